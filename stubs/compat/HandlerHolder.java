package compat;

/** Stand-in for a Play services / Firebase holder of a main-thread Handler (which library is unclear). */
public final class HandlerHolder {
    public final Object handler;

    public HandlerHolder(Object handler) {
        this.handler = handler;
    }
}
