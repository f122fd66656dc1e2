package schedule

/** Closes the repeat editor. */
interface ScheduleListener {
    fun close()
}
