/*
 * Routes billing responses back into BillingManager. Detail lists are indexed into the manager's
 * maps. Purchase updates notify its callback and acknowledge purchased items, and acknowledgement
 * outcomes come back through a. type only changes the behaviour of b. a and c read
 * pendingProductId and purchaseType, so they refer to whichever product was launched last.
 */
package app.billing;

import app.ads.support.c0_2;

import android.text.TextUtils;
import android.util.Log;

import b3.g_2;
import b3.l_2;
import b3.m_2;
import b3.r_2;
import b3.u_2;
import b3.w_2;

import callbacks.BillingListener;

import com.android.billingclient.api.Purchase;

import com.google.android.gms.internal.play_billing.s_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.ui.listeners.j_2;

public final class PurchaseResponseHandler implements m_2 {
    /**
     * The manager creates handlers with types 0, 1, 2 and 3; only 2 takes the in-app branch of b.
     */
    public final int type;
    public final BillingManager manager;

    public PurchaseResponseHandler(BillingManager billingManager, int i) {
        this.type = i;
        this.manager = billingManager;
    }

    // Acknowledge purchase response
    @Override
    public final void a(g_2 billingResult) {
        BillingManager billingManager = this.manager;
        p9.a_2.q("this$0", billingManager);
        p9.a_2.q("billingResult", billingResult);
        Log.d("BillingManager", "onAcknowledgePurchaseResponse: " + billingResult.c);
        // On success the pending product is priced from the map chosen by purchaseType; an unknown
        // id gives 0.0 and an empty code.
        if (billingResult.b == 0) {
            billingManager.getPriceAmount(billingManager.pendingProductId, billingManager.purchaseType);
            billingManager.getPriceCurrencyCode(billingManager.pendingProductId, billingManager.purchaseType);
        }
    }

    // Product details response: type 2 handles in-app products, every other type subscriptions
    @Override
    public final void b(g_2 billingResult, ArrayList arrayList) {
        BillingManager billingManager = this.manager;
        switch (this.type) {
            case 2:
                p9.a_2.q("this$0", billingManager);
                p9.a_2.q("billingResult", billingResult);
                Log.d("BillingManager", "onSkuINAPDetailsResponse: " + arrayList.size());
                // The list reference replaces the previous one, while map entries accumulate: ids
                // from earlier responses remain, and a repeated id keeps the later details.
                billingManager.inappDetails = arrayList;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    l_2 productDetails = (l_2) it.next();
                    HashMap hashMap = billingManager.inappDetailsById;
                    String productId = productDetails.c;
                    p9.a_2.p("getProductId(...)", productId);
                    hashMap.put(productId, productDetails);
                }
                return;
            default:
                p9.a_2.q("this$0", billingManager);
                p9.a_2.q("billingResult", billingResult);
                Log.d("BillingManager", "onSkuSubsDetailsResponse: " + arrayList.size());
                billingManager.subsDetails = arrayList;
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    l_2 productDetails2 = (l_2) it2.next();
                    HashMap hashMap2 = billingManager.subsDetailsById;
                    String productId2 = productDetails2.c;
                    p9.a_2.p("getProductId(...)", productId2);
                    hashMap2.put(productId2, productDetails2);
                }
                return;
        }
    }

    // Purchases updated: notifies the listener and acknowledges purchased items
    @Override
    public final void c(g_2 billingResult, List purchases) {
        BillingManager billingManager = this.manager;
        p9.a_2.q("this$0", billingManager);
        p9.a_2.q("billingResult", billingResult);
        Log.e("BillingManager", "onPurchasesUpdated code: " + billingResult.b);
        String str = "onPurchasesUpdated:... ";
        int i = billingResult.b;
        // Only code 0 with a non-null list walks the purchases. Code 1 is a user cancel, and every
        // other code is only logged.
        if (i == 0 && purchases != null) {
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                p9.a_2.n(purchase);
                // Each purchase in the update is priced as pendingProductId, whatever products it
                // actually holds.
                billingManager.getPriceAmount(billingManager.pendingProductId, billingManager.purchaseType);
                billingManager.getPriceCurrencyCode(billingManager.pendingProductId, billingManager.purchaseType);
                String idPurchaseCurrent = billingManager.pendingProductId;
                p9.a_2.q("idPurchaseCurrent", idPurchaseCurrent);
                BillingListener billingListener = billingManager.callback;
                // The listener is told before acknowledgement, and purchasesChanged is set only
                // when a listener exists.
                if (billingListener != null) {
                    billingManager.purchasesChanged = true;
                    purchase.getOrderId();
                    billingListener.onPurchasesChanged();
                }
                // Only purchases in state 1 are acknowledged. A missing token throws before any
                // request is built.
                if (purchase.getPurchaseState() == 1) {
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    c0_2 params = new c0_2();
                    params.a = purchaseToken;
                    // A missing "acknowledged" key counts as acknowledged, so only an explicit
                    // false sends the request.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        b3.b_2 billingClient = billingManager.billingClient;
                        p9.a_2.n(billingClient);
                        // A fresh type 1 handler receives the outcome. Each of the three checks on
                        // billingClient below answers it at once with a fixed result instead of
                        // sending the request. A null from the scheduling call answers it with
                        // billingClient.g().
                        PurchaseResponseHandler purchaseResponseHandler = new PurchaseResponseHandler(billingManager, 1);
                        if (!billingClient.a()) {
                            g_2 billingResult2 = w_2.j;
                            billingClient.j(u_2.a(2, 3, billingResult2));
                            purchaseResponseHandler.a(billingResult2);
                        } else if (TextUtils.isEmpty(params.a)) {
                            s_2.e("BillingClient", "Please provide a valid purchase token.");
                            g_2 billingResult3 = w_2.g;
                            billingClient.j(u_2.a(26, 3, billingResult3));
                            purchaseResponseHandler.a(billingResult3);
                        } else if (!billingClient.l) {
                            g_2 billingResult4 = w_2.b;
                            billingClient.j(u_2.a(27, 3, billingResult4));
                            purchaseResponseHandler.a(billingResult4);
                        } else if (billingClient.i(new r_2(billingClient, params, purchaseResponseHandler, 4), 30000L, new j_2(billingClient, purchaseResponseHandler, 13), billingClient.e()) == null) {
                            g_2 unexpectedResult = billingClient.g();
                            billingClient.j(u_2.a(25, 3, unexpectedResult));
                            purchaseResponseHandler.a(unexpectedResult);
                        }
                    }
                }
            }
            return;
        }
        if (i == 1) {
            BillingListener billingListener2 = billingManager.callback;
            if (billingListener2 != null) {
                billingListener2.onUserCanceled();
            }
            str = "onPurchasesUpdated:USER_CANCELED ";
        }
        Log.d("BillingManager", str);
    }
}
