/*
 * Holds views of the second premium screen exactly as the caller passes them in; nothing is looked
 * up by id here.
 */
package com.welnodor.notes.reminder.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_premium2. The click listener names the plan cards oneTimePlanCard, firstPlanCard and
 * secondPlanCard: the same views as lifetimeLayout, monthlyLayout and yearlyLayout.
 */
public final class ActivityPremium2Binding {
    public final ConstraintLayout root;
    public final ImageButton closeButton;
    public final ConstraintLayout lifetimeLayout, monthlyLayout, yearlyLayout;
    public final ConstraintLayout oneTimePlanCard, firstPlanCard, secondPlanCard;
    public final Button continueButton;
    public final TextView monthlyPrice, lifetimePrice, yearlyOriginalPrice, yearlyPrice, yearlySave;

    /**
     * The arguments are positional. Swapping two views of one type, such as two of the price
     * TextViews, still compiles and binds the wrong view.
     */
    public ActivityPremium2Binding(ConstraintLayout root, ImageButton closeButton, ConstraintLayout lifetimeLayout,
                                   ConstraintLayout monthlyLayout, ConstraintLayout yearlyLayout, Button continueButton,
                                   TextView monthlyPrice, TextView lifetimePrice, TextView yearlyOriginalPrice,
                                   TextView yearlyPrice, TextView yearlySave) {
        this.root = root;
        this.closeButton = closeButton;
        // Chained assignment stores the lifetimeLayout parameter in oneTimePlanCard and then in
        // this.lifetimeLayout. The next two lines pair monthly with first and yearly with second
        // in the same way, so either name reaches one view.
        this.lifetimeLayout = oneTimePlanCard = lifetimeLayout;
        this.monthlyLayout = firstPlanCard = monthlyLayout;
        this.yearlyLayout = secondPlanCard = yearlyLayout;
        this.continueButton = continueButton;
        this.monthlyPrice = monthlyPrice;
        this.lifetimePrice = lifetimePrice;
        this.yearlyOriginalPrice = yearlyOriginalPrice;
        this.yearlyPrice = yearlyPrice;
        this.yearlySave = yearlySave;
    }
}
