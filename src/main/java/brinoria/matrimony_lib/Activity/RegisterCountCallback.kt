/*
 * Retrofit callback that shows a registration count: on a non-null response it writes the first
 * entry's message and count into the shared register_count view on Mat_Mobile_Number, and it
 * ignores failures.
 */
package brinoria.matrimony_lib.Activity

import brinoria.matrimony_lib.Model.Mat_Get_Register_Count
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterCountCallback :Callback<List<Mat_Get_Register_Count>> {
   override fun onResponse(
      call: Call<List<Mat_Get_Register_Count>>,
      response: Response<List<Mat_Get_Register_Count>>,
   ) {
      if (response.body() != null) {
         // Only element 0 is read, so the body must hold at least one entry and register_count
         // must be set before the response arrives.
         Mat_Mobile_Number.register_count!!.setText( "${response.body()!![0].msg} : ${response.body()!![0].count}" )
      }

   }

   override fun onFailure(call: Call<List<Mat_Get_Register_Count>>, t: Throwable) {

   }


}
