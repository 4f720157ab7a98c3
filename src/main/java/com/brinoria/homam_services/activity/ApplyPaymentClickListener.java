/*
 * Routes a click to one of many unrelated UI handlers, chosen by an integer case id fixed when the
 * listener is built. Each listener carries up to three objects whose types depend on that case id,
 * and onClick casts them back before acting. Some cases hand off to a static method on the owning
 * screen. Others do the work inline: they validate dialog input, write to SQLite tables, start
 * activities or a payment flow, or move a page pager. A listener whose case id and objects
 * disagree fails with a ClassCastException at click time, not when it is built.
 */
package com.brinoria.homam_services.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.MergedPartsHolder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.PaymentTransactionCallback;
import com.google.android.gms.internal.ads.HomeSectionShareBinding;
import com.google.android.gms.internal.ads.CalculatorFilterBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.android.material.textfield.TextInputEditText;

import app.babyname.ui.LetterViewHolder;
import app.babyname.ui.LetterViewHolder2;
import app.babyname.ui.NameListAdapter;
import app.paytm.bridge.PaytmSdkBridge;
import brinoria.telugu.calendar.R;
import checkout.ClientBuilder;
import dialogs.FilterDateDialog;
import formatting.NumberFormatter;
import app.db.util.PaymentRequestSender;
import app.db.util.PaymentSdkUtils;
import app.tools2.HomeFragment;
import homebuttons.HomeButtonConstants;
import adapters.SavedHomeAdapter;
import app.adapters.NumberParser;
import app.launcher.HomeActionHandler;
import app.cashbook.listeners.FilterClickListener;
import pages.GotoPageBinding;
import refs.IntRef;
import refs.ReasonStatus;
import strings.StringUtils2;
import app.calendar.util.CalendarUtils;
import app.sharing.ShareTarget;
import app.update.WebViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.matrimony_lib.Fragments.Mat_Customer_Care;
import brinoria.matrimony_lib.Fragments.Mat_Dashboard;
import brinoria.matrimony_lib.Fragments.Mat_Filter_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Match_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Fragments.Mat_See_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_four_fragment;
import brinoria.pdf.store.library.MainActivity;
import brinoria.telugu.baby.names.telugubabyname.BoyChildName;
import brinoria.telugu.baby.names.telugubabyname.BoyList;
import brinoria.telugu.baby.names.telugubabyname.GirlChildName;
import brinoria.telugu.baby.names.telugubabyname.GirlList;
import brinoria.telugu.calendar.activity.App_search_Activity1;
import brinoria.telugu.calendar.activity.Cat_Arrange_Activity;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.PuranaluActivity;
import brinoria.telugu.calendar.activity.Temp_date_2;

