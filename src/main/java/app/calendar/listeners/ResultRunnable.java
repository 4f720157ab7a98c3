/*
 * Applies the outcome of a finished network request, local database read or PDF export to the
 * screen that started it. run() switches on kind, casts the untyped owner to the holder type that
 * kind expects, and updates that holder's activity fields, views, preferences or navigation. Many
 * network branches read the response text from element 0 of a String array on the owner. They
 * treat null, a "[]" substring or a failed status as failure, then choose a retry toast or an
 * offline toast through CalendarUtils.isNetworkAvailable. Since branches touch views, run() must
 * execute on the main thread, and kind and owner type must agree or the first cast throws
 * ClassCastException.
 */
package app.calendar.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.MergedHandler;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import app.adapters.AnimationHolder;
import app.calendar.util.CalendarUtils;
import app.delegate.DelegatingHandler;
import app.delegate.DispatchingWebViewClient;
import app.listeners.NotesToggleListener;
import app.payment.MessageHandler;
import app.registration.ActivityHolder;
import app.registration.ApiRequestThread;
import app.registration.ResultHandler;
import app.search.SimpleSearchDialog;
import app.task2.TaskHelper;
import binding.ChildTwoBinding;
import horoscope.StateItem;
import horoscope.UserDetail;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import mugurtham.MugurthaPriceItem;
import muhurtham.MuhurthamServiceData;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaPalan;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthamEntryPage;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceDetailPage;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceDetailPageNew;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadListActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadViewActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.MobileNumberRegisterActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.OnlineHoroscpePaymentActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.RegistrationActivity;
import brinoria.telugu.calendar.modules.smart_tools.audio_player.audio_play;
import brinoria.telugu.calendar.modules.smart_tools.calculator.CompoundInterest;
import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation;
import brinoria.telugu.calendar.modules.smart_tools.calculator.GstCalulation;
import brinoria.telugu.calendar.modules.smart_tools.calculator.SimpleInterestActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v3.NumberFormatter;

/**
 * Holds no state beyond the owner and kind fixed at construction. Each call to run() re-reads the
 * owner's current fields, so running the same instance twice repeats the UI work, and list-filling
 * kinds such as 1, 4 and 7 append their rows a second time.
 */
