package app.labels

/** The owner of LabelsResumeContinuation: the first commit has only that continuation of its suspending load. */
abstract class LabelsSource {
    abstract suspend fun load(argument: Any?): Any?
}