/** Click listener shared by several screens; {@link #caseId} selects which handler runs. */
public final class ApplyPaymentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 21 each have their own case, and any other value
     * falls through to the default branch, which handles the go-to-page dialog.
     */
    public final int caseId;
    /**
     * The meaning and runtime type of first, second and third depend entirely on caseId. Each
     * branch casts them to the types it expects, so callers must pass them in the order that
     * branch reads them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor. The case id comes last, and the three objects are stored as given, with
     * no type checks.
     */
    public ApplyPaymentClickListener(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Dispatches on caseId. Every branch returns after handling its click, and the only exceptions
     * thrown on purpose are the uninitialized-property and missing-view errors raised inside some
     * branches.
     */
    @Override
    public final void onClick(View view) {
        // Shared loop counter starting at 0. It is used by the reason-reselection loop in case 1
        // and the payment-method loop in case 13, and each of those branches reads it at most once
        // per click.
        int index = 0;
        switch (this.caseId) {
            case 0:
                // Case 0 forwards the OTP resend click, with the activity, a TextView and an
                // IntRef, to a static handler on the OTP screen.
                Homam_Otp_activity.onResendOtpClick((Homam_Otp_activity) this.first, (TextView) this.second, (IntRef) this.third, view);
                return;
            case 1:
                // Case 1 handles the add-reason dialog. It reads the typed reason, rejects it if
                // it is blank or already listed, stores it in ReasonTable, reloads the reasons,
                // selects the new one in the spinner and closes the dialog.
                Expense_AddExpenseActivity expense_AddExpenseActivity = (Expense_AddExpenseActivity) this.first;
                Dialog dialog = (Dialog) this.second;
                ReasonStatus reasonStatus = (ReasonStatus) this.third;
                Intrinsics.checkNotNullParameter(expense_AddExpenseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(reasonStatus, "$dialogStatus");
                View findViewById = dialog.findViewById(R.id.reason1);
                Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.reason1)");
                // The EditText and its current text are saved on the activity before validation,
                // so the activity keeps them even when a toast rejects the input.
                EditText reasonInput = (EditText) findViewById;
                expense_AddExpenseActivity.editText = reasonInput;
                String enteredText = reasonInput.getText().toString();
                Intrinsics.checkNotNullParameter(enteredText, "<set-?>");
                expense_AddExpenseActivity.pendingText = enteredText;
                EditText editText = expense_AddExpenseActivity.editText;
                if (editText != null) {
                    String enteredReason = editText.getText().toString();
                    Intrinsics.checkNotNullParameter(enteredReason, "<set-?>");
                    expense_AddExpenseActivity.reason2 = enteredReason;
                    // Blank input is rejected after trimming, and the dialog stays open. For
                    // example "   " trims to an empty string of length 0, which leads to the
                    // "Enter valid reason" toast.
                    if (StringUtils2.trim(expense_AddExpenseActivity.getReason2()).toString().length() != 0) {
                        ArrayList arrayList = expense_AddExpenseActivity.reasons;
                        int size = arrayList.size();
                        int reasonIndex = 0;
                        // Linear duplicate scan over the current reasons list using equals on the
                        // trimmed text, so the match is exact and case-sensitive: "Food" blocks
                        // "Food" but not "food". A match shows a toast and returns without
                        // touching the database.
                        while (true) {
                            if (reasonIndex < size) {
                                if (Intrinsics.areEqual(arrayList.get(reasonIndex), StringUtils2.trim(expense_AddExpenseActivity.getReason2()).toString())) {
                                    Toast.makeText(expense_AddExpenseActivity, "Already have this reason", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                reasonIndex++;
                            } else {
                                // Marks the dialog status as handled before any database write.
                                // The flag is raised whichever of the branches below runs.
                                reasonStatus.value = true;
                                // String.valueOf turns a missing "from" extra into the text
                                // "null". That value matches none of the four origins below, so in
                                // that case no row is written, yet the reload and dismissal still
                                // happen.
                                expense_AddExpenseActivity.intentFrom = String.valueOf(expense_AddExpenseActivity.getIntent().getStringExtra("from"));
                                // Only the exact inputs made of one, three or five single quotes
                                // take the else branch. There each quote is doubled and the
                                // placeholder row is renamed without a Reasontype filter, and no
                                // new placeholder row is inserted.
                                if (!Intrinsics.areEqual(expense_AddExpenseActivity.getReason2(), "'") && !Intrinsics.areEqual(expense_AddExpenseActivity.getReason2(), "'''") && !Intrinsics.areEqual(expense_AddExpenseActivity.getReason2(), "'''''")) {
                                    if (Intrinsics.areEqual(expense_AddExpenseActivity.getIntentFrom(), "addIncome")) {
                                        // Placeholder pattern: the existing 'ADD NEW REASON' row
                                        // of this type is renamed to the new reason, and then a
                                        // fresh placeholder is inserted. The order matters,
                                        // because inserting first would let the UPDATE rename both
                                        // placeholder rows.
                                        expense_AddExpenseActivity.getDatabase().execSQL("UPDATE  ReasonTable SET REASON = ? WHERE REASON = 'ADD NEW REASON' and Reasontype = 'INCOME' ", new Object[]{StringUtils2.trim(expense_AddExpenseActivity.getReason2()).toString()});
                                        expense_AddExpenseActivity.getDatabase().execSQL("insert into ReasonTable (REASON,Reasontype) values ('ADD NEW REASON', 'INCOME')");
                                    } else if (Intrinsics.areEqual(expense_AddExpenseActivity.getIntentFrom(), "addExpense")) {
                                        // Same rename-then-reinsert sequence as for income, scoped
                                        // to Reasontype 'EXPENSE'.
                                        expense_AddExpenseActivity.getDatabase().execSQL("UPDATE  ReasonTable SET REASON = ? WHERE REASON = 'ADD NEW REASON' and Reasontype = 'EXPENSE' ", new Object[]{StringUtils2.trim(expense_AddExpenseActivity.getReason2()).toString()});
                                        expense_AddExpenseActivity.getDatabase().execSQL("insert into ReasonTable (REASON, Reasontype) values ('ADD NEW REASON', 'EXPENSE' )");
                                    } else if (Intrinsics.areEqual(expense_AddExpenseActivity.getIntentFrom(), "editIncome")) {
                                        // Editing an income uses the same statements as adding
                                        // one, so both origins produce identical rows.
                                        expense_AddExpenseActivity.getDatabase().execSQL("UPDATE  ReasonTable SET REASON = ? WHERE REASON = 'ADD NEW REASON' and Reasontype = 'INCOME' ", new Object[]{StringUtils2.trim(expense_AddExpenseActivity.getReason2()).toString()});
                                        expense_AddExpenseActivity.getDatabase().execSQL("insert into ReasonTable (REASON,Reasontype) values ('ADD NEW REASON', 'INCOME')");
                                    } else if (Intrinsics.areEqual(expense_AddExpenseActivity.getIntentFrom(), "editExpense")) {
                                        // Editing an expense mirrors the add-expense statements.
                                        expense_AddExpenseActivity.getDatabase().execSQL("UPDATE  ReasonTable SET REASON = ? WHERE REASON = 'ADD NEW REASON' and Reasontype = 'EXPENSE' ", new Object[]{StringUtils2.trim(expense_AddExpenseActivity.getReason2()).toString()});
                                        expense_AddExpenseActivity.getDatabase().execSQL("insert into ReasonTable (REASON, Reasontype) values ('ADD NEW REASON', 'EXPENSE' )");
                                    }
                                } else {
                                    // Doubling each quote keeps the value a valid SQL string
                                    // literal. For example the single-quote input "'" becomes "''"
                                    // inside the surrounding quotes.
                                    expense_AddExpenseActivity.getDatabase().execSQL("UPDATE  ReasonTable SET REASON = '" + StringUtils2.trim(StringUtils2.replace(expense_AddExpenseActivity.getReason2(), "'", "''")).toString() + "' WHERE REASON = 'ADD NEW REASON' ");
                                }
                                // Reloads the reasons from the database, then tells the adapter so
                                // the spinner redraws with the new entry.
                                expense_AddExpenseActivity.loadReasons();
                                ArrayAdapter arrayAdapter = expense_AddExpenseActivity.myAdapter;
                                // A myAdapter that was never initialised raises the
                                // uninitialized-property error here instead of a plain
                                // NullPointerException.
                                if (arrayAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                                    throw null;
                                }
                                arrayAdapter.notifyDataSetChanged();
                                // This looks up the trimmed getReason2() after the reload. When
                                // no entry is equal, the spinner keeps its previous selection.
                                int reasonCount = arrayList.size();
                                while (true) {
                                    if (index < reasonCount) {
                                        if (Intrinsics.areEqual(arrayList.get(index), StringUtils2.trim(expense_AddExpenseActivity.getReason2()).toString())) {
                                            expense_AddExpenseActivity.getMySpinner().setSelection(index);
                                            break;
                                        } else {
                                            index++;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                // The dialog is dismissed only on this success path. Every
                                // validation failure above returns with the dialog still open so
                                // the user can correct the input.
                                dialog.dismiss();
                                return;
                            }
                        }
                    } else {
                        Toast.makeText(expense_AddExpenseActivity, "Enter valid reason ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("reason1");
                    throw null;
                }
            case 2:
                // Case 2 builds and shows the custom date-range dialog for the cashbook filter.
                // Start and end fields are prefilled from the activity's two calendars, and click
                // handlers are attached to both date fields and the done button.
                Expense_Cashbook_Filter expense_Cashbook_Filter = (Expense_Cashbook_Filter) this.first;
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.second;
                CalculatorFilterBinding filterScope = (CalculatorFilterBinding) this.third;
                int filterIndex = Expense_Cashbook_Filter.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(expense_Cashbook_Filter, "this$0");
                Intrinsics.checkNotNullParameter(simpleDateFormat, "$df");
                Intrinsics.checkNotNullParameter(filterScope, "$this_with");
                // The dialog uses a device-default light dialog theme with no action bar and a
                // minimum width.
                FilterDateDialog filterDateDialog = new FilterDateDialog(expense_Cashbook_Filter, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                Window window = filterDateDialog.getWindow();
                Intrinsics.checkNotNull(window);
                // With a transparent window background only the inflated layout draws a
                // background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Inflated with a null parent because the layout becomes the dialog's whole
                // content view below.
                View inflate = filterDateDialog.getLayoutInflater().inflate(R.layout.expense_customdate_dialog, null, false);
                // viewId always holds the id of the view most recently looked up, so the exception
                // at the end of this case names the first required view that was missing.
                int viewId = R.id.done_btn;
                TextView doneButton = (TextView) PaymentSdkUtils.findViewByIdRecursive(viewId, inflate);
                if (doneButton != null) {
                    viewId = R.id.enddate;
                    TextView endDateView = (TextView) PaymentSdkUtils.findViewByIdRecursive(viewId, inflate);
                    if (endDateView != null) {
                        viewId = R.id.startdate;
                        TextView startDateView = (TextView) PaymentSdkUtils.findViewByIdRecursive(viewId, inflate);
                        if (startDateView != null) {
                            viewId = R.id.today_filter;
                            LinearLayout todayFilter = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(viewId, inflate);
                            if (todayFilter != null) {
                                viewId = R.id.week_filter;
                                LinearLayout weekFilter = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(viewId, inflate);
                                if (weekFilter != null) {
                                    // Groups the root layout and the five looked-up views in one
                                    // holder and stores it on the activity. Later code here reads
                                    // the start field as H, the end field as G and the done button
                                    // as F.
                                    MergedPartsHolder dateBinding = new MergedPartsHolder((LinearLayout) inflate, doneButton, endDateView, startDateView, todayFilter, weekFilter, 11);
                                    expense_Cashbook_Filter.bindingDialog = dateBinding;
                                    filterDateDialog.setContentView((LinearLayout) inflate);
                                    Calendar startCalendar = expense_Cashbook_Filter.myCalendar;
                                    // myCalendar must already be initialised, or the
                                    // uninitialized-property error is raised before the dialog
                                    // appears.
                                    if (startCalendar == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                                        throw null;
                                    }
                                    ((TextView) dateBinding.H).setText(simpleDateFormat.format(startCalendar.getTime()));
                                    Calendar startTagCalendar = expense_Cashbook_Filter.myCalendar;
                                    if (startTagCalendar == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                                        throw null;
                                    }
                                    ((TextView) dateBinding.H).setTag(Long.valueOf(startTagCalendar.getTimeInMillis()));
                                    // The end field is filled the same way, from myCalendar2.
                                    Calendar endCalendar = expense_Cashbook_Filter.myCalendar2;
                                    if (endCalendar == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
                                        throw null;
                                    }
                                    ((TextView) dateBinding.G).setText(simpleDateFormat.format(endCalendar.getTime()));
                                    Calendar endTagCalendar = expense_Cashbook_Filter.myCalendar2;
                                    if (endTagCalendar == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
                                        throw null;
                                    }
                                    ((TextView) dateBinding.G).setTag(Long.valueOf(endTagCalendar.getTimeInMillis()));
                                    ((TextView) dateBinding.H).setOnClickListener(new FilterClickListener(expense_Cashbook_Filter, 1));
                                    ((TextView) dateBinding.G).setOnClickListener(new FilterClickListener(expense_Cashbook_Filter, 2));
                                    ((TextView) dateBinding.F).setOnClickListener(new ActionClickListener(expense_Cashbook_Filter, filterScope, dateBinding, filterDateDialog, 1));
                                    // show is called only when the dialog is not already on
                                    // screen.
                                    if (filterDateDialog.isShowing()) {
                                        return;
                                    }
                                    filterDateDialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached when any of the five required views is absent from the inflated layout.
                // The message contains the resource name for viewId, which is the first missing
                // view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            case 3:
                // Case 3 creates a new shop or business account from the dialog's name field and
                // makes it the active one.
                EditText nameInput = (EditText) this.first;
                Expense_MainActivity expense_MainActivity = (Expense_MainActivity) this.second;
                Dialog accountDialog = (Dialog) this.third;
                int mainIndex = Expense_MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(expense_MainActivity, "this$0");
                Intrinsics.checkNotNullParameter(accountDialog, "$dialog");
                // A name that is empty after trimming is rejected with a toast, and the dialog
                // stays open.
                if (StringUtils2.trim(nameInput.getText().toString()).toString().length() != 0) {
                    // Single quotes are doubled because the name is placed inside quoted SQL
                    // literals. For example "Ram's" becomes "Ram''s", both in the lookup and in
                    // the insert.
                    String accountName = StringUtils2.replace(StringUtils2.trim(nameInput.getText().toString()).toString(), "'", "''");
                    // Counts the existing accounts with exactly this name. The cursor is closed as
                    // soon as the count is read, and any non-zero count leads to the "Name already
                    // exist." toast.
                    Cursor accountCursor = expense_MainActivity.getDatabase().rawQuery("SELECT * FROM accountTable where ac_name='" + accountName + "'", null);
                    int existingCount = accountCursor.getCount();
                    accountCursor.close();
                    if (existingCount == 0) {
                        // Clears the active flag on every account currently marked '1' before
                        // inserting, so the newly inserted account is the one left marked active.
                        expense_MainActivity.getDatabase().execSQL("UPDATE  accountTable SET isActive = '0' WHERE isActive = '1'");
                        expense_MainActivity.getDatabase().execSQL("insert into accountTable (ac_name,isActive) values ('" + accountName + "','1' )");
                        ViewPager mainViewPager = (ViewPager) expense_MainActivity.getBinding().mainViewPager;
                        Intrinsics.checkNotNullExpressionValue(mainViewPager, "binding.mainViewPager");
                        // Rebuilds the pager's pages and refreshes the displayed active account
                        // name only after both SQL statements have run, so both read the new
                        // state.
                        expense_MainActivity.setupViewPager(mainViewPager);
                        expense_MainActivity.loadActiveAccountName();
                        accountDialog.dismiss();
                        return;
                    }
                    Toast.makeText(expense_MainActivity, "Name already exist.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(expense_MainActivity, "Enter shop/business name to create.", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                // Cases 4 to 12 each cast the three objects to the types their static handler
                // expects and forward the clicked view unchanged.
                DiyaMyAccount.onItemClick((DiyaMyAccount.RecyclerViewAdapter) this.first, (RecyclerView.ViewHolder) this.second, (DiyaMyAccount) this.third, view);
                return;
            case 5:
                DiyaActivityMobileVerify.onTermsAcceptClicked((Dialog) this.first, (DiyaActivityMobileVerify) this.second, (AppCompatCheckBox) this.third, view);
                return;
            case 6:
                Mat_Customer_Care.submitFeedback((EditText) this.first, (Mat_Customer_Care) this.second, (Dialog) this.third, view);
                return;
            case 7:
                // Cases 7 and 10 pass two strings first and the screen object last, unlike the
                // dialog cases, where the screen sits in the middle.
                Mat_Dashboard.onCallClick((String) this.first, (String) this.second, (Mat_Dashboard) this.third, view);
                return;
            case 8:
                Mat_Filter_full_view_fragment.onConfirmTextClick((TextInputEditText) this.first, (Mat_Filter_full_view_fragment) this.second, (Dialog) this.third, view);
                return;
            case 9:
                Mat_Match_full_view_fragment.initVariableTextDialogConfirm((TextInputEditText) this.first, (Mat_Match_full_view_fragment) this.second, (Dialog) this.third, view);
                return;
            case 10:
                Mat_Matched_profile.onCallButtonClicked((String) this.first, (String) this.second, (Mat_Matched_profile) this.third, view);
                return;
            case 11:
                Mat_See_full_view_fragment.onInitializeConfirmClick((TextInputEditText) this.first, (Mat_See_full_view_fragment) this.second, (Dialog) this.third, view);
                return;
            case 12:
                Mat_Step_four_fragment.onConformSubmitClick((Context) this.first, (Mat_Step_four_fragment) this.second, (Dialog) this.third, view);
                return;
            case 13:
                // Case 13 starts payment for the selected method. The Boolean list marks which
                // entries are selected, and its positions line up with installedUpiAppsList.
                List list = (List) this.first;
                Activity activity = (Activity) this.second;
                MainActivity mainActivity = (MainActivity) this.third;
                int initialState = MainActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(list, "$check_list");
                Intrinsics.checkNotNullParameter(activity, "$context");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // With no selected entry the click ends at a toast and nothing is launched.
                if (!list.contains(Boolean.TRUE)) {
                    Toast.makeText(activity, "Select any one of the Payment method", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without a network connection a toast is shown and no payment is attempted.
                if (!WebViewUtils.INSTANCE.isNetworkAvailable(activity)) {
                    WebViewUtils.INSTANCE.showNoInternetToast(activity);
                    return;
                }
                int methodCount = list.size();
                // Walks every entry and starts a transaction for each one marked true, so if
                // several were true, several transactions would be started in order.
                while (index < methodCount) {
                    if (((Boolean) list.get(index)).booleanValue()) {
                        ArrayList upiApps = mainActivity.installedUpiAppsList;
                        Intrinsics.checkNotNull(upiApps);
                        // An entry with resolveInfo is an installed app, which is launched
                        // directly through an intent request. An entry without it goes through the
                        // web payment page flow in the else branch.
                        if (((ShareTarget) upiApps.get(index)).resolveInfo != null) {
                            // A "Processing..." loading dialog is shown before launching, and
                            // nothing in this branch dismisses it.
                            WebViewUtils.INSTANCE.createLoadingDialog(mainActivity, "Processing...").show();
                            ArrayList upiAppsForName = mainActivity.installedUpiAppsList;
                            Intrinsics.checkNotNull(upiAppsForName);
                            String appName = ((ShareTarget) upiAppsForName.get(index)).appName;
                            Intrinsics.checkNotNullExpressionValue(appName, "installedUpiAppsList!![i].appName");
                            ArrayList upiAppsForInfo = mainActivity.installedUpiAppsList;
                            Intrinsics.checkNotNull(upiAppsForInfo);
                            ActivityInfo activityInfo = ((ShareTarget) upiAppsForInfo.get(index)).resolveInfo.activityInfo;
                            Intrinsics.checkNotNullExpressionValue(activityInfo, "installedUpiAppsList!![i].resolveInfo.activityInfo");
                            // The request pairs the literal "NONE" with the app name and the
                            // ActivityInfo of the app to launch.
                            UpiIntentRequestModel upiIntentRequestModel = new UpiIntentRequestModel("NONE", appName, activityInfo);
                            BasePaytmSDK basePaytmSDK = mainActivity.paytmSdk;
                            // If the SDK instance is null, no transaction starts, although the
                            // loading dialog was already shown.
                            if (basePaytmSDK != null) {
                                basePaytmSDK.startTransaction(mainActivity, upiIntentRequestModel);
                            }
                        } else {
                            // The callback URL is a fixed callback base with the upi_order_id
                            // value from responseParams appended as the ORDER_ID parameter.
                            String callbackUrl = CursorResponseHelpers.appendMapValue(mainActivity.responseParams, "upi_order_id", new StringBuilder("https://securegw.paytm.in/theia/paytmCallback?ORDER_ID="));
                            // String.valueOf turns any missing key in responseParams into the text
                            // "null" rather than failing.
                            String orderId = String.valueOf(mainActivity.responseParams.get("upi_order_id"));
                            String mid = String.valueOf(mainActivity.responseParams.get("upi_mid"));
                            String token = String.valueOf(mainActivity.responseParams.get("upi_token"));
                            String amount = String.valueOf(mainActivity.responseParams.get("upi_amount"));
                            ClientBuilder clientBuilder = new ClientBuilder(orderId, mid, token, amount, callbackUrl);
                            PaymentTransactionCallback paymentCallback = new PaymentTransactionCallback(mainActivity, 1);
                            PaymentRequestSender paymentRequestSender = new PaymentRequestSender(clientBuilder, paymentCallback);
                            // Both settings must be assigned before startTransaction, which
                            // launches the payment page with request code 100.
                            paymentRequestSender.invokeEnabled = false;
                            paymentRequestSender.paymentPageUrl = "https://securegw.paytm.in/theia/api/v1/showPaymentPage";
                            paymentRequestSender.startTransaction(mainActivity, 100);
                        }
                    }
                    index++;
                }
                return;
            case 14:
                // Case 14 opens the boy-name list for the letter shown in the clicked row, passing
                // the letter under the extra key "boyname".
                LetterViewHolder letterViewHolder = (LetterViewHolder) this.first;
                NameListAdapter nameListAdapter = (NameListAdapter) this.second;
                BoyChildName boyChildName = (BoyChildName) this.third;
                Intrinsics.checkNotNullParameter(letterViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(nameListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(boyChildName, "this$1");
                Intent boyIntent = new Intent(nameListAdapter.context, BoyList.class).putExtra("boyname", letterViewHolder.letterText.getText().toString());
                boyChildName.startActivity(boyIntent);
                return;
            case 15:
                // Case 15 mirrors case 14 for girl names, but the extra key is "name", so the
                // receiving screens expect different keys.
                LetterViewHolder2 girlHolder = (LetterViewHolder2) this.first;
                NameListAdapter girlAdapter = (NameListAdapter) this.second;
                GirlChildName girlChildName = (GirlChildName) this.third;
                Intrinsics.checkNotNullParameter(girlHolder, "$holder");
                Intrinsics.checkNotNullParameter(girlAdapter, "this$0");
                Intrinsics.checkNotNullParameter(girlChildName, "this$1");
                Intent girlIntent = new Intent(girlAdapter.context, GirlList.class).putExtra("name", girlHolder.letterView.getText().toString());
                girlChildName.startActivity(girlIntent);
                return;
            case 16:
                // Case 16 deletes one saved home button after the user confirms in the dialog.
                SavedHomeAdapter savedHomeAdapter = (SavedHomeAdapter) this.first;
                View tagView = (View) this.second;
                Dialog deleteDialog = (Dialog) this.third;
                int buttonCount = HomeButtonConstants.count;
                Intrinsics.checkNotNullParameter(savedHomeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(deleteDialog, "$no_datefun");
                // The database is opened on every click.
                SQLiteDatabase openOrCreateDatabase = savedHomeAdapter.context.openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
                Intrinsics.checkNotNullExpressionValue(openOrCreateDatabase, "openOrCreateDatabase(...)");
                // The second view's tag must hold the item's list position as an integer string.
                // Any other tag makes parseInt throw before anything is deleted.
                int parseInt = Integer.parseInt(tagView.getTag().toString());
                ArrayList savedButtons = savedHomeAdapter.items;
                // The row is deleted by the item's stored "position" value, which is separate from
                // its list index.
                openOrCreateDatabase.execSQL("Delete from home_button_saved where id='" + ((HashMap) savedButtons.get(parseInt)).get("position") + "'");
                // The database is closed before the in-memory list is updated, so a failure later
                // in this case does not leave it open.
                openOrCreateDatabase.close();
                // Removes the item by object, not by index, so when equal maps exist the first
                // equal one is removed. The tag is parsed again here.
                savedButtons.remove(savedButtons.get(Integer.parseInt(tagView.getTag().toString())));
                // Notifies the callback with the shortened list and sets the static change flag on
                // the arrange screen before the adapter redraws.
                savedHomeAdapter.callback.onListChanged(savedButtons);
                Cat_Arrange_Activity.hasChanges = true;
                savedHomeAdapter.notifyDataSetChanged();
                deleteDialog.dismiss();
                return;
            case 17:
                // Case 17 records a click on a search result. It is built by the three-argument
                // constructor at the end of this class.
                App_search_Activity1 app_search_Activity1 = (App_search_Activity1) this.first;
                String searchKey = (String) this.third;
                TextView titleView = (TextView) this.second;
                HomeActionHandler homeActionHandler = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(app_search_Activity1, "this$0");
                // Increments a per-key counter stored under "SEARCH_KEY_COUNT_" plus the key. For
                // example, a stored 2 becomes 3.
                app_search_Activity1.getSharedPreference().putInt(app_search_Activity1, CursorResponseHelpers.concat("SEARCH_KEY_COUNT_", searchKey), app_search_Activity1.getSharedPreference().getInt(app_search_Activity1, "SEARCH_KEY_COUNT_" + searchKey) + 1);
                SQLiteDatabase myDB = app_search_Activity1.getMyDB();
                String deleteTitle = titleView.getText().toString();
                // Quotes are doubled with a regex replace so the title fits in a SQL literal. For
                // example "Ram's" becomes "Ram''s".
                String escapedDeleteTitle = CursorResponseHelpers.matcher("'", "compile(...)", deleteTitle, "input", deleteTitle).replaceAll("''");
                Intrinsics.checkNotNullExpressionValue(escapedDeleteTitle, "replaceAll(...)");
                // Deleting before inserting removes earlier rows with this title, so the title
                // ends up with a single row in search_recent.
                myDB.execSQL("DELETE FROM search_recent where title = '" + escapedDeleteTitle + "';");
                SQLiteDatabase recentDb = app_search_Activity1.getMyDB();
                String insertTitle = titleView.getText().toString();
                String escapedInsertTitle = CursorResponseHelpers.matcher("'", "compile(...)", insertTitle, "input", insertTitle).replaceAll("''");
                Intrinsics.checkNotNullExpressionValue(escapedInsertTitle, "replaceAll(...)");
                recentDb.execSQL("INSERT INTO search_recent(title) values ('" + escapedInsertTitle + "');");
                // The title view's tag, not its text, is passed on to open the chosen item.
                App_search_Activity1.utils.handleImageClick(app_search_Activity1, titleView.getTag().toString());
                return;
            case 18:
                // Case 18 removes one entry from the recent-search list after the user confirms in
                // the dialog.
                App_search_Activity1 recentSearchActivity = (App_search_Activity1) this.first;
                ImageView imageView = (ImageView) this.second;
                Dialog recentDialog = (Dialog) this.third;
                HomeActionHandler recentHandler = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(recentSearchActivity, "this$0");
                Intrinsics.checkNotNullParameter(recentDialog, "$no_datefun");
                View searchCard = recentSearchActivity.searchCard;
                if (searchCard != null) {
                    // The search card is hidden before the row is deleted and the recent list is
                    // redrawn.
                    searchCard.setVisibility(View.GONE);
                    // The title is passed as a bound argument, taken from the image view's tag. A
                    // null tag becomes the text "null", which then matches only a row titled
                    // "null".
                    recentSearchActivity.getMyDB().execSQL("delete from  search_recent where title = ? ", new Object[]{String.valueOf(imageView.getTag())});
                    recentSearchActivity.showRecentSearches();
                    recentDialog.dismiss();
                    return;
                }
                // Reached only when searchCard was never initialised, before any row is deleted.
                Intrinsics.throwUninitializedPropertyAccessException("search_card");
                throw null;
            case 19:
                HomeSectionShareBinding shareBinding = (HomeSectionShareBinding) this.first;
                Main_open_new main_open_new = (Main_open_new) this.second;
                Dialog shareDialog = (Dialog) this.third;
                int sharePosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(shareBinding, "$this_run");
                Intrinsics.checkNotNullParameter(main_open_new, "this$0");
                Intrinsics.checkNotNullParameter(shareDialog, "$sharetc");
                if (((RadioButton) shareBinding.H).isChecked()) {
                    // The first option resets the month, ad and year preferences and stores
                    // today's date. It then opens the date screen with the JSON string and the
                    // "sharetc" flag set to "1".
                    CalendarUtils.showCenteredToast(main_open_new.getApplicationContext(), "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...");
                    main_open_new.getSharedPreference().putInt(main_open_new, "month_click", 0);
                    main_open_new.getSharedPreference().putInt(main_open_new, "adss_val", 0);
                    main_open_new.getSharedPreference().putString(main_open_new, "click_date1", "" + CalendarUtils.getTodayDate());
                    main_open_new.getSharedPreference().putString(main_open_new, "click_year", "");
                    Intent intent = new Intent(main_open_new, Temp_date_2.class);
                    String currentJson = HomeFragment.sharedText;
                    intent.putExtra("joson", PaytmSdkBridge.getJsonString());
                    intent.putExtra("sharetc", "1");
                    main_open_new.startActivity(intent);
                } else if (((RadioButton) shareBinding.I).isChecked()) {
                    CalendarUtils.showCenteredToast(main_open_new.getApplicationContext(), "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...");
                    main_open_new.shareText("రాశి ఫలాలు\n\n\nhttps://calendar.example/telugucalendar/rasipalan/rasifullviewtelugu.php?from=telugu_calendar\n\nరోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత Example తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!\n\nhttps://link.example/app");
                } else {
                    if (!((RadioButton) shareBinding.J).isChecked()) {
                        CalendarUtils.showCenteredToast(main_open_new, "ఏదైనా ఒక Option-ని మాత్రమే ఎంచుకోండి");
                        return;
                    }
                    CalendarUtils.showCenteredToast(main_open_new.getApplicationContext(), "లోడ్ అవుతోంది... కొద్దిసేపు వేచి ఉండండి...");
                    main_open_new.shareText("రోజువారీ తిధి, వార, నక్షత్ర పంచాంగం, రాశి ఫలాలు, పండుగ రోజులు, సెలవులు, శుభ ముహుర్తాలు,పురాణ ఇతిహాసాల కీలకమైన తేదీలు,నోటిఫికేషన్లు మరియు మరెన్నో ఈ ఉచిత Example తెలుగు క్యాలెండర్ డౌన్లోడ్ చేసుకోవడానికి క్రింది లింకును క్లిక్ చేయండి!\n\nhttps://link.example/app");
                }
                // Dismissed only after one of the options has been handled.
                shareDialog.dismiss();
                return;
            case 20:
                // Case 20 acts on the rating dialog according to the RatingBar value.
                HomeSectionShareBinding rateBinding = (HomeSectionShareBinding) this.first;
                Main_open_new rateActivity = (Main_open_new) this.second;
                Dialog rateDialog = (Dialog) this.third;
                int ratePosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(rateBinding, "$this_with");
                Intrinsics.checkNotNullParameter(rateActivity, "this$0");
                Intrinsics.checkNotNullParameter(rateDialog, "$rateUsDia");
                try {
                    // Only a rating of exactly 5.0 opens the store page for this package. A rating
                    // above 0 but below 5 goes to feedback, and 0 or less shows a toast with the
                    // dialog still open.
                    if (((RatingBar) rateBinding.M).getRating() == 5.0f) {
                        Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + rateActivity.getPackageName()));
                        rateActivity.startActivity(marketIntent);
                        rateDialog.dismiss();
                        return;
                    } else if (((RatingBar) rateBinding.M).getRating() <= 0.0f) {
                        Toast.makeText(rateActivity, "Please Give Us Rating", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        rateDialog.dismiss();
                        // The feedback dialog receives the rating as text. For example 3.5f
                        // becomes "3.5 star rating", and the rating dialog is dismissed first.
                        rateActivity.showFeedbackDialog(((RatingBar) rateBinding.M).getRating() + " star rating");
                        return;
                    }
                } catch (Exception unused) {
                    System.out.println();
                    return;
                }
            case 21:
                // Case 21 opens the chosen feature by title, then dismisses the exit dialog only
                // if the activity is not finishing.
                Main_open_new exitActivity = (Main_open_new) this.first;
                String finalTitlename = (String) this.second;
                Dialog exitDialog = (Dialog) this.third;
                int exitPosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(exitActivity, "this$0");
                Intrinsics.checkNotNullParameter(finalTitlename, "$finalTitlename");
                Intrinsics.checkNotNullParameter(exitDialog, "$exit_dia");
                exitActivity.openFeature(finalTitlename);
                if (exitActivity.isFinishing()) {
                    return;
                }
                exitDialog.dismiss();
                return;
            default:
                // The default branch handles the go-to-page dialog. It validates the typed page
                // number and moves the pager there.
                GotoPageBinding gotoPageBinding = (GotoPageBinding) this.first;
                PuranaluActivity puranaluActivity = (PuranaluActivity) this.second;
                Dialog gotoDialog = (Dialog) this.third;
                int pageIndex = PuranaluActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(gotoPageBinding, "$this_with");
                Intrinsics.checkNotNullParameter(puranaluActivity, "this$0");
                Intrinsics.checkNotNullParameter(gotoDialog, "$gotoDia");
                // An empty field is rejected first.
                if (NumberParser.length((EditText) gotoPageBinding.pageInput) == 0) {
                    CalendarUtils.showCenteredToast(puranaluActivity, "Enter page number");
                    return;
                }
                // Input longer than four characters is rejected before its value is compared, so
                // at most four digits reach the range checks.
                if (NumberParser.length((EditText) gotoPageBinding.pageInput) <= 4) {
                    // The typed page must be no greater than pageCount and not 0. For example,
                    // with 40 pages the value 41 is rejected with the "1 to 40" toast.
                    if (NumberFormatter.intValue((EditText) gotoPageBinding.pageInput) <= puranaluActivity.pageCount) {
                        if (NumberFormatter.intValue((EditText) gotoPageBinding.pageInput) != 0) {
                            // Pages are 1-based for the user while the pager index is 0-based. So
                            // typing 12 on item 4 calls setCurrentItem(11) and sets the label to "
                            // 12/ 40 ".
                            if (NumberFormatter.intValue((EditText) gotoPageBinding.pageInput) != ((ViewPager2) puranaluActivity.getPageBinding().m).getCurrentItem() + 1) {
                                ((ViewPager2) puranaluActivity.getPageBinding().m).setCurrentItem(Integer.parseInt("" + ((EditText) gotoPageBinding.pageInput).getText()) - 1);
                                ((TextView) puranaluActivity.getPageBinding().p).setText("  " + ((Object) ((EditText) gotoPageBinding.pageInput).getText()) + "/ " + puranaluActivity.pageCount + " ");
                                // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed after
                                // the jump.
                                puranaluActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                gotoDialog.dismiss();
                                return;
                            }
                            // Typing the page already shown leaves the pager as it is and reports
                            // the current 1-based page.
                            CalendarUtils.showCenteredToast(puranaluActivity, "You are already in page " + (((ViewPager2) puranaluActivity.getPageBinding().m).getCurrentItem() + 1));
                            return;
                        }
                        CalendarUtils.showCenteredToast(puranaluActivity, "Number should enter 1 to " + puranaluActivity.pageCount + " ");
                        return;
                    }
                    CalendarUtils.showCenteredToast(puranaluActivity, "Number should enter 1 to " + puranaluActivity.pageCount + " ");
                    return;
                }
                CalendarUtils.showCenteredToast(puranaluActivity, "Number should enter 1 to " + puranaluActivity.pageCount + " ");
                return;
        }
    }

    /**
     * Convenience constructor for case 17. The title view is stored as second and the search key
     * as third, which matches the casts in that branch rather than the parameter order.
     */
    public ApplyPaymentClickListener(App_search_Activity1 searchActivity, String searchKey, TextView titleView) {
        this.caseId = 17;
        this.first = searchActivity;
        this.third = searchKey;
        this.second = titleView;
    }
}
