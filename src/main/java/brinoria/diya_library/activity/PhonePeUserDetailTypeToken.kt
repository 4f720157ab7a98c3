/*
 * Gson TypeToken capturing the nullable list-of-UserDtail type for deserialization.
 */
package brinoria.diya_library.activity

import com.google.gson.reflect.TypeToken
import brinoria.diya_library.pojo.DiyaOtpCheck

class PhonePeUserDetailTypeToken : TypeToken<ArrayList<DiyaOtpCheck.UserDtail?>?>()
