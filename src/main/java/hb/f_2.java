package hb;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization's SerializationException under the R8 name the code uses. */
public class f_2 extends SerializationException {
    public f_2(String message) {
        super(message);
    }
}
