package o1

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.transition.Transition

// Library classes and members under the names a1_2 uses them.

typealias z_2 = NavController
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

// Kind 1: Fragment, its view's lifecycle owner and the lifecycle.
val Fragment.V: String? get() = tag
fun Fragment.V(): LifecycleOwner = viewLifecycleOwner
fun LifecycleOwner.b() = lifecycle
val LifecycleOwner.A: Lifecycle get() = lifecycle
val Lifecycle.g: Lifecycle.State get() = currentState
fun Lifecycle.State.a(state: Lifecycle.State) = isAtLeast(state)
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

// Kinds 2, 4 and 5: Fragment's resources, strings and exit transition; a transition's duration.
fun Fragment.S(): Resources = resources
fun Fragment.T(resId: Int): String = getString(resId)
fun Fragment.B0(transition: Any?) {
    exitTransition = transition
}
var Transition.z: Long
    get() = duration
    set(value) {
        duration = value
    }

// Kinds 4 and 5: RecyclerView, its adapter (whose observers its notify calls reach) and holders.
fun RecyclerView.I(position: Int) = findViewHolderForAdapterPosition(position)
fun RecyclerView.h0(position: Int) = scrollToPosition(position)
val RecyclerView.ViewHolder.a: View get() = itemView
fun RecyclerView.Adapter<*>.a() = itemCount
val <A : RecyclerView.Adapter<*>> A.a: A get() = this
fun RecyclerView.Adapter<*>.d(positionStart: Int, payload: Any?, itemCount: Int) =
    notifyItemRangeChanged(positionStart, itemCount, payload)

// StaggeredGridLayoutManager: span count, reverse layout and the spans q.
fun StaggeredGridLayoutManager.f1(spanCount: Int) {
    this.spanCount = spanCount
}
val StaggeredGridLayoutManager.p: Int get() = spanCount
val StaggeredGridLayoutManager.w: Boolean get() = reverseLayout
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
