package brinoria.matrimony_lib.Activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import brinoria.matrimony_lib.Fragments.Mat_Customer_Care
import brinoria.matrimony_lib.Fragments.Mat_Dashboard
import brinoria.matrimony_lib.Fragments.Mat_Filter_profile
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile
import brinoria.matrimony_lib.Fragments.Mat_Other_Service
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import app.delegate.Util
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Model.Mat_Get_Blocked_Profiles
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles
import brinoria.matrimony_lib.Model.Mat_Get_Fragments
import dialog.FilterDateDialog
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Mat_Utils.local_lang(this)
        setContentView(R.layout.mat_match_list_new)
        home_activity = this
        findViewById<TextView>(R.id.mat_title).text = sp.getString(this, "user_name")
        tabLayout = findViewById(R.id.tabLayout)
        my_profile = findViewById(R.id.my_profile)
        search_id = findViewById(R.id.search_id)
        viewPager = findViewById(R.id.viewPager)
        viewPager.registerOnPageChangeCallback(FragmentPageListener())
        tabLayout.addOnTabSelectedListener(FragmentTabListener())
        findViewById<View>(R.id.mat_share_earn).setOnClickListener(MatchListClickRouter(this, 6))
        findViewById<View>(R.id.mat_payment).setOnClickListener(MatchListClickRouter(this, 1))
        my_profile.setOnClickListener(MatchListClickRouter(this, 5))
        search_id.setOnClickListener(MatchListClickRouter(this, 2))
        load_fragments()
    }

    /** Pages get_fragments anew in viewPager, a page a tab, and shows the one at the index; frag_id follows it (FragmentPageListener). */
    fun show_page(index: Int) {
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabLayout.tabCount
            override fun createFragment(i: Int): Fragment = when (get_fragments[i].fragmentid) {
                "1" -> Mat_Dashboard().apply { arguments = android.os.Bundle().apply { putInt("frg_id", i) } }
                "2" -> Mat_Matched_profile().apply { arguments = android.os.Bundle().apply { putInt("frg_id", i) } }
                "3" -> Mat_Other_Service().apply { arguments = android.os.Bundle().apply { putInt("frg_id", i) } }
                "4" -> Mat_Customer_Care()
                "5" -> Mat_Filter_profile().apply { arguments = android.os.Bundle().apply { putString("edit", "no") } }
                else -> Fragment()
            }
        }
        viewPager.setCurrentItem(index, false)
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
                // Only the named entries are pages, a tab each; a reply with none (an inactive account) is kept for its status.
                get_fragments.addAll(body.filter { it.fragmentname != null }.ifEmpty { body })
                tabLayout.removeAllTabs()
                for (page in body) {
                    if (page.fragmentname != null) tabLayout.addTab(tabLayout.newTab().setText(page.fragmentname))
                }
                show_page(0)
                if (sp.getString(this@Mat_Match_List_New, "profile_verify") != "yes" && body[0].incompletemessage != null) {
                    not_verified_dialog(body[0].incompletemessage)
                }
            }

            override fun onFailure(call: Call<List<Mat_Get_Fragments>>, t: Throwable) {
                android.widget.Toast.makeText(this@Mat_Match_List_New, R.string.some_think, android.widget.Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** The registration is not finished: continue it, call for help, or close (texts from get_fragments). */
    fun not_verified_dialog(content: Mat_Get_Fragments.MaleFemaleContent) {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_in_active_customer)
        val gender = openOrCreateDatabase("matrimony", MODE_PRIVATE, null).use { db ->
            db.rawQuery("select gender from profile where userid=?", arrayOf(sp.getString(this, "user_id")))
                .use { if (it.moveToFirst()) it.getString(0) else null }
        }
        dialog.findViewById<TextView>(R.id.message).text = when (gender) {
            null -> content.noGenderText
            "1" -> content.maleText
            else -> content.femaleText
        }
        val call = dialog.findViewById<TextView>(R.id.buttonContinue)
        call.setText(R.string.call_help)
        call.setOnClickListener(RegistrationClickRouter(content.callNumbersText, this, dialog, 1))
        val next = dialog.findViewById<TextView>(R.id.buttonedit_one)
        next.setText(R.string.continue_reg)
        next.setOnClickListener(MatchListDialogClickRouter(dialog, this, 0))
        dialog.findViewById<View>(R.id.close_icon).setOnClickListener(MatchListDialogClickRouter(dialog, this, 1))
        dialog.show()
    }

    /** Told the server's status once an action on a profile has gone through. */
    fun interface prof_interface {
        fun prof_success_callback(pos: String)
    }

    companion object {
        @JvmField
        var get_fragments: MutableList<Mat_Get_Fragments> = ArrayList()
        lateinit var home_activity: Mat_Match_List_New
        lateinit var tabLayout: TabLayout
        lateinit var viewPager: ViewPager2

        /** The host's my-profile and search keys, which the pages show once the account is active. */
        lateinit var my_profile: View
        lateinit var search_id: View
        var frag_id = ""
        val sp = Mat_SharedPreference()

        @JvmStatic
        fun onShareEarnClicked(target: Mat_Match_List_New, v: View?) {
            target.startActivity(Intent(target, Mat_Share_Earn::class.java))
        }

        /** Retry after a failed load: the pages are asked for again. */
        @JvmStatic
        fun onRetryLoadClicked(target: Mat_Match_List_New, v: View?) = target.load_fragments()

        /** Continue of the not-registered prompt: the registration opens where it was left. */
        @JvmStatic
        fun onContinueRegistrationClicked(dialog: Dialog, activity: Mat_Match_List_New, v: View?) {
            dialog.dismiss()
            activity.startActivity(Intent(activity, Mat_Registration_New::class.java).putExtra("via", "edit_no").putExtra("edit", "no").putExtra("full_view", "no"))
        }

        @JvmStatic
        fun onCloseDialogClicked(dialog: Dialog, activity: Mat_Match_List_New, v: View?) {
            dialog.dismiss()
        }

        /** Call for help of the not-registered prompt: the numbers (comma separated) to dial. */
        @JvmStatic
        fun onCallNumbersClicked(numbers: String, activity: Mat_Match_List_New, dialog: Dialog, v: View?) {
            Mat_Utils.call_number(numbers, activity)
        }

        /** Search: a profile by its id, typed in a small dialog. */
        @JvmStatic
        fun onSearchClicked(target: Mat_Match_List_New, v: View?) {
            val dialog = dialogs.FilterDateDialog(target)
            dialog.setContentView(R.layout.mat_search_id)
            val id = dialog.findViewById<TextInputEditText>(R.id.edt_about)
            dialog.findViewById<View>(R.id.txt_cancel).setOnClickListener(app.cashbook.listeners.DialogClickListener(2, dialog))
            dialog.findViewById<View>(R.id.txt_confirm).setOnClickListener(RegistrationClickRouter(id, target, dialog, 3))
            dialog.show()
        }

        /** The searched id opens that profile (Mat_Intrest_Activity, the search-by-id screen). */
        @JvmStatic
        fun onSearchIdSubmitted(id: TextInputEditText, target: Mat_Match_List_New, dialog: dialogs.FilterDateDialog, v: View) {
            if (id.text.toString().trim().isEmpty()) {
                id.error = target.getString(R.string.mat_profile_id)
                return
            }
            dialog.dismiss()
            target.startActivity(Intent(target, Mat_Intrest_Activity::class.java).putExtra("user_id", id.text.toString().trim()).putExtra("via", "search"))
        }

        /** Close of the partner-preference prompt: the prompt goes. */
        @JvmStatic
        fun onPartnerCloseClicked(target: Mat_Match_List_New, v: View?) {
            (v?.parent as? View)?.visibility = View.GONE
        }

        @JvmStatic
        fun onPartnerPrefClicked(target: Mat_Match_List_New, v: View?) {
            target.startActivity(Intent(target, Mat_Partnerprefrence::class.java).putExtra("via", "edit").putExtra("show", "no"))
        }

        @JvmStatic
        fun onMyProfileClicked(target: Mat_Match_List_New, v: View?) {
            target.startActivity(Intent(target, Mat_My_Profile::class.java))
        }

        @JvmStatic
        fun onNotificationClicked(target: Mat_Match_List_New, v: View?) {
            target.startActivity(Intent(target, Mat_Noti_Fragment::class.java))
        }

        /** Retry of a page: the selected page is shown again. */
        @JvmStatic
        fun onFragmentRetryClicked(target: Mat_Match_List_New, v: View?) = target.show_page(tabLayout.selectedTabPosition)

        /** Plans: the plan dialog leads to the plan page. */
        @JvmStatic
        fun onPaymentClicked(target: Mat_Match_List_New, v: View?) {
            Mat_Utils.pay_dia(target, "0")
        }

        /** Profiles of the blocked and don't-show lists, and of the filter list, that the full views page through. */
        @JvmField
        var get_black_profiles: MutableList<Mat_Get_Blocked_Profiles> = ArrayList()

        @JvmField
        var get_filter_profiles: ArrayList<Mat_Get_Filter_Profiles> = ArrayList()

        /**
         * Sends an action on the profile id (favourite, unfavourite, interest request, hide, don't show, block) under
         * the key the action names, with the note; the reply goes to the callback.
         */
        @JvmStatic
        fun fav_interest(context: Context, action: String, key: String, id: String, note: String, customCallback: CustomCallback) {
            val progress = ProgressDialog.show(context, null, context.resources.getString(R.string.loading))
            val map = HashMap<String, String>()
            map["action"] = action
            map["user_id"] = sp.getString(context, "user_id")
            map[key] = id
            map["notes"] = note
            val api = Util.createService(Mat_ServerInstance, Get_Details_Api::class.java)
            api.getVerify(13, Mat_Utils.lang_code, sp.getString(context, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(context), map)
                .enqueue(MatchListFavInterestCallback(progress, customCallback, context) as Callback<List<Mat_Delete_Report_Verify>>)
        }

        @JvmStatic
        fun fav_interest(context: Context, action: String, key: String, id: String, note: String, callback: prof_interface) {
            fav_interest(context, action, key, id, note, object : CustomCallback {
                override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
                    callback.prof_success_callback(value[0].status ?: "")
                }
            })
        }

        /** fav_interest as the Java adapters call it: the reply's status and the profile id go to the function. */
        @JvmStatic
        @JvmName("fav_interest")
        fun favInterestStatus(context: Context, action: String, key: String, id: String, note: String, callback: (String, String) -> Unit) {
            fav_interest(context, action, key, id, note, object : CustomCallback {
                override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
                    callback(value[0].status ?: "", id)
                }
            })
        }

        /** Answers a photo request of action_user_id: status "2" accepts, "3" declines. */
        @JvmStatic
        fun photo_accept(context: Context, action: String, value: String, action_user_id: String, status: String, customCallback: CustomCallback) {
            val progress = ProgressDialog.show(context, null, context.resources.getString(R.string.loading))
            val map = HashMap<String, String>()
            map["action"] = action
            map[value] = sp.getString(context, "user_id")
            map["user_id"] = action_user_id
            map["status"] = status
            val api = Util.createService(Mat_ServerInstance, Get_Details_Api::class.java)
            api.getVerify(13, Mat_Utils.lang_code, sp.getString(context, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(context), map)
                .enqueue(object : Callback<List<Mat_Delete_Report_Verify>> {
                    override fun onResponse(call: Call<List<Mat_Delete_Report_Verify>>, response: Response<List<Mat_Delete_Report_Verify>>) {
                        progress.dismiss()
                        response.body()?.let { customCallback.onSucess(it.toMutableList()) }
                    }

                    override fun onFailure(call: Call<List<Mat_Delete_Report_Verify>>, t: Throwable) {
                        progress.dismiss()
                        android.widget.Toast.makeText(context, R.string.some_think, android.widget.Toast.LENGTH_SHORT).show()
                    }
                })
        }

        @JvmStatic
        fun photo_accept(context: Context, action: String, value: String, action_user_id: String, status: String, done: () -> Unit) {
            photo_accept(context, action, value, action_user_id, status, object : CustomCallback {
                override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) = done()
            })
        }

        /** The partner preferences changed: the host reloads its pages so the match list follows them. */
        @JvmStatic
        fun shoe_partner(context: Context) {
            show_payment(context)
        }

        /** OK of the plan message dialog: it only closes. */
        @JvmStatic
        fun onPayDialogOk(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onExitDialogNo(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onSearchDialogCancelClicked(dialog: FilterDateDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onSettingsCancelClicked(dialog: Dialog, v: View) {
            dialog.dismiss()
        }

        /** Button of the plan offer dialog: "no" closes it, any other choice opens the plan page. */
        @JvmStatic
        fun onPayDialogButtonClicked(show: String, dialog: Dialog, button_url: String, activity: Mat_Match_List_New, v: View) {
            dialog.dismiss()
            if (show != "no") Mat_Utils.pay_dia(activity, "0")
        }

        /** Send of the host's feedback dialog: the text goes as INSERT_FEEDBACK; FeedBackCallback closes the dialog on success. */
        @JvmStatic
        fun onFeedbackSubmitClicked(about: android.widget.EditText, activity: Mat_Match_List_New, dialog: Dialog, v: View?) {
            if (about.text.toString().trim().isEmpty()) return
            val progress = ProgressDialog.show(activity, null, activity.resources.getString(R.string.loading))
            val map = HashMap<String, String>()
            map["action"] = "INSERT_FEEDBACK"
            map["feedback"] = about.text.toString().trim() + " \n Android ID: " + sp.getString(activity, "android_id")
            map["user_id"] = sp.getString(activity, "user_id")
            val api = Util.createService(Mat_ServerInstance, Get_Details_Api::class.java)
            @Suppress("UNCHECKED_CAST")
            (api.getVerify(13, Mat_Utils.lang_code, sp.getString(activity, "v_code"), Mat_Utils.getOtherAppContentFromMetaData(activity), map) as Call<Any>)
                .enqueue(FeedBackCallback(progress, activity, dialog))
        }

        /** The language dialogs: a pick is kept until confirmed, which saves it ("te" for 0, "en" for 1) and reopens the host in it. */
        var lang_choice = 0

        @JvmStatic
        fun selectTeluguLang(target: Mat_Match_List_New, dialog: DialogInterface, which: Int) {
            lang_choice = which
        }

        @JvmStatic
        fun confirmTeluguLang(target: Mat_Match_List_New, dialog: DialogInterface, which: Int) = onLanguageConfirmed(target, dialog, which)

        @JvmStatic
        fun onLanguageSelected(target: Mat_Match_List_New, dialog: DialogInterface, which: Int) = selectTeluguLang(target, dialog, which)

        @JvmStatic
        fun onLanguageConfirmed(target: Mat_Match_List_New, dialog: DialogInterface, which: Int) {
            sp.putString(target, "mat_lang", if (lang_choice == 0) "te" else "en")
            dialog.dismiss()
            target.recreate()
        }

        @JvmStatic
        fun onExitDialogYes(target: Mat_Match_List_New, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            target.finish()
        }

        /** The notification switches: each keeps its state under its own key. */
        @JvmStatic
        fun onDailySwitchChanged(target: Mat_Match_List_New, buttonView: android.widget.CompoundButton, isChecked: Boolean) =
            sp.putString(target, "noti_daily", if (isChecked) "yes" else "no")

        @JvmStatic
        fun onViewedSwitchChanged(target: Mat_Match_List_New, buttonView: android.widget.CompoundButton, isChecked: Boolean) =
            sp.putString(target, "noti_viewed", if (isChecked) "yes" else "no")

        @JvmStatic
        fun onRequestSwitchChanged(target: Mat_Match_List_New, buttonView: android.widget.CompoundButton, isChecked: Boolean) =
            sp.putString(target, "noti_request", if (isChecked) "yes" else "no")

        /** A finished payment: the plan state is read again from the server. */
        fun show_payment(context: Context) {
            if (this::home_activity.isInitialized) home_activity.load_fragments()
        }
    }
}
