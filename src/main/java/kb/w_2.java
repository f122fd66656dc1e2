package kb;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's GeneratedSerializer: a childSerializers, b serialize, c deserialize, e descriptor. */
public interface w_2 extends hb.b_2, GeneratedSerializer<Object> {
    hb.b_2[] a();

    void b(jb.d_2 encoder, Object value);

    Object c(jb.c_2 decoder);

    void d();

    ib.f_2 e();

    @Override
    default KSerializer<?>[] childSerializers() {
        return a();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new jb.d_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(new jb.c_2(decoder));
    }

    @Override
    default kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return e();
    }
}
