/*
 * Shows TransactionEntry records as rows with a signed, coloured currency amount, a closing
 * balance from a parallel list, category, description, time and a date header. onCreateViewHolder
 * inflates the row layout, collects seven required text views into a MergedKindHolder and wraps it
 * in a TransactionViewHolder. onBindViewHolder fills those views from the entry and balance at the
 * same position. The date header appears only where the day changes from the row above, so it
 * groups rows only when the list is ordered by date. A DatabaseHelper built per adapter serves
 * logTypeTotal, which each new view holder calls.
 */
package expense;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v4.media.MergedKindHolder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.model.TransactionEntry;
import app.ui.AppIds;
import app.ui.AppLayouts;
import app.db.util.PaymentSdkUtils;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    public final Context context;
    public final DatabaseHelper dbHelper;
    public final ArrayList balances;

    /**
     * balanceAmt must be non-null, but the entry list may be null, and then getItemCount reports
     * zero. Both lists are stored by reference, so balances must have at least as many entries as
     * the entry list.
     */
    public TransactionAdapter(FragmentActivity activity, List list, ArrayList balanceAmt) {
        super();
        Intrinsics.checkNotNullParameter(balanceAmt, "balanceAmt");
        this.context = activity;
        this.items = list;
        this.balances = balanceAmt;
        this.dbHelper = new DatabaseHelper(activity);
    }

    /**
     * Builds a sum query for one transaction type, limited to the account whose isActive is '1'.
     * It reads the first column of the first row when one exists and closes the cursor whenever
     * one is returned, so a null cursor or an empty result does nothing.
     */
    public final void logTypeTotal(String type) {
        String query = CursorResponseHelpers.concat("select sum(amount) from transactionTable where transactionType ='", type,
                "' and acID =(select acID from accountTable where isActive = '1')");
        Cursor cursor = dbHelper.query(query);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToPosition(0);
            // The total is read but not used
            float total = cursor.getFloat(0);
        }
        if (cursor != null) cursor.close();
    }

    @Override
    public final int getItemCount() {
        List items = this.items;
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Seven text views must exist in the row layout, and each missing one stops creation with
        // a NullPointerException naming its resource. The root must be a LinearLayout for the cast
        // below.
        View view = LayoutInflater.from(this.context).inflate(AppLayouts.expense_list_item, parent, false);
        int id = AppIds.amountTextViewrv;
        TextView amountTextView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (amountTextView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = AppIds.balanceTextViewrv;
        TextView balanceTextView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (balanceTextView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = AppIds.categoryTextViewrv;
        TextView categoryTextView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (categoryTextView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = AppIds.dateTextViewrv;
        TextView dateTextView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (dateTextView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = AppIds.descriptionTextViewrv;
        TextView titleTextView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (titleTextView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = AppIds.descriptionTextViewrv1;
        TextView descriptionTextView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (descriptionTextView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = AppIds.timeTxt;
        TextView timeTextView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
        if (timeTextView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        LinearLayout linearLayout = (LinearLayout) view;
        MergedKindHolder binding = new MergedKindHolder(
                linearLayout,
                amountTextView,
                balanceTextView,
                categoryTextView,
                dateTextView,
                titleTextView,
                descriptionTextView,
                timeTextView,
                9
        );
        return new TransactionViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MergedKindHolder binding = ((TransactionViewHolder) holder).binding;
        ((TextView) binding.e).setText(((TransactionEntry) this.items.get(position)).title);

        // Only the exact string "Income" takes this branch, shown with a plus sign in green. Any
        // other type, including null, is shown with a minus sign in red.
        if (Intrinsics.areEqual(((TransactionEntry) this.items.get(position)).type, "Income")) {
            // The float goes through its string form and back before formatting. Float.toString
            // may give exponent form such as "1.0E7" for large values, which parseFloat still
            // reads, so the formatted amount is unchanged.
            String amount = "" + ((TransactionEntry) this.items.get(position)).amount;
            TextView amountView = (TextView) binding.c;
            float value = Float.parseFloat(amount);
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
            String formatted = format.format(value);
            Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(Amount.toDouble())");
            amountView.setText("+ " + formatted);
            ((TextView) binding.c).setTextColor(Color.parseColor("#28C32E"));
            float amountValue = ((TransactionEntry) this.items.get(position)).amount;
        } else {
            String amount = "" + ((TransactionEntry) this.items.get(position)).amount;
            TextView amountView = (TextView) binding.c;
            float value = Float.parseFloat(amount);
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
            String formatted = format.format(value);
            Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(Amount.toDouble())");
            amountView.setText("- " + formatted);
            ((TextView) binding.c).setTextColor(Color.parseColor("#E3291B"));
            float amountValue = ((TransactionEntry) this.items.get(position)).amount;
        }

        ((TextView) binding.d).setText("Closing Balance : Rs " + (String) this.balances.get(position));

        // Both formats use the default locale and are rebuilt on every bind, and lowercasing turns
        // a time such as "09:05 PM" into "09:05 pm". The balance line above needs the entry at
        // this position in balances to be a String.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        String formattedDate = dateFormat.format(((TransactionEntry) this.items.get(position)).date);
        String formattedTime = timeFormat.format(((TransactionEntry) this.items.get(position)).date);
        Log.e("=====timeee", formattedTime);
        ((TextView) binding.i).setText(formattedTime.toLowerCase(Locale.ROOT));
        ((TextView) binding.f).setText(formattedDate);
        ((TextView) binding.g).setText(((TransactionEntry) this.items.get(position)).category);
        ((TextView) binding.h).setText(((TransactionEntry) this.items.get(position)).description);

        // The first row always shows its date. A later row hides it with GONE, so the header takes
        // no space, when its formatted day equals the previous row's; two entries on the same day
        // therefore show one header.
        if (position == 0) {
            ((TextView) binding.f).setVisibility(View.VISIBLE);
        } else {
            TransactionEntry previousItemEntry = (TransactionEntry) this.items.get(position - 1);
            String date = dateFormat.format(((TransactionEntry) this.items.get(position)).date);
            String previousDate = dateFormat.format(previousItemEntry.date);
            if (date.equals(previousDate)) {
                ((TextView) binding.f).setVisibility(View.GONE);
            } else {
                ((TextView) binding.f).setVisibility(View.VISIBLE);
            }
        }
    }
}
