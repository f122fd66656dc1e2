package hb;

/** kotlinx.serialization's UnknownFieldException: an element index the descriptor does not have. */
public final class h_2 extends kotlinx.serialization.SerializationException {
    public h_2(int index) {
        super("An unknown field for index " + index);
    }
}
