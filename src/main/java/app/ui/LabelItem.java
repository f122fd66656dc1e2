package app.ui;

/** A row of the second checkable label list (LabelLongClickListener's other kind); filled by a later issue. */
public interface LabelItem {
    boolean isChecked();

    LabelItem withChecked(boolean checked);
}
