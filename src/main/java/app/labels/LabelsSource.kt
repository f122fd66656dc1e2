package app.labels

/** The owner of LabelsResumeContinuation: only that continuation of its suspending load is here. */
abstract class LabelsSource {
    abstract suspend fun load(argument: Any?): Any?
}
