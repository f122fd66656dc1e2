package q9

/** Stand-in for FastAdapter's FastAdapter (not in this build): it holds no sub-adapters and no extensions. */
class e_2<Item> {
    @JvmField
    val i: MutableMap<Class<*>, Any> = LinkedHashMap()

    fun p(position: Int): Any? = null
}
