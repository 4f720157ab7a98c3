// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing, a store service that is not
// rebuilt). Made from the purchase JSON the store would send; the billing stand-in never makes one by
// itself, so only a test's own call can hand one to the app.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    /** The purchase JSON (purchaseState, acknowledged, productIds, purchaseToken). */
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }

    /** The product ids bought (getProducts). */
    public List<String> a() {
        List<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    /** The purchase token (getPurchaseToken). */
    public String b() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
