/*
 * Builds one HTML string from preferences and the shop_itmes table of myDB, then hands it to the
 * WebView in one load. The heading comes from "shoplist_title". Each row whose uid equals
 * "shoplist_idd" adds a numbered table row: both item names, the quantity and a measure label from
 * the shop_quantity_types array.
 */
package brinoria.telugu.calendar.modules.smart_tools.shoplist;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.delegate.DispatchingWebViewClient;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/** Shows the list "shoplist_idd" as a page: its title, then each item with its quantity and measure. */
public class Preview_Activity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_preview);
        PrefsHelper prefs = new PrefsHelper(2);
        String[] measures = getResources().getStringArray(R.array.shop_quantity_types);
        // Titles and item text are escaped with Html.escapeHtml, so a name holding < or & shows as
        // text and not as markup; the measure label from resources is appended unescaped.
        StringBuilder html = new StringBuilder("<h3>").append(Html.escapeHtml(prefs.getString(this, "shoplist_title"))).append("</h3><table>");
        // Try-with-resources closes the cursor and the database before the page is loaded, even
        // when a row throws.
        try (SQLiteDatabase db = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
             Cursor c = db.rawQuery("select item_eng, item_tam, quantity, quantity_type from shop_itmes where uid = ?",
                new String[]{prefs.getString(this, "shoplist_idd")})) {
            // i starts at 1 and is the shown row number; with no matching rows the page is just
            // the heading and an empty table.
            for (int i = 1; c.moveToNext(); i++) {
                // quantity_type holds an index into measures as text, e.g. "2" picks measures[2];
                // Integer.parseInt throws on non-digits, and an index past the array's end throws
                // as well.
                html.append("<tr><td>").append(i).append("</td><td>").append(Html.escapeHtml(c.getString(0) + " / " + c.getString(1)))
                        .append("</td><td>").append(Html.escapeHtml(c.getString(2))).append(' ')
                        .append(measures[Integer.parseInt(c.getString(3))]).append("</td></tr>");
            }
        }
        webView = findViewById(R.id.preview_web);
        webView.setWebViewClient(new DispatchingWebViewClient(this, 26));
        webView.loadDataWithBaseURL(null, html.append("</table>").toString(), "text/html", "UTF-8", null);
    }
}
