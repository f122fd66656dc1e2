// Stand-in for Firebase Crashlytics' deferred native component proxy: b holds the component.
package d7;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
