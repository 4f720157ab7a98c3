/*
 * Declares the HTTP calls the library makes to its backend through Retrofit; each returns a Call
 * whose body is converted to a list of one model type. Paths are relative and resolve against the
 * base URL of the Retrofit instance that creates this interface, except in the two @Url methods,
 * which take their address per call. Most POST calls go to mapi_v3.php with the same four query
 * parameters, so for those the form field map is the only part of the request that differs.
 * Nothing is sent until the caller executes or enqueues the returned Call.
 */
package brinoria.matrimony_lib.Interface;

import java.util.HashMap;
import java.util.List;

import brinoria.matrimony_lib.Model.Mat_Dashboard_list;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Option;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.Model.Mat_Delete_Request_Option;
import brinoria.matrimony_lib.Model.Mat_Get_Blocked_Profiles;
import brinoria.matrimony_lib.Model.Mat_Get_Customer_Care;
import brinoria.matrimony_lib.Model.Mat_Get_Filed_Values;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.Model.Mat_Get_Fragments;
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile;
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles;
import brinoria.matrimony_lib.Model.Mat_Get_Mobile_Number;
import brinoria.matrimony_lib.Model.Mat_Get_My_Profile;
import brinoria.matrimony_lib.Model.Mat_Get_Other_Service;
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details;
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Inisiat;
import brinoria.matrimony_lib.Model.Mat_Get_Register_Count;
import brinoria.matrimony_lib.Model.Mat_Get_Share_Content;
import brinoria.matrimony_lib.Model.Mat_Get_Sortlist_Master;
import brinoria.matrimony_lib.Model.Mat_Get_jathagam;
import brinoria.matrimony_lib.Model.Mat_Verify_Email;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Get_Details_Api {

    /**
     * The only call to appfeedback.php and the only POST with no query parameters, so every value
     * travels in the form body.
     */
    @FormUrlEncoded
    @POST("appfeedback.php")
    public Call<List<Mat_Delete_Report_Verify>> getFeedback(
            @FieldMap HashMap<String, String> map
    );

    /**
     * With getFragments, one of only two calls that also send ref_name and android_id; Retrofit
     * leaves out a query parameter whose value is null, while the int lib_v_code is always sent.
     */
    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_Mobile_Number>> getMobile_Number(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @Query("ref_name") String ref_name,
            @Query("android_id") String android_id,
            @FieldMap HashMap<String, String> hasMap
    );

    /**
     * The only call to astrology.php; it sends the four common query parameters but no ref_name or
     * android_id.
     */
    @FormUrlEncoded
    @POST("astrology.php")
    public Call<List<Mat_Get_jathagam>> getjathagam(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    /**
     * Same path, query parameters and result type as getDash_Child, so the two build identical
     * request shapes, and only the field map the caller passes tells them apart.
     */
    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_Match_Profiles>> getMatched_Profile(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_Match_Profiles>> getDash_Child(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    @GET()
    public Call<List<Mat_Delete_Report_Verify>> getClaimOffer(@Url String url);

    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_Other_Service>> getOthers(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    /**
     * Map entries are form-encoded into the request body, while the query parameters are encoded
     * into the URL.
     */
    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_My_Profile>> getMy_Profile(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    /**
     * The declared element type only tells the converter how to read the body; a reply in another
     * shape fails conversion and reaches the Call's failure path instead of a response.
     */
    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_Fullview_Profile>> get_Fullview_Profiles(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    /**
     * Declared without public, which changes nothing because interface methods are always public.
     */
    @FormUrlEncoded
    @POST("mapi_v3.php?")
    Call<List<Mat_Get_Share_Content>> getShare_Content(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    /**
     * Like getClaimOffer, this call takes its full address per call, so any query string must
     * already be part of the argument.
     */
    @GET()
    public Call<List<Mat_Get_Payment_Inisiat>> get_payment_inisiat(@Url String url);

    /**
     * Calls to masters.php send only lib_v_code and langID, with no v_code or app_via.
     */
    @FormUrlEncoded
    @POST("masters.php?")
    public Call<List<Mat_Get_Filed_Values>> getFiled(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @FieldMap HashMap<String, String> hasMap
    );

    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Verify_Email>> verify_email(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    /**
     * Takes the same six query values as getMobile_Number, in the same order, so the two requests
     * differ only in the field map and the declared result type.
     */
    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_Fragments>> getFragments(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @Query("ref_name") String ref_name,
            @Query("android_id") String android_id,
            @FieldMap HashMap<String, String> hasMap
    );

    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_Filter_Profiles>> getFilter_Profile(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );
    /**
     * getDash_Board and getDash_Child both post to mapi_v3.php but read different types,
     * Mat_Dashboard_list and Mat_Get_Match_Profiles.
     */
    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Dashboard_list>> getDash_Board(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_Blocked_Profiles>> getBlocked_Profile(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_Payment_Details>> getPayment(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    /**
     * The reply is read as Mat_Delete_Report_Option items; go by that type rather than the method
     * name when handling the result.
     */
    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Delete_Report_Option>> getProfiles(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    /**
     * Like getFiled, this call posts to masters.php with only two query parameters, and it is also
     * declared without public.
     */
    @FormUrlEncoded
    @POST("masters.php?")
    Call<List<Mat_Get_Sortlist_Master>> getSortlist(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @FieldMap HashMap<String, String> hasMap
    );

    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_Register_Count>> get_Register_Count(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Get_Customer_Care>> getCustomer_Care(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Delete_Request_Option>> getDeleteRequest(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );

    /**
     * Shares its result type with getFeedback and getClaimOffer, so one model class has to fit the
     * replies of all three endpoints.
     */
    @FormUrlEncoded
    @POST("mapi_v3.php?")
    public Call<List<Mat_Delete_Report_Verify>> getVerify(
            @Query("lib_v_code") int lib_v_code,
            @Query("langID") String langID,
            @Query("v_code") String v_code,
            @Query("app_via") String app_via,
            @FieldMap HashMap<String, String> hasMap
    );
}
