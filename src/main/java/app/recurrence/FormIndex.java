/*
 * Pairs a recurrence form with an integer index, both fixed at construction.
 */
package app.recurrence;

public final class FormIndex {
    public final RecurrenceForm form;
    public final int index;

    public FormIndex(RecurrenceForm form, int index) {
        this.form = form;
        this.index = index;
    }
}
