/*
 * Lists the apps given as ResolveInfo entries. It reuses a recycled row when ListView passes one
 * and fills the icon, label and package name from the PackageManager on every call. The position
 * doubles as the item id, so ids follow list order rather than staying tied to an app.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinoria.homam_services.R;

import java.util.List;

/**
 * Rows of the share dialog: one app that can receive the shared text, with its icon, name and
 * package.
 */
public final class Homam_MyAdapter extends BaseAdapter {
    private final Context context;
    private final PackageManager packageManager;
    private final List<ResolveInfo> listApp;

    public Homam_MyAdapter(Context context, PackageManager packageManager, List<ResolveInfo> listApp) {
        this.context = context;
        this.packageManager = packageManager;
        this.listApp = listApp;
    }

    @Override
    public int getCount() {
        return listApp.size();
    }

    @Override
    public Object getItem(int position) {
        return listApp.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reusing convertView avoids inflating a view per row. All three fields are rewritten on
        // every call, so a reused row shows nothing from its previous app.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.homam_layout_share_app, parent, false);
        ResolveInfo resolveInfo = listApp.get(position);
        ((ImageView) view.findViewById(R.id.iv_logo)).setImageDrawable(resolveInfo.loadIcon(packageManager));
        ((TextView) view.findViewById(R.id.tv_app_name)).setText(resolveInfo.loadLabel(packageManager));
        ((TextView) view.findViewById(R.id.tv_app_package_name)).setText(resolveInfo.activityInfo.packageName);
        return view;
    }
}
