/*
 * Holds the views of one note card for a RecyclerView row. The constructor sets none of the public
 * fields, so the code that binds the row must assign them before use.
 */
package app.notes.view;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public MaterialCardView card;
    public ColorStateList cardColor;
    public View colorStrip;
    public TextView dateText;
    public View divider;
    public TextView timeText;
    public TextView titleText;
    public TextView bodyText;
    public TextView statusText;

    public CardViewHolder(View view) {
        super(view);
    }
}
