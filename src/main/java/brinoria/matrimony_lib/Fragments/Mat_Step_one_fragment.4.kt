package brinoria.matrimony_lib.Fragments

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Filed_Values
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.MultipartUploader
import unnamed.UpdateListener
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

@SuppressLint("Range")
class Mat_Step_one_fragment : Fragment(), View.OnClickListener {
    lateinit var data_list: ArrayList<String>
    var temp_id: MutableList<Int> = ArrayList()
    var crt_id: MutableList<Int> = ArrayList()

    companion object {
        private var load: Int = 0

        @SuppressLint("StaticFieldLeak")
        private var mydatabase: SQLiteDatabase? = null
        var search_bar: EditText? = null

        lateinit var is_child: TextView

        @SuppressLint("StaticFieldLeak")
        lateinit var sp: Mat_SharedPreference

        @SuppressLint("StaticFieldLeak")
        var drawer: DrawerLayout? = null
    }

    private fun pref_data_insert(context: Context, tablename: String) {
        val sql = "select * from $tablename"
        val cursor = mydatabase!!.rawQuery(sql, null)
        cursor.use {
            val insData = ContentValues()
            // Each preference is reset to a "does not matter"/"Any" label paired with an empty id.
            insData.put("having_dosham_name", requireActivity().resources.getString(R.string.does_not_matter))
            insData.put("having_dosham_id", "")
            insData.put("qualification_grouping_name", requireActivity().resources.getString(R.string.any))
            insData.put("marital_status_name", resources.getString(R.string.does_not_matter))
            insData.put("marital_status_id", "")
            insData.put("qualification_grouping_id", "")
            insData.put(
                "employed_in_name", requireActivity().resources.getString(R.string.any)
            )
            insData.put("employed_in_id", "")
            insData.put("country_name", "Any")
            insData.put("country_id", "")
            insData.put("state_name", "Any")
            insData.put("state_id", "")
            insData.put("district_name", "Any")
            insData.put("district_id", "")
            insData.put("dosham_name", "Any")
            insData.put("dosham_id", "")
            // The count covers every row of the table, not just this user's row. An empty table
            // gets a new row keyed by user_id, and otherwise the row whose ID equals user_id is
            // overwritten.
            if (cursor.count == 0) {
                insData.put("ID", sp.getString(context, "user_id"))
                mydatabase!!.insert(tablename, null, insData)
            } else mydatabase!!.update(tablename, insData, "ID =" + sp.getString(context, "user_id"), null)
        }
    }

    private fun upload() {
        // con stays unclickable until the handler re-enables it, which blocks a second submit
        // while one upload is running.
        con.isClickable = false
        progressDialog = ProgressDialog(requireContext())
        // Bar style and a max of 100 are set only when load is nonzero, and the handler sets
        // progress only when load is 1.
        if (load != 0) {
            progressDialog.progressStyle = ProgressDialog.STYLE_SPINNER
            progressDialog.max = 100
        }
        progressDialog.setMessage("Uploading wait for few minutes... ")
        progressDialog.setCancelable(false)
        progressDialog.show()
        // The handler is bound to the looper of the thread that calls upload(), so handleMessage
        // runs there and not on the upload thread. The !! throws if that thread has no looper.
        val myLooper = Looper.myLooper()
        // Closes the progress dialog once the upload thread has finished
        @SuppressLint("HandlerLeak")
        val uploadHandler = object : Handler(myLooper!!) {
            override fun handleMessage(message: Message) {
                if (load == 1) {
                    progressDialog.progress = message.arg1
                }
                con.isClickable = true
                progressDialog.dismiss()
            }
        }
        val thread = object : Thread() {
            override fun run() {
                val otherAppContentFromMetaData = Mat_Utils.getOtherAppContentFromMetaData(requireContext())
                val urlString =
                    "${Mat_Utils.URL_MAIN}?app_via=$otherAppContentFromMetaData&v_code=${sp.getString(requireContext(), "v_code")}&lib_v_code=13"
                try {
                    val b = MultipartUploader(URL(urlString))
                    b.addFormField("action", "register")
                    b.addFormField("user_id", "${sp.getString(requireContext(), "user_id")}")
                    b.addFormField("primary[profile_for]", "" + profile.tag)
                    // Strips the characters - + ^ : , ' and every digit from the name, so "Abc-2,
                    // D'x" is sent as "Abc Dx".
                    val pattern: Pattern = Pattern.compile("[-+^:,'0-9]")
                    var removeSymbols = Mat_Step_one_fragment.name.text.toString()
                    removeSymbols = pattern.matcher(removeSymbols).replaceAll("")
                    b.addFormField("primary[name]", removeSymbols)
                    b.addFormField("primary[gender]", "" + gender.tag)
                    // The parts are joined in year-month-date order exactly as typed, with no
                    // padding added. For example, "1995", "04", "07" gives "1995-04-07".
                    val dob: String = year.text.toString() + "-" + month.text.toString() + "-" + date.text.toString()
                    b.addFormField("primary[dob]", dob)
                    b.addFormField("primary[mobile1]", "" + mobile.text.toString())
                    b.addFormField("primary[caste]", "" + caste.tag.toString().trim { it <= ' ' })
                    b.addFormField("primary[mother_tongue]", "" + mother.tag)
                    b.addFormField("primary[marital_status]", "" + marital_status.tag)
                    b.addFormField("primary[religion]", "" + religin.tag)
                    b.addFormField("primary[creator_name]", "" + creator_name.text.toString().replace("[-+^:,'0-9]".toRegex(), ""))
                    b.addFormField("primary[mobile2]", "" + alter_mobile.text.toString())
                    b.addFormField("primary[email]", "")
                    b.addFormField("primary[app_via]", Mat_Utils.getOtherAppContentFromMetaData(requireContext())!!)
                    b.addFormField("primary[v_code]", sp.getString(requireContext(), "v_code")!!)
                    // A marital_status tag of "1" sends an empty is_child and no child_info. Any
                    // other value sends is_child, plus child_info only when is_child is "1".
                    if (marital_status.tag.toString() != "1") {
                        b.addFormField("secondary[is_child]", is_child.tag.toString())
                        if (is_child.tag.toString() == "1") {
                            b.addFormField(
                                "secondary[child_info]",
                                child_details.text.toString().replace("[-+^:,']".toRegex(), "").trim { it <= ' ' }
                            )
                        } else {
                            b.addFormField("secondary[child_info]", "")
                        }
                    } else {
                        b.addFormField("secondary[is_child]", "")
                    }
                    if (via == "edit_ok") {
                        b.addFormField("step", "edit")
                    } else {
                        b.addFormField("step", "1")
                    }
                    b.addFormField("vcode", "" + sp.getString(requireContext(), "version"))
                    // division is sent only for religion tag "18".
                    if (religin.tag.toString() == "18") {
                        b.addFormField("primary[division]", "" + division.tag)
                    }
                    // edit_complete is added only when the first fragment of Mat_Match_List_New
                    // reports acStatus "active".
                    if (Mat_Match_List_New.get_fragments[0].acStatus != null && Mat_Match_List_New.get_fragments[0].acStatus == "active") {
                        b.addFormField("edit_complete", "1")
                    }
                    b.finish(object : UpdateListener {
                        override fun onUpdate(
                            total_mb: String, progress: String, percentage: String, speed: String, eta: String
                        ) {
                            Log.e("SDcard", "Response : $progress  :  $total_mb")
                        }

                        override fun onFinish(output: String) {
                            Log.e("SDcard", "Response : $output")
                        }

                        override fun onError(error: String) {
                            Log.e("SDcard", "Response : $error")
                        }
                    })
                } catch (ignored: Exception) {
                }
                // Sent after the upload returns and also after any exception, so the dialog is
                // dismissed and con is clickable again in both cases.
                uploadHandler.sendEmptyMessage(0)
            }
        }
        thread.start()
    }

