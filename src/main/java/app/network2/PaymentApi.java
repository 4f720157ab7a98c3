package app.network2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ui.PaymentOrderResponse;
import ui.PaymentStatusResponse;

/**
 * Retrofit endpoints. Each posts its map as form-encoded fields to a path relative to the Retrofit
 * base URL (Retrofit takes no wildcard map types: the payment form carries any values, the others text).
 */
public interface PaymentApi {

    @FormUrlEncoded
    @POST("paytm/pgRedirect_app.php")
    Call<List<PaymentOrderResponse>> submitPayment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/index.php")
    Call<ArrayList<HashMap<String, Object>>> fetchOrderData(@FieldMap Map<String, String> params);

    /**
     * Same path as fetchOrderData; only the posted fields tell the two requests apart.
     */
    @FormUrlEncoded
    @POST("api/index.php")
    Call<List<PaymentStatusResponse>> getPaymentType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/index.php")
    Call<ArrayList<HashMap<String, Object>>> sendRequest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/index.php")
    Call<ArrayList<HashMap<String, Object>>> getProductList(@FieldMap Map<String, String> params);
}
