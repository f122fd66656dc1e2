package schedule

/** When a repeating reminder stops: never, after a date, after a number of times. */
enum class EndType { NEVER, BY_DATE, BY_COUNT }
