/*
 * Converts EncryptedNotesData to and from a structure of three strings with kotlinx.serialization.
 * The static block fills the descriptor with the element names, and their order gives the indexes
 * 0, 1 and 2 that serialize writes and deserialize reads back. Salt, nonce and ciphertext always
 * sit at those indexes in that order.
 */
package app.notes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** The encrypted backup's envelope in JSON: {salt, nonce, ciphertext}, all required. */
public final class EncryptedNotesDataSerializer implements GeneratedSerializer<Object> {
    public static final EncryptedNotesDataSerializer INSTANCE = new EncryptedNotesDataSerializer();
    /**
     * INSTANCE is declared first, so it is already set when this descriptor is built with it as
     * its serializer.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.notes.EncryptedNotesData", INSTANCE, 3);

    static {
        // The false flag marks the element as not optional.
        descriptor.addElement("salt", false);
        descriptor.addElement("nonce", false);
        descriptor.addElement("ciphertext", false);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EncryptedNotesData data = (EncryptedNotesData) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, data.salt);
        out.encodeStringElement(descriptor, 1, data.nonce);
        out.encodeStringElement(descriptor, 2, data.ciphertext);
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String[] values = new String[3];
        int seen = 0;
        // The decoder may return the elements in any order, so each string is stored under the
        // index it comes with until DECODE_DONE.
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            // A negative index, such as a key the descriptor does not name, or one above 2 stops
            // decoding here.
            if (index < 0 || index > 2) {
                throw new UnknownFieldException(index);
            }
            values[index] = input.decodeStringElement(descriptor, index);
            // Bit i is set for element i, so salt and ciphertext alone give 1 | 4 = 5, with the
            // nonce left null in values.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new EncryptedNotesData(seen, values[0], values[1], values[2]);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // No type parameters of its own, so this uses the interface's default.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
