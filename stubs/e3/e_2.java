// Stand-in for DataTransport's CctTransportBackend: a the request encoder, g the read timeout.
package e3;

import java.io.IOException;
import java.io.Writer;

public final class e_2 {
    public final Encoder a = new Encoder();
    public int g = 40000;

    /** The JSON encoder: c = encode(value, writer). */
    public static final class Encoder {
        public void c(Object value, Writer writer) throws IOException {
            writer.write(String.valueOf(value));
            writer.flush();
        }
    }
}
