/*
 * A no-argument function object that, on each invoke, finds the NavController of the captured
 * fragment and returns its back-stack entry for the destination id stored in index.
 */
package app.notes.model;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;

public final class NavArgProvider extends Lambda implements Function0 {
    public final int index;
    public final Fragment source;

    public NavArgProvider(int i, Fragment hostFragment) {
        super(0);
        this.source = hostFragment;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return NavHostFragment.findNavController(this.source).getBackStackEntry(this.index);
    }
}
