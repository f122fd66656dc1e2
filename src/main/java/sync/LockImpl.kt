package sync

/** kotlinx.coroutines' Mutex under the name the code uses. */
interface LockImpl : kotlinx.coroutines.sync.Mutex
