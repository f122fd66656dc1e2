/*
 * Handles clicks on the premium screen, with the action index given at construction choosing one
 * of five static handlers. Action 0 closes the activity. Actions 1–3 pick a plan by setting the
 * activity's paymentInProgress flag and, for 2 and 3, its priceInfo, then restyle the three plan
 * rows and check marks so only the chosen one looks selected. Any other action submits: it reads
 * those two fields back and starts either a one-time purchase or a subscription through the shared
 * billing manager, acting on whatever the last selection left in them.
 */
package app.premium;

import android.view.View;

import app.billing.BillingManager;
import app.notes.model.AdLoader;

import com.welnodor.notes.reminder.databinding.ActivityPremiumBinding;
import com.welnodor.notes.App;
import com.welnodor.notes.reminder.R;
import com.welnodor.notes.ui.premium.PremiumActivity;

import checks.Checks;

import support.BillingHolder;

/**
 * Click handler for the premium screen: close, select one of three plans, or submit.
 */
public final class PremiumActionListener implements View.OnClickListener {

    /**
     * 0 closes and 1 to 3 select a plan; every value outside 0–3, including negatives, submits.
     */
    public final int action;
    public final PremiumActivity activity;

    public PremiumActionListener(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                onClick0(activity);
                break;
            case 1:
                onClick1(activity);
                break;
            case 2:
                onClick2(activity);
                break;
            case 3:
                onClick3(activity);
                break;
            default:
                onClick4(activity);
        }
    }

    private static void onClick0(PremiumActivity activity) {
        Checks.checkNotNullParameter("this$0", activity);
        activity.finish();
    }

    private static void onClick1(PremiumActivity activity) {
        Checks.checkNotNullParameter("this$0", activity);
        // true marks the one-time plan as chosen, and submit reads it to call purchase instead of
        // subscribe. priceInfo is left unchanged here, so it keeps the last subscription picked.
        activity.paymentInProgress = true;
        ActivityPremiumBinding binding = activity.binding;
        // The binding is reread and null-checked before every view access; a null binding throws
        // through throwUninitialized, and the throw null after it ensures the branch never falls
        // through.
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.llYearly.setBackground(AdLoader.getDrawable(activity, R.drawable.shape_bg_item_subs));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.llMonthly.setBackground(AdLoader.getDrawable(activity, R.drawable.shape_bg_item_subs));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The lifetime row gets the selected background, while the yearly and monthly rows are
        // reset to the plain one.
        binding.llLifetime.setBackground(AdLoader.getDrawable(activity, R.drawable.shape_bg_item_subs_selected));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // For this choice the visible check mark is imgCheckedWeek. The other two marks are hidden
        // with INVISIBLE, which keeps their layout space.
        binding.imgCheckedWeek.setVisibility(View.VISIBLE);
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.imgCheckedYear.setVisibility(View.INVISIBLE);
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.imgChecked.setVisibility(View.INVISIBLE);
    }

    private static void onClick2(PremiumActivity activity) {
        Checks.checkNotNullParameter("this$0", activity);
        activity.paymentInProgress = false;
        // Choosing the monthly row stores App.firstPlan as the subscription to use on submit.
        activity.priceInfo = App.firstPlan;
        ActivityPremiumBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.llLifetime.setBackground(AdLoader.getDrawable(activity, R.drawable.shape_bg_item_subs));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.llYearly.setBackground(AdLoader.getDrawable(activity, R.drawable.shape_bg_item_subs));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.llMonthly.setBackground(AdLoader.getDrawable(activity, R.drawable.shape_bg_item_subs_selected));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // imgChecked is the mark paired with the monthly choice.
        binding.imgChecked.setVisibility(View.VISIBLE);
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.imgCheckedWeek.setVisibility(View.INVISIBLE);
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.imgCheckedYear.setVisibility(View.INVISIBLE);
    }

    private static void onClick3(PremiumActivity activity) {
        Checks.checkNotNullParameter("this$0", activity);
        activity.paymentInProgress = false;
        // The yearly row pairs with App.secondPlan and the imgCheckedYear mark.
        activity.priceInfo = App.secondPlan;
        ActivityPremiumBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.llLifetime.setBackground(AdLoader.getDrawable(activity, R.drawable.shape_bg_item_subs));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.llMonthly.setBackground(AdLoader.getDrawable(activity, R.drawable.shape_bg_item_subs));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.llYearly.setBackground(AdLoader.getDrawable(activity, R.drawable.shape_bg_item_subs_selected));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.imgCheckedYear.setVisibility(View.VISIBLE);
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.imgChecked.setVisibility(View.INVISIBLE);
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.imgCheckedWeek.setVisibility(View.INVISIBLE);
    }

    private static void onClick4(PremiumActivity activity) {
        Checks.checkNotNullParameter("this$0", activity);
        // BillingManager.holder is used without a null check, so it must be set before submit is
        // clicked.
        BillingHolder billingHolder = BillingManager.holder;
        // Example: action 3 then submit calls subscribe with App.secondPlan; pressing action 1
        // afterwards makes submit call purchase with App.oneTimePlan, whatever priceInfo holds.
        if (activity.paymentInProgress) {
            billingHolder.getBillingManager().purchase(activity, App.oneTimePlan);
        } else {
            billingHolder.getBillingManager().subscribe(activity, activity.priceInfo);
        }
    }

}
