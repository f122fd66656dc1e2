/*
 * Processes the owned-purchase query results started by the setup listener. For each purchase
 * holding a queried product id, it records an OwnedPurchases entry in the manager's in-app or
 * subscription list; type 0 handles in-app and any other type subscriptions. Each branch sets its
 * verified flag even on failure. Whichever branch finishes second calls the manager's
 * completionListener when one is set.
 */
package app.billing;

import android.util.Log;

import b3.g_2;
import b3.n_2;
import b3.p_2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.CompletionListener;

public final class PurchaseVerifier implements n_2 {
    /**
     * Set true by the only constructor, so the notifyListener checks below always pass.
     */
    public final boolean notifyListener;
    public final int type;
    public final BillingManager manager;

    public PurchaseVerifier(BillingManager billingManager, int i) {
        this.type = i;
        this.manager = billingManager;
        this.notifyListener = true;
    }

    // Owned purchases response: type 0 checks in-app products, every other type subscriptions
    @Override
    public final void a(g_2 billingResult, List list) {
        boolean notifyListener = this.notifyListener;
        BillingManager billingManager = this.manager;
        switch (this.type) {
            case 0: {
                p9.a_2.q("this$0", billingManager);
                p9.a_2.q("billingResult", billingResult);
                p9.a_2.q("list", list);
                Log.d("BillingManager", "verifyPurchased INAPP  code:" + billingResult.b + " ===   size:" + list.size());
                CompletionListener completionListener;
                // Each purchase is checked against each queried in-app id, so a purchase holding
                // two queried ids is matched twice.
                if (billingResult.b == 0) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        ArrayList arrayList = billingManager.inappProductIds;
                        p9.a_2.n(arrayList);
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            p_2 queryProduct = (p_2) it2.next();
                            if (purchase.b().contains(queryProduct.a)) {
                                Log.i("BillingManager", "verifyPurchased INAPP: Order Id: " + purchase.getOrderId());
                                purchase.getOrderId();
                                String packageName = purchase.c.optString("packageName");
                                p9.a_2.p("getPackageName(...)", packageName);
                                ArrayList products = purchase.b();
                                purchase.c.optLong("purchaseTime");
                                purchase.getPurchaseState();
                                String purchaseToken = purchase.getPurchaseToken();
                                p9.a_2.p("getPurchaseToken(...)", purchaseToken);
                                purchase.c.optInt("quantity", 1);
                                purchase.c.optBoolean("autoRenewing");
                                purchase.c.optBoolean("acknowledged", true);
                                // The entry stores the purchase's whole product list. The first
                                // existing entry containing this id is removed before the new one
                                // is appended. Example: a purchase with products ["a","b"] and
                                // queried ids a and b first replaces any entry holding a. The
                                // second match then removes that fresh entry, which also holds b,
                                // and appends again, leaving one entry.
                                OwnedPurchases ownedPurchases = new OwnedPurchases();
                                ownedPurchases.skus = products;
                                String productId = queryProduct.a;
                                p9.a_2.p("zza(...)", productId);
                                ArrayList arrayList2 = billingManager.inappPurchases;
                                Iterator it3 = arrayList2.iterator();
                                while (it3.hasNext()) {
                                    OwnedPurchases ownedPurchases2 = (OwnedPurchases) it3.next();
                                    if (ownedPurchases2.skus.contains(productId)) {
                                        arrayList2.remove(ownedPurchases2);
                                        break;
                                    }
                                }
                                arrayList2.add(ownedPurchases);
                                billingManager.purchasesChanged = true;
                            }
                        }
                    }
                    // Marked verified after every purchase is processed. onComplete runs only when
                    // the subscription query has also finished and a listener is set.
                    billingManager.inappVerified = true;
                    if (!billingManager.subsVerified) {
                        return;
                    }
                    completionListener = billingManager.completionListener;
                    if (completionListener == null || !notifyListener) {
                        return;
                    }
                } else {
                    // A failed query still counts as finished, so completion is not held back.
                    billingManager.inappVerified = true;
                    if (!billingManager.subsVerified) {
                        return;
                    }
                    completionListener = billingManager.completionListener;
                    p9.a_2.n(completionListener);
                }
                completionListener.onComplete();
                return;
            }
            default: {
                p9.a_2.q("this$0", billingManager);
                p9.a_2.q("billingResult", billingResult);
                p9.a_2.q("list", list);
                Log.d("BillingManager", "verifyPurchased SUBS  code:" + billingResult.b + " ===   size:" + list.size());
                CompletionListener completionListener2;
                if (billingResult.b == 0) {
                    Iterator it4 = list.iterator();
                    while (it4.hasNext()) {
                        Purchase purchase2 = (Purchase) it4.next();
                        ArrayList arrayList3 = billingManager.subsProductIds;
                        p9.a_2.n(arrayList3);
                        Iterator it5 = arrayList3.iterator();
                        while (it5.hasNext()) {
                            p_2 queryProduct2 = (p_2) it5.next();
                            // Same matching and one-entry-per-id replacement as the in-app branch,
                            // against subsProductIds and subsPurchases.
                            if (purchase2.b().contains(queryProduct2.a)) {
                                purchase2.getOrderId();
                                String packageName2 = purchase2.c.optString("packageName");
                                p9.a_2.p("getPackageName(...)", packageName2);
                                ArrayList products2 = purchase2.b();
                                purchase2.c.optLong("purchaseTime");
                                purchase2.getPurchaseState();
                                String purchaseToken2 = purchase2.getPurchaseToken();
                                p9.a_2.p("getPurchaseToken(...)", purchaseToken2);
                                purchase2.c.optInt("quantity", 1);
                                purchase2.c.optBoolean("autoRenewing");
                                purchase2.c.optBoolean("acknowledged", true);
                                OwnedPurchases ownedPurchases3 = new OwnedPurchases();
                                ownedPurchases3.skus = products2;
                                String productId2 = queryProduct2.a;
                                p9.a_2.p("zza(...)", productId2);
                                ArrayList arrayList4 = billingManager.subsPurchases;
                                Iterator it6 = arrayList4.iterator();
                                while (it6.hasNext()) {
                                    OwnedPurchases ownedPurchases4 = (OwnedPurchases) it6.next();
                                    if (ownedPurchases4.skus.contains(productId2)) {
                                        arrayList4.remove(ownedPurchases4);
                                        break;
                                    }
                                }
                                arrayList4.add(ownedPurchases3);
                                Log.d("BillingManager", "verifyPurchased SUBS: true");
                                billingManager.purchasesChanged = true;
                            }
                        }
                    }
                    // Mirror of the in-app completion check: it fires only if the in-app query has
                    // already finished.
                    billingManager.subsVerified = true;
                    if (!billingManager.inappVerified) {
                        return;
                    }
                    completionListener2 = billingManager.completionListener;
                    if (completionListener2 == null || !notifyListener) {
                        return;
                    }
                } else {
                    // Failure also marks subscriptions verified; this path checks both the
                    // listener and notifyListener before calling onComplete.
                    billingManager.subsVerified = true;
                    if (!billingManager.inappVerified) {
                        return;
                    }
                    completionListener2 = billingManager.completionListener;
                    if (completionListener2 == null || !notifyListener) {
                        return;
                    }
                }
                completionListener2.onComplete();
                return;
            }
        }
    }
}
