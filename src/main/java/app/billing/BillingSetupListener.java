/*
 * Reacts to the billing connection's setup result. On the first call it asks for owned in-app and
 * subscription purchases, handled by PurchaseVerifier types 0 and 1. When the connection succeeds
 * it also requests product details for both id lists through PurchaseResponseHandler types 2 and
 * 3. Those handlers fill the manager's lists and maps.
 */
package app.billing;

import app.ads.support.c0_2;

import android.util.Log;

import b3.g_2;
import b3.p_2;
import b3.q_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class BillingSetupListener implements com.android.billingclient.api.BillingClientStateListener {
    public final BillingManager manager;

    public BillingSetupListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    /**
     * The ownership queries are sent before the result code is checked, so they go out even after
     * a failed setup. verified is then set regardless of outcome, so later callbacks skip them.
     */
    public final void onBillingSetupFinished(g_2 billingResult) {
        p9.a_2.q("billingResult", billingResult);
        Log.d("BillingManager", "onBillingSetupFinished:  " + billingResult.b);
        BillingManager billingManager = this.manager;
        if (!billingManager.verified) {
            ArrayList arrayList = billingManager.subsProductIds;
            p9.a_2.n(arrayList);
            Log.d("BillingManager", "verifyPurchased size : " + arrayList.size());
            if (billingManager.inappProductIds != null) {
                b3.b_2 billingClient = billingManager.billingClient;
                p9.a_2.n(billingClient);
                c0_2 params = new c0_2();
                params.a = "inapp";
                billingClient.d(params, new PurchaseVerifier(billingManager, 0));
            }
            if (billingManager.subsProductIds != null) {
                b3.b_2 billingClient2 = billingManager.billingClient;
                p9.a_2.n(billingClient2);
                c0_2 params2 = new c0_2();
                params2.a = "subs";
                billingClient2.d(params2, new PurchaseVerifier(billingManager, 1));
            }
        }
        billingManager.verified = true;
        int i = billingResult.b;
        // Code 0 marks the manager connected and requests details. An empty in-app list skips its
        // query; an empty subscription list logs and returns early.
        if (i == 0) {
            billingManager.connected = true;
            ArrayList arrayList2 = billingManager.inappProductIds;
            p9.a_2.n(arrayList2);
            if (arrayList2.size() > 0) {
                d8.c_2 queryParamsBuilder = new d8.c_2();
                ArrayList arrayList3 = billingManager.inappProductIds;
                p9.a_2.n(arrayList3);
                queryParamsBuilder.r(arrayList3);
                q_2 build = new q_2(queryParamsBuilder);
                b3.b_2 billingClient3 = billingManager.billingClient;
                p9.a_2.n(billingClient3);
                billingClient3.c(build, new PurchaseResponseHandler(billingManager, 2));
            }
            ArrayList arrayList4 = billingManager.subsProductIds;
            p9.a_2.n(arrayList4);
            if (arrayList4.size() <= 0) {
                Log.d("BillingManager", "onBillingSetupFinished: listSubscriptionId empty");
                return;
            }
            d8.c_2 queryParamsBuilder2 = new d8.c_2();
            ArrayList arrayList5 = billingManager.subsProductIds;
            p9.a_2.n(arrayList5);
            queryParamsBuilder2.r(arrayList5);
            q_2 build2 = new q_2(queryParamsBuilder2);
            ArrayList arrayList6 = billingManager.subsProductIds;
            p9.a_2.n(arrayList6);
            Iterator it = arrayList6.iterator();
            while (it.hasNext()) {
                StringBuilder sb = new StringBuilder("onBillingSetupFinished: ");
                sb.append(((p_2) it.next()).a);
                Log.d("BillingManager", sb.toString());
            }
            b3.b_2 billingClient4 = billingManager.billingClient;
            p9.a_2.n(billingClient4);
            billingClient4.c(build2, new PurchaseResponseHandler(billingManager, 3));
        } else if (i == 2 || i == 6) {
            Log.e("BillingManager", "onBillingSetupFinished:ERROR ");
        }
    }
}
