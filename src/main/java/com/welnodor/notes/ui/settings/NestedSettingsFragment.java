/*
 * Preference screen for a nested settings page, driven by navigation arguments. The arguments are
 * read lazily and supply both the preference resource for the screen and the toolbar title.
 * onCreate sets shared-axis transitions for moving forward and back, and onViewCreated wires the
 * toolbar's navigation button to an up-click handler.
 */
package com.welnodor.notes.ui.settings;

import android.os.Bundle;
import android.view.View;

import binding.ToolbarBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.welnodor.notes.reminder.R;

import kotlin.jvm.internal.Reflection;

import navargs.ArgsLazy;

import preferencescreen.PreferenceScreenFragment;

import runtime.Checks;

import settingsnav.ArgumentsProducer;
import settingsnav.NestedSettingsArgs;

import transition.SharedAxisTransition;

public final class NestedSettingsFragment extends PreferenceScreenFragment {
    public static final int STABLE;
    /**
     * Builds the NestedSettingsArgs from this fragment's arguments on the first getValue call and
     * reuses them afterwards.
     */
    public final ArgsLazy navArgsLazy = new ArgsLazy(Reflection.getOrCreateKotlinClass(NestedSettingsArgs.class), new ArgumentsProducer(this));

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreatePreferences(String str) {
        // The preferences XML comes from the arguments, so one fragment class serves every nested
        // page.
        setPreferences(str, ((NestedSettingsArgs) navArgsLazy.getValue()).preferencesRes);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // false is used for the backward transition and true for the forward one, and both get the
        // same short motion duration from resources.
        SharedAxisTransition materialSharedAxis = new SharedAxisTransition(false);
        materialSharedAxis.duration = requireResources().getInteger(R.integer.material_motion_duration_short_2);
        setBackwardTransition(materialSharedAxis);
        SharedAxisTransition materialSharedAxis2 = new SharedAxisTransition(true);
        materialSharedAxis2.duration = requireResources().getInteger(R.integer.material_motion_duration_short_2);
        setForwardTransition(materialSharedAxis2);
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter("view", view);
        super.onViewCreated(view, bundle);
        // The toolbar is bound from the fragment's own view, so the layout must include it.
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(view);
        ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new UpClickListener(5, this));
        ((MaterialToolbar) toolbarBinding.toolbar).setTitle(((NestedSettingsArgs) navArgsLazy.getValue()).title);
    }
}
