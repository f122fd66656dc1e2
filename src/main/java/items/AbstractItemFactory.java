package items;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import androidx.recyclerview.widget.RecyclerView;

/** FastAdapter's AbstractItem under the name the code uses: createViewHolder = getViewHolder. */
public abstract class AbstractItemFactory extends AbstractItem<RecyclerView.ViewHolder> {
    public abstract RecyclerView.ViewHolder createViewHolder(View view);

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }
}
