package s0;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** ContentInfoCompat.Builder under the name the code uses: c = setLinkUri, b = setExtras, a = build. */
public class e_2 {
    private final ContentInfoCompat.Builder builder;

    e_2(android.content.ClipData clip, int source) {
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    public void c(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public void b(Bundle extras) {
        builder.setExtras(extras);
    }

    public ContentInfoCompat a() {
        return builder.build();
    }
}
