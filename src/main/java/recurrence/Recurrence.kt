package recurrence

/** How a reminder repeats, kept as its rule text. */
data class Recurrence(@JvmField val rule: String)
