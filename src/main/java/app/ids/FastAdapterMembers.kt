package app.ids

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem

// The FastAdapter and RecyclerView members these listeners call, under their short names.

/** itemView */
internal val RecyclerView.ViewHolder.a get() = itemView

/** bindingAdapterPosition */
internal fun RecyclerView.ViewHolder.e() = bindingAdapterPosition

/** The adapter's extensions, by their class. */
internal val FastAdapter<*>.i get() = extensions.associateBy { it.javaClass }

/** getItem */
internal fun <Item : IItem<out RecyclerView.ViewHolder>> FastAdapter<Item>.p(position: Int) = getItem(position)

/** isEnabled */
internal val IItem<*>.b get() = isEnabled
