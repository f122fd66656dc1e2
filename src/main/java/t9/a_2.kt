package t9

/** FastAdapter's EventHook under the name the code uses. */
typealias a_2<Item> = com.mikepenz.fastadapter.listeners.EventHook<Item>
