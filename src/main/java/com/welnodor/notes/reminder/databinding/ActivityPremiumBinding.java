/*
 * Holds the first premium screen's views that are kept as fields, all supplied by the caller
 * rather than found by id.
 */
package com.welnodor.notes.reminder.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout activity_premium: the views its callers read. */
public final class ActivityPremiumBinding {
    public final ConstraintLayout root;
    public final ImageView imgChecked, imgCheckedWeek, imgCheckedYear, imgClose;
    public final LinearLayout llLifetime, llMonthly, llYearly;
    public final TextView tvFreeTrail, txtContinue, txtPrice, txtPriceLifetime, txtPriceYear;

    /**
     * Takes 22 views and stores 13 of them. Callers must still pass every argument in this order,
     * because many share a type and a swap still compiles.
     */
    public ActivityPremiumBinding(ConstraintLayout root, ImageView imageView5, ImageView imgChecked, ImageView imgCheckedWeek,
                                  ImageView imgCheckedYear, ImageView imgClose, LinearLayout linearLayout7, LinearLayout llGroupSubs,
                                  LinearLayout llLifetime, LinearLayout llMonthly, LinearLayout llYearly, TextView textView,
                                  TextView textView7, TextView textView8, TextView tvFreeTrail, TextView tvSubType,
                                  TextView tvSubTypeWeek, TextView tvSubTypeYear, TextView txtContinue, TextView txtPrice,
                                  TextView txtPriceLifetime, TextView txtPriceYear) {
        // Only the kept views are assigned. The class does not implement ViewBinding, so callers
        // read root directly.
        this.root = root;
        this.imgChecked = imgChecked;
        this.imgCheckedWeek = imgCheckedWeek;
        this.imgCheckedYear = imgCheckedYear;
        this.imgClose = imgClose;
        this.llLifetime = llLifetime;
        this.llMonthly = llMonthly;
        this.llYearly = llYearly;
        this.tvFreeTrail = tvFreeTrail;
        this.txtContinue = txtContinue;
        this.txtPrice = txtPrice;
        this.txtPriceLifetime = txtPriceLifetime;
        this.txtPriceYear = txtPriceYear;
    }
}
