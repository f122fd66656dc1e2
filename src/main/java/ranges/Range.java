package ranges;

/** Kotlin's IntRange under the name the code uses: first to last, both included. */
public final class Range {
    public final int first;
    public final int last;

    public Range(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
