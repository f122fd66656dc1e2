package descriptors;

import java.util.List;

/** kotlinx.serialization's ClassSerialDescriptorBuilder: items are its annotations. */
public final class SerialBuilder {
    public List items;
}
