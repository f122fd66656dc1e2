package z1

/** RecyclerView's ViewHolder under the name the code uses. */
typealias y1_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder
