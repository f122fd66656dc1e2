// Stand-in for Google Mobile Ads' AdLoadCallback.
package components;

public abstract class ComponentBase {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(app.admob.LoadAdError error) {
    }
}
