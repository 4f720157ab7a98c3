/*
 * Collects a mobile number and the acceptance of two policies, then asks the server to send an OTP
 * for that number. onCreate binds the views, prefills the number when the screen is opened with
 * click_from "my_edit", and wires the two checkboxes so the send card is dimmed unless both are
 * ticked. getotp validates the input and the ticks before handing over to otp_send, which posts a
 * "check_user" request through Retrofit. On success it stores the returned mobile, user id and OTP
 * in DiyaSharedPreference, then opens DiyaActivityOtpVerify, passing click_from through. Terms and
 * sent build optional dialogs: a terms page in a WebView whose tick is synced with checkboxTerms,
 * and a confirmation of the entered number.
 */
package brinoria.diya_library.register

import com.brinoria.homam_services.activity.ApplyPaymentClickListener

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.google.gson.Gson

import java.util.Locale

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaPrivacyPolicy
import brinoria.diya_library.pojo.DiyaOtp
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaActivityMobileVerify : AppCompatActivity() {
    /**
     * Filled from the edit text by otp_send and by sent just before each uses it; holds no value
     * before that.
     */
    var userMobile: String? = null
    var diyaApiInterface: DiyaAPIInterface? = null

    var diyaSharedPreference = DiyaSharedPreference()
    lateinit var card_send_otp : CardView
    lateinit var text_send_otp : TextView
    lateinit var editTextMobile : AppCompatEditText
    lateinit var checkboxTerms: AppCompatCheckBox
    lateinit var checkboxPrivacy: AppCompatCheckBox
    lateinit var text_checkboxTerms: TextView
    lateinit var text_checkboxPrivacy: TextView
    /**
     * Read from the launching intent in onCreate; "my_edit" prefills the saved number, and the
     * value is forwarded unchanged to DiyaActivityOtpVerify.
     */
    var click_from: String? = ""
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_mobile_verification)
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        card_send_otp = findViewById(R.id.card_send_otp)
        text_send_otp = findViewById(R.id.text_send_otp)
        editTextMobile = findViewById(R.id.edittext_mobile)

        checkboxTerms = findViewById(R.id.checkboxTerms)
        checkboxPrivacy = findViewById(R.id.checkboxPrivacy)
        text_checkboxTerms = findViewById(R.id.text_checkboxTerms)
        text_checkboxPrivacy = findViewById(R.id.text_checkboxPrivacy)

        // The underline spans the whole label, from 0 to its length (18 characters for "Terms &
        // Conditions"), so the text reads as a link.
        val content = SpannableString("Terms & Conditions")
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        text_checkboxTerms?.text = content


        val contenta = SpannableString("Privacy Policy")
        contenta.setSpan(UnderlineSpan(), 0, contenta.length, 0)
        text_checkboxPrivacy?.text = contenta

        val intent = intent
        if (intent != null) {
            click_from = intent.getStringExtra("click_from")
        }
        println("====click_from $click_from")

        if (click_from == "my_edit") {

            // Edit mode shows the number saved under USER_MOBILE, which otp_send writes after an
            // earlier successful request.
            editTextMobile!!.setText("${diyaSharedPreference.getString(this,"USER_MOBILE")}")

            // The cursor goes to the trimmed length, e.g. 10 for "9876543210", which puts it at
            // the end unless the saved value ends in spaces or control characters.
            editTextMobile!!.setSelection(diyaSharedPreference.getString(this,"USER_MOBILE").trim { it <= ' ' }.length)

        }else{
            editTextMobile!!.setText("")
        }

        // The card starts at half opacity because neither box is ticked yet; it stays enabled, so
        // the real gate is the checks in getotp.
        card_send_otp!!.setAlpha(0.5f)
        card_send_otp!!.setEnabled(true)
        text_send_otp!!.setEnabled(true);

        editTextMobile!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // The keyboard is hidden only when the text is exactly 10 characters long; longer
                // input leaves it open.
                if (editable.length == 10) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(editTextMobile!!.getWindowToken(), 0)
                }
            }
        })


        // Full opacity needs both boxes ticked: ticking Terms while Privacy is unticked leaves the
        // card at 0.5. Unticking either box always returns it to 0.5. The privacy listener below
        // mirrors this with the roles swapped.
        checkboxTerms!!.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked){
                if (checkboxPrivacy!!.isChecked){
                    card_send_otp!!.setAlpha(1.0f)
                }else{
                    card_send_otp!!.setAlpha(0.5f)
                }
                card_send_otp!!.setEnabled(true)
                text_send_otp!!.setEnabled(true);
                val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Ticking a box also closes the keyboard, so the send card is not hidden under it.
                inputManager.hideSoftInputFromWindow(checkboxTerms!!.windowToken, 0)
            }else{
                card_send_otp!!.setAlpha(0.5f)
                card_send_otp!!.setEnabled(true)
                text_send_otp!!.setEnabled(true);
            }
        }

        checkboxPrivacy!!.setOnCheckedChangeListener { compoundButton, isChecked ->

            if (isChecked){
                if (checkboxTerms!!.isChecked){
                    card_send_otp!!.setAlpha(1.0f)
                }else{
                    card_send_otp!!.setAlpha(0.5f)
                }
                card_send_otp!!.setEnabled(true)
                text_send_otp!!.setEnabled(true);
                val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(checkboxPrivacy!!.windowToken, 0)
            }else{
                card_send_otp!!.setAlpha(0.5f)
                card_send_otp!!.setEnabled(true)
                text_send_otp!!.setEnabled(true);
            }
        }

        // Tapping the label opens DiyaPrivacyPolicy with the page address in the "url" extra.
        // Without a network it shows a toast and unticks the box instead, so a policy that could
        // not be opened does not stay accepted.
        text_checkboxTerms!!.setOnClickListener(View.OnClickListener {
            if (!UseMe.isNetworkAvailable(text_checkboxTerms!!.context)) {
                UseMe.toast_center(text_checkboxTerms!!.context, UseString.NET_CHECK)
                checkboxTerms!!.isChecked = false
            } else {
                val intent = Intent(text_checkboxTerms!!.context, DiyaPrivacyPolicy::class.java)
                intent.putExtra("url", UseString.URL_TERMS)
                startActivity(intent)
            }
        })

        text_checkboxPrivacy!!.setOnClickListener(View.OnClickListener {
            if (!UseMe.isNetworkAvailable(text_checkboxPrivacy!!.context)) {
                UseMe.toast_center(text_checkboxPrivacy!!.context, UseString.NET_CHECK)
                checkboxPrivacy!!.isChecked = false
            } else {
                val intent = Intent(text_checkboxPrivacy!!.context, DiyaPrivacyPolicy::class.java)
                intent.putExtra("url", UseString.URL_PRIVACY)
                startActivity(intent)
            }
        })

    }

    /**
     * Shows the terms page in a WebView dialog with its own checkbox, which starts from
     * checkboxTerms' state. btnSend copies that tick back to checkboxTerms and closes the dialog.
     * ok_card is enabled only while the dialog box is ticked.
     */
    fun Terms() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_web_dialog)

        val btnSend = dialog.findViewById<AppCompatButton>(R.id.btnSend)
        val ok_card = dialog.findViewById<CardView>(R.id.ok_card)
        val mContent = dialog.findViewById<WebView>(R.id.webb)
        val text_head = dialog.findViewById<AppCompatTextView?>(R.id.textView1)
        val bottom_lay = dialog.findViewById<LinearLayout>(R.id.bottom_lay)

        text_head!!.setVisibility(View.GONE)

        bottom_lay.visibility = View.GONE
        ok_card!!.setAlpha(0.5f);
        ok_card!!.setEnabled(false);
        val tc_chcek = dialog.findViewById<AppCompatCheckBox>(R.id.tc_chcek)
        tc_chcek.isChecked = checkboxTerms!!.isChecked
        tc_chcek.visibility = View.VISIBLE
        ok_card.setOnClickListener(ApplyPaymentClickListener(dialog, this, tc_chcek, 5))
        tc_chcek.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked){
                ok_card!!.setAlpha(1.0f);
                ok_card!!.setEnabled(true);

            }else{
                ok_card!!.setAlpha(0.5f);
                ok_card!!.setEnabled(false);
            }

        }

        // Returning true consumes long presses, so the WebView's default long-press handling, such
        // as text selection, does not start.
        mContent!!.setOnLongClickListener(View.OnLongClickListener { true })

        mContent!!.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // Load errors are ignored
            }

            // The progress is dismissed inside a try block, so a missing or already closed
            // progress dialog cannot break page loading.
            override fun onPageFinished(view: WebView, url: String) {

                try {
                    UseMe.getMProgress()!!.dismiss()
                } catch (e: java.lang.Exception) {

                }

                bottom_lay.visibility = View.GONE

                super.onPageFinished(view, url)
            }

            // A progress dialog from UseMe.mProgress is shown for each page start and is closed
            // again in onPageFinished.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                val m_Dialog = UseMe.mProgress(this@DiyaActivityMobileVerify, "Loading...", false)
                m_Dialog!!.show()
                super.onPageStarted(view, url, favicon)
            }

            // Returning true stops the WebView from following links itself; each link goes to
            // UseMe.custom_tabs, and any error from it is only printed.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                 try {
                    UseMe.custom_tabs(this@DiyaActivityMobileVerify, url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                return true
            }
        }

        mContent.loadUrl("" + UseString.URL_TERMS)

        btnSend.setOnClickListener { view: View? ->

            dialog.dismiss()
            checkboxTerms!!.isChecked = tc_chcek.isChecked()



        }
        // The dialog is shown only if the activity is not finishing, because showing a window for
        // an activity that is closing can throw.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows a toast and returns:
     * network, empty number, short number, terms, privacy. For example, "   " trims to empty and
     * gives "Enter Mobile Number", while "98765" gives "Check Mobile Number".
     */
    fun getotp(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
            return
        }

        if (editTextMobile!!.text.toString().trim { it <= ' ' }.length == 0) {
            UseMe.toast_center(view.context, "Enter Mobile Number")
            return
        }

        // Only a lower bound is checked, so an 11-character entry passes.
        if (editTextMobile!!.text.toString().trim({ it <= ' ' }).length < 10) {
            UseMe.toast_center(view.context, "Check Mobile Number")
            return
        }


        if (!checkboxTerms!!.isChecked){
            UseMe.toast_center(view.context, "Please Accept Our Terms & Conditions")
            return
        }
        if (!checkboxPrivacy!!.isChecked){
            UseMe.toast_center(view.context, "Please Accept Our Privacy Policy")
            return
        }

        otp_send(view.context)
    }


    /**
     * Shows a non-cancelable progress dialog and posts the request map through
     * DiyaAPIInterface.sendOtp. The progress dialog is dismissed on every response or failure
     * path.
     */
    private fun otp_send(context: Context) {
        userMobile = editTextMobile!!.text.toString()
        val dialog = ProgressDialog(context)
        dialog.setMessage("Loading...")
        dialog.setCancelable(false)
        dialog.show()
        // Besides the action and the number, the request carries the app and language values saved
        // under USER_APP and USER_LANGUAGE.
        val map: MutableMap<String, String> = HashMap()
        map["action"] = "check_user"
        map["mobileno"] = "" + userMobile
        map["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        map["lang"] = "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")

        println("Response send: $map")

        diyaApiInterface!!.sendOtp(map).enqueue(object : Callback<List<DiyaOtp?>?> {
            override fun onResponse(call: Call<List<DiyaOtp?>?>, response: Response<List<DiyaOtp?>?>) {
                println("Response get: " + Gson().toJson(response.body()))
                if (response.body() != null) {
                    // Only the first list element is read. Its status is lowercased before the
                    // comparison, so "FAILED" and "Failed" both take the error branch, and any
                    // other status counts as success.
                    if (response.body()!![0]!!.status.lowercase(Locale.getDefault()) != "failed") {
                        dialog.dismiss()
                        println("=====retrofit result 1 " + response.body()!![0]!!.status)
                        println("=====retrofit result 2 " + response.body()!![0]!!.mobile)
                        println("=====retrofit result 3 " + response.body()!![0]!!.otp)
                        UseMe.toast_center(context, "The OTP number was sent to the mobile number you entered")

                        // These saved values feed the OTP screen; USER_MOBILE is also what edit
                        // mode prefills on the next visit.
                        diyaSharedPreference.putString(context, "USER_MOBILE", "" + response.body()!![0]!!.mobile)
                        diyaSharedPreference.putString(context, "USER_ID",  "" + response.body()!![0]!!.user_id)
                        diyaSharedPreference.putString(context, "USER_OTP",  "" + response.body()!![0]!!.otp)

                        val intent = Intent(context, DiyaActivityOtpVerify::class.java)
                        intent.putExtra("click_from", click_from)
                        startActivity(intent)
                        // The activity finishes after starting the OTP screen, so going back from
                        // there skips this screen.
                        finish()
                    } else {
                        dialog.dismiss()
                        UseMe.toast_center(context, UseString.RESPONSE_MSG)
                    }
                } else {
                    dialog.dismiss()
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
            }

            override fun onFailure(call: Call<List<DiyaOtp?>?>, t: Throwable) {
                println("====retrofit error " + t.message)
                call.cancel()
                dialog.dismiss()
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }
        })
    }

    /**
     * Builds a non-cancelable dialog showing the entered number underlined in red, with Tamil
     * labels and text. text_no goes to onNoDialogClicked, which closes only when a network is
     * available. text_yes closes the dialog unconditionally.
     */
    private fun sent() {
        userMobile = editTextMobile!!.text.toString()
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_warning1)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val text_no = dialog.findViewById<TextView>(R.id.text_no)
        val text_yes = dialog.findViewById<TextView>(R.id.text_yes)
        val text_head = dialog.findViewById<AppCompatTextView>(R.id.text_head)
        val text_content = dialog.findViewById<AppCompatTextView>(R.id.text_content)
        text_no.setText("தொடர")
        text_yes.setText("திருத்து")
        text_head.setText("சேவை மையம்")
        text_head.setVisibility(View.GONE)
        text_content.setText(
            Html.fromHtml(
                "நீங்கள் பதிவு செய்த அலைபேசி எண் : <font color=red><u>" + userMobile + "</u></font>" +
                        " சரி எனில் " +
                        " <font color=blue>தொடர</font> கிளிக் செய்யவும், " +
                        "தவறு எனில் <font color=blue>திருத்து</font> கிளிக் செய்யவும்."
            )
        )
        text_no.setOnClickListener { v -> onNoDialogClicked(dialog, v) }
        text_yes.setOnClickListener { v -> onDismissClicked(dialog, v) }
        dialog.show()
    }



    /**
     * Back simply finishes this activity.
     */
    override fun onBackPressed() {
        this.finish()
    }
    companion object {
        // Entry points of the shared Java dispatchers (ClickHandler, LongClickDispatcher, CallbackDispatcher, ...)
        @JvmStatic
        fun consumeLongClick(v: View) = true

        /** OK of the terms dialog: the terms box takes the dialog's tick and the dialog closes. */
        @JvmStatic
        fun onTermsAcceptClicked(dialog: Dialog, thi: DiyaActivityMobileVerify, check: AppCompatCheckBox, v: View) {
            thi.checkboxTerms.isChecked = check.isChecked
            dialog.dismiss()
        }

        // Closes the dialog only when a network connection is available
        private fun onNoDialogClicked(dialog: Dialog, v: View) {
            val ctx = v.context
            if (!UseMe.isNetworkAvailable(ctx)) {
                UseMe.toast_center(ctx, UseString.NET_CHECK)
                return
            }
            dialog.dismiss()
        }

        /**
         * Unlike onNoDialogClicked, this closes the dialog without checking the network.
         */
        private fun onDismissClicked(dialog: Dialog, v: View) {
            dialog.dismiss()
        }
    }

}
