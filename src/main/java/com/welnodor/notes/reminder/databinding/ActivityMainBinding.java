/*
 * Holds the main activity's drawer layout and its navigation view, which is found once by id when
 * the layout is inflated.
 */
package com.welnodor.notes.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.welnodor.notes.reminder.R;

/** View binding of layout activity_main. */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    private ActivityMainBinding(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        this.navigationView = drawerLayout.findViewById(R.id.navigation_view);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the root gets no parent layout params. The
        // cast requires activity_main's root to be a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public View getRoot() {
        return drawerLayout;
    }
}
