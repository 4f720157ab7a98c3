package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Filed_Values
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import lm.ToastHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Last step of the profile form: the other-caste preference, the district preference rows and the
 * horoscope image line. Its views stand in the companion because steps one and two reset them.
 */
class Mat_Step_four_fragment : Fragment() {

    /** One district-preference row: the picked value, its second part and the joined label. */
    class DisPreRow(val first_text: TextView, val second_text: TextView, val third_text: TextView)

    private lateinit var step_view: View
    private lateinit var listView: ListView
    private val data_list = ArrayList<String>()
    private val temp_id = ArrayList<Int>()
    private var edit: String? = ""
    private var via: String? = ""

    companion object {
        lateinit var line_other_caste: LinearLayout
        lateinit var caste_prefrence: TextView
        lateinit var line_horo_image: LinearLayout
        lateinit var txt_horo_image: TextView
        var hod_inter = ArrayList<Int>()
        var dispre_inter = ArrayList<Int>()
        var temp_id_dis = ArrayList<Int>()
        var step_fragment_dispre = HashMap<Int, DisPreRow>()
        var drawer: DrawerLayout? = null
        var search_bar: EditText? = null
        var status: String? = null
        var about_text: String? = null
        private val sp = Mat_SharedPreference()

        fun newInstance(edit: String?, via: String?, full_view: String?, extra_filed: String?, load_data: String?): Mat_Step_four_fragment {
            val fragment = Mat_Step_four_fragment()
            val args = Bundle()
            args.putString("edit", edit)
            args.putString("via", via)
            args.putString("full_view", full_view)
            args.putString("extra_filed", extra_filed)
            args.putString("load_data", load_data)
            fragment.arguments = args
            return fragment
        }

        /** A picked list row toggles that caste in the other-caste preference and relabels it. */
        @JvmStatic
        fun onListItemSelected(fragment: Mat_Step_four_fragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val caste = fragment.temp_id[position]
            if (hod_inter.contains(caste)) hod_inter.remove(caste) else hod_inter.add(caste)
            val names = ArrayList<String>()
            for (i in fragment.temp_id.indices) {
                if (hod_inter.contains(fragment.temp_id[i])) names.add(fragment.data_list[i])
            }
            caste_prefrence.text = names.joinToString(", ")
            caste_prefrence.tag = hod_inter.joinToString(",")
        }

        /** The drawer's close line: the picker closes and its search is cleared. */
        @JvmStatic
        fun onPlainViewClick(view: View) {
            search_bar?.setText("")
            drawer?.closeDrawer(GravityCompat.END)
        }

        /** The horoscope line: shows the horoscope image row. */
        @JvmStatic
        fun onJathagamPickClick(view: View) {
            line_horo_image.visibility = View.VISIBLE
            txt_horo_image.visibility = View.VISIBLE
        }

        /** A row of the choice dialog: the picked text goes into caste_prefrence and the dialog closes. */
        @JvmStatic
        fun onDialogItemClick(fragment: Mat_Step_four_fragment, position: Int, dialog: Dialog, v: View) {
            caste_prefrence.text = fragment.data_list[position]
            dialog.dismiss()
        }

        /** Confirm of the submit dialog: the preferences are stored and the form is finished. */
        @JvmStatic
        fun onConformSubmitClick(context: Context, fragment: Mat_Step_four_fragment, dialog: Dialog, v: View) {
            dialog.dismiss()
            handleUpload(fragment)
        }

        /** Saves the picks of this step and reports success to the registration screen. */
        @JvmStatic
        fun handleUpload(fragment: Mat_Step_four_fragment) {
            val context = fragment.requireContext()
            sp.putString(context, "caste_prefrence", hod_inter.joinToString(","))
            sp.putString(context, "district_prefrence", temp_id_dis.joinToString(","))
            sp.putString(context, "register_four", "yes")
            status = "success"
        }

        @JvmStatic
        fun onDeleteImgConfirmDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onUploadIdProofConfirm(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onUploadPhotoProofConfirm(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /** After step three: the about box shows the about text kept in the profile_four row. */
    fun about(context: Context) {
        val db = context.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)
        db.rawQuery("select about from profile_four where userid=?", arrayOf("" + sp.getString(context, "user_id"))).use {
            if (it.moveToFirst()) about_text = it.getString(0)
        }
    }

    /** A new country or state on step two: the district-preference rows are shown again, empty. */
    fun show_hide_district(context: Context) {
        district_remove()
        for (row in step_fragment_dispre.values) {
            row.first_text.visibility = View.VISIBLE
        }
        sp.putString(context, "district_prefrence", "")
    }

    /** Clears every district-preference row and the picked ids. */
    fun district_remove() {
        for (row in step_fragment_dispre.values) {
            row.first_text.text = ""
            row.first_text.tag = null
            row.second_text.text = ""
            row.third_text.text = ""
        }
        dispre_inter.clear()
        temp_id_dis.clear()
    }

    /** Loads the caste list from the server into the drawer and opens it. */
    private fun assign_castes() {
        if (!Mat_Utils.isNetworkAvailable(requireContext())) {
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            return
        }
        val calls = HashMap<String, String>()
        calls["action"] = "caste"
        calls["user_id"] = "" + sp.getString(requireContext(), "user_id")
        Mat_ServerInstance.retrofit_master.create(Get_Details_Api::class.java).getFiled(13, Mat_Utils.lang_code, calls)
            .enqueue(object : Callback<List<Mat_Get_Filed_Values>> {
                override fun onResponse(call: Call<List<Mat_Get_Filed_Values>>, response: Response<List<Mat_Get_Filed_Values>>) {
                    val body = response.body() ?: return
                    data_list.clear()
                    temp_id.clear()
                    for (value in body) {
                        data_list.add("" + value.display)
                        temp_id.add(value.id)
                    }
                    (listView.adapter as ArrayAdapter<*>).notifyDataSetChanged()
                    drawer?.openDrawer(GravityCompat.END)
                }

                override fun onFailure(call: Call<List<Mat_Get_Filed_Values>>, t: Throwable) {
                    ToastHelper.makeResToast(R.string.some_think, requireContext()).show()
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        edit = arguments?.getString("edit")
        via = arguments?.getString("via")
        step_view = inflater.inflate(R.layout.mat_profile_four, container, false)
        drawer = step_view.findViewById(R.id.drawer_layout)
        search_bar = step_view.findViewById(R.id.search_bar)
        listView = step_view.findViewById(R.id.list)
        line_other_caste = step_view.findViewById(R.id.line_other_caste)
        caste_prefrence = step_view.findViewById(R.id.caste_prefrence)
        line_horo_image = step_view.findViewById(R.id.line_horo_image)
        txt_horo_image = step_view.findViewById(R.id.txt_horo_image)
        val row = DisPreRow(
            step_view.findViewById(R.id.first_text),
            step_view.findViewById(R.id.second_text),
            step_view.findViewById(R.id.third_text)
        )
        step_fragment_dispre[0] = row
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, data_list)
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onListItemSelected(this, parent, view, position, id)
        }
        caste_prefrence.setOnClickListener { assign_castes() }
        step_view.findViewById<View>(R.id.con).setOnClickListener {
            handleUpload(this)
            requireActivity().finish()
        }
        return step_view
    }
}
