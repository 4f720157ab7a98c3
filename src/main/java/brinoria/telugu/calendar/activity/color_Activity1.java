/*
 * Lets the user pick a theme colour from twelve preset swatches or from a custom picker, with the
 * stored "color_codee1" colour previewed on the color_source card. onCreate binds the views and
 * hides every check image, then compares the stored value with the presets. A match shows that
 * swatch's check; anything else clears the checks and keeps the stored value as a custom colour.
 * The swatches, save, cancel and the custom card each get a ColorPickerClickListener holding this
 * activity and a distinct code, and select_color, reached through its accessors, carries the
 * current choice. Each resume hands the analytics instance a bundle that names this screen.
 */
package brinoria.telugu.calendar.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.listeners.ColorPickerClickListener;

import brinoria.telugu.calendar.R;

import storage.PrefsHelper;

public final class color_Activity1 extends AppCompatActivity {

    /**
     * This code goes to the custom picker card's listener; the swatches, save and cancel use codes
     * 1 to 14.
     */
    public static final int initialFlag = 0;


    public CardView card_custom_picker;

    public ImageView img_1;
    public ImageView img_2;
    public ImageView img_3;
    public ImageView img_4;
    public ImageView img_5;
    public ImageView img_6;
    public ImageView img_7;
    public ImageView img_8;
    public ImageView img_9;
    public ImageView img_10;
    public ImageView img_11;
    public ImageView img_12;
    public LinearLayout but_4;
    public PrefsHelper prefs;
    public LinearLayout but_3;
    public LinearLayout but_1;
    public LinearLayout but_2;
    public LinearLayout but_5;
    public LinearLayout but_6;
    public LinearLayout but_7;
    public LinearLayout but_8;
    public LinearLayout but_9;
    public LinearLayout but_10;
    public LinearLayout but_11;
    public LinearLayout but_12;
    /**
     * Holds the current choice as a hex string; it starts empty and onCreate replaces it with
     * either a preset or the stored custom value.
     */
    public String select_color = "";
    public FirebaseAnalytics mFirebaseAnalytics;

    /**
     * This card previews the colour; onCreate sets its background from the stored preference.
     */
    public CardView color_source;

    public final CardView getColorSourceCard() {
        return this.color_source;
    }

    /** The chosen colour, under the name the colour dialogs use. */
    public String getSelectedColor() {
        return select_color;
    }

    /**
     * Only the field changes here; the check images and the preview card are left as they are.
     */
    public void setSelectedColor(String color) {
        select_color = color;
    }

