/*
 * Pads the app bar's toolbar horizontally by the left and right window insets, keeping its
 * existing top and bottom padding, and passes the insets on unconsumed.
 */
package com.welnodor.notes.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import checks.Checks;

import com.google.android.material.appbar.AppBarLayout;
import com.welnodor.notes.reminder.R;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

public final class AppBarLayoutWithPaddingBehavior extends AppBarLayout.Behavior {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, AppBarLayout child, WindowInsetsCompat windowInsets) {
        AppBarLayout appBarLayout = (AppBarLayout) child;
        // Mask 7 is used as given; only the left and right values are applied.
        Insets insets = windowInsets.getInsets(7);
        Checks.checkNotNullExpressionValue("getInsets(...)", insets);
        View toolbar = appBarLayout.findViewById(R.id.toolbar);
        Checks.checkNotNullExpressionValue("findViewById(...)", toolbar);
        toolbar.setPadding(insets.left, toolbar.getPaddingTop(), insets.right, toolbar.getPaddingBottom());

        // Returned unchanged, so other views still receive the full insets.
        return windowInsets;
    }

    /**
     * The two-argument constructor lets the behavior be named from layout XML.
     */
    public AppBarLayoutWithPaddingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
