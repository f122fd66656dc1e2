package collections;

/** Kotlin's AbstractCollection under the name the code uses. */
public abstract class Collection2 extends kotlin.collections.AbstractCollection {
}
