package lists;

/** Kotlin's AbstractList under the name the code uses. */
public abstract class BaseList extends kotlin.collections.AbstractList {
}
