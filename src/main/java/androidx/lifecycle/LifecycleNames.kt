package androidx.lifecycle

/** Lifecycle names as the code uses them (o1.a1_2, SavedStateHelper): Lifecycle.State, LifecycleOwner, LifecycleEventObserver. */
typealias d0_2 = Lifecycle.State
typealias i0_2 = LifecycleOwner
typealias h0_2 = LifecycleEventObserver
