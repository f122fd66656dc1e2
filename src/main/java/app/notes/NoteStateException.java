/*
 * An IllegalStateException with a Kotlin-style defaults mask. If the mask has bit 1, the message
 * becomes an empty string; if it has bit 2, the cause is dropped.
 */
package app.notes;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;

public final class NoteStateException extends IllegalStateException {
    public NoteStateException(String str, SerializationException th, int i) {
        // Example: i = 2 keeps str and drops th, which is how the one-argument constructor calls
        // it.
        super(checkMessage((i & 1) != 0 ? "" : str), (i & 2) != 0 ? null : th);
    }

    /** A message and no cause, as Kotlin callers make it. */
    public NoteStateException(String str) {
        this(str, null, 2);
    }

    private static String checkMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }
}
