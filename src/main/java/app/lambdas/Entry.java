package app.lambdas;

/** Navigation's NavBackStackEntry as the merged lambdas take it. */
public final class Entry {
}
