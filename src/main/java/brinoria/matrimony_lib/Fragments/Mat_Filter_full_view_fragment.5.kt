package brinoria.matrimony_lib.Fragments;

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
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Image_show
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R

class Mat_Filter_full_view_fragment : Fragment() {

    lateinit var pro_name: TextView
    lateinit var pro_mobile: TextView
    lateinit var pro_height: TextView
    lateinit var last_login: TextView
    lateinit var pro_date_of_birth: TextView
    lateinit var pro_maritai_status: TextView
    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the fragment is created. The result callback is empty, so the grant is not acted on
     * here; the user taps again to reach down_jathagam.
     */
    private val mPermissionResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    private var pos: Int = 0
    private var mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private val photo_req_btn_onClick = View.OnClickListener {
        // The button's current label picks the flow, so changing either literal or the label text
        // set on the button breaks this branch.
        if (photo_req_btn!!.text.toString() == "Request to Photo") {
            // Ask for the profile's photo; needs an active plan
            if (Mat_Match_List_New.get_fragments[0].plan_available == "1" || Mat_Match_List_New.get_fragments[0].livePlan == "1") {
                photo_req_fun()
            } else {
                Mat_Utils.pay_dia(requireContext(), "2")
            }
        } else if (photo_req_btn!!.text.toString() == "Approve photo request") {
            // Answer a received photo request
            val builder = fr0(requireContext())
            builder.l(R.string.accept_request)
            builder.r(R.string.deny) { _, _ -> deny_photo() }
            builder.n(R.string.accept) { _, _ ->
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    // The accept button sends status "2" for the same tagged profile; deny_photo
                    // sends "3".
                    Mat_Match_List_New.photo_accept(requireContext(), "photo_request_action", "view_id", photo_req_btn!!.tag.toString(), "2", PhotoDeclineCallback(this))
                } else {
                    ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
                }
            }
            builder.h().show()
        }
    }

    private fun deny_photo()/*deny_photo request*/ {

        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            Mat_Match_List_New.photo_accept(requireContext(), "photo_request_action", "view_id", photo_req_btn!!.tag.toString(), "3", PhotoAcceptCallback(this))
        } else {
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()

        }
    }

    private val backtrn_onclickList = View.OnClickListener { requireActivity().finish() }

    private val storage_allow_onClick = DialogInterface.OnClickListener { _, _ ->
        if (sp.getInt(requireActivity(), "first_time_permission_call") == 0) {
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a permanent denial, so this stored flag tells the two apart: the first tap
            // always asks, and later taps with no rationale go to Settings.
            mPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Set right after the first request, so every later tap takes the rationale check
            // below.
            sp.putInt(requireActivity(), "first_time_permission_call", 1)
        } else if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Permission was denied for good, so open the app's settings page
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + requireActivity().packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                startActivity(intent)
            } else {
                mPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            down_jathagam()
        }
    }

    private val storage_dismiss_onClick = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

    private val first_load_runnable = Runnable { first_load() }

    // Shows the profile name in the toolbar only while the app bar is fully collapsed
    private val app_bar_on_off = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
            // verticalOffset is zero or negative, so with totalScrollRange 300 an offset of -300
            // means fully collapsed, while -299 falls to the else branch.
            titile!!.text = Mat_Match_List_New.get_filter_profiles[pos].viewName
            toolbar!!.setBackgroundColor(Color.parseColor("#FF5769"))
            // Skips a null or empty last_log so the toolbar never shows "Last Login : " with no
            // date.
            if (last_log != null && last_log!!.length != 0)
                last_login.text = "Last Login : " + Mat_Utils.date_formate(last_log)
        } else {
            toolbar!!.setTitle("")
            titile!!.text = ""
            toolbar!!.setBackgroundResource(R.drawable.mat_tool_back)
            last_login.text = ""
        }
    }

    private val proImg_onClick = View.OnClickListener {
        // Opens the viewer only when the list is non-empty and the first image is a real photo,
        // not a placeholder avatar or protected image. Otherwise the tap does nothing.
        if (img_List!!.size != 0 && !img_List[0].contains("avatar-1.png", false) && !img_List[0].contains("avatar-2.png", false) && !img_List[0].contains("protected.png", false)) {
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                val intent = Intent(requireContext(), Mat_Image_show::class.java)
                // The list goes over as its string form, not as an array extra, so the receiving
                // screen must read that format.
                intent.putExtra("img", "" + img_List!!)
                intent.putExtra("name", "" + pro_name.text)
                intent.putExtra("pos", 0)
                intent.putExtra("via", "pro")
                intent.putExtra("loadid", "" + Mat_Match_List_New.get_filter_profiles[pos].id)
                intent.putExtra("marital", "" + marri_status)
                intent.putExtra("mari_name", "" + pro_maritai_status.text)
                intent.putExtra("call_time", "" + call_time)
                intent.putExtra("call_time_message", "" + call_time_message)
                intent.putExtra("mob", "" + mob1)
                intent.putExtra("tag", "" + pro_mobile.tag)
                intent.putExtra("mob_one", "" + mob2)
                intent.putExtra("show", "yes")
                // Adds the " | height" part only when a height is shown, so there is no dangling
                // separator.
                if (pro_height.text.toString() != "") {
                    intent.putExtra("age", "${pro_date_of_birth.text} | ${pro_height.text}")
                } else {
                    intent.putExtra("age", "" + pro_date_of_birth.text)
                }
                startActivity(intent)
            } else {
                ToastHelper.makeResToast(R.string.internet_toast, requireContext()).show()


            }
        }
    }

    fun dialog_dismiss(confirm: Dialog, view: View) {
        confirm.dismiss()
    }

    fun show(value: String, confirm: Dialog, button_url: String) {
        when (value) {
            "no" -> confirm.dismiss()
            "share" -> {
                confirm.dismiss()

                // Tries WhatsApp first, then WhatsApp Business, and otherwise shows the WhatsApp
                // dialog.
                if (Mat_Utils.appInstalledOrNot(requireContext(), "com.whatsapp")) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.setPackage("com.whatsapp")
                    sendIntent.type = "text/*"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, requireContext().resources.getString(R.string.app_name_tamil_one))
                    sendIntent.putExtra(Intent.EXTRA_TEXT, button_url)
                    mLauncher.launch(sendIntent)

                } else if (Mat_Utils.appInstalledOrNot(requireContext(), "com.whatsapp.w4b")) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.setPackage("com.whatsapp.w4b")
                    sendIntent.type = "text/*"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, requireContext().resources.getString(R.string.app_name_tamil_one))
                    sendIntent.putExtra(Intent.EXTRA_TEXT, button_url)
                    mLauncher.launch(sendIntent)

                } else {
                    Mat_Utils.pay_dia_whatsapp(requireContext())
                }


            }
            "claim_plan" -> {
                // An empty url only closes the dialog, and no claim is made.
                if (button_url == "") {
                    confirm.dismiss()
                } else {

                    // The dialog is handed to the callback and is not dismissed here.
                    freePlanClaim(requireContext(), button_url, FreePlanClaimCallback(confirm, this))
                }
            }
            else -> if (Mat_Utils.isNetworkAvailable(requireContext())) {
                confirm.dismiss()
                val intent_premium = Intent(requireContext(), Mat_Payment_Activity::class.java)
                intent_premium.putExtra("what", "0")
                intent_premium.putExtra("link", Mat_Utils.payment_URL + "plan/1/" + "?userid=" + sp.getString(requireContext(), "user_id") + "&app_via=" + Mat_Utils.getOtherAppContentFromMetaData(requireContext()) + "&show_pan=1" + "&loadid=0" + "&v_code=" + sp.getString(requireContext(), "v_code") + "&langID=" + sp.getString(requireContext(), "mat_lang")
                        + "&payment_version=1")
                startActivity(intent_premium)
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()

            }
        }
    }

    private fun photo_req_fun() {
        val builder = fr0(requireContext())
        builder.l(R.string.request_photo)
        builder.s(resources.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
        builder.p(resources.getString(R.string.yes)) { _, _ ->
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                Mat_Match_List_New.fav_interest(requireContext(), "photo_request", "rid", photo_req_btn!!.tag.toString(), "", PhotoRequestCallback(this))
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        }
        builder.h().show()
    }

    fun back_dia(value: String) {
        delete_account(value)
    }

    companion object {

        fun newInstance(pos: Int): Mat_Filter_full_view_fragment {
            val fragmentFirst = Mat_Filter_full_view_fragment()
            val args = Bundle()
            // Keeping pos in the arguments Bundle lets it survive fragment recreation by the
            // framework.
            args.putInt("pos", pos)
            fragmentFirst.arguments = args
            return fragmentFirst
        }
    }
}
