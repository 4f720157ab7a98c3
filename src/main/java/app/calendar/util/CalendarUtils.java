/*
 * Static helpers for a Telugu calendar app. They cover preference-driven schedules (rate prompt,
 * cache clearing), theme colours, rows in a "notes" SQLite table, queries on calendar tables, date
 * and time strings, toasts, browser tabs, the network check and ad banners. Several methods share
 * preference keys: "color_codee" and "tab_flag" are read by openCustomTab and getThemeColor, and
 * date keys written by saveFutureDate are compared by shouldShowRateDialog. Those dates are
 * "d/M/yyyy" strings whose month is one lower than the calendar month, and every writer and reader
 * here applies that same shift. The only mutable shared field is the static progressDialog.
 */
package app.calendar.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.QueryAndBuilderHelpers;

import app.adapters.NumberParser;
import app.db.CalendarDbHelper;
import androidx.core.content.pm.PackageInfoCompat;
import strings.TextUtils2;
import prefs.PrefsHelper;
import ads.AdsInitListener;
import ads.BannerAdListener;
import text.NumberFormatter;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.custom_views.RichEditor1;

import androidx.browser.customtabs.CustomTabsIntent;

import org.apache.commons.collections.StringCursorHelpers;

/**
 * Every member is static, so callers use the class directly and never create an instance.
 */
public abstract class CalendarUtils {
    /**
     * Twelve month names in calendar order. The seventh is written as escapes, and getMonthIndex
     * compares against the same literals, so a change to one entry must be mirrored there.
     */
    public static final String[] monthNames = new String[]{"జనవరి", "ఫిబ్రవరి", "మార్చి", "ఏప్రిల్", "మే", "జూన్", "\u0c1c\u0c42\u0c32\u0c46\u0c56", "ఆగస్టు", "సెప్టెంబర్", "అక్టోబర్", "నవంబర్", "డిసెంబర్"};
    /**
     * Seven weekday names in the order getWeekdayIndex numbers them 0 to 6; getWeekdayMeaning
     * recognises the same strings.
     */
    public static final String[] weekdayNames = new String[]{"ఆదివారము", "సోమవారము", "మంగళవారము", "బుధవారము", "గురువారము", "శుక్రవారము", "శనివారము"};
    /**
     * Written by showProgressDialog; each call replaces the previously stored dialog.
     */
    public static ProgressDialog progressDialog;

    /**
     * Only a one-character string gets a leading zero: "7" becomes "07", while "12" and "" come
     * back unchanged. A null argument throws NullPointerException.
     */
    public static String padTwoDigits(String s) {
        return s.length() == 1 ? "0" + s : s;
    }

    /**
     * Delegates to padTwoDigits, so the two give identical results.
     */
    public static String formatNumber(String s) {
        return padTwoDigits(s);
    }

    /**
     * Another name for padTwoDigits with the same result.
     */
    public static String pad2(String s) {
        return padTwoDigits(s);
    }

    // Rate prompt schedule: first call stores a date 15 days ahead, later prompts are spaced 30 and then 60 days apart.
    /** Ads show unless the remove-ads purchase ("add_remove") is recorded. */
    public static boolean shouldShowAds(Context context) {
        return !new prefs.PrefsHelper(2).getBoolean(context, "add_remove");
    }

