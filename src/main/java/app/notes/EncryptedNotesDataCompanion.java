package app.notes;

public final class EncryptedNotesDataCompanion {
    /**
     * Returns the shared EncryptedNotesDataSerializer.INSTANCE, the same object on every call.
     */
    public final hb.b_2 serializer() {
        return EncryptedNotesDataSerializer.INSTANCE;
    }
}
