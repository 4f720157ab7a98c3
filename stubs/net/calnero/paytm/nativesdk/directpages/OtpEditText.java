// Stand-in for the Paytm native SDK's OtpEditText (Paytm SDK, not served): the OTP field of the
// card-payment OTP page, a plain EditText with the paint its digit animation changes.
package net.calnero.paytm.nativesdk.directpages;

import android.content.Context;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpEditText extends AppCompatEditText {
    public final Paint animatedPaint = new Paint();
    public boolean inputActive = true;

    public OtpEditText(Context context) {
        super(context);
    }
}
