package app.notes.model;

import core.LazyValue;
import core.SynchronizedLazy;

import functions.Producer;

import lambdas.Lambda;

import androidx.navigation.NavBackStackEntry;

/**
 * Every kind returns the same lazy value cast to NavEntry, so kind does not change the result; a
 * value of another type throws ClassCastException.
 */
public final class LazyValueProvider extends Lambda implements Producer {
    public final int kind;
    public final LazyValue lazyValue;

    public LazyValueProvider(SynchronizedLazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.lazyValue = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (NavBackStackEntry) this.lazyValue.getValue();
            case 1:
                return (NavBackStackEntry) this.lazyValue.getValue();
            case 2:
                return (NavBackStackEntry) this.lazyValue.getValue();
            default:
                return (NavBackStackEntry) this.lazyValue.getValue();
        }
    }
}
