package ui;

import internal.Holder;

import kotlin.jvm.internal.Lambda;

/** The builder of kotlinx.serialization's ObjectSerializer descriptor: an object has no elements. */
public final class ObjectElementsBuilder extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Holder holder;

    public ObjectElementsBuilder(int kind, Holder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object builder) {
        return kotlin.Unit.INSTANCE;
    }
}
