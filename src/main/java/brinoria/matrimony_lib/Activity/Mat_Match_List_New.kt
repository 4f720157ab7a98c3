package brinoria.matrimony_lib.Activity

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.delegate.Util
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fragments
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Host after login. It loads the account's settings (get_fragments: its pages, plan state,
 * customer care) that every matrimony screen reads through the companion.
 */
class Mat_Match_List_New : AppCompatActivity() {
    val sp = Mat_SharedPreference()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Mat_Utils.local_lang(this)
        setContentView(R.layout.mat_match_list_new)
        home_activity = this
        findViewById<TextView>(R.id.mat_title).text = sp.getString(this, "user_name")
        load_fragments()
    }

    fun load_fragments() {
        val map = HashMap<String, String>()
        map["action"] = "get_fragments"
        map["user_id"] = sp.getString(this, "user_id")
        val api = Util.createService(Mat_ServerInstance, Get_Details_Api::class.java) as Get_Details_Api
        api.getFragments(
            13, Mat_Utils.lang_code, sp.getString(this, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(this),
            sp.getString(this, "ref_name"), sp.getString(this, "android_id"), map
        ).enqueue(object : Callback<List<Mat_Get_Fragments>> {
            override fun onResponse(call: Call<List<Mat_Get_Fragments>>, response: Response<List<Mat_Get_Fragments>>) {
                val body = response.body() ?: return
                get_fragments.clear()
                get_fragments.addAll(body)
                if (body.isNotEmpty()) frag_id = body[0].fragmentid ?: ""
            }

            override fun onFailure(call: Call<List<Mat_Get_Fragments>>, t: Throwable) {
                android.widget.Toast.makeText(this@Mat_Match_List_New, R.string.some_think, android.widget.Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        @JvmField
        var get_fragments: MutableList<Mat_Get_Fragments> = ArrayList()
        lateinit var home_activity: Mat_Match_List_New
        var frag_id = ""

        /** A finished payment: the plan state is read again from the server. */
        fun show_payment(context: Context) {
            if (this::home_activity.isInitialized) home_activity.load_fragments()
        }
    }
}
