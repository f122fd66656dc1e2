package app.database;

/** The repository LabelsScreenHolder is given; nothing reads it. */
public class DatabaseRepository {
}
