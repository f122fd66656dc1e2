package app.lambdas;

import java.util.ArrayList;

/** A query parameter of Navigation's NavDeepLink: the argument names it binds. */
public final class Item {
    public final ArrayList arguments = new ArrayList();
}
