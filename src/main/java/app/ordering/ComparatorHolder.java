package app.ordering;

/** The comparator of a sorted sequence. */
public interface ComparatorHolder extends java.util.Comparator {
}
