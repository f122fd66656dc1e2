/*
 * Packs several unrelated callbacks into one function object: kind picks the branch that invoke
 * runs, and first, second and third hold the values that branch captured. Kinds 0 to 5 handle a
 * navigation entry, a fragment's view lifecycle, the label name dialog, the labels menu, the notes
 * span count and opening a note. Kind 6 and every unlisted kind go to handleUndeliveredElement.
 * Each branch casts the fields to the types it expects, so the fields must be built to match the
 * kind, or a ClassCastException is thrown.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.lambdas

import android.view.SubMenu
import android.view.View
import android.widget.Button
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.labels.LabelNameError
import model.Label
import notelist.NoteListFragment
import app.ui.notes.NotesFragment
import app.ui.notes.NotesFragmentDirections
import app.ui.notes.list.NoteLayoutType
import app.ui.notes.list.NotesAdapter
import com.google.android.material.navigation.NavigationView
import com.google.android.material.transition.Hold
import com.google.android.material.textfield.TextInputLayout
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.labels.LabelEditDialog
import com.welnodor.notes.ui.main.MainActivity
import app.model.Labels
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

class NavigationLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Runs the undelivered-element callback through p9.a_2.l. A non-null result goes to
     * handleCoroutineException with the coroutine context. Which field holds the element, the
     * callback and the context depends on kind.
     */
    fun handleUndeliveredElement(cause: Throwable?) {
        when (kind) {
            6 -> {
                // first is the element that was not delivered; third gets it, with second's context.
                if (first !== bb.f_2.l) {
                    val context = (second as bb.d_2<*>).y as CoroutineContext
                    val exception = p9.a_2.l(third as (Any?) -> Unit, first, null)
                    // A null result means there is nothing to report.
                    if (exception != null) {
                        handleCoroutineException(context, exception)
                    }
                }
            }
            else -> {
                // In this branch first is the callback, second is the element and third is the
                // context itself.
                val onUndeliveredElement = first as (Any?) -> Unit
                val context = third as CoroutineContext
                val exception = p9.a_2.l(onUndeliveredElement, second, null)
                if (exception != null) {
                    handleCoroutineException(context, exception)
                }
            }
        }
    }

    /**
     * Kinds 1 to 6 and unlisted kinds return Unit. Only kind 0 returns an entry or null.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Navigates to the destination of the entry and maps it to the resulting entry
                val backStackEntry = arg as o_2
                // The result is null when the entry's destination is not a g0_2.
                val destination = backStackEntry.y as? g0_2
                    ?: return null
                val navigator = first as b1_2<g0_2>
                // A null result from the navigator also ends the call with null.
                val navigated = navigator.c(destination, backStackEntry.a(), second as o0_2?)
                    ?: return null
                // If the navigator returns the destination it was given, the original entry is
                // reused. Otherwise the result of k6.e_2.d is returned, built with the arguments
                // the navigated destination gives.
                return if (navigated == destination) {
                    backStackEntry
                } else {
                    val state = navigator.b()
                    val arguments = navigated.g(backStackEntry.a())
                    val controller = state.h
                    k6.e_2.d(controller.a, navigated, arguments, controller.i(), controller.o)
                }
            }
            1 -> {
                // Observes the view lifecycle of a fragment that is not pending
                val owner = arg as androidx.lifecycle.LifecycleOwner?
                val navigator = first as q1.m_2
                // Example: with a Pair("notes", x) in g and the fragment tagged "notes", the
                // fragment counts as pending and nothing is observed.
                val fragment = second as androidx.fragment.app.Fragment
                // A fragment counts as pending when its tag is the first of any pair in g. Pending
                // fragments are skipped.
                val isPending = navigator.g.any { (it as Pair<*, *>).first == fragment.tag }
                if (owner != null && !isPending) {
                    // Reached only with a non-null owner. Fragment.viewLifecycleOwner throws
                    // IllegalStateException when the fragment's view is not available.
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val lifecycle = viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(navigator.i(third as o_2?) as androidx.lifecycle.LifecycleEventObserver)
                    }
                }
                return Unit
            }
            2 -> {
                // Shows the state of the entered label name
                val error = arg as LabelNameError
                (first as Button).isEnabled = error == LabelNameError.NONE
                val layout = second as TextInputLayout
                // Only DUPLICATE shows an error line. Any other error besides NONE disables the
                // button but shows no message. The text set on an earlier DUPLICATE stays set
                // while hidden.
                layout.isErrorEnabled = error == LabelNameError.DUPLICATE
                if (error == LabelNameError.DUPLICATE) {
                    layout.error = (third as LabelEditDialog).getString(R.string.label_already_exists)
                }
                return Unit
            }
            3 -> {
                // Fills the labels menu and checks the item of the current label
                val labels = arg as List<*>?
                val menu = first as SubMenu
                if (labels != null) {
                    // Each label is appended in list order under a fresh id from
                    // View.generateViewId. Nothing is removed here, so items already in the menu
                    // stay.
                    for (label in labels as List<Label>) {
                        menu.add(0, View.generateViewId(), 0, label.name)
                            .setIcon(R.drawable.ic_label_outline)
                            .setCheckable(true)
                    }
                }
                // The destination is read through the reference when the callback runs, not when
                // it was created.
                val destination = (second as Ref.ObjectRef<*>).element
                if (destination is Labels) {
                    val labelName = destination.label.name
                    val activity = third as MainActivity
                    val checkedItem = (activity.binding.navigationView as NavigationView).checkedItem
                    // If the checked item belongs to this menu and already has the label's title,
                    // checking is skipped. Example: "Work" already checked leaves the menu as it
                    // is.
                    var isAlreadyChecked = false
                    if (checkedItem != null) {
                        for (i in 0 until menu.size()) {
                            if (menu.getItem(i) == checkedItem) {
                                isAlreadyChecked = checkedItem.title == labelName
                                break
                            }
                        }
                    }
                    if (!isAlreadyChecked) {
                        // Otherwise every item titled with the label name is checked in turn. With
                        // duplicate titles, the last match stays checked.
                        for (i in 0 until menu.size()) {
                            val item = menu.getItem(i)
                            if (item.title == labelName) {
                                (activity.binding.navigationView as NavigationView).setCheckedItem(item)
                            }
                        }
                    }
                }
                return Unit
            }
            4 -> {
                // Applies the span count of the selected layout type
                val layoutType = arg as NoteLayoutType?
                val manager = first as StaggeredGridLayoutManager
                val fragment = second as NotesFragment
                val resources = fragment.resources
                // layoutType must not be null, or !! throws. Ordinal 0 reads the list span count
                // and 1 the grid count, and any other ordinal throws.
                val spanCountRes = when (layoutType!!.ordinal) {
                    0 -> R.integer.note_list_layout_span_count
                    1 -> R.integer.note_grid_layout_span_count
                    else -> throw NoWhenBranchMatchedException()
                }
                manager.spanCount = resources.getInteger(spanCountRes)
                // The fragment's copy of the span count is kept in step with the manager.
                fragment.spanCount = manager.spanCount
                val adapter = third as NotesAdapter
                val itemCount = adapter.itemCount
                // Every item from 0 to itemCount is marked changed with no payload, so each one is
                // rebound.
                adapter.notifyItemRangeChanged(0, itemCount, null)
                return Unit
            }
            5 -> {
                // Opens the clicked note with a shared element transition
                val (noteId, position) = arg as Pair<Long, Int>
                val fragment = first as NoteListFragment
                val transition = Hold()
                // The Hold exit transition keeps this screen in place for the medium motion
                // duration while the note opens.
                transition.duration = fragment.resources.getInteger(R.integer.material_motion_duration_medium_2).toLong()
                fragment.exitTransition = transition
                // The clicked position must have a laid-out view holder, or !! throws
                // NullPointerException.
                val viewHolder = fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(position)!!
                val cardView = viewHolder.itemView.findViewById<View>(R.id.card_view)
                // The card view is paired with the transition name "noteContainer" plus the id,
                // for example noteContainer42.
                val extras = FragmentNavigatorExtras(Pair(cardView!!, "noteContainer$noteId"))
                val manager = second as StaggeredGridLayoutManager

                // For each span, the search runs from the start of its views, or from the end when
                // the manager lays out in reverse. The smallest result is the first visible position.
                val firstSpanCount = manager.spanCount
                val firstPositions = IntArray(firstSpanCount)
                for (i in 0 until manager.spanCount) {
                    val span = manager.q[i]
                    val views = span.a
                    firstPositions[i] = if (span.f.reverseLayout) {
                        span.g(views.size - 1, -1, true, true, false)
                    } else {
                        span.g(0, views.size, true, true, false)
                    }
                }
                // minOrNull gives null only when the manager has no spans.
                val firstVisible = firstPositions.minOrNull()

                val lastSpanCount = manager.spanCount
                val lastPositions = IntArray(lastSpanCount)
                for (i in 0 until manager.spanCount) {
                    val span = manager.q[i]
                    val views = span.a
                    lastPositions[i] = if (span.f.reverseLayout) {
                        span.g(0, views.size, true, true, false)
                    } else {
                        span.g(views.size - 1, -1, true, true, false)
                    }
                }
                // Example: first positions [3, 4] give 3 and last positions [10, 11] give 11, so a
                // click at position 12 scrolls.
                val lastVisible = lastPositions.maxOrNull()

                // Scrolls to the note when it is not completely visible
                if (firstVisible != null && lastVisible != null &&
                    (position < firstVisible || position > lastVisible)
                ) {
                    // The scroll happens before navigate, so the list is already moved when the
                    // transition starts.
                    fragment.binding!!.recyclerView.scrollToPosition(position)
                }
                val navController = third as NavController
                // Only the note id and the extras vary. The other arguments are always 0L, false,
                // 0, null and null.
                navController.navigate(NotesFragmentDirections.actionNotesToEdit(noteId, 0L, false, 0, null, null), extras)
                return Unit
            }
            6 -> {
                // Kind 6 reads the element from first and the context from second.
                handleUndeliveredElement(arg as Throwable?)
                return Unit
            }
            else -> {
                // Unlisted kinds read the callback from first and the context from third.
                handleUndeliveredElement(arg as Throwable?)
                return Unit
            }
        }
    }
}
