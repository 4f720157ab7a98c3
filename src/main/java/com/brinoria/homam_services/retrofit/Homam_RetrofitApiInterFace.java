/*
 * Declares the Retrofit endpoints the app calls, each taking a string map that Retrofit sends as a
 * form-encoded POST body. Every method except getupipayment posts to api/data.php, so the keys and
 * values in the map alone decide which server action runs and which model list comes back. Paths
 * are relative and resolve against the base URL Retrofit was built with in Homam_RetrofitInstance.
 * A Call does nothing until execute or enqueue is invoked on it.
 */
package com.brinoria.homam_services.retrofit;

import com.brinoria.homam_services.model.Homam_GetHome;
import com.brinoria.homam_services.model.Homam_GetLang;
import com.brinoria.homam_services.model.Homam_GetSubmitStatus;
import com.brinoria.homam_services.model.Homam_GetUpiModel;
import com.brinoria.homam_services.model.Homam_Get_AddDetails;
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite;
import com.brinoria.homam_services.model.Homam_Get_Customermodel;
import com.brinoria.homam_services.model.Homam_Get_builkfavourite;
import com.brinoria.homam_services.model.Homam_Get_dynamicfield_list;
import com.brinoria.homam_services.model.Homam_Get_otp;
import com.brinoria.homam_services.model.Homam_Gethomam_images;
import com.brinoria.homam_services.model.Homam_Gethomam_videogallery;
import com.brinoria.homam_services.model.Homam_Getlive_homam;
import com.brinoria.homam_services.model.Homam_Getmoreservice;
import com.brinoria.homam_services.model.Homam_Getretry_id;
import com.brinoria.homam_services.model.Homam_Getstate;
import com.brinoria.homam_services.model.Homam_Getuserdetail_payment;
import com.brinoria.homam_services.model.Homam_Getverify;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Homam_RetrofitApiInterFace {



    /**
     * Retrofit rejects a null key or value in the field map with an IllegalArgumentException when
     * it builds the request, so callers must put empty strings, not nulls.
     */
    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_GetLang>> getLanguage(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_GetHome>> getservice(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getmoreservice>> getview(@FieldMap Map<String, String> data);

    /**
     * The response is an array of objects that each hold two arrays, user details and payment
     * details; an empty server array gives an empty list.
     */
    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getuserdetail_payment>> getuserdetails(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_GetSubmitStatus>> getsbmitstatus(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_Customermodel>> getcustomerview(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getverify>> get_verify(@FieldMap Map<String, String> data);


    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Gethomam_videogallery>> getvideo_homam(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Gethomam_images>> get_images(@FieldMap Map<String, String> data);

    /**
     * The only endpoint on another path, and the only one whose body is a single object instead of
     * a JSON array.
     */
    @FormUrlEncoded
    @POST("paytm/pgRedirect_homam_v2.php")
    Call<Homam_GetUpiModel> getupipayment(@FieldMap Map<String, String> data);

    /**
     * Each element is a Homam_Getretry_id, whose msg, payment_id and status stay null for any keys
     * the server leaves out.
     */
    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getretry_id>> getretryview(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getlive_homam>> livehomam(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_AddDetails>> getEditdetails(@FieldMap Map<String, String> data);


    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_otp>> getotpnum(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_dynamicfield_list>> get_dynamic1(@FieldMap Map<String, String> data);

    /**
     * The elements are Homam_Getstate objects, whose getTitle reads state_name for searching.
     */
    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getstate>> getuserstate(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_Checkfavourite>> getcheck_fav(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_builkfavourite>> getbulk_fav(@FieldMap Map<String, String> data);

}
