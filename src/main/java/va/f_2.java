package va;

import kotlin.reflect.KProperty;

/** kotlin.reflect.KProperty as EnumPreferenceDelegate takes it: the property a delegate serves. */
public final class f_2 {
    public final KProperty property;

    public f_2(KProperty property) {
        this.property = property;
    }
}
