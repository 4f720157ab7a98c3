/*
 * Handles clicks on an item in the search screen. Type 0 fills the search box with the ImageView's
 * tag text and runs search 0. Any other type asks in a full-screen dialog whether to delete the
 * item, and hands that same ImageView and the dialog to the YES handler.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.calendar.util.CalendarUtils;
import com.brinoria.homam_services.activity.ApplyPaymentClickListener;
import brinoria.matrimony_lib.DialogDismissListener;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.App_search_Activity1;

public final class SearchItemClickListener2 implements View.OnClickListener {
    public final int type;
    public final App_search_Activity1 activity;
    public final ImageView imageView;

    public SearchItemClickListener2(App_search_Activity1 app_search_Activity1, ImageView imageView, int i) {
        this.type = i;
        this.activity = app_search_Activity1;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The tag must be set, because toString is called on it; a null tag would throw
                // before any search runs.
                activity.getSearchView().setText(imageView.getTag().toString());
                // Moves the cursor to the end of the new text, for example to offset 3 for the tag
                // "abc".
                activity.getSearchView().setSelection(String.valueOf(activity.getSearchView().getText()).length());
                activity.performSearch(0);
                return;
            default:
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.nodate_dia);
                Window window = dialog.getWindow();
                // The translucent dialog fills the screen in both directions.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Both buttons come from the nodate_dia layout and are relabelled here, so the
                // layout's own texts are replaced by YES and NO.
                Button button = (Button) dialog.findViewById(R.id.btnSet);
                Button button2 = (Button) dialog.findViewById(R.id.btnok);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(R.id.head_txt);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) dialog.findViewById(R.id.editText1);
                button.setText("YES");
                button2.setText("NO");
                // The header line is hidden.
                appCompatTextView.setVisibility(View.GONE);
                appCompatTextView2.setText("Do you want to delete this Item?");
                // Both buttons take the activity's current theme colour.
                button.setBackgroundColor(CalendarUtils.getThemeColor(activity));
                button2.setBackgroundColor(CalendarUtils.getThemeColor(activity));
                // YES passes the ImageView and this dialog to ApplyPaymentClickListener with type
                // 18, and NO passes the dialog to DialogDismissListener with type 22.
                button.setOnClickListener(new ApplyPaymentClickListener(activity, imageView, dialog, 18));
                button2.setOnClickListener(new DialogDismissListener(22, dialog));
                // Both listeners are attached before show, so the buttons respond as soon as the
                // dialog appears.
                dialog.show();
                return;
        }
    }
}
