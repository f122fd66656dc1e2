package store;

/** Stand-in for Crashlytics' BreadcrumbSource. */
public interface MessageStore {
}
