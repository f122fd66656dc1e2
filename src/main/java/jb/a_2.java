package jb;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * kotlinx.serialization's CompositeDecoder: E decodeElementIndex, t serializable, n nullable, o string elements,
 * j decodeSequentially, a endStructure.
 */
public final class a_2 {
    public final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public int E(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public Object t(SerialDescriptor descriptor, int index, hb.b_2 serializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    public Object n(SerialDescriptor descriptor, int index, hb.b_2 serializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    public String o(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public boolean j() {
        return decoder.decodeSequentially();
    }

    public void a(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
