/*
 * Keeps two parallel lists, package names and check flags, that share positions. Each row shows
 * the app's icon and label, or the bare package name when lookup fails, and a check mark when its
 * flag is true. Row clicks are handed to ClickRouter with the holder, position and this adapter;
 * onItemClick performs the selection, saves the package and redraws.
 */
package com.brinoria.homam_services.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.ClickRouter;

import java.util.List;

import payment.ListHolder;

/**
 * The UPI apps of the homam payment dialog; a tap checks that app alone and keeps its package as
 * "check_list_position".
 */
public final class Homam_Payment_Adapter extends BaseAdapter {
    public final Activity activity;
    public final List<String> packageList;
    /**
     * Must be at least as long as packageList, because getView reads checkList.get(position) for
     * every row.
     */
    public final List<Boolean> checkList;
    public final PackageManager packageManager;

    public Homam_Payment_Adapter(Activity activity, List<String> packageList, List<Boolean> checkList, PackageManager packageManager) {
        this.activity = activity;
        this.packageList = packageList;
        this.checkList = checkList;
        this.packageManager = packageManager;
    }

    @Override
    public int getCount() {
        return packageList.size();
    }

    @Override
    public Object getItem(int position) {
        return packageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row and ListHolder are inflated on every call; convertView is not reused.
        View row = LayoutInflater.from(activity).inflate(R.layout.homam_payment_list_item, parent, false);
        ListHolder holder = new ListHolder(row, R.id.iv_appIcon, R.id.tv_appName, R.id.item_check);
        String packageName = packageList.get(position);
        try {
            holder.icon.setImageDrawable(packageManager.getApplicationIcon(packageName));
            holder.name.setText(packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            holder.name.setText(packageName);
        }
        // INVISIBLE keeps the mark's space, so checked and unchecked rows stay aligned.
        holder.check.setVisibility(checkList.get(position) ? View.VISIBLE : View.INVISIBLE);
        row.setOnClickListener(new ClickRouter(holder, position, this, 7));
        return row;
    }

    public static void onItemClick(ListHolder holder, Homam_Payment_Adapter adapter, int position, View v) {
        for (int i = 0; i < adapter.checkList.size(); i++) {
            // Leaves only the tapped row set: with 3 rows and position 1 the flags become [false,
            // true, false]. Tapping the checked row again leaves it checked.
            adapter.checkList.set(i, i == position);
        }
        // The value stored is the package name of the tapped row, read from packageList at that
        // position.
        new Homam_SharedPreference().putString(adapter.activity, "check_list_position", adapter.packageList.get(position));
        // Redraws so every row's mark follows the new flags.
        adapter.notifyDataSetChanged();
    }
}
