/*
 * Gives many dialog buttons one View.OnClickListener class, with an integer action id chosen at
 * construction deciding what a click does. Four untyped slots (target, payload, extra, dialog)
 * carry what each action needs. onClick casts them back to concrete types branch by branch, so the
 * constructor used and the id passed must match the slot layout that branch reads. Most branches
 * forward to a static handler on the owning screen. The inline ones handle a custom date filter,
 * three copies of a UPI payment flow, backup restore, feedback sending and a sound choice, and the
 * listener's fields are never reassigned after construction.
 */
package com.brinoria.homam_services.activity

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.internal.ads.PaymentTransactionCallback
import com.google.android.gms.internal.ads.CalculatorFilterBinding
import com.google.android.gms.internal.ads.SendFeedbackBinding
import com.google.android.material.textfield.TextInputEditText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.calendar.util.CalendarUtils
import app.listeners.FeedbackSender
import app.listeners2.DbTaskThread
import app.payment.PaymentFragment
import app.update.WebViewUtils
import adapter.ChildAdapter
import adapter.SoundListHolder

import java.io.File

import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter
import brinoria.diya_library.activity.DiyaActivityPlaceOrder
import brinoria.diya_library.activity.DiyaMyAccount
import brinoria.diya_library.activity.DiyaMyCard
import brinoria.jobs.career.placement.adapter.Job_lib_Job_Share_Adapter
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper
import brinoria.matrimony_lib.Activity.Mat_Image_show
import brinoria.matrimony_lib.Activity.Mat_Intrest_Activity
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Fragments.Mat_Filter_full_view_fragment
import brinoria.matrimony_lib.Fragments.Mat_Match_full_view_fragment
import brinoria.matrimony_lib.Fragments.Mat_See_full_view_fragment
import brinoria.pdf.store.library.WebDetails
import brinoria.pdf.store.library.WebDetailsSingle
import brinoria.telugu.calendar.activity.Main_open_new

/**
 * One click listener shared by many dialogs; [actionId] selects what a click does.
 */
class ActionClickListener : View.OnClickListener {

    /**
     * Untyped slots filled by one of the constructors; which slot holds which object differs per
     * action, so read the casts in the matching branch before reusing a slot.
     */
    val target: Any?
    val payload: Any?
    val extra: Any?
    val dialog: Any?
    val actionId: Int

