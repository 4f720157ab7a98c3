/*
 * Drives a four-box one-time-code screen: each box takes one character and moves focus forward or
 * back as the user types or deletes, and the verify card is enabled only when box four completes
 * all four digits. A 90-second countdown label turns into a resend link; tapping it while the link
 * shows requests a new code and restarts the countdown. Verifying sends the joined code plus
 * stored mobile, cart, user, app and language values to the check_otp API. On a correct status it
 * records registration success, ensures a local cart row, saves the returned user details as JSON
 * and opens the screen chosen by the click_from extra before closing. The API client and database
 * are created in onCreate and must exist before either network call, and onDestroy cancels the
 * timer and closes the database.
 */
package brinoria.diya_library.register

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaMainPage
import brinoria.diya_library.activity.DiyaMyAccount
import brinoria.diya_library.activity.DiyaMyCard
import brinoria.diya_library.activity.DiyaMyOrder
import brinoria.diya_library.pojo.DiyaOtp
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaActivityOtpVerify : AppCompatActivity() {
    var diyaSharedPreference = DiyaSharedPreference()
    /**
     * Opened in onCreate and closed in onDestroy; checkOtp dereferences it with !! inside a try
     * block, so a failure there is only logged.
     */
    var sqLiteDatabase: SQLiteDatabase? = null
    /**
     * Built in onCreate; checkOtp and resendOtp use it with !!, so they rely on onCreate having
     * run first.
     */
    var diyaApiInterface: DiyaAPIInterface? = null
    lateinit var editTextOtp1: AppCompatEditText
    lateinit var editTextOtp2: AppCompatEditText
    lateinit var editTextOtp3: AppCompatEditText
    lateinit var editTextOtp4: AppCompatEditText
    lateinit var card_verify: CardView
    lateinit var mobile_number: TextView
    lateinit var resend: AppCompatTextView
    /**
     * HTML for the label shown once the countdown ends; verifyOtp compares the label's plain text
     * against its words to decide whether a resend is allowed.
     */
    var st_resend = "<font color=red size=4> <u>RESEND OTP</u></font>"
    lateinit var textView: AppCompatTextView
    /**
     * Seconds shown in the countdown label, kept apart from the timer's own remaining time; each
     * tick shows it and then decrements it, and verifyOtp resets it to 90.
     */
    var counter = 90
    var countDownTimer: CountDownTimer? = null

    /**
     * Filled from the first element of a correct check_otp response and serialized to preferences;
     * cleared at the start of every non-empty response so repeated taps do not duplicate entries.
     */
    var arrayListUser: ArrayList<DiyaOtpCheck.UserDtail> = ArrayList()

    /**
     * Chooses the screen opened after a correct code: my_cart, my_order or my_account; any other
     * value, including null, simply closes this screen.
     */
    var click_from: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_otp_verification)
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        // Same private database file whose addtocart table checkOtp reads and inserts into.
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null)

        if (intent != null) {
            click_from = intent.getStringExtra("click_from")
        }

        println("====click_from $click_from")
        println("==== user mobile ${diyaSharedPreference.getString(this, "USER_MOBILE")}")
        println("==== user otp ${diyaSharedPreference.getString(this, "USER_OTP")}")

        mobile_number = findViewById(R.id.mobile_number)
        resend = findViewById(R.id.textResend)
        editTextOtp1 = findViewById(R.id.editTextOtp1)
        editTextOtp2 = findViewById(R.id.editTextOtp2)
        editTextOtp3 = findViewById(R.id.editTextOtp3)
        editTextOtp4 = findViewById(R.id.editTextOtp4)
        card_verify = findViewById(R.id.card_verify)
        // Shows the number stored under USER_MOBILE, the same value sent as mobileno in both API
        // calls.
        mobile_number.text = "" + diyaSharedPreference.getString(this, "USER_MOBILE")

        // A length of one per box is what lets each watcher treat length 1 as filled and 0 as
        // deleted.
        editTextOtp1.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(1)))
        editTextOtp2.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(1)))
        editTextOtp3.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(1)))
        editTextOtp4.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(1)))

        editTextOtp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Box one has no empty branch because there is no earlier box to step back to.
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    editTextOtp1.clearFocus()
                    editTextOtp2.requestFocus()
                }
            }
        })

        editTextOtp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    editTextOtp2.clearFocus()
                    editTextOtp3.requestFocus()
                }
                // Deleting the digit in box two moves the cursor back to box one, giving
                // backspace-style navigation across the boxes.
                if (s.length == 0) {
                    editTextOtp1.requestFocus()
                    editTextOtp2.clearFocus()
                }
            }
        })

        editTextOtp3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    editTextOtp3.clearFocus()
                    editTextOtp4.requestFocus()
                }
                if (s.length == 0) {
                    editTextOtp2.requestFocus()
                    editTextOtp3.clearFocus()
                }
            }
        })

        editTextOtp4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Box four is the only place that enables the verify card, so the check runs when the
            // last box is filled.
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    editTextOtp4.clearFocus()
                    // All digits are in, so the soft keyboard is hidden from box four's window.
                    val imm = this@DiyaActivityOtpVerify.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(this@DiyaActivityOtpVerify.editTextOtp4.windowToken, 0)

                    // Enable the verify button once all four digits are filled
                    val otp1 = editTextOtp1.text.toString().trim { it <= ' ' }.length
                    val otp2 = editTextOtp2.text.toString().trim { it <= ' ' }.length
                    val otp3 = editTextOtp3.text.toString().trim { it <= ' ' }.length
                    val otp4 = editTextOtp4.text.toString().trim { it <= ' ' }.length
                    // Sum of the four trimmed lengths, e.g. 1+1+1+1 = 4 enables the card, while a
                    // box holding only a space trims to 0, gives 3 and leaves it disabled.
                    val lastEnteredOtp = otp1 + otp2 + otp3 + otp4
                    if (lastEnteredOtp == 4) {
                        card_verify.setEnabled(true)
                        card_verify.setAlpha(1.0f)
                    }
                }
                if (s.length == 0) {
                    editTextOtp3.requestFocus()
                    editTextOtp4.clearFocus()
                }
            }
        })

        textView = findViewById(R.id.textView)
        textView.text = "OTP Verification"

        // The card starts dim and disabled until box four's watcher finds all four digits.
        card_verify.setEnabled(false)
        card_verify.setAlpha(0.5f)
        // Runs 90 seconds with one-second ticks; the first tick shows 90, the next 89, and so on,
        // because the label is set before counter is decremented.
        countDownTimer = object : CountDownTimer(90000L, 1000L) {
            override fun onTick(l: Long) {


                resend.text = Html.fromHtml("If OTP not received? <font color=red size=4> <u>$counter</u></font>")
                counter--
            }

            override fun onFinish() {
                // When time runs out the label becomes the resend link that verifyOtp looks for.
                resend.text = Html.fromHtml("" + st_resend)
            }
        }.start()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        // Cancelling stops later ticks from writing to the label after the screen is gone.
        countDownTimer?.cancel()
        sqLiteDatabase?.close()
        super.onDestroy()
    }

    /**
     * Receives the tapped view and uses its context for toasts, the dialog and the intents.
     */
    fun checkOtp(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
            return
        }

        val editTextOtp1 = editTextOtp1.text.toString().trim { it <= ' ' }
        val editTextOtp2 = editTextOtp2.text.toString().trim { it <= ' ' }
        val editTextOtp3 = editTextOtp3.text.toString().trim { it <= ' ' }
        val editTextOtp4 = editTextOtp4.text.toString().trim { it <= ' ' }

        // Joins the four boxes in order, e.g. 1, 2, 3, 4 gives 1234; anything other than exactly
        // four characters is rejected before any request is made.
        val st_otp = editTextOtp1 + editTextOtp2 + editTextOtp3 + editTextOtp4
        if (st_otp.length != 4) {
            UseMe.toast_center(view.context, "Enter the correct OTP")
            return
        }
        if (st_otp == "") {
            UseMe.toast_center(view.context, "Enter the correct OTP")
            return
        }

        // Non-cancelable so the user cannot tap again while the request is in flight; both
        // callbacks dismiss it.
        val progress = ProgressDialog(view.context)
        progress.setMessage("Loading")
        progress.setCancelable(false)
        progress.show()

        val map = HashMap<String, String>()
        map["action"] = "check_otp"
        map["mobileno"] = diyaSharedPreference.getString(this, "USER_MOBILE")
        map["otp"] = st_otp
        map["wishlist_id"] = "" + UseMe.getId(this, "wishlist")
        map["cart_id"] = "" + diyaSharedPreference.getString(this, "USER_ADD_TO_CART_ID")
        map["user_id"] = "" + diyaSharedPreference.getString(this, "USER_ID")
        // Quantity is always sent as 1 with the cart and wishlist ids.
        map["qty"] = "1"
        map["from_app"] = "" + diyaSharedPreference.getString(this, "USER_APP")
        map["lang"] = "" + diyaSharedPreference.getString(this, "USER_LANGUAGE")

        diyaApiInterface!!.checkOtp(map).enqueue(object : Callback<List<DiyaOtpCheck>> {
            override fun onResponse(call: Call<List<DiyaOtpCheck>>, response: Response<List<DiyaOtpCheck>>) {
                // A null or empty body shows no message; the dialog is still dismissed below.
                if (!response.body().isNullOrEmpty()) {
                    arrayListUser.clear()
                    println("====getStatus ${response.body()!![0].status}")
                    // Only the exact status correct counts; any other status shows the retry toast
                    // and keeps the screen open.
                    if (response.body()!![0].status == "correct") {
                        diyaSharedPreference.putString(view.context, "USER_REG_STATUS", "SUCCESS")
                        // Make sure the cart id has a local row
                        try {
                            val cur = sqLiteDatabase!!.rawQuery(
                                "select * from addtocart where addtocart_id =?",
                                arrayOf(
                                    "" + diyaSharedPreference.getString(
                                        this@DiyaActivityOtpVerify,
                                        "USER_ADD_TO_CART_ID"
                                    )
                                )
                            )
                            // A zero row count means the stored cart id has no local row yet, so
                            // one is inserted holding just that id.
                            cur.moveToFirst()
                            if (cur.count == 0) {
                                sqLiteDatabase!!.execSQL(
                                    "Insert into addtocart (addtocart_id) values (?)",
                                    arrayOf<Any>(
                                        "" + diyaSharedPreference.getString(
                                            this@DiyaActivityOtpVerify,
                                            "USER_ADD_TO_CART_ID"
                                        )
                                    )
                                )
                            }
                            cur.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            println("Error : ${e.message}")
                        }
                        // Keeps every returned user detail but takes the name from the first one
                        // only.
                        arrayListUser.addAll(response.body()!![0].userDtails)
                        diyaSharedPreference.putString(view.context,"USER_NAME",""+response.body()!![0].userDtails[0].name)

                        // The list is stored as a JSON string under ARRAY_USER_DETAILS so other
                        // screens can rebuild it from preferences.
                        val strBackUp = Gson().toJson(arrayListUser)
                        diyaSharedPreference.putString(this@DiyaActivityOtpVerify, "ARRAY_USER_DETAILS", strBackUp)

                        if (click_from == "my_cart") {
                            // Sets a static flag on the main page before opening the cart screen.
                            DiyaMainPage.load_resume = 1
                            val intent = Intent(view.context, DiyaMyCard::class.java)
                            startActivity(intent)
                        }
                        if (click_from == "my_order") {
                            val intent = Intent(view.context, DiyaMyOrder::class.java)
                            intent.putExtra("activity_from", "otp_screen")
                            startActivity(intent)
                        }
                        if (click_from == "my_account") {
                            // A New User status on the first detail opens registration in add
                            // mode; any other status goes straight to the account screen.
                            if (arrayListUser[0].user_status == "New User") {
                                val intent = Intent(view.context, DiyaActivityUserReg::class.java)
                                intent.putExtra("click", "add")
                                intent.putExtra("activity_from", "my_account")
                                startActivity(intent)
                            } else {
                                val intent = Intent(view.context, DiyaMyAccount::class.java)
                                intent.putExtra("activity_from", "home")
                                startActivity(intent)
                            }
                        }
                        // Runs after whichever screen was started, so this screen leaves the back
                        // stack in every correct case.
                        finish()
                    } else {
                        UseMe.toast_center(view.context, "Enter the correct OTP")
                    }
                }
                // Wrapped because the dialog may no longer be attached when the response arrives.
                try {
                    progress.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<DiyaOtpCheck>>, t: Throwable) {
                println("====getStaff ${t.message}")
                UseMe.toast_center(view.context, UseString.RESPONSE_MSG)
                try {
                    progress.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Opens mobile entry tagged my_edit and closes this screen so back does not return to a code
     * for the old number.
     */
    fun editMobile(view: View) {
        val intent = Intent(view.context, DiyaActivityMobileVerify::class.java)
        intent.putExtra("click_from", "my_edit")
        startActivity(intent)
        finish()
    }

    private fun resendOtp(context: Context) {
        val progress = ProgressDialog(context)
        progress.setMessage("Loading...")
        progress.setCancelable(false)
        progress.show()

        val map: HashMap<String, String> = HashMap()
        // Asks for a fresh code by sending the check_user action with the stored mobile number.
        map["action"] = "check_user"
        map["mobileno"] = "" + diyaSharedPreference.getString(this, "USER_MOBILE")

        println("== mobileno ${diyaSharedPreference.getString(this, "USER_MOBILE")}")

        diyaApiInterface!!.sendOtp(map).enqueue(object : Callback<List<DiyaOtp>> {
            override fun onFailure(call: Call<List<DiyaOtp>>, t: Throwable) {
                println("====retrofit error ${t.message}")
                call.cancel()
                progress.dismiss()
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }

            override fun onResponse(call: Call<List<DiyaOtp>>, response: Response<List<DiyaOtp>>) {
                if (!response.body().isNullOrEmpty()) {
                    if (response.body()!!.size > 0) {
                        // Compared in lower case, so FAILED and Failed are both treated as
                        // failure; any other status counts as a successful resend.
                        if (response.body()!![0].status.lowercase(Locale.getDefault()) != "failed") {
                            progress.dismiss()
                            println("=====retrofit result 1 ${response.body()!![0].status}")
                            println("=====retrofit result 2 ${response.body()!![0].mobile}")
                            println("=====retrofit result 3 ${response.body()!![0].otp}")
                            UseMe.toast_center(context, "OTP has been resent")

                            // Overwrites the stored mobile and code with the values the server
                            // returned.
                            diyaSharedPreference.putString(context, "USER_MOBILE", "" + response.body()!![0].mobile)
                            diyaSharedPreference.putString(context, "USER_OTP", "" + response.body()!![0].otp)

                            textView.text = "OTP Verification"
                            card_verify.setEnabled(false)
                            card_verify.setAlpha(0.5f)

                            // Emptying boxes two to four fires their watchers, which each request
                            // focus on the previous box, so the clearFocus calls come afterwards
                            // to leave no box focused.
                            editTextOtp1.setText("")
                            editTextOtp2.setText("")
                            editTextOtp3.setText("")
                            editTextOtp4.setText("")

                            editTextOtp1.clearFocus()
                            editTextOtp2.clearFocus()
                            editTextOtp3.clearFocus()
                            editTextOtp4.clearFocus()
                        } else {
                            progress.dismiss()
                            UseMe.toast_center(context, UseString.RESPONSE_MSG)
                        }
                    }
                } else {
                    progress.dismiss()
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
            }
        })
    }

    /**
     * Does nothing beyond the network check unless the countdown has finished and the label shows
     * the resend link.
     */
    fun verifyOtp(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
            return
        }
        println("==== print ${resend.text}")
        if (resend.text.toString() == "RESEND OTP") {
            resendOtp(view.context)
            // Resets the displayed seconds before a new 90-second timer replaces the finished one,
            // so the label counts down again from 90.
            counter = 90
            countDownTimer = object : CountDownTimer(90000L, 1000L) {
                override fun onTick(l: Long) {
                    resend.text = Html.fromHtml("If OTP not received? <font color=red size=4> <u>$counter</u></font>")
                    counter--
                }

                override fun onFinish() {
                    resend.text = Html.fromHtml("" + st_resend)
                }
            }.start()
        }
    }
}
