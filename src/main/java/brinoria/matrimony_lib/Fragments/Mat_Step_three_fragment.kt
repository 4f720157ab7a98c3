package brinoria.matrimony_lib.Fragments

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.io.File
import java.util.ArrayList
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imagepicker.ImagePicker

class Mat_Step_three_fragment : Fragment(), View.OnClickListener {
    /**
     * Everything here is static: shared by every instance of this fragment and reachable from
     * other classes.
     */
    companion object {
        lateinit var mother_name: EditText
        lateinit var father_name: EditText
        lateinit var father_status: TextView
        lateinit var mother_status: TextView
        lateinit var brother_married: TextView
        lateinit var brother_unmarried: TextView
        lateinit var sister_married: TextView
        lateinit var sister_unmarried: TextView
        lateinit var con: TextView
        lateinit var search_bar: EditText
        lateinit var nav_title: TextView
        lateinit var skip: TextView
        lateinit var work_city: TextView
        lateinit var work_country: TextView
        lateinit var work_main: LinearLayout
        lateinit var annual_income: TextView
        lateinit var drinking_habit: TextView
        lateinit var smoking_habit: TextView
        lateinit var eating_habit: TextView
        lateinit var family_status: TextView
        lateinit var education: TextView
        lateinit var occupation: TextView
        lateinit var employed: TextView
        lateinit var family_type: TextView
        lateinit var family_value: TextView
        lateinit var hobby_interests: TextView
        lateinit var img_govt: ImageView
        lateinit var close_govt: TextView
        lateinit var line_govt: LinearLayout
        lateinit var edt_work_city: EditText
        lateinit var edt_work_state: EditText
        private var mydatabase: SQLiteDatabase? = null
        lateinit var sp: Mat_SharedPreference

        lateinit var progressDialog: ProgressDialog
        lateinit var anual_main: LinearLayout
        lateinit var occupation_main: LinearLayout
        lateinit var drawer: DrawerLayout
        lateinit var work_state: TextView
        private var via = ""
        private var status: String? = null
        private var message: String? = null
        private var result_result: String? = null
        private var load = 0
        var edit = ""
        private var hod_inter = ArrayList<Int>()
        private var hod_edu = ArrayList<Int>()
        var img_path_govt = ArrayList<String>()
        private var tyemp_govt = ""

        lateinit var line_extra: LinearLayout
        lateinit var extra_data1: EditText
        lateinit var extra_data: EditText
        lateinit var line_show_extra_one: LinearLayout
        lateinit var line_show_extra: LinearLayout
        lateinit var no_match: LinearLayout
        lateinit var occupation_remarks: EditText
        var extra_filed = ""

        lateinit var txt_send: TextView
        lateinit var txt_send1: TextView
    }

    lateinit var data_list: ArrayList<String>
    private lateinit var step_view: View
    private lateinit var view_view: View

    lateinit var data_adapter: ArrayAdapter<String>


     lateinit var first: RelativeLayout


    private var temp_id: ArrayList<Int> = ArrayList()
    private var crt_id: ArrayList<Int> = ArrayList()
    lateinit var listView: ListView

    /**
     * Registered as a property initializer because result launchers have to be registered before
     * the fragment starts; the picker methods below only launch it.
     */
    private var mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only slot 1 (the govt image) is handled; any other load value leaves a successful
            // result unused.
            if (load == 1) {
                line_govt.visibility = View.VISIBLE
                Glide.with(requireActivity())
                    .load(ImagePicker.getFilePath(result.data))
                    .centerCrop()
                    .into(img_govt)
                close_govt.visibility = View.VISIBLE
                // The picked path is saved so the delete handler can later remove that file and
                // clear the key.
                sp.putString(requireActivity(), "img_path_govt", ImagePicker.getFilePath(result.data)!!)

                // In edit mode the path is also kept as close_govt's tag, which the delete handler
                // falls back on once the saved key is empty.
                if (edit == "yes") {
                    close_govt.setTag(ImagePicker.getFilePath(result.data))
                }

            }
        } else if (result.resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(requireActivity(), ImagePicker.getError(result.data), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Camera-only picker cropped to a 3:4 aspect ratio; the result arrives in mLauncher.
     */
    private fun cameraIntent() {
        mLauncher.launch(
            ImagePicker.with(requireActivity())
                .crop(3f, 4f)
                .cameraOnly()
                .createIntent()
        )
    }

    private fun handleDeleteImgConfirm(load: Int, context: Context, di: DialogInterface, which: Int) {
        // In edit mode a non-empty saved path means the image was picked here, so its file is
        // deleted and the key cleared; otherwise the image came from the tag, whose path is added
        // to img_path_govt instead.
        if (edit == "yes") {
            if (load == 1) {
                img_govt!!.setImageResource(R.drawable.mat_pick_img)
                close_govt!!.visibility = View.GONE
                if (sp.getString(context, "img_path_govt") != "") {
                    File(sp.getString(context, "img_path_govt")).delete()
                    sp.putString(context, "img_path_govt", "")
                } else {
                    if (close_govt!!.getTag() != null) {
                        img_path_govt!!.add(close_govt!!.getTag().toString())
                    }
                }
            }
        } else {
            // Outside edit mode the saved file is always deleted and the key cleared, with no tag
            // check.
            if (load == 1) {
                img_govt!!.setImageResource(R.drawable.mat_pick_img)
                close_govt!!.visibility = View.GONE
                File(sp.getString(context, "img_path_govt")).delete()
                sp.putString(context, "img_path_govt", "")
            }

        }
    }

    /**
     * Gallery-only picker cropped to 3:4; the result arrives in mLauncher.
     */
    private fun galleryIntent() {
        mLauncher.launch(
            ImagePicker.with(requireActivity())
                .crop(3f, 4f)
                .galleryOnly()
                .crop()
                .crop()
                .galleryOnly()
                .createIntent()
        )
    }

    /**
     * Starts the gallery picker, then closes the source-choice dialog.
     */
    private fun imagePickGalleryClick(fragment: Mat_Step_three_fragment, confirm: Dialog, v: View) {
        galleryIntent()
        confirm!!.dismiss()
    }


    /**
     * Starts the camera picker, then closes the source-choice dialog.
     */
    private fun imagePickCameraClick(fragment: Mat_Step_three_fragment, confirm: Dialog, v: View) {
        cameraIntent()
        confirm!!.dismiss()
    }
}
