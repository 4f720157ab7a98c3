/*
 * Gson TypeToken capturing the nullable list-of-ItemDetail type for deserialization.
 */
package brinoria.diya_library.activity

import com.google.gson.reflect.TypeToken
import brinoria.diya_library.pojo.DiyaCartList

class PhonePeItemDetailTypeToken : TypeToken<ArrayList<DiyaCartList.ItemDetail?>?>()
