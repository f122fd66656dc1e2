package q9

// FastAdapter's types under the names the code uses.

/** FastAdapter. */
typealias e_2<Item> = com.mikepenz.fastadapter.FastAdapter<Item>

/** IItem. */
typealias g_2<VH> = com.mikepenz.fastadapter.IItem<VH>

/** LongClickEventHook. */
typealias c_2<Item> = com.mikepenz.fastadapter.listeners.LongClickEventHook<Item>

/** TouchEventHook. */
typealias d_2<Item> = com.mikepenz.fastadapter.listeners.TouchEventHook<Item>
