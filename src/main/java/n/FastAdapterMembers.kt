package n

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem

// The FastAdapter members c_2 calls, under their short names.

/** getItem */
internal fun <Item : IItem<out RecyclerView.ViewHolder>> FastAdapter<Item>.p(position: Int) = getItem(position)

/** isEnabled */
internal val IItem<*>.b get() = isEnabled

/** The adapter's extensions, by their class. */
internal val FastAdapter<*>.i get() = extensions.associateBy { it.javaClass }
