package b3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.support.c0_2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;

import items.ListItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Google Play Billing's BillingClient; no store is reached. It sells the products a
 * test's own call adds (none otherwise) and holds the account's purchases (none unless a test's
 * own call adds one or approves a checkout). Its checkout answers "user canceled" unless a test
 * approved the next purchase. Every answer comes on the main thread, as from the real client.
 */
public final class b_2 {
    private static final Map<String, l_2> products = new LinkedHashMap<>();
    private static final Map<String, String> productTypes = new LinkedHashMap<>();
    private static final Map<String, List<Purchase>> purchases = new LinkedHashMap<>();
    private static boolean approveNext;
    private static int nextLaunchAnswer;

    private final m_2 purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean ready;
    public boolean l;

    public b_2(Context context, m_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** A test's own call: the store sells this product ("inapp" or "subs"). */
    public static synchronized void addProduct(String productType, l_2 details) {
        products.put(details.c, details);
        productTypes.put(details.c, productType);
    }

    /** A test's own call: the account owns this purchase of the given product type. */
    public static synchronized void addPurchase(String productType, Purchase purchase) {
        purchases.computeIfAbsent(productType, type -> new ArrayList<>()).add(purchase);
    }

    /** A test's own call: the next checkout is paid instead of canceled. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    /** A test's own call: the next checkout does not open and answers this response code. */
    public static synchronized void failNextLaunch(int responseCode) {
        nextLaunchAnswer = responseCode;
    }

    /** A test's own call: an empty store and account, as at first. */
    public static synchronized void reset() {
        products.clear();
        productTypes.clear();
        purchases.clear();
        approveNext = false;
        nextLaunchAnswer = 0;
    }

    public final void startConnection(BillingClientStateListener listener) {
        ready = true;
        l = true;
        handler.post(() -> listener.onBillingSetupFinished(new g_2(0, "")));
    }

    public final boolean a() {
        return ready;
    }

    /** launchBillingFlow: the checkout of the first product of the flow. */
    public final g_2 b(Activity activity, f_2 flowParams) {
        if (!ready) {
            return w_2.j;
        }
        String productId = ((ListItem) flowParams.products.get(0)).productDetails.c;
        Purchase purchase = null;
        synchronized (b_2.class) {
            if (nextLaunchAnswer != 0) {
                g_2 failed = new g_2(nextLaunchAnswer, "");
                nextLaunchAnswer = 0;
                return failed;
            }
            if (approveNext) {
                approveNext = false;
                try {
                    purchase = new Purchase(new JSONObject()
                            .put("orderId", "GPA." + UUID.randomUUID())
                            .put("productIds", new JSONArray().put(productId))
                            .put("purchaseToken", UUID.randomUUID().toString())
                            .put("purchaseTime", System.currentTimeMillis())
                            .put("purchaseState", 1)
                            .put("acknowledged", false).toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                addPurchase(productTypes.get(productId), purchase);
            }
        }
        List<Purchase> bought = new ArrayList<>();
        if (purchase != null) {
            bought.add(purchase);
        }
        g_2 result = purchase != null ? new g_2(0, "") : new g_2(1, "User canceled.");
        handler.post(() -> purchasesUpdatedListener.c(result, bought.isEmpty() ? null : bought));
        return new g_2(0, "");
    }

    /** queryProductDetailsAsync: the details of the asked products that the store sells. */
    public final void c(q_2 params, m_2 listener) {
        ArrayList found = new ArrayList();
        synchronized (b_2.class) {
            for (Object product : params.products) {
                l_2 details = products.get(((p_2) product).a);
                if (details != null) {
                    found.add(details);
                }
            }
        }
        g_2 result = ready ? new g_2(0, "") : w_2.j;
        handler.post(() -> listener.b(result, ready ? found : new ArrayList()));
    }

    /** queryPurchasesAsync: the account's purchases of the asked product type. */
    public final void d(c0_2 params, n_2 listener) {
        List owned;
        synchronized (b_2.class) {
            owned = new ArrayList<>(purchases.getOrDefault(params.a, new ArrayList<>()));
        }
        g_2 result = ready ? new g_2(0, "") : w_2.j;
        handler.post(() -> listener.a(result, ready ? owned : new ArrayList()));
    }

    public final Handler e() {
        return handler;
    }

    public final g_2 g() {
        return new g_2(6, "An internal error occurred.");
    }

    /** Runs a call in the background; onTimeout runs on the handler when it is not done in time. */
    public final Future i(Callable call, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        Future future = executor.submit(call);
        timeoutHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public final void j(String failure) {
        Log.w("BillingClient", failure);
    }

    /** Marks the purchase with this token acknowledged; unknown tokens are refused. */
    final g_2 acknowledge(String purchaseToken) {
        synchronized (b_2.class) {
            for (List<Purchase> list : purchases.values()) {
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseToken().equals(purchaseToken)) {
                        try {
                            purchase.c.put("acknowledged", true);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        return new g_2(0, "");
                    }
                }
            }
        }
        return w_2.g;
    }
}
