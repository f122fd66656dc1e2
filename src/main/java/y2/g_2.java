package y2;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/** InputContentInfoCompat under the name the code reads; y is its implementation. */
public final class g_2 {
    public final v0.h_2 y;

    public g_2(InputContentInfoCompat info) {
        y = new v0.h_2(info);
    }
}
