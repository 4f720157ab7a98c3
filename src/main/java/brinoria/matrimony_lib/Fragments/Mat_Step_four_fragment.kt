/*
 * Collects the last profile step (free text, server-chosen values, caste and district preference
 * ids, call times and up to eight images) and posts it all as one multipart request. The views and
 * selection lists are companion fields, so onCreateView must bind them before any static handler,
 * list click or upload reads them. An image pick sets load, opens the source dialog and starts one
 * of two launchers; picked copies the result into app storage and records its path under the
 * slot's key, which handleUpload later reads back. Choice lists come through assign_data_array,
 * and the upload runs on a worker thread that then messages UploadHandler on the caller's looper.
 */
package brinoria.matrimony_lib.Fragments

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import brinoria.matrimony_lib.Activity.ItemClickRouter
import brinoria.matrimony_lib.Activity.Mat_Registration_New
import brinoria.matrimony_lib.Interface.Mat_Close_Activity
import brinoria.matrimony_lib.imagepicker.ImagePicker
import com.brinoria.homam_services.activity.ApplyPaymentClickListener
import com.squareup.picasso.Picasso
import unnamed.MultipartUploader
import java.io.File
import java.net.URL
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
import androidx.appcompat.app.AlertDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Last step of the profile form: about, assets, expectations, marriage urgency, call timing, the
 * other-caste and district preferences, and the photo, horoscope and proof images, sent to the server
 * in one multipart register call. Its views stand in the companion because the other steps and the
 * upload handler reach them.
 */
class Mat_Step_four_fragment : Fragment() {

    /** One district-preference row: the picked value, its second part and the joined label. */
    class DisPreRow(val first_text: TextView, val second_text: TextView, val third_text: TextView)

