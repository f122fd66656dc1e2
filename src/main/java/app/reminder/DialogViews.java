package app.reminder;

/** The reminder dialog's date, time and repeat fields. */
public final class DialogViews {
    public android.view.View dateField;
    public android.view.View timeField;
    public android.view.View summaryText;
}
