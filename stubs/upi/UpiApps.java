// Stand-in for the Paytm native SDK's UPI app lister (Paytm SDK, not served; renamed upi.UpiApps in the
// code): one ShareTarget (label, icon unless withoutIcons, ResolveInfo) per app that answers the UPI link.
package upi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.sharing.ShareTarget;

import java.util.ArrayList;
import java.util.List;

public final class UpiApps {
    private UpiApps() {
    }

    public static ArrayList<ShareTarget> resolve(Context context, List<ResolveInfo> apps, PackageManager packageManager, boolean withoutIcons) {
        ArrayList<ShareTarget> list = new ArrayList<>();
        for (ResolveInfo resolveInfo : apps) {
            list.add(new ShareTarget(resolveInfo, String.valueOf(resolveInfo.loadLabel(packageManager)), withoutIcons ? null : resolveInfo.loadIcon(packageManager)));
        }
        return list;
    }
}
