/*
 * Backs a ViewPager with one WebView per page. Kind 0 pages are built from aabdikam rows for a
 * list of months; kind 1 has a bundled asset page followed by a page built from the kartelu table.
 * The kind field is fixed by whichever constructor runs, and every PagerAdapter callback switches
 * on it. instantiateItem queries the owning activity's database, builds an HTML table string row
 * by row, loads it into the WebView and adds the WebView to the container; destroyItem later
 * removes that same view. Page titles come from lists held by the owning activity, so those lists
 * must line up with getCount.
 */
package app.listeners;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.touch.LongClickListener;
import app.model.ImageItem;
import brinoria.telugu.calendar.activity.ActivityAapdikam;
import brinoria.telugu.calendar.activity.ActivityKartelu;
import app.delegate.DispatchingWebViewClient;

public final class CalendarPagerAdapter extends PagerAdapter {
    public final Context context;
    public final AppCompatActivity activity;

    /**
     * In kind 0 this holds ImageItem entries. Each entry's title and subtitle become the
     * telugu_month and month filters of its page's query.
     */
    public ArrayList items = new ArrayList();

    // 0: aabdikam month pages, 1: kartelu pages
    public final int kind;

    /**
     * Kind 0 constructor. The page count follows the given list, and activity is later cast back
     * to ActivityAapdikam to reach its titles, dbHelper and settings.
     */
    public CalendarPagerAdapter(ActivityAapdikam activity, ActivityAapdikam ctx, ArrayList list) {
        this.kind = 0;
        this.activity = activity;
        this.context = ctx;
        LayoutInflater.from(this.context);
        this.items = list;
    }

    /**
     * Kind 1 constructor. The page count is fixed at two, so no list is taken.
     */
    public CalendarPagerAdapter(ActivityKartelu activity, Context ctx) {
        this.kind = 1;
        this.activity = activity;
        this.context = ctx;
        LayoutInflater.from(this.context);
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        switch (kind) {
            case 0: {
                (container).removeView((View) object);
                break;
            }
            default: {
                (container).removeView((View) object);
                break;
            }
        }
    }

