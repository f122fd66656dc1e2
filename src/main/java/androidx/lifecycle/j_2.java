package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

/** The lambda { value } under the name the code uses (kind 11 of an R8-merged lambda class). */
public final class j_2 implements Function0 {
    private final Object value;

    public j_2(int kind, Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
