package t9

/** Stand-in for FastAdapter's EventHook (FastAdapter is not in this build). */
interface a_2<Item>
