package sequences;

import app.sequence.IsNullPredicate;

/** The copy's IsNullPredicate under the second name the code uses (with sense false it keeps the non-null). */
public final class NotNullPredicate {
    public static final IsNullPredicate INSTANCE = IsNullPredicate.INSTANCE;
}
