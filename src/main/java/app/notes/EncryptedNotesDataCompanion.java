/*
 * Exposes the shared EncryptedNotesDataSerializer instance as the class's KSerializer.
 */
package app.notes;

import kotlinx.serialization.KSerializer;

public final class EncryptedNotesDataCompanion {
    public final KSerializer<Object> serializer() {
        return EncryptedNotesDataSerializer.INSTANCE;
    }
}
