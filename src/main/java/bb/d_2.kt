package bb

/** kotlinx.coroutines' select instance and CHANNEL_CLOSED, as NavigationLambda kind 6 names them (a channel's internals, not run). */
abstract class d_2<R> {
    abstract val y: Any?
}

object f_2 {
    @JvmField val l = Any()
}
