/*
 * Keeps the catalog and ownership state for in-app products and subscriptions, and starts purchase
 * flows. BillingSetupListener fills the details maps through PurchaseResponseHandler and the
 * owned-purchase lists through PurchaseVerifier. The price getters and purchase/subscribe only
 * read the maps: for an id that has not loaded yet they return an empty or zero value, or do
 * nothing. purchase and subscribe record pendingProductId and purchaseType before launching a
 * flow, and the purchase-update handler reads both fields back. So the most recent launch decides
 * which product a later update is priced against.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import b3.g_2;
import b3.i_2;
import b3.j_2;
import b3.k_2;
import b3.l_2;

import callbacks.BillingListener;

import com.google.android.gms.internal.measurement.l3_2;

import androidx.appcompat.app.AppCompatActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import listeners.CompletionListener;

import support.BillingHolder;

public final class BillingManager {

    /**
     * In-app product details keyed by product id. PurchaseResponseHandler type 2 fills it, and the
     * price getters read it when their type argument is 1.
     */
    public final HashMap inappDetailsById = new HashMap();

    /**
     * Subscription details keyed by product id, filled for every handler type other than 2. A
     * repeated id replaces the earlier entry.
     */
    public final HashMap subsDetailsById = new HashMap();

    /**
     * Product id of the most recent purchase or subscribe launch, empty until one is made. The
     * update and acknowledge handlers price this id using purchaseType.
     */
    public String pendingProductId = "";

    /**
     * OwnedPurchases from the subscription ownership query. An existing entry holding the same
     * product id is replaced rather than duplicated.
     */
    public final ArrayList subsPurchases = new ArrayList();

    /**
     * OwnedPurchases from the in-app ownership query, with the same one-entry-per-id replacement
     * as subsPurchases.
     */
    public final ArrayList inappPurchases = new ArrayList();

    /**
     * Type 0 instance; PurchaseResponseHandler.b treats every type other than 2 as subscription
     * details.
     */
    public final PurchaseResponseHandler acknowledgeListener = new PurchaseResponseHandler(this, 0);

    public final BillingSetupListener setupListener = new BillingSetupListener(this);
    public b3.b_2 billingClient;
    /**
     * Set true only after a setup result with code 0.
     */
    public boolean connected;
    /**
     * Set by every setup callback, so the ownership queries are sent only on the first one.
     */
    public boolean verified;
    /**
     * Both verified flags are set by PurchaseVerifier, even when its query fails.
     * completionListener fires when the second of the two is set.
     */
    public boolean inappVerified;
    public boolean subsVerified;
    /**
     * Optional receiver for launch errors, cancels and purchase changes; each use here checks it
     * for null.
     */
    public BillingListener callback;
    public CompletionListener completionListener;
    public boolean purchasesChanged;
    public static volatile BillingManager instance;
    public static final BillingHolder lock = new BillingHolder();
    /** The same companion under the names the paywalls read. */
    public static final BillingHolder holder = lock;
    public static final BillingHolder Companion = lock;
    /**
     * Queried product entries, each with its product id in field a. The in-app ownership query is
     * issued only when this list is non-null.
     */
    public ArrayList inappProductIds;
    /**
     * The first setup callback reads this list's size unconditionally, so it must be set before
     * the client connects.
     */
    public ArrayList subsProductIds;

    // 1 for in-app products, 2 for subscriptions
    public int purchaseType;

    /**
     * Stay null until the matching details response arrives. While the relevant list is null,
     * purchase and subscribe report "Billing error init".
     */
    public List inappDetails;
    public List subsDetails;
    /**
     * Gives each product's offerId for offer selection; it must be set before getSubscriptionPrice
     * or subscribe looks up an item.
     */
    public List purchaseItems;

    /**
     * Formats the amount in the given ISO 4217 currency using the default locale and no fraction
     * digits, so the value is rounded: 4.99 with "USD" in a US locale gives "$5". An unknown code
     * makes Currency.getInstance throw IllegalArgumentException.
     */
    public static String formatPrice(double d, String str) {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        currencyInstance.setMaximumFractionDigits(0);
        currencyInstance.setCurrency(Currency.getInstance(str));
        String format = currencyInstance.format(d);
        p9.a_2.p("format(...)", format);
        return format;
    }

    /**
     * Uses the in-app map when i is 1 and the subscription map for any other value, returning ""
     * for an absent id. For subscriptions it reads the last offer and that offer's last pricing
     * phase, so both lists must be non-empty.
     */
    public final String getPriceCurrencyCode(String str, int i) {
        p9.a_2.q("productId", str);
        l_2 productDetails = (l_2) (i == 1 ? this.inappDetailsById : this.subsDetailsById).get(str);
        if (productDetails == null) {
            return "";
        }
        if (i == 1) {
            i_2 oneTimePurchaseOfferDetails = productDetails.a();
            p9.a_2.n(oneTimePurchaseOfferDetails);
            String priceCurrencyCode = oneTimePurchaseOfferDetails.c;
            p9.a_2.p("getPriceCurrencyCode(...)", priceCurrencyCode);
            return priceCurrencyCode;
        }
        List subscriptionOfferDetails = productDetails.h;
        p9.a_2.n(subscriptionOfferDetails);
        List pricingPhaseList = (List) ((k_2) subscriptionOfferDetails.get(subscriptionOfferDetails.size() - 1)).c.y;
        p9.a_2.p("getPricingPhaseList(...)", pricingPhaseList);
        String priceCurrencyCode2 = ((j_2) pricingPhaseList.get(pricingPhaseList.size() - 1)).c;
        p9.a_2.n(priceCurrencyCode2);
        return priceCurrencyCode2;
    }

    /**
     * Looks only in the in-app map, so a subscription id, or an id whose details have not arrived,
     * yields an empty string.
     */
    public final String getPrice(ProductItem productItem) {
        p9.a_2.q("purchaseItem", productItem);
        l_2 productDetails = (l_2) this.inappDetailsById.get(productItem.productId);
        if (productDetails == null) {
            return "";
        }
        i_2 oneTimePurchaseOfferDetails = productDetails.a();
        p9.a_2.n(oneTimePurchaseOfferDetails);
        Log.e("BillingManager", "getPrice: " + oneTimePurchaseOfferDetails.a);
        i_2 oneTimePurchaseOfferDetails2 = productDetails.a();
        p9.a_2.n(oneTimePurchaseOfferDetails2);
        String formattedPrice = oneTimePurchaseOfferDetails2.a;
        p9.a_2.p("getFormattedPrice(...)", formattedPrice);
        return formattedPrice;
    }

    /**
     * Returns the formatted price of the last pricing phase of the offer chosen for the item's
     * base plan. It returns "" when no subscription details exist for the id.
     */
    public final String getSubscriptionPrice(ProductItem productItem) {
        p9.a_2.q("productId", productItem);
        HashMap hashMap = this.subsDetailsById;
        String str = productItem.productId;
        l_2 productDetails = (l_2) hashMap.get(str);
        String str3 = "";
        if (productDetails == null) {
            return "";
        }
        // Takes the offerId of the first item in purchaseItems with the same product id; it stays
        // null when none matches.
        List items = this.purchaseItems;
        p9.a_2.n(items);
        String str2 = null;
        Iterator it = items.iterator();
        while (true) {
            if (it.hasNext()) {
                ProductItem productItem2 = (ProductItem) it.next();
                if (p9.a_2.e(productItem2.productId, str)) {
                    str2 = productItem2.offerId;
                    break;
                }
            } else {
                break;
            }
        }
        List subscriptionOfferDetails = productDetails.h;
        p9.a_2.n(subscriptionOfferDetails);
        // Keeps the offer token of the first offer whose basePlanId equals that offerId; str3
        // stays empty otherwise.
        for (k_2 subscriptionOfferDetails2 : (List<k_2>) subscriptionOfferDetails) {
            String basePlanId = subscriptionOfferDetails2.a;
            if (basePlanId != null && p9.a_2.e(basePlanId, str2)) {
                str3 = subscriptionOfferDetails2.b;
                p9.a_2.p("getOfferToken(...)", str3);
                break;
            }
        }
        // Looks the token up again among the offers. With no base-plan match the search is for an
        // empty token, so unless an offer has one, the last offer is used. Example: with offers
        // monthly(t1) and yearly(t2), offerId "yearly" selects yearly, and offerId "weekly" also
        // ends on yearly as the last entry.
        Object matchingOffer = null;
        Iterator it2 = subscriptionOfferDetails.iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next = it2.next();
                if (p9.a_2.e(((k_2) next).b, str3)) {
                    matchingOffer = next;
                    break;
                }
            } else {
                break;
            }
        }
        k_2 subscriptionOfferDetails3 = (k_2) matchingOffer;
        if (subscriptionOfferDetails3 == null) {
            subscriptionOfferDetails3 = (k_2) subscriptionOfferDetails.get(subscriptionOfferDetails.size() - 1);
        }
        List pricingPhaseList = (List) subscriptionOfferDetails3.c.y;
        p9.a_2.p("getPricingPhaseList(...)", pricingPhaseList);
        Log.e("BillingManager", "getPriceSub: " + ((j_2) pricingPhaseList.get(pricingPhaseList.size() - 1)).a);
        String formattedPrice = ((j_2) pricingPhaseList.get(pricingPhaseList.size() - 1)).a;
        p9.a_2.p("getFormattedPrice(...)", formattedPrice);
        return formattedPrice;
    }

    /**
     * Numeric twin of getPriceCurrencyCode: same map choice by i, same last-offer/last-phase rule,
     * and 0.0 for an unknown id.
     */
    public final double getPriceAmount(String str, int i) {
        p9.a_2.q("productId", str);
        l_2 productDetails = (l_2) (i == 1 ? this.inappDetailsById : this.subsDetailsById).get(str);
        if (productDetails == null) {
            return 0.0d;
        }
        if (i == 1) {
            i_2 oneTimePurchaseOfferDetails = productDetails.a();
            p9.a_2.n(oneTimePurchaseOfferDetails);
            return oneTimePurchaseOfferDetails.b;
        }
        List subscriptionOfferDetails = productDetails.h;
        p9.a_2.n(subscriptionOfferDetails);
        List pricingPhaseList = (List) ((k_2) subscriptionOfferDetails.get(subscriptionOfferDetails.size() - 1)).c.y;
        p9.a_2.p("getPricingPhaseList(...)", pricingPhaseList);
        return ((j_2) pricingPhaseList.get(pricingPhaseList.size() - 1)).b;
    }

    /**
     * Starts the one-time purchase flow. Only launch failures are reported here; the purchase
     * itself arrives later through the purchase-update handler.
     */
    public final void purchase(AppCompatActivity activity, ProductItem productItem) {
        p9.a_2.q("purchaseItem", productItem);
        // Details have not loaded, so an init error is reported. An id missing from a loaded map
        // returns without any callback.
        if (this.inappDetails == null) {
            BillingListener billingListener = this.callback;
            if (billingListener != null) {
                billingListener.onError("Billing error init");
                return;
            }
            return;
        }
        HashMap hashMap = this.inappDetailsById;
        String str = productItem.productId;
        l_2 productDetails = (l_2) hashMap.get(str);
        if (productDetails == null) {
            return;
        }
        Log.d("BillingManager", "purchase: " + productDetails);
        // Recorded before the launch so that the update handler prices this product from the
        // in-app map.
        this.pendingProductId = str;
        this.purchaseType = 1;
        l3_2 paramsBuilder = new l3_2();
        paramsBuilder.y = productDetails;
        // Attaches the one-time offer's field d when it is present; otherwise it is left unset.
        if (productDetails.a() != null) {
            i_2 oneTimePurchaseOfferDetails = productDetails.a();
            oneTimePurchaseOfferDetails.getClass();
            String str2 = productDetails.a().d;
            if (str2 != null) {
                paramsBuilder.z = str2;
            }
        }
        app.collections.immutable.RegularImmutableList of = app.collections.immutable.ImmutableList.of(paramsBuilder.d());
        b3.c_2 newBuilder = new b3.c_2();
        b3.e_2 options = new b3.e_2();
        options.b = true;
        newBuilder.C = options;
        newBuilder.A = new ArrayList(of);
        b3.f_2 flowParams = newBuilder.a();
        b3.b_2 billingClient = this.billingClient;
        p9.a_2.n(billingClient);
        g_2 launchBillingFlow = billingClient.b(activity, flowParams);
        p9.a_2.p("launchBillingFlow(...)", launchBillingFlow);
        // Maps the launch code to an error message: 1 cancel, 2 network, 3 unsupported, 6 general
        // failure. Code 0 and all other codes return silently.
        int i = launchBillingFlow.b;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 6) {
                        return;
                    }
                    BillingListener billingListener2 = this.callback;
                    if (billingListener2 != null) {
                        billingListener2.onError("Error completing request");
                        return;
                    }
                    return;
                }
                BillingListener billingListener3 = this.callback;
                if (billingListener3 != null) {
                    billingListener3.onError("Billing not supported for type of request");
                    return;
                }
                return;
            }
            BillingListener billingListener4 = this.callback;
            if (billingListener4 != null) {
                billingListener4.onError("Network error.");
                return;
            }
            return;
        }
        BillingListener billingListener5 = this.callback;
        if (billingListener5 != null) {
            billingListener5.onError("Request Canceled");
        }
    }

    /**
     * Starts the subscription flow with the offer whose basePlanId equals the item's offerId,
     * falling back to the last offer.
     */
    public final void subscribe(AppCompatActivity activity, ProductItem productItem) {
        Object obj;
        p9.a_2.q("purchaseItem", productItem);
        if (this.subsDetails == null) {
            BillingListener billingListener = this.callback;
            if (billingListener != null) {
                billingListener.onError("Billing error init");
                return;
            }
            return;
        }
        HashMap hashMap = this.subsDetailsById;
        String str = productItem.productId;
        l_2 productDetails = (l_2) hashMap.get(str);
        if (productDetails == null) {
            return;
        }
        List subscriptionOfferDetails = productDetails.h;
        // With no offers there is nothing to buy, so it returns without any callback.
        if (subscriptionOfferDetails == null || subscriptionOfferDetails.isEmpty()) {
            return;
        }
        List items = this.purchaseItems;
        p9.a_2.n(items);
        Iterator it = items.iterator();
        while (true) {
            if (it.hasNext()) {
                ProductItem productItem2 = (ProductItem) it.next();
                if (p9.a_2.e(productItem2.productId, str)) {
                    obj = productItem2.offerId;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        String str2 = "";
        for (k_2 subscriptionOfferDetails2 : (List<k_2>) subscriptionOfferDetails) {
            String basePlanId = subscriptionOfferDetails2.a;
            if (basePlanId != null && p9.a_2.e(basePlanId, obj)) {
                str2 = subscriptionOfferDetails2.b;
                p9.a_2.p("getOfferToken(...)", str2);
                break;
            }
        }
        // No base plan matched, so the last offer's token is used. getSubscriptionPrice makes the
        // same fallback, so the displayed price and the offer bought agree.
        if (str2.length() == 0) {
            str2 = ((k_2) subscriptionOfferDetails.get(subscriptionOfferDetails.size() - 1)).b;
            p9.a_2.p("getOfferToken(...)", str2);
        }
        Log.d("BillingManager", "subscribe: offerToken: " + str2);
        // Recorded so that later purchase updates are priced from the subscription map.
        this.pendingProductId = str;
        this.purchaseType = 2;
        l3_2 paramsBuilder = new l3_2();
        paramsBuilder.y = productDetails;
        if (productDetails.a() != null) {
            i_2 oneTimePurchaseOfferDetails = productDetails.a();
            oneTimePurchaseOfferDetails.getClass();
            String str3 = productDetails.a().d;
            if (str3 != null) {
                paramsBuilder.z = str3;
            }
        }
        // An empty fallback token throws IllegalArgumentException here, before any flow starts.
        if (TextUtils.isEmpty(str2)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        // The offer token overwrites any value taken from the one-time offer above.
        paramsBuilder.z = str2;
        app.collections.immutable.RegularImmutableList of = app.collections.immutable.ImmutableList.of(paramsBuilder.d());
        b3.c_2 newBuilder = new b3.c_2();
        b3.e_2 options = new b3.e_2();
        options.b = true;
        newBuilder.C = options;
        newBuilder.A = new ArrayList(of);
        b3.f_2 flowParams = newBuilder.a();
        b3.b_2 billingClient = this.billingClient;
        p9.a_2.n(billingClient);
        g_2 launchBillingFlow = billingClient.b(activity, flowParams);
        p9.a_2.p("launchBillingFlow(...)", launchBillingFlow);
        // Same result-code mapping as purchase.
        int i = launchBillingFlow.b;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 6) {
                        return;
                    }
                    BillingListener billingListener2 = this.callback;
                    if (billingListener2 != null) {
                        billingListener2.onError("Error completing request");
                        return;
                    }
                    return;
                }
                BillingListener billingListener3 = this.callback;
                if (billingListener3 != null) {
                    billingListener3.onError("Billing not supported for type of request");
                    return;
                }
                return;
            }
            BillingListener billingListener4 = this.callback;
            if (billingListener4 != null) {
                billingListener4.onError("Network error.");
                return;
            }
            return;
        }
        BillingListener billingListener5 = this.callback;
        if (billingListener5 != null) {
            billingListener5.onError("Request Canceled");
        }
    }
}
