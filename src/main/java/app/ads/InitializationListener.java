package app.ads;

/** Told when the ads SDK has started; the app needs nothing then. */
public final class InitializationListener {
}
