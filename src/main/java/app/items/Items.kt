package app.items

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.editor.NewItem
import app.notes.SettingsStore
import app.notes.styleText
import app.ui.click.ClickHandler
import com.welnodor.notes.reminder.R
import androidx.recyclerview.widget.RecyclerView

// The checklist editor's rows: its items, their holders and what the holders call.

/** A row of the checklist editor. */
interface ListItem

/** The row that adds an item. */
object AddItem : ListItem

/** A checklist item: its text, whether it is checked, and an id unique in the list. */
class TextItem(@JvmField val content: NewItem, @JvmField var checked: Boolean, @JvmField val editable: Boolean, @JvmField val id: Int) : ListItem

/** What the rows' buttons act on: the checklist's view model. */
interface Callback

/** An item's row: its check box, its text and its delete button. */
class ItemHolder(view: View, callback: Callback) : RecyclerView.ViewHolder(view) {
    private val check: CheckBox = view.findViewById(R.id.item_check)!!
    @JvmField val text: EditText = view.findViewById(R.id.item_text)!!
    private var item: TextItem? = null

    init {
        SettingsStore(view.context).styleText(text)
        check.setOnCheckedChangeListener { _, checked -> item?.checked = checked }
        text.doAfterTextChanged { item?.content?.text = it.toString() }
        view.findViewById<View>(R.id.item_delete)!!.setOnClickListener(ClickHandler(this, 3, callback))
    }

    fun bind(item: TextItem) {
        this.item = null
        check.isChecked = item.checked
        text.setText(item.content.text)
        this.item = item
    }
}

/** The row that adds an item before itself. */
class ListLoaderHolder(view: View, callback: Callback) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener(ClickHandler(callback, 2, this))
    }
}
