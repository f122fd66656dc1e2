/*
 * Inflates one label row and finds its two images and its text by id.
 */
package com.welnodor.notes.reminder.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnodor.notes.reminder.R;

/** View binding of layout item_label. */
public final class ItemLabelBinding implements ViewBinding {
    private final FrameLayout root;
    public final ImageView labelImv;
    public final TextView labelTxv;
    public final ImageView hiddenImv;

    private ItemLabelBinding(FrameLayout root) {
        this.root = root;
        this.labelImv = root.findViewById(R.id.label_imv);
        this.labelTxv = root.findViewById(R.id.label_txv);
        this.hiddenImv = root.findViewById(R.id.hidden_imv);
    }

    /**
     * With attach true, inflate returns parent instead of the row, so the FrameLayout cast and the
     * lookups then apply to parent.
     */
    public static ItemLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemLabelBinding((FrameLayout) inflater.inflate(R.layout.item_label, parent, attach));
    }

    /**
     * Returns FrameLayout, which narrows ViewBinding's View so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
