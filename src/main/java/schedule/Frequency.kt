package schedule

/** How often a reminder repeats; NONE: once. */
enum class Frequency { NONE, DAILY, WEEKLY, MONTHLY, YEARLY }
