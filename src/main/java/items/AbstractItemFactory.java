package items;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import recycler.BaseViewHolder;

/** FastAdapter's AbstractItem under the name the code uses: createViewHolder = getViewHolder. */
public abstract class AbstractItemFactory extends AbstractItem<BaseViewHolder> {
    public abstract BaseViewHolder createViewHolder(View view);

    @Override
    public BaseViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }
}
