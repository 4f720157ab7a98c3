/*
 * Drives the color-choice screen from one click listener whose index picks the action. Index 0
 * opens a dialog with a color wheel, seeded from the stored "color_select" preference or, when
 * that is empty, from the activity's select_color. The swatch indices (1 to 3, 6 to 13, and the
 * default) each clear the check marks, show one check image, and write a fixed hex color to
 * select_color, the activity's source card and "color_select". Index 4 copies select_color into
 * "color_codee1" and finishes, and index 5 finishes without storing anything.
 * ColorSelectionCallback also writes "color_select" while the wheel moves.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import storage.PrefsHelper;
import com.skydoves.colorpickerview.flag.FlagMode;
import app.widget.effects.DrawableUtils;
import app.widget.effects.ImageDefaults;
import kotlin.jvm.internal.Intrinsics;
import brinoria.matrimony_lib.Fragments.ActionClickListener;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.color_Activity1;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.flag.BubbleFlag;

public final class ColorPickerClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick, and the swatch mapping is not sequential: 1 to 3 use img_10
     * to img_12, 6 to 13 use img_1 to img_8, and any unmatched value uses img_9.
     */
    public final int index;
    public final color_Activity1 activity;

    public ColorPickerClickListener(color_Activity1 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Every case starts by null-checking the activity reference, so a null activity
                // throws before any view or preference is touched.
                color_Activity1 color_activity1 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity1, "this$0");
                // A new dialog is built on every click, so its picker, color listener and save
                // button are wired again each time it opens.
                final Dialog dialog = new Dialog(color_activity1, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // A fully transparent background lets only the layout's own drawing show
                // around the dialog content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The content view must be set before the findViewById calls below, which search
                // this dialog's layout and not the activity's.
                dialog.setContentView(R.layout.dialog_custom_picker);
                // Each lookup is checked at once, so a layout without one of these ids fails here
                // with a NullPointerException rather than later in a listener.
                final ColorPickerView colorPickerView = (ColorPickerView) dialog.findViewById(R.id.colorPickerView);
                Intrinsics.checkNotNull(colorPickerView);
                final TextView textView = (TextView) dialog.findViewById(R.id.color_code);
                Intrinsics.checkNotNull(textView);
                final CardView cardView = (CardView) dialog.findViewById(R.id.color_source);
                Intrinsics.checkNotNull(cardView);
                BubbleFlag bubbleFlag = new BubbleFlag(color_activity1);
                bubbleFlag.setFlagMode(FlagMode.FADE);
                colorPickerView.setFlagView(bubbleFlag);
                Object lock = ImageDefaults.LOCK;
                colorPickerView.setSelectorDrawable(DrawableUtils.getDrawable(color_activity1, R.drawable.color_wheel));
                // prefs is a nullable activity field and is checked before each use. The check
                // after getString also rejects a null result.
                PrefsHelper prefsHelper = color_activity1.prefs;
                Intrinsics.checkNotNull(prefsHelper);
                String storedColor = prefsHelper.getString(color_activity1, "color_select");
                Intrinsics.checkNotNullExpressionValue(storedColor, "getString(...)");
                // A stored "color_select" takes priority over select_color. Color.parseColor
                // accepts both "#RRGGBB" and "#AARRGGBB", so the six-digit swatch strings and the
                // eight-digit strings written by the callback both parse. Any other stored text
                // makes parseColor throw IllegalArgumentException.
                if (storedColor.length() > 0) {
                    PrefsHelper prefsHelper2 = color_activity1.prefs;
                    Intrinsics.checkNotNull(prefsHelper2);
                    colorPickerView.setInitialColor(Color.parseColor(prefsHelper2.getString(color_activity1, "color_select")));
                } else {
                    // Fallback when nothing is stored: the activity's current select_color, which
                    // the swatch cases also set. It must likewise be a string that parseColor
                    // accepts.
                    colorPickerView.setInitialColor(Color.parseColor(color_activity1.select_color));
                }
                // Every change on the wheel goes to ColorSelectionCallback, which writes it to
                // "color_select". Nothing in this case updates select_color.
                colorPickerView.setColorListener(new ColorSelectionCallback(color_activity1, textView, cardView));
                Button button = (Button) dialog.findViewById(R.id.save_but);
                Intrinsics.checkNotNull(button);
                // The save button is handed the activity and this dialog, with 22 choosing its
                // action.
                button.setOnClickListener(new ActionClickListener(color_activity1, dialog, 22));
                // show() comes last, after the initial color and the listeners are in place, so
                // the dialog opens already seeded.
                dialog.show();
                return;
            case 1:
                color_Activity1 color_activity12 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity12, "this$0");
                // This is the pattern for every swatch case. hideAllChecks runs before the chosen
                // image is made visible, so this check mark is the last visibility change applied.
                // The same hex string then goes to three places that are read elsewhere:
                // select_color, read by index 4 and by index 0 as its fallback; the activity's
                // source card; and "color_select", which index 0 reads first.
                color_activity12.hideAllChecks();
                ImageView imageView = color_activity12.img_10;
                // The check image is a late-initialised activity field. If it is still null, the
                // Kotlin runtime throws UninitializedPropertyAccessException, and neither the
                // color nor the preference changes.
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_10");
                    throw null;
                }
                imageView.setVisibility(View.VISIBLE);
                // The string is a six-digit hex color that Color.parseColor accepts. It is stored
                // unchanged, so the picker dialog later opens at this swatch.
                String color = "#03758f";
                color_activity12.select_color = color;
                color_activity12.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color));
                PrefsHelper prefsHelper3 = color_activity12.prefs;
                Intrinsics.checkNotNull(prefsHelper3);
                // The preference is written last. If prefs were null, the check above would throw
                // after select_color and the card had already changed.
                prefsHelper3.putString(color_activity12, "color_select", color);
                return;
            case 2:
                color_Activity1 color_activity13 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity13, "this$0");
                color_activity13.hideAllChecks();
                ImageView imageView2 = color_activity13.img_11;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_11");
                    throw null;
                }
                imageView2.setVisibility(View.VISIBLE);
                String color2 = "#B98E49";
                color_activity13.select_color = color2;
                color_activity13.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color2));
                PrefsHelper prefsHelper4 = color_activity13.prefs;
                Intrinsics.checkNotNull(prefsHelper4);
                prefsHelper4.putString(color_activity13, "color_select", color2);
                return;
            case 3:
                color_Activity1 color_activity14 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity14, "this$0");
                color_activity14.hideAllChecks();
                ImageView imageView3 = color_activity14.img_12;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_12");
                    throw null;
                }
                imageView3.setVisibility(View.VISIBLE);
                String color3 = "#e74919";
                color_activity14.select_color = color3;
                color_activity14.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color3));
                PrefsHelper prefsHelper5 = color_activity14.prefs;
                Intrinsics.checkNotNull(prefsHelper5);
                prefsHelper5.putString(color_activity14, "color_select", color3);
                return;
            case 4:
                color_Activity1 color_activity15 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity15, "this$0");
                PrefsHelper prefsHelper6 = color_activity15.prefs;
                Intrinsics.checkNotNull(prefsHelper6);
                // Confirms the choice. The select_color current at the click is saved under
                // "color_codee1", a different key from "color_select", and the screen closes. A
                // color chosen only on the wheel reaches "color_select" through the callback, but
                // it is not copied here unless select_color was changed too.
                prefsHelper6.putString(color_activity15, "color_codee1", color_activity15.select_color);
                color_activity15.finish();
                return;
            case 5:
                // Cancel: the activity finishes and "color_codee1" is left as it was. Any
                // "color_select" already written by a swatch or the wheel stays stored.
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 6:
                color_Activity1 color_activity16 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity16, "this$0");
                color_activity16.hideAllChecks();
                // Index 6 starts the second run of swatches, from img_1 upward. The swatch cases
                // differ only in their image field and color string.
                ImageView imageView4 = color_activity16.img_1;
                if (imageView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_1");
                    throw null;
                }
                imageView4.setVisibility(View.VISIBLE);
                String color4 = "#FF3A52";
                color_activity16.select_color = color4;
                color_activity16.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color4));
                PrefsHelper prefsHelper7 = color_activity16.prefs;
                Intrinsics.checkNotNull(prefsHelper7);
                prefsHelper7.putString(color_activity16, "color_select", color4);
                return;
            case 7:
                color_Activity1 color_activity17 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity17, "this$0");
                color_activity17.hideAllChecks();
                ImageView imageView5 = color_activity17.img_2;
                if (imageView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_2");
                    throw null;
                }
                imageView5.setVisibility(View.VISIBLE);
                String color5 = "#00aaf7";
                color_activity17.select_color = color5;
                color_activity17.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color5));
                PrefsHelper prefsHelper8 = color_activity17.prefs;
                Intrinsics.checkNotNull(prefsHelper8);
                prefsHelper8.putString(color_activity17, "color_select", color5);
                return;
            case 8:
                color_Activity1 color_activity18 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity18, "this$0");
                color_activity18.hideAllChecks();
                ImageView imageView6 = color_activity18.img_3;
                if (imageView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_3");
                    throw null;
                }
                imageView6.setVisibility(View.VISIBLE);
                String color6 = "#8b0000";
                color_activity18.select_color = color6;
                color_activity18.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color6));
                PrefsHelper prefsHelper9 = color_activity18.prefs;
                Intrinsics.checkNotNull(prefsHelper9);
                prefsHelper9.putString(color_activity18, "color_select", color6);
                return;
            case 9:
                color_Activity1 color_activity19 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity19, "this$0");
                color_activity19.hideAllChecks();
                ImageView imageView7 = color_activity19.img_4;
                if (imageView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_4");
                    throw null;
                }
                imageView7.setVisibility(View.VISIBLE);
                String color7 = "#21ae62";
                color_activity19.select_color = color7;
                color_activity19.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color7));
                PrefsHelper prefsHelper10 = color_activity19.prefs;
                Intrinsics.checkNotNull(prefsHelper10);
                prefsHelper10.putString(color_activity19, "color_select", color7);
                return;
            case 10:
                color_Activity1 color_activity110 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity110, "this$0");
                color_activity110.hideAllChecks();
                ImageView imageView8 = color_activity110.img_5;
                if (imageView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_5");
                    throw null;
                }
                imageView8.setVisibility(View.VISIBLE);
                String color8 = "#f79e10";
                color_activity110.select_color = color8;
                color_activity110.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color8));
                PrefsHelper prefsHelper11 = color_activity110.prefs;
                Intrinsics.checkNotNull(prefsHelper11);
                prefsHelper11.putString(color_activity110, "color_select", color8);
                return;
            case 11:
                color_Activity1 color_activity111 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity111, "this$0");
                color_activity111.hideAllChecks();
                ImageView imageView9 = color_activity111.img_6;
                if (imageView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_6");
                    throw null;
                }
                imageView9.setVisibility(View.VISIBLE);
                String color9 = "#2843ad";
                color_activity111.select_color = color9;
                color_activity111.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color9));
                PrefsHelper prefsHelper12 = color_activity111.prefs;
                Intrinsics.checkNotNull(prefsHelper12);
                prefsHelper12.putString(color_activity111, "color_select", color9);
                return;
            case 12:
                color_Activity1 color_activity112 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity112, "this$0");
                color_activity112.hideAllChecks();
                ImageView imageView10 = color_activity112.img_7;
                if (imageView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_7");
                    throw null;
                }
                imageView10.setVisibility(View.VISIBLE);
                String color10 = "#6238b4";
                color_activity112.select_color = color10;
                color_activity112.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color10));
                PrefsHelper prefsHelper13 = color_activity112.prefs;
                Intrinsics.checkNotNull(prefsHelper13);
                prefsHelper13.putString(color_activity112, "color_select", color10);
                return;
            case 13:
                color_Activity1 color_activity113 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity113, "this$0");
                color_activity113.hideAllChecks();
                ImageView imageView11 = color_activity113.img_8;
                if (imageView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_8");
                    throw null;
                }
                imageView11.setVisibility(View.VISIBLE);
                String color11 = "#ef1c63";
                color_activity113.select_color = color11;
                color_activity113.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color11));
                PrefsHelper prefsHelper14 = color_activity113.prefs;
                Intrinsics.checkNotNull(prefsHelper14);
                prefsHelper14.putString(color_activity113, "color_select", color11);
                return;
            default:
                color_Activity1 color_activity114 = this.activity;
                Intrinsics.checkNotNullParameter(color_activity114, "this$0");
                color_activity114.hideAllChecks();
                // Any index not matched above, including negative values and values past 13, ends
                // up in this img_9 swatch rather than being ignored.
                ImageView imageView12 = color_activity114.img_9;
                if (imageView12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("img_9");
                    throw null;
                }
                imageView12.setVisibility(View.VISIBLE);
                String color12 = "#636164";
                color_activity114.select_color = color12;
                color_activity114.getColorSourceCard().setCardBackgroundColor(Color.parseColor(color12));
                PrefsHelper prefsHelper15 = color_activity114.prefs;
                Intrinsics.checkNotNull(prefsHelper15);
                prefsHelper15.putString(color_activity114, "color_select", color12);
                return;
        }
    }
}