    /**
     * Hides all twelve check images. It runs before a preset is marked and again when the stored
     * colour turns out to be custom.
     */
    public final void hideAllChecks() {
        this.img_1.setVisibility(View.GONE);
        this.img_2.setVisibility(View.GONE);
        this.img_3.setVisibility(View.GONE);
        this.img_4.setVisibility(View.GONE);
        this.img_5.setVisibility(View.GONE);
        this.img_6.setVisibility(View.GONE);
        this.img_7.setVisibility(View.GONE);
        this.img_8.setVisibility(View.GONE);
        this.img_9.setVisibility(View.GONE);
        this.img_10.setVisibility(View.GONE);
        this.img_11.setVisibility(View.GONE);
        this.img_12.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen and no-title are set before setContentView, because window features have to
        // be requested before content is set.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.color_lay1);
        // Touches outside the window do not dismiss it.
        this.setFinishOnTouchOutside(false);
        this.prefs = new PrefsHelper(2);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Each lookup is cast to the type its field declares, so a layout view of a different type
        // would fail here with a ClassCastException.
        View view = this.findViewById(R.id.but_1);
        this.but_1 = (LinearLayout) view;
        view = this.findViewById(R.id.but_2);
        this.but_2 = (LinearLayout) view;
        view = this.findViewById(R.id.but_3);
        this.but_3 = (LinearLayout) view;
        view = this.findViewById(R.id.but_4);
        this.but_4 = (LinearLayout) view;
        view = this.findViewById(R.id.but_5);
        this.but_5 = (LinearLayout) view;
        view = this.findViewById(R.id.but_6);
        this.but_6 = (LinearLayout) view;
        view = this.findViewById(R.id.but_7);
        this.but_7 = (LinearLayout) view;
        view = this.findViewById(R.id.but_8);
        this.but_8 = (LinearLayout) view;
        view = this.findViewById(R.id.but_9);
        this.but_9 = (LinearLayout) view;
        view = this.findViewById(R.id.but_10);
        this.but_10 = (LinearLayout) view;
        view = this.findViewById(R.id.but_11);
        this.but_11 = (LinearLayout) view;
        view = this.findViewById(R.id.but_12);
        this.but_12 = (LinearLayout) view;
        view = this.findViewById(R.id.img_1);
        this.img_1 = (ImageView) view;
        view = this.findViewById(R.id.img_2);
        this.img_2 = (ImageView) view;
        view = this.findViewById(R.id.img_3);
        this.img_3 = (ImageView) view;
        view = this.findViewById(R.id.img_4);
        this.img_4 = (ImageView) view;
        view = this.findViewById(R.id.img_5);
        this.img_5 = (ImageView) view;
        view = this.findViewById(R.id.img_6);
        this.img_6 = (ImageView) view;
        view = this.findViewById(R.id.img_7);
        this.img_7 = (ImageView) view;
        view = this.findViewById(R.id.img_8);
        this.img_8 = (ImageView) view;
        view = this.findViewById(R.id.img_9);
        this.img_9 = (ImageView) view;
        view = this.findViewById(R.id.img_10);
        this.img_10 = (ImageView) view;
        view = this.findViewById(R.id.img_11);
        this.img_11 = (ImageView) view;
        view = this.findViewById(R.id.img_12);
        this.img_12 = (ImageView) view;
        view = this.findViewById(R.id.card_custom_picker);
        this.card_custom_picker = (CardView) view;
        view = this.findViewById(R.id.color_source);
        this.color_source = (CardView) view;

        // The custom picker card uses code 0, which no swatch or button shares.
        this.card_custom_picker.setOnClickListener(new ColorPickerClickListener(this, initialFlag));
        this.hideAllChecks();
        CardView sourceCard = this.getColorSourceCard();
        PrefsHelper helper = this.prefs;
        // The preview shows the stored colour before any matching, so presets and custom colours
        // are both previewed. Color.parseColor needs a string such as "#RRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse.
        sourceCard.setCardBackgroundColor(Color.parseColor(helper.getString(this, "color_codee1")));
        // A preset match leaves this labelled block through break selection and skips the custom
        // fallback at its end. The plain break in default only leaves the switch, so the fallback
        // runs, as it also does when the stored value is null.
        selection:
        {
            String storedColor = this.prefs.getString(this, "color_codee1");
            if (storedColor != null) {
                // String switch matching is exact and case-sensitive: "#21ae62" checks img_4, but
                // "#21AE62" is treated as a custom colour. Swatch numbers do not follow the case
                // order here; for example, "#FF3A52" is img_1 and "#00aaf7" is img_2.
                switch (storedColor) {
                    case "#00aaf7":
                        this.img_2.setVisibility(View.VISIBLE);
                        this.select_color = "#00aaf7";
                        break selection;
                    case "#03758f":
                        this.img_10.setVisibility(View.VISIBLE);
                        this.select_color = "#03758f";
                        break selection;
                    case "#21ae62":
                        this.img_4.setVisibility(View.VISIBLE);
                        this.select_color = "#21ae62";
                        break selection;
                    case "#2843ad":
                        this.img_6.setVisibility(View.VISIBLE);
                        this.select_color = "#2843ad";
                        break selection;
                    case "#6238b4":
                        this.img_7.setVisibility(View.VISIBLE);
                        this.select_color = "#6238b4";
                        break selection;
                    case "#636164":
                        this.img_9.setVisibility(View.VISIBLE);
                        this.select_color = "#636164";
                        break selection;
                    case "#8b0000":
                        this.img_3.setVisibility(View.VISIBLE);
                        this.select_color = "#8b0000";
                        break selection;
                    case "#B98E49":
                        this.img_11.setVisibility(View.VISIBLE);
                        this.select_color = "#B98E49";
                        break selection;
                    case "#FF3A52":
                        this.img_1.setVisibility(View.VISIBLE);
                        this.select_color = "#FF3A52";
                        break selection;
                    case "#e74919":
                        this.img_12.setVisibility(View.VISIBLE);
                        this.select_color = "#e74919";
                        break selection;
                    case "#f79e10":
                        this.img_5.setVisibility(View.VISIBLE);
                        this.select_color = "#f79e10";
                        break selection;
                    case "#ef1c63":
                        this.img_8.setVisibility(View.VISIBLE);
                        this.select_color = "#ef1c63";
                        break selection;
                    default:
                        break;
                }
            }

            // Not one of the preset colors: keep the stored custom color
            this.hideAllChecks();
            // With no check shown, the stored string itself becomes the selection, and the preview
            // is set from it again.
            PrefsHelper storedPrefs = this.prefs;
            this.select_color = storedPrefs.getString(this, "color_codee1");
            CardView customCard = this.getColorSourceCard();
            storedPrefs = this.prefs;
            customCard.setCardBackgroundColor(Color.parseColor(storedPrefs.getString(this, "color_codee1")));
        }

        // Codes run from 6 to 14 for but_1 to but_9, then from 1 to 3 for but_10 to but_12, with 4
        // for save and 5 for cancel. Together with 0 for the custom card, each code from 0 to 14
        // is used exactly once.
        LinearLayout button = this.but_1;
        button.setOnClickListener(new ColorPickerClickListener(this, 6));
        button = this.but_2;
        button.setOnClickListener(new ColorPickerClickListener(this, 7));
        button = this.but_3;
        button.setOnClickListener(new ColorPickerClickListener(this, 8));
        button = this.but_4;
        button.setOnClickListener(new ColorPickerClickListener(this, 9));
        button = this.but_5;
        button.setOnClickListener(new ColorPickerClickListener(this, 10));
        button = this.but_6;
        button.setOnClickListener(new ColorPickerClickListener(this, 11));
        button = this.but_7;
        button.setOnClickListener(new ColorPickerClickListener(this, 12));
        button = this.but_8;
        button.setOnClickListener(new ColorPickerClickListener(this, 13));
        button = this.but_9;
        button.setOnClickListener(new ColorPickerClickListener(this, 14));
        button = this.but_10;
        button.setOnClickListener(new ColorPickerClickListener(this, 1));
        button = this.but_11;
        button.setOnClickListener(new ColorPickerClickListener(this, 2));
        button = this.but_12;
        button.setOnClickListener(new ColorPickerClickListener(this, 3));
        Button cancelButton = (Button) this.findViewById(R.id.cncl_but);
        Button saveButton = (Button) this.findViewById(R.id.save_but);
        saveButton.setOnClickListener(new ColorPickerClickListener(this, 4));
        cancelButton.setOnClickListener(new ColorPickerClickListener(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume builds a new bundle with a fixed screen name and class, so returning from
        // another screen passes it to analytics again.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "TC_Color_Change");
        bundle.putString("screen_class", "color_Activity1");
        FirebaseAnalytics analytics = this.mFirebaseAnalytics;
        analytics.a(bundle);
    }
}
