package app.ads.support;

/** Stand-in for Google Mobile Ads' shared utility state; its callers here only read the instance. */
public final class CommonState {
}
