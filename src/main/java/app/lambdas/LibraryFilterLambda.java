/*
 * Builds one-argument predicates and a mapper from one stored label, with kind choosing the body.
 * Kinds 0 and 1 test a string, or a pair's first element, for equality with the label. Kinds 3 and
 * 4 test a library's names for the label, ignoring case. Any other kind prepends the label to a
 * line.
 */
package app.lambdas;

import checks.Checks;
import com.mikepenz.aboutlibraries.entity.Library;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

/**
 * Function object shared by several string and library filters; {@code kind} selects which body runs.
 */
public final class LibraryFilterLambda extends Lambda implements Function1 {

    public final int kind;
    public final String label;

    public LibraryFilterLambda(String label, int kind) {
        super(1);
        this.kind = kind;
        this.label = label;
    }

    /**
     * Kind 3 searches only the library name, while every other kind, in practice 4, also accepts a
     * match in the defined name, so kind 4 matches everything kind 3 matches and more.
     */
    public final Boolean matches(Library item) {
        switch (this.kind) {
            case 3:
                Checks.checkNotNullParameter("library", item);

                return StringsKt.contains(item.getLibraryName(), this.label, true);
            default:
                Checks.checkNotNullParameter("library", item);

                return StringsKt.contains(item.getDefinedName(), this.label, true) ||
                        StringsKt.contains(item.getLibraryName(), this.label, true);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Checks.areEqual((String) obj, this.label);
            case 1:
                Pair arg = (Pair) obj;
                Checks.checkNotNullParameter("it", arg);

                return Checks.areEqual(arg.getFirst(), this.label);
            case 3:
                return matches((Library) obj);
            case 4:
                return matches((Library) obj);
            default:
                String line = (String) obj;
                Checks.checkNotNullParameter("line", line);

                return this.label + line;
        }
    }
}
