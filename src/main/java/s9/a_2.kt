package s9

/** FastAdapter's AbstractItem under the name the code uses. */
typealias a_2<VH> = com.mikepenz.fastadapter.items.AbstractItem<VH>
