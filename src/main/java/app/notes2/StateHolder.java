/*
 * Holds a single ServiceFactory reference that cannot be reassigned.
 */
package app.notes2;

import factory.ServiceFactory;

public final class StateHolder {
    public final ServiceFactory wrapped;
    public StateHolder(ServiceFactory wrapped) {
        this.wrapped = wrapped;
    }
}
