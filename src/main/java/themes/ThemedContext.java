package themes;

/** AppCompat's ContextThemeWrapper under the name the code uses. */
public class ThemedContext extends androidx.appcompat.view.ContextThemeWrapper {
}
