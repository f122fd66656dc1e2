package app.ui;

/** A row of the second checkable label list (LabelLongClickListener's other kind, which nothing makes). */
public interface LabelItem {
    boolean isChecked();

    LabelItem withChecked(boolean checked);
}
