/*
 * Looks up the editor's toolbar, title, text and item list by id inside a view that was inflated
 * elsewhere.
 */
package com.welnodor.notes.reminder.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.welnodor.notes.reminder.R;

/** View binding of layout fragment_edit. */
public final class FragmentEditBinding implements ViewBinding {
    private final View root;
    public final MaterialToolbar toolbar;
    public final TextInputEditText title;
    public final TextInputEditText content;
    public final RecyclerView items;

    /**
     * findViewById returns null for an id that is not under root. Its inferred type makes a view
     * of another class fail at the assignment.
     */
    private FragmentEditBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.edit_toolbar);
        this.title = root.findViewById(R.id.edit_title);
        this.content = root.findViewById(R.id.edit_content);
        this.items = root.findViewById(R.id.edit_items);
    }

    /**
     * EditFragment passes the view that its layout constructor already inflated.
     */
    public static FragmentEditBinding bind(View root) {
        return new FragmentEditBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
