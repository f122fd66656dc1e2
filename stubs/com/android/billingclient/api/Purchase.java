package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for Google Play Billing's Purchase: c holds its JSON (productIds, orderId, purchaseToken,
 * purchaseState 1 purchased or 2 pending, acknowledged).
 */
public final class Purchase {
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }

    public final ArrayList b() {
        ArrayList products = new ArrayList();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        }
        return products;
    }

    public String getOrderId() {
        String orderId = c.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    public int getPurchaseState() {
        // Returns the stored number unchanged, whereas Play Billing maps the stored state onto its
        // PurchaseState constants.
        return c.optInt("purchaseState", 1);
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken");
    }
}
