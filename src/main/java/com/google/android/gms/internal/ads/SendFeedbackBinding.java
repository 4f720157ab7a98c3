package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of the feedback dialog (Main_open_new.showFeedbackDialog): a and b the root, c btnSend,
 * d butcard, e editText1, f mail_txt, g mobile_txt, h polcy_txt, i sharemainlayy1, j textView1, k viewww.
 */
public final class SendFeedbackBinding {
    public View a, b, c, d, e, f, g, h, i, j, k;
}
