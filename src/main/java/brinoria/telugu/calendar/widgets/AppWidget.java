/*
 * Fills every widget id passed to onUpdate with today's data. onUpdate stores the application
 * context and the ids in fields that showToday reads later. Either it calls showToday directly, or
 * it first starts DbTaskThread, whose message to a main-looper handler then calls showToday.
 * showToday reads main_table through CalendarDbHelper, and updateWidget sends one RemoteViews per
 * id.
 */
package brinoria.telugu.calendar.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import app.listeners2.DbTaskThread;
import app.model.DetailModel;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import prefs.PrefsHelper;

/**
 * The home-screen widget: today's date, thithi and nakshatram from main_table; a tap opens the
 * app. When this version has not copied the calendar database yet, the database-move job
 * (DbTaskThread, default kind) runs first.
 */
public class AppWidget extends AppWidgetProvider {
    public Context context;
    public final PrefsHelper sharedPreference = new PrefsHelper(2);
    public DetailModel widgetData;
    /**
     * An empty default, so showToday before onUpdate updates nothing.
     */
    public int[] appWidgetIds = new int[0];

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // Kept for showToday, which can run after onUpdate returns, from the handler callback.
        this.context = context.getApplicationContext();
        this.appWidgetIds = appWidgetIds;
        // The key contains the version code, so a value stored under one version does not count
        // for another; 0, meaning unset, sends the work through DbTaskThread.
        if (sharedPreference.getInt(this.context, "DB_MOVE_neww" + CalendarUtils.getVersionCode(this.context)) == 0) {
            // Any message on this main-looper handler triggers showToday; returning true marks the
            // message as handled.
            new DbTaskThread(this, new Handler(Looper.getMainLooper(), message -> {
                showToday();
                return true;
            }), -1).start();
        } else {
            showToday();
        }
    }

    public void showToday() {
        widgetData = new DetailModel();
        widgetData.date = CalendarUtils.getTodayDate();
        CalendarDbHelper helper = new CalendarDbHelper(context);
        // The date is a bound argument and must match main_table's date text exactly.
        try (Cursor cursor = helper.getReadableDatabase()
                .rawQuery("select Thithi, Nakshatra from main_table where date = ?", new String[]{widgetData.date})) {
            // Only the first row is used; with no row for today thithi and nakshatra stay null,
            // and updateWidget shows them as "".
            if (cursor.moveToFirst()) {
                widgetData.thithi = cursor.getString(0);
                widgetData.nakshatra = cursor.getString(1);
            }
        } finally {
            // The helper closes even when the query throws; the cursor is closed first by
            // try-with-resources.
            helper.close();
        }
        for (int appWidgetId : appWidgetIds) {
            updateWidget(appWidgetId, widgetData);
        }
    }

    public void updateWidget(int appWidgetId, DetailModel data) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_lay);
        views.setTextViewText(R.id.widget_date, data.date);
        views.setTextViewText(R.id.widget_thithi, data.thithi == null ? "" : data.thithi);
        views.setTextViewText(R.id.widget_star, data.nakshatra == null ? "" : data.nakshatra);
        // Request code 0 and an identical intent give all widgets one shared PendingIntent; the
        // immutable flag is required on Android 12 and later.
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 0,
                new Intent(context, Launcher_Activity.class), PendingIntent.FLAG_IMMUTABLE));
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }
}
