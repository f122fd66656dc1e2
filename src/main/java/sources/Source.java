package sources;

/** Navigation's FragmentNavigator as the merged lambdas take it. */
public final class Source {
}
