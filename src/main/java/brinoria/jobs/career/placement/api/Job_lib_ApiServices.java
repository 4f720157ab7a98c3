/*
 * All three calls post a form to the same jobs.php. The "action" field chooses the server's work,
 * and each method only fixes how Gson reads the reply.
 */
package brinoria.jobs.career.placement.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import brinoria.jobs.career.placement.pojo.Job_lib_Job_Details;
import brinoria.jobs.career.placement.pojo.Job_lib_Whole_JobList;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The jobs server's calls; each posts its "action" and parameters as a form.
 */
public interface Job_lib_ApiServices {
    @FormUrlEncoded
    @POST("jobs.php")
    Call<Job_lib_Whole_JobList> getJobList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("jobs.php")
    Call<Job_lib_Job_Details> getJobDetails(@FieldMap Map<String, String> params);

    /**
     * The call-count reply is read as a list of string maps.
     */
    @FormUrlEncoded
    @POST("jobs.php")
    Call<ArrayList<HashMap<String, String>>> sendCallCount(@FieldMap Map<String, String> params);
}
