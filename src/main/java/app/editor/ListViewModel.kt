package app.editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.items.Callback
import app.items.ListItem
import events.EventConstants

/** The text of a checklist item as it is edited. */
class NewItem(var text: CharSequence = "")

/** The checklist editor's state: its rows, published on each change, and where the focus goes. */
open class ListViewModel : ViewModel(), Callback {
    @JvmField val items = ArrayList<ListItem>()
    @JvmField val liveItems = MutableLiveData<Any?>()
    @JvmField val focusEvent = MutableLiveData<Any?>()

    /** Focus goes to the row at pos, cursor at that place: at once if the row is shown, else once the rows are. */
    fun moveFocus(pos: Int, cursor: Int, itemShown: Boolean) = EventConstants.postValue(focusEvent, Triple(pos, cursor, itemShown))

    fun removeItem(pos: Int) {
        items.removeAt(pos)
        liveItems.value = items.toList()
    }
}