    @Override
    public int getCount() {
        switch (this.kind) {
            case 0: {
                return items.size();
            }
            default: {
                // Kind 1 always has exactly two pages: the asset page at position 0 and the
                // kartelu table at position 1.
                return 2;
            }
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (this.kind) {
            case 0: {
                // The activity's list must hold an entry for every position below getCount, or get
                // throws IndexOutOfBoundsException.
                return (CharSequence) ((ActivityAapdikam) activity).titles.get(position);
            }
            default: {
                return (CharSequence) ((ActivityKartelu) activity).tabTitles.get(position);
            }
        }
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        switch (this.kind) {
            case 0: {
                // Identity comparison works because instantiateItem returns the WebView itself as
                // the page key.
                return v == obj;
            }
            default: {
                return v == obj;
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        switch (this.kind) {
            case 0: {
                // Each page gets its own WebView that fills the container. Its long-click listener
                // refers back to this adapter with code 2.
                WebView myWebView = new WebView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                myWebView.setLayoutParams(params);
                myWebView.setOnLongClickListener(new LongClickListener(this, 2));

                WebSettings webSettings = myWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                // The style block sets separate rules for the first column, the second column and
                // the header cells. The heading is the current item's title, followed by a
                // two-column table header.
                String sdata = "<!DOCTYPE html> <html><head><style type=\"text/css\">\n" +
                        "\ttd:first-child {\n" +
                        "\tfont-weight: bold;\n" +
                        "\tcolor: #4C2FA1;\n" +
                        "\tpadding: 3px;\n" +
                        "\t\n" +
                        "\t}\n" +
                        "\ttd:first-child+td {\n" +
                        "\tfont-weight: bold;\n" +
                        "\tcolor:#EE0533;\n" +
                        "\t\t\n" +
                        "\t}\n" +
                        "\ttable\n" +
                        "\t{\n" +
                        "  width: 100%;\n" +
                        "\t}\n" +
                        "\tth\n" +
                        "\t{\n" +
                        "\t\tcolor: #E06305;\n" +
                        "\t\ttext-align: left;\n" +
                        "\t}\n" +
                        "\t\n" +
                        "</style> </head> <body><meta charset=\"UTF-8\">\n" +
                        "<br><center> <font color=#3DA212 size=5><b>" +
                        ((ImageItem) items.get(position)).title + "</b></font><br><br>\n" +
                        "<table  border=\"3\"><th ><center> తిథి </center></th><th><center> తేదీ </center></th>";
                ActivityAapdikam activity1 = (ActivityAapdikam) activity;
                // Filters aabdikam by the item's title as telugu_month, its subtitle as month, and
                // the year stored under the settings key fess_year. For example, an item with
                // title A and subtitle B, with Z saved as the year, selects rows where
                // telugu_month='A', month='B' and year='Z'.
                Cursor cr = activity1.dbHelper.query("select * from aabdikam where telugu_month='" + ((ImageItem) items.get(position))
                        .title + "' and month='" + ((ImageItem) items.get(position)).subtitle + "' and year = '" +
                        activity1.settings.getString(context, "fess_year") + "'");

                // Prints the same SQL text to standard output, so the query that ran can be read
                // in the log.
                System.out.println("aabthigam select * from aabdikam where telugu_month='" + ((ImageItem) items.get(position))
                        .title + "' and month='" + ((ImageItem) items.get(position)).subtitle + "' and year = '" +
                        activity1.settings.getString(context, "fess_year") + "'");

                // With zero rows the table keeps only its header. Otherwise each row adds a thidi
                // cell and a date cell, in cursor order.
                if (cr.getCount() > 0) {
                    for (int i = 0; i < cr.getCount(); i++) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the result has
                        // no thidi or date column.
                        cr.moveToPosition(i);
                        sdata += "<tr><td>" + cr.getString(cr.getColumnIndexOrThrow("thidi")) + " </td><td>" +
                                cr.getString(cr.getColumnIndexOrThrow("date")) + "</td></tr>";
                    }
                }
                // All needed text has been copied into sdata by this point, so the cursor can be
                // closed before the page loads.
                cr.close();
                sdata += "</table></center><br><br><br></body></html>";

                // The closing tags are appended before loading. The base URL is empty and utf-8 is
                // the declared encoding.
                myWebView.loadDataWithBaseURL("", sdata, "text/html", "utf-8", null);
                // Kind 0 pages give the dispatching client code 7, and kind 1 pages give it 8. The
                // client is set after loading has been requested.
                myWebView.setWebViewClient(new DispatchingWebViewClient(this, 7));
                // The view is added to the container and then returned as the page key;
                // destroyItem and isViewFromObject both rely on this pairing.
                container.addView(myWebView);
                return myWebView;
            }
            default: {
                WebView myWebView = new WebView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                myWebView.setLayoutParams(params);
                // Long-click code 3 here, versus 2 for kind 0 pages.
                myWebView.setOnLongClickListener(new LongClickListener(this, 3));

                WebSettings webSettings = myWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);

                // Position 0 shows a packaged HTML asset and does not touch the database. Position
                // 1, the only other position when the count is two, builds the kartelu table.
                if (position == 0) {
                    myWebView.loadUrl("file:///android_asset/mudami_2024.html");
                } else {
                    ActivityKartelu activity2 = (ActivityKartelu) activity;
                    // Reads every kartelu row, with no filter, in whatever order the database
                    // returns.
                    Cursor cr5 = activity2.db.query("select * from kartelu ");
                    int row = cr5.getCount();
                    String data = "";
                    // Uses the kind 0 styling plus a rule that colours all td cells, and an
                    // eight-column header row.
                    data += "<!DOCTYPE html> <html><head><style type=\"text/css\">\n" +
                            "\ttd:first-child {\n" +
                            "\tfont-weight: bold;\n" +
                            "\tcolor: #4C2FA1;\n" +
                            "\tpadding: 3px;\n" +
                            "\t\n" +
                            "\t}\n" +
                            "\ttd:first-child+td {\n" +
                            "\tfont-weight: bold;\n" +
                            "\tcolor:#EE0533;\n" +
                            "\t\t\n" +
                            "\t}\n" +
                            "\ttd {\n" +
                            "\tfont-weight: bold;\n" +
                            "\tcolor:#EE0533;\n" +
                            "\t\t\n" +
                            "\t}\n" +
                            "\tth\n" +
                            "\t{\n" +
                            "\t\tcolor: #E06305;\n" +
                            "\t\ttext-align: left;\n" +
                            "\t}\n" +
                            "\t\n" +
                            "</style> </head> <body><meta charset=\"UTF-8\">\n" +
                            "<br><center> <font color=#3DA212 size=5><b>కార్తీ</b></font><br><br>\n" +
                            "<table  border=\"3\"><th ><center>తేది</center></th><th><center> వారము </center></th><th><center> కార్తె </center></th><th><center> సమయము </center></th>" +
                            "<th><center> నక్షత్రం </center></th><th><center> రాశి </center></th><th><center> గణము </center></th><th><center> లగ్నం </center></th>";

                    // Each row writes date, vaaram, karti, time, nakshtram, raasi, ganamu and
                    // lagnam, in the same order as the header. Zero rows leaves only the header.
                    if (row > 0) {
                        for (int i = 0; i < cr5.getCount(); i++) {
                            cr5.moveToPosition(i);

                            data += "<tr><td >" + cr5.getString(cr5.getColumnIndexOrThrow("date")) + " </td><td>" +
                                    cr5.getString(cr5.getColumnIndexOrThrow("vaaram")) + "</td> </td><td>" +
                                    cr5.getString(cr5.getColumnIndexOrThrow("karti")) + "</td> </td><td>" +
                                    cr5.getString(cr5.getColumnIndexOrThrow("time")) + "</td> </td><td>" +
                                    cr5.getString(cr5.getColumnIndexOrThrow("nakshtram")) + "</td> </td><td>" +
                                    cr5.getString(cr5.getColumnIndexOrThrow("raasi")) + "</td> </td><td>" +
                                    cr5.getString(cr5.getColumnIndexOrThrow("ganamu")) + "</td> </td><td>" +
                                    cr5.getString(cr5.getColumnIndexOrThrow("lagnam")) + "</td></tr>";
                        }
                    }
                    // The cursor is closed once every row has been copied into the string.
                    cr5.close();

                    data += "</table></center><br><br><br></body></html>";
                    myWebView.loadDataWithBaseURL("", data, "text/html", "utf-8", null);
                }
                // Set on both kind 1 positions, including the asset page.
                myWebView.setWebViewClient(new DispatchingWebViewClient(this, 8));
                (container).addView(myWebView);
                return myWebView;
            }
        }
    }
}
