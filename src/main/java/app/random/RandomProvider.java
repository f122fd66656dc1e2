/*
 * Supplies the calling thread's ThreadLocalRandom as the Random for the base class, checked
 * non-null before returning.
 */
package app.random;

import checks.Checks;
import app.random.base.PlatformRandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends PlatformRandomBase {
    @Override
    public final Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkExpressionNotNull("current(...)", current);
        return current;
    }
}
