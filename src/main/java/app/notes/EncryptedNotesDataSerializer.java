package app.notes;

/** The encrypted backup's envelope in JSON: {salt, nonce, ciphertext}, all required. */
public final class EncryptedNotesDataSerializer implements kb.w_2 {
    public static final EncryptedNotesDataSerializer INSTANCE = new EncryptedNotesDataSerializer();
    public static final kb.p0_2 descriptor = new kb.p0_2("app.notes.EncryptedNotesData", INSTANCE, 3);

    static {
        descriptor.m("salt", false);
        descriptor.m("nonce", false);
        descriptor.m("ciphertext", false);
    }

    @Override
    public hb.b_2[] a() {
        return new hb.b_2[]{kb.z0_2.a, kb.z0_2.a, kb.z0_2.a};
    }

    @Override
    public void b(jb.d_2 encoder, Object value) {
        EncryptedNotesData data = (EncryptedNotesData) value;
        z4.g_2 out = (z4.g_2) encoder.b(descriptor);
        out.L(descriptor, 0, data.salt);
        out.L(descriptor, 1, data.nonce);
        out.L(descriptor, 2, data.ciphertext);
        out.a(descriptor);
    }

    @Override
    public Object c(jb.c_2 decoder) {
        jb.a_2 input = decoder.b(descriptor);
        String[] values = new String[3];
        int seen = 0;
        for (int index = input.E(descriptor); index != -1; index = input.E(descriptor)) {
            if (index < 0 || index > 2) {
                throw new hb.h_2(index);
            }
            values[index] = input.o(descriptor, index);
            seen |= 1 << index;
        }
        input.a(descriptor);
        return new EncryptedNotesData(seen, values[0], values[1], values[2]);
    }

    @Override
    public void d() {
    }

    @Override
    public ib.f_2 e() {
        return descriptor;
    }
}
