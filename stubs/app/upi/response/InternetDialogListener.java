// Stand-in for the Paytm native SDK's no-internet dialog listener (renamed app.upi.response.InternetDialogListener in the code; Paytm SDK, not served): closes the
// dialog.
package app.upi.response;

import android.content.DialogInterface;

public final class InternetDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public InternetDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
