/*
 * Handles the two Retrofit replies issued by a WebDetailsSingle screen, and the kind value fixed
 * at construction picks which one is being handled. For kind 0 the reply is read as a list of
 * payment orders. The first order's fields go into the screen's returnUrl and paramMap, a payment
 * SDK instance is built from them and stored on the screen, and a dialog lists installed UPI apps
 * plus card and net-banking entries to pay with. For any other kind the reply is read as product
 * rows, and the first row fills the screen's fields, its web view and its buy or view buttons.
 * Neither path returns anything; both write straight into the screen's fields and views.
 */
package app.payment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.ListView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.brinoria.homam_services.activity.ActionClickListener
import app.update.WebViewUtils
import app.delegate.DispatchingWebViewClient
import dialog.AppUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Arrays
import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.Utils.Server
import brinoria.pdf.store.library.WebDetailsSingle
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.sharing.ShareTarget
import ui.PaymentOrderResponse
import androidx.webkit.WebSettingsCompat

/**
 * Retrofit callback shared by [WebDetailsSingle]: kind 0 handles the payment order and opens the
 * payment method dialog, any other kind fills in the product details.
 */
class WebDetailsCallback(
    val details: WebDetailsSingle,
    val kind: Int,
) : Callback<Any> {

    /**
     * On a failed request, kind 0 only dismisses the shared progress dialog and logs the message.
     * Other kinds swap the loading layout for a retry message. Neither path enqueues the call
     * again.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (kind) {
            0 -> {
                WebViewUtils.progressDialog.dismiss()
                call.cancel()
                println("==== map error : ${t.message}")
            }

            else -> {
                // progressText is force-unwrapped, so the screen must have bound it before any
                // product request can fail or come back empty.
                details.progressText!!.text = "Please Try Again"
                details.progressText!!.visibility = View.VISIBLE
                details.progressLayout.visibility = View.GONE
                println("error===" + t.message)
            }
        }
    }

    /**
     * Switches on kind just as onFailure does. Every kind 0 path that finishes normally dismisses
     * WebViewUtils.progressDialog, whether the body is null, the token is empty, or the dialog was
     * built.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (kind) {
            0 -> {
                // Logs the body before the null check; Gson writes a null body as the text null,
                // so this line is reached on every reply.
                println("==== map output : ${Gson().toJson(response.body())}")
                if (response.body() == null) {
                    WebViewUtils.progressDialog.dismiss()
                    return
                }
                // Because of type erasure, this cast only checks at run time that the body is a
                // List; the element type is not checked here.
                var pay_status = response.body()!! as List<PaymentOrderResponse>
                // Goes ahead only when the first order has a non-empty token. An empty list gives
                // a null first element, which makes isNullOrEmpty true, so the block is skipped
                // and control falls through to the dismiss below.
                if (!pay_status.firstOrNull()?.token.isNullOrEmpty()) {

                    // CALLBACK_URL is force-unwrapped, so a tokenised order with no callback URL
                    // throws at this point.
                    details.returnUrl = pay_status[0].CALLBACK_URL!!
                    // toString on a null field gives the text null rather than failing, so
                    // paramMap always ends up with four string entries.
                    details.paramMap["upi_mid"] = pay_status[0].mid.toString()
                    details.paramMap["upi_order_id"] = pay_status[0].ORDER_ID.toString()
                    details.paramMap["upi_token"] = pay_status[0].token.toString()
                    details.paramMap["upi_amount"] = pay_status[0].TXN_AMOUNT.toString()

                    println("upi_status : " + details.paramMap)

                    // The values are read back from paramMap, so the SDK receives exactly what the
                    // map holds, including any text null written above.
                    val midString: String = details.paramMap["upi_mid"].toString()
                    val orderIdString: String = details.paramMap["upi_order_id"].toString()
                    val tokenString: String = details.paramMap["upi_token"].toString()
                    val amountString: String = details.paramMap["upi_amount"].toString()

                    val mBuilder = PaytmSDK.Builder(
                        details,
                        midString,
                        orderIdString,
                        tokenString,
                        amountString.toDouble(),
                        details
                    )

                    // setServer is called on the class rather than an instance, so the server
                    // choice is made before build and holds for later SDK use too.
                    BasePaytmSDK.setServer(Server.PRODUCTION)

                    details.paytmSdk = mBuilder.build()

                    // The amount stays in its received string form for display; for example 150.00
                    // is shown as 150.00, not as the parsed double 150.0.
                    var upiAmount = details.paramMap["upi_amount"].toString()

                    // If the installed-app lookup throws, the exception is logged and the
                    // assignment is skipped, so installedUpiAppsList keeps whatever value it had
                    // before.
                    try {
                        val builder = Uri.Builder()
                        builder.scheme("upi").authority("pay")
                        val upiAppsInstalled =
                            BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(details)
                        details.installedUpiAppsList = upiAppsInstalled

                        if (upiAppsInstalled != null) {
                            println("upiAppsInstalled.size  : " + details.installedUpiAppsList!!.size)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Guarantees a non-null list, so the three fixed entries below can always be
                    // added even when the lookup failed or returned null.
                    if (details.installedUpiAppsList == null) {
                        details.installedUpiAppsList = ArrayList()
                    }

                    // The fixed options carry a null resolveInfo, which sets them apart from
                    // installed apps. Debit and credit share the same card drawable.
                    val debitCard = ShareTarget(
                        null,
                        "Debit Card",
                        ContextCompat.getDrawable(details, PdfDrawableIds.brinoria_pdf_image_credit_card)
                    )
                    val creditCard = ShareTarget(
                        null,
                        "Credit Card",
                        ContextCompat.getDrawable(details, PdfDrawableIds.brinoria_pdf_image_credit_card)
                    )
                    val netBanking = ShareTarget(
                        null,
                        "Net Banking",
                        ContextCompat.getDrawable(details, PdfDrawableIds.brinoria_pdf_image_cashless_payment)
                    )

                    // The fixed options are appended after the installed apps, so before the
                    // reordering they sit at the end of the list.
                    details.installedUpiAppsList?.add(debitCard)
                    details.installedUpiAppsList?.add(creditCard)
                    details.installedUpiAppsList?.add(netBanking)

                    // gPayTarget stays null unless the first preferred label is found. It later
                    // decides whether the second preferred app goes to index 0 or index 1.
                    var gPayTarget: ShareTarget? = null

                    // Move GPay to the top and PhonePe right after it
                    for (i in 0 until details.installedUpiAppsList!!.size) {
                        println("upi app name " + details.installedUpiAppsList!![i].label)

                        // A match is copied into a new ShareTarget, removed from index i and
                        // reinserted at the front. The loop bound is read once, and a removal
                        // followed by an insert leaves the size unchanged, so i never goes past
                        // the end.
                        if (details.installedUpiAppsList!![i].label == "GPay") {
                            gPayTarget = ShareTarget(
                                details.installedUpiAppsList!![i].resolveInfo,
                                details.installedUpiAppsList!![i].label,
                                details.installedUpiAppsList!![i].icon
                            )
                            details.installedUpiAppsList?.removeAt(i)
                            details.installedUpiAppsList?.add(0, gPayTarget)
                        }

                        // This check reads index i after any move made just above, so it tests
                        // whichever entry now sits at i.
                        if (details.installedUpiAppsList!![i].label == "PhonePe") {
                            val pTempTarget = ShareTarget(
                                details.installedUpiAppsList!![i].resolveInfo,
                                details.installedUpiAppsList!![i].label,
                                details.installedUpiAppsList!![i].icon
                            )
                            details.installedUpiAppsList?.removeAt(i)
                            // contains finds gPayTarget because that same instance was inserted at
                            // index 0. Example: [A, GPay, PhonePe] becomes [GPay, A, PhonePe] at
                            // i=1, then at i=2 PhonePe is removed and inserted at 1, giving [GPay,
                            // PhonePe, A].
                            if (details.installedUpiAppsList!!.contains(gPayTarget))
                                details.installedUpiAppsList?.add(1, pTempTarget)
                            else
                                details.installedUpiAppsList?.add(0, pTempTarget)
                        }

                    }


                    // The dialog uses a device-default minimum-width dialog theme with no action
                    // bar. requestWindowFeature has to run before setContentView, because the
                    // platform throws when a feature is requested after content is set.
                    var bottomSheetDialog = Dialog(
                        details,
                        android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
                    )
                    bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    bottomSheetDialog.setContentView(LayoutIds.brinoria_pdf_layout_payment_choose_dialog)
                    if (bottomSheetDialog.window != null) {
                        // A transparent window background means only the layout's own views are
                        // drawn, not the theme's dialog frame.
                        bottomSheetDialog.window!!.setBackgroundDrawable(
                            ColorDrawable(
                                Color.TRANSPARENT
                            )
                        )
                    }

                    // These four views are used below without null checks, so the dialog layout
                    // must define all four ids.
                    val payBook = bottomSheetDialog.findViewById<CardView>(ViewIds.pay_crd)
                    val pay_amt_text = bottomSheetDialog.findViewById<TextView>(ViewIds.amount_txt)
                    val inti_amt_text = bottomSheetDialog.findViewById<TextView>(ViewIds.intimate_text)
                    val recView = bottomSheetDialog.findViewById<ListView>(ViewIds.payment_list)

                    pay_amt_text.text =
                        "PAY NOW ₹ " + upiAmount
                    inti_amt_text.text =
                        "₹ " + upiAmount

                    // Holds one false flag per list entry, in the same order as
                    // installedUpiAppsList. The adapter and the pay button listener are given this
                    // same list object, so a change made through one is seen by the other.
                    var ind_check_boxlist = ArrayList<Boolean>()
                    for (i in 0 until details.installedUpiAppsList!!.size) {
                        ind_check_boxlist.add(i, false)
                    }

                    recView.adapter = PaymentListAdapter(details, details.installedUpiAppsList!!, ind_check_boxlist, 2)

                    payBook.setOnClickListener(
                        ActionClickListener(ind_check_boxlist, details, details, bottomSheetDialog!!, 18)
                    )

                    // The back button closes the dialog, but a tap outside it does not.
                    bottomSheetDialog!!.setCancelable(true)

                    bottomSheetDialog!!.setCanceledOnTouchOutside(false)
                    // Showing a dialog on an activity that is finishing can fail with a bad window
                    // token error, so the dialog is shown only while the screen is still active.
                    if (!details.isFinishing) {
                        bottomSheetDialog!!.show()
                    }
                }
                // Runs whether or not a token was present, so the progress dialog closes on every
                // non-null reply.
                WebViewUtils.progressDialog.dismiss()
            }

            else -> {
                if (response.body() != null) {
                    // Rows are appended to what is already there, not swapped in, so
                    // productList[0] stays the first row ever loaded if this callback runs again.
                    details.productList.addAll(response.body()!! as Collection<HashMap<String, String>>)
                    details.progressLayout.visibility = View.GONE

                    val response_string = "response  " + response.body()
                    println(response_string)
                    // An empty list is told apart from a network problem by checking connectivity
                    // at this moment, not at request time.
                    if (details.productList.size == 0) {
                        if (AppUtils.isNetworkUnavailable(details)) {
                            details.progressText!!.text = "No Internet Connection"
                            details.progressText!!.visibility = View.VISIBLE
                        } else {
                            details.progressText!!.text = "No PDF Found"
                            details.progressText!!.visibility = View.VISIBLE
                        }
                    } else {
                        // Every field reads row 0. A missing key gives null, and toString turns it
                        // into the text null, so these fields are never null afterwards.
                        details.url = details.productList[0]["description"].toString() + ""
                        details.info = details.productList[0]["spdf_filename"].toString() + ""
                        details.extra = details.productList[0]["spdf_filename1"].toString() + ""
                        details.product_id = details.productList[0]["id"].toString() + ""
                        details.pdf_title = details.productList[0]["title"].toString() + ""
                        details.mid = details.productList[0]["filename"].toString() + ""
                        details.sample_file = details.productList[0]["filename1"].toString() + ""
                        details.pdfProgress = details.productList[0]["filename_size"].toString() + ""
                        details.samplePdfProgress =
                            details.productList[0]["spdf_filename_size"].toString() + ""
                        details.sampleFileProgress =
                            details.productList[0]["filename1_size"].toString() + ""
                        details.samplePdf1Progress =
                            details.productList[0]["spdf_filename1_size"].toString() + ""
                        details.price = details.productList[0]["amount"].toString() + ""
                        details.mAmount =
                            details.productList[0]["discount_amount"].toString() + ""
                        try {
                            // header is a form-style query; for example, id 42 gives
                            // action=payment&productid=42. UTF-8 is always supported by the
                            // platform, so the catch is not expected to run.
                            details.header =
                                "action=" + URLEncoder.encode(
                                    "payment",
                                    "UTF-8"
                                ) + "&" + "productid=" + URLEncoder.encode(
                                    details.productList[0]["id"].toString() + "",
                                    "UTF-8"
                                )
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }

                        details.txtDetailBook.text = details.pdf_title
                        details.webView!!.setOnLongClickListener(
                            LongClickListener(0)
                        )
                        val webSettings = details.webView!!.settings
                        // JavaScript is switched on before the HTML loads, so scripts in the
                        // description can run.
                        webSettings.javaScriptEnabled = true
                        // The description is placed as raw HTML inside the body, after a style
                        // block that loads a font from the app assets and a color-scheme meta tag
                        // that allows both dark and light rendering.
                        val SOURCE =
                            "<!DOCTYPE html> <html><head><style>  table { <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style><meta name='color-scheme' content='dark light'> </head> <body><br>" + details.url + "</body></html>"

                        if (details.url != null) {
                            // The page is loaded from a string with an empty base URL and no
                            // history URL.
                            details.webView!!.loadDataWithBaseURL("", SOURCE, "text/html", "utf-8", null)
                        } else {
                            details.webView!!.loadDataWithBaseURL("", SOURCE, "text/html", "utf-8", null)
                        }


                        // Force-dark modes: 2 = on, 0 = off
                        val isDarkThemeOn = AppUtils.isDarkModeOn(details)
                        // From API 29 the algorithmic darkening setting is tried first, and the
                        // older force-dark setting is used only if that call throws. Below API 29,
                        // only force-dark is set.
                        if (isDarkThemeOn) {
                            if ((Build.VERSION.SDK_INT >= 29)) {
                                try {
                                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(details.webView!!.settings, true)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    WebSettingsCompat.setForceDark(
                                        details.webView!!.settings,
                                        2
                                    )
                                }

                            } else {
                                WebSettingsCompat.setForceDark(
                                    details.webView!!.settings,
                                    2
                                )
                            }

                        } else {
                            // Mirrors the dark branch with darkening disallowed and force-dark
                            // turned off.
                            if ((Build.VERSION.SDK_INT >= 29)) {
                                try {
                                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(details.webView!!.settings, false)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    WebSettingsCompat.setForceDark(
                                        details.webView!!.settings,
                                        0
                                    )
                                }
                            } else {
                                WebSettingsCompat.setForceDark(
                                    details.webView!!.settings,
                                    0
                                )
                            }
                        }


                        details.webView!!.webViewClient = DispatchingWebViewClient(details, 5)

                        // The buttons depend on three facts: whether product_id is empty, whether
                        // price is exactly the string 0, and whether sample_file is null, empty or
                        // set. A set sample_file means a second file exists, so a second view or
                        // sample button is shown.
                        if (details.product_id == "") {
                            // Price is compared as a string, so a price of 0.00 does not count as
                            // free here and takes the paid path.
                            if (details.price == "0") {
                                if (details.sample_file == null) {
                                    details.txtBuyBook.setText("View PDF")
                                    details.txtViewBook.setVisibility(View.GONE)
                                    details.txtViewBook1.setVisibility(View.GONE)
                                } else if (details.sample_file == "") {
                                    details.txtBuyBook.setText("View PDF")
                                    details.txtViewBook.setVisibility(View.GONE)
                                    details.txtViewBook1.setVisibility(View.GONE)
                                } else {
                                    details.txtBuyBook.setText("View PDF1")
                                    details.txtBuyBook1.setText("View PDF2")
                                    details.txtBuyBook1.setVisibility(View.VISIBLE)
                                    details.txtViewBook.setVisibility(View.GONE)
                                    details.txtViewBook1.setVisibility(View.GONE)
                                }
                            } else {
                                // Paid and not owned: the main button offers to buy, and sample
                                // buttons are shown, one or two depending on sample_file.
                                details.txtBuyBook.setText("Buy PDF")

                                if (details.sample_file == null) {
                                    details.txtViewBook.setVisibility(View.VISIBLE)
                                    details.txtViewBook1.setVisibility(View.GONE)

                                } else if (details.sample_file == "") {
                                    details.txtViewBook.setVisibility(View.VISIBLE)
                                    details.txtViewBook1.setVisibility(View.GONE)
                                } else {
                                    details.txtViewBook.setVisibility(View.VISIBLE)
                                    details.txtViewBook1.setVisibility(View.VISIBLE)
                                    details.txtViewBook.setText("View Sample1")
                                    details.txtViewBook1.setText("View Sample2")
                                }
                            }
                        } else {
                            // Clears the PDR_STORE_BUY preference before ownership is checked.
                            details.prefHelper.save(details, "PDR_STORE_BUY", "")
                            // purchased_book holds ids joined by commas. For example, 12,34,
                            // splits to 12, 34 and an empty last piece, and dropping trailing
                            // empties leaves two ids, so product 34 counts as owned.
                            var buybooks = details.prefHelper.getString(details, "purchased_book")


                            var buy_split =
                                buybooks.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()

                            var attributeList = Arrays.asList(*buy_split);

                            // indexOf uses exact string equality, so an id stored with extra
                            // spaces would not match.
                            if (ArrayList<String?>(attributeList).indexOf(details.product_id) > -1
                            ) {
                                // Owned products get the same view buttons as free ones, with no
                                // buy or sample option.
                                if (details.sample_file == null) {
                                    details.txtBuyBook.setText("View PDF")
                                    details.txtViewBook.setVisibility(View.GONE)
                                    details.txtViewBook1.setVisibility(View.GONE)
                                } else if (details.sample_file == "") {
                                    details.txtBuyBook.setText("View PDF")
                                    details.txtViewBook.setVisibility(View.GONE)
                                    details.txtViewBook1.setVisibility(View.GONE)
                                } else {
                                    details.txtBuyBook.setText("View PDF1")
                                    details.txtBuyBook1.setText("View PDF2")
                                    details.txtBuyBook1.setVisibility(View.VISIBLE)
                                    details.txtViewBook.setVisibility(View.GONE)
                                    details.txtViewBook1.setVisibility(View.GONE)
                                }
                            } else {
                                // When the product is not owned, the same free-or-paid rules as
                                // the empty-id branch apply.
                                if (details.price == "0") {
                                    if (details.sample_file == null) {
                                        details.txtBuyBook.setText("View PDF")
                                        details.txtViewBook.setVisibility(View.GONE)
                                        details.txtViewBook1.setVisibility(View.GONE)
                                    } else if (details.sample_file == "") {
                                        details.txtBuyBook.setText("View PDF")
                                        details.txtViewBook.setVisibility(View.GONE)
                                        details.txtViewBook1.setVisibility(View.GONE)
                                    } else {
                                        details.txtBuyBook.setText("View PDF1")
                                        details.txtBuyBook1.setText("View PDF2")
                                        details.txtBuyBook1.setVisibility(View.VISIBLE)
                                        details.txtViewBook.setVisibility(View.GONE)
                                        details.txtViewBook1.setVisibility(View.GONE)
                                    }
                                } else {
                                    details.txtBuyBook.setText("Buy PDF")

                                    if (details.sample_file == null) {
                                        details.txtViewBook.setVisibility(View.VISIBLE)
                                        details.txtViewBook1.setVisibility(View.GONE)
                                    } else if (details.sample_file == "") {
                                        details.txtViewBook.setVisibility(View.VISIBLE)
                                        details.txtViewBook1.setVisibility(View.GONE)
                                    } else {
                                        details.txtViewBook.setVisibility(View.VISIBLE)
                                        details.txtViewBook1.setVisibility(View.VISIBLE)
                                        details.txtViewBook.setText("View Sample1")
                                        details.txtViewBook1.setText("View Sample2")
                                    }
                                }
                            }
                        }
                    }

                    // Both content layouts are shown after any non-null reply, including the
                    // empty-list case, where a message text is also shown.
                    details.lineLayout.visibility = View.VISIBLE
                    details.lineLayout1.visibility = View.VISIBLE
                } else {
                    // A null body is handled like a failure and shows the same retry text as
                    // onFailure.
                    details.progressText!!.text = "Please Try Again"
                    details.progressText!!.visibility = View.VISIBLE
                    details.progressLayout.visibility = View.GONE
                }
            }
        }
    }
}
