package brinoria.matrimony_lib.Fragments

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.ads.fr0
import com.google.android.material.appbar.AppBarLayout
import lm.a_2
import brinoria.matrimony_lib.Activity.Mat_Image_show
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity
import brinoria.matrimony_lib.Activity.Mat_Registration_New
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles
import brinoria.matrimony_lib.R
import org.json.JSONObject
import kotlin.math.abs

class Mat_See_full_view_fragment : Fragment() {
    lateinit var last_login: TextView
    private var pos = 0
    private lateinit var pro_date_of_birth: TextView
    private lateinit var pro_height: TextView
    private lateinit var pro_maritai_status: TextView
    private lateinit var pro_mobile: TextView
    private lateinit var pro_name: TextView
    /**
     * Both launchers are registered as property initializers because registerForActivityResult
     * must run before the fragment is created. Their callbacks are empty, so any result is
     * ignored.
     */
    private var mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    private val mPermissionResult: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    companion object {
        /**
         * The position is stored under the "pos" key in arguments so it survives fragment
         * recreation.
         */
        fun newInstance(pos: Int): Mat_See_full_view_fragment {
            val f = Mat_See_full_view_fragment()
            val args = Bundle()
            args.putInt("pos", pos)
            f.arguments = args
            return f
        }
    }

    private fun onBackClick(it: View?) {
        requireActivity().finish()
    }

    private fun onPhotoRequestClick(view: View?) {
        // Routing depends on the button's literal English label. Changing any of these three
        // strings elsewhere silently turns the click into a no-op.
        if (photo_req_btn.text.toString() == "Request to Photo") {
            // Only the first entry of get_fragments is checked. When neither flag equals "1", the
            // pay dialog opens instead of the request.
            if (Mat_Match_List_New.get_fragments[0].plan_available != "1"
                && Mat_Match_List_New.get_fragments[0].livePlan != "1"
            ) {
                Mat_Utils.pay_dia(requireContext(), "2")
            } else {
                photo_req_fun()
            }
        } else if (photo_req_btn.text.toString() == "Approve photo request") {
            val aDialog = fr0(requireContext())
            aDialog.l(R.string.accept_request)
            // Deny sends action "3" and accept sends "2". Both reload through first_load, and only
            // on success.
            aDialog.r(R.string.deny) { dialog, which ->
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    Mat_Match_List_New.photo_accept(
                        requireContext(),
                        "photo_request_action",
                        "view_id",
                        photo_req_btn.tag.toString(),
                        "3",
                        object : CustomCallback {
                            override fun onSuccess(jobj: JSONObject) {
                                first_load()
                            }
                        })
                } else {
                    a_2.e(requireContext(), R.string.internet_toast).show()
                }
            }
            aDialog.n(R.string.accept) { dialog, which ->
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    Mat_Match_List_New.photo_accept(
                        requireContext(),
                        "photo_request_action",
                        "view_id",
                        photo_req_btn.tag.toString(),
                        "2",
                        object : CustomCallback {
                            override fun onSuccess(jobj: JSONObject) {
                                first_load()
                            }
                        })
                } else {
                    a_2.e(requireContext(), R.string.internet_toast).show()
                }
            }

