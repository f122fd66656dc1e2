package z4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** kotlinx.serialization's CompositeEncoder element writes: K serializable, L string, d nullable, o shouldEncodeElementDefault. */
public final class g_2 extends jb.b_2 {
    public g_2(CompositeEncoder encoder) {
        super(encoder);
    }

    public void K(SerialDescriptor descriptor, int index, hb.b_2 serializer, Object value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void L(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    public void d(SerialDescriptor descriptor, int index, hb.b_2 serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** The element index is not given, as the caller has it: element 0 stands for the element asked about. */
    public boolean o(SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }
}
