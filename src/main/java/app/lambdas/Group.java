package app.lambdas;

import java.util.ArrayList;

import kotlin.Lazy;

/** Navigation's NavDeepLink: the argument names of its path, its query parameters and the rest. */
public final class Group {
    public final ArrayList pathArguments = new ArrayList();
    public Lazy queryArguments;
    public Lazy extraArguments;
}
