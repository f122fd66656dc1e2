package ya;

import kotlin.time.DurationUnit;

/** kotlin.time.DurationUnit's units under the name the code uses. */
public final class c_2 {
    public static final DurationUnit HOURS = DurationUnit.HOURS;
}
