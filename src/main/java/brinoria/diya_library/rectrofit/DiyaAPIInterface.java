/*
 * Declares the shop's server calls for Retrofit. Every method posts its map as form fields to a
 * path relative to the base URL of the Retrofit client that creates the proxy. That client's Gson
 * converter then turns the JSON body into the declared type. Most calls read a JSON array as a
 * list, while the last two "details" calls read a single object. Because the paths are relative,
 * the same "details" path reaches the shop or one of its payment servers, depending on which
 * DiyaRetrofitInstance client built the proxy.
 */
package brinoria.diya_library.rectrofit;

import java.util.List;
import java.util.Map;

import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaGetPayment;
import brinoria.diya_library.pojo.DiyaGetPaymentStatus;
import brinoria.diya_library.pojo.DiyaHome;
import brinoria.diya_library.pojo.DiyaLanguage;
import brinoria.diya_library.pojo.DiyaMyAddress;
import brinoria.diya_library.pojo.DiyaOrderDetails;
import brinoria.diya_library.pojo.DiyaOrderList;
import brinoria.diya_library.pojo.DiyaOtp;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.pojo.DiyaPayment;
import brinoria.diya_library.pojo.DiyaPhonepe;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.pojo.DiyaSingleProduct;
import brinoria.diya_library.pojo.DiyaStateList;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The shop API: each call posts its form (the "action" and its values) and reads a JSON list back. */
public interface DiyaAPIInterface {
    @FormUrlEncoded
    @POST("otp")
    Call<List<DiyaOtp>> sendOtp(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("otp_check")
    Call<List<DiyaOtpCheck>> checkOtp(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user")
    Call<List<DiyaOtpCheck.UserDtail>> addUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("cart_wishlist")
    Call<List<DiyaCartWishlist>> getCartWishlist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("cart")
    Call<List<DiyaCartList>> getCartList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("product")
    Call<List<DiyaProduct>> getProduct(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("address")
    Call<List<DiyaMyAddress>> getMyAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("state")
    Call<List<DiyaStateList>> getStateList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("single_product")
    Call<List<DiyaSingleProduct>> getSingleProduct(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("home")
    Call<List<DiyaHome>> getHome(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("language")
    Call<List<DiyaLanguage>> getDiyaLanguage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("orders")
    Call<List<DiyaOrderList>> getOrderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order_details")
    Call<List<DiyaOrderDetails>> getOrderDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("payment_type")
    Call<List<DiyaGetPaymentStatus>> getPaymentType(@FieldMap Map<String, String> map);

    /**
     * The three "details" methods share one path and differ only in how the body is parsed: a list
     * of DiyaGetPayment here, one DiyaPayment or one DiyaPhonepe below. The reply must have the
     * chosen shape or Gson fails to parse it.
     */
    @FormUrlEncoded
    @POST("details")
    Call<List<DiyaGetPayment>> getPaymentDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("details")
    Call<DiyaPayment> getPaymentDetailsTest(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("details")
    Call<DiyaPhonepe> getPaymentDetailsPhonePe(@FieldMap Map<String, String> map);
}
