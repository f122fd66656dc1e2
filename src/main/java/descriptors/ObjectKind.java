package descriptors;

import kotlinx.serialization.descriptors.StructureKind;

/** kotlinx.serialization's StructureKind.OBJECT under the name the code uses. */
public final class ObjectKind {
    public static final StructureKind.OBJECT INSTANCE = StructureKind.OBJECT.INSTANCE;
}
