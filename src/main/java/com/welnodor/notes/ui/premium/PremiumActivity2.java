/*
 * Shows the premium plan screen: onCreate inflates the layout, checks that every required child
 * view exists, wraps the ones it needs in an ActivityPremium2Binding, then fills in prices read
 * from the shared BillingManager. The monthly, yearly and lifetime prices come from the billing
 * manager, and the yearly card's original-price and savings figures are worked out from the
 * monthly price. The close button, the three plan cards and the continue button all use
 * PremiumActivity2ClickListener, which tells them apart by an index from 0 to 4. At the end of
 * setup the activity registers itself as the billing manager's callback, so billing events come
 * back through the BillingListener methods here.
 */
package com.welnodor.notes.ui.premium;

import app.ads.support.CallableTask;

import app.premium.PremiumActivity2ClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.messaging.ServiceWrapper;

import com.google.android.gms.internal.ads.zw;
import com.welnodor.notes.App;
import com.welnodor.notes.reminder.R;
import com.welnodor.notes.ui.main.MainActivity;

import views.ViewLookup;

import reporting.CrashReporter;

import com.welnodor.notes.reminder.databinding.ActivityPremium2Binding;

import worker.AsyncWorker;

import services.CrashlyticsHost;

import support.BillingHolder;

import app.billing.BillingManager;
import app.billing.ProductItem;

import listeners.BillingListener;

/**
 * Serves as both the screen and the BillingListener that the billing manager calls, so the
 * callback reference set at the end of onCreate points at this instance.
 */
public final class PremiumActivity2 extends AppCompatActivity implements BillingListener {
   public static final int NONE;
   /**
    * Assigned only after every required view has been found in onCreate, so it stays null if
    * onCreate throws for a missing view.
    */
   public ActivityPremium2Binding binding;
   public boolean paymentInProgress;
   /**
    * Holds the product the screen is working with; the constructor starts it at the yearly
    * subscription from App.
    */
   public ProductItem priceInfo;

   static {
      NONE = 0;
   }

   public PremiumActivity2() {
      this.priceInfo = App.yearlySub;
   }

   /**
    * Reached through the BillingListener interface once onCreate has stored this activity as the
    * billing manager's callback.
    */
   @Override
   public final void goToMain() {
      Intent intent = new Intent(this, MainActivity.class);
      // MainActivity becomes the only activity in the task, so Back cannot return here.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      this.startActivity(intent);
      // Finishing here, after startActivity, removes this screen at once rather than leaving it
      // until the cleared task goes away.
      this.finish();
   }

   @Override
   public final void showMessage(String message) {
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
   }

