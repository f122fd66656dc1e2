/*
 * Moves a child view up with any Snackbar in its CoordinatorLayout. The layout treats each
 * SnackbarLayout as a dependency and calls onDependentViewChanged as it moves, so the child keeps
 * clear of the snackbar's top edge and margins. When the snackbar is removed, the child's
 * translation resets to zero.
 */
package com.welnodor.notes.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import checks.Checks;

import com.google.android.material.snackbar.Snackbar;

public final class SnackBarFloatingActionButtonBehaviour extends CoordinatorLayout.Behavior<View> {
    public SnackBarFloatingActionButtonBehaviour(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        Checks.checkNotNullParameter("parent", parent);
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        Checks.checkNotNullParameter("parent", parent);
        Checks.checkNotNullParameter("dependency", dependency);

        // Top edge of the snackbar relative to its rest position: height 120 with translationY 0
        // gives -120, while translationY 120 during slide-in gives 0.
        float dependencyTranslation = dependency.getTranslationY() - (float) dependency.getHeight();
        ViewGroup.LayoutParams dependencyLayoutParams = dependency.getLayoutParams();
        ViewGroup.MarginLayoutParams dependencyMarginLayoutParams = dependencyLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) dependencyLayoutParams : null;
        // Non-margin layout params count as zero margin.
        int dependencyTopMargin = dependencyMarginLayoutParams != null ? dependencyMarginLayoutParams.topMargin : 0;

        // Adding a top margin of 16 turns -120 into -104.
        float newTranslation = dependencyTranslation + (float) dependencyTopMargin;
        ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
        ViewGroup.MarginLayoutParams childMarginLayoutParams = childLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) childLayoutParams : null;

        int childBottomMargin = childMarginLayoutParams != null ? childMarginLayoutParams.bottomMargin : 0;
        // Subtracting a child bottom margin of 24 gives -128; the min with 0 stops the child from
        // ever moving down, for example while the snackbar is still offscreen.
        float finalTranslation = Math.min(0.0f, newTranslation - (float) childBottomMargin);

        // Follows the snackbar while it moves and where it rests.
        child.setTranslationY(finalTranslation);
        // True tells the parent the child's position changed.
        return true;
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        Checks.checkNotNullParameter("parent", parent);
        // Drops the offset once no snackbar remains.
        child.setTranslationY(0.0f);
    }
}
