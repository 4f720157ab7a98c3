/*
 * Builds the PDF store's Retrofit client lazily in the shared RetrofitHolder.retrofit and returns
 * a PaymentApi made from it; the two other getters only call getApiService.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import app.network2.PaymentApi;
import app.network2.RetrofitHolder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The PDF store's Retrofit client. The base URL is the system property pdfstore.api.base when set,
 * otherwise the store's own address.
 */
public class ApiClient {
    public static final String BASE_URL = "https://store.example/pdf_store/";

    public static PaymentApi getApiService() {
        // The client is built once, so a later change to the pdfstore.api.base property has no
        // effect; callbacks are posted to the main thread through a Handler.
        if (RetrofitHolder.retrofit == null) {
            RetrofitHolder.retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("pdfstore.api.base", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        // create makes a new PaymentApi proxy on every call.
        return RetrofitHolder.retrofit.create(PaymentApi.class);
    }

    public static PaymentApi getAPIService() {
        return getApiService();
    }

    public static PaymentApi getApi() {
        return getApiService();
    }
}
