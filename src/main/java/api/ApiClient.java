package api;

import app.network2.PaymentApi;

/** The same PDF store client as network.ApiClient, under the names these callers use. */
public class ApiClient {
    public static PaymentApi getApiService() {
        return network.ApiClient.getApiService();
    }

    public static PaymentApi getService() {
        return network.ApiClient.getApiService();
    }
}
