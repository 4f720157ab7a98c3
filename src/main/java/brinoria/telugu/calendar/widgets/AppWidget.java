package brinoria.telugu.calendar.widgets;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

import prefs.PrefsHelper;

/** The home-screen widget, as the database-move job reads it: its context and the app's preferences. */
public class AppWidget extends AppWidgetProvider {
    public Context context;
    public final PrefsHelper sharedPreference = new PrefsHelper(2);
}
