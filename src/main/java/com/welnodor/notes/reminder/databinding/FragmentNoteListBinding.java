/*
 * Inflates the note list screen and finds its app bar, toolbar, list, floating button and
 * placeholder text by id.
 */
package com.welnodor.notes.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welnodor.notes.reminder.R;

/** View binding of layout fragment_note_list. */
public final class FragmentNoteListBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;
    /**
     * AppComponent's navigation reads this list's layout manager when it opens a note.
     */
    public final RecyclerView recyclerView;
    public final FloatingActionButton fab;
    public final TextView placeholder;

    /**
     * Each lookup runs once here; a missing id leaves its field null.
     */
    private FragmentNoteListBinding(CoordinatorLayout root) {
        this.root = root;
        this.appBar = root.findViewById(R.id.app_bar);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.fab = root.findViewById(R.id.fab);
        this.placeholder = root.findViewById(R.id.placeholder);
    }

    /**
     * parent only supplies layout params. Because attachToRoot is false, inflate returns the new
     * CoordinatorLayout, which the caller must attach. The cast fails for any other root class.
     */
    public static FragmentNoteListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentNoteListBinding((CoordinatorLayout) inflater.inflate(R.layout.fragment_note_list, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
