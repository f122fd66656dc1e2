package store;

/** Stand-in for Crashlytics' DisabledBreadcrumbSource: keeps no breadcrumbs. */
public final class InMemoryStore implements MessageStore {
}
