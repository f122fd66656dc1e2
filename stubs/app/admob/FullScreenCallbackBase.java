// Stand-in for Google Mobile Ads' FullScreenContentCallback (named members).
package app.admob;

public abstract class FullScreenCallbackBase {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(com.google.android.gms.internal.ads.vv0 error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