    /**
     * v is cast to a non-null View only by the branches that forward it, so a null v makes those
     * branches throw at the cast.
     */
    override fun onClick(v: View?) {
        // Every branch casts the slots to the types it expects; a listener built with the wrong
        // slot layout for its id throws at the first cast when clicked, not when constructed.
        when (actionId) {
            // Slot order here: the first list comes from target, the activity from extra, the
            // second list from payload; the four-argument constructor, which always sets id 0,
            // fills them in exactly this arrangement.
            0 -> Homam_Payment_Activity.onPaymentMethodConfirmed(
                target as List<*>,
                extra as Homam_Payment_Activity,
                payload as List<*>,
                dialog as Dialog,
                v as View
            )
            1 -> {
                val filter = target as Expense_Cashbook_Filter
                val filterBinding = payload as CalculatorFilterBinding
                val dateBinding = extra as androidx.appcompat.widget.MergedPartsHolder
                val filterDialog = dialog as com.google.android.material.bottomsheet.BottomSheetDialog

                val customFilter = filterBinding.k as CardView
                val customTxt = filterBinding.l as TextView
                filter.updateFilterHighlight(customFilter, customTxt, true)
                (filter.binding.m as TextView).text =
                    "${(dateBinding.H as TextView).text} to ${(dateBinding.G as TextView).text}"
                // The filter key is a comma-joined string: the word Custom, the tags of H and G,
                // then the same "A to B" text shown in the label; for tags x and y and texts A and
                // B it becomes Custom,x,y,A to B, and a null tag is concatenated as the text null.
                filter.filterByCategory(
                    "Custom," + (dateBinding.H as TextView).tag + "," + (dateBinding.G as TextView).tag + "," +
                        (dateBinding.H as TextView).text + " to " + (dateBinding.G as TextView).text
                )
                filterDialog.dismiss()
            }
            // Like case 0 the list is in target, but here the Activity sits in payload and the
            // screen in extra.
            2 -> DiyaActivityPlaceOrder.onNewPaymentDialogConfirm(
                target as List<*>,
                payload as Activity,
                extra as DiyaActivityPlaceOrder,
                dialog as Dialog,
                v as View
            )
            // Both extra and dialog hold strings for this action; the dialog slot is not a Dialog
            // here, and the bottom sheet travels in payload instead.
            3 -> DiyaMyAccount.onSaveAddressClick(
                target as DiyaMyAccount,
                payload as com.google.android.material.bottomsheet.BottomSheetDialog,
                extra as String,
                dialog as String,
                v as View
            )
            // The cart screen's remove confirmation: the dialog closes and the product leaves the cart.
            4 -> {
                (dialog as Dialog).dismiss()
                (target as DiyaMyCard).removeCart(extra as String)
            }
            // The adapter, a Context and a string go to the shared job helper along with the
            // bottom sheet that holds the share options.
            5 -> Job_lib_Helper.shareDialogClick(
                target as Job_lib_Job_Share_Adapter,
                payload as Context,
                extra as String,
                dialog as com.google.android.material.bottomsheet.BottomSheetDialog,
                v as View
            )
            // Cases 6, 7, 9, 11, 13 and 15 share one layout: target and payload are strings,
            // dialog is the Dialog and extra is the owning screen.
            6 -> Mat_Image_show.onOfferButtonClick(
                target as String,
                dialog as Dialog,
                payload as String,
                extra as Mat_Image_show,
                v as View
            )
            7 -> Mat_Intrest_Activity.onPayDialogOfferClick(
                target as String,
                dialog as Dialog,
                payload as String,
                extra as Mat_Intrest_Activity,
                v as View
            )
            // Cases 8, 10, 12 and 14 share the other layout: the text input field in target, the
            // screen in payload, a string in extra and the Dialog in dialog.
            8 -> Mat_Intrest_Activity.onFavoriteSubmitClick(
                target as TextInputEditText,
                payload as Mat_Intrest_Activity,
                extra as String,
                dialog as Dialog,
                v as View
            )
            9 -> Mat_Match_List_New.onPayDialogButtonClicked(
                target as String,
                dialog as Dialog,
                payload as String,
                extra as Mat_Match_List_New,
                v as View
            )
            10 -> Mat_Filter_full_view_fragment.onFavSubmitClick(
                target as TextInputEditText,
                payload as Mat_Filter_full_view_fragment,
                extra as String,
                dialog as Dialog,
                v as View
            )
            11 -> Mat_Filter_full_view_fragment.payDialogOfferClick(
                target as String,
                dialog as Dialog,
                payload as String,
                extra as Mat_Filter_full_view_fragment,
                v as View
            )
            12 -> Mat_Match_full_view_fragment.initVariableTextDialogConfirm(
                target as TextInputEditText,
                payload as Mat_Match_full_view_fragment,
                extra as String,
                dialog as Dialog,
                v as View
            )
            13 -> Mat_Match_full_view_fragment.payDiaLogOfferClick(
                target as String,
                dialog as Dialog,
                payload as String,
                extra as Mat_Match_full_view_fragment,
                v as View
            )
            14 -> Mat_See_full_view_fragment.favSubmitClick(
                target as TextInputEditText,
                payload as Mat_See_full_view_fragment,
                extra as String,
                dialog as Dialog,
                v as View
            )
            15 -> Mat_See_full_view_fragment.payDialogOfferClick(
                target as String,
                dialog as Dialog,
                payload as String,
                extra as Mat_See_full_view_fragment,
                v as View
            )
            // Payment confirmation for PaymentFragment; cases 17 and 18 repeat this flow for
            // WebDetails and WebDetailsSingle, differing in which object supplies the app list,
            // the SDK and the parameter map.
            16 -> {
                // Selection flags, one per entry of the fragment's installedUpiAppsList; index i
                // in both must refer to the same app.
                val selectedItems = target as List<Boolean>
                val activity = payload as Activity
                val fragment = extra as PaymentFragment
                val dialog = dialog as Dialog

                // The selection check comes before the network check, so an offline user with
                // nothing selected sees the selection message first.
                if (!selectedItems.contains(true)) {
                    Toast.makeText(activity, "Select any one of the Payment method", Toast.LENGTH_SHORT).show()
                } else if (!WebViewUtils.isNetworkAvailable(activity)) {
                    WebViewUtils.showNoInternetToast(activity)
                } else {
                    // Every true entry gets the full flow below, including its own dismiss
                    // attempt; with one selected entry it runs once.
                    for (i in selectedItems.indices) {
                        if (selectedItems[i]) {
                            // An app with a resolveInfo is launched directly through the SDK with
                            // a UPI intent request; otherwise a request is built from
                            // paymentParams. installedUpiAppsList must be non-null and at least as
                            // long as the flag list, or the !! or the index throws.
                            if (fragment.installedUpiAppsList!![i].resolveInfo != null) {
                                // The loading dialog is shown before the transaction starts and is
                                // not dismissed anywhere in this method.
                                WebViewUtils.createLoadingDialog(fragment.requireActivity(), "Processing...").show()
                                val request = UpiIntentRequestModel(
                                    "NONE",
                                    fragment.installedUpiAppsList!![i].appName,
                                    fragment.installedUpiAppsList!![i].resolveInfo.activityInfo
                                )
                                // The ?. call skips the transaction when paytmSdk is null.
                                fragment.paytmSdk?.startTransaction(fragment.requireActivity(), request)
                            } else {
                                // The order id is appended to the callback address; a missing map
                                // key is rendered as the text null by the string template.
                                val callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=${fragment.paymentParams["upi_order_id"]}"


                                // The four string arguments come from paymentParams under
                                // upi_order_id, upi_mid, upi_token and upi_amount in that order,
                                // followed by the callback address.
                                val requestModel: e3.f_2 = e3.f_2(
                                    "${fragment.paymentParams["upi_order_id"]}",
                                    "${fragment.paymentParams["upi_mid"]}",
                                    "${fragment.paymentParams["upi_token"]}",
                                    "${fragment.paymentParams["upi_amount"]}",
                                    callbackUrl
                                )

                                val listener = PaymentTransactionCallback(fragment, 0)


                                val paymentRequestSender = xd.o_2(
                                    requestModel,
                                    listener
                                )



                                paymentRequestSender.d = false
                                paymentRequestSender.c = "https://securegw.paytm.in/theia/api/v1/showPaymentPage"
                                paymentRequestSender.c(fragment.requireActivity(), 100)
                            }

                            // The dialog is dismissed after either path; if dismissing throws, the
                            // user is asked to check that an account is registered in the chosen
                            // app and the stack trace is printed.
                            try {
                                dialog.dismiss()
                            } catch (e: Exception) {
                                Toast.makeText(activity, "Please verify, if account added / registered in that app", Toast.LENGTH_SHORT).show()
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // Same flow as case 16, with WebDetails serving directly as the context for the
            // loading dialog and the transaction instead of going through requireActivity.
            17 -> {
                val selectedList = target as List<Boolean>
                val activity = payload as Activity
                val details = extra as WebDetails
                val dialog = dialog as Dialog

                if (!selectedList.contains(true)) {
                    Toast.makeText(activity, "Select any one of the Payment method", Toast.LENGTH_SHORT).show()
                } else if (!WebViewUtils.isNetworkAvailable(activity)) {
                    WebViewUtils.showNoInternetToast(activity)
                } else {
                    for (i in selectedList.indices) {
                        if (selectedList[i]) {
                            if (details.installedUpiAppsList!![i].resolveInfo != null) {
                                WebViewUtils.createLoadingDialog(details, "Processing...").show()
                                val sdkRequest = UpiIntentRequestModel(
                                    "NONE",
                                    details.installedUpiAppsList!![i].appName,
                                    details.installedUpiAppsList!![i].resolveInfo.activityInfo
                                )
                                (details.paytmSdk)?.startTransaction(details, sdkRequest)
                            } else {
                                // Keys are read from extraParams here rather than paymentParams.
                                val callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=${details.extraParams["upi_order_id"]}"
                                val requestModel = e3.f_2(
                                    "${details.extraParams["upi_order_id"]}",
                                    "${details.extraParams["upi_mid"]}",
                                    "${details.extraParams["upi_token"]}",
                                    "${details.extraParams["upi_amount"]}",
                                    callbackUrl
                                )

                                val listener = PaymentTransactionCallback(details, 2)

                                val paymentRequestSender = xd.o_2(
                                    requestModel,
                                    listener
                                )

                                paymentRequestSender.d = false
                                paymentRequestSender.c = "https://securegw.paytm.in/theia/api/v1/showPaymentPage"
                                paymentRequestSender.c(details, 100)
                            }

                            try {
                                dialog.dismiss()
                            } catch (e: Exception) {
                                Toast.makeText(activity, "Please verify, if account added / registered in that app", Toast.LENGTH_SHORT).show()
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // Same flow again for WebDetailsSingle, whose parameters live in paramMap; its
            // callback object is created inline in the sender's constructor call.
            18 -> {
                val checkedList = target as List<Boolean>
                val activity = payload as Activity
                val webDetailsSingle = extra as WebDetailsSingle
                val dialog = dialog as Dialog

                if (!checkedList.contains(true)) {
                    Toast.makeText(activity, "Select any one of the Payment method", Toast.LENGTH_SHORT).show()
                } else if (!WebViewUtils.isNetworkAvailable(activity)) {
                    WebViewUtils.showNoInternetToast(activity)
                } else {
                    for (i in checkedList.indices) {
                        if (checkedList[i]) {
                            if (webDetailsSingle.installedUpiAppsList!![i].resolveInfo != null) {
                                WebViewUtils.createLoadingDialog(webDetailsSingle, "Processing...").show()
                                val model = UpiIntentRequestModel(
                                    "NONE",
                                    webDetailsSingle.installedUpiAppsList!![i].appName,
                                    webDetailsSingle.installedUpiAppsList!![i].resolveInfo.activityInfo
                                )
                                (webDetailsSingle.paytmSdk)?.startTransaction(webDetailsSingle, model)
                            } else {
                                val callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=${webDetailsSingle.paramMap["upi_order_id"]}"
                                val requestModel = e3.f_2(
                                    "${webDetailsSingle.paramMap["upi_order_id"]}",
                                    "${webDetailsSingle.paramMap["upi_mid"]}",
                                    "${webDetailsSingle.paramMap["upi_token"]}",
                                    "${webDetailsSingle.paramMap["upi_amount"]}",
                                    callbackUrl
                                )

                                val paymentRequestSender = xd.o_2(
                                    requestModel,
                                    PaymentTransactionCallback(webDetailsSingle, 3)
                                )

                                paymentRequestSender.d = false
                                paymentRequestSender.c = "https://securegw.paytm.in/theia/api/v1/showPaymentPage"
                                paymentRequestSender.c(webDetailsSingle, 100)
                            }

                            try {
                                dialog.dismiss()
                            } catch (e: Exception) {
                                Toast.makeText(activity, "Please verify, if account added / registered in that app", Toast.LENGTH_SHORT).show()
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            // Restore dialog for Main_open_new; main.enabled picks between restoring from the file
            // at backupPath and letting the user pick a file through the system chooser.
            19 -> {
                var main = target as Main_open_new
                var backupPath = payload as String
                var dialog = dialog as Dialog
                var binding = extra as android.support.v4.media.MergedKindHolder
                if (!main.enabled) {
                    // When the file is absent the dialog stays open and shows File Not Found in
                    // binding.i instead.
                    if (File(backupPath).exists()) {
                        // The last argument true makes the progress dialog indeterminate; it is
                        // passed to the handler below together with main.
                        var progress = ProgressDialog.show(
                            main,
                            "sample_app_saved",
                            "Creating Restore Please wait....",
                            true
                        )
                        // Looper.myLooper() is non-null here because click callbacks run on the
                        // main thread, so the handler is bound to the main looper while the thread
                        // runs separately after start().
                        DbTaskThread(
                            main, android.support.v4.media.MergedHandler(
                                progress, main,
                                Looper.myLooper()!!, 4
                            ), 5
                        ).start()
                        // The restore dialog closes right after the thread starts, without waiting
                        // for it.
                        dialog.dismiss()
                    } else {
                        (binding.i as TextView).visibility = View.VISIBLE
                        (binding.i as TextView).text = "File Not Found"
                    }
                } else {
                    var i = Intent(Intent.ACTION_GET_CONTENT)
                    i.type = "*/*"
                    var chooser = Intent.createChooser(i, "Open folder")
                    main.backupLauncher.launch(chooser)
                    dialog.dismiss()
                }
            }
            // Feedback form: the binding arrives in target and the screen in payload, unlike the
            // other branches where target holds the screen or a value.
            20 -> {
                val main = payload as Main_open_new
                val mail_id = extra as String
                val dialog = dialog as Dialog
                val binding = target as SendFeedbackBinding
                // Whitespace-only input counts as empty and only shows a prompt toast; the dialog
                // stays open.
                if ((binding.editText1 as AppCompatEditText).text.toString().trim().isEmpty()) {
                    CalendarUtils.showCenteredToast(main, "మీ అభిప్రాయాలను టైప్ చేయండి")
                } else {
                    val imm =
                        main.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden before the network check, so it closes even when
                    // sending is refused for being offline.
                    imm.hideSoftInputFromWindow((binding.editText1 as AppCompatEditText).windowToken, 0)

                    if (CalendarUtils.isNetworkAvailable(main)) {
                        // For text Good and mail_id M the message is Good, a blank line, then M.
                        val message = (binding.editText1 as AppCompatEditText).text.toString() + "\n\n" + mail_id
                        // For mailTxt A and mobileTxt B this is A - B; the device's ANDROID_ID is
                        // added after a blank line to form appIdentifier.
                        val app =
                            ((binding.mailTxt as AppCompatEditText).text).toString() + " - " + ((binding.mobileTxt as AppCompatEditText).text).toString()
                        val android_id = Settings.Secure.getString(
                            main.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )

                        val appIdentifier = "$app\n\nAndroid Id : $android_id"
                        // The send runs on the IO dispatcher in main's lifecycle scope, calling
                        // invokeSuspend directly with Unit.
                        main.lifecycleScope.launch(Dispatchers.IO) {
                            FeedbackSender(
                                message,
                                appIdentifier,
                                main,
                                null
                            ).invokeSuspend(Unit)
                        }

                        // The thanks toast and the dismiss follow immediately after launch,
                        // without waiting for the send to finish or checking its result.
                        CalendarUtils.showCenteredToast(
                            main, "మీ అభిప్రాయం పంపబడింది, ధన్యవాదాలు"
                        )

                        dialog.dismiss()
                    } else {
                        // Offline: only a toast is shown and the dialog stays open, so the typed
                        // text is kept.
                        CalendarUtils.showCenteredToast(
                            main, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి "
                        )
                    }
                }

            }
            else -> {
                // Sound choice from ChildAdapter's dialog; reached by any actionId outside 0 to
                // 20.
                val holder = extra as SoundListHolder
                // holder1.element is read when the click happens, not when the listener is built,
                // so later changes to it are what get saved.
                val holder1 = payload as refs.IntRef

                val inflater = target as ChildAdapter

                val dialog = dialog as Dialog

                // holder1.element is stored under "sund_chk1" and then used as an index into soundNames,
                // so it must be within that list's range.
                inflater.sharedPreference.putInt(
                    inflater.getContext(),
                    "sund_chk1",
                    holder1.element
                )
                // The label shows the name at the stored index, keeping it in step with the saved
                // preference.
                holder.binding.soundText.text =
                    holder.soundNames[holder1.element]

                dialog.dismiss()
            }
        }
    }

    /**
     * General form: each argument goes to the slot of the same name, so callers pass objects in
     * the positions the chosen branch casts them from.
     */
    constructor(target: Any?, payload: Any?, extra: Any?, dialog: Any?, actionId : Int) {
        this.actionId = actionId
        this.target = target
        this.payload = payload
        this.dialog = dialog
        this.extra = extra
    }


    /**
     * Puts activity in target, config in payload and product in extra; the id decides which branch
     * will cast them.
     */
    constructor(
        activity: AppCompatActivity,
        config: Any?,
        dialog: Dialog?,
        product: Any?,
        id: Int
    ) {

        actionId = id
        target = activity
        payload = config
        this.dialog = dialog
        extra = product
    }


    /**
     * Always builds action 0; despite the parameter names, the ArrayList named id goes to target,
     * the list named target to payload and activity to extra, which is the arrangement case 0
     * reads.
     */
    constructor(id: ArrayList<*>, activity: Homam_Payment_Activity, target: List<*>, view: Dialog) {
        actionId = 0
        this.target = id
        payload = target
        extra = activity
        dialog = view
    }

    /**
     * Fills target and payload with the two strings and extra with the screen; with id 6, 7, 9,
     * 11, 13 or 15 this is the layout those branches cast.
     */
    constructor(config: String, view: Dialog, product: String, activity: Any?, id: Int) {
        actionId = id
        target = config
        dialog = view
        payload = product
        extra = activity
    }



}
