package loader;

import android.view.View;

import recycler.BaseViewHolder;

/** AboutLibraries' LoaderItem.ViewHolder (a plain holder of the loading row) under the name the code uses. */
public final class ListLoaderHolder extends BaseViewHolder {
    public ListLoaderHolder(View view) {
        super(view);
    }
}
