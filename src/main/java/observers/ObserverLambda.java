package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An Observer that hands each value to a function. */
public final class ObserverLambda implements Observer {
    public final int kind;
    public final Function1 action;

    public ObserverLambda(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onChanged(Object value) {
        action.invoke(value);
    }
}
