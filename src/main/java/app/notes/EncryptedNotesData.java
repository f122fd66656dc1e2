/*
 * Immutable value holding the salt, nonce and ciphertext strings of an encrypted notes payload,
 * with field-by-field equality, a combined hash and a toString that prints all three. The
 * four-argument constructor takes a seen bitmask and rejects incomplete input, while the
 * three-argument one assigns directly. Companion hands out the serializer.
 */
package app.notes;

import app.util.ExceptionThrower;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Encrypted notes payload: salt, nonce and ciphertext. */
public final class EncryptedNotesData {
    public final String salt;
    public final String nonce;
    public final String ciphertext;

    public static final EncryptedNotesDataCompanion Companion = new EncryptedNotesDataCompanion();

    /**
     * The low three bits of seen mark which fields were read. For example, seen = 5 (binary 101)
     * gives 5 & 7 = 5, not 7, so the missing-field exception is raised for the absent field.
     */
    public EncryptedNotesData(int seen, String salt, String nonce, String ciphertext) {
        // All three fields must have been read
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, EncryptedNotesDataSerializer.descriptor);
            throw null;
        }
        this.salt = salt;
        this.nonce = nonce;
        this.ciphertext = ciphertext;
    }

    public EncryptedNotesData(String salt, String nonce, String ciphertext) {
        Intrinsics.checkNotNullParameter(salt, "salt");
        this.salt = salt;
        this.nonce = nonce;
        this.ciphertext = ciphertext;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptedNotesData)) {
            return false;
        }
        EncryptedNotesData that = (EncryptedNotesData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the fields are
        // compared in the order salt, nonce, ciphertext.
        if (!Intrinsics.areEqual(this.salt, that.salt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonce, that.nonce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ciphertext, that.ciphertext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from salt's hash times 31, folds in nonce through
        // ExceptionThrower.combineHash, then adds ciphertext's hash.
        int result = this.salt.hashCode() * 31;
        result = ExceptionThrower.combineHash(this.nonce, result, 31);
        return this.ciphertext.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "EncryptedNotesData(salt=" + this.salt + ", nonce=" + this.nonce + ", ciphertext=" + this.ciphertext + ")";
    }
}
