/*
 * Sets up the Mobile Ads SDK for the application and wires the app open ad manager into it.
 * initialize first gives WebView a per-process data directory. It then starts SDK initialization,
 * doing so only once across callers under the SDK singleton's lock. Next it applies a request
 * configuration built from the given list. Finally it registers the shared AppOpenAdManager for
 * activity and process lifecycle callbacks and triggers its first load.
 */
package app.ads;

import android.app.Application;
import android.os.Build;
import android.os.RemoteException;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;

import support.BillingHolder;
import app.profile.installer.SavedStateHelper;

import b4.g_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.yo;

import java.util.ArrayList;
import java.util.List;

import checks.Checks;

import q3.o_2;
import q3.p_2;
import q3.q_2;

import x3.c1_2;
import x3.h2_2;
import x3.i2;
import x3.j2_2;

public final class MobileAdsInitializer {

    public static final BillingHolder initLock = new BillingHolder();

    public static volatile MobileAdsInitializer instance;

    public static void initialize(Application application, ArrayList list) {
        Checks.checkParameterIsNotNull("context", application);
        // From API 28, WebView does not allow processes to share a data directory. A secondary
        // process therefore gets a suffix named after itself, while the main process, whose name
        // equals the package name, keeps the default.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!Checks.areEqual(application.getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Registered so it is notified when SDK initialization completes.
        InitializationListener listener = new InitializationListener();
        j2_2 instance = j2_2.f();

        Object lock = instance.a;
        // only the first caller starts the initialization; later ones just register or get notified
        boolean startInitialization = false;
        synchronized (lock) {

            if (instance.b) {
                ((ArrayList) instance.e).add(listener);
            } else if (instance.c) {
                instance.e();
            } else {
                instance.b = true;
                ((ArrayList) instance.e).add(listener);
                startInitialization = true;
            }
        }

        if (startInitialization) {
            // A second lock serializes the setup steps themselves, separately from the state flags
            // checked above.
            synchronized (instance.d) {
                try {
                    instance.c(application);
                    ((c1_2) instance.f).s1(new i2(instance));
                    ((c1_2) instance.f).x1(new yo());
                    Object config = instance.h;
                    // The stored configuration is pushed only when at least one of its first two
                    // fields differs from -1.
                    if (((q_2) config).a != -1 || ((q_2) config).b != -1) {
                        instance.d((q_2) config);
                    }
                } catch (RemoteException e) {
                    g_2.h("MobileAdsSettingManager initialization failed", e);
                }
                li.a(application);
                // If the first flag pair holds, h runs on executor a; otherwise, if the second
                // pair holds, it runs on executor b; otherwise it runs on the calling thread.
                if (!((Boolean) mj.a.m()) || !((Boolean) x3.r_2.d.c.a(li.ja))) {

                    if (!((Boolean) mj.b.m()) || !((Boolean) x3.r_2.d.c.a(li.ja))) {
                        g_2.b("Initializing on calling thread");
                        instance.h(application);
                    }
                    else {
                        b4.b_2.b.execute(new h2_2(instance, application, 1));
                    }
                }
                else {
                    g_2.b("Initializing on bg thread");
                    b4.b_2.a.execute(new h2_2(instance, application, 0));
                }
            }
        }

        // The builder's list is replaced wholesale by the caller's list, so the configuration
        // carries exactly those entries while the other fields keep the builder's defaults.
        o_2 builder = new o_2(0);

        ((List) builder.d).clear();
        ((List) builder.d).addAll(list);
        q_2 requestConfiguration = new q_2(builder.b, builder.c, (String) builder.a, (List) builder.d, (p_2) builder.e);
        MobileAds.a(requestConfiguration);

        // One shared manager receives activity callbacks and observes the process lifecycle.
        AppOpenAdManager manager = AppOpenAdManager.adRequestConfig.getDatabaseInstance();

        manager.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        // Registering for activity callbacks lets the manager track the current activity before
        // any foreground start reaches onStart.
        application.registerActivityLifecycleCallbacks(manager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);

        SavedStateHelper helper = AppOpenAdManager.adRequestConfig;
        // First load starts immediately, so an ad may be ready by the first onStart call.
        helper.getDatabaseInstance().loadAd(application);

    }
}
