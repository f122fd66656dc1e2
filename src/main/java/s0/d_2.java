package s0;

import android.content.ClipData;

/** ContentInfoCompat.Builder as the code makes it (API 31 and later, and older); both hand on to the same builder. */
public final class d_2 extends e_2 {
    public d_2(ClipData clip, int source) {
        super(clip, source);
    }
}
