package n

import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.RecyclerView

// Members of AppCompat's ActionMode and RecyclerView's ViewHolder under the names c_2 uses.

fun ActionMode.a() = finish()

val RecyclerView.ViewHolder.a: View
    get() = itemView

fun RecyclerView.ViewHolder.e(): Int = bindingAdapterPosition
