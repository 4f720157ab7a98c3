package brinoria.matrimony_lib.Fragments

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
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
import lm.ToastHelper
import unnamed.MultipartUploader
import java.net.URL
import java.util.ArrayList
import java.util.HashMap

class Mat_Step_three_fragment : Fragment(), View.OnClickListener {

    //get from server
    lateinit var data_list: ArrayList<String>

    var view_view: View? = null
    var temp_id: ArrayList<Int> = arrayListOf()
    var crt_id: ArrayList<Int> = arrayListOf()

    // Sends the step three form and the government proof files as a multipart request
    private fun upload() {
        // Stops repeat taps while the request is built and sent.
        con.isClickable = false
        if (img_path_govt.size != 0) {
            // Turns the list's text form into a comma list. For example, [a.jpg, b.jpg] becomes
            // "[a.jpg, b.jpg]", then "a.jpg, b.jpg" once the brackets go, then "a.jpg,b.jpg". When
            // the list is empty, tyemp_govt keeps whatever value it already held.
            tyemp_govt = "" + img_path_govt
            tyemp_govt = tyemp_govt.substring(1, tyemp_govt.length - 1)
            tyemp_govt = tyemp_govt.replace(" ", "")
        }

        progressDialog = ProgressDialog(requireContext())
        // The spinner style and max are set only when load is non-zero.
        if (load != 0) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog.max = 100
        }
        progressDialog.setMessage("Uploading wait for few minutes... ")
        progressDialog.setCancelable(false)
        progressDialog.show()


