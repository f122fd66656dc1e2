package core

/** Kotlin's SynchronizedLazyImpl (internal to the stdlib) under the name the code uses: lazy { } hands it out. */
class SynchronizedLazy<T>(initializer: () -> T) : LazyValue<T>, Lazy<T> by lazy(initializer)
