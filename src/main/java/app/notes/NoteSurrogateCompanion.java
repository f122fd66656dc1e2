package app.notes;

public final class NoteSurrogateCompanion {
    /**
     * Always returns the single shared NoteSurrogateSerializer instance.
     */
    public final hb.b_2 serializer() {
        return NoteSurrogateSerializer.INSTANCE;
    }
}
