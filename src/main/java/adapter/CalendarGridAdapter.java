/*
 * Fills a month grid where cell position n reads entry n from nine parallel string arrays and is
 * drawn into a newly inflated cell view. kind chooses between two looks. kind 0 uses grid_item1
 * with colored text over a rounded background on the date text. Any other kind uses grid_item with
 * a background resource on the whole cell. getView sets the date text, the reminder, icon and moon
 * images and the colors, calling setMoonIcon to pick the moon drawable and todayString to find
 * today's cell. getCount follows dayTexts, so every other array needs at least as many entries.
 */
package adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import compat.ThemedDrawables;
import compat.ThreadLocalHolder;
import brinoria.telugu.calendar.R;
import textutils.TextUtils2;

public final class CalendarGridAdapter extends BaseAdapter {
    /**
     * Picks the styling branch in getView: 0 selects the grid_item1 style and any other value the
     * grid_item style. In the other methods both branches give the same result.
     */
    public final int kind;
    /**
     * Per-cell reminder code: "0" or null sets the reminder image INVISIBLE, and "01" and "11"
     * show one of two drawables. Any other value leaves the image as inflated.
     */
    public final String[] remindFlags;
    /**
     * Per-cell moon flag: only "1" shows the moon image, whose drawable then comes from
     * drawableNames at the same index.
     */
    public final String[] secondFlags;
    /**
     * Per-cell names passed to setMoonIcon; an entry must be non-null wherever secondFlags holds
     * "1", since setMoonIcon calls equals on it.
     */
    public final String[] drawableNames;
    /**
     * Per-cell icon flag: only "1" makes the icon image VISIBLE, while null or any other value
     * sets it GONE.
     */
    public final String[] iconFlags;
    /**
     * Per-cell holiday flag, read only where dateKeys has an entry, so it must be non-null there;
     * "1" gives holiday styling, which is checked before the today styling.
     */
    public final String[] holidayFlags;
    /**
     * Per-cell date, compared with todayString, so it must use the same unpadded day/month/year
     * form; a null entry marks an empty padding cell.
     */
    public final String[] dateKeys;
    /**
     * Text shown in each cell; its length is the grid's item count.
     */
    public final String[] dayTexts;
    /**
     * Per-cell weekday name, compared with one fixed string to give that weekday its own date
     * color; it must be non-null wherever the branch reaches that comparison.
     */
    public final String[] weekdays;
    public final Context context;

    /**
     * Stores each array reference as given, with no length or null checks; n becomes kind.
     */
    public CalendarGridAdapter(FragmentActivity context, String[] dayTexts, String[] dateKeys, String[] holidayFlags, String[] iconFlags, String[] secondFlags, String[] drawableNames, String[] remindFlags, String[] weekdays, int n) {
        super();
        this.kind = n;
        this.context = context;
        this.dayTexts = dayTexts;
        this.dateKeys = dateKeys;
        this.holidayFlags = holidayFlags;
        this.iconFlags = iconFlags;
        this.secondFlags = secondFlags;
        this.drawableNames = drawableNames;
        this.remindFlags = remindFlags;
        this.weekdays = weekdays;
    }

