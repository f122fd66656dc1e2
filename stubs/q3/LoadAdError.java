// Stand-in for Google Mobile Ads' LoadAdError (R8 names): z its message.
package q3;

public final class LoadAdError {
    public final Object z;

    public LoadAdError(String message) {
        z = message;
    }
}
