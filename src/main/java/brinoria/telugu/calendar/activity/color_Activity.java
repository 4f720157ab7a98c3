/*
 * Presents six colour cards and marks the one that matches the stored "color_codee" preference
 * with a check image, keeping that choice in select_color. Each card, plus the save and cancel
 * buttons, gets a ColorPickListener built from this activity and its own code: 0 to 5 for the
 * cards, 6 for save and 7 for cancel. The views and the current choice are public fields of the
 * activity handed to those listeners.
 */
package brinoria.telugu.calendar.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.ColorPickListener;

import brinoria.telugu.calendar.R;

import storage.PrefsHelper;

public class color_Activity extends AppCompatActivity {
    public CardView btn1, btn2, btn3, btn4, btn5, btn6;
    public ImageView img1, img2, img3, img4, img5, img6;
    /**
     * Holds the current choice as a hex string; it is empty until onCreate sets it from the
     * preference.
     */
    public String select_color = "";
    public PrefsHelper prefs;

    /**
     * Clears all six check marks, so onCreate can then show exactly one.
     */
    public final void hideAllChecks() {
        img1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        img3.setVisibility(View.GONE);
        img4.setVisibility(View.GONE);
        img5.setVisibility(View.GONE);
        img6.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the platform and the AppCompat no-title requests are made before setContentView,
        // because window features have to be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.color_lay);
        // Touches outside the window do not dismiss it.
        this.setFinishOnTouchOutside(false);
        prefs = new PrefsHelper(2);
        btn1 = findViewById(R.id.but_1);
        btn2 = findViewById(R.id.but_2);
        btn3 = findViewById(R.id.but_3);
        btn4 = findViewById(R.id.but_4);
        btn5 = findViewById(R.id.but_5);
        btn6 = findViewById(R.id.but_6);
        img1 = findViewById(R.id.img_1);
        img2 = findViewById(R.id.img_2);
        img3 = findViewById(R.id.img_3);
        img4 = findViewById(R.id.img_4);
        img5 = findViewById(R.id.img_5);
        img6 = findViewById(R.id.img_6);
        hideAllChecks();
        // Each of the six stored hex strings maps to its card's check image. Matching uses equals,
        // so it is exact and case-sensitive; for example, "#cc004c" is not recognised.
        if (prefs.getString(this, "color_codee").equals("#990100")) {
            img1.setVisibility(View.VISIBLE);
            select_color = "#990100";
        } else if (prefs.getString(this, "color_codee").equals("#F37021")) {
            img2.setVisibility(View.VISIBLE);
            select_color = "#F37021";

        } else if (prefs.getString(this, "color_codee").equals("#0089D0")) {
            img3.setVisibility(View.VISIBLE);
            select_color = "#0089D0";

        } else if (prefs.getString(this, "color_codee").equals("#6460AA")) {
            img4.setVisibility(View.VISIBLE);
            select_color = "#6460AA";
        } else if (prefs.getString(this, "color_codee").equals("#CC004C")) {
            img5.setVisibility(View.VISIBLE);
            select_color = "#CC004C";

        } else if (prefs.getString(this, "color_codee").equals("#0DB14B")) {
            img6.setVisibility(View.VISIBLE);
            select_color = "#0DB14B";
        } else {
            img5.setVisibility(View.VISIBLE);
            select_color = "#CC004C";
        }

        // Card codes follow card order: btn1 gets 0 and btn6 gets 5.
        btn1.setOnClickListener(new ColorPickListener(this, 0));
        btn2.setOnClickListener(new ColorPickListener(this, 1));
        btn3.setOnClickListener(new ColorPickListener(this, 2));
        btn4.setOnClickListener(new ColorPickListener(this, 3));
        btn5.setOnClickListener(new ColorPickListener(this, 4));
        btn6.setOnClickListener(new ColorPickListener(this, 5));

        Button btn_cancel = findViewById(R.id.cncl_but);
        Button save_but = findViewById(R.id.save_but);
        save_but.setOnClickListener(new ColorPickListener(this, 6));
        btn_cancel.setOnClickListener(new ColorPickListener(this, 7));

    }

}
