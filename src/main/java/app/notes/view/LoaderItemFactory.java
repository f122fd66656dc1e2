/*
 * Describes the loader list item to the item factory: its layout resource, a ListLoaderHolder
 * built on the given view, and R.id.loader_item_id as its view type.
 */
package app.notes.view;

import android.view.View;

import com.welnodor.notes.reminder.R;

import items.AbstractItemFactory;

import loader.ListLoaderHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class LoaderItemFactory extends AbstractItemFactory {

    @Override
    public final int getLayoutRes() {
        return R.layout.listloader_opensource;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view) {
        return new ListLoaderHolder(view);
    }

    @Override
    public final int getType() {
        return R.id.loader_item_id;
    }
}
