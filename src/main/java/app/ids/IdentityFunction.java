/*
 * Kotlin one-argument function kept as a single shared instance that casts its argument to a
 * FastAdapter IItem and returns it unchanged.
 */
package app.ids;

import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    @Override
    public Object invoke(Object v) {
        // Anything that is not an IItem throws ClassCastException here.
        IItem it = (IItem) v;
        return it;
    }

    public IdentityFunction(int i) {
        super(i);
    }
}
