package registry;

import host.ServiceHost;

/** Stand-in for Firebase's OptionalProvider: no Firebase Analytics ever becomes available here, so a handler is never called. */
public final class ServiceRegistry implements ServiceHost {
    public void register(Object handler) {
    }
}
