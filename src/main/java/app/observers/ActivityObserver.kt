/*
 * Routes each value an androidx Observer receives into one screen's UI, with kind choosing the
 * screen. A payment OTP response is parsed from JSON and leads either to a retry path or to N() on
 * the payment activity. The other kinds push lists into adapters or spinner views of the name
 * screens. Both owner and the incoming value are cast unchecked, so the value's type must match
 * the kind the observer was built with. The observer keeps no state beyond owner and kind.
 */
package app.observers

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import favorites.FavoriteItem
import app.babyname.ui.FirstContent
import com.google.gson.Gson
import net.calnero.paytm.nativesdk.base.DependencyProvider
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ResultInfo
import net.calnero.paytm.nativesdk.transcation.PayUtility
import brinoria.telugu.baby.names.telugubabyname.BoyChildName
import brinoria.telugu.baby.names.telugubabyname.FavoriteList
import brinoria.telugu.baby.names.telugubabyname.GirlChildName
import brinoria.telugu.baby.names.telugubabyname.NatchatiraPeyargal
import brinoria.telugu.baby.names.telugubabyname.Raasi_Details
import brinoria.telugu.baby.names.telugubabyname.nakshtradetails.NakshtraDetails
import brinoria.telugu.baby.names.telugubabyname.numerologyname.BraridorName
import org.json.JSONObject

/**
 * kind picks the branch and the type owner is cast to. A mismatched owner throws
 * ClassCastException, and any kind outside 0 to 6 is treated as BraridorName.
 */
class ActivityObserver(val owner: AppCompatActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val withPaymentMethods = owner as NativePlusPayActivity
                val otpResponse = o as JSONObject

                // JSONObject lookups throw JSONException when body or resultInfo is missing, and
                // the casts fail if either is not an object.
                val body = otpResponse["body"] as JSONObject
                val resultInfo = body["resultInfo"] as JSONObject
                // Gson maps resultInfo onto ResultInfo; a null result counts as no retry and takes
                // the else branch.
                val resultInfo1: ResultInfo? = Gson().fromJson(resultInfo.toString(), ResultInfo::class.java)

                if (resultInfo1?.getRetry() == true) {
                    // The analytics event differs from the no-retry path only in its fourth
                    // argument, retry_true versus retry_false.
                    DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper()
                        .getGenericEventParams("", "direct_otp_action",
                            "cancel_otp", "retry_true", "Native_plus", ""))
                    // In server SDK mode txnInfo is read from the same body and passed on as a
                    // JSON string with the result message; otherwise only the message goes to the
                    // activity.
                    if (DependencyProvider.getUtilitiesHelper().isServerSDK) {
                        val txnInfo = body["txnInfo"] as JSONObject
                        // resultInfo1 is non-null here, because getRetry() returned true.
                        PayUtility.b(withPaymentMethods, txnInfo.toString(), resultInfo1!!.getResultMsg())

                    } else {
                        withPaymentMethods.Q(resultInfo1!!.getResultMsg())

                    }

                } else {
                    DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper()
                        .getGenericEventParams("", "direct_otp_action",
                            "cancel_otp", "retry_false", "Native_plus", ""))
                    withPaymentMethods.N()

                }

            }
            1 -> {
                val boyChildName = this.owner as BoyChildName
                // A null value passes the cast but fails at the !! below, and nameAdapter must be
                // set before the first update.
                val result = o as MutableList<FavoriteItem>?
                boyChildName.nameAdapter!!.setItems(result!!)
            }
            2 -> {
                val favoriteList = this.owner as FavoriteList
                // Each item's isFav is set to true before the list reaches the adapter, so every
                // entry shown is flagged.
                val datas = o as MutableList<FavoriteItem>
                for (data in datas) {
                    data.isFav = true
                }
                val baseAdapter1 = favoriteList.adapter
                baseAdapter1.items = datas
                baseAdapter1.notifyDataSetChanged()
                // For example, a list of size 0 shows only txtfavorite, while a list of size 3
                // shows only favlist_name.
                if (datas.size == 0) {
                    favoriteList.favlist_name.visibility = View.GONE
                    favoriteList.txtfavorite.visibility = View.VISIBLE
                } else {
                    favoriteList.favlist_name.visibility = View.VISIBLE
                    favoriteList.txtfavorite.visibility = View.GONE
                }
            }
            3 -> {
                val girlChildName = this.owner as GirlChildName
                // Handled the same way as kind 1, but for GirlChildName.
                val result = o as MutableList<FavoriteItem>?
                girlChildName.nameAdapter!!.setItems(result!!)
            }
            4 -> {
                val natchatiraPeyargal = this.owner as NatchatiraPeyargal
                val starList = o as ArrayList<String>
                natchatiraPeyargal.starAdapter =
                    ArrayAdapter(natchatiraPeyargal, android.R.layout.simple_spinner_dropdown_item, starList)
                // The adapter holds this same list object, so a string inserted at index 0 after
                // building the adapter still appears as the first spinner entry. The received list
                // itself also grows by one.
                starList.add(0, "ఏదైనా ఒకటి ఎంచుకోండి")
                natchatiraPeyargal.spin_satr.adapter = natchatiraPeyargal.starAdapter
            }
            5 -> {
                val raasiDetails = this.owner as Raasi_Details
                val raasi = o as MutableList<FavoriteItem>?
                val adapter = raasiDetails.adapter!!
                // A null list throws here before the adapter changes, and both inner branches
                // assign the list and refresh in the same way.
                raasi!!
                when (adapter.kind) {
                    1 -> {
                        adapter.entries = raasi
                        adapter.notifyDataSetChanged()
                    }
                    else -> {
                        adapter.entries = raasi
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            6 -> {
                val nakshtraDetails = this.owner as NakshtraDetails
                val nakshtra = o as MutableList<FavoriteItem>?
                val adapter1 = nakshtraDetails.adapter!!
                // Handled like kind 5, using the adapter of NakshtraDetails.
                nakshtra!!
                when (adapter1.kind) {
                    1 -> {
                        adapter1.entries = nakshtra
                        adapter1.notifyDataSetChanged()
                    }
                    else -> {
                        adapter1.entries = nakshtra
                        adapter1.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                val braridorName = this.owner as BraridorName
                // A null list fails at the !! below, and items receives the list object directly.
                val result = o as MutableList<FirstContent>?
                braridorName.items = result!!
            }
        }
    }
}