    /**
     * A stage counter in "rate_show" drives the prompt. Stage 0 prompts at once. Stages 1 and 2
     * prompt only once today has reached the saved "rate_date", and each prompt stores the next
     * due date.
     */
    public static boolean shouldShowRateDialog(Context context) {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/M/yyyy");
        // Today is formatted and split into day, month and year so it can be rebuilt in the
        // shifted-month form that saveFutureDate stores.
        StringTokenizer stringTokenizer = new StringTokenizer(simpleDateFormat.format(new Date(timeInMillis)), "/");
        int day = Integer.parseInt(stringTokenizer.nextToken());
        int month = Integer.parseInt(stringTokenizer.nextToken());
        int year = Integer.parseInt(stringTokenizer.nextToken());
        // The month is lowered by one to match the stored dates. For the first month this gives
        // month 0, which the default lenient parser rolls back to December of the previous year;
        // stored dates pass through the same parser, so comparisons stay consistent.
        String s = day + "/" + (month - 1) + "/" + year;
        Date date = null;
        Date rateDate = null;
        try {
            date = simpleDateFormat.parse(s);
            // With no saved "rate_date", the comparison date equals today, so a stage 1 or 2 check
            // would pass immediately.
            if (!new PrefsHelper(2).getString(context, "rate_date").equals("")) {
                rateDate = simpleDateFormat.parse(new PrefsHelper(2).getString(context, "rate_date"));
            } else {
                rateDate = simpleDateFormat.parse(s);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // First call ever: move to stage 1, schedule the next prompt 15 days out, and prompt now.
        if (new PrefsHelper(2).getInt(context, "rate_show") == 0) {
            new PrefsHelper(2).putInt(context, "rate_show", 1);
            saveFutureDate(context, "rate_date", 15);
            return true;
        } else if (new PrefsHelper(2).getInt(context, "rate_show") == 1) {
            // Before the saved day the stage and date stay untouched, so the method can be called
            // daily without advancing.
            if (date.compareTo(rateDate) < 0) {
                return false;
            }
            new PrefsHelper(2).putInt(context, "rate_show", 2);
            saveFutureDate(context, "rate_date", 30);
            return true;
        } else {
            if (new PrefsHelper(2).getInt(context, "rate_show") == 2) {
                if (date.compareTo(rateDate) < 0) {
                    return false;
                }
                // Stage 2 writes itself back, so from here on every prompt schedules another one
                // 60 days later.
                new PrefsHelper(2).putInt(context, "rate_show", 2);
                saveFutureDate(context, "rate_date", 60);
                return true;
            }
            // A "rate_show" value outside 0, 1 and 2 never prompts.
            return false;
        }
    }

    public static void shareCalendarLink(FragmentActivity fragmentActivity, String calendarDate) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        // Literal percent signs are escaped to "%25" so Uri.parse doesn't read them as the start
        // of an escape. Other reserved characters are embedded as they are.
        intent.setData(Uri.parse("calendar://telugu_calendar/share:" + calendarDate.replaceAll("%", "%25")));
        fragmentActivity.startActivity(intent);
    }

    public static int getShowCount(Context context) {
        // Reads "showCount" from the private "pref" file, giving 0 when it was never written.
        return context.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("showCount", 0);
    }

    public static void showCenteredToast(Context context, String s) {
        Toast toast = Toast.makeText(context, "" + s, Toast.LENGTH_SHORT);
        // Prefixing "" turns a null message into the text "null".
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up this app's own package to return its version code.
     */
    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // From API 28 the long version code is used. The cast to int applies to the whole
        // conditional, so the older int field is widened and then cast back.
        return (int) (Build.VERSION.SDK_INT >= 28
                ? PackageInfoCompat.getLongVersionCode(packageInfo) : packageInfo.versionCode);
    }

    public static String getBrand(Context context) {
        return Build.BRAND;
    }

    public static int getAppVersion(Context context) {
        return getVersionCode(context);
    }

    /**
     * Returns the versionName string from this app's own package info.
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    public static int getColorResId(Context context) {
        int[] colors = new int[]{R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5, R.color.color6};
        // Maps the stored hex in "color_codee" to one of six colour resources, for example
        // "#0089D0" gives R.color.color3. An empty or unlisted value gives R.color.color1, the
        // same resource as "#990100".
        return new PrefsHelper(2).getString(context, "color_codee").equals("#990100") ? colors[0] : new PrefsHelper(2).getString(context, "color_codee").equals("#F37021") ? colors[1] : new PrefsHelper(2).getString(context, "color_codee").equals("#0089D0") ? colors[2] : new PrefsHelper(2).getString(context, "color_codee").equals("#6460AA") ? colors[3] : new PrefsHelper(2).getString(context, "color_codee").equals("#CC004C") ? colors[4] : new PrefsHelper(2).getString(context, "color_codee").equals("#0DB14B") ? colors[5] : R.color.color1;
    }

    /**
     * Converts a 24-hour time to a 12-hour label, padding only the minute: hour 13 and minute 5
     * give "1 : 05 PM", and hour 9 gives "9 : ..." with no leading zero.
     */
    public static String formatTime(int hour, int minute) {
        String amPm;
        int hour12;
        if (hour >= 12) {
            hour12 = hour - 12;
            amPm = "PM";
        } else {
            amPm = "AM";
            hour12 = hour;
        }
        // Both midnight (0) and noon (12 minus 12) arrive here as 0 and are shown as 12, giving
        // "12 ... AM" and "12 ... PM" respectively.
        if (hour12 == 0) {
            hour12 = 12;
        }
        StringBuilder sb = new StringBuilder();
        return sb.append(hour12).append(" : ").append(padTwoDigits(String.valueOf(minute))).append(" ").append(amPm).toString();
    }

    /**
     * Returns true when no "clr_chace" date is stored, or when today has reached it. It returns
     * false only while a saved date is still in the future.
     */
    public static Boolean shouldClearCache(Context context) {
        Boolean bool = false;
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/M/yyyy");
        StringTokenizer stringTokenizer = new StringTokenizer(simpleDateFormat.format(new Date(timeInMillis)), "/");
        int day = Integer.parseInt(stringTokenizer.nextToken());
        int month = Integer.parseInt(stringTokenizer.nextToken());
        int year = Integer.parseInt(stringTokenizer.nextToken());
        String s = day + "/" + (month - 1) + "/" + year;
        Date date = null;
        Date clearDate = null;
        try {
            date = simpleDateFormat.parse(s);
            if (!new PrefsHelper(2).getString(context, "clr_chace").equals("")) {
                clearDate = simpleDateFormat.parse(new PrefsHelper(2).getString(context, "clr_chace"));
            } else {
                clearDate = simpleDateFormat.parse(s);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("clr_chace : error");
        }
        // An empty key is tested first, so the very first run answers true without relying on the
        // parsed dates.
        if (new PrefsHelper(2).getString(context, "clr_chace").equals("")) {
            bool = true;
            System.out.println("clr_chace : " + bool);
        } else if (date.compareTo(clearDate) >= 0) {
            bool = true;
            System.out.println("clr_chace : " + bool);
        }
        return bool;
    }

    // Opens the url in a Chrome custom tab tinted with the current theme colour, falling back to a plain VIEW intent.
    public static void openCustomTab(Context context, String url) {
        String color;
        // A "tab_flag" of 0 follows the user's chosen colour, 1 to 4 select fixed colours, and any
        // other value falls back to the same blue as flag 1.
        if (new PrefsHelper(2).getInt(context, "tab_flag") == 0) {
            // The default colour is written into preferences, so later reads here and in
            // getThemeColor see the same value.
            if (new PrefsHelper(2).getString(context, "color_codee").equals("")) {
                new PrefsHelper(2).putString(context, "color_codee", "#CC004C");
            }
            color = new PrefsHelper(2).getString(context, "color_codee");
        } else if (new PrefsHelper(2).getInt(context, "tab_flag") == 1) {
            color = "#3A7CEC";
        } else if (new PrefsHelper(2).getInt(context, "tab_flag") == 2) {
            color = "#C79500";
        } else if (new PrefsHelper(2).getInt(context, "tab_flag") == 3) {
            color = "#274200";
        } else {
            color = new PrefsHelper(2).getInt(context, "tab_flag") == 4 ? "#6FBF00" : "#3A7CEC";
        }
        try {
            // OR-ing with -16777216 (0xFF000000) forces full alpha for the toolbar and navigation
            // bar. The secondary toolbar takes the parsed colour as it is, which is already opaque
            // for a six-digit hex.
            Integer navigationBarColor = Integer.valueOf(Color.parseColor(color) | -16777216);
            Integer toolbarColor = Integer.valueOf(-16777216 | Color.parseColor(color));
            Integer secondaryToolbarColor = Integer.valueOf(Color.parseColor(color));
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The colours are passed as raw intent extras rather than through builder setters; the
            // key names must match what the browser reads.
            Bundle bundle = new Bundle();
            if (toolbarColor != null) {
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
            }
            if (secondaryToolbarColor != null) {
                bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor.intValue());
            }
            if (navigationBarColor != null) {
                bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor.intValue());
            }
            CustomTabsIntent customTabIntent = builder.build();
            customTabIntent.intent.putExtras(bundle);
            // Pinning the package to Chrome makes launchUrl throw when Chrome is not installed.
            // That exception, or a bad stored colour rejected by Color.parseColor, lands in the
            // catch below.
            customTabIntent.intent.setPackage("com.android.chrome");
            customTabIntent.launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            Log.e("almighty_push", "custom tab error : " + e.getMessage());
            e.printStackTrace();
            // Fallback: a plain browsable VIEW intent lets any installed browser open the url. If
            // none can, the error is only logged.
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
                Log.e("almighty_push", "custom tab error 2 : " + e.getMessage());
            }
        }
    }


    /**
     * Returns a new array holding the first array's elements followed by the second's. Either
     * argument being null throws NullPointerException.
     */
    public static String[] concatArrays(String[] first, String[] second) {
        String[] result = new String[(first.length + second.length)];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Adds a row to "notes" from the given column values, always starting with "isclose" at "0".
     */
    public static void insertNote(SQLiteDatabase database, String des, String date, String time, String day, String month, String year, String isremaind) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("des", des);
        contentValues.put("date", date);
        contentValues.put("time", time);
        contentValues.put("day", day);
        contentValues.put("month", month);
        contentValues.put("year", year);
        contentValues.put("isremaind", isremaind);
        // New notes start open; updateNote also resets this column to 0.
        contentValues.put("isclose", "0");
        System.out.println("data_insert == " + contentValues);
        database.insert("notes", null, contentValues);
    }

    /**
     * Rewrites every editable column of the note whose id matches. If no row matches, nothing
     * changes.
     */
    public static void updateNote(SQLiteDatabase database, String des, String id, String time, String day, String month, String year, String isremaind, String date) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("des", des);
        contentValues.put("date", date);
        contentValues.put("time", time);
        contentValues.put("day", day);
        contentValues.put("month", month);
        contentValues.put("year", year);
        contentValues.put("isremaind", isremaind);
        contentValues.put("isclose", 0);
        System.out.println("data_update == " + contentValues);
        // The id is bound as a selection argument instead of being concatenated into the SQL.
        database.update("notes", contentValues, "id=?", new String[]{String.valueOf(id)});
    }

    // Stores the date the given number of days ahead as "d/zeroBasedMonth/yyyy".
    public static void saveFutureDate(Context context, String date_name, int days) {
        // The long literal keeps the multiplication in long arithmetic, so a large day count can't
        // overflow int.
        long futureTime = Calendar.getInstance().getTimeInMillis() + (days * 86400000L);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/M/yyyy");
        StringTokenizer stringTokenizer = new StringTokenizer(simpleDateFormat.format(new Date(futureTime)), "/");
        // Integer.parseInt drops the day's leading zero, so "05" is stored as "5" and the month is
        // lowered by one, matching how the readers rebuild today.
        String futureTimeDays = Integer.parseInt(stringTokenizer.nextToken()) + "/" + (Integer.parseInt(stringTokenizer.nextToken()) - 1) + "/" + Integer.parseInt(stringTokenizer.nextToken());
        SharedPreferences.Editor edit = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
        edit.putString(date_name, futureTimeDays);
        // commit writes synchronously, so the new date is in place before the method returns.
        edit.commit();
    }

    /**
     * Null input, or a path that is neither file nor directory, gives false. A plain file is
     * deleted directly, and a directory is emptied depth-first before being deleted itself.
     */
    public static boolean deleteRecursive(File file) {
        if (file == null || !file.isDirectory()) {
            return (file == null || !file.isFile()) ? false : file.delete();
        }
        String[] list = file.list();
        for (int i = 0; i < list.length; i++) {
            // The walk stops at the first child that can't be removed, leaving that child, the
            // rest and the directory in place.
            if (!deleteRecursive(new File(file, list[i]))) {
                return false;
            }
        }
        return file.delete();
    }

    /**
     * Fills the array with empty strings instead of nulls. Size 0 gives an empty array, and a
     * negative size throws NegativeArraySizeException.
     */
    public static String[] createEmptyStringArray(int size) {
        String[] result = new String[size];
        for (int index = 0; index < size; index++) {
            result[index] = "";
        }
        return result;
    }

    /**
     * Expects date as "d/M/yyyy" with a one-based month and returns the dayscount following days.
     * Element 0 is the next day, element 1 the day after, and so on.
     */
    public static String[] getNextDates(int dayscount, String date) {
        System.out.println("empty_array_l : " + date);
        String[] dates = new String[dayscount];
        for (int i = 0; i < dayscount; i++) {
            System.out.println("empty_array_l : " + i);
            String[] parts = date.split("/");
            Calendar instance = Calendar.getInstance();
            // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. Calendar recomputes only at add,
            // so an overlarge day rolls into the next month.
            instance.set(5, Integer.parseInt(parts[0]));
            instance.set(2, Integer.parseInt(parts[1]) - 1);
            instance.set(1, Integer.parseInt(parts[2]));
            // Each pass restarts from the parsed date and adds i + 1 days, so month and year
            // boundaries are crossed by Calendar itself.
            instance.add(5, i + 1);
            dates[i] = NumberFormatter.formatDate(instance, 5, new StringBuilder(""));
        }
        return dates;
    }

    /**
     * Passes manufacturer, model, brand and product to the joining helpers together with "-"
     * separators.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String brand = Build.BRAND;
        return TextUtils2.join(StringCursorHelpers.builderOf(manufacturer, "-", model, "-", brand), "-", Build.PRODUCT);
    }

    /**
     * Only design type 1 uses the tab colour table. Any other type returns getDefaultColor.
     */
    public static int getThemeColor(Context context) {
        if (new PrefsHelper(2).getInt(context, "TEC_DESIGN_TYPE") != 1) {
            return getDefaultColor(context);
        }
        if (new PrefsHelper(2).getString(context, "color_codee").equals("")) {
            new PrefsHelper(2).putString(context, "color_codee", "#CC004C");
        }
        if (new PrefsHelper(2).getInt(context, "tab_flag") == 0) {
            return Color.parseColor(new PrefsHelper(2).getString(context, "color_codee"));
        }
        if (new PrefsHelper(2).getInt(context, "tab_flag") == 1) {
            return Color.parseColor("#3A7CEC");
        }
        if (new PrefsHelper(2).getInt(context, "tab_flag") == 2) {
            return Color.parseColor("#C79500");
        }
        if (new PrefsHelper(2).getInt(context, "tab_flag") == 3) {
            return Color.parseColor("#274200");
        }
        if (new PrefsHelper(2).getInt(context, "tab_flag") == 4) {
            return Color.parseColor("#6FBF00");
        }
        // A "tab_flag" outside 0 to 4 returns the int stored under "color_vibrant". openCustomTab
        // uses a fixed blue in that case instead.
        return new PrefsHelper(2).getInt(context, "color_vibrant");
    }

    public static int getPrimaryColor(Context context) {
        return getThemeColor(context);
    }

    /**
     * On first use the default "#FF3A52" is saved, so later calls read the stored value back.
     */
    public static int getDefaultColor(Context context) {
        if (new PrefsHelper(2).getString(context, "color_codee1").equals("")) {
            new PrefsHelper(2).putString(context, "color_codee1", "#FF3A52");
        }
        return Color.parseColor(new PrefsHelper(2).getString(context, "color_codee1"));
    }

    public static void scanDates(CalendarDbHelper calendarDbHelper, String date) {
        // Year is compared as text, which orders correctly only while every year has four digits.
        Cursor cursor = calendarDbHelper.query("select date from main_table where  year > '2015' ");
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            cursor.getString(0).equals(date);
        }
        cursor.close();
    }

    /** Today as d/M/yyyy, under the name the home reads it by. */
    public static String todayDate() {
        return getTodayDate();
    }

    /**
     * Calendar's MONTH (field 2) is zero-based, hence the + 1; day and month are not padded, so
     * the third day of the fourth month gives "3/4/yyyy".
     */
    public static String getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(2);
        int year = calendar.get(1);
        return calendar.get(5) + "/" + (month + 1) + "/" + year;
    }

    /**
     * Returns the id of the newest note matching date, time and text. It gives 0 when none matches
     * or the query fails.
     */
    public static int getNoteId(AppCompatActivity activity, SQLiteDatabase database, String date, String time, String des) {
        int noteId = 0;
        // With no database passed in, "myDB1" is opened here and closed below. A caller-supplied
        // database is left open for the caller.
        SQLiteDatabase db = database == null ? activity.openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null) : database;
        try {
            Cursor cursor = db.rawQuery("select id from notes where date = ? AND time = ? AND des = ? order by id desc limit 1", new String[]{String.valueOf(date), String.valueOf(time), String.valueOf(des)});
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                noteId = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (database == null) {
            db.close();
        }
        return noteId;
    }

    /**
     * Returns 1 to 12 for a name in monthNames, or 0 for anything else.
     */
    public static int getMonthIndex(String month) {
        return month.equals("జనవరి") ? 1 : month.equals("ఫిబ్రవరి") ? 2 : month.equals("మార్చి") ? 3 : month.equals("ఏప్రిల్") ? 4 : month.equals("మే") ? 5 : month.equals("జూన్") ? 6 : month.equals("\u0c1c\u0c42\u0c32\u0c46\u0c56") ? 7 : month.equals("ఆగస్టు") ? 8 : month.equals("సెప్టెంబర్") ? 9 : month.equals("అక్టోబర్") ? 10 : month.equals("నవంబర్") ? 11 : month.equals("డిసెంబర్") ? 12 : 0;
    }

    /**
     * Pairs each weekday name with a fixed alternate name and gives an empty string for unknown
     * input.
     */
    public static String getWeekdayMeaning(String weekday) {
        return weekday.equals("ఆదివారము") ? "భాను వాసరః" : weekday.equals("సోమవారము") ? "ఇందు వాసరః" : weekday.equals("మంగళవారము") ? "భౌమ వాసరః" : weekday.equals("బుధవారము") ? "సౌమ్య వాసరః" : weekday.equals("గురువారము") ? "బృహస్పతి వాసరః" : weekday.equals("శుక్రవారము") ? "భృగు వాసరః" : weekday.equals("శనివారము") ? "స్థిర వాసరః" : "";
    }

    /**
     * An unknown name also gives 0, which can't be told apart from the first weekday.
     */
    public static int getWeekdayIndex(String weekday) {
        return weekday.equals("ఆదివారము") ? 0 : weekday.equals("సోమవారము") ? 1 : weekday.equals("మంగళవారము") ? 2 : weekday.equals("బుధవారము") ? 3 : weekday.equals("గురువారము") ? 4 : weekday.equals("శుక్రవారము") ? 5 : weekday.equals("శనివారము") ? 6 : 0;
    }

    public static String[] getYears(CalendarDbHelper calendarDbHelper) {
        // The query has no ORDER BY, so the years come back in whatever order SQLite produces.
        Cursor cursor = calendarDbHelper.query("select distinct year from main_table where year > '2015'");
        String[] years = new String[cursor.getCount()];
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            years[i] = cursor.getString(0);
        }
        cursor.close();
        return years;
    }

    /**
     * The keyboard is hidden through the window token of the given view, so that view must be
     * attached to a window.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Renders the rasi chakram of the given date as an HTML table with the date in the centre cell.
    public static void showRasiChakram(CalendarDbHelper calendarDbHelper, RichEditor1 richEditor1, String date, String color, LinearLayout linearLayout) {
        // The date is placed inside quotes in the SQL, and a matching row is expected to hold the
        // twelve houses in columns 1 to 12 and centre text in column 13.
        Cursor cursor = calendarDbHelper.query("select * from rasi_chakram  where date = '" + date + "'");
        // With no row for the date, both the chart view and its container are hidden.
        if (cursor.getCount() == 0) {
            richEditor1.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        } else {
            cursor.moveToFirst();
            richEditor1.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            cursor.moveToFirst();
            // In each house, commas become spaces and hyphens are removed before the text goes
            // into a cell.
            String house1 = cursor.getString(1).replaceAll(",", " ").replaceAll("-", "");
            String house2 = cursor.getString(2).replaceAll(",", " ").replaceAll("-", "");
            String house3 = cursor.getString(3).replaceAll(",", " ").replaceAll("-", "");
            String house4 = cursor.getString(4).replaceAll(",", " ").replaceAll("-", "");
            String house5 = cursor.getString(5).replaceAll(",", " ").replaceAll("-", "");
            String house6 = cursor.getString(6).replaceAll(",", " ").replaceAll("-", "");
            String house7 = cursor.getString(7).replaceAll(",", " ").replaceAll("-", "");
            String house8 = cursor.getString(8).replaceAll(",", " ").replaceAll("-", "");
            String house9 = cursor.getString(9).replaceAll(",", " ").replaceAll("-", "");
            String house10 = cursor.getString(10).replaceAll(",", " ").replaceAll("-", "");
            String house11 = cursor.getString(11).replaceAll(",", " ").replaceAll("-", "");
            String house12 = cursor.getString(12).replaceAll(",", " ").replaceAll("-", "");
            System.out.println("kocharam : " + cursor.getString(13));
            // The centre cell shows the date, plus column 13 when it is longer than two
            // characters. Every comma there becomes a line break.
            String center = (date + "<br>" + (cursor.getString(13).length() > 2 ? cursor.getString(13) + "<br>" : "")).replaceAll(",", "<br>");
            // The grid runs houses 1 to 4 across the top, 5 and 6 down the right, 7 to 10
            // right-to-left along the bottom and 11 and 12 up the left. The centre cell spans two
            // rows and two columns, and the border colour comes from the color argument.
            StringBuilder builder = QueryAndBuilderHelpers.builderOf("<!DOCTYPE html><html><head><style>table {    border-collapse: collapse;    width: 85%;align : center}td, th {    border: 2px solid ", color, ";    text-align: center;}</style></head><body><table align='center'>  <tr>    <td width='55px' height='50px' >", house1, "</td>    <td width='55px' height='50px'>");
            NumberFormatter.appendParts(builder, house2, "</td>    <td width='55px' height='50px'>", house3, "</td>    <td width='55px' height='50px'>");
            NumberFormatter.appendParts(builder, house4, "</td>  </tr>  <tr>  <td width='55px' height='50px'>", house12, "</td>    <td width='110px' height='100px'  rowspan='2'colspan='2'>");
            NumberFormatter.appendParts(builder, center, "</td>    <td width='55px' height='50px'>", house5, "</td>  </tr>  <tr>    <td width='55px' height='50px'>");
            NumberFormatter.appendParts(builder, house11, "</td>    <td width='55px' height='50px' colspan='2'>", house6, "</td>   </tr>  <tr>    <td width='55px' height='50px'>");
            NumberFormatter.appendParts(builder, house10, "</td>    <td width='55px' height='50px' >", house9, "</td>    <td width='55px' height ='50px'>");
            richEditor1.loadDataWithBaseURL("", StringCursorHelpers.appendJoined(builder, house8, "</td><td width='55px' height='50px'>", house7, "</td>  </tr>  </table></body></html>"), "text/html", "utf-8", null);
        }
        cursor.close();
    }


    /**
     * Counts only Wi-Fi or cellular as available: below API 23 by NetworkInfo type 1 or 0,
     * otherwise by transport 1 or 0. Ethernet or other transports give false.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo;
        boolean available = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!(connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null || !(activeNetworkInfo.getType() == 1 || activeNetworkInfo.getType() == 0)))
                return true;
        } else if (connectivityManager != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0))) {
                return true;
            }
        }
        return available;
    }

    /**
     * Builds and stores the dialog but doesn't show it; the caller must call show() on the result.
     */
    public static ProgressDialog showProgressDialog(Context context, String message, Boolean cancellable) {
        CalendarUtils.progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancellable);
        return progressDialog;
    }

    /**
     * Initialises MobileAds, loads one banner-sized ad for the given unit id into the layout, and
     * attaches the listener, which receives both layouts.
     */
    public static AdManagerAdView createAdBanner(Activity context, LinearLayout adbanner_im_fl, String adId, RelativeLayout banner_data_layout) {
        MobileAds.initialize(context, new AdsInitListener(1));

        AdManagerAdView adView = new AdManagerAdView(context);
        adView.setAdSizes(AdSize.BANNER);
        adView.setAdUnitId(adId);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adView.loadAd(adRequest);
        adbanner_im_fl.addView(adView);
        adView.setAdListener(new BannerAdListener(adbanner_im_fl, banner_data_layout, 1));
        return adView;
    }

}
