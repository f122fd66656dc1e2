/*
 * Shows a full-screen premium purchase screen and binds its views. It fills the price labels from
 * the BillingManager singleton. Close, plan-row and continue taps go to PremiumActionListener
 * instances told apart by an integer code. The activity registers itself as the billing callback.
 * A completed purchase restarts MainActivity in a fresh task; a failed one shows the error as a
 * toast.
 */
package com.welnodor.notes.ui.premium;

import app.premium.PremiumActionListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingManager;
import app.billing.ProductItem;

import com.welnodor.notes.reminder.databinding.ActivityPremiumBinding;
import com.welnodor.notes.App;
import com.welnodor.notes.reminder.R;
import com.welnodor.notes.ui.main.MainActivity;

import purchase.BillingListener;

import androidx.viewbinding.ViewBindings;

public final class PremiumActivity extends AppCompatActivity implements BillingListener {
    public ActivityPremiumBinding binding;

    /**
     * Starts as App.yearlyProduct, read when the activity is constructed.
     */
    public ProductItem priceInfo;

    public boolean paymentInProgress;

    public PremiumActivity() {
        super();
        ProductItem monthlyProduct = App.monthlyProduct;
        this.priceInfo = App.yearlyProduct;
    }

    /**
     * No work is done here; prices are read once in onCreate.
     */
    @Override
    public void onBillingReady() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes right
        // after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflated without a parent; every required child is looked up before the binding is
        // built, so a layout lacking any of them fails here.
        View root = getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        ImageView imageView5 = (ImageView) requireView(root, R.id.imageView5);
        ImageView imgChecked = (ImageView) requireView(root, R.id.imgChecked);
        ImageView imgCheckedWeek = (ImageView) requireView(root, R.id.imgCheckedWeek);
        ImageView imgCheckedYear = (ImageView) requireView(root, R.id.imgCheckedYear);
        ImageView imgClose = (ImageView) requireView(root, R.id.imgClose);
        LinearLayout linearLayout7 = (LinearLayout) requireView(root, R.id.linearLayout7);
        LinearLayout llGroupSubs = (LinearLayout) requireView(root, R.id.llGroupSubs);
        LinearLayout llLifetime = (LinearLayout) requireView(root, R.id.llLifetime);
        LinearLayout llMonthly = (LinearLayout) requireView(root, R.id.llMonthly);
        LinearLayout llYearly = (LinearLayout) requireView(root, R.id.llYearly);
        TextView textView = (TextView) requireView(root, R.id.textView);
        TextView textView7 = (TextView) requireView(root, R.id.textView7);
        TextView textView8 = (TextView) requireView(root, R.id.textView8);
        TextView tvFreeTrail = (TextView) requireView(root, R.id.tvFreeTrail);
        TextView tvSubType = (TextView) requireView(root, R.id.tvSubType);
        TextView tvSubTypeWeek = (TextView) requireView(root, R.id.tvSubTypeWeek);
        TextView tvSubTypeYear = (TextView) requireView(root, R.id.tvSubTypeYear);
        TextView txtContinue = (TextView) requireView(root, R.id.txtContinue);
        TextView txtPrice = (TextView) requireView(root, R.id.txtPrice);
        TextView txtPriceLifetime = (TextView) requireView(root, R.id.txtPriceLifetime);
        TextView txtPriceYear = (TextView) requireView(root, R.id.txtPriceYear);
        ConstraintLayout rootLayout = (ConstraintLayout) root;

        // Argument order must match the ActivityPremiumBinding constructor.
        ActivityPremiumBinding viewBinding = new ActivityPremiumBinding(rootLayout, imageView5, imgChecked, imgCheckedWeek, imgCheckedYear,
                imgClose, linearLayout7, llGroupSubs, llLifetime, llMonthly, llYearly, textView,
                textView7, textView8, tvFreeTrail, tvSubType, tvSubTypeWeek, tvSubTypeYear,
                txtContinue, txtPrice, txtPriceLifetime, txtPriceYear);
        binding = viewBinding;
        setContentView(rootLayout);

        // One listener class serves every control, with a code each: 0 close, 1 lifetime row, 2
        // monthly row, 3 yearly row, 4 continue.
        binding.imgClose.setOnClickListener(new PremiumActionListener(this, 0));

        BillingManager billingManager = BillingManager.Companion.getInstance();
        ProductItem yearly = App.yearlyProduct;

        // The yearly product's currency code and amount are both read with argument 2 as given.
        String temp = billingManager.getPriceCurrencyCode(yearly.productId, 2);
        // Turns the yearly amount into a monthly figure: an amount of 24,000,000 gives 24,000,000
        // / 12 / 1,000,000 = 2.
        double priceYear = billingManager.getPriceAmount(yearly.productId, 2)/12/1000000;

        // An empty currency code leaves the price empty, so the free-trial label is blanked rather
        // than showing "/monthly" alone.
        String price = temp.isEmpty() ? "" : BillingManager.formatPrice(priceYear, temp);

        binding.tvFreeTrail.setText(price.isEmpty() ? "" : price+"/monthly");
        // Subscriptions use getSubscriptionPrice, while the one-off lifetime product uses
        // getPrice.
        binding.txtPrice.setText(billingManager.getSubscriptionPrice(App.monthlyProduct));
        binding.txtPriceYear.setText(billingManager.getSubscriptionPrice(yearly));
        binding.txtPriceLifetime.setText(billingManager.getPrice(App.lifetimeProduct));

        // Chọn plan
        binding.llLifetime.setOnClickListener(new PremiumActionListener(this, 1));
        binding.llMonthly.setOnClickListener(new PremiumActionListener(this, 2));
        binding.llYearly.setOnClickListener(new PremiumActionListener(this, 3));

        // Continue
        binding.txtContinue.setOnClickListener(new PremiumActionListener(this, 4));

        // Set last, after the views exist, so later purchase results can act on this screen; the
        // manager then holds a reference to this activity.
        billingManager.callback = this;
    }

    // Finds a required child view or fails with the name of the missing ID
    private static View requireView(View root, int id) {
        // Returns the view or fails before any cast is attempted.
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public void onPurchaseCompleted() {

        // Purchase completed: Go to MainActivity
        var intent = new Intent(this, MainActivity.class);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        // NEW_TASK with CLEAR_TASK removes this screen and everything below it, so Back cannot
        // return here after buying.
        intent.setFlags(flags | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Ends this activity as well, in case it is still running after the new task starts.
        finish();
    }

    @Override
    public void onPurchaseFailed(String errorMessage)  {
        // Shows the billing layer's message as is and leaves the screen open.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