   /**
    * This event needs no work here because onCreate reads every price directly when the screen is
    * built.
    */
   @Override
   public final void onBillingReady() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The holder is read once at the start, but each later price and callback step asks it for
      // the BillingManager again instead of keeping one reference.
      BillingHolder holder = BillingManager.holder;
      // The theme has to be set before super.onCreate so the window and views are built with it.
      this.setTheme(R.style.AppTheme_DayNight);
      super.onCreate(savedInstanceState);
      // Window features have to be requested before any content is set, and Android throws if this
      // comes after setContentView.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // Passing FLAG_FULLSCREEN as both value and mask changes only that one window flag.
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // Inflated with no parent so every lookup below can run before anything is shown, and
      // setContentView attaches it later.
      View view = this.getLayoutInflater().inflate(R.layout.activity_premium2, null, false);
      // id always holds the view being checked, so a failed lookup drops out of the nested ifs to
      // the throw at the end with that id. For example, if cardPlans and gridFeatures exist but
      // imgClose does not, id is imgClose and the message names it.
      int id = R.id.cardPlans;
      // Some views, such as cardPlans, gridFeatures, imgCrown, the toolbar and the label texts,
      // are only checked for presence and are not kept in the binding.
      if ((LinearLayout) ViewLookup.findChild(view, R.id.cardPlans) != null) {
         id = R.id.gridFeatures;
         if ((GridLayout) ViewLookup.findChild(view, R.id.gridFeatures) != null) {
            id = R.id.imgClose;
            // This view is kept and becomes binding.closeButton.
            ImageButton imageButton = (ImageButton) ViewLookup.findChild(view, R.id.imgClose);
            if (imageButton != null) {
               id = R.id.imgCrown;
               if ((ImageView) ViewLookup.findChild(view, R.id.imgCrown) != null) {
                  id = R.id.linearLayout7;
                  if ((LinearLayout) ViewLookup.findChild(view, R.id.linearLayout7) != null) {
                     id = R.id.llLifetime;
                     ConstraintLayout lifetimeLayout = (ConstraintLayout) ViewLookup.findChild(view, R.id.llLifetime);
                     if (lifetimeLayout != null) {
                        id = R.id.llMonthly;
                        ConstraintLayout monthlyLayout = (ConstraintLayout) ViewLookup.findChild(view, R.id.llMonthly);
                        if (monthlyLayout != null) {
                           id = R.id.llYearly;
                           ConstraintLayout yearlyLayout = (ConstraintLayout) ViewLookup.findChild(view, R.id.llYearly);
                           if (yearlyLayout != null) {
                              id = R.id.price_frame;
                              if ((ConstraintLayout) ViewLookup.findChild(view, R.id.price_frame) != null) {
                                 id = R.id.toolbar;
                                 if ((Toolbar) ViewLookup.findChild(view, R.id.toolbar) != null) {
                                    id = R.id.tvChoosePlan;
                                    if ((TextView) ViewLookup.findChild(view, R.id.tvChoosePlan) != null) {
                                       id = R.id.tv_discount_chip;
                                       if ((TextView) ViewLookup.findChild(view, R.id.tv_discount_chip) != null) {
                                          id = R.id.tv_lifetime_period;
                                          if ((TextView) ViewLookup.findChild(view, R.id.tv_lifetime_period) != null) {
                                             id = R.id.tv_lifetime_subtitle;
                                             if ((TextView) ViewLookup.findChild(view, R.id.tv_lifetime_subtitle) != null) {
                                                id = R.id.tv_lifetime_title;
                                                if ((TextView) ViewLookup.findChild(view, R.id.tv_lifetime_title) != null) {
                                                   id = R.id.tv_lifetime_value;
                                                   if ((TextView) ViewLookup.findChild(view, R.id.tv_lifetime_value) != null) {
                                                      id = R.id.tv_monthly_period;
                                                      if ((TextView) ViewLookup.findChild(view, R.id.tv_monthly_period) != null) {
                                                         id = R.id.tv_monthly_subtitle;
                                                         if ((TextView) ViewLookup.findChild(view, R.id.tv_monthly_subtitle) != null) {
                                                            id = R.id.tv_monthly_title;
                                                            if ((TextView) ViewLookup.findChild(view, R.id.tv_monthly_title) != null) {
                                                               id = R.id.tvTitle;
                                                               if ((TextView) ViewLookup.findChild(view, R.id.tvTitle) != null) {
                                                                  id = R.id.tv_yearly_period;
                                                                  if ((TextView) ViewLookup.findChild(view, R.id.tv_yearly_period) != null) {
                                                                     id = R.id.tv_yearly_subtitle;
                                                                     if ((TextView) ViewLookup.findChild(view, R.id.tv_yearly_subtitle) != null) {
                                                                        id = R.id.tv_yearly_title;
                                                                        if ((TextView) ViewLookup.findChild(view, R.id.tv_yearly_title) != null) {
                                                                           id = R.id.txtContinue;
                                                                           Button continueButton = (Button) ViewLookup.findChild(view, R.id.txtContinue);
                                                                           if (continueButton != null) {
                                                                              id = R.id.txtMonthlyPrice;
                                                                              TextView monthlyPriceText = (TextView) ViewLookup.findChild(view, R.id.txtMonthlyPrice);
                                                                              if (monthlyPriceText != null) {
                                                                                 id = R.id.txtPriceLifetime;
                                                                                 TextView lifetimePriceText = (TextView) ViewLookup.findChild(view, R.id.txtPriceLifetime);
                                                                                 if (lifetimePriceText != null) {
                                                                                    id = R.id.txtYearlyOriginalPrice;
                                                                                    TextView yearlyOriginalPrice = (TextView) ViewLookup.findChild(view, R.id.txtYearlyOriginalPrice);
                                                                                    if (yearlyOriginalPrice != null) {
                                                                                       id = R.id.txtYearlyPrice;
                                                                                       TextView yearlyPriceText = (TextView) ViewLookup.findChild(view, R.id.txtYearlyPrice);
                                                                                       if (yearlyPriceText != null) {
                                                                                          id = R.id.txtYearlySave;
                                                                                          TextView yearSave = (TextView) ViewLookup.findChild(view, R.id.txtYearlySave);
                                                                                          if (yearSave != null) {
                                                                                             // The cast needs the layout's root element to be a
                                                                                             // ConstraintLayout, or it throws ClassCastException.
                                                                                             ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                             // The arguments follow the constructor's order:
                                                                                             // root, close button, lifetime, monthly and yearly
                                                                                             // cards, continue button, then the monthly,
                                                                                             // lifetime, yearly-original, yearly and yearly-save
                                                                                             // price texts.
                                                                                             this.binding = new ActivityPremium2Binding(rootLayout, imageButton, lifetimeLayout, monthlyLayout, yearlyLayout, continueButton, monthlyPriceText, lifetimePriceText, yearlyOriginalPrice, yearlyPriceText, yearSave);
                                                                                             this.setContentView(rootLayout);
                                                                                             // Index 0 marks the close button for the shared
                                                                                             // listener.
                                                                                             this.binding.closeButton.setOnClickListener(new PremiumActivity2ClickListener(this, 0));
                                                                                             // A failure while reading or formatting prices is
                                                                                             // caught, so the screen still opens with the
                                                                                             // layout's own text, and the plan and continue
                                                                                             // listeners below are still attached.
                                                                                             try {
                                                                                                BillingManager manager = holder.getBillingManager();
                                                                                                ProductItem yearlyProduct = App.yearlySub;
                                                                                                // The currency code is taken from the yearly product
                                                                                                // and also used for the figures worked out from the
                                                                                                // monthly price, so all of them are shown in one
                                                                                                // currency.
                                                                                                String currencyCode = manager.getPriceCurrencyCode(yearlyProduct.productId, 2);
                                                                                                BillingManager manager1 = holder.getBillingManager();
                                                                                                ProductItem monthlyProduct = App.monthlySub;
                                                                                                double monthlyAmount = manager1.getPriceAmount(monthlyProduct.productId, 2);
                                                                                                double divisor = 1000000;
                                                                                                // Prices are in micros; a year of monthly payments
                                                                                                double monthlyPrice = monthlyAmount / divisor * 12;
                                                                                                // This is half a year of monthly payments. For
                                                                                                // example, 2,990,000 micros gives 2.99 × 6 = 17.94
                                                                                                // here for the save text, while monthlyPrice above
                                                                                                // gives 2.99 × 12 = 35.88 for the yearly original
                                                                                                // price.
                                                                                                double savePrice = holder.getBillingManager().getPriceAmount(monthlyProduct.productId, 2) / divisor * 6;
                                                                                                TextView yearlyOriginalPriceText = this.binding.yearlyOriginalPrice;
                                                                                                holder.getBillingManager();
                                                                                                // formatPrice is called statically and turns the
                                                                                                // amount and currency code into display text.
                                                                                                yearlyOriginalPriceText.setText(BillingManager.formatPrice(monthlyPrice, currencyCode));
                                                                                                TextView yearlySaveText = this.binding.yearlySave;
                                                                                                Object[] formatArgs = new Object[1];
                                                                                                holder.getBillingManager();
                                                                                                formatArgs[0] = BillingManager.formatPrice(savePrice, currencyCode);
                                                                                                // save_30 is a format string whose one argument is
                                                                                                // the formatted saving.
                                                                                                yearlySaveText.setText(this.getString(R.string.save_30, formatArgs));
                                                                                                // The monthly and yearly cards show the billing
                                                                                                // manager's subscription price string as it is, not
                                                                                                // a value worked out here.
                                                                                                this.binding.monthlyPrice.setText(holder.getBillingManager().getSubscriptionPrice(monthlyProduct));
                                                                                                this.binding.yearlyPrice.setText(holder.getBillingManager().getSubscriptionPrice(yearlyProduct));
                                                                                                // The lifetime product goes through getPrice instead
                                                                                                // of getSubscriptionPrice.
                                                                                                this.binding.lifetimePrice.setText(holder.getBillingManager().getPrice(App.lifetimeProduct));
                                                                                             } catch (Exception e) {
                                                                                                // Records the exception as a non-fatal crash report
                                                                                                CrashlyticsHost crashlyticsHost = CrashlyticsHost.getInstance();
                                                                                                crashlyticsHost.ensureNotDeleted();
                                                                                                // The reporting component is looked up by class in
                                                                                                // the host's component map.
                                                                                                ServiceWrapper crashlytics = (ServiceWrapper) crashlyticsHost.components.get(ServiceWrapper.class);
                                                                                                if (crashlytics == null) {
                                                                                                   // This exception is thrown from inside the catch
                                                                                                   // block, so it leaves onCreate and skips the
                                                                                                   // listener and callback setup below.
                                                                                                   throw new NullPointerException("FirebaseCrashlytics component is not present.");
                                                                                                }
                                                                                                CrashReporter crashReporter = crashlytics.service.crashReporter;
                                                                                                Thread thread = Thread.currentThread();
                                                                                                long currentTimeMillis = System.currentTimeMillis();
                                                                                                // The task captures the reporter, the time the
                                                                                                // exception was caught, the exception itself and the
                                                                                                // current thread.
                                                                                                zw exceptionTask = new zw(crashReporter, currentTimeMillis, e, thread);
                                                                                                AsyncWorker worker = crashReporter.worker;
                                                                                                // The report goes to the crash reporter's own worker
                                                                                                // instead of being handled inline in onCreate.
                                                                                                worker.submit(new CallableTask(worker, exceptionTask, 5));
                                                                                                // The stack trace is also printed, alongside the
                                                                                                // crash report.
                                                                                                e.printStackTrace();
                                                                                             }
                                                                                             // Indices 1 to 3 mark the lifetime, monthly and
                                                                                             // yearly cards, and 4 marks the continue button, so
                                                                                             // the one listener class can handle all of them.
                                                                                             this.binding.lifetimeLayout.setOnClickListener(new PremiumActivity2ClickListener(this, 1));
                                                                                             this.binding.monthlyLayout.setOnClickListener(new PremiumActivity2ClickListener(this, 2));
                                                                                             this.binding.yearlyLayout.setOnClickListener(new PremiumActivity2ClickListener(this, 3));
                                                                                             this.binding.continueButton.setOnClickListener(new PremiumActivity2ClickListener(this, 4));
                                                                                             // This runs only when every view was found. The
                                                                                             // missing-view path throws before reaching it and
                                                                                             // leaves whatever callback the manager already held.
                                                                                             holder.getBillingManager().callback = this;
                                                                                             // Returning here skips the missing-view error that
                                                                                             // follows the nested checks.
                                                                                             return;
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName gives the full resource name of the first view that was not found, so the
      // message shows which layout entry is missing.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }
}