            aDialog.h().show()
        } else if (photo_req_btn.text.toString() == "Upload Your Photo") {
            // Registration opens in edit mode at page 3. The full_view flag marks that it was
            // started from this screen.
            val intent2 = Intent(requireContext(), Mat_Registration_New::class.java)
            intent2.putExtra("via", "edit_ok")
            intent2.putExtra("edit", "yes")
            intent2.putExtra("page", 3)
            intent2.putExtra("full_view", "yes")
            intent2.putExtra("load_data", "yes")
            startActivity(intent2)
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The difference is zero only when the bar is fully collapsed. For example, with a range
        // of 300, an offset of -300 shows the title and -299 clears it.
        if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
            // The cast throws if the entry at pos is not a Mat_Get_Filter_Profiles.
            titile.text = (Mat_See_profile.get_see_profiles[pos] as Mat_Get_Filter_Profiles).viewName
            // A null or empty last_log leaves the previous last_login text in place.
            if (last_log != null && last_log!!.isNotEmpty()) {
                last_login.text = ("Last Login : " + Mat_Utils.date_formate(last_log!!))
            }

            toolbar.setBackgroundColor(Color.parseColor("#FF5769"))
        } else {
            toolbar.title = ""
            titile.text = ""
            last_login.text = ""
            toolbar.setBackgroundResource(R.drawable.mat_tool_back)
        }
    }

    // Opens the full-size photo viewer unless the first image is a placeholder avatar or protected
    private fun onProfilePhotoClick(view: View?) {
        if (img_List.size != 0) {
            // Only the first image is checked for placeholder names. The remaining entries are
            // passed through unchecked.
            if (!img_List[0].contains("avatar-1.png")
                && !img_List[0].contains("avatar-2.png")
                && !img_List[0].contains("protected.png")
            ) {
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    val intent = Intent(requireContext(), Mat_Image_show::class.java)
                    // The list is sent as its string form, e.g. "[a, b]", not as a list extra.
                    intent.putExtra("img", "" + img_List)
                    intent.putExtra("name", "" + pro_name.text)
                    intent.putExtra("pos", 0)
                    intent.putExtra("via", "pro")
                    intent.putExtra(
                        "loadid",
                        "" + (Mat_See_profile.get_see_profiles[pos] as Mat_Get_Filter_Profiles).id
                    )
                    intent.putExtra("marital", "" + marri_status)
                    intent.putExtra("mari_name", "" + pro_maritai_status.text)
                    intent.putExtra("call_time", "" + call_time)
                    intent.putExtra("call_time_message", "" + call_time_message)
                    intent.putExtra("mob", "" + mob1)
                    intent.putExtra("mob_one", "" + mob2)
                    intent.putExtra("tag", "" + pro_mobile.tag)
                    intent.putExtra("show", "yes")
                    // The height is appended with " | " only when present, giving "DOB | height".
                    // Otherwise only the date-of-birth text is sent.
                    if (pro_height.text.toString() != "") {
                        intent.putExtra("age", "${pro_date_of_birth.text} | ${pro_height.text}")
                    } else {
                        intent.putExtra("age", "" + pro_date_of_birth.text)
                    }
                    startActivity(intent)
                } else {
                    a_2.c(R.string.internet_toast, requireContext()).show()
                }
            }
        }
    }

    private fun onPayDialogClose(confirm: Dialog) {
        confirm.dismiss()
    }

    private fun onPayOfferButtonClick(show: String, confirm: Dialog, button_url: String, view: View?) {
        when (show) {
            "share" -> {
                confirm.dismiss()
                // Plain WhatsApp is tried first, then WhatsApp Business. Each branch returns after
                // launching, so at most one share opens. If neither is installed, pay_dia_whatsapp
                // is shown.
                if (Mat_Utils.appInstalledOrNot(requireContext(), "com.whatsapp")) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.setPackage("com.whatsapp")
                    sendIntent.type = "text/*"
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        requireContext().resources.getString(R.string.app_name_tamil_one)
                    )
                    sendIntent.putExtra(Intent.EXTRA_TEXT, button_url)
                    mLauncher.launch(sendIntent)
                    return
                }
                if (Mat_Utils.appInstalledOrNot(requireContext(), "com.whatsapp.w4b")) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.setPackage("com.whatsapp.w4b")
                    sendIntent.type = "text/*"
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        requireContext().resources.getString(R.string.app_name_tamil_one)
                    )
                    sendIntent.putExtra(Intent.EXTRA_TEXT, button_url)
                    mLauncher.launch(sendIntent)
                    return
                }
                Mat_Utils.pay_dia_whatsapp(requireContext())
            }
            "no" -> {
                confirm.dismiss()
            }
            "claim_plan" -> {
                // An empty URL closes the dialog without claiming anything.
                if (button_url == "") {
                    confirm.dismiss()
                    return
                }
                // The dialog stays open until the claim succeeds, and then the view reloads.
                freePlanClaim(requireContext(), button_url, object : CustomCallback {
                    override fun onSuccess(jobj: JSONObject) {
                        confirm.dismiss()
                        first_load()
                    }
                })
            }
            else -> {
                // Every other show value opens the payment page. The dialog is dismissed only when
                // the network is available, so offline users keep it open and see the toast.
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    confirm.dismiss()
                    val i3 = Intent(
                        requireContext(),
                        Mat_Payment_Activity::class.java
                    )
                    i3.putExtra("what", "0")
                    i3.putExtra(
                        "link",
                        Mat_Utils.payment_URL + "plan/1/" + "?userid=" + sp.getString(
                            requireContext(),
                            "user_id"
                        ) + "&app_via=" + Mat_Utils.getOtherAppContentFromMetaData(
                            requireContext()
                        ) +
                                "&show_pan=1&loadid=0&v_code=" + sp.getString(
                            requireContext(),
                            "v_code"
                        ) + "&langID=" + sp.getString(requireContext(), "mat_lang") + "&payment_version=" + "1"
                    )
                    startActivity(i3)
                } else {
                    a_2.e(requireContext(), R.string.internet_toast).show()
                }
            }
        }
    }

    private fun photo_req_fun() {

        val aDialog = fr0(requireContext())
        aDialog.l(R.string.request_photo)
        aDialog.s(resources.getString(R.string.no)) { dialog, which -> dialog.dismiss() }
        aDialog.p(resources.getString(R.string.yes)) { dialogInterface, i ->
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                Mat_Match_List_New.fav_interest(
                    requireContext(),
                    "photo_request",
                    "rid",
                    photo_req_btn.tag.toString(),
                    "",
                    object : CustomCallback {
                        override fun onSuccess(jobj: JSONObject) {
                            first_load()
                        }
                    })

            } else {
                a_2.e(
                    requireContext(),
                    R.string.internet_toast
                ).show()
            }

        }
        val dialog = aDialog.h()

        dialog.show()
    }

    private fun onMenuVisibilityChanged() {
        // This keeps first_load from running while the fragment is detached, when activity is null
        // and requireContext would throw.
        if ((activity != null) && (isAdded())) {
            first_load()
        }

    }

    private fun showJathagamAlert() {
        // The stored flag separates a first request from a permanent denial, because
        // shouldShowRequestPermissionRationale returns false in both cases. So the first call
        // always launches the system prompt and records the flag, and the settings redirect below
        // can only happen on later calls.
        if (sp.getInt(requireActivity(), "first_time_permission_call") == 0) {
            mPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            sp.putInt(requireActivity(), "first_time_permission_call", 1)
        } else if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // The user has permanently denied the permission, so open the app settings
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + requireActivity().packageName)
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                // stack and recents once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                startActivity(intent)
            } else {
                mPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            // This is reached only when the permission is already granted.
            down_jathagam()
        }
    }

    private fun onStoragePermissionCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
