package q9

/** Stand-in for FastAdapter's IItem (FastAdapter is not in this build). */
interface g_2<VH>
