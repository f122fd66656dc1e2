package app.language;

import java.util.ArrayList;

/** Fragment's FragmentManager as its pop operations see it: the primary navigation fragment and the pop of the back stack. */
public abstract class Table {
    public ContextHolder parent;

    public abstract boolean popStack(ArrayList records, ArrayList isPop, String name, int id, int flags);

    public abstract boolean popImmediate(int id, int flags);
}
