/*
 * Returns the shared NoteSurrogateSerializer instance through serializer().
 */
package app.notes;

import kotlinx.serialization.KSerializer;

public final class NoteSurrogateCompanion {
    public final KSerializer<Object> serializer() {
        return NoteSurrogateSerializer.INSTANCE;
    }
}
