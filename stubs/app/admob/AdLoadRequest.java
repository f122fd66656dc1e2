// Stand-in for Google Mobile Ads' AdRequest.Builder.
package app.admob;

public final class AdLoadRequest {
    public AdLoadRequest(int kind) {
    }
}
