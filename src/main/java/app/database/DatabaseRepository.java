package app.database;

/** The repository LabelsScreenHolder is given; the first commit holds nothing that reads it. */
public class DatabaseRepository {
}
