package app.ui;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** A second checkable label list's adapter, which LabelLongClickListener's other kind (which nothing makes) names. */
public abstract class LabelContainer extends ListAdapter<LabelItem, RecyclerView.ViewHolder> {
    public Object store;

    protected LabelContainer(DiffUtil.ItemCallback<LabelItem> diff) {
        super(diff);
    }
}
