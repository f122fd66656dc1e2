package signals;

import android.content.Context;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Google Mobile Ads' click signals: what goes with a click on an ad, as JSON. */
public final class ClickSignalProvider {
    private final Context context;

    public ClickSignalProvider(Context context) {
        this.context = context;
    }

    /** The ad's id, the app's package and the uptime of the click. */
    public String getClickSignals(String adId) throws JSONException {
        return new JSONObject().put("ad", adId).put("app", context.getPackageName())
                .put("uptime", SystemClock.uptimeMillis()).toString();
    }
}
