// Stand-in for the Paytm native SDK's UPI app lister (Paytm SDK, not served; renamed upi.UpiApps in the
// code): one UpiOptionsModel per app that answers the UPI link; the icons are not loaded.
package upi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

import java.util.ArrayList;
import java.util.List;

public final class UpiApps {
    private UpiApps() {
    }

    public static ArrayList<UpiOptionsModel> resolve(Context context, List<ResolveInfo> apps, PackageManager packageManager, boolean withoutIcons) {
        ArrayList<UpiOptionsModel> list = new ArrayList<>();
        for (ResolveInfo resolveInfo : apps) {
            list.add(new UpiOptionsModel(String.valueOf(resolveInfo.loadLabel(packageManager)), resolveInfo));
        }
        return list;
    }
}
