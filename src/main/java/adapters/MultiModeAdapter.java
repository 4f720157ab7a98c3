/*
 * Backs list and spinner views in three modes fixed by the constructor. Mode 2 shows
 * HTML-formatted strings as spinner items. Mode 1 lists the apps in Share_Activity's shareApps,
 * with icons and labels loaded through the package manager. Mode 0 shows each DateItem date as a
 * Telugu month name, a day of month and a weekday. The untyped context and items fields change
 * meaning per mode, so every override branches on mode before casting them.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import app.utils.AppHtmlUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.share_fun.Share_Activity;

import sharelist.ShareAppViewHolder;
import model.DateItem;
import vivahares.IdRes;
import vivahares.LayoutRes;

public final class MultiModeAdapter extends BaseAdapter {
    /**
     * 2 means string array, 1 means share apps and 0 means date list. Mode 0 reaches the default
     * branch of every override.
     */
    public final int mode;
    /**
     * Holds an Activity in mode 2, a Context in mode 0, and the activity's PackageManager in mode
     * 1.
     */
    public final Object context;
    /**
     * Holds a String[] in mode 2 and an ArrayList of DateItem in mode 0. In mode 1 it holds the
     * Share_Activity itself, whose shareApps list is read on each call.
     */
    public final Object items;

    /**
     * Both arguments are checked for null up front, so a null fails at construction rather than at
     * the first bind.
     */
    public MultiModeAdapter(Activity context, String[] items) {
        mode = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        switch (mode) {
            case 2:
                return ((String[]) this.items).length;
            case 1:
                return ((Share_Activity) this.items).shareApps.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public Object getItem(int i) {
        switch (mode) {
            case 2:
                // Spinner mode returns the position, not the string.
                return Integer.valueOf(i);
            case 1:
                return ((Share_Activity) this.items).shareApps.get(i);
            default:
                return ((ArrayList) this.items).get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        switch (mode) {
            case 2:
                return i;
            case 1:
                // Every share row reports id 0.
                return 0L;
            default:
                return i;
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View dateRow;
        View shareRow;
        switch (mode) {
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Spinner rows are inflated fresh on every call, and the convertView passed in is
                // not reused.
                View spinnerRow = LayoutInflater.from((Activity) this.context).inflate(R.layout.simple_spinner_item, viewGroup, false);
                if (spinnerRow != null) {
                    // The root of the simple_spinner_item layout must be a CheckedTextView, or
                    // this cast fails.
                    CheckedTextView checkedTextView = (CheckedTextView) spinnerRow;
                    // API 24 and later go through AppHtmlUtils. Older versions null-check the
                    // entry and then use the single-argument Html.fromHtml.
                    if (Build.VERSION.SDK_INT >= 24) {
                        checkedTextView.setText(AppHtmlUtils.fromHtml(((String[]) this.items)[i]));
                    } else {
                        String item = ((String[]) this.items)[i];
                        Intrinsics.checkNotNull(item);
                        checkedTextView.setText(Html.fromHtml(item));
                    }
                    return checkedTextView;
                }
                // Reached only when inflation yields null.
                throw new NullPointerException("rootView");
            case 1:
                ShareAppViewHolder shareAppViewHolder;
                // Holder pattern: the three views are looked up once per inflated row and cached
                // in its tag.
                if (view == null) {
                    shareAppViewHolder = new ShareAppViewHolder();
                    shareRow = LayoutInflater.from((Share_Activity) this.items).inflate(R.layout.layout_share_app, viewGroup, false);
                    shareAppViewHolder.logoImage = (ImageView) shareRow.findViewById(R.id.iv_logo);
                    shareAppViewHolder.appNameText = (TextView) shareRow.findViewById(R.id.tv_app_name);
                    shareAppViewHolder.packageNameText = (TextView) shareRow.findViewById(R.id.tv_app_package_name);
                    shareRow.setTag(shareAppViewHolder);
                } else {
                    shareRow = view;
                    shareAppViewHolder = (ShareAppViewHolder) view.getTag();
                }
                ResolveInfo resolveInfo = (ResolveInfo) ((Share_Activity) this.items).shareApps.get(i);
                // The icon and label are loaded through the PackageManager kept in context.
                shareAppViewHolder.logoImage.setImageDrawable(resolveInfo.loadIcon((PackageManager) this.context));
                shareAppViewHolder.appNameText.setText(resolveInfo.loadLabel((PackageManager) this.context));
                shareAppViewHolder.packageNameText.setText(resolveInfo.activityInfo.packageName);
                return shareRow;
            default:
                CalendarViewHolder calendarViewHolder;
                if (view == null) {
                    // Same holder pattern as the share rows, using CalendarViewHolder.
                    dateRow = LayoutInflater.from((Context) this.context).inflate(LayoutRes.telugu_vivaha_tab_list_lay, viewGroup, false);
                    calendarViewHolder = new CalendarViewHolder();
                    calendarViewHolder.monthName = (TextView) dateRow.findViewById(IdRes.month_name);
                    calendarViewHolder.dayText = (TextView) dateRow.findViewById(IdRes.day);
                    calendarViewHolder.dayNameText = (TextView) dateRow.findViewById(IdRes.day_name);
                    dateRow.setTag(calendarViewHolder);
                } else {
                    dateRow = view;
                    calendarViewHolder = (CalendarViewHolder) view.getTag();
                }
                TextView monthView = calendarViewHolder.monthName;
                String monthDate = ((DateItem) ((ArrayList) this.items).get(i)).date;
                String monthName;
                // Shared fallback text for all three fields. The day step overwrites it with the
                // day number and the weekday step overwrites it again. All three fields parse the
                // same string, so a parse failure shows Null in every field.
                String text = "Null";
                try {
                    // Each field gets its own dd/MM/yyyy parser. SimpleDateFormat is lenient by
                    // default, so out-of-range parts roll over: day 32 of month 01 becomes day 1
                    // of month 02.
                    Date date = new SimpleDateFormat("dd/MM/yyyy").parse(monthDate);
                    Calendar calendar = Calendar.getInstance();
                    // If parse returns null, the calendar keeps the current time.
                    if (date != null) {
                        calendar.setTime(date);
                    }
                    // Calendar field 2 is MONTH, which is zero-based. A March date yields 2,
                    // adding 1 gives 3, and the third Telugu month name is chosen.
                    switch (calendar.get(2) + 1) {
                        case 1:
                            monthName = "జనవరి";
                            break;
                        case 2:
                            monthName = "ఫిబ్రవరి";
                            break;
                        case 3:
                            monthName = "మార్చి";
                            break;
                        case 4:
                            monthName = "ఏప్రిల్";
                            break;
                        case 5:
                            monthName = "మే";
                            break;
                        case 6:
                            monthName = "జూన్";
                            break;
                        case 7:
                            monthName = "జులై";
                            break;
                        case 8:
                            monthName = "ఆగస్టు";
                            break;
                        case 9:
                            monthName = "సెప్టెంబర్";
                            break;
                        case 10:
                            monthName = "అక్టోబర్";
                            break;
                        case 11:
                            monthName = "నవంబర్";
                            break;
                        case 12:
                            monthName = "డిసెంబర్";
                            break;
                        default:
                            monthName = text;
                            break;
                    }
                } catch (ParseException e) {
                    // When parsing fails, the month field shows Null.
                    e.printStackTrace();
                    monthName = text;
                }
                monthView.setText(monthName);
                TextView dayView = calendarViewHolder.dayText;
                String dayDate = ((DateItem) ((ArrayList) this.items).get(i)).date;
                try {
                    Date date = new SimpleDateFormat("dd/MM/yyyy").parse(dayDate);
                    Calendar calendar = Calendar.getInstance();
                    if (date != null) {
                        calendar.setTime(date);
                    }
                    // Field 5 is DAY_OF_MONTH, so the day has no leading zero: a day written 05 is
                    // shown as 5.
                    text = "" + calendar.get(5);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dayView.setText(text);
                TextView dayNameView = calendarViewHolder.dayNameText;
                String weekdayDate = ((DateItem) ((ArrayList) this.items).get(i)).date;
                try {
                    Date date = new SimpleDateFormat("dd/MM/yyyy").parse(weekdayDate);
                    Calendar calendar = Calendar.getInstance();
                    if (date != null) {
                        calendar.setTime(date);
                    }
                    // Field 7 is DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, in
                    // the same order as the chain below.
                    int dayOfWeek = calendar.get(7);
                    if (dayOfWeek == 1) {
                        text = "ఆదివారం";
                    } else if (dayOfWeek == 2) {
                        text = "సోమవారం";
                    } else if (dayOfWeek == 3) {
                        text = "మంగళవారం";
                    } else if (dayOfWeek == 4) {
                        text = "బుధవారం";
                    } else if (dayOfWeek == 5) {
                        text = "గురువారం";
                    } else if (dayOfWeek == 6) {
                        text = "శుక్రవారం";
                    } else if (dayOfWeek == 7) {
                        text = "శనివారం";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dayNameView.setText(text);
                return dateRow;
        }
    }

    /**
     * Mode 0: the list must hold DateItem entries whose date is in dd/MM/yyyy form.
     */
    public MultiModeAdapter(Context context, ArrayList list) {
        mode = 0;
        this.context = context;
        this.items = list;
    }

    /**
     * Mode 1 keeps the activity to read shareApps, and the activity's PackageManager to load icons
     * and labels.
     */
    public MultiModeAdapter(Share_Activity activity) {
        mode = 1;
        this.items = activity;
        this.context = activity.getPackageManager();
    }
}
