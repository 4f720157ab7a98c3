package brinoria.matrimony_lib.Fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import brinoria.matrimony_lib.Activity.Mat_Registration_New
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R
import lm.ToastHelper

class Mat_Step_three_fragment : Fragment(), View.OnClickListener {
    companion object {
        lateinit var drawer: DrawerLayout
        lateinit var education: TextView
        lateinit var occupation: TextView
        lateinit var extra_data: EditText
        lateinit var extra_data1: EditText
        lateinit var img_govt: ImageView
        lateinit var close_govt: TextView
        private var edit: String = ""
    }

    private var step_view: View? = null
    private var view_view: View? = null

    private fun inisiation(view: View) {
        view.findViewById<View?>(R.id.ok_btn1).setOnClickListener(View.OnClickListener { view1: View? ->
            if (extra_data.getText().length != 0) {
                // view_view is compared by identity to the field that opened the drawer; if it
                // matches neither, the text is dropped but the drawer still toggles.
                if (view_view == step_view!!.findViewById<View>(R.id.education)) {
                    // Strips - + ^ : , and ' characters, so "B.E, CSE" becomes "B.E CSE"; text and
                    // tag get the same cleaned value.
                    education.setText(extra_data.getText().toString().replace("[-+^:,']".toRegex(), ""))
                    education.setTag(extra_data.getText().toString().replace("[-+^:,']".toRegex(), ""))
                } else if (view_view == step_view!!.findViewById<View>(R.id.occupation)) {
                    occupation.setText(extra_data.getText().toString().replace("[-+^:,']".toRegex(), ""))
                    occupation.setTag(extra_data.getText().toString().replace("[-+^:,']".toRegex(), ""))
                }
                if (drawer.isDrawerOpen(GravityCompat.END)) drawer.closeDrawer(GravityCompat.END) else drawer.openDrawer(GravityCompat.END)
            }
        })
        view.findViewById<View?>(R.id.ok_btn).setOnClickListener(View.OnClickListener { view1: View? ->
            if (extra_data1.getText().length != 0) {
                if (view_view == step_view!!.findViewById<View>(R.id.education)) {
                    // Unlike ok_btn1, no characters are stripped here, and the tag gets the
                    // Editable itself rather than a String.
                    education.setText(extra_data1.getText())
                    education.setTag(extra_data1.getText())
                } else if (view_view == step_view!!.findViewById<View>(R.id.occupation)) {
                    occupation.setText(extra_data1.getText())
                    occupation.setTag(extra_data1.getText())
                }
                if (drawer.isDrawerOpen(GravityCompat.END)) drawer.closeDrawer(GravityCompat.END) else drawer.openDrawer(GravityCompat.END)
            }
        })
        view.findViewById<View?>(R.id.upload_from_gallery_preview_img).setOnClickListener(View.OnClickListener { view12: View? ->
            if (close_govt.getVisibility() != View.VISIBLE) {
                image_pick()
            }
        })
        val img_del = view.findViewById<ImageView>(R.id.govt_img_del)
        img_del.setOnClickListener(View.OnClickListener { view1: View? ->
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                delete_img(1, requireActivity())
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        }
        )
        // The delete icon shows only when a "img_govt" value is stored under "Status".
        img_del.setVisibility(if (Mat_Utils.get_str(requireActivity(), "Status", "img_govt").isEmpty()) View.GONE else View.VISIBLE)

        (view.findViewById<View?>(R.id.img_upload) as TextView).setOnClickListener(View.OnClickListener { view: View? ->
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                click_fun(requireActivity(), edit, view!!)
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        })
        view.findViewById<View?>(R.id.Close).setOnClickListener(View.OnClickListener { view1: View? ->
            if (Mat_Registration_New.Companion.currentStep > 0) {
                Mat_Registration_New.Companion.currentStep--
            }
            Mat_Registration_New.Companion.viewPager.setCurrentItem(Mat_Registration_New.Companion.viewPager.getCurrentItem() - 1)
        })

    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started;
     * registering after that point throws.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.getResultCode() == Activity.RESULT_OK) {
            val data = result.getData()
            val uri = data!!.getData()
            // With no uri, the preview and saved path are left unchanged.
            if (uri != null) {
                img_govt.setImageURI(uri)
                close_govt.setVisibility(View.VISIBLE)
                Mat_Utils.img_save(uri, "Brinoria_Matrimony/Govt", "img_path_govt", requireContext())
            }
        }
    }
}
