package brinoria.diya_library.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.pojo.DiyaCartList
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener

/**
 * Checkout screen that shows the saved delivery details, the cart totals and a choice between
 * online payment and cash on delivery. It also receives Paytm card transaction callbacks.
 */
class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    lateinit var toolbar: Toolbar
    lateinit var text_total_items: TextView
    lateinit var text_total_items_quantity: TextView
    lateinit var text_total_items_amount: TextView
    lateinit var text_shipping_charge: TextView
    lateinit var text_cod_charge: TextView
    lateinit var text_total_amount: TextView
    lateinit var text_name: TextView
    lateinit var text_number: TextView
    lateinit var text_address: TextView
    lateinit var text_email: TextView
    lateinit var text_pincode: TextView
    lateinit var text_state: TextView
    lateinit var radio_button_online_pay: RadioButton
    lateinit var text_title_online_pay: TextView
    lateinit var text_online_pay: TextView
    lateinit var radio_button_cod: RadioButton
    lateinit var text_title_cod: TextView
    lateinit var text_cod: TextView
    lateinit var layout_cod_charge: RelativeLayout
    lateinit var layout_radio1: LinearLayout
    lateinit var layout_radio2: LinearLayout

    lateinit var card_pay: CardView
    private lateinit var diyaApiInterface: DiyaAPIInterface

    private val diyaSharedPreference = DiyaSharedPreference()

    private lateinit var gson: Gson
    private var arrayListUser: ArrayList<DiyaOtpCheck.UserDtail> = ArrayList()

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_place_order)
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        gson = Gson()
        val jsonUser = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS")
        val typeUser: Type = object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type
        // The stored user JSON must hold at least one entry, because every field below is read
        // from index 0 and an empty list throws.
        arrayListUser = gson.fromJson<Any>(jsonUser, typeUser) as ArrayList<DiyaOtpCheck.UserDtail>

        card_pay = findViewById(R.id.card_pay)

        text_name = findViewById(R.id.text_name)
        text_number = findViewById(R.id.text_number)
        text_address = findViewById(R.id.text_address)
        text_email = findViewById(R.id.text_email)
        text_pincode = findViewById(R.id.text_pincode)
        text_state = findViewById(R.id.text_state)

        radio_button_online_pay = findViewById(R.id.radio_button_online_pay)
        text_title_online_pay = findViewById(R.id.text_title_online_pay)
        text_online_pay = findViewById(R.id.text_online_pay)

        radio_button_cod = findViewById(R.id.radio_button_cod)
        text_title_cod = findViewById(R.id.text_title_cod)
        text_cod = findViewById(R.id.text_cod)
        layout_cod_charge = findViewById(R.id.layout_cod_charge)

        layout_radio1 = findViewById(R.id.layout_radio1)
        layout_radio2 = findViewById(R.id.layout_radio2)
        println("=== cod flag : " + diyaSharedPreference.getInt(this, "COD_FLAG"))
        println("=== cod flag : $jsonUser")

        text_name.setText(arrayListUser[0].name.toString().trim { it <= ' ' })
        text_number.setText("Phone number : " + arrayListUser[0].loginMobile.toString().trim { it <= ' ' })
        // The pincode text is set in both branches, but a blank pincode hides the row instead of
        // showing an empty label.
        if (arrayListUser[0].pincode.toString().trim { it <= ' ' }.length == 0) {
            text_pincode.setText("Pincode : ${arrayListUser[0].pincode.toString().trim { it <= ' ' }}")
            text_pincode.visibility = View.GONE
        } else {
            text_pincode.setText("Pincode : ${arrayListUser[0].pincode.toString().trim { it <= ' ' }}")
            text_pincode.visibility = View.VISIBLE
        }
        // The address field is shown as the landmark in the state view, and the row is hidden when
        // it is blank.
        if (arrayListUser[0].address.toString().trim { it <= ' ' } == "") {
            text_state.visibility = View.GONE
        } else {
            text_state.setText("Landmark : ${arrayListUser[0].address.toString().trim { it <= ' ' }}")
            text_state.visibility = View.VISIBLE
        }
        // trimIndent drops the blank first and last lines and the shared four-space indent. Door
        // number and street share the first line, and city, district and state each get their own
        // line.
        text_address.setText(
                StringBuilder(
                        StringBuilder()
                                .append("\n    ")
                                .append(arrayListUser[0].door_number.toString().trim { it <= ' ' })
                                .append(", ").append(arrayListUser[0].street.toString().trim { it <= ' ' })
                                .append(",\n    ").append(arrayListUser[0].town_city.toString().trim { it <= ' ' })
                                .append("\n    ").append(arrayListUser[0].district.toString().trim { it <= ' ' })
                                .append("\n    ").append(arrayListUser[0].state_name.toString().trim { it <= ' ' })
                                .append("\n    ")
                                .toString()
                                .trimIndent()
                )
        )
        text_total_items = findViewById(R.id.text_total_items)
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity)
        text_total_items_amount = findViewById(R.id.text_total_items_amount)
        text_shipping_charge = findViewById(R.id.text_shipping_charge)
        text_cod_charge = findViewById(R.id.text_cod_charge)
        text_total_amount = findViewById(R.id.text_total_amount)

        val jsonCart = diyaSharedPreference.getString(this, "ARRAY_USER_PAY_DETAILS")
        val typeCart: Type = object : TypeToken<java.util.ArrayList<DiyaCartList.ItemDetail?>?>() {}.type
        // Only the first cart entry is read, so it must carry the totals shown below.
        val listCart: java.util.ArrayList<DiyaCartList.ItemDetail> = gson.fromJson<Any>(jsonCart, typeCart) as java.util.ArrayList<DiyaCartList.ItemDetail>
        text_total_items.text = "" + listCart[0].totalCart
        text_total_items_quantity.text = "" + listCart[0].totalQty
        text_total_items_amount.text = "\u20B9" + listCart[0].proAmt
        text_shipping_charge.text = "\u20B9" + listCart[0].shippingChages
        text_total_amount.text = "\u20B9" + listCart[0].totalAmt

        val jsonPayList = diyaSharedPreference.getString(this, "ARRAY_USER_PAYMENT_DETAILS_LIST")
        val typePayList: Type = object : TypeToken<java.util.ArrayList<DiyaCartList.PaymentDetail?>>() {}.type
        val listPayList: java.util.ArrayList<DiyaCartList.PaymentDetail> = gson.fromJson<Any>(jsonPayList, typePayList) as java.util.ArrayList<DiyaCartList.PaymentDetail>
        // Index 0 is treated as cash on delivery and index 1 as online payment, so the stored list
        // needs at least two entries in that order.
        text_title_cod.text = "" + listPayList[0].title
        text_cod.text = Html.fromHtml("" + listPayList[0].des)
        text_title_online_pay.text = "" + listPayList[1].title
        text_online_pay.text = Html.fromHtml("" + listPayList[1].des)
        text_total_items.text = "" + listCart[0].totalCart
        text_total_items_quantity.text = "" + listCart[0].totalQty
        text_total_items_amount.text = "" + "\u20B9" + listCart[0].proAmt
        text_shipping_charge.text = "" + "\u20B9" + listCart[0].shippingChages
        text_total_amount.text = "" + ("\u20B9" + listCart[0].totalAmt)
        // Online payment is checked before the listeners are attached, so this default never
        // reaches them. The later sets to true change nothing, so they fire no callback either.
        radio_button_online_pay.isChecked = true
        // The last argument tells the shared listener which option changed: 0 is online and 1 is
        // cash on delivery.
        radio_button_online_pay.setOnCheckedChangeListener(PlaceOrderCheckedListener(this@DiyaActivityPlaceOrder, listCart, 0))
        radio_button_cod.setOnCheckedChangeListener(PlaceOrderCheckedListener(this@DiyaActivityPlaceOrder, listCart, 1))
        // When COD_FLAG is 0, only the online row is shown. Online payment stays the default
        // either way.
        if (diyaSharedPreference.getInt(this, "COD_FLAG") == 0) {
            layout_radio1.visibility = View.VISIBLE
            layout_radio2.visibility = View.GONE
            radio_button_online_pay.isChecked = true
        } else {
            layout_radio1.visibility = View.VISIBLE
            layout_radio2.visibility = View.VISIBLE
            radio_button_online_pay.isChecked = true
        }
        // These indexes tell the shared click listener the source: 0 is the online row, 1 is the
        // cash row and 2 is the pay card.
        layout_radio1.setOnClickListener(PlaceOrderClickListener(this@DiyaActivityPlaceOrder, 0))
        layout_radio2.setOnClickListener(PlaceOrderClickListener(this@DiyaActivityPlaceOrder, 1))
        card_pay.setOnClickListener(PlaceOrderClickListener(this@DiyaActivityPlaceOrder, 2))

        // This is a 15 second timeout whose ticks do nothing. It is only created here, not
        // started. When it runs out, it closes the shared progress dialog and reports failure.
        countDownTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // The try block keeps a null or already-detached progress dialog from crashing the
                // timeout path.
                try {
                    if (UseMe.mProgress!!.isShowing) UseMe.mProgress!!.dismiss()
                    UseMe.toast_normal(this@DiyaActivityPlaceOrder, "Transaction failed")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The address lookup is skipped entirely when there is no network, with no retry here.
        if (UseMe.isNetworkAvailable(this)) {
            getAddressId(this)
        }
    }

}
