/*
 * Checks the config for a callback's context, key and value, and only if the check passes
 * schedules a CallbackAction on the stored executor. Otherwise it asks the config helper to
 * request that key and value, and schedules nothing. Kind 0 schedules the action with code 4 and
 * every other kind with code 5; the two paths are otherwise identical.
 */
package app.ads.support;

import android.content.Context;

import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.p31;

import runtime.AppContext;

import settings.ConfigHelper;

public final class InitTask implements Runnable {
    public final int kind;
    public final Callback callback;
    /**
     * Held as p31 but built from an mv, so run() can cast it back to mv before executing.
     */
    public final p31 executor;

    public InitTask(Callback callback, mv executor, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.executor = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        p31 executor = this.executor;
        Callback callback = this.callback;
        switch (kind) {
            case 0:
                {
                    // Throws NullPointerException here if the callback is null, before any config
                    // work.
                    callback.getClass();
                    AppContext appContext = AppContext.instance;
                    ConfigHelper configHelper = appContext.configHelper;
                    String key = callback.key;
                    String value = callback.value;
                    Context context = callback.context;
                    // Example: when the check returns false for the callback's key, a request is
                    // issued for the same context, key and value, and run() returns without
                    // scheduling anything.
                    if (!configHelper.check(context, key, value)) {
                        appContext.configHelper.request(context, callback.key, callback.value);
                        return;
                    }
                    mv adsExecutor = (mv) executor;
                    adsExecutor.execute(new CallbackAction(callback, 4));
                    return;
                }
            default:
                {
                    callback.getClass();
                    AppContext appContext = AppContext.instance;
                    ConfigHelper configHelper = appContext.configHelper;
                    String key = callback.key;
                    String value = callback.value;
                    Context context = callback.context;
                    if (!configHelper.check(context, key, value)) {
                        appContext.configHelper.request(context, callback.key, callback.value);
                        return;
                    }
                    mv adsExecutor = (mv) executor;
                    adsExecutor.execute(new CallbackAction(callback, 5));
                    return;
                }
        }
    }
}
