/*
 * Shows the outcome of a purchase, read from the "message" and "product_id" extras. For
 * TXN_SUCCESS it clears view_pdf, appends the product to the comma-separated purchased_book
 * preference and shows a thank-you with a Done button. PENDING and TXN_FAILURE show a Retry button
 * instead. The button sends clicks to MultiScreenClickListener selector 25. Back closes the
 * screen, and after a success it first stores tab hints in preferences.
 */
package brinoria.pdf.store.library;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.datepicker.MultiScreenClickListener;

import payment.LayoutIds;
import app.payment.ViewIds;
import prefs.PrefsHelper;

public class PayementStatus extends AppCompatActivity {
    public static final int DEFAULT_FLAG;

    public String message = "";
    public String statusText = "";
    public String buttonText = "";
    public TextView purchasedText;
    public TextView purchasedCountView;
    public String productId = "";
    public final PrefsHelper pref = new PrefsHelper(1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_payement_status_pdf);
        // Extras must be present and contain "message"; a null message makes the equals calls
        // below throw NullPointerException.
        message = getIntent().getExtras().getString("message");
        productId = getIntent().getExtras().getString("product_id");
        purchasedText = (TextView) findViewById(ViewIds.purchasedpdf);
        purchasedCountView = (TextView) findViewById(ViewIds.purchasedpdf_count);
        
        final TextView tit_txtx = (TextView) findViewById(ViewIds.tit_txtx);
        PrefsHelper pref1;
        if (message.equals("TXN_SUCCESS")) {
            pref1 = pref;
            pref1.putString(this, "view_pdf", "");
            // Example: an empty list plus id 12 stores "12"; a later id 15 stores "12,15".
            // Repeated ids are appended again, because duplicates are not checked.
            if (pref1.getString(this, "purchased_book").equals("")) {
                pref1.putString(this, "purchased_book", productId);
            } else {
                pref1.putString(this, "purchased_book", pref1.getString(this, "purchased_book") + "," + productId);
            }
            tit_txtx.setText("Thank you!");
            buttonText = "Done";
            statusText = "Your transaction was SUCCESSFULLY COMPLETED. Go to My PDF, to download and read your PDF.";
        } else if (message.equals("PENDING")) {
            buttonText = "Retry";
            statusText = "Your transaction was PENDING. Please check your transaction details for further action";
        } else if (message.equals("TXN_FAILURE")) {
            buttonText = "Retry";
            statusText = "Your transaction was FAILURE. Please try again";
        }
        // Any other message leaves both texts empty.
        purchasedCountView.setText(statusText);
        purchasedText.setText(buttonText);
        purchasedText.setOnClickListener(new MultiScreenClickListener(this, 25));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; returning true consumes it, so the default back handling
        // does not run.
        if (keyCode == 4) {
            if (buttonText.equals("Done")) {
                PrefsHelper prefsHelper = pref;
                Context context = this;
                // Set only when the screen showed a success: stores "onload" and tab position 1
                // for whichever screen reads them next.
                prefsHelper.putString(context, "but_click_load", "onload");
                prefsHelper.putInt(context, "tabs_pos_but_click", 1);
                finish();
            } else {
                finish();
            }
            return true;
        }
            return super.onKeyDown(keyCode, event);
    }
    
    static {
        DEFAULT_FLAG = 0;
    }
}
