// Stand-in for Google Mobile Ads' AdRequest, built from its builder.
package app.admob;

public final class LoadCallbackWrapper {
    public LoadCallbackWrapper(AdLoadRequest builder) {
    }
}
