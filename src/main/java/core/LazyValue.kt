package core

/** Kotlin's Lazy under the name the code uses. */
interface LazyValue<T> : Lazy<T>
