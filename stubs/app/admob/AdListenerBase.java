// Stand-in for Google Mobile Ads' AdListener.
package app.admob;

public abstract class AdListenerBase {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
