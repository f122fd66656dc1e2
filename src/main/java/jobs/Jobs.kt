package jobs

// kotlinx.coroutines' JobSupport, Incomplete, CompletedExceptionally and unboxState, under the
// names the code uses, with only the members it reads.

interface JobImpl {
    fun getState(): Any?
}

interface IncompleteState

open class FailedState(@JvmField val cause: Throwable)

object JobStates {
    @JvmStatic fun unboxState(state: Any?): Any? = state
}

interface CancellableJob : kotlinx.coroutines.Job
