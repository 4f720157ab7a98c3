// Stand-in for the Paytm native SDK's payment page (Paytm SDK, not served): no payment can be made here,
// so it closes at once with RESULT_CANCELED (unpaid).
package net.calnero.paytm.nativesdk.transcation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class PayActivityNew extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
