package app.ads.support;

import android.content.Context;
import android.content.Intent;

/** Stand-in for Google Mobile Ads' shared utilities: the common state and starting an activity. */
public final class AdUtils {
    public static final CommonState state = new CommonState();

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
