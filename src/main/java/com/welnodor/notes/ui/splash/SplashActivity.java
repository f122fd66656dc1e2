/*
 * Launch screen: it counts app starts in shared preferences and waits for the billing manager
 * before moving on. A BillingReadyListener is stored on the billing manager; if billing is already
 * connected it is run at once and the manager is marked verified. openMainActivity starts
 * MainActivity, forwarding any shared text, and finishes this screen.
 */
package com.welnodor.notes.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import baseui.CompatActivity;

import app.billing.BillingManager;

import com.welnodor.notes.reminder.R;
import com.welnodor.notes.ui.main.MainActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import events.EventNameUtils;

import prefs.AppPreferences;

import results.ResultCallback;

import splashflow.BillingReadyListener;

/**
 * @noinspection unused
 */
public final class SplashActivity extends CompatActivity {
    public static final int STABLE;
    public final String TAG = "SplashActivity";

    static {
        STABLE = 0;
    }

    public SplashActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        registerForResult(new ResultCallback(), contract);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the content view
        this.setContentView(R.layout.activity_splash_screen);
        AppPreferences appPreferences = EventNameUtils.getPreferences(this);
        // The counter defaults to 0, so the first run stores 1, the next stores 2, and so on.
        int run_count = EventNameUtils.getPreferences(this).sharedPreferences.getInt("app_run_count", 0);
        appPreferences.sharedPreferences.edit().putInt("app_run_count", run_count + 1).apply();
        BillingManager billingManager = BillingManager.lock.getInstance();
        BillingReadyListener consumer = new BillingReadyListener(this);
        // The listener is stored before the connected check, so it is available to the manager for
        // a connection that arrives later and is called directly when billing is already up.
        billingManager.completionListener = consumer;
        if (billingManager.connected) {
            consumer.onReady();
            billingManager.verified = true;
        }
    }

    public final void openMainActivity() {
        Intent intent;
        // Text shared into the app as EXTRA_TEXT is passed on to MainActivity together with a
        // from_splash flag; without it MainActivity starts with no extras.
        if (getIntent() != null && getIntent().getStringExtra(Intent.EXTRA_TEXT) != null) {
            intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra(Intent.EXTRA_TEXT));
            intent.putExtra("from_splash",true);
        } else {
            intent = new Intent(SplashActivity.this, MainActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash screen, so back from MainActivity does not return to it.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
