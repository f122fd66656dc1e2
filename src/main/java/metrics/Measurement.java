package metrics;

/**
 * Subclasses must offer a descriptive `getLabel()` and the specific data `getScore()`.
 */
public abstract class Measurement {
    public abstract String getLabel();
    /**
     * Boxed Double, so callers must allow for a null score.
     */
    public abstract Double getScore();
}
