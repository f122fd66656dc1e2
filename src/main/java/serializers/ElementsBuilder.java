package serializers;

import kotlinx.serialization.PolymorphicSerializer;

import kotlin.jvm.internal.Lambda;

/** The builder a contextual descriptor of kotlinx.serialization's is made with: it adds no elements. */
public final class ElementsBuilder extends Lambda implements kotlin.jvm.functions.Function1 {
    public final PolymorphicSerializer serializer;

    public ElementsBuilder(PolymorphicSerializer serializer, int kind) {
        super(1);
        this.serializer = serializer;
    }

    @Override
    public Object invoke(Object builder) {
        return kotlin.Unit.INSTANCE;
    }
}
