package brinoria.diya_library.rectrofit;

import java.util.List;
import java.util.Map;

import brinoria.diya_library.pojo.DiyaOtp;
import brinoria.diya_library.pojo.DiyaOtpCheck;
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
}
