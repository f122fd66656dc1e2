/*
 * Runs once a back stack entry exists for a navigation. It sets the shared flag so the caller can
 * tell the navigation happened, then hands the destination, its arguments, the entry and an empty
 * collection to the controller.
 */
package app.lambdas;

import android.os.Bundle;

import checks.Checks;
import collections.EmptyItems;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Marks that navigation took place and adds the entry to the back stack.
 */
public final class NavigationLambda2 extends Lambda implements Function1 {

    public final Ref.BooleanRef state;
    public final NavigationController navigator;
    public final NavNode destination;
    public final Bundle arguments;

    public NavigationLambda2(Ref.BooleanRef state, NavigationController navigator, NavNode destination, Bundle arguments) {
        super(1);
        this.state = state;
        this.navigator = navigator;
        this.destination = destination;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object obj) {
        BackStackEntry it = (BackStackEntry) obj;
        Checks.checkNotNullParameter("it", it);

        // The flag is set before the entry is added, so it reads true even if adding the entry
        // throws.
        state.element = true;
        EmptyItems destinations = EmptyItems.INSTANCE;
        navigator.addEntryToBackStack(destination, arguments, it, destinations);

        return Unit.INSTANCE;
    }
}
