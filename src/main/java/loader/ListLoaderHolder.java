package loader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** AboutLibraries' LoaderItem.ViewHolder (a plain holder of the loading row) under the name the code uses. */
public final class ListLoaderHolder extends RecyclerView.ViewHolder {
    public ListLoaderHolder(View view) {
        super(view);
    }
}
