package app.lambdas

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.StaggeredGridLayoutManager

// Library classes and members under the names NavigationLambda uses them.

typealias o0_2 = NavOptions

/*
 * Kind 0 stands for a newer Navigation's Navigator.navigate(entries): a back-stack entry o_2 (its
 * destination y, arguments a()), a destination g0_2 (g adds its default arguments) and a navigator
 * b1_2 (c navigates, b() is its state, whose controller h gives the context a, the host's state
 * i() and the view models o). Navigation 2.3.5 does this inside NavController: only declared here.
 */
abstract class o_2 {
    abstract val y: Any?

    abstract fun a(): Bundle?
}

abstract class g0_2 {
    abstract fun g(args: Bundle?): Bundle?
}

abstract class b1_2<D> {
    abstract fun c(destination: D, args: Bundle?, navOptions: o0_2?): D?

    abstract fun b(): State

    abstract class State {
        abstract val h: Controller
    }

    abstract class Controller {
        abstract val a: Context
        abstract val o: Any?

        abstract fun i(): Lifecycle.State
    }
}

// The spans q of a StaggeredGridLayoutManager.
val StaggeredGridLayoutManager.q: Array<Span> get() = Array(spanCount) { Span(this, it) }

/**
 * Span i of a staggered grid: a holds its views and g(from, to, ...) finds the first completely
 * visible one walking from `from` toward `to`, through the manager's public queries.
 */
class Span(@JvmField val f: StaggeredGridLayoutManager, private val index: Int) {
    @JvmField
    val a: List<View> = (0 until f.childCount).map { f.getChildAt(it)!! }
        .filter { (it.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex == index }

    fun g(from: Int, to: Int, completelyVisible: Boolean, acceptCompletelyVisible: Boolean, acceptEndPointInclusion: Boolean): Int =
        if ((from < to) != f.reverseLayout) {
            f.findFirstCompletelyVisibleItemPositions(null)[index]
        } else {
            f.findLastCompletelyVisibleItemPositions(null)[index]
        }
}
