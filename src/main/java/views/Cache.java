package views;

import java.util.WeakHashMap;

/** ViewCompat's static map of views, under the name the code uses. */
public final class Cache {
    public static WeakHashMap map;
}