    /**
     * Picks the icon for a matching day name. Any unmatched name hides the view with GONE.
     * Both kinds test the same strings in the same order, so they give the same result.
     */
    public final void setMoonIcon(String string, ImageView imageView) {
        // A match only sets the drawable and never sets VISIBLE, so the caller makes the view
        // visible first, as getView does. A null name throws NullPointerException at the first
        // equals.
        switch (this.kind) {
            default: {
                if (string.equals("\u0c05\u0c2e\u0c3e\u0c35\u0c3e\u0c38\u0c4d\u0c2f")) {
                    imageView.setImageResource(R.drawable.blackmoon);
                } else if (string.equals("\u0c2a\u0c42\u0c30\u0c4d\u0c23\u0c3f\u0c2e")) {
                    imageView.setImageResource(R.drawable.fullmoon);
                } else if (string.equals("\u0c0f\u0c15\u0c3e\u0c26\u0c36\u0c3f")) {
                    imageView.setImageResource(R.drawable.ekadasi);
                } else if (string.equals("\u0c37\u0c37\u0c4d\u0c20\u0c3f")) {
                    imageView.setImageResource(R.drawable.shasti);
                } else if (string.equals("\u0c1a\u0c35\u0c3f\u0c24\u0c3f")) {
                    imageView.setImageResource(R.drawable.chaturthi);
                } else if (string.equals("\u0c36\u0c3f\u0c35\u0c30\u0c3e\u0c24\u0c4d\u0c30\u0c3f")) {
                    imageView.setImageResource(R.drawable.shivaratri);
                } else if (string.equals("\u0c2a\u0c4d\u0c30\u0c26\u0c4b\u0c37")) {
                    imageView.setImageResource(R.drawable.pirathoosam);
                } else if (string.equals("\u0c38\u0c02\u0c15\u0c1f\u0c39\u0c30 \u0c1a\u0c24\u0c41\u0c30\u0c4d\u0c25\u0c3f")) {
                    imageView.setImageResource(R.drawable.sankataharachaturti);
                } else {
                    // GONE drops the view from layout, unlike the INVISIBLE that getView uses when
                    // the moon flag is unset.
                    imageView.setVisibility(View.GONE);
                }
                return;
            }
            case 0: 
        }
        if (string.equals("\u0c05\u0c2e\u0c3e\u0c35\u0c3e\u0c38\u0c4d\u0c2f")) {
            imageView.setImageResource(R.drawable.blackmoon);
            return;
        }
        if (string.equals("\u0c2a\u0c42\u0c30\u0c4d\u0c23\u0c3f\u0c2e")) {
            imageView.setImageResource(R.drawable.fullmoon);
            return;
        }
        if (string.equals("\u0c0f\u0c15\u0c3e\u0c26\u0c36\u0c3f")) {
            imageView.setImageResource(R.drawable.ekadasi);
            return;
        }
        if (string.equals("\u0c37\u0c37\u0c4d\u0c20\u0c3f")) {
            imageView.setImageResource(R.drawable.shasti);
            return;
        }
        if (string.equals("\u0c1a\u0c35\u0c3f\u0c24\u0c3f")) {
            imageView.setImageResource(R.drawable.chaturthi);
            return;
        }
        if (string.equals("\u0c36\u0c3f\u0c35\u0c30\u0c3e\u0c24\u0c4d\u0c30\u0c3f")) {
            imageView.setImageResource(R.drawable.shivaratri);
            return;
        }
        if (string.equals("\u0c2a\u0c4d\u0c30\u0c26\u0c4b\u0c37")) {
            imageView.setImageResource(R.drawable.pirathoosam);
            return;
        }
        if (string.equals("\u0c38\u0c02\u0c15\u0c1f\u0c39\u0c30 \u0c1a\u0c24\u0c41\u0c30\u0c4d\u0c25\u0c3f")) {
            imageView.setImageResource(R.drawable.sankataharachaturti);
            return;
        }
        imageView.setVisibility(View.GONE);
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            default: {
                return this.dayTexts.length;
            }
            case 0: 
        }
        return this.dayTexts.length;
    }

    @Override
    public final long getItemId(int n) {
        // Every position reports id 0 and item null; callers work with positions, which index the
        // arrays directly.
        return 0L;
    }

    @Override
    public final Object getItem(int n) {
        return null;
    }

    /**
     * Builds the current date in the default time zone as day/month/year without zero padding.
     * Calendar.MONTH (field 2) counts from 0, hence n + 1; for example, DAY_OF_MONTH 7 with MONTH
     * 0 yields "7/1/" followed by the year. todayString is called once per dated cell that reaches
     * the today check.
     */
    public final String todayString() {
        switch (this.kind) {
            default: {
                Calendar calendar = Calendar.getInstance();
                int n = calendar.get(2);
                int n2 = calendar.get(1);
                // Starts from TextUtils2.builderOf with the day and "/", then appends month + 1,
                // "/" and the year.
                return TextUtils2.builderOf("", calendar.get(5), "/").append(n + 1).append("/").append(n2).toString();
            }
            case 0: 
        }
        Calendar calendar = Calendar.getInstance();
        int n = calendar.get(2);
        int n3 = calendar.get(1);
        return calendar.get(5) + "/" + (n + 1) + "/" + n3;
    }

    @Override
    public final View getView(int n, View view, ViewGroup viewGroup) {
        // A new cell view is built on each call, and position n indexes every array.
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View itemView;
                // Cell content is set only when a new view is inflated. A passed-in view is
                // replaced by a newly inflated one.
                if (view == null) {
                    new View(context);
                    // With no parent passed, the root attributes of the layout's layout_ are not
                    // applied.
                    itemView = layoutInflater.inflate(R.layout.grid_item1, null);
                    TextView dateText = (TextView) itemView.findViewById(R.id.date_txt);
                    TextView subDateText = (TextView) itemView.findViewById(R.id.tam_date);
                    ImageView iconImage = (ImageView) itemView.findViewById(R.id.img1);
                    ImageView moonImage = (ImageView) itemView.findViewById(R.id.img2);
                    ImageView remindImage = (ImageView) itemView.findViewById(R.id.img3);
                    dateText.setText(this.dayTexts[n]);
                    // The sub-date text is always hidden in this kind, though its color is still
                    // set below.
                    subDateText.setVisibility(View.GONE);
                    String remind = this.remindFlags[n];
                    if (remind != null) {
                        if (remind.equals("0")) {
                            remindImage.setVisibility(View.INVISIBLE);
                        } else if (this.remindFlags[n].equals("01")) {
                            remindImage.setVisibility(View.VISIBLE);
                            remindImage.setImageResource(R.drawable.remaind);
                        } else if (this.remindFlags[n].equals("11")) {
                            remindImage.setVisibility(View.VISIBLE);
                            remindImage.setImageResource(R.drawable.remaindnr);
                        }
                    } else {
                        remindImage.setVisibility(View.INVISIBLE);
                    }
                    String icon = this.iconFlags[n];
                    if (icon != null) {
                        if (icon.equals("1")) {
                            iconImage.setVisibility(View.VISIBLE);
                        } else {
                            iconImage.setVisibility(View.GONE);
                        }
                    } else {
                        iconImage.setVisibility(View.GONE);
                    }
                    String moon = this.secondFlags[n];
                    if (moon != null) {
                        if (moon.equals("1")) {
                            moonImage.setVisibility(View.VISIBLE);
                            // setMoonIcon sets the view back to GONE when the name matches none of
                            // its strings, so the VISIBLE set above holds only for a match.
                            this.setMoonIcon(this.drawableNames[n], moonImage);
                        } else {
                            moonImage.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        moonImage.setVisibility(View.INVISIBLE);
                    }
                    // These are defaults; the date-based branches below call setTextColor again,
                    // and the last call wins.
                    dateText.setTextColor(Color.BLACK);
                    subDateText.setTextColor(Color.parseColor("#3A7CEC"));
                    String dateKey = this.dateKeys[n];
                    if (dateKey != null) {
                        dateText.setTag(dateKey);
                        // The weekday match turns the date red first, so a holiday cell below
                        // still ends up white.
                        if (this.weekdays[n].equals("ఆదివారము")) {
                            dateText.setTextColor(Color.RED);
                        }
                        // The holiday check comes before the today check, so a holiday that is
                        // today gets the holiday background, not the today one.
                        if (this.holidayFlags[n].equals("1")) {
                            Resources resources = context.getResources();
                            Resources.Theme theme = context.getTheme();
                            ThreadLocal cache = ThreadLocalHolder.cache;
                            dateText.setBackground(ThemedDrawables.getDrawable(resources, R.drawable.month_round_holy_bg, theme));
                            dateText.setTextColor(Color.WHITE);
                            subDateText.setTextColor(Color.WHITE);
                        } else if (this.dateKeys[n].equals(this.todayString())) {
                            Resources resources = context.getResources();
                            Resources.Theme theme = context.getTheme();
                            ThreadLocal cache = ThreadLocalHolder.cache;
                            dateText.setBackground(ThemedDrawables.getDrawable(resources, R.drawable.month_round_bg, theme));
                            dateText.setTextColor(Color.WHITE);
                            subDateText.setTextColor(Color.WHITE);
                        }
                    } else {
                        // Padding cell: the "no" tag and the disabled state set it apart from real
                        // dates.
                        dateText.setTag("no");
                        itemView.setEnabled(false);
                    }
                } else {
                    itemView = this.getView(n, null, viewGroup);
                }
                return itemView;
            }
            default: {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View itemView;
                if (view == null) {
                    new View(context);
                    // The default kind colors the whole cell through background resources, not the
                    // date text's background.
                    itemView = layoutInflater.inflate(R.layout.grid_item, null);
                    TextView dateText = (TextView) itemView.findViewById(R.id.date_txt);
                    TextView subDateText = (TextView) itemView.findViewById(R.id.tam_date);
                    ImageView iconImage = (ImageView) itemView.findViewById(R.id.img1);
                    ImageView moonImage = (ImageView) itemView.findViewById(R.id.img2);
                    ImageView remindImage = (ImageView) itemView.findViewById(R.id.img3);
                    dateText.setText(this.dayTexts[n]);
                    subDateText.setVisibility(View.GONE);
                    String remind = this.remindFlags[n];
                    if (remind != null) {
                        // The string switch compares with equals, so it matches the same three
                        // codes as kind 0 and leaves other values unchanged.
                        switch (remind) {
                            case "0":
                                remindImage.setVisibility(View.INVISIBLE);
                                break;
                            case "01":
                                remindImage.setVisibility(View.VISIBLE);
                                remindImage.setImageResource(R.drawable.remaind);
                                break;
                            case "11":
                                remindImage.setVisibility(View.VISIBLE);
                                remindImage.setImageResource(R.drawable.remaindnr);
                                break;
                            default:
                                break;
                        }
                    } else {
                        remindImage.setVisibility(View.INVISIBLE);
                    }
                    String icon = this.iconFlags[n];
                    if (icon != null) {
                        if (icon.equals("1")) {
                            iconImage.setVisibility(View.VISIBLE);
                        } else {
                            iconImage.setVisibility(View.GONE);
                        }
                    } else {
                        iconImage.setVisibility(View.GONE);
                    }
                    String moon = this.secondFlags[n];
                    if (moon != null) {
                        if (moon.equals("1")) {
                            moonImage.setVisibility(View.VISIBLE);
                            this.setMoonIcon(this.drawableNames[n], moonImage);
                        } else {
                            moonImage.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        moonImage.setVisibility(View.INVISIBLE);
                    }
                    subDateText.setTextColor(Color.parseColor("#3A7CEC"));
                    String dateKey = this.dateKeys[n];
                    if (dateKey != null) {
                        dateText.setTag(dateKey);
                        // A holiday that is today gets month_rectangle_3, the same as an ordinary
                        // today cell, and other holidays get month_circle; both use white text.
                        if (this.holidayFlags[n].equals("1")) {
                            if (this.dateKeys[n].equals(this.todayString())) {
                                itemView.setBackgroundResource(R.drawable.month_rectangle_3);
                            } else {
                                itemView.setBackgroundResource(R.drawable.month_circle);
                            }
                            dateText.setTextColor(Color.WHITE);
                            subDateText.setTextColor(Color.WHITE);
                        } else if (this.dateKeys[n].equals(this.todayString())) {
                            itemView.setBackgroundResource(R.drawable.month_rectangle_3);
                            dateText.setTextColor(Color.WHITE);
                            subDateText.setTextColor(Color.WHITE);
                        } else {
                            // Ordinary dated cell: a plain background, theme colors, and a grey
                            // sub-date.
                            itemView.setBackgroundResource(R.drawable.month_rectangle_2);
                            dateText.setTextColor(context.getResources().getColor(R.color.home_txt_color));
                            subDateText.setTextColor(Color.parseColor("#828282"));
                            // The weekday color applies only here, after the default date color,
                            // so holiday and today cells never get it.
                            if (this.weekdays[n].equals("ఆదివారము")) {
                                dateText.setTextColor(context.getResources().getColor(R.color.grid_date_txt_color1));
                            }
                        }
                    } else {
                        // Padding cell: disabled, tagged "no" and drawn in grey on
                        // month_rectangle_1.
                        dateText.setTag("no");
                        itemView.setEnabled(false);
                        itemView.setBackgroundResource(R.drawable.month_rectangle_1);
                        dateText.setTextColor(context.getResources().getColor(R.color.grid_date_txt_color));
                        subDateText.setTextColor(Color.parseColor("#BFBFBF"));
                    }
                } else {
                    itemView = this.getView(n, null, viewGroup);
                }
                return itemView;
            }
        }
    }
}
