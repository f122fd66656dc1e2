/*
 * Builds the dialog that offers repeat presets for a reminder. PickerFragment lists five fixed
 * recurrences followed by a null entry, formats each one against the "time" argument, and puts a
 * ClickHandler on every row. PickerState pairs that list with the fragment as its host. argsFor
 * builds the Bundle that onCreateDialog reads.
 */
package app.picker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.language.Screen
import app.ui.click.ClickHandler
import com.welnodor.notes.reminder.R
import recurrence.Recurrence
import recurrence.RecurrenceFormatter
import schedule.Frequency
import java.text.DateFormat

// The repeat choices of the reminder dialog: does not repeat, every day, week, month or year, and custom.

interface PickerHost

interface ReminderHost

class PickerState(@JvmField val recurrences: List<Any?>, @JvmField val host: PickerHost?)

/** Lists the preset recurrences for a reminder first due at the "time" argument; the last entry (null) is "Custom…". */
class PickerFragment : Screen(), PickerHost {
    @JvmField var state: PickerState? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // requireArguments throws if no arguments were set; a missing "time" key yields 0, which
        // the formatter then takes as the start.
        val time = requireArguments().getLong("time")
        // Row positions index this list, and the null must stay last because onBindViewHolder
        // draws it as the custom entry.
        val recurrences = listOf(Recurrence.NONE, Recurrence(Frequency.DAILY), Recurrence(Frequency.WEEKLY),
            Recurrence(Frequency.MONTHLY), Recurrence(Frequency.YEARLY), null)
        // Rebuilt on each onCreateDialog, so state holds the same list the rows below are bound
        // from.
        state = PickerState(recurrences, this)
        val formatter = RecurrenceFormatter(DateFormat.getDateInstance())
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecurrenceHolder>() {
            override fun getItemCount() = recurrences.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                RecurrenceHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

            override fun onBindViewHolder(holder: RecurrenceHolder, position: Int) {
                val recurrence = recurrences[position]
                (holder.itemView as TextView).text = if (recurrence == null) getString(R.string.recurrence_custom)
                    else formatter.format(context, recurrence, time)
                // A new listener on each bind, so a recycled holder drops the one from its
                // previous row.
                holder.itemView.setOnClickListener(ClickHandler(this@PickerFragment, 7, holder))
            }
        }
        return AlertDialog.Builder(context).setView(list).create()
    }

    /**
     * fromOnDismiss is not read; dismissAllowingStateLoss does not throw once the state has been
     * saved.
     */
    fun dismiss(allowStateLoss: Boolean, fromOnDismiss: Boolean) = if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

    companion object {
        fun argsFor(time: Long) = bundleOf("time" to time)
    }
}

class RecurrenceHolder(view: View) : RecyclerView.ViewHolder(view)
