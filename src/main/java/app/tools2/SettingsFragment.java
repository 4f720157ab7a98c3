/*
 * Shows the settings screen. Once the view exists, onViewCreated finds the version label and the
 * settings list inside the inflated layout and wraps them in a binding. It then writes the app's
 * version name into the label and fills a vertical list from the fixed sections through
 * ChildAdapter. onResume logs a screen view to Firebase Analytics each time the screen comes back
 * to the foreground. The binding lives only between onViewCreated and onDestroyView, which clears
 * it.
 */
package app.tools2;

import app.model.SettingsItem;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import adapter.ChildAdapter;

import brinoria.telugu.calendar.R;

import util.TextUtils2;

import app.db.util.PaymentSdkUtils;

public final class SettingsFragment extends Fragment {

    public viewbinding.ChildContainerBinding binding;

    /**
     * Four groups, built once per fragment instance: Notifications with three items,
     * Personalization with three, Backup and Restore with two, and Others with six, fourteen items
     * in all. Each SettingsItem holds an int, a title and a key string; the int is 1 for the first
     * two items, 3 for Notification Sound and 2 for the rest.
     */
    public final ArrayList sections = CollectionsKt.arrayListOf(new common.DateRange[]{(new common.DateRange("Notifications", CollectionsKt.arrayListOf(new SettingsItem[]{(new SettingsItem(1, "\u0c28\u0c3f\u0c24\u0c4d\u0c30 \u0c28\u0c4b\u0c1f\u0c3f\u0c2b\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d", "new_design_settings_online_notification")), (new SettingsItem(1, "\u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d \u0c28\u0c4b\u0c1f\u0c3f\u0c2b\u0c3f\u0c15\u0c47\u0c37\u0c28\u0c4d", "new_design_settings_offline_notification")), (new SettingsItem(3, "Notification Sound", "new_design_settings_notification_sound"))}))), (new common.DateRange("Personalization", CollectionsKt.arrayListOf(new SettingsItem[]{(new SettingsItem(2, "Change Homepage Design", "new_design_settings_change_homepage")), (new SettingsItem(2, "Create Your Favourite List", "new_design_settings_change_favorite")), (new SettingsItem(2, "Change Theme", "new_design_settings_change_theme"))}))), (new common.DateRange("Backup and Restore", CollectionsKt.arrayListOf(new SettingsItem[]{(new SettingsItem(2, "Backup", "new_design_settings_backup")), (new SettingsItem(2, "Restore", "new_design_settings_restore"))}))), (new common.DateRange("Others", CollectionsKt.arrayListOf(new SettingsItem[]{(new SettingsItem(2, "Rate Us", "new_design_settings_rate_us")), (new SettingsItem(2, "Share", "new_design_settings_app_share")), (new SettingsItem(2, "Feedback", "new_design_settings_feedback")), (new SettingsItem(2, "Remove ads", "new_design_settings_remove_ads")), (new SettingsItem(2, "Note", "new_design_settings_note")), (new SettingsItem(2, "Privacy Policy", "new_design_settings_privacy_policy"))})))});

    public SettingsFragment() {
        // Passing the layout id lets Fragment inflate the view itself, so no onCreateView override
        // is needed.
        super(R.layout.bottom_nav_setting_fragment);
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding releases the old view hierarchy, which the fragment instance can
        // outlive.
        if (this.binding != null) {
            this.binding = null;
        }

        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(requireActivity());
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
        Bundle bundle;
        // The bundle carries screen_name "TEC_SETTING" and screen_class "SettingsFragment" from
        // getSimpleName, and is handed to analytics.a.
        bundle = TextUtils2.bundleOf("screen_name", "TEC_SETTING");
        bundle.putString("screen_class", SettingsFragment.class.getSimpleName());
        analytics.a(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // missingId always holds the id being looked up, so the exception below names the first
        // view not found. If appVersionText exists but settingsMainList does not, the message
        // names settingsMainList.
        int missingId = R.id.appVersionText;
        TextView versionText = (TextView) PaymentSdkUtils.findViewByIdRecursive(R.id.appVersionText, view);
        if (versionText != null) {
            missingId = R.id.settingsMainList;
            RecyclerView mainList = (RecyclerView) PaymentSdkUtils.findViewByIdRecursive(R.id.settingsMainList, view);
            if (mainList != null) {
                // The view passed in must be a ConstraintLayout, or this cast throws.
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new viewbinding.ChildContainerBinding(root, versionText, mainList);
                PackageInfo packageInfo = null;
                Context context = this.requireActivity();

                try {
                    // Flags 0 asks only for the basic PackageInfo of the app's own package; a
                    // NameNotFoundException is just printed.
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                versionText.setText("App version code : " + packageInfo.versionName);
                this.requireActivity();
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal
                // top-down order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
                RecyclerView settingsList = (RecyclerView) this.binding.settingsMainList;
                settingsList.setLayoutManager(layoutManager);
                FragmentActivity activity = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The adapter receives the sections list itself, so the order declared above is
                // the order shown.
                settingsList.setAdapter(new ChildAdapter(activity, this.sections));
                return;
            }
        }

        // Reached when either lookup returned null.
        String message = "Missing required view with ID: ";
        message = message.concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
