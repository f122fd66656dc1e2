/*
 * Matcher that pops entries through its Table using a stored name, a stored id and fixed flags of
 * 1.
 */
package app.language;

import java.util.ArrayList;

public final class RetainMatcher implements Matcher {
    public final Table table;
    public final String name;
    public final int id;
    public final int flags;

    public RetainMatcher(Table table, String str, int i) {
        this.table = table;
        this.name = str;
        this.id = i;
        this.flags = 1;
    }

    @Override // app.language.Matcher
    public final boolean apply(ArrayList arrayList, ArrayList arrayList2) {
        Table table = this.table;
        ContextHolder contextHolder = table.parent;
        // With no name, a negative id and a parent whose child manager pops immediately, that pop
        // replaces this one and false is returned.
        if (contextHolder == null || this.id >= 0 || this.name != null || !contextHolder.childManager().popImmediate(-1, 0)) {
            return table.popStack(arrayList, arrayList2, this.name, this.id, this.flags);
        }
        return false;
    }
}
