// Stand-in for Google Mobile Ads' LoadAdError: message is its text.
package app.admob;

public final class LoadAdError {
    public final Object message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