        // The handler is bound to the looper of the calling thread, so the dialog is dismissed
        // there and not on the upload thread. Looper.myLooper() is null on a thread without a
        // looper, and the !! would then throw.
        val handler = @SuppressLint("HandlerLeak")
        object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                progressDialog.dismiss()
            }
        }


        object : Thread() {
            override fun run() {
                val urlString = Mat_Utils.URL_MAIN + "?app_via=" + Mat_Utils.getOtherAppContentFromMetaData(
                    requireContext()
                ) + "&v_code=" + sp.getString(
                    requireContext(),
                    "v_code"
                ) + "&lib_v_code=13"

                try {
                    val url = URL(urlString)


                    val multipart = MultipartUploader(url)
                    multipart.addFormField("action", "register")
                    multipart.addFormField("user_id", "" + sp.getString(requireContext(), "user_id"))

                    multipart.addFormField("secondary[eating_habits]", "" + eating_habit.tag)

                    multipart.addFormField("secondary[drinking_habits]", "")
                    multipart.addFormField("secondary[smoking_habits]", "")
                    multipart.addFormField("secondary[qualification]", "" + hod_edu)

                    multipart.addFormField("secondary[occupation]", "" + occupation.tag)

                    multipart.addFormField("secondary[employed_in]", "" + employed.tag)

                    multipart.addFormField("secondary[annual_income]", "" + annual_income.tag)

                    multipart.addFormField("secondary[family_status]", "" + family_status.tag)

                    multipart.addFormField("secondary[family_type]", "" + family_type.tag)

                    multipart.addFormField("secondary[family_value]", "" + family_value.tag)


                    // Digits and -+^:,' are removed, so "Ram-1" becomes "Ram". Only the father's
                    // name is also trimmed.
                    multipart.addFormField("secondary[father_name]", "" + father_name.text.toString().trim { it <= ' ' }.replace("[-+^:,'0-9]".toRegex(), ""))

                    multipart.addFormField("secondary[father_status]", "" + father_status.tag)

                    multipart.addFormField("secondary[mother_name]", mother_name.text.toString().replace("[-+^:,'0-9]".toRegex(), ""))

                    multipart.addFormField("secondary[occupation_remark]", occupation_remarks.text.toString().replace("[-+^:,'0-9]".toRegex(), ""))

                    multipart.addFormField("secondary[mother_status]", "" + mother_status.tag)

                    multipart.addFormField("secondary[married_brothers]", "" + brother_married.tag)

                    multipart.addFormField("secondary[unmarried_brothers]", "" + brother_unmarried.tag)

                    multipart.addFormField("secondary[married_sisters]", "" + sister_married.tag)

                    multipart.addFormField("secondary[unmarried_sisters]", "" + sister_unmarried.tag)

                    multipart.addFormField("secondary[hobby]", "" + hod_inter)



                    multipart.addFormField("secondary[work_country]", "" + work_country.tag)

                    // A non-empty work_state means a state was picked from the list, so its tag is
                    // sent. Otherwise both state and city come from the free-text fields, with
                    // -+^:,' stripped.
                    if (work_state.length() != 0) {
                        multipart.addFormField("secondary[work_state]", "" + work_state.tag)
                        // Only for work_state tags "1", "3" and "30" is the city sent as a picked
                        // tag. For any other state the city is sent as typed text.
                        if (work_state.tag.toString() == "1" || work_state.tag.toString() == "3" || work_state.tag.toString() == "30") {
                            multipart.addFormField("secondary[work_city]", "" + work_city.tag)
                        } else
                            multipart.addFormField("secondary[work_city]", "" + edt_work_city.text.toString().replace("[-+^:,']".toRegex(), ""))

                    } else {
                        multipart.addFormField("secondary[work_state]", "" + edt_work_state.text.toString().replace("[-+^:,']".toRegex(), ""))
                        multipart.addFormField("secondary[work_city]", "" + edt_work_city.text.toString().replace("[-+^:,']".toRegex(), ""))
                    }

                    multipart.addFormField("primary[app_via]", Mat_Utils.getOtherAppContentFromMetaData(requireContext())!!)
                    multipart.addFormField("primary[v_code]", sp.getString(requireContext(), "v_code")!!)
                    // The date of birth is read from the step one fragment's shared views as
                    // year-month-day. No padding is added here.
                    multipart.addFormField("primary[dob]", Mat_Step_one_fragment.year.text.toString() + "-" + Mat_Step_one_fragment.month.text.toString() + "-" + Mat_Step_one_fragment.date.text.toString())


                    multipart.addFormField("delete_govt_proof", tyemp_govt)

                    // An "edit_ok" via sends step "edit". Any other value sends step "3".
                    if (via.equals("edit_ok")) {
                        multipart.addFormField("step", "edit")
                    } else {
                        multipart.addFormField("step", "3")
                    }
                    multipart.addFormField("vcode", "" + sp.getString(requireContext(), "version"))

                    // edit_complete is sent only when the first entry's acStatus is exactly
                    // "active".
                    if (Mat_Match_List_New.get_fragments.get(0).acStatus != null && Mat_Match_List_New.get_fragments.get(0).acStatus.equals("active")) {
                        multipart.addFormField("edit_complete", "1")
                    }

                    val path = requireContext().filesDir.toString() + "/Brinoria_Matrimony/Govt/"


                    val fileSet = java.io.File(path)
                    fileSet.mkdirs()


                    // Every file in the Govt folder is attached, indexed govt_proof[0] to
                    // govt_proof[n-1]. mkdirs runs first so the folder exists before it is listed.
                    // File.list gives no fixed order.
                    val filelist = fileSet.list()
                    if (filelist != null && filelist.isNotEmpty()) {

                        for (i in filelist.indices) {
                            val htc = java.io.File(fileSet, filelist[i])
                            multipart.addFilePart("govt_proof[" + i + "]", htc)
                        }
                    }

                    // The dialog is closed the same way whether the upload finishes or throws.
                    // Nothing else reports the outcome.
                    multipart.finish { }
                    handler.sendEmptyMessage(0)

                } catch (ex: Exception) {
                    handler.sendEmptyMessage(0)

                }
            }

        }.start()
    }


    /**
     * Loads the option list for the given action into the side drawer and re-checks any earlier
     * picks. It shows a toast and does nothing else when offline.
     */
    fun assign_data_array(name: String) {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {

            val pd = ProgressDialog(requireActivity())
            pd.setCancelable(false)
            pd.setMessage(resources.getString(R.string.loading))
            pd.show()
            // Blocks further taps until the response or failure callback runs.
            view_view!!.isClickable = false
            data_list.clear()
            temp_id.clear()
            crt_id.clear()
            extra_data.setText("")
            extra_data1.setText("")

            val apiInterface = Mat_ServerInstance.retrofit_master!!.create(Get_Details_Api::class.java)
            val calls: MutableMap<String?, String?> = HashMap()

            calls["action"] = name
            calls["user_id"] = "" + sp.getString(requireContext(), "user_id")
            // The state list needs the chosen country. The city list needs the chosen state.
            if (name.equals("state")) {
                calls["countryid"] = "" + work_country.tag
            }
            if (name.equals("city")) {
                calls["stateid"] = "" + work_state.tag
            }

            val c = apiInterface.getFiled(13, Mat_Utils.lang_code, calls)
            c.enqueue(object : Callback<List<Mat_Get_Filed_Values>> {
                override fun onResponse(call: Call<List<Mat_Get_Filed_Values>>, response: Response<List<Mat_Get_Filed_Values>>) {
                    val s = response.body()
                    // An empty or unsuccessful body leaves the list empty, but the drawer still
                    // opens below with an empty adapter.
                    if (s != null && s.isNotEmpty() && s.get(0).status.equals("success")) {
                        // The education table is cleared on every successful response, whatever
                        // the name. Rows are written back only for "qualification".
                        mydatabase!!.execSQL("delete from education")
                        for (i in s.indices) {
                            data_list.add(s.get(i).display!!)
                            crt_id.add(s.get(i).id)
                            temp_id.add(s.get(i).id)
                            if (name.equals("qualification")) {
                                mydatabase!!.execSQL(
                                    "INSERT INTO education(ed_id,education,education_key) values (?,?,?);",
                                    arrayOf<Any?>("" + s.get(i).id, s.get(i).display, "" + s.get(i).result)
                                )
                            }
                        }
                    }
                    pd.cancel()
                    // Hobby and qualification allow several choices. Every other list shows single
                    // dropdown rows.
                    if (name.equals("hobby") || name.equals("qualification")) {
                        data_adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_multiple_choice, data_list)

                        listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
                    } else {
                        data_adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, data_list)
                    }

                    first.visibility = View.VISIBLE
                    listView.adapter = data_adapter

                    listView.visibility = View.VISIBLE
                    no_match.visibility = View.GONE
                    line_extra.visibility = View.GONE
                    search_bar.setText("")
                    if (name.equals("hobby")) {
                        if (hod_inter.size != 0) {
                            // temp_id is filled in the same order as data_list, so index j is also
                            // the list row to check.
                            for (j in temp_id.indices) {
                                for (k in hod_inter.indices) {
                                    if (hod_inter[k].equals(temp_id[j])) {
                                        listView.setItemChecked(j, true)
                                    }
                                }
                            }
                        }
                    }
                    if (name.equals("qualification")) {
                        if (hod_edu.size != 0) {
                            for (j in temp_id.indices) {
                                for (k in hod_edu.indices) {
                                    if (hod_edu[k].equals(temp_id[j])) {
                                        listView.setItemChecked(j, true)
                                    }
                                }
                            }
                        }
                    }
                    // The drawer is toggled, so a second load while it is open closes it.
                    if (drawer.isDrawerOpen(GravityCompat.END)) {
                        drawer.closeDrawer(GravityCompat.END)
                    } else {
                        drawer.openDrawer(GravityCompat.END)
                    }

                    view_view!!.isClickable = true
                }

                override fun onFailure(call: Call<List<Mat_Get_Filed_Values>>, t: Throwable) {
                    pd.dismiss()
                    Toast.makeText(requireContext(), R.string.some_think , Toast.LENGTH_SHORT).show()
                    view_view!!.isClickable = true
                }
            })
        } else {
            ToastHelper.create(requireContext(), R.string.internet_toast).show()
        }
    }

    companion object {

        private var load = 0

        var mydatabase: SQLiteDatabase? = null

        lateinit var sp: Mat_SharedPreference

        /**
         * Kept in the companion object, so the list is shared by all instances of this fragment.
         */
        private var img_path_govt: ArrayList<String> = arrayListOf()

        var tyemp_govt: String = ""
    }
}
