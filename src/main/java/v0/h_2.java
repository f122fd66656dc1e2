package v0;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/** The implementation behind InputContentInfoCompat, each member handing on to it. */
public final class h_2 {
    private final InputContentInfoCompat info;

    public h_2(InputContentInfoCompat info) {
        this.info = info;
    }

    /** requestPermission */
    public void e() {
        info.requestPermission();
    }

    /** unwrap */
    public Object c() {
        return info.unwrap();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    /** getContentUri */
    public Uri d() {
        return info.getContentUri();
    }

    /** getLinkUri */
    public Uri f() {
        return info.getLinkUri();
    }
}
