package host;

/** Stand-in for Firebase's Deferred: a component that may become available later. */
public interface ServiceHost {
}
