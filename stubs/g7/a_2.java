// Stand-in for Firebase Crashlytics' report with its session id: b session id, c report file.
package g7;

import java.io.File;

public final class a_2 {
    public final String b;
    public final File c;

    public a_2(String b, File c) {
        this.b = b;
        this.c = c;
    }
}
