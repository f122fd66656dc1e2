/*
 * Handles clicks on the second premium screen. The action index set at construction routes each
 * click to close, one of three plan selections, or submit. Selecting sets the activity's
 * paymentInProgress flag and, for subscriptions, priceInfo, then restyles the three plan cards so
 * only the chosen card has the selected background; unlike the first screen, there are no
 * check-mark views. Submit reads those fields to choose between a one-time purchase and a
 * subscription through the shared billing manager.
 */
package app.premium;

import android.view.View;

import app.billing.BillingManager;
import app.notes.model.AdLoader;

import com.welnodor.notes.App;
import com.welnodor.notes.reminder.R;
import com.welnodor.notes.ui.premium.PremiumActivity2;

import com.welnodor.notes.reminder.databinding.ActivityPremium2Binding;

import checks.Checks;

import support.BillingHolder;

/**
 * Click handler for the second premium screen: close, select one of three plans, or submit.
 */
public final class PremiumActivity2ClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 map to close, one-time plan, first plan and second plan; any other value
     * submits.
     */
    public final int action;
    public final PremiumActivity2 activity;

    public PremiumActivity2ClickListener(PremiumActivity2 activity, int action) {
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

    private static void onClick0(PremiumActivity2 activity) {
        Checks.checkNotNullParameter("this$0", activity);
        activity.finish();
    }

    private static void onClick1(PremiumActivity2 activity) {
        Checks.checkNotNullParameter("this$0", activity);
        // true makes submit purchase App.oneTimePlan; priceInfo is left as it was and keeps the
        // last subscription pick.
        activity.paymentInProgress = true;
        ActivityPremium2Binding binding = activity.binding;
        // Each view update rereads activity.binding and throws through throwUninitialized if it is
        // still null, so the binding must be set before the listener fires.
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.secondPlanCard.setBackground(AdLoader.getDrawable(activity, R.drawable.bg_subscription_card));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.firstPlanCard.setBackground(AdLoader.getDrawable(activity, R.drawable.bg_subscription_card));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.oneTimePlanCard.setBackground(AdLoader.getDrawable(activity, R.drawable.bg_subscription_card_selected));
    }

    private static void onClick2(PremiumActivity2 activity) {
        Checks.checkNotNullParameter("this$0", activity);
        activity.paymentInProgress = false;
        // The first plan card pairs with App.firstPlan.
        activity.priceInfo = App.firstPlan;
        ActivityPremium2Binding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.oneTimePlanCard.setBackground(AdLoader.getDrawable(activity, R.drawable.bg_subscription_card));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.secondPlanCard.setBackground(AdLoader.getDrawable(activity, R.drawable.bg_subscription_card));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.firstPlanCard.setBackground(AdLoader.getDrawable(activity, R.drawable.bg_subscription_card_selected));
    }

    private static void onClick3(PremiumActivity2 activity) {
        Checks.checkNotNullParameter("this$0", activity);
        activity.paymentInProgress = false;
        // The second plan card pairs with App.secondPlan.
        activity.priceInfo = App.secondPlan;
        ActivityPremium2Binding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.oneTimePlanCard.setBackground(AdLoader.getDrawable(activity, R.drawable.bg_subscription_card));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.firstPlanCard.setBackground(AdLoader.getDrawable(activity, R.drawable.bg_subscription_card));
        binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.secondPlanCard.setBackground(AdLoader.getDrawable(activity, R.drawable.bg_subscription_card_selected));
    }

    private static void onClick4(PremiumActivity2 activity) {
        Checks.checkNotNullParameter("this$0", activity);
        // The shared holder is used without a null check, so submit relies on it having been set.
        BillingHolder billingHolder = BillingManager.holder;
        // The flag alone decides the call: true purchases the fixed one-time plan, and false
        // subscribes with priceInfo.
        if (activity.paymentInProgress) {
            billingHolder.getBillingManager().purchase(activity, App.oneTimePlan);
        } else {
            billingHolder.getBillingManager().subscribe(activity, activity.priceInfo);
        }
    }

}
