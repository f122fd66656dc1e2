package sources;

import app.lambdas.Entry;

/** The lifecycle observer FragmentNavigator keeps for one back stack entry. */
public final class Wrapper {
    public final Source source;
    public final Entry entry;

    public Wrapper(Source source, Entry entry) {
        this.source = source;
        this.entry = entry;
    }
}
