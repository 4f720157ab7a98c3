/*
 * Runs one of nine UI actions picked by taskId on the object in target, whose required type
 * depends on the branch. Cases 0 and 2 dismiss the shared progress dialog, 1 shares a PDF, and 3
 * advances a stopwatch and re-posts itself. Case 5 shows either the world-clock list or its empty
 * layout, then posts a case-4 runnable that refreshes the list's adapter. Case 6 redraws a digital
 * clock, 7 builds the time-zone list, and any other id redraws every app widget. A target of the
 * wrong type for its taskId throws ClassCastException.
 */
package app.tools;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;

import android.view.View;
import androidx.core.content.FileProvider;

import binding.ChildTwoBinding;

import app.adapters.MessageHandler;
import app.calendar.util.CalendarUtils;
import clock.ClockHolder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import brinoria.telugu.calendar.modules.smart_tools.shoplist.Preview_Activity;
import brinoria.telugu.calendar.modules.smart_tools.stop_watch.Main_stop;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.DigitalClockView.DigitalClockView;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Filter_Time_Zone;
import brinoria.telugu.calendar.widgets.AppWidget;

public final class UiActionRunnable implements Runnable {
    /**
     * Picks the branch in run; ids above 7 fall through to the widget refresh.
     */
    public final int taskId;
    public final Object target;