    /**
     * Root of the inflated layout; picked and photos_show look up image views under it, so both
     * need onCreateView to have run.
     */
    private lateinit var step_view: View
    lateinit var listView: ListView
    lateinit var first: View
    /**
     * Built over the companion's data_list itself, so whatever fills or clears data_list changes
     * the rows this adapter reports.
     */
    lateinit var data_adapter: ArrayAdapter<String?>
    lateinit var close_activity: Mat_Close_Activity
    /**
     * Assigned only by handleUpload in this class; it is lateinit, so reading it before an upload
     * has started throws.
     */
    lateinit var progressDialog: ProgressDialog
    /** The image slot being picked: 1-4 photos, 5-6 horoscope front and back, 7-8 proof front and back. */
    var load = 0
    /** The choice list open in the drawer: "caste" or "district". */
    var list_name = "caste"
    /**
     * Both launchers are registered at field initialisation because the Activity Result API
     * requires registration before the fragment is started; this one is launched by the gallery
     * row (onImagePickClick), mLauncher by the camera row (imagePickConfirm).
     */
    private val someActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this, 0) as ActivityResultCallback<ActivityResult>)
    private val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this, 1) as ActivityResultCallback<ActivityResult>)

    companion object {
        lateinit var line_other_caste: LinearLayout
        lateinit var caste_prefrence: TextView
        lateinit var line_horo_image: LinearLayout
        lateinit var txt_horo_image: TextView
        // Picked caste ids; handleUpload joins them with commas, so ids 4 and 12 are stored and
        // sent as "4,12", and an empty list as "".
        var hod_inter = ArrayList<Int>()
        var dispre_inter = ArrayList<Int>()
        // Index-aligned with data_list_dis: onListItemSelected reads a position from both, so they
        // must be filled in the same order and to the same length.
        var temp_id_dis = ArrayList<Int>()
        // Rows keyed by index; onCreateView stores only key 0, and about() uses a non-empty map as
        // its sign that the view is bound.
        var step_fragment_dispre = HashMap<Int, DisPreRow>()
        lateinit var drawer: DrawerLayout
        lateinit var search_bar: EditText
        lateinit var no_match: LinearLayout
        lateinit var line_extra: LinearLayout
        lateinit var distict_prefrence: TextView
        lateinit var complete: View
        lateinit var about: EditText
        lateinit var assets_net_worth: TextView
        lateinit var assets_info: EditText
        lateinit var expect_info: EditText
        lateinit var marraige_urgency: TextView
        lateinit var edttimeFrom: TextView
        lateinit var edttimeTo: TextView
        // data_list, crt_id and temp_id are cleared together before each caste load; data_list and
        // temp_id are read by the same position in onListItemSelected.
        val data_list = ArrayList<String>()
        val crt_id = ArrayList<Int>()
        val temp_id = ArrayList<Int>()
        var data_list_dis: ArrayList<String>? = ArrayList()
        val crt_id_dis = ArrayList<Int>()
        var status: String? = null
        var message: String? = null
        var edit_status: String? = null
        var result_result: String? = null
        // Overwritten in onCreateView from the arguments, where a missing key gives null rather
        // than "".
        var edit: String? = ""
        // The value "edit_ok" makes handleUpload send step "edit" instead of "4".
        var via: String? = ""
        // Shared across instances; onCreateView opens it only when it is null or closed.
        var mydatabase: SQLiteDatabase? = null
        val sp = Mat_SharedPreference()
        /** Preference keys and folders of the image slots 1-8. */
        val IMG_KEYS = arrayOf("img_path1", "img_path2", "img_path3", "img_path4", "img_horo_front_path", "img_horo_back_path", "img_proof_front_path", "img_proof_back_path")
        // IMG_KEYS, IMG_DIRS and IMG_VIEWS share one index, slot minus one: slot 5 gives
        // img_horo_front_path, folder Horoscope and view horo_front, so all three must keep the
        // same length and order.
        private val IMG_DIRS = arrayOf("Profile", "Profile", "Profile", "Profile", "Horoscope", "Horoscope", "Proof", "Proof")
        private val IMG_VIEWS = intArrayOf(R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.horo_front, R.id.horo_back, R.id.proof_front, R.id.proof_back)

        // The values travel in the arguments bundle, which the framework keeps when it recreates
        // the fragment; onCreateView reads edit and via from it.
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
            // list_name, set by assign_data_array, decides which pair of name and id lists and
            // which selection this click works on.
            val district = fragment.list_name == "district"
            val ids = if (district) temp_id_dis else temp_id
            val names = if (district) data_list_dis!! else data_list
            val picked = if (district) dispre_inter else hod_inter
            // Toggle by id: with temp_id [4, 9, 12], position 1 gives 9, which is removed if
            // already picked and added otherwise.
            val one = ids[position]
            if (picked.contains(one)) picked.remove(one) else picked.add(one)
            // The label follows list order, not click order: names [A, B, C] with ids 4 and 12
            // picked show "A, C", and nothing picked shows an empty text.
            val shown = ArrayList<String>()
            for (i in ids.indices) {
                if (picked.contains(ids[i])) shown.add(names[i])
            }
            (if (district) distict_prefrence else caste_prefrence).text = shown.joinToString(", ")
        }

        /** The drawer's close line: the picker closes and its search is cleared. */
        @JvmStatic
        fun onPlainViewClick(view: View) {
            // The search text is cleared before closing so the drawer opens with an empty search
            // next time.
            search_bar.setText("")
            drawer.closeDrawer(GravityCompat.END)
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
            // Only the text changes; hod_inter and the tag stay as they are, so the uploaded caste
            // preference is unaffected.
            caste_prefrence.text = data_list[position]
            dialog.dismiss()
        }

        /** Confirm of the submit dialog: the preferences are stored and the form is finished. */
        @JvmStatic
        fun onConformSubmitClick(context: Context, fragment: Mat_Step_four_fragment, dialog: Dialog, v: View) {
            // The choice dialog goes first because handleUpload shows its own non-cancelable
            // progress dialog.
            dialog.dismiss()
            handleUpload(fragment)
        }

        /**
         * Sends this step with the picked images (register, step 4 or edit) on its own thread;
         * UploadCheckUpdateListener keeps the reply and UploadHandler applies it on the main thread.
         */
        @JvmStatic
        fun handleUpload(fragment: Mat_Step_four_fragment) {
            // requireContext throws if the fragment is detached, so this must run while it is
            // attached.
            val context = fragment.requireContext()
            fragment.progressDialog = ProgressDialog(context)
            fragment.progressDialog.setMessage(context.resources.getString(R.string.upload_server))
            fragment.progressDialog.setCancelable(false)
            fragment.progressDialog.show()
            // Both preferences are written before the request starts, so they are kept even if the
            // upload fails.
            sp.putString(context, "caste_prefrence", hod_inter.joinToString(","))
            sp.putString(context, "district_prefrence", dispre_inter.joinToString(","))
            // The handler is bound to the calling thread's looper (the main thread when reached
            // from a click); on a thread without a looper the !! throws.
            val handler = UploadHandler(fragment, Looper.myLooper()!!)
            // Views are read here on the calling thread so the worker never touches them; the
            // linked map keeps this field order. A tag that was never set turns into the text
            // "null" through string concatenation.
            val fields = linkedMapOf(
                "action" to "register", "user_id" to "" + sp.getString(context, "user_id"),
                "step" to (if (via == "edit_ok") "edit" else "4"),
                "secondary[about]" to about.text.toString(), "secondary[assets_net_worth]" to "" + assets_net_worth.tag,
                "secondary[assets]" to assets_info.text.toString(), "secondary[expectations]" to expect_info.text.toString(),
                "secondary[marraige_urgency]" to "" + marraige_urgency.tag, "secondary[call_timing_from]" to edttimeFrom.text.toString(),
                "secondary[call_timing_to]" to edttimeTo.text.toString(), "secondary[caste_preference]" to hod_inter.joinToString(","),
                "secondary[district_preference]" to dispre_inter.joinToString(",")
            )
            // The version query carries the saved v_code and the same 13 that assign_data_array
            // passes to getFiled.
            val url = Mat_Utils.URL_MAIN + "?app_via=" + Mat_Utils.getOtherAppContentFromMetaData(context) + "&v_code=" + sp.getString(context, "v_code") + "&lib_v_code=13"
            // The network request runs off the main thread; it captures only the prepared fields,
            // the url, the context and the handler.
            object : Thread() {
                override fun run() {
                    try {
                        val uploader = MultipartUploader(URL(url))
                        for ((name, value) in fields) uploader.addFormField(name, value)
                        // Each slot with a stored, existing file is attached under its own key as
                        // the part name; empty or stale paths are skipped, so only picked images
                        // are sent.
                        for (slot in IMG_KEYS.indices) {
                            val path = sp.getString(context, IMG_KEYS[slot])
                            if (!path.isNullOrEmpty() && File(path).exists()) uploader.addFilePart(IMG_KEYS[slot], File(path))
                        }
                        uploader.finish(UploadCheckUpdateListener())
                    } catch (e: Exception) {
                        // An exception is only printed and execution continues, so the message
                        // below still goes out.
                        e.printStackTrace()
                    }
                    // Sent whether the request finished or threw, so UploadHandler receives
                    // message 0 in both cases.
                    handler.sendEmptyMessage(0)
                }
            }.start()
        }

        @JvmStatic
        fun onDeleteImgConfirmDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** Yes on the delete-photo question: the picked file of that slot goes and the slot is empty again. */
        @JvmStatic
        fun onDeleteImgConfirm(slot: Int, context: Context, dialog: DialogInterface, which: Int) {
            // slot is 1-based, hence the minus one. The path is set to "" rather than removed,
            // which the isNullOrEmpty check in handleUpload then skips.
            val path = sp.getString(context, IMG_KEYS[slot - 1])
            if (!path.isNullOrEmpty()) File(path).delete()
            sp.putString(context, IMG_KEYS[slot - 1], "")
            dialog.dismiss()
        }

        /** Gallery row of the image-source dialog. */
        @JvmStatic
        fun onImagePickClick(fragment: Mat_Step_four_fragment, dialog: Dialog, view: View) {
            // load was set by image_pick before this dialog opened; the picker crops to a 3:4
            // aspect and offers the gallery only.
            fragment.someActivityResultLauncher.launch(ImagePicker.with(fragment.requireActivity()).crop(3f, 4f).galleryOnly().createIntent())
            dialog.dismiss()
        }

        /** Camera row of the image-source dialog. */
        @JvmStatic
        fun imagePickConfirm(fragment: Mat_Step_four_fragment, dialog: Dialog, view: View) {
            fragment.mLauncher.launch(ImagePicker.with(fragment.requireActivity()).crop(3f, 4f).cameraOnly().createIntent())
            dialog.dismiss()
        }

        /** Cancel of the submit question. */
        @JvmStatic
        fun onConformCancelClick(fragment: Mat_Step_four_fragment, dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        // Both launchers end in picked, which takes the slot from load rather than from the
        // launcher used.
        @JvmStatic
        fun onSomeActivityResult(fragment: Mat_Step_four_fragment, result: ActivityResult) = fragment.picked(result)

        @JvmStatic
        fun onMLauncherResult(fragment: Mat_Step_four_fragment, result: ActivityResult) = fragment.picked(result)

        /** Any time, or between the two call times. */
        @JvmStatic
        fun onTimeChoiceChanged(fragment: Mat_Step_four_fragment, group: RadioGroup, checkedId: Int) {
            // Any choice other than time_between hides both fields and empties them, so the upload
            // sends empty call times.
            val between = checkedId == R.id.time_between
            edttimeFrom.visibility = if (between) View.VISIBLE else View.GONE
            edttimeTo.visibility = if (between) View.VISIBLE else View.GONE
            if (!between) {
                edttimeFrom.text = ""
                edttimeTo.text = ""
            }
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
        // Opens its own handle instead of mydatabase and closes it; use closes the cursor.
        val db = context.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)
        db.rawQuery("select about from profile_four where userid=?", arrayOf("" + sp.getString(context, "user_id"))).use {
            // The text is set only when a row exists and the district row map is filled, so
            // nothing happens before onCreateView has bound the views.
            if (it.moveToFirst() && step_fragment_dispre.isNotEmpty()) about.setText(it.getString(0))
        }
        db.close()
    }

    /** A new country or state on step two: the district-preference rows are shown again, empty. */
    fun show_hide_district(context: Context) {
        // Clears the rows and ids first, then shows each row's first text again and empties the
        // stored district preference.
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
        // data_list_dis is left as it is; assign_data_array clears it together with the id lists
        // before each district load, which puts names and ids back in step.
        dispre_inter.clear()
        temp_id_dis.clear()
    }

    /** A picked image: copied into its slot's folder, kept under the slot's key and shown. */
    fun picked(result: ActivityResult) {
        // load is 0 until image_pick sets it, so a result that arrives earlier is ignored; other
        // result codes besides the error are dropped silently.
        if (result.resultCode == Activity.RESULT_OK && load in 1..8) {
            // Throws if the picker's result carries no file path.
            val from = File(ImagePicker.getFilePath(result.data)!!)
            val dir = File(requireContext().filesDir.toString() + "/Demo_Matchmaker/" + IMG_DIRS[load - 1])
            dir.mkdirs()
            // One fixed name per slot: slot 7 becomes
            // filesDir/Demo_Matchmaker/Proof/img_proof_front_path.jpg, and a new pick overwrites
            // the earlier copy.
            val to = File(dir, IMG_KEYS[load - 1] + ".jpg")
            from.copyTo(to, true)
            sp.putString(requireContext(), IMG_KEYS[load - 1], to.path)
            Picasso.get().load(to).into(step_view.findViewById<ImageView>(IMG_VIEWS[load - 1]))
        } else if (result.resultCode == ImagePicker.RESULT_ERROR) {
            ToastHelper.makeToast(requireContext(), ImagePicker.getError(result.data), 0).show()
        }
    }

    /** The image-source dialog for a slot. */
    private fun image_pick(slot: Int) {
        // Must be set before launching, because the activity result carries only the image and
        // picked reads the slot from load.
        load = slot
        val dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_choose_image)
        dialog.findViewById<View>(R.id.line_gallery).setOnClickListener(StepFourDialogClickListener(this, dialog, 0))
        dialog.findViewById<View>(R.id.line_camera).setOnClickListener(StepFourDialogClickListener(this, dialog, 1))
        dialog.show()
    }

    /** Loads a choice list of the server into the drawer: the other castes, the districts, or a single choice. */
    private fun assign_data_array(name: String) {
        // Without a network it returns before touching list_name or the lists.
        if (!Mat_Utils.isNetworkAvailable(requireContext())) {
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            return
        }
        val dialog = ProgressDialog(requireContext())
        dialog.setCancelable(false)
        dialog.setMessage(resources.getString(R.string.loading))
        dialog.show()
        val calls = HashMap<String, String>()
        calls["action"] = name
        calls["user_id"] = "" + sp.getString(requireContext(), "user_id")
        // Only caste and district change list_name, so loading a single-choice list leaves the
        // drawer's item clicks on their current list.
        if (name == "caste" || name == "district") list_name = name
        val call = Mat_ServerInstance.retrofit_master.create(Get_Details_Api::class.java).getFiled(13, Mat_Utils.lang_code, calls)
        // Caste and district clear their three lists before the request so the callback fills
        // fresh, index-aligned lists; the cast to Call<Any> lets the same call go to those
        // callbacks.
        @Suppress("UNCHECKED_CAST")
        when (name) {
            "caste" -> { data_list.clear(); crt_id.clear(); temp_id.clear(); (call as Call<Any>).enqueue(AssignDataArrayCallback("open", this, dialog)) }
            "district" -> { data_list_dis!!.clear(); crt_id_dis.clear(); temp_id_dis.clear(); (call as Call<Any>).enqueue(AssignDataArrayDisCallback("open", this, requireContext(), dialog)) }
            else -> call.enqueue(object : Callback<List<Mat_Get_Filed_Values>> {
                override fun onResponse(call: Call<List<Mat_Get_Filed_Values>>, response: Response<List<Mat_Get_Filed_Values>>) {
                    // The progress dialog is dismissed before the null-body check, so a reply
                    // without a body still closes it.
                    dialog.dismiss()
                    val body = response.body() ?: return
                    // Every name other than assets_net_worth writes into marraige_urgency.
                    val target = if (name == "assets_net_worth") assets_net_worth else marraige_urgency
                    val names = body.map { "" + it.display }
                    val pick = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                    val list = ListView(requireContext())
                    list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names)
                    // The chosen row's text and id go into the target; handleUpload sends the tag,
                    // so the id is what reaches the server.
                    list.setOnItemClickListener { _, _, i, _ ->
                        target.text = names[i]
                        target.tag = body[i].id
                        pick.dismiss()
                    }
                    pick.setContentView(list)
                    pick.show()
                }

                // Failure closes the progress dialog and shows a generic toast; the target view
                // keeps its previous value.
                override fun onFailure(call: Call<List<Mat_Get_Filed_Values>>, t: Throwable) {
                    dialog.dismiss()
                    ToastHelper.makeResToast(R.string.some_think, requireContext()).show()
                }
            })
        }
    }

    /** The images already on the server (Mat_Registration_New's getiamge reply) fill their slots. */
    private fun photos_show() {
        // Returns quietly when Mat_Registration_New has no list or an empty one.
        val profile = Mat_Registration_New.list?.getOrNull(0) ?: return
        // The index of the joined list is the slot index, so four profile, two horoscope and two
        // proof images land on slots 1-8; fewer entries in a group move the later images to
        // earlier slots.
        val urls = profile.profile.map { it.img } + profile.jathakam.map { it.img } + profile.govtProof.map { it.img }
        // The callbacks all do the same (show the completion view), so the eighth slot takes a second PhotoDownloadCallback7.
        val callbacks = arrayOf(PhotoDownloadCallback1(), PhotoDownloadCallback2(), PhotoDownloadCallback3(), PhotoDownloadCallback4(), PhotoDownloadCallback5(), PhotoDownloadCallback6(), PhotoDownloadCallback7(), PhotoDownloadCallback7())
        for (i in urls.indices) {
            // At most eight images are shown, and empty urls leave their slot untouched.
            if (i < callbacks.size && urls[i].isNotEmpty()) {
                Picasso.get().load(urls[i]).into(step_view.findViewById<ImageView>(IMG_VIEWS[i]), callbacks[i])
            }
        }
    }

    /**
     * The companion views are bound here before any listener or photos_show can read them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        edit = arguments?.getString("edit")
        via = arguments?.getString("via")
        close_activity = requireActivity() as Mat_Close_Activity
        // The same handle is reused across instances while it stays open.
        if (mydatabase?.isOpen != true) mydatabase = requireActivity().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)
        step_view = inflater.inflate(R.layout.mat_profile_four, container, false)
        drawer = step_view.findViewById(R.id.drawer_layout)
        search_bar = step_view.findViewById(R.id.search_bar)
        listView = step_view.findViewById(R.id.list)
        first = step_view.findViewById(R.id.first)
        no_match = step_view.findViewById(R.id.no_match)
        line_extra = step_view.findViewById(R.id.line_extra)
        line_other_caste = step_view.findViewById(R.id.line_other_caste)
        caste_prefrence = step_view.findViewById(R.id.caste_prefrence)
        distict_prefrence = step_view.findViewById(R.id.distict_prefrence)
        line_horo_image = step_view.findViewById(R.id.line_horo_image)
        txt_horo_image = step_view.findViewById(R.id.txt_horo_image)
        complete = step_view.findViewById(R.id.complete)
        about = step_view.findViewById(R.id.about)
        assets_net_worth = step_view.findViewById(R.id.assets_net_worth)
        assets_info = step_view.findViewById(R.id.assets_info)
        expect_info = step_view.findViewById(R.id.expect_info)
        marraige_urgency = step_view.findViewById(R.id.marraige_urgency)
        edttimeFrom = step_view.findViewById(R.id.edttimeFrom)
        edttimeTo = step_view.findViewById(R.id.edttimeTo)
        // Only one district row exists in this layout; it is stored under key 0.
        val row = DisPreRow(
            step_view.findViewById(R.id.first_text),
            step_view.findViewById(R.id.second_text),
            step_view.findViewById(R.id.third_text)
        )
        step_fragment_dispre[0] = row
        data_adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_multiple_choice, data_list as List<String?>)
        listView.adapter = data_adapter
        listView.onItemClickListener = ItemClickRouter(this, 1)
        caste_prefrence.setOnClickListener { assign_data_array("caste") }
        distict_prefrence.setOnClickListener { assign_data_array("district") }
        assets_net_worth.setOnClickListener { assign_data_array("assets_net_worth") }
        marraige_urgency.setOnClickListener { assign_data_array("marraige_urgency") }
        step_view.findViewById<RadioGroup>(R.id.time_choice).setOnCheckedChangeListener(RadioCheckedListener(this, 0))
        // Each listener captures its own slot value from 1 to 8, which becomes load on click and
        // the key index on delete.
        for (slot in 1..8) {
            val image = step_view.findViewById<View>(IMG_VIEWS[slot - 1])
            image.setOnClickListener { image_pick(slot) }
            image.setOnLongClickListener {
                val ob = AlertDialog.Builder(requireContext())
                ob.setMessage(R.string.delete_this_photo)
                // The "yes" text sits on the negative button and carries the slot; the "no" text
                // sits on the positive button.
                ob.setNegativeButton(resources.getString(R.string.yes), StepDialogClickListener(requireContext(), slot, 0))
                ob.setPositiveButton(resources.getString(R.string.no), DialogClickDispatcher(5))
                ob.create().show()
                true
            }
        }
        // Runs after the image views are found and wired, so downloaded images fill the same views
        // that picks replace.
        photos_show()
        // The submit button only opens the confirm dialog; the upload starts from that dialog's
        // confirm row.
        step_view.findViewById<View>(R.id.con).setOnClickListener {
            val dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
            dialog.setContentView(R.layout.mat_step_four_conform)
            dialog.findViewById<View>(R.id.txt_confirm).setOnClickListener(ApplyPaymentClickListener(requireContext(), this, dialog, 12))
            dialog.findViewById<View>(R.id.txt_cancel).setOnClickListener(StepFourDialogClickListener(this, dialog, 2))
            dialog.show()
        }
        return step_view
    }
}
