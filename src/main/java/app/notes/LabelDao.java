package app.notes;

import dao.LabelsFlow;

/**
 * Owns one statement object per label write, and the int passed to each one picks which SQL it
 * runs.
 */
public final class LabelDao implements LabelQueries {
    public final a2.e0_2 database;
    public final LabelInsertStatement insertLabel;
    public final LabelInsertStatement insertLabelRef;
    public final LabelMutationStatement deleteLabel;
    public final LabelMutationStatement deleteLabelRef;
    public final LabelMutationStatement updateLabel;
    public final LabelsFlow labelsFlow;

    public LabelDao(a2.e0_2 database) {
        this.database = database;
        // 0 is the labels insert and 1 is the label_refs insert.
        this.insertLabel = new LabelInsertStatement(database, 0);
        this.insertLabelRef = new LabelInsertStatement(database, 1);
        // 0 deletes by label id, 1 deletes a link, and 2 updates a label.
        this.deleteLabel = new LabelMutationStatement(database, 0);
        this.deleteLabelRef = new LabelMutationStatement(database, 1);
        this.updateLabel = new LabelMutationStatement(database, 2);
        this.labelsFlow = new LabelsFlow(this, database, 1);
    }
}