    public UiActionRunnable(Object target, int i) {
        this.taskId = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Dismisses the static dialog in CalendarUtils; it must already have been created.
                CalendarUtils.progressDialog.dismiss();
                return;
            case 1:
                ChildTwoBinding childTwoBinding = (ChildTwoBinding) this.target;
                // getUriForFile throws IllegalArgumentException unless a FileProvider with the
                // package-name authority covers the file's path.
                Uri uriForFile = FileProvider.getUriForFile((Preview_Activity) childTwoBinding.activity, ((Preview_Activity) childTwoBinding.activity).getPackageName() + "", (File) childTwoBinding.file);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                intent.putExtra("android.intent.extra.SUBJECT", "డెమో యాప్");
                intent.putExtra("android.intent.extra.TEXT", "మీ వయస్సు, మీ ప్రియమైనవారి మధ్య వయస్సు వ్యత్యాసం మరియు డెమో యాప్ సమాచారాన్ని ఉచితంగా పొందటానికి కింది లింకుపై క్లిక్ చేయండి\nhttps://share.example/app");
                ((Preview_Activity) childTwoBinding.activity).startActivity(Intent.createChooser(intent, "Share"));
                ((ProgressDialog) childTwoBinding.progressDialog).dismiss();
                return;
            case 2:
                System.out.println("onPostExecute");
                CalendarUtils.progressDialog.dismiss();
                return;
            case 3:
                Main_stop main_stop = (Main_stop) this.target;
                // The difference is cast to int, which limits one running span to about 24.8 days
                // before it wraps.
                long elapsed = main_stop.elapsedMillis = (int) (SystemClock.elapsedRealtime() - main_stop.startTime);
                // Example: total 3,723,456 ms gives 3723 s, 62 min, 1 h 2 min 3 s and 45
                // centiseconds, displayed as 1:2:3:45 with no zero padding.
                long total = main_stop.previousElapsed + elapsed;
                int totalSeconds = (int) (total / 1000L);
                main_stop.seconds = totalSeconds;
                int totalMinutes = totalSeconds / 60;
                main_stop.minutes = totalMinutes;
                main_stop.seconds = totalSeconds % 60;
                main_stop.hours = totalMinutes / 60;
                main_stop.minutes = totalMinutes % 60;
                main_stop.centiseconds = (int) (total % 1000L / 10L);
                main_stop.hoursText.setText("" + main_stop.hours);
                main_stop.minutesText.setText("" + main_stop.minutes);
                main_stop.secondsText.setText("" + main_stop.seconds);
                main_stop.centisecondsText.setText("" + main_stop.centiseconds);
                main_stop.lapValue = main_stop.hours + ":" + main_stop.minutes + ":" + main_stop.seconds + ":" + main_stop.centiseconds;
                System.out.println("lap value : " + main_stop.lapValue);
                // Re-queues itself with no delay, so the display keeps ticking as long as this
                // runnable stays on the handler.
                main_stop.handler.postDelayed(this, 0L);
                return;
            case 4:
                ((Clock_Activity) ((MessageHandler) ((UiActionRunnable) this.target).target).target).adapter.notifyDataSetChanged();
                return;
            case 5:
                System.out.println("onPostExecute");
                MessageHandler messageHandler = (MessageHandler) this.target;
                // An empty zone list shows the empty layout instead of the list.
                if (((Clock_Activity) messageHandler.target).zoneList.size() == 0) {
                    ((Clock_Activity) messageHandler.target).listLayout.setVisibility(View.GONE);
                    ((Clock_Activity) messageHandler.target).emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    ((Clock_Activity) messageHandler.target).listLayout.setVisibility(View.VISIBLE);
                    ((Clock_Activity) messageHandler.target).emptyLayout.setVisibility(View.GONE);
                }
                // This runnable is passed as the target so that case 4 can reach the activity
                // through it; runOnUiThread runs it immediately when already on the UI thread.
                UiActionRunnable uiActionRunnable = new UiActionRunnable(this, 4);
                ((Clock_Activity) messageHandler.target).runOnUiThread(uiActionRunnable);
                // Any exception from the dismiss is printed and ignored, so the branch still ends
                // normally.
                try {
                    CalendarUtils.progressDialog.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                // The clock view is held weakly; once it has been collected, get returns null and
                // nothing is redrawn.
                DigitalClockView digitalClockView = (DigitalClockView) ((WeakReference) ((ClockHolder) this.target).viewRef).get();
                if (digitalClockView != null) {
                    digitalClockView.invalidate();
                    return;
                }
                return;
            case 7:
                Filter_Time_Zone filter_Time_Zone = (Filter_Time_Zone) this.target;
                // For each available zone, "z" formats the current time as that zone's short name,
                // which is stored with the zone id under the map's keys.
                for (String zoneId : TimeZone.getAvailableIDs()) {
                    HashMap hashMap = new HashMap();
                    TimeZone timeZone = TimeZone.getTimeZone(zoneId);
                    hashMap.put("zoon_id", "" + zoneId);
                    Date time = Calendar.getInstance().getTime();
                    DateFormat simpleDateFormat = new SimpleDateFormat("z");
                    simpleDateFormat.setTimeZone(timeZone);
                    hashMap.put("zoon_gmt", "" + simpleDateFormat.format(time));
                    hashMap.put("zoon_chk", "0");
                    Cursor cursor = null;
                    try {
                        // A zone already saved in time_zoness is marked "1" and its id added to
                        // selectedZoneIds; otherwise the mark stays "0".
                        cursor = filter_Time_Zone.database.rawQuery("select * from time_zoness where zoon_id = '" + zoneId + "'", null);
                        if (cursor.getCount() == 0) {
                            hashMap.put("zoon_chk", "0");
                        } else {
                            hashMap.put("zoon_chk", "1");
                            filter_Time_Zone.selectedZoneIds.add(zoneId);
                        }
                    } catch (Throwable th) {
                        // On a failure, the cursor is closed if it was opened and the error is
                        // rethrown; the normal path closes it below.
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw th;
                    }
                    cursor.close();
                    // The same map object goes into all three lists, so changing a mark through
                    // one list is visible in the others.
                    filter_Time_Zone.zoneList.add(hashMap);
                    filter_Time_Zone.searchList.add(hashMap);
                    filter_Time_Zone.allZones.add(hashMap);
                }
                // The lists are appended to and not cleared here, so the size includes any entries
                // added earlier.
                if (filter_Time_Zone.zoneList.size() == 0) {
                    filter_Time_Zone.listLayout.setVisibility(View.GONE);
                    filter_Time_Zone.emptyLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    filter_Time_Zone.listLayout.setVisibility(View.VISIBLE);
                    filter_Time_Zone.emptyLayout.setVisibility(View.GONE);
                    filter_Time_Zone.adapter.notifyDataSetChanged();
                    return;
                }
            default:
                System.out.println("===== db post execute");
                MessageHandler messageHandler2 = (MessageHandler) this.target;
                AppWidget appWidget = (AppWidget) messageHandler2.target;
                // Null widget data skips the update; otherwise each id in appWidgetIds is redrawn
                // with the same data.
                if (appWidget.widgetData != null) {
                    for (int appWidgetId : appWidget.appWidgetIds) {
                        AppWidget currentWidget = (AppWidget) messageHandler2.target;
                        currentWidget.updateWidget(appWidgetId, currentWidget.widgetData);
                    }
                    return;
                }
                return;
        }
    }
}
