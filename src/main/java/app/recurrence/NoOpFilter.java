/*
 * Filter that yields null results and publishes nothing, so filtering never alters the items a
 * dropdown using it shows.
 */
package app.recurrence;

import android.widget.Filter;

public final class NoOpFilter extends Filter {
    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        return null;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
    }
}
