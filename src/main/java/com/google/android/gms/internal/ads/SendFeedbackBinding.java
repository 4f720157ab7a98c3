package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of the feedback dialog (Main_open_new.showFeedbackDialog): rootView and root the root,
 * then one field per view id of send_feedback.
 */
public final class SendFeedbackBinding {
    public View rootView, root, btnSend, butcard, editText1, mailTxt, mobileTxt, polcyTxt, sharemainlayy1, textView1, viewww;
}