public final class ResultRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 24, 27 and 28 have their own cases, and any other
     * value, negative ones included, falls to the default branch that scrolls a
     * SimpleInterestActivity.
     */
    public final int kind;
    /**
     * Declared as Object because each kind expects a different holder type, for example
     * MugurthaMessageHandler for kind 0, ResultHandler for kinds 15, 16 and 18, and
     * ChildTwoBinding for kinds 20 and 27. Nothing checks the type before the casts in run().
     */
    public final Object owner;

    /**
     * Stores both values without validation, so a mismatched pair only fails later, when run()
     * casts the owner.
     */
    public ResultRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Fills the seventeen-row price table of the owner's activity: row i takes priceList element i
     * and writes to the widgets whose names end in i. A null list or a list of any other size
     * hides resultLayout and shows emptyLayout instead. After either outcome it dismisses the
     * progress dialog and, the first time per service key, shows the tutorial.
     */
    private void showMugurthaPrices() {
        // Copied to a local that shadows the field; every use below still casts it to
        // MugurthaMessageHandler.
        Object owner = this.owner;
        // The && short-circuits, so size() is only called on a non-null list. The count must be
        // exactly 17 because indexes 0 to 16 are read without bounds checks; a list of 16 would
        // otherwise throw IndexOutOfBoundsException at the last row, and here it simply shows the
        // empty layout.
        if (((MugurthaMessageHandler) owner).activity.priceList != null && ((MugurthaMessageHandler) owner).activity.priceList.size() == 17) {

            // Each row: without a discount only the price is shown, otherwise the struck-out original price and the discount
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(0)).getDiscount().equals("0")) {
                // A fresh builder per row, so markup from one row never leaks into the next.
                StringBuilder builder = new StringBuilder();
                // The opening markup handed to appendPrice (line break, bold, rupee sign) is
                // closed by the "</b> " suffix handed to buildPrice, so these two calls stay
                // paired.
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(0), builder, "<br/><b>\u20b9");
                // buildPrice returns the finished HTML text for the row, which is then parsed
                // rather than shown raw.
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(0), builder, "</b> ");

                // Html.fromHtml turns the br and b tags into a line break and a bold span; setting
                // the raw string would show the tags as literal text.
                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText0.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA0.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText0.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB0.setVisibility(View.GONE);
            } else {
                // The rupee sign written after the dash belongs to the current price, which
                // buildPrice completes.
                StringBuilder builder = new StringBuilder();
                // The strike tag opened here is closed only after getOriginalPrice() is appended
                // in the next step.
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(0), builder, "<br/><strike>\u20b9");
                // append returns the same builder, so struckPrice and builder are one object; the
                // bold tag opened at its end is closed by the suffix passed to buildPrice.
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(0)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                // The builder now holds the struck original price and receives the current price;
                // for a discount of "20" the discount view then shows "20%Off".
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(0), struckPrice, "</b> ");

                // On this branch labelA0, labelB0 and discountText0 are not hidden, so they keep
                // the visibility set in the layout.
                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText0.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText0.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(0)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText0.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(0)).getLabel() + ")"));

            // Row 1 repeats the row-0 pattern against priceList index 1 and the widgets ending in
            // 1; index and widget suffix must match or a price is shown in the wrong row.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(1)).getDiscount().equals("0")) {
                // Each row declares its own builder inside its branch, so the names can repeat
                // without clashing.
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(1), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(1), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText1.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA1.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText1.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB1.setVisibility(View.GONE);
            } else {
                // Discounted row 1: the strike, dash and bold pieces are built in the same order
                // as for row 0.
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(1), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(1)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(1), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText1.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText1.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(1)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText1.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(1)).getLabel() + ")"));

            // Row 2. getDiscount() is compared as text, so only the exact string "0" hides the
            // discount widgets; a value such as "0.00" takes the discount branch and shows
            // "0.00%Off".
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(2)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(2), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(2), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText2.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA2.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText2.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB2.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(2), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(2)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(2), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText2.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText2.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(2)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText2.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(2)).getLabel() + ")"));

            // Row 3. A null from getDiscount() would throw NullPointerException at this equals
            // call, stopping the remaining rows, the dialog dismissal and the tutorial check,
            // since nothing in this method catches it.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(3)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(3), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(3), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText3.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA3.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText3.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB3.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(3), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(3)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(3), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText3.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText3.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(3)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText3.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(3)).getLabel() + ")"));

            // Row 4. Each element is cast to MugurthaPriceItem on every access; an element of
            // another type throws ClassCastException here.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(4)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(4), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(4), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText4.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA4.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText4.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB4.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(4), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(4)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(4), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText4.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText4.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(4)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText4.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(4)).getLabel() + ")"));

            // Row 5. The label from getLabel() is wrapped in parentheses and parsed as HTML after
            // this branch, so markup inside a label is rendered rather than shown literally.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(5)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(5), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(5), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText5.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA5.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText5.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB5.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(5), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(5)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(5), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText5.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText5.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(5)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText5.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(5)).getLabel() + ")"));

            // Row 6, index 6 to the widgets ending in 6.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(6)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(6), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(6), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText6.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA6.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText6.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB6.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(6), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(6)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(6), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText6.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText6.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(6)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText6.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(6)).getLabel() + ")"));

            // Row 7, index 7; the zero-discount test decides whether the three discount-related
            // views of this row are hidden.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(7)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(7), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(7), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText7.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA7.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText7.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB7.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(7), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(7)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(7), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText7.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText7.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(7)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText7.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(7)).getLabel() + ")"));

            // Row 8, index 8.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(8)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(8), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(8), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText8.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA8.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText8.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB8.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(8), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(8)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(8), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText8.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText8.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(8)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText8.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(8)).getLabel() + ")"));

            // Row 9, index 9.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(9)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(9), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(9), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText9.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA9.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText9.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB9.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(9), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(9)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(9), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText9.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText9.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(9)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText9.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(9)).getLabel() + ")"));

            // Row 10, index 10; from here the widget suffixes have two digits, still matching the
            // list index.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(10)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(10), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(10), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText10.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA10.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText10.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB10.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(10), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(10)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(10), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText10.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText10.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(10)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText10.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(10)).getLabel() + ")"));

            // Row 11, index 11.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(11)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(11), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(11), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText11.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA11.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText11.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB11.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(11), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(11)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(11), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText11.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText11.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(11)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText11.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(11)).getLabel() + ")"));

            // Row 12, index 12.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(12)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(12), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(12), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText12.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA12.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText12.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB12.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(12), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(12)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(12), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText12.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText12.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(12)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText12.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(12)).getLabel() + ")"));

            // Row 13, index 13.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(13)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(13), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(13), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText13.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA13.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText13.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB13.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(13), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(13)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(13), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText13.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText13.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(13)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText13.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(13)).getLabel() + ")"));

            // Row 14, index 14.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(14)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(14), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(14), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText14.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA14.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText14.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB14.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(14), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(14)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(14), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText14.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText14.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(14)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText14.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(14)).getLabel() + ")"));

            // Row 15, index 15.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(15)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(15), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(15), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText15.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA15.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText15.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB15.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(15), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(15)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(15), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText15.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText15.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(15)).getDiscount() + "%Off");
            }
            ((MugurthaMessageHandler) owner).activity.detailText15.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(15)).getLabel() + ")"));

            // Row 16 is the last row; the size check of 17 guarantees index 16 exists.
            if (((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(16)).getDiscount().equals("0")) {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(16), builder, "<br/><b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(16), builder, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText16.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.labelA16.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.discountText16.setVisibility(View.GONE);
                ((MugurthaMessageHandler) owner).activity.labelB16.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                NumberFormatter.appendPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(16), builder, "<br/><strike>\u20b9");
                StringBuilder struckPrice = builder.append(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(16)).getOriginalPrice()).append("</strike> - <b>\u20b9");
                String price = NumberFormatter.buildPrice((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(16), struckPrice, "</b> ");

                CharSequence charSequenceConfirmData = Html.fromHtml(price);
                ((MugurthaMessageHandler) owner).activity.priceText16.setText(charSequenceConfirmData);
                ((MugurthaMessageHandler) owner).activity.discountText16.setText(((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(16)).getDiscount() + "%Off");
            }

            ((MugurthaMessageHandler) owner).activity.detailText16.setText(Html.fromHtml("(" + ((MugurthaPriceItem) ((MugurthaMessageHandler) owner).activity.priceList.get(16)).getLabel() + ")"));

            ((MugurthaMessageHandler) owner).activity.preferenceHelper.putString(((MugurthaMessageHandler) owner).activity, "jothidar", ((MugurthaMessageHandler) owner).activity.description);
            ((MugurthaMessageHandler) owner).activity.descriptionView.setText(Html.fromHtml(((MugurthaMessageHandler) owner).activity.description));
            // The description was stored under the preference key "jothidar" and set as HTML
            // first; Linkify runs after setText because it scans the text already in the view,
            // turning web addresses, email addresses and phone numbers into links that the link
            // colour set next then styles.
            Linkify.addLinks(((MugurthaMessageHandler) owner).activity.descriptionView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
            ((MugurthaMessageHandler) owner).activity.descriptionView.setTextColor(CalendarUtils.getThemeColor(((MugurthaMessageHandler) owner).activity));

            ((MugurthaMessageHandler) owner).activity.descriptionView.setLinkTextColor(((MugurthaMessageHandler) owner).activity.getResources().getColor(R.color.blue));
            ((MugurthaMessageHandler) owner).activity.resultLayout.setVisibility(View.VISIBLE);
            ((MugurthaMessageHandler) owner).activity.emptyLayout.setVisibility(View.GONE);
        } else {
            ((MugurthaMessageHandler) owner).activity.resultLayout.setVisibility(View.GONE);
            ((MugurthaMessageHandler) owner).activity.emptyLayout.setVisibility(View.VISIBLE);
        }
        // Runs after both the filled and the empty outcome; a finishing activity or a missing
        // dialog skips the dismissal.
        if (!((MugurthaMessageHandler) owner).activity.isFinishing() && ((MugurthaMessageHandler) owner).activity.progressDialog != null) {
            // dismiss() can still throw when the dialog's window has already been detached, so the
            // call is guarded and the error only printed.
            try {

                ((MugurthaMessageHandler) owner).activity.progressDialog.dismiss();

            } catch (Exception e) {

                // Printing is the only handling; the tutorial check still runs afterwards.
                e.printStackTrace();

            }
        }

        // A stored 0 means the tutorial for this service has not been shown. The key joins a fixed
        // prefix and getServiceKey(), so each service key gets its own flag, and the flag is
        // written as 1 before the tutorial shows, so it appears at most once per key.
        if (((MugurthaMessageHandler) owner).activity.preferenceHelper.getInt(((MugurthaMessageHandler) owner).activity, "mugrthaalu_first_show_" + ((MugurthaMessageHandler) owner).activity.getServiceKey()) == 0) {
            ((MugurthaMessageHandler) owner).activity.preferenceHelper.putInt(((MugurthaMessageHandler) owner).activity, "mugrthaalu_first_show_" + ((MugurthaMessageHandler) owner).activity.getServiceKey(), 1);

            // When the activity is finishing the tutorial is skipped, but the flag is already set,
            // so it will not be offered again for this key.
            if (!((MugurthaMessageHandler) owner).activity.isFinishing()) {

                MugurthaPalan.showTutorial(((MugurthaMessageHandler) owner).activity);

            }

        }

    }

    /**
     * Prepares the registration form's location pickers. In update mode it first restores the
     * saved state, district and city ids and the city name from preferences. It then fills the
     * state spinner from the local telugu_state table, selects the saved state, attaches the
     * picker listeners and dismisses the progress dialog.
     */
    private void loadStateSpinner() {
        // Console trace only; it does not affect the result.
        System.out.println("onPostExecute");
        Object owner = this.owner;
        // updateMode is compared to the literal "yes"; any other value leaves the selection fields
        // as they were, and a null updateMode would throw NullPointerException here.
        if (((RegMessageHandler) owner).activity.updateMode.equals("yes")) {
            ((RegMessageHandler) owner).activity.selectedState = ((RegMessageHandler) owner).activity.preferenceHelper.getInt(((RegMessageHandler) owner).activity, "user_state");
            ((RegMessageHandler) owner).activity.selectedDistrictId = ((RegMessageHandler) owner).activity.preferenceHelper.getInt(((RegMessageHandler) owner).activity, "user_district");
            ((RegMessageHandler) owner).activity.selectedCityId = ((RegMessageHandler) owner).activity.preferenceHelper.getInt(((RegMessageHandler) owner).activity, "user_city");
            ((RegMessageHandler) owner).activity.cityName = ((RegMessageHandler) owner).activity.preferenceHelper.getString(((RegMessageHandler) owner).activity, "user_city_string");
            // A non-empty saved city name replaces the city picker with plain text; INVISIBLE
            // keeps the picker's space in the layout, unlike GONE. A null name would throw
            // NullPointerException here.
            if (!((RegMessageHandler) owner).activity.cityName.equals("")) {
                ((RegMessageHandler) owner).activity.cityDropdown.setVisibility(View.INVISIBLE);
                ((RegMessageHandler) owner).activity.cityText.setVisibility(View.VISIBLE);
                ((RegMessageHandler) owner).activity.cityText.setText(((RegMessageHandler) owner).activity.cityName);
            }
        }

        // Every column is selected and values are read by name with getColumnIndexOrThrow, so
        // column order does not matter, but a missing "state" or "id" column throws
        // IllegalArgumentException.
        Cursor stateCursor = ((RegMessageHandler) owner).activity.database.rawQuery("select * from telugu_state", null);
        ((RegMessageHandler) owner).activity.stateNames.add("* Select Your State");
        ((RegMessageHandler) owner).activity.stateIds.add(0);
        // Names and ids are appended in lockstep after the placeholder entry (prompt text, id 0),
        // so a list position equals the cursor row plus one.
        for (int i = 0; i < stateCursor.getCount(); i++) {
            // moveToPosition is called before reading each row; an empty table leaves only the
            // placeholder in both lists.
            stateCursor.moveToPosition(i);
            ((RegMessageHandler) owner).activity.stateNames.add(stateCursor.getString(stateCursor.getColumnIndexOrThrow("state")));
            ((RegMessageHandler) owner).activity.stateIds.add(stateCursor.getInt(stateCursor.getColumnIndexOrThrow("id")));
        }
        // The cursor is closed once copied. stateIds.indexOf(selectedState) then turns the saved
        // id back into a spinner position: a saved id 7 found at cursor row 3 sits at list index 4
        // and selects that row. selectedState is then reset to 0, and the three pickers get
        // RegSpinnerSelectionListener objects tagged 0, 1 and 2, each holding this runnable.
        stateCursor.close();
        ((RegMessageHandler) owner).activity.stateAdapter = new ArrayAdapter<>(((RegMessageHandler) owner).activity, R.layout.spinner, ((RegMessageHandler) owner).activity.stateNames);
        ((RegMessageHandler) owner).activity.stateSpinner.setAdapter(((RegMessageHandler) owner).activity.stateAdapter);
        ((RegMessageHandler) owner).activity.stateSpinner.setSelection(((RegMessageHandler) owner).activity.stateIds.indexOf(((RegMessageHandler) owner).activity.selectedState));
        ((RegMessageHandler) owner).activity.selectedState = 0;
        ((RegMessageHandler) owner).activity.stateSpinner.setOnItemSelectedListener(new RegSpinnerSelectionListener(this, 0));
        ((RegMessageHandler) owner).activity.districtSpinner.setOnItemSelectedListener(new RegSpinnerSelectionListener(this, 1));
        ((RegMessageHandler) owner).activity.cityDropdown.setOnItemSelectedListener(new RegSpinnerSelectionListener(this, 2));
        // Dismisses only a dialog that is still showing on a live activity.
        if (!((RegMessageHandler) owner).activity.isFinishing() && ((RegMessageHandler) owner).activity.progressDialog != null && ((RegMessageHandler) owner).activity.progressDialog.isShowing()) {
            ((RegMessageHandler) owner).activity.progressDialog.dismiss();
        }
    }

    /**
     * Reports the outcome of sending the registration details: the progress dialog is closed
     * first, then a success message whose wording depends on update mode is shown, or a short
     * server-problem toast when status is anything other than "completed".
     */
    private void showRegistrationResult() {
        Object owner = this.owner;
        if (!((RegMessageHandler) owner).activity.isFinishing() && ((RegMessageHandler) owner).activity.progressDialog != null && ((RegMessageHandler) owner).activity.progressDialog.isShowing()) {
            ((RegMessageHandler) owner).activity.progressDialog.dismiss();
        }

        // status must be non-null; the comparison is exact and case-sensitive.
        if (((RegMessageHandler) owner).activity.status.equals("completed")) {

            // The same "yes" flag that selects restore behaviour in the state-picker setup chooses
            // the update wording here.
            if (((RegMessageHandler) owner).activity.updateMode.equals("yes")) {

                ((RegMessageHandler) owner).activity.showMessage("Successfully updated your details");

            } else {

                ((RegMessageHandler) owner).activity.showMessage("You have successfully registered your details. " +
                        "Please select the service you want to use.");

            }

        } else {
            // A failure only toasts; the form stays open for another attempt.
            Toast.makeText(((RegMessageHandler) owner).activity, "Server problem please try again...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the progress dialog, then confirms that an OTP was sent whenever status is non-empty.
     */
    private void showOtpSentMessage() {
        Object owner = this.owner;
        if (!((RegMessageHandler) owner).activity.isFinishing() && ((RegMessageHandler) owner).activity.progressDialog != null && ((RegMessageHandler) owner).activity.progressDialog.isShowing()) {
            ((RegMessageHandler) owner).activity.progressDialog.dismiss();
        }
        System.out.println("onPostExecute");
        // Any non-empty status, whatever its content, produces the success toast; an empty status
        // produces no message at all, and a null status would throw NullPointerException.
        if (!((RegMessageHandler) owner).activity.status.equals("")) {
            Toast.makeText(((RegMessageHandler) owner).activity, "OTP sent to your mobile number successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same setup as the registration state picker, but for the MugurthamEntryPage reached through
     * the owner's target, and without an update-mode check. The saved state, district and city
     * ids, the city name and the pincode are restored from preferences before the state list is
     * loaded, and the pickers get LocationSelectListener objects tagged 0, 1 and 2.
     */
    private void loadEntryStateSpinner() {
        System.out.println("onPostExecute");
        // Every access below casts the owner to app.adapters.MessageHandler and its target to
        // MugurthamEntryPage.
        Object owner = this.owner;
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).savedStateId = ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).preferenceHelper.getInt(((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target), "user_state");
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).savedDistrictId = ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).preferenceHelper.getInt(((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target), "user_district");
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).savedCityId = ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).preferenceHelper.getInt(((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target), "user_city");

        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).savedCityName = ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).preferenceHelper.getString(((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target), "user_city_string");
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).pincodeInput.setText(((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).preferenceHelper.getString(((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target), "user_pincode"));
        // A saved city name swaps the city picker for text while keeping its layout space; with an
        // empty name the picker stays in place.
        if (!((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).savedCityName.equals("")) {
            ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).cityDropdown.setVisibility(View.INVISIBLE);
            ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).cityNameText.setVisibility(View.VISIBLE);
            ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).cityNameText.setText(((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).savedCityName);
        }

        // The same telugu_state query and name-based column reads as the registration form use.
        Cursor stateCursor = ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).database.rawQuery("select * from telugu_state", null);
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).stateNames.add("* Select Your State");
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).stateIds.add(0);
        for (int i = 0; i < stateCursor.getCount(); i++) {
            stateCursor.moveToPosition(i);
            ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).stateNames.add(stateCursor.getString(stateCursor.getColumnIndexOrThrow("state")));
            ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).stateIds.add(stateCursor.getInt(stateCursor.getColumnIndexOrThrow("id")));
        }
        // After closing the cursor, indexOf maps savedStateId to its position, with the
        // placeholder at 0; savedStateId is then cleared to 0 before the listeners are attached.
        stateCursor.close();
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).stateAdapter = new ArrayAdapter<>((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target, R.layout.spinner, ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).stateNames);
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).stateSpinner.setAdapter(((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).stateAdapter);
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).stateSpinner.setSelection(((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).stateIds.indexOf(((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).savedStateId));
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).savedStateId = 0;
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).stateSpinner.setOnItemSelectedListener(new LocationSelectListener(this, 0));
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).districtSpinner.setOnItemSelectedListener(new LocationSelectListener(this, 1));
        ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).cityDropdown.setOnItemSelectedListener(new LocationSelectListener(this, 2));
        // Dismisses only a dialog that is still showing on a live activity.
        if (!((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).isFinishing() && ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).progressDialog != null && ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).progressDialog.isShowing()) {
            ((MugurthamEntryPage) ((app.adapters.MessageHandler) owner).target).progressDialog.dismiss();
        }
    }

    /**
     * Finishes a delete request on the saved-services screen. Both dialogs are closed; on success
     * the item at the handler's index is removed from serviceList and the adapter refreshed, with
     * an add-details prompt once nothing is left.
     */
    private void handleServiceDeleted() {
        // ViewServiceHandler carries the activity and the index of the item the request was made
        // for.
        ViewServiceHandler handler = (ViewServiceHandler) this.owner;

        // Both dialogs are closed before the status is read, so neither stays open on the failure
        // path.
        if (!handler.activity.isFinishing() && handler.activity.progressDialog != null && handler.activity.progressDialog.isShowing()) {
            handler.activity.progressDialog.dismiss();
        }

        if (!handler.activity.isFinishing() && handler.activity.alertDialog != null && handler.activity.alertDialog.isShowing()) {
            handler.activity.alertDialog.dismiss();
        }

        // Only an exact match of updateStatus with the compared literal counts as success; any
        // other value shows the server-error toast and leaves the list untouched.
        if (handler.activity.updateStatus.equals("Sucess")) {

            // remove(int) drops the element at that position, so index must still point at the
            // item the request named; if the list changed in the meantime, a different item is
            // removed.
            handler.activity.serviceList.remove(handler.index);
            // notifyDataSetChanged rebinds the whole list rather than animating a single removal.
            handler.activity.adapter.notifyDataSetChanged();
            Toast.makeText(handler.activity, "Your Details successfully deleted", Toast.LENGTH_SHORT).show();

            // getItemCount() is read after the refresh, so deleting the last remaining item, count
            // 1 to 0, shows the add-details prompt.
            if (handler.activity.adapter.getItemCount() == 0) {

                handler.activity.emptyText.setText("Click (+) button on top\nand add your details");
                handler.activity.emptyLayout.setVisibility(View.VISIBLE);

            } else {

                // Items remain, so any earlier empty prompt is hidden.
                handler.activity.emptyLayout.setVisibility(View.GONE);

            }

        } else {

            // The list is left as it was, so the user can retry the delete.
            Toast.makeText(handler.activity, "Server error... please try again later", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Finishes a date-change request: dialogs are closed and, on success, the indexed item gets
     * newDateStart and newDateEnd from the activity and isEdit 0, after which the adapter
     * refreshes.
     */
    private void handleServiceDateChanged() {
        ViewServiceHandler handler = (ViewServiceHandler) this.owner;

        if (!handler.activity.isFinishing() && handler.activity.progressDialog != null && handler.activity.progressDialog.isShowing()) {
            handler.activity.progressDialog.dismiss();
        }

        if (!handler.activity.isFinishing() && handler.activity.alertDialog != null && handler.activity.alertDialog.isShowing()) {
            handler.activity.alertDialog.dismiss();
        }

        if (handler.activity.updateStatus.equals("Sucess")) {

            // The new dates come from activity fields set before the request; index must still
            // refer to the edited item.
            handler.activity.serviceList.get(handler.index).dateStart = handler.activity.newDateStart;
            handler.activity.serviceList.get(handler.index).dateEnd = handler.activity.newDateEnd;
            // isEdit becomes 0 on the local copy; the same field is filled from is_edit when the
            // list is parsed.
            handler.activity.serviceList.get(handler.index).isEdit = 0;
            handler.activity.adapter.notifyDataSetChanged();
            Toast.makeText(handler.activity, "Your Date Successfully Changed", Toast.LENGTH_SHORT).show();

        } else {

            // On failure the item keeps its old dates and isEdit value.
            Toast.makeText(handler.activity, "Server error... please try again later", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Parses the saved-services response for ViewServiceActivity. The response text is a JSON
     * array, and each object becomes a MuhurthamServiceData appended to serviceList. Afterwards
     * the shared progress dialog is dismissed and the adapter refreshed. The screen then sets the
     * header from the first item, shows an empty prompt, or opens MugurthamEntryPage for the
     * filtered service.
     */
    private void parseServiceList() {
        // Console trace only.
        System.out.println("onPostExecute");

        Object owner = this.owner;

        // Kinds 7 to 12 take a MergedHandler owner; this kind casts the owner's activity reference
        // to ViewServiceActivity.
        MergedHandler handler = (MergedHandler) owner;

        // A null response skips parsing, dialog dismissal and refresh, and only shows the empty
        // layout.
        if (((String[]) handler.b)[0] != null) {

            try {
                // JSONArray parsing throws JSONException for text that is not a JSON array, such
                // as a bare object; the catch logs it and the refresh still runs.
                JSONArray jsonArray = new JSONArray(((String[]) ((MergedHandler) owner).b)[0]);

                // A single-element array needs a closer look because a one-key object is how an
                // empty result is recognised.
                if (jsonArray.length() == 1) {
                    // Example: [{"k":1}] holds one object with one key, so the empty layout shows
                    // and nothing is added; a full record with its many keys is parsed instead.
                    if (jsonArray.getJSONObject(0).length() == 1) {

                        ((ViewServiceActivity) ((MergedHandler) owner).c).emptyLayout.setVisibility(View.VISIBLE);

                    } else {

                        // The single-record path maps the same keys as the loop; keep both in step
                        // when the record format changes.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        MuhurthamServiceData item = new MuhurthamServiceData();
                        item.id = jsonObject.getInt("id");
                        item.name = jsonObject.getString("name");
                        item.nakshatram = jsonObject.getString("nakshatram");
                        item.dateStart = jsonObject.getString("date_start");
                        item.dateEnd = jsonObject.getString("date_end");
                        // The value is discarded, but getString still throws JSONException if the
                        // key is missing, so the response must carry village; the same applies to
                        // every bare getString call in these parsers.
                        jsonObject.getString("village");
                        item.fatherName = jsonObject.getString("father_name");
                        item.fatherNakshatram = jsonObject.getString("father_nakshatram");
                        item.firmName = jsonObject.getString("firm_name");
                        item.partnerName = jsonObject.getString("partner_name");
                        item.businessType = jsonObject.getString("business_type");
                        item.headOfFamily = jsonObject.getString("head_of_family");
                        // boy_girl is read as an int; a value that cannot be read as a number
                        // throws JSONException.
                        item.boyOrGirl = jsonObject.getInt("boy_girl");
                        item.secondName = jsonObject.getString("second_name");
                        item.secondNakshatram = jsonObject.getString("second_nakshatram");
                        item.cdate = jsonObject.getString("cdate");
                        jsonObject.getString("cip");
                        jsonObject.getString("user_id");
                        item.answer = jsonObject.getString("answer");
                        jsonObject.getString("history");
                        jsonObject.getString("description");
                        // service_name and service_id come with each record; when a filter is set
                        // the list screen later copies them from the first item for its header.
                        item.serviceName = jsonObject.getString("service_name");
                        item.serviceId = jsonObject.getInt("service_id");
                        item.paymentStatus = jsonObject.getString("payment_status");
                        jsonObject.getString("state");
                        jsonObject.getString("district");
                        jsonObject.getString("city");
                        jsonObject.getString("pincode");
                        // is_edit and is_delete are ints on the record; the date-change handler
                        // later sets isEdit to 0 locally.
                        item.isEdit = jsonObject.getInt("is_edit");
                        item.isDelete = jsonObject.getInt("is_delete");
                        jsonObject.getString("txn_id");
                        item.txnId = jsonObject.getString("txn_id");
                        item.txnDate = jsonObject.getString("txn_date");
                        item.orderId = jsonObject.getString("order_id");
                        item.invoicePdf = jsonObject.getString("invoice_pdf");
                        item.childNo = jsonObject.getString("child_no");
                        jsonObject.getString("child1_nakshatram");
                        jsonObject.getString("child2_nakshatram");
                        item.doctorDate = jsonObject.getString("doctor_date");
                        // The item is added only after every key has been read, so a failing key
                        // never leaves a half-filled record in the list.
                        item.additionalDetails = jsonObject.getString("additional_details");
                        ((ViewServiceActivity) ((MergedHandler) owner).c).serviceList.add(item);

                    }
                } else {

                    // An empty array leaves serviceList as it was, and the size check after
                    // parsing decides what shows.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        // Console trace of the array length and current index, e.g. "3---0" for
                        // the first of three.
                        System.out.println(jsonArray.length() + "---" + i);
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MuhurthamServiceData item = new MuhurthamServiceData();
                        item.id = jsonObject.getInt("id");
                        item.name = jsonObject.getString("name");
                        item.nakshatram = jsonObject.getString("nakshatram");
                        item.dateStart = jsonObject.getString("date_start");
                        item.dateEnd = jsonObject.getString("date_end");
                        jsonObject.getString("village");
                        item.fatherName = jsonObject.getString("father_name");
                        item.fatherNakshatram = jsonObject.getString("father_nakshatram");
                        item.firmName = jsonObject.getString("firm_name");
                        item.partnerName = jsonObject.getString("partner_name");
                        item.businessType = jsonObject.getString("business_type");
                        item.headOfFamily = jsonObject.getString("head_of_family");
                        item.boyOrGirl = jsonObject.getInt("boy_girl");
                        item.secondName = jsonObject.getString("second_name");
                        item.secondNakshatram = jsonObject.getString("second_nakshatram");
                        item.cdate = jsonObject.getString("cdate");
                        jsonObject.getString("cip");
                        jsonObject.getString("user_id");
                        item.answer = jsonObject.getString("answer");
                        jsonObject.getString("history");
                        jsonObject.getString("description");
                        item.serviceName = jsonObject.getString("service_name");
                        item.serviceId = jsonObject.getInt("service_id");
                        item.paymentStatus = jsonObject.getString("payment_status");
                        jsonObject.getString("state");
                        jsonObject.getString("district");
                        jsonObject.getString("city");
                        jsonObject.getString("pincode");
                        item.isEdit = jsonObject.getInt("is_edit");
                        item.isDelete = jsonObject.getInt("is_delete");
                        jsonObject.getString("txn_id");
                        item.txnId = jsonObject.getString("txn_id");
                        item.txnDate = jsonObject.getString("txn_date");
                        item.orderId = jsonObject.getString("order_id");
                        item.invoicePdf = jsonObject.getString("invoice_pdf");
                        item.childNo = jsonObject.getString("child_no");
                        jsonObject.getString("child1_nakshatram");
                        jsonObject.getString("child2_nakshatram");
                        item.doctorDate = jsonObject.getString("doctor_date");
                        // If a key of element i throws, the loop ends with elements 0 to i-1
                        // already in serviceList, and those are still shown.
                        item.additionalDetails = jsonObject.getString("additional_details");
                        ((ViewServiceActivity) ((MergedHandler) owner).c).serviceList.add(item);

                    }

                }


            } catch (JSONException e) {
                // Errors are logged under the tag EVENT; parsing stops, but the dismissal and
                // refresh still run.
                Throwable error = e;
                error.printStackTrace();
                Log.i("EVENT", "response : " + error);
            }

            // CalendarUtils.progressDialog is a static dialog used by several branches here; any
            // exception from dismissing it, including one from a null dialog, is printed and
            // ignored.
            try {

                CalendarUtils.progressDialog.dismiss();

            } catch (Exception e) {

                e.printStackTrace();

            }

            ((ViewServiceActivity) handler.c).adapter.notifyDataSetChanged();

            // At least one item: the empty layout is hidden, and when a filter text is set the
            // first item's service id and name become the screen's service and header.
            if (((ViewServiceActivity) handler.c).serviceList.size() > 0) {

                ((ViewServiceActivity) handler.c).emptyLayout.setVisibility(View.GONE);

                // filterText must be non-null; the empty string means no filter.
                if (!((ViewServiceActivity) handler.c).filterText.equals("")) {

                    ((ViewServiceActivity) handler.c).serviceId = ((ViewServiceActivity) handler.c).serviceList.get(0).serviceId;
                    ((ViewServiceActivity) handler.c).serviceName = ((ViewServiceActivity) handler.c).serviceList.get(0).serviceName;
                    TextView headerView = ((ViewServiceActivity) handler.c).headerText;
                    org.apache.commons.collections.StringCursorHelpers.showAppended(new StringBuilder(""), ((ViewServiceActivity) handler.c).serviceName, headerView);

                }

            } else {

                // With no items, the "All" filter shows a prompt to pick a service.
                if (((ViewServiceActivity) handler.c).serviceFilter.equals("All")) {

                    ((ViewServiceActivity) handler.c).emptyText.setText("You have no data. Please select any one of the service");
                    ((ViewServiceActivity) handler.c).emptyLayout.setVisibility(View.VISIBLE);

                } else {

                    // For a single-service filter with no items, mode 0 sends the user straight to
                    // MugurthamEntryPage to add details; other modes show the add prompt instead.
                    if (((ViewServiceActivity) handler.c).mode == 0) {

                        // Extras: type carries serviceId, name carries serviceName and amount the
                        // activity's amount.
                        Intent pageIntent = new Intent((ViewServiceActivity) handler.c, MugurthamEntryPage.class);
                        pageIntent.putExtra("type", ((ViewServiceActivity) handler.c).serviceId);
                        pageIntent.putExtra("name", ((ViewServiceActivity) handler.c).serviceName);
                        // pendingRequest is cleared to 0 once the entry page has been started.
                        pageIntent.putExtra("amount", ((ViewServiceActivity) handler.c).amount);
                        ((ViewServiceActivity) handler.c).startActivity(pageIntent);
                        ((ViewServiceActivity) handler.c).pendingRequest = 0;

                    } else {

                        ((ViewServiceActivity) handler.c).emptyText.setText("Click (+) button on top\nand add your details");
                        ((ViewServiceActivity) handler.c).emptyLayout.setVisibility(View.VISIBLE);

                    }
                }
            }

        } else {

            ((ViewServiceActivity) handler.c).emptyLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Parses one service record for ViewServiceDetailPage and calls showDetail() when that
     * succeeds. Only a response array of exactly one element fills detail; any other length leaves
     * detail as it was. A JSONException sets detail to null, so a record that fails partway is
     * never shown; the shared progress dialog is dismissed on both the response and the
     * no-response path.
     */
    private void parseServiceDetail() {
        System.out.println("onPostExecute");
        Object owner = this.owner;

        MergedHandler handler = (MergedHandler) owner;

        // A null response only dismisses the dialog; detail and the screen are left untouched.
        if (((String[]) handler.b)[0] != null) {

            try {
                JSONArray jsonArray = new JSONArray(((String[]) ((MergedHandler) owner).b)[0]);

                // Lengths 0 or 2 and more skip the fill, and showDetail() then runs with whatever
                // detail already held, or not at all if it is null.
                if (jsonArray.length() == 1) {

                    // A new MuhurthamServiceData replaces detail before any field is filled, so no
                    // value from an earlier record survives into this one.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    jsonArray.getJSONObject(0);

                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail = new MuhurthamServiceData();
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.id = jsonObject.getInt("id");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.name = jsonObject.getString("name");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.nakshatram = jsonObject.getString("nakshatram");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.dateStart = jsonObject.getString("date_start");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.dateEnd = jsonObject.getString("date_end");
                    // Read only to require the key; the value is dropped.
                    jsonObject.getString("village");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.fatherName = jsonObject.getString("father_name");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.fatherNakshatram = jsonObject.getString("father_nakshatram");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.firmName = jsonObject.getString("firm_name");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.partnerName = jsonObject.getString("partner_name");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.businessType = jsonObject.getString("business_type");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.headOfFamily = jsonObject.getString("head_of_family");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.boyOrGirl = jsonObject.getInt("boy_girl");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.secondName = jsonObject.getString("second_name");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.secondNakshatram = jsonObject.getString("second_nakshatram");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.cdate = jsonObject.getString("cdate");
                    jsonObject.getString("cip");
                    jsonObject.getString("user_id");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.answer = jsonObject.getString("answer");
                    jsonObject.getString("history");
                    jsonObject.getString("description");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.serviceName = jsonObject.getString("service_name");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.serviceId = jsonObject.getInt("service_id");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.paymentStatus = jsonObject.getString("payment_status");
                    jsonObject.getString("state");
                    jsonObject.getString("district");
                    jsonObject.getString("city");
                    jsonObject.getString("pincode");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.isEdit = jsonObject.getInt("is_edit");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.isDelete = jsonObject.getInt("is_delete");
                    jsonObject.getString("txn_id");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.txnId = jsonObject.getString("txn_id");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.txnDate = jsonObject.getString("txn_date");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.orderId = jsonObject.getString("order_id");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.invoicePdf = jsonObject.getString("invoice_pdf");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.childNo = jsonObject.getString("child_no");
                    jsonObject.getString("child1_nakshatram");
                    jsonObject.getString("child2_nakshatram");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.doctorDate = jsonObject.getString("doctor_date");
                    ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail.additionalDetails = jsonObject.getString("additional_details");

                }

            } catch (JSONException e) {
                // Setting detail to null discards the partly filled record, which keeps
                // showDetail() from running on it.
                e.printStackTrace();
                Log.i("EVENT", "response : " + e);
                ((ViewServiceDetailPage) ((MergedHandler) owner).c).detail = null;
            }

            try {

                CalendarUtils.progressDialog.dismiss();

            } catch (Exception e) {

                e.printStackTrace();

            }

            // showDetail() runs only after the dialog is gone and only with a record that parsed
            // completely.
            if (((ViewServiceDetailPage) handler.c).detail != null) {

                ((ViewServiceDetailPage) handler.c).showDetail();

            }
        } else {

            // Even without a response the shared dialog is closed, so the screen is not left
            // blocked behind it.
            try {

                CalendarUtils.progressDialog.dismiss();

            } catch (Exception e) {

                e.printStackTrace();

            }

        }
    }

    /**
     * Same contract as parseServiceDetail, targeting ViewServiceDetailPageNew; the key list is
     * duplicated, so a change to the record format has to be made here, in parseServiceDetail and
     * in parseServiceList.
     */
    private void parseServiceDetailNew() {
        System.out.println("onPostExecute");
        Object owner = this.owner;

        MergedHandler handler = (MergedHandler) owner;

        if (((String[]) handler.b)[0] != null) {

            try {
                JSONArray jsonArray = new JSONArray(((String[]) ((MergedHandler) owner).b)[0]);

                // Exactly one element fills detail; other lengths leave it unchanged.
                if (jsonArray.length() == 1) {

                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    jsonArray.getJSONObject(0);

                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail = new MuhurthamServiceData();
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.id = jsonObject.getInt("id");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.name = jsonObject.getString("name");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.nakshatram = jsonObject.getString("nakshatram");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.dateStart = jsonObject.getString("date_start");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.dateEnd = jsonObject.getString("date_end");
                    jsonObject.getString("village");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.fatherName = jsonObject.getString("father_name");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.fatherNakshatram = jsonObject.getString("father_nakshatram");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.firmName = jsonObject.getString("firm_name");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.partnerName = jsonObject.getString("partner_name");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.businessType = jsonObject.getString("business_type");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.headOfFamily = jsonObject.getString("head_of_family");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.boyOrGirl = jsonObject.getInt("boy_girl");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.secondName = jsonObject.getString("second_name");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.secondNakshatram = jsonObject.getString("second_nakshatram");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.cdate = jsonObject.getString("cdate");
                    jsonObject.getString("cip");
                    jsonObject.getString("user_id");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.answer = jsonObject.getString("answer");
                    jsonObject.getString("history");
                    jsonObject.getString("description");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.serviceName = jsonObject.getString("service_name");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.serviceId = jsonObject.getInt("service_id");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.paymentStatus = jsonObject.getString("payment_status");
                    jsonObject.getString("state");
                    jsonObject.getString("district");
                    jsonObject.getString("city");
                    jsonObject.getString("pincode");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.isEdit = jsonObject.getInt("is_edit");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.isDelete = jsonObject.getInt("is_delete");
                    jsonObject.getString("txn_id");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.txnId = jsonObject.getString("txn_id");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.txnDate = jsonObject.getString("txn_date");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.orderId = jsonObject.getString("order_id");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.invoicePdf = jsonObject.getString("invoice_pdf");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.childNo = jsonObject.getString("child_no");
                    jsonObject.getString("child1_nakshatram");
                    jsonObject.getString("child2_nakshatram");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.doctorDate = jsonObject.getString("doctor_date");
                    ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail.additionalDetails = jsonObject.getString("additional_details");

                }

            } catch (JSONException e) {
                // A parse failure nulls detail so the partial record is never displayed.
                e.printStackTrace();
                Log.i("EVENT", "response : " + e);
                ((ViewServiceDetailPageNew) ((MergedHandler) owner).c).detail = null;
            }

            try {

                CalendarUtils.progressDialog.dismiss();

            } catch (Exception e) {

                e.printStackTrace();

            }

            // The detail view is built only from a complete record.
            if (((ViewServiceDetailPageNew) handler.c).detail != null) {

                ((ViewServiceDetailPageNew) handler.c).showDetail();

            }
        } else {

            try {

                CalendarUtils.progressDialog.dismiss();

            } catch (Exception e) {

                e.printStackTrace();

            }

        }
    }

    /**
     * Fills DownloadListActivity's list of download entries. The response is rejected before
     * parsing when it contains a failed status, contains "[]" anywhere, or is the bare word null
     * after trimming. Otherwise the user_details array of the top-level object is mapped into
     * UserDetail items. A null response shows the no-internet image and an error text.
     */
    private void parseDownloadList() {
        Object owner = this.owner;

        MergedHandler handler = (MergedHandler) owner;

        if (((String[]) handler.b)[0] != null) {

            try {

                // Example: {"user_details":[]} contains "[]", so it goes straight to
                // showEmptyState() without parsing; " null " trims to "null" and is rejected the
                // same way.
                if (!((String[]) ((MergedHandler) owner).b)[0].contains("\"status\":\"failed\"") && !((String[]) ((MergedHandler) owner).b)[0].contains("[]") && !((String[]) ((MergedHandler) owner).b)[0].trim().equals("null")) {

                    // The text must be a JSON object with a user_details array; getJSONArray
                    // throws JSONException when the key is missing or holds something else.
                    JSONArray jsonArray = new JSONObject(((String[]) ((MergedHandler) owner).b)[0]).getJSONArray("user_details");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject userObject = jsonArray.getJSONObject(i);
                        // A new UserDetail per element, so entries do not share fields.
                        UserDetail item = new UserDetail();

                        // id is read only to require its presence.
                        userObject.getString("id");
                        item.status = userObject.getString("status");
                        item.fileAttachment = userObject.getString("file_attachment");
                        item.name = userObject.getString("name");
                        item.gender = userObject.getString("gender");
                        item.language = userObject.getString("language");
                        item.dob = userObject.getString("dob");
                        item.tob = userObject.getString("tob");
                        item.pob = userObject.getString("pob");
                        item.state = userObject.getString("state");
                        item.mobileNo = userObject.getString("mobile_no");
                        item.whatsappNo = userObject.getString("w_mobile_no");
                        item.district = userObject.getString("district");
                        // cdate fills createdDate and msg fills message; the JSON keys differ from
                        // the field names.
                        item.createdDate = userObject.getString("cdate");
                        item.message = userObject.getString("msg");
                        item.amount = userObject.getString("amount");
                        // isCourier keeps the raw string; only "1" is treated as courier.
                        item.isCourier = userObject.getString("is_courier");
                        // address and pincode are read only for courier entries, so other entries
                        // need not carry them and keep UserDetail's defaults for those fields.
                        if (userObject.getString("is_courier").equals("1")) {

                            item.address = userObject.getString("address");
                            item.pincode = userObject.getString("pincode");

                        }

                        ((DownloadListActivity) ((MergedHandler) owner).c).downloadList.add(item);

                    }

                    // downloadList is appended to here, so its size includes any entries it held
                    // before this run.
                    if (((DownloadListActivity) ((MergedHandler) owner).c).downloadList.size() > 0) {

                        ((DownloadListActivity) ((MergedHandler) owner).c).adapter.notifyDataSetChanged();
                        ((DownloadListActivity) ((MergedHandler) owner).c).recyclerView.setVisibility(View.VISIBLE);

                    } else {

                        ((DownloadListActivity) ((MergedHandler) owner).c).showEmptyState();

                    }

                } else {

                    ((DownloadListActivity) ((MergedHandler) owner).c).showEmptyState();

                }

            } catch (JSONException e) {
                // On a parse error, entries added before the failing element are still shown if
                // there are any; otherwise the empty state appears.
                e.printStackTrace();
                // Logged with the activity's tag and prefix plus a first_load marker.
                Log.i(((DownloadListActivity) handler.c).tag, ((DownloadListActivity) handler.c).handlerPrefix + "=== first_load ===" + e);
                if (((DownloadListActivity) handler.c).downloadList.size() > 0) {
                    ((DownloadListActivity) handler.c).adapter.notifyDataSetChanged();
                    ((DownloadListActivity) handler.c).recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ((DownloadListActivity) handler.c).showEmptyState();
                }
            }

        } else {

            ((DownloadListActivity) handler.c).emptyLayout.setVisibility(View.VISIBLE);
            ((DownloadListActivity) handler.c).emptyText.setText("Something, went wrong");
            ((DownloadListActivity) handler.c).emptyImage.setImageResource(R.drawable.online_horoscope_no_internet_icon);

        }
    }

    /**
     * Fills DownloadViewActivity with one UserDetail. Each element of user_details replaces
     * userDetail, so with several elements the last one is shown. A rejected response shows the
     * empty state when online and an offline error otherwise; a parse error is only logged.
     */
    private void parseDownloadView() {
        Object owner = this.owner;

        MergedHandler handler = (MergedHandler) owner;

        if (((String[]) handler.b)[0] != null) {

            try {

                // Any of the three substrings sends the response to the online/offline handling
                // instead of parsing, e.g. {"status":"failed"}.
                if (!((String[]) ((MergedHandler) owner).b)[0].contains("\"status\":\"failed\"") && !((String[]) ((MergedHandler) owner).b)[0].contains("[]") && !((String[]) ((MergedHandler) owner).b)[0].contains("null")) {

                    JSONArray jsonArray = new JSONObject(((String[]) ((MergedHandler) owner).b)[0]).getJSONArray("user_details");

                    // Every element overwrites userDetail, so for three elements only the third
                    // remains; an empty array leaves userDetail as it was before.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject userObject = jsonArray.getJSONObject(i);

                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail = new UserDetail();

                        // id is required but not stored.
                        userObject.getString("id");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.status = userObject.getString("status");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.fileAttachment = userObject.getString("file_attachment");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.name = userObject.getString("name");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.gender = userObject.getString("gender");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.language = userObject.getString("language");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.dob = userObject.getString("dob");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.tob = userObject.getString("tob");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.pob = userObject.getString("pob");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.state = userObject.getString("state");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.mobileNo = userObject.getString("mobile_no");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.whatsappNo = userObject.getString("w_mobile_no");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.district = userObject.getString("district");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.createdDate = userObject.getString("cdate");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.message = userObject.getString("msg");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.amount = userObject.getString("amount");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.isCourier = userObject.getString("is_courier");
                        // Only courier entries carry address and pincode.
                        if (userObject.getString("is_courier").equals("1")) {

                            ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.address = userObject.getString("address");
                            ((DownloadViewActivity) ((MergedHandler) owner).c).userDetail.pincode = userObject.getString("pincode");

                        }

                    }

                    // userDetail is null only when no element was parsed and none was set earlier;
                    // then the empty state shows.
                    if (((DownloadViewActivity) ((MergedHandler) owner).c).userDetail != null) {

                        ((DownloadViewActivity) ((MergedHandler) owner).c).contentLayout.setVisibility(View.VISIBLE);
                        ((DownloadViewActivity) ((MergedHandler) owner).c).populateDetails(((DownloadViewActivity) ((MergedHandler) owner).c).userDetail);

                    } else {

                        ((DownloadViewActivity) ((MergedHandler) owner).c).showEmptyState();

                    }

                } else {


                    // An unusable response is reported as no data when the device is online, and
                    // as a connectivity problem with the no-internet image when it is not.
                    if (CalendarUtils.isNetworkAvailable(((DownloadViewActivity) ((MergedHandler) owner).c))) {


                        ((DownloadViewActivity) ((MergedHandler) owner).c).showEmptyState();

                    } else {


                        ((DownloadViewActivity) ((MergedHandler) owner).c).errorLayout.setVisibility(View.VISIBLE);
                        ((DownloadViewActivity) ((MergedHandler) owner).c).errorText.setText("ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                        ((DownloadViewActivity) ((MergedHandler) owner).c).errorImage.setImageResource(R.drawable.online_horoscope_no_internet_icon);

                    }

                }

            } catch (JSONException e) {
                // A parse error leaves the screen as it was; nothing is made visible.
                e.printStackTrace();
                Log.i(((DownloadViewActivity) handler.c).tag, ((DownloadViewActivity) handler.c).exceptionPrefix + "=== first_load ===" + e);
            }

        } else {

            ((DownloadViewActivity) handler.c).showEmptyState();

        }
    }

    /**
     * Handles the mobile-number registration response on MobileNumberRegisterActivity. On success
     * it stores the returned status and otp and the typed number in preferences, then replaces
     * this screen with OtpVerificationActivity. Failures toast a retry or an offline message. The
     * shared progress dialog is dismissed at the end whether the number was accepted or rejected,
     * and after a caught parse error.
     */
    private void handleNumberCheck() {
        Object owner = this.owner;

        // Kinds 13 and 14 take a MessageHandler owner whose strings array holds the response in
        // element 0 and whose context is the activity.
        if (((String[]) ((MessageHandler) owner).strings)[0] != null) {
            try {

                // A response containing "[]" or a failed status is treated as failure before any
                // parsing.
                if (!((String[]) ((MessageHandler) owner).strings)[0].contains("[]") && !((String[]) ((MessageHandler) owner).strings)[0].contains("\"status\":\"failed\"")) {

                    // An accepted response is a JSON array whose first object carries status, otp
                    // and user_id.
                    JSONArray jsonArray = new JSONArray(((String[]) ((MessageHandler) owner).strings)[0]);

                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    ((MobileNumberRegisterActivity) ((MessageHandler) owner).context).preferenceHelper.putString(((MobileNumberRegisterActivity) ((MessageHandler) owner).context), "horoscope_reg_status", jsonObject.getString("status"));
                    ((MobileNumberRegisterActivity) ((MessageHandler) owner).context).preferenceHelper.putString(((MobileNumberRegisterActivity) ((MessageHandler) owner).context), "horoscope_reg_otp", jsonObject.getString("otp"));
                    ((MobileNumberRegisterActivity) ((MessageHandler) owner).context).preferenceHelper.putString(((MobileNumberRegisterActivity) ((MessageHandler) owner).context), "horoscope_mobile_num", "" + ((MobileNumberRegisterActivity) ((MessageHandler) owner).context).numberInput.getText().toString());

                    // The toast is shown before the screen changes, using the activity as context.
                    CalendarUtils.showToast((MobileNumberRegisterActivity) ((MessageHandler) owner).context, "Your OTP has sent to your Mobile no");

                    Intent next = new Intent(((MobileNumberRegisterActivity) ((MessageHandler) owner).context), OtpVerificationActivity.class);
                    // mobile_num comes from the owner's data, while the stored preference takes
                    // the text currently in numberInput; the two come from separate sources.
                    next.putExtra("mobile_num", (String) ((MessageHandler) owner).data);
                    next.putExtra("user_id", jsonObject.getString("user_id"));
                    // open_activity is copied from this screen. finish() is called before
                    // startActivity(); the activity stays usable until its lifecycle ends, so the
                    // launch still succeeds and this screen is left off the back stack.
                    next.putExtra("open_activity", ((MobileNumberRegisterActivity) ((MessageHandler) owner).context).openActivity);
                    ((MobileNumberRegisterActivity) ((MessageHandler) owner).context).finish();
                    ((MobileNumberRegisterActivity) ((MessageHandler) owner).context).startActivity(next);

                } else {

                    // Both failure paths pick the message by connectivity: a generic retry text
                    // when the network is up, the offline text when it is down.
                    if (CalendarUtils.isNetworkAvailable(((MobileNumberRegisterActivity) ((MessageHandler) owner).context))) {

                        CalendarUtils.showToast((MobileNumberRegisterActivity) ((MessageHandler) owner).context, "Something went wrong!, Please try again...");

                    } else {

                        CalendarUtils.showToast((MobileNumberRegisterActivity) ((MessageHandler) owner).context, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");

                    }

                }

            } catch (JSONException e) {
                // A parse error is only logged; no toast is shown, but the dialog is still
                // dismissed at the end.
                e.printStackTrace();
                Log.i(((MobileNumberRegisterActivity) ((MessageHandler) owner).context).tag, ((MobileNumberRegisterActivity) ((MessageHandler) owner).context).handlerPrefix + "=== checkNumber ===" + e);
            }

        } else {

            // A null response gets the same connectivity-based message as a rejected one.
            if (CalendarUtils.isNetworkAvailable(((MobileNumberRegisterActivity) ((MessageHandler) owner).context))) {

                CalendarUtils.showToast((MobileNumberRegisterActivity) ((MessageHandler) owner).context, "Something went wrong!, Please try again...");

            } else {

                CalendarUtils.showToast((MobileNumberRegisterActivity) ((MessageHandler) owner).context, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");

            }

        }

        // Closes the shared dialog once the accepted, rejected, null and parse-error paths have
        // finished.
        CalendarUtils.progressDialog.dismiss();
    }

    /**
     * Dispatches on kind; each case casts owner itself, so the local copy is used only by the
     * inline cases.
     */
    @Override
    public final void run() {
        int which = kind;
        Object owner = this.owner;

        // Most kinds up to 13 call a private method; kind 12 and the later kinds run inline.
        switch (which) {
            // Owner: MugurthaMessageHandler.
            case 0:
                showMugurthaPrices();
                break;
            // Kinds 1 to 3 take a RegMessageHandler owner: 1 builds the state picker, 2 reports
            // registration, 3 confirms an OTP send.
            case 1:
                loadStateSpinner();
                break;
            case 2:
                showRegistrationResult();
                break;
            case 3:
                showOtpSentMessage();
                break;
            // Kind 4 takes an app.adapters.MessageHandler whose target is a MugurthamEntryPage.
            case 4:
                loadEntryStateSpinner();
                break;
            // Kinds 5 and 6 take a ViewServiceHandler and finish a delete or a date change.
            case 5:
                handleServiceDeleted();
                break;
            case 6:
                handleServiceDateChanged();
                break;
            // Kinds 7 to 11 take a MergedHandler and parse service or download responses.
            case 7:
                parseServiceList();
                break;
            case 8:
                parseServiceDetail();
                break;
            case 9:
                parseServiceDetailNew();
                break;
            case 10:
                parseDownloadList();
                break;
            case 11:
                parseDownloadView();
                break;
            // Kind 12 reads a contact number from the response and opens the dialer with it;
            // failures toast by connectivity.
            case 12:
                {
                    // The MergedHandler's activity reference is cast to ActivityHolder, whose
                    // activity field supplies context, tag and prefix.
                    MergedHandler handler = (MergedHandler) owner;

                    if (((String[]) handler.b)[0] != null) {
                        try {

                            // The same three-substring rejection as parseDownloadView.
                            if (!((String[]) ((MergedHandler) owner).b)[0].contains("\"status\":\"failed\"") && !((String[]) ((MergedHandler) owner).b)[0].contains("[]") && !((String[]) ((MergedHandler) owner).b)[0].contains("null")) {

                                // The response is a single JSON object; a missing contact_number
                                // throws JSONException and is logged.
                                JSONObject jsonObject = new JSONObject(((String[]) ((MergedHandler) owner).b)[0]);

                                // ACTION_DIAL only fills in the dialer; the user still places the
                                // call, so no call permission is needed.
                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                // Example: contact_number "0401234567" gives the URI
                                // tel:0401234567; the value is not encoded, so it is used exactly
                                // as the server sent it.
                                callIntent.setData(Uri.parse("tel:" + jsonObject.getString("contact_number")));

                                // resolveActivity returns null when no app handles the dial
                                // intent, and then nothing is started, avoiding
                                // ActivityNotFoundException; the user gets no message in that
                                // case.
                                if (callIntent.resolveActivity(((ActivityHolder) ((MergedHandler) owner).c).activity.getPackageManager()) != null) {

                                    ((ActivityHolder) ((MergedHandler) owner).c).activity.startActivity(callIntent);

                                }

                            } else {

                                if (CalendarUtils.isNetworkAvailable(((ActivityHolder) ((MergedHandler) owner).c).activity)) {

                                    CalendarUtils.showToast(((ActivityHolder) ((MergedHandler) owner).c).activity, "Something went wrong!, Please try again...");

                                } else {

                                    CalendarUtils.showToast(((ActivityHolder) ((MergedHandler) owner).c).activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");

                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Logged with a contact_number marker; no toast follows a parse error.
                            Log.i(((ActivityHolder) handler.c).activity.tag, ((ActivityHolder) handler.c).activity.exceptionPrefix + "=== contact_number ===" + e);
                        }

                    } else {

                        // A null response gets the connectivity-based message.
                        if (CalendarUtils.isNetworkAvailable(((ActivityHolder) handler.c).activity)) {

                            CalendarUtils.showToast(((ActivityHolder) handler.c).activity, "Something went wrong!, Please try again...");

                        } else {

                            CalendarUtils.showToast(((ActivityHolder) handler.c).activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");

                        }

                    }

                    break;
                }
            // Kind 13: number check on the registration screen.
            case 13:
                handleNumberCheck();
                break;
            // Kind 14 resends the OTP on OtpVerificationActivity and stays on that screen.
            case 14:
                {
                    // result and activity are taken up front so the null and error paths can use
                    // them without the full casts.
                    MessageHandler handler = (MessageHandler) owner;
                    String result = ((String[]) handler.strings)[0];
                    Object activity = handler.context;

                    if (result != null) {

                        try {

                            // An accepted response is a JSON array whose first object supplies
                            // status, otp and user_id.
                            if (!((String[]) ((MessageHandler) owner).strings)[0].contains("[]") && !((String[]) ((MessageHandler) owner).strings)[0].contains("\"status\":\"failed\"")) {

                                JSONArray jsonArray = new JSONArray(((String[]) ((MessageHandler) owner).strings)[0]);

                                JSONObject jsonObject = jsonArray.getJSONObject(0);

                                ((OtpVerificationActivity) ((MessageHandler) owner).context).preferenceHelper.putString(((OtpVerificationActivity) ((MessageHandler) owner).context), "horoscope_reg_status", jsonObject.getString("status"));
                                ((OtpVerificationActivity) ((MessageHandler) owner).context).preferenceHelper.putString(((OtpVerificationActivity) ((MessageHandler) owner).context), "horoscope_reg_otp", jsonObject.getString("otp"));
                                ((OtpVerificationActivity) ((MessageHandler) owner).context).preferenceHelper.putString(((OtpVerificationActivity) ((MessageHandler) owner).context), "horoscope_mobile_num", "" + (String) ((MessageHandler) owner).data);

                                ((OtpVerificationActivity) ((MessageHandler) owner).context).userId = jsonObject.getString("user_id");

                                // Reached only after all three preferences and userId are updated;
                                // a missing key throws before the toast and leaves the values
                                // already written in place.
                                CalendarUtils.showToast((OtpVerificationActivity) ((MessageHandler) owner).context, "OTP has been resend");

                            } else {

                                if (CalendarUtils.isNetworkAvailable(((OtpVerificationActivity) ((MessageHandler) owner).context))) {

                                    CalendarUtils.showToast((OtpVerificationActivity) ((MessageHandler) owner).context, "Something went wrong!, Please try again...");

                                } else {

                                    CalendarUtils.showToast((OtpVerificationActivity) ((MessageHandler) owner).context, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");

                                }

                            }

                        } catch (JSONException e) {
                            // A parse error is only logged with a resendOTP marker; this kind does
                            // not touch the progress dialog.
                            e.printStackTrace();
                            Log.i(((OtpVerificationActivity) activity).tag, ((OtpVerificationActivity) activity).handlerPrefix + "=== resendOTP ===" + e);
                        }

                    } else {

                        // A null response toasts by connectivity.
                        if (CalendarUtils.isNetworkAvailable((OtpVerificationActivity) activity)) {

                            CalendarUtils.showToast((OtpVerificationActivity) activity, "Something went wrong!, Please try again...");

                        } else {

                            CalendarUtils.showToast((OtpVerificationActivity) activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");

                        }
                    }

                    break;
                }
            // Kind 15 handles the registration submit on RegistrationActivity through a
            // ResultHandler.
            case 15:
                {
                    // results[0] holds the response; the activity is taken up front for logging
                    // and for the null path.
                    ResultHandler handler = (ResultHandler) owner;
                    String result = handler.results[0];
                    RegistrationActivity activity = handler.activity;

                    if (result != null) {

                        try {

                            // Same rejection test as kinds 13 and 14: "[]" or a failed status
                            // anywhere.
                            if (!((ResultHandler) owner).results[0].contains("[]") && !((ResultHandler) owner).results[0].contains("\"status\":\"failed\"")) {

                                JSONArray jsonArray = new JSONArray(((ResultHandler) owner).results[0]);

                                JSONObject jsonObject = jsonArray.getJSONObject(0);

                                // Status is compared ignoring case, so "success" and "SUCCESS"
                                // both pass.
                                if (jsonObject.getString("status").equalsIgnoreCase("Success")) {

                                    // On success with network available the state list is
                                    // requested next; without network the retry toast shows and
                                    // the activity finishes.
                                    if (CalendarUtils.isNetworkAvailable(((ResultHandler) owner).activity)) {

                                        // Load the state list on a background thread
                                        RegistrationActivity registration = ((ResultHandler) owner).activity;
                                        // A one-element array that starts as the empty string; the
                                        // same array object is handed to both the handler and the
                                        // request thread.
                                        String[] stateResult = {""};
                                        // Looper.myLooper() is the looper of the thread running
                                        // this case, so the new handler delivers there; on a
                                        // thread without a looper it is null.
                                        Looper looper = Looper.myLooper();
                                        // The new ResultHandler gets the registration activity,
                                        // the looper, the shared array and the tag 1.
                                        ResultHandler stateHandler = new ResultHandler(registration, looper, stateResult, 1);
                                        // The request runs on its own thread with the tag 2;
                                        // start() returns at once, and the dialog dismissal at the
                                        // end of this case runs straight after it.
                                        new ApiRequestThread(registration, stateResult, stateHandler, 2).start();

                                    } else {

                                        // Without network even a successful submit ends the
                                        // registration screen.
                                        CalendarUtils.showToast(((ResultHandler) owner).activity, "Something went wrong!, Please try again...");
                                        ((ResultHandler) owner).activity.finish();

                                    }

                                } else {

                                    // A status other than Success toasts by connectivity and keeps
                                    // the screen open.
                                    if (CalendarUtils.isNetworkAvailable(((ResultHandler) owner).activity)) {

                                        CalendarUtils.showToast(((ResultHandler) owner).activity, "Something went wrong!, Please try again...");

                                    } else {

                                        CalendarUtils.showToast(((ResultHandler) owner).activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");

                                    }

                                }

                            } else {

                                if (CalendarUtils.isNetworkAvailable(((ResultHandler) owner).activity)) {

                                    CalendarUtils.showToast(((ResultHandler) owner).activity, "Something went wrong!, Please try again...");

                                } else {

                                    CalendarUtils.showToast(((ResultHandler) owner).activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");

                                }

                            }

                        } catch (Exception e) {
                            // Catches every exception type, not only JSONException, and logs it
                            // with a sendData marker.
                            e.printStackTrace();
                            Log.i(activity.tag, activity.exceptionPrefix + "=== sendData ===" + e);
                        }

                    } else {



                        // A null response toasts by connectivity and keeps the screen open.
                        if (CalendarUtils.isNetworkAvailable(activity)) {

                            CalendarUtils.showToast(activity, "Something went wrong!, Please try again...");

                        } else {

                            CalendarUtils.showToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");

                        }
                    }

                    // Reached after the success, failure, error and null-response paths, while the
                    // state request has only been started.
                    CalendarUtils.progressDialog.dismiss();
                    break;
                }
            // Kind 16 reads the horoscope amount and moves to the payment screen.
            case 16:
            {
                ResultHandler handler = (ResultHandler) owner;
                String result = handler.results[0];
                RegistrationActivity activity = handler.activity;

                if (result != null) {

                    try {

                        if (!((ResultHandler) owner).results[0].contains("[]") && !((ResultHandler) owner).results[0].contains("\"status\":\"failed\"")) {

                            // Here the response is a JSON object, not an array, holding
                            // horoscope_amount.
                            JSONObject jsonObject = new JSONObject(((ResultHandler) owner).results[0]);

                            // Builds a form body URL-encoded as UTF-8: for mobile 9876543210 and
                            // amount 299 it is
                            // "&horoscope_mobile_number=9876543210&horoscope_amt=299", and a space
                            // in either value becomes "+". The leading "&" is kept as written.
                            String param = "&horoscope_mobile_number=" + URLEncoder.encode("" + ((ResultHandler) owner).activity.mobileInput.getText().toString(), "UTF-8") +
                                    "&horoscope_amt=" + URLEncoder.encode("" + jsonObject.getString("horoscope_amount"), "UTF-8");

                            // The payment page address is fixed here and sent as the url extra;
                            // the body goes separately as post.
                            String url = "https://app-host.example/horoscope/paytm/pgRedirect.php";

                            // The payment activity is started before this one finishes, so
                            // registration does not stay behind it.
                            Intent next = new Intent(((ResultHandler) owner).activity, OnlineHoroscpePaymentActivity.class);
                            next.putExtra("url", url);
                            next.putExtra("post", param);
                            ((ResultHandler) owner).activity.startActivity(next);
                            ((ResultHandler) owner).activity.finish();

                        } else {

                            // A rejected response toasts and closes the registration screen.
                            CalendarUtils.showToast(((ResultHandler) owner).activity, "Something went wrong!, Please try again...");
                            ((ResultHandler) owner).activity.finish();

                        }

                    } catch (Exception e) {
                        // Covers JSONException and the checked UnsupportedEncodingException from
                        // URLEncoder.encode; on these the screen stays open.
                        e.printStackTrace();
                        Log.i(activity.tag, activity.exceptionPrefix + "=== getAmount ===" + e);
                    }

                } else {

                    // A null response closes the screen after the toast.
                    CalendarUtils.showToast(activity, "Something went wrong!, Please try again...");
                    activity.finish();

                }

                break;
            }
            // Kind 17 scrolls the registration form's NestedScrollView; the owner is a
            // NotesToggleListener whose activity is cast to RegistrationActivity.
            case 17:
                {
                    NestedScrollView view = ((RegistrationActivity) ((NotesToggleListener) owner).activity).scrollView;
                    // getBottom() is the view's bottom edge in its parent's coordinates, used as
                    // the scroll target; scrollTo limits the offset to the scrollable range, so an
                    // oversized value just reaches the end.
                    view.scrollTo(0, view.getBottom());
                    break;
                }
            // Kind 18 loads the state list into the registration activity and shows a searchable
            // picker.
            case 18:
                {
                    ResultHandler handler = (ResultHandler) owner;
                    String result = handler.results[0];
                    RegistrationActivity activity = handler.activity;

                    if (result != null) {

                        try {

                            if (!((ResultHandler) owner).results[0].contains("[]") && !((ResultHandler) owner).results[0].contains("\"status\":\"failed\"")) {

                                // stateList is cleared only on this accepted path; on failure it
                                // keeps its earlier contents, which still feed the picker.
                                String name;
                                ((ResultHandler) owner).activity.stateList.clear();
                                // The object's State_list array holds one object per state with id
                                // and state keys.
                                JSONObject jsonObject = new JSONObject(((ResultHandler) owner).results[0]);
                                JSONArray array = jsonObject.getJSONArray("State_list");
                                for (int i = 0; i < array.length(); i++) {
                                    // jsonObject is reused for each element; the top-level object
                                    // is no longer needed once the array is taken.
                                    jsonObject = array.getJSONObject(i);
                                    // id is required but not kept; each StateItem gets only the
                                    // name.
                                    jsonObject.getString("id");
                                    name = jsonObject.getString("state");
                                    StateItem item = new StateItem();

                                    item.name = name;

                                    ((ResultHandler) owner).activity.stateList.add(item);
                                }

                            } else {

                                if (CalendarUtils.isNetworkAvailable(((ResultHandler) owner).activity)) {

                                    CalendarUtils.showToast(((ResultHandler) owner).activity, "Something went wrong!, Please try again...");

                                } else {

                                    CalendarUtils.showToast(((ResultHandler) owner).activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");

                                }

                            }

                        } catch (Exception e) {
                            // Any exception is logged with a loadState marker; items added before
                            // it stay in stateList.
                            e.printStackTrace();
                            Log.i(activity.tag, activity.exceptionPrefix + "=== loadState ===" + e);
                        }

                    } else {



                        if (CalendarUtils.isNetworkAvailable(activity)) {

                            CalendarUtils.showToast(activity, "Something went wrong!, Please try again...");

                        } else {

                            CalendarUtils.showToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");

                        }
                    }

                    // Closes the shared dialog after the accepted, rejected, error and null paths,
                    // before deciding whether to show the picker.
                    CalendarUtils.progressDialog.dismiss();

                    // The picker opens only when at least one state is present; after parsing two
                    // states it lists both.
                    if (activity.stateList.size() != 0) {

                        ArrayList<StateItem> states = activity.stateList;
                        // DelegatingHandler wraps the activity and is passed to the dialog
                        // together with the state list.
                        DelegatingHandler selectHandler = new DelegatingHandler(activity);
                        // Title and search hint are fixed strings; show() displays the dialog at
                        // once.
                        new SimpleSearchDialog(activity, "Select State ", "Search State", states, selectHandler).show();

                    }
                    break;
                }
            // Kind 19 starts the audio player's secondShakeAnimation on the holder's image view.
            case 19:
                {
                    // Both holder fields are cast: imageView to ImageView and audioPlayer to
                    // audio_play.
                    AnimationHolder holder = (AnimationHolder) owner;
                    ((ImageView) holder.imageView).startAnimation(((audio_play) holder.audioPlayer).secondShakeAnimation);
                    break;
                }
            // Kind 20 shares the compound-interest PDF.
            case 20:
                {
                    // ChildTwoBinding supplies the activity, the exported file and the dialog to
                    // close.
                    ChildTwoBinding binding = (ChildTwoBinding) owner;
                    // FileProvider needs a provider declared with the package name as its
                    // authority and a path configuration covering the file; otherwise
                    // getUriForFile throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile((CompoundInterest) binding.activity, "" + ((CompoundInterest) binding.activity).getPackageName(), (File) binding.file);
                    // ACTION_SEND with the PDF type offers apps that accept PDFs; the file travels
                    // as a content URI in EXTRA_STREAM rather than as a file path.
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("application/pdf");
                    share.putExtra("android.intent.extra.SUBJECT", "Example Almanac");
                    share.putExtra("android.intent.extra.STREAM", uri);
                    ((CompoundInterest) binding.activity).startActivity(Intent.createChooser(share, "Share Via"));
                    ((ProgressDialog) binding.progressDialog).dismiss();
                    // The export dialog closes once the chooser is launched, not after the user
                    // picks an app.
                    break;
                }

            // Kind 21 scrolls the compound-interest screen so the calculate button's bottom edge
            // becomes the scroll offset.
            case 21:
                {
                    // The owner is a DispatchingWebViewClient whose target is cast to
                    // CompoundInterest; kinds 23, 24 and the default branch use the same owner
                    // type with other calculators.
                    CompoundInterest calculator = (CompoundInterest) ((DispatchingWebViewClient) owner).target;
                    calculator.scrollView.scrollTo(0, calculator.calculateButton.getBottom());
                    break;
                }
            // Kind 22 shares the EMI PDF through a TaskHelper: owner is cast to the activity,
            // config to the file and state to the progress dialog.
            case 22:
                {
                    TaskHelper helper = (TaskHelper) owner;
                    Uri uri = FileProvider.getUriForFile((EMICalulcation) helper.owner, "" + ((EMICalulcation) helper.owner).getPackageName(), (File) helper.config);
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("application/pdf");
                    share.putExtra("android.intent.extra.STREAM", uri);
                    // The extras match kind 20, only set in a different order, which does not
                    // change the result.
                    share.putExtra("android.intent.extra.SUBJECT", "Example Almanac");
                    ((EMICalulcation) helper.owner).startActivity(Intent.createChooser(share, "Share Via"));
                    ((ProgressDialog) helper.state).dismiss();
                    break;
                }
            // Kind 23 scrolls the EMI screen to T's bottom edge.
            case 23:{
                EMICalulcation calculator = (EMICalulcation) ((DispatchingWebViewClient) owner).target;
                calculator.scrollView.scrollTo(0, calculator.T.getBottom());
                break;
            }

            // Kind 24 scrolls the GST screen to its scroll view's own bottom coordinate.
            case 24:
                {
                    ScrollView view = ((GstCalulation) ((DispatchingWebViewClient) owner).target).scrollView;
                    view.scrollTo(0, view.getBottom());
                    break;
                }
            // Kinds 25 and 26 scrolled a calculator holder no screen builds.
            case 27:
                {
                    // Kind 27 shares the GST PDF the same way as kind 20, with a GstCalulation
                    // activity.
                    ChildTwoBinding binding = (ChildTwoBinding) owner;
                    Uri uri = FileProvider.getUriForFile((GstCalulation) binding.activity, "" + ((GstCalulation) binding.activity).getPackageName(), (File) binding.file);
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("application/pdf");
                    share.putExtra("android.intent.extra.SUBJECT", "Example Almanac");
                    share.putExtra("android.intent.extra.STREAM", uri);
                    ((GstCalulation) binding.activity).startActivity(Intent.createChooser(share, "Share Via"));
                    ((ProgressDialog) binding.progressDialog).dismiss();
                    break;
                }
            // Kind 28 shares the simple-interest PDF through a TaskHelper, as kind 22 does for
            // EMI.
            case 28:{
                TaskHelper helper = (TaskHelper) owner;
                Uri uri = FileProvider.getUriForFile((SimpleInterestActivity) helper.owner, "" + ((SimpleInterestActivity) helper.owner).getPackageName(), (File) helper.config);
                Intent share = new Intent("android.intent.action.SEND");
                share.setType("application/pdf");
                share.putExtra("android.intent.extra.SUBJECT", "Example Almanac");
                share.putExtra("android.intent.extra.STREAM", uri);
                ((SimpleInterestActivity) helper.owner).startActivity(Intent.createChooser(share, "Share Via"));
                ((ProgressDialog) helper.state).dismiss();
                break;
            }
            // Every kind without its own case lands here, including 25, 26, anything above 28 and
            // anything below 0; the owner must then be a DispatchingWebViewClient whose target is
            // a SimpleInterestActivity, or the cast throws.
            default:
                {
                    SimpleInterestActivity calculator = (SimpleInterestActivity) ((DispatchingWebViewClient) owner).target;
                    // The result view's bottom edge becomes the scroll offset, which scrollTo
                    // limits to the scrollable range.
                    calculator.scrollView.scrollTo(0, calculator.resultView.getBottom());
                    break;
                }
        }
    }
}
