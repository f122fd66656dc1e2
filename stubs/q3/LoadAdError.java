// Stand-in for Google Mobile Ads' LoadAdError: z its message.
package q3;

public final class LoadAdError {
    public final Object z;

    public LoadAdError(String message) {
        z = message;
    }
}
