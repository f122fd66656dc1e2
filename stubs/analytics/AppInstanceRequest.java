package analytics;

/** Stand-in for Firebase Analytics' app metadata sent with a request: the app id and its consent. */
public final class AppInstanceRequest {
    public final String appId;
    public final String consent;

    public AppInstanceRequest(String appId, String consent) {
        this.appId = appId;
        this.consent = consent;
    }
}
