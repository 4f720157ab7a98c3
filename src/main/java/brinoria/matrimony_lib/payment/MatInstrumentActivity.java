package brinoria.matrimony_lib.payment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.sharing.ShareTarget;

/**
 * Pays a matrimony plan through a UPI app: lists the installed apps that take the plan's UPI link (extra "link")
 * and hands the link to the one tapped.
 */
public class MatInstrumentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        List<ShareTarget> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0)) {
            apps.add(new ShareTarget(info, String.valueOf(info.loadLabel(pm)), info.loadIcon(pm)));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MatUpiAppListAdapter(apps, (app, selected) -> onUpiAppClicked(this, app, selected)));
        setContentView(list);
    }

    /** The tapped app is given the plan's UPI link. */
    public static void onUpiAppClicked(MatInstrumentActivity activity, ShareTarget app, boolean selected) {
        String link = activity.getIntent().getStringExtra("link");
        Intent pay = new Intent(Intent.ACTION_VIEW, Uri.parse(link == null ? "upi://pay" : link));
        pay.setPackage(app.resolveInfo.activityInfo.packageName);
        activity.startActivity(pay);
    }
}
