package app.notes.model;

import functions.Producer;

import lambdas.Lambda;

import ui.HostFragment;

public final class ControllerProvider extends Lambda implements Producer {
    public final HostFragment controller;

    public ControllerProvider(int i, HostFragment hostFragment) {
        super(0);
        this.controller = hostFragment;
    }

    /**
     * Returns the same fragment on every call, with no lookup.
     */
    @Override
    public final Object invoke() {
        return this.controller;
    }
}
