/*
 * A no-argument function object that returns the value held by a kotlin Lazy, cast to
 * NavBackStackEntry, so the Lazy is first computed when invoke is first called.
 */
package app.notes.model;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

public final class LazyValueProvider extends Lambda implements Function0 {
    public final int kind;
    public final Lazy lazyValue;

    public LazyValueProvider(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.lazyValue = lazy;
    }

    @Override
    public final Object invoke() {
        // Every kind returns the same cast value, and a Lazy holding anything else throws
        // ClassCastException.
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
