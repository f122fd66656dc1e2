/*
 * Holds one DatabaseRepository, set once in the constructor and never reassigned.
 */
package app.labels;

import app.database.DatabaseRepository;

public final class LabelsScreenHolder {
    public final DatabaseRepository repository;

    public LabelsScreenHolder(DatabaseRepository databaseRepository) {
        this.repository = databaseRepository;
    }
}
