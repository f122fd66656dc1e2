/*
 * Drives SplashActivity under Robolectric and checks where it leads. Each test builds the activity
 * from an intent, runs what is waiting on the main looper so that the billing stub b_2's posted
 * answers arrive, then reads the next started activity. The static BillingManager instance and
 * b_2's static store are cleared between tests.
 */
package com.welnodor.notes.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import app.billing.BillingManager;

import b3.b_2;

import com.android.billingclient.api.Purchase;
import com.welnodor.notes.App;
import com.welnodor.notes.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetBilling() {
        // Both are static, so without this a purchase added by one test would still be owned in
        // the next.
        BillingManager.instance = null;
        b_2.reset();
    }

    private Intent start(Intent intent) {
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // b_2 answers setup and purchase queries by posting to the main looper, and idling runs
        // those posts before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when nothing was started, and the callers' getComponent would then throw.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void startOpensMainScreenOnceBillingIsCheckedAndCountsRuns() {
        Intent next = start(new Intent(app, SplashActivity.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("from_splash"));
        assertTrue(BillingManager.lock.getInstance().connected);
        assertFalse(BillingManager.lock.getInstance().purchasesChanged);

        // Each start adds one to app_run_count, so two starts in this test leave 2.
        next = start(new Intent(app, SplashActivity.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("app_run_count", 0));
    }

    @Test
    public void sharedTextGoesOnToMainScreen() {
        Intent share = new Intent(Intent.ACTION_SEND).setClass(app, SplashActivity.class)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Buy milk");
        Intent next = start(share);
        assertEquals("Buy milk", next.getStringExtra(Intent.EXTRA_TEXT));
        // A plain start carries no from_splash extra, but this shared-text start sets it to true.
        assertTrue(next.getBooleanExtra("from_splash", false));
    }

    @Test
    public void ownedSubscriptionIsRecognisedAtStart() throws Exception {
        // purchaseState 1 is Play Billing's purchased state, and b_2 files this purchase under
        // "subs" only, so the in-app list stays empty.
        b_2.addPurchase("subs", new Purchase("{\"productIds\":[\"" + App.yearlySub.productId
                + "\"],\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":true}"));
        start(new Intent(app, SplashActivity.class));
        BillingManager billingManager = BillingManager.lock.getInstance();
        assertTrue(billingManager.purchasesChanged);
        assertEquals(1, billingManager.subsPurchases.size());
        assertTrue(billingManager.inappPurchases.isEmpty());
    }
}
