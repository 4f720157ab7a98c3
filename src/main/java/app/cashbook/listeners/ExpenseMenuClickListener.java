/*
 * Dispatches a click on one of several controls of the expense main screen, choosing the branch by
 * the action code fixed at construction. Codes 0 to 2 start other screens: the cashbook filter
 * through the activity's result launcher, or the add screen tagged as income or expense. Code 3
 * opens the add-account dialog, and code 4 builds and shows an account list dialog from
 * accountTable and transactionTable. Code 5 asks the launcher to pin a home-screen shortcut to the
 * main activity. Any other code dismisses the dialog that code 4 stored in the activity's
 * viewAcdialog and then opens the add-account dialog, so it expects code 4 to have run first.
 */
package app.cashbook.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.CompatApi;
import app.support.ShortcutApi33;
import app.support.ShortcutCompat;
import dialogs.FilterDateDialog;
import expense.ExpenseAdapter;
import extras.ShortcutExtras;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;

import pinning.PinShortcutRequester;
import shortcuts.ShortcutSupport;

public final class ExpenseMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 5, such as the 6 given to the hidden
     * card in case 4, takes the default branch.
     */
    public final int action;
    /**
     * Screen whose result launcher, database, dialog field and items list the branches read and
     * write.
     */
    public final Expense_MainActivity activity;

    public ExpenseMenuClickListener(Expense_MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        Expense_MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Fails fast on a null activity before any screen is started; every branch repeats
                // this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, (Class<?>) Expense_Cashbook_Filter.class);
                // Going through the result launcher rather than startActivity lets the main screen
                // receive the filter screen's result when it finishes.
                activity.getResultLauncher().launch(intent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                context = activity;
                Intent intent2 = new Intent(context, (Class<?>) Expense_AddExpenseActivity.class);
                // The "from" extra is the only difference from case 2, which starts the same
                // screen with "addExpense".
                intent2.putExtra("from", "addIncome");
                activity.startActivity(intent2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                context = activity;
                Intent expenseIntent = new Intent(context, (Class<?>) Expense_AddExpenseActivity.class);
                expenseIntent.putExtra("from", "addExpense");
                activity.startActivity(expenseIntent);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAddAccountDialog();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Account list dialog
                activity.viewAcdialog = new FilterDateDialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                Window window = activity.getViewAcdialog().getWindow();
                // getWindow can return null, so this stops here instead of at
                // setBackgroundDrawable.
                Intrinsics.checkNotNull(window);
                // A transparent colour removes the dialog's default window background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.getViewAcdialog().setContentView(app.ui.AppLayouts.expense_list_account);
                // These lookups come after setContentView, so they search the account list layout;
                // either view may still be null, hence the null checks that follow.
                RecyclerView recyclerView = (RecyclerView) activity.getViewAcdialog().findViewById(app.ui.AppIds.acCycle);
                CardView cardView = (CardView) activity.getViewAcdialog().findViewById(app.ui.AppIds.addNewAc);
                // The card is hidden but still gets action 6, which falls to the
                // default branch.
                if (cardView != null) {
                    cardView.setVisibility(View.GONE);
                }
                if (cardView != null) {
                    cardView.setOnClickListener(new ExpenseMenuClickListener(activity, 6));
                }
                // The RecyclerView needs a layout manager before it can lay out any rows; this one
                // gives a vertical list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(linearLayoutManager);
                }
                if (recyclerView != null) {
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                }
                // Reads every account row. With zero rows the refill below is skipped and items
                // keeps whatever it held before.
                Cursor accountCursor = activity.getDatabase().rawQuery("SELECT * FROM accountTable", null);
                int count = accountCursor.getCount();
                // The activity's own list is cleared and refilled in place, then handed to the
                // adapter, so the activity and the adapter share the same rows.
                ArrayList arrayList = activity.items;
                if (count != 0) {
                    arrayList.clear();
                    int count2 = accountCursor.getCount();
                    // moveToPosition is needed on each pass because the cursor is read by index
                    // rather than with moveToNext.
                    for (int row = 0; row < count2; row++) {
                        accountCursor.moveToPosition(row);
                        HashMap hashMap = new HashMap();
                        String acId = accountCursor.getString(accountCursor.getColumnIndexOrThrow("acID"));
                        Intrinsics.checkNotNullExpressionValue(acId, "ac_cursor.getString(ac_c…lumnIndexOrThrow(\"acID\"))");
                        hashMap.put("acID", acId);
                        // Counts this account's transactions by the number of matching rows; for
                        // example, 3 rows give "3 Entries".
                        Cursor entryCursor = activity.getDatabase().rawQuery("select * from transactionTable where acID =?", new String[]{(String) hashMap.get("acID")});
                        StringBuilder sb = new StringBuilder();
                        sb.append(entryCursor.getCount());
                        entryCursor.close();
                        sb.append(" Entries");
                        hashMap.put("entries", sb.toString());
                        String acName = accountCursor.getString(accountCursor.getColumnIndexOrThrow("ac_name"));
                        Intrinsics.checkNotNullExpressionValue(acName, "ac_cursor.getString(ac_c…nIndexOrThrow(\"ac_name\"))");
                        hashMap.put("ac_name", acName);
                        String isActive = accountCursor.getString(accountCursor.getColumnIndexOrThrow("isActive"));
                        Intrinsics.checkNotNullExpressionValue(isActive, "ac_cursor.getString(ac_c…IndexOrThrow(\"isActive\"))");
                        hashMap.put("isActive", isActive);
                        // position keeps the cursor row index even when the row is moved to the
                        // front, so it can differ from the map's index in items; an active account
                        // in row 2 sits at index 0 but keeps position "2".
                        hashMap.put("position", String.valueOf(row));
                        // Active accounts ("1") are inserted at index 0, so a later active row
                        // lands before an earlier one. For example, if rows 0 and 2 are active and
                        // row 1 is not, the order is row 2, row 0, row 1.
                        if (Intrinsics.areEqual(hashMap.get("isActive"), "1")) {
                            arrayList.add(0, hashMap);
                        } else {
                            arrayList.add(hashMap);
                        }
                        Cursor recountCursor = activity.getDatabase().rawQuery("SELECT * FROM transactionTable where acID=?", new String[]{(String) hashMap.get("acID")});
                        hashMap.put("entries", recountCursor.getCount() + " Entries");
                        recountCursor.close();
                    }
                }
                // Only the account cursor is still open here, because each per-account count
                // cursor is closed inside the loop.
                accountCursor.close();
                ExpenseAdapter expenseAdapter = new ExpenseAdapter(activity, arrayList, activity);
                if (recyclerView != null) {
                    recyclerView.setAdapter(expenseAdapter);
                }
                // Any exception from show is caught and ignored, so a failed show ends the click
                // with no dialog and no error.
                try {
                    activity.getViewAcdialog().show();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 5:
                context = activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Pinning goes ahead only when the launcher supports it; otherwise the toast at
                // the end of this case is shown.
                if (ShortcutSupport.isPinShortcutSupported(context.getApplicationContext())) {
                    Context applicationContext = context.getApplicationContext();
                    // ACTION_MAIN makes the shortcut open the main activity the same way a
                    // launcher entry does.
                    Intent mainIntent = new Intent(context.getApplicationContext(), (Class<?>) Expense_MainActivity.class);
                    mainIntent.setAction("android.intent.action.MAIN");
                    Intent[] intents = {mainIntent};
                    Context iconContext = context.getApplicationContext();
                    int logoRes = app.ui.DrawableIds.expense_manager_logo;
                    PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
                    IconCompat icon = IconCompat.createWithResource(iconContext.getResources(), iconContext.getPackageName(), logoRes);
                    if (TextUtils.isEmpty("Expense Manager")) {
                        throw new IllegalArgumentException("Shortcut must have a non-empty label");
                    }
                    Context applicationContext2 = activity.getApplicationContext();
                    // From API 26 the shortcut goes through ShortcutManager; older versions fall
                    // through to the install broadcast below.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ShortcutManager shortcutManager = (ShortcutManager) applicationContext2.getSystemService(ShortcutManager.class);
                        ShortcutCompat.prepare();
                        // The shortcut is built under the fixed id "#1" with the constant label.
                        ShortcutInfo.Builder builder = ShortcutCompat.createBuilder(applicationContext, "#1")
                                .setShortLabel("Expense Manager").setIntents(intents);
                        ShortcutCompat.setIcon(builder, icon.toIcon(applicationContext));
                        if (!TextUtils.isEmpty(null)) {
                            ShortcutCompat.setLongLabel(builder);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            ShortcutCompat.setDisabledMessage(builder);
                        }
                        ShortcutCompat.finish(builder);
                        // From API 29 the long-lived flag is set directly on the builder; earlier
                        // versions carry it in the extras bundle.
                        if (Build.VERSION.SDK_INT >= 29) {
                            CompatApi.setLongLived(builder, false);
                        } else {
                            PersistableBundle persistableBundle = new PersistableBundle();
                            ShortcutExtras.putLongLived(persistableBundle, false);
                            ShortcutCompat.setExtras(builder, persistableBundle);
                        }
                        if (Build.VERSION.SDK_INT >= 33) {
                            ShortcutApi33.excludeFromSurfaces(builder);
                        }
                        // The pin request is only a request; the launcher decides whether to add
                        // the shortcut.
                        PinShortcutRequester.requestPin(shortcutManager, builder.build());
                        return;
                    }
                    // Older launchers receive the shortcut through a broadcast
                    if (ShortcutSupport.isPinShortcutSupported(applicationContext2)) {
                        // The broadcast carries the launch intent, the label and an icon, with the
                        // icon given either as a bitmap or as a resource reference.
                        Intent installIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                        installIntent.putExtra("android.intent.extra.shortcut.INTENT", intents[0]).putExtra("android.intent.extra.shortcut.NAME", "Expense Manager");
                        Bitmap bitmap;
                        icon.checkResource(applicationContext);
                        // In IconCompat, type 1 is a bitmap, 2 a resource and 5 an adaptive
                        // bitmap. The icon here comes from createWithResource, so it takes the
                        // resource branch.
                        int iconType = icon.mType;
                        if (iconType == 1) {
                            bitmap = icon.getBitmap();
                            installIntent.putExtra("android.intent.extra.shortcut.ICON", bitmap);
                        } else if (iconType == 2) {
                            try {
                                // A resource icon must be resolved in the context of its owning
                                // package; if that package is missing, the error is rethrown as
                                // IllegalArgumentException.
                                applicationContext = applicationContext.createPackageContext(icon.getResPackage(), 0);
                                installIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(applicationContext, icon.mInt1));
                            } catch (PackageManager.NameNotFoundException e) {
                                throw new IllegalArgumentException("Can't find package " + icon.getResPackage(), e);
                            }
                        } else if (iconType != 5) {
                            throw new IllegalArgumentException("Icon type not supported for intent shortcuts");
                        } else {
                            bitmap = icon.getBitmap();
                            installIntent.putExtra("android.intent.extra.shortcut.ICON", bitmap);
                        }
                        applicationContext2.sendBroadcast(installIntent);
                        return;
                    }
                    return;
                }
                // Reached only when pinned shortcuts are not supported at all.
                Toast.makeText(context, "launcher does not support short cut icon", Toast.LENGTH_LONG).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The list dialog is dismissed before the add-account dialog opens, so the two are
                // not stacked; this uses the viewAcdialog that case 4 set.
                activity.getViewAcdialog().dismiss();
                activity.showAddAccountDialog();
                return;
        }
    }
}
