package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The second checkable label list's row holder (LabelLongClickListener's other kind, which nothing makes). */
public abstract class LabelListFragment extends RecyclerView.ViewHolder {
    protected LabelListFragment(View view) {
        super(view);
    }
}
