package com.welnodor.notes.ui.settings;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Goes back from a screen's toolbar (the one kind the app builds, 5). */
public final class UpClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public UpClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController((Fragment) target).navigateUp();
    }
}
