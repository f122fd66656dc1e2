package s9

/** Stand-in for FastAdapter's AbstractItem (FastAdapter is not in this build): b is whether it is enabled. */
abstract class a_2<VH> : q9.g_2<VH> {
    @JvmField
    var b: Boolean = true
}
