package app.store;

import java.util.List;

import app.ui.LabelItem;

/** The second checkable label list's state (LabelLongClickListener's other kind, which nothing makes). */
public abstract class LabelStore {
    public List<LabelItem> labels;

    public abstract void setLabels(List<LabelItem> labels);
}
