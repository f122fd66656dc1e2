/*
 * Binds each LanguageItem to a row showing its flag, its native name with its name in parentheses,
 * and a check mark when selected. A tap sets selected on every item of the shared list so that
 * only the tapped one is true. It then redraws all rows and passes the item's code to the
 * listener.
 */
package languages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnodor.notes.reminder.R;

import java.util.List;

/** The languages with flag and names; a tap marks the row chosen and tells the listener its code. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    private final Context context;
    private final List<LanguageItem> items;
    private final LanguageSelectListener listener;

    @SuppressWarnings("unchecked")
    public LanguageAdapter(Context context, List items, LanguageSelectListener listener) {
        this.context = context;
        // The list is kept by reference, so selection changes made on taps show up in the caller's
        // items too.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageItem item = items.get(position);
        holder.flag.setImageResource(item.flagRes);
        holder.name.setText(item.nativeName + " (" + item.name + ")");
        // INVISIBLE keeps the check's space, so rows with and without it line up.
        holder.check.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            for (LanguageItem other : items) {
                // Compared by identity: tapping the second of three rows leaves them false, true,
                // false.
                other.selected = other == item;
            }
            // Every row is rebound because the previously selected one may be anywhere in the
            // list.
            notifyDataSetChanged();
            listener.onLanguageSelected(item.code);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;
        final ImageView check;

        Holder(View view) {
            super(view);
            flag = view.findViewById(R.id.language_flag);
            name = view.findViewById(R.id.language_name);
            check = view.findViewById(R.id.language_selected);
        }
    }
}
