package t0;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/** InputConnectionCompat.OnCommitContentListener under the name the code implements: f() is onCommitContent(). */
public interface d_2 extends InputConnectionCompat.OnCommitContentListener {
    boolean f(y2.g_2 contentInfo, int flags, Bundle opts);

    @Override
    default boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        return f(new y2.g_2(info), flags, opts);
    }
}
