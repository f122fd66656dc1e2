package app.language;

import java.util.ArrayList;

/** Fragment's OpGenerator: adds the records of a pop and whether each pops. */
public interface Matcher {
    boolean apply(ArrayList records, ArrayList isPop);
}
