/*
 * Holds the views of one note card row, including its share, reminder and delete buttons. None are
 * set by the constructor, so binding code must assign them.
 */
package app.notes.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NoteCardHolder extends RecyclerView.ViewHolder {

    public View cardDivider;

    public Button deleteButton;

    public View dateDivider;

    public TextView dateText;

    public ImageView icon;

    public Button reminderButton;
    public Button shareButton;
    public TextView statusText;
    public TextView titleText;

    public NoteCardHolder(View view) {
        super(view);
    }
}
