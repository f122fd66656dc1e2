package app.sequence;

import java.util.Iterator;

/** Kotlin's Sequence under the name the code uses. */
public interface Sequence {
    Iterator iterator();
}
