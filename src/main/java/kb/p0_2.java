package kb;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor: m addElement, i isNullable. */
public final class p0_2 extends PluginGeneratedSerialDescriptor implements ib.f_2 {
    public p0_2(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public void m(String name, boolean optional) {
        addElement(name, optional);
    }

    public boolean i() {
        return isNullable();
    }
}
