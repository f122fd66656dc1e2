package app.notes.model;

import functions.Producer;

import lambdas.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import ui.HostFragment;

public final class NavArgProvider extends Lambda implements Producer {
    public final int index;
    public final HostFragment source;

    public NavArgProvider(int i, HostFragment hostFragment) {
        super(0);
        this.source = hostFragment;
        this.index = i;
    }

    /**
     * The controller is looked up on every call, not at construction, and the entry is fetched by
     * index.
     */
    @Override
    public final Object invoke() {
        return NavHostFragment.findNavController(this.source).getBackStackEntry(this.index);
    }
}