    /**
     * Fetches the option list for the field `name`, fills data_list with parallel id lists, and
     * toggles the end drawer to show it.
     */
    fun assign_data_array(name: String) {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            val dialog = ProgressDialog(requireContext())
            dialog.setCancelable(false)
            dialog.setMessage(resources.getString(R.string.loading))
            dialog.show()
            view_view.isClickable = false
            // The lists are cleared before the request, so an empty, failed or non-success reply
            // leaves them empty.
            data_list.clear()
            temp_id.clear()
            crt_id.clear()
            val retrofit_data = Mat_ServerInstance.getRetrofit_master()!!.create(Get_Details_Api::class.java)
            val map: HashMap<String?, String?> = HashMap()
            map["action"] = name
            map["user_id"] = "" + sp.getString(requireContext(), "user_id")
            // caste and division are requested for the currently tagged religion, so religion must
            // be chosen first.
            if (name == "caste" || name == "division") {
                map["religionid"] = "" + religin.tag
            }
            if (name == "religion") {
                map["all_relegion"] = "1"
            }
            Log.e("Response", "" + map)
            retrofit_data.getFiled(13, Mat_Utils.lang_code, map).enqueue(object : Callback<List<Mat_Get_Filed_Values?>?> {
                override fun onResponse(
                    call: Call<List<Mat_Get_Filed_Values?>?>, response: Response<List<Mat_Get_Filed_Values?>?>
                ) {
                    val mat_getFiled = response.body()
                    if (mat_getFiled != null && mat_getFiled.isNotEmpty()) {
                        // Only the first element's status is checked; when it is "success", every
                        // element is added.
                        if (mat_getFiled[0]!!.status == "success") {
                            for (i in mat_getFiled.indices) {
                                data_list.add(mat_getFiled[i]!!.display!!)
                                // crt_id and temp_id get the same ids in the same order, so index
                                // i matches data_list[i].
                                crt_id.add(mat_getFiled[i]!!.id)
                                temp_id.add(mat_getFiled[i]!!.id)
                            }
                        }
                    }
                    data_adapter = ArrayAdapter<String>(
                        requireContext(), android.R.layout.simple_spinner_dropdown_item, data_list
                    )
                    listView.adapter = data_adapter
                    listView.visibility = View.VISIBLE
                    no_match.visibility = View.GONE
                    line_extra.visibility = View.GONE
                    // Clearing the search text makes the drawer open on the full list.
                    search_bar!!.setText("")
                    // A closed drawer opens and an open one closes.
                    if (drawer!!.isDrawerOpen(GravityCompat.END)) {
                        drawer!!.closeDrawer(GravityCompat.END)
                    } else {
                        drawer!!.openDrawer(GravityCompat.END)
                    }
                    view_view.isClickable = true
                    dialog.cancel()
                }

                // On failure the drawer is not toggled and the cleared lists stay empty.
                override fun onFailure(call: Call<List<Mat_Get_Filed_Values?>?>, t: Throwable) {
                    dialog.dismiss()
                    Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
                    view_view.isClickable = true
                }
            })
        } else {
            // With no network, no dialog is shown and the current lists are left as they are.
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
        }
    }
}
