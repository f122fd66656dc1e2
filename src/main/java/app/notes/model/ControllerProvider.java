/*
 * A no-argument Kotlin function object whose invoke returns the Fragment captured at construction,
 * so that fragment can be passed wherever a Function0 is expected.
 */
package app.notes.model;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class ControllerProvider extends Lambda implements Function0 {
    public final Fragment controller;

    public ControllerProvider(int i, Fragment hostFragment) {
        super(0);
        this.controller = hostFragment;
    }

    @Override
    public final Object invoke() {
        return this.controller;
    }
}
