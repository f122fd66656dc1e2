package splashflow;

import com.welnodor.notes.ui.splash.SplashActivity;

import listeners.CompletionListener;

/** The splash's completion listener: once billing is ready, the main screen opens. */
public final class BillingReadyListener implements CompletionListener {
    public final SplashActivity activity;

    public BillingReadyListener(SplashActivity activity) {
        this.activity = activity;
    }

    public final void onReady() {
        activity.openMainActivity();
    }

    @Override
    public final void onComplete() {
        onReady();
    }
}
