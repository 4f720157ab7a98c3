/*
 * Handles button presses in dialogs shown by MugurthamEntryPage, and every mode dismisses the
 * dialog first. Mode 0 checks the network, gathers the form into a URL-encoded POST body, opens
 * Payment_Webview with the endpoint and body as extras, and finishes the form page. Mode 1 closes
 * any open confirmDialog and returns to the top of the form with focus on the name field. Mode 2
 * finishes the page, and any other mode only dismisses.
 */
package app.calendar.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthamEntryPage;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.Payment_Webview;

import app.calendar.util.CalendarUtils;

public final class ServiceSubmitClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the button behaviour described in the cases below.
     */
    public final int mode;
    public final MugurthamEntryPage activity;

    public ServiceSubmitClickListener(MugurthamEntryPage mugurthamEntryPage, int mode) {
        this.mode = mode;
        this.activity = mugurthamEntryPage;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                dialogInterface.dismiss();
                MugurthamEntryPage mugurthamEntryPage = this.activity;
                if (CalendarUtils.isNetworkAvailable(mugurthamEntryPage)) {
                    String postData = "";
                    String fatherNakshatram;
                    String fatherName;
                    // serviceType 5 takes the father's name and nakshatram from the second-person
                    // inputs; for other types these start blank.
                    if (mugurthamEntryPage.serviceType == 5) {
                        fatherName = "" + mugurthamEntryPage.secondNameEdit.getText().toString();
                        fatherNakshatram = "" + mugurthamEntryPage.secondNakshatramList.get(mugurthamEntryPage.secondNakshatramSpinner.getSelectedItemPosition());
                    } else {
                        fatherName = "";
                        fatherNakshatram = "";
                    }
                    String name;
                    String nakshatram;
                    // serviceType 13 replaces the father fields with the main person's own: name A
                    // with nakshatram B sends name=A, nakshatram=B, father_name=A and
                    // father_nakshatram=B.
                    if (mugurthamEntryPage.serviceType == 13) {
                        name = mugurthamEntryPage.nameEdit.getText().toString();
                        fatherNakshatram = mugurthamEntryPage.nakshatramList.get(mugurthamEntryPage.nakshatramSpinner.getSelectedItemPosition());
                        nakshatram = fatherNakshatram;
                        fatherName = name;
                    } else {
                        name = mugurthamEntryPage.nameEdit.getText().toString();
                        // The spinner position indexes the matching list, so each list needs one
                        // entry per spinner row or get throws IndexOutOfBoundsException.
                        nakshatram = mugurthamEntryPage.nakshatramList.get(mugurthamEntryPage.nakshatramSpinner.getSelectedItemPosition());
                    }
                    String secondName;
                    String secondNakshatram;
                    // The second person is sent only while its layout is shown.
                    if (mugurthamEntryPage.secondPersonLayout.getVisibility() == View.VISIBLE && mugurthamEntryPage.serviceType != 5) {
                        secondName = "" + mugurthamEntryPage.secondNameEdit.getText().toString();
                        secondNakshatram = "" + mugurthamEntryPage.secondNakshatramList.get(mugurthamEntryPage.secondNakshatramSpinner.getSelectedItemPosition());
                    } else {
                        // Blank when the layout is hidden, and also for type 5, whose
                        // second-person inputs were already sent as the father fields.
                        secondName = "";
                        secondNakshatram = "";
                    }
                    // boy_girl carries the spinner position as text, not the item label; type 14
                    // reads the child-gender spinner instead.
                    String boyGirl = mugurthamEntryPage.serviceType == 14 ? "" + mugurthamEntryPage.childGenderSpinner.getSelectedItemPosition() : "" + mugurthamEntryPage.boyGirlSpinner.getSelectedItemPosition();
                    // additional_details is filled only for type 17, using the list entry at the
                    // selected position.
                    String additionalDetails = mugurthamEntryPage.serviceType == 17 ? "" + mugurthamEntryPage.additionalDetailsList.get(mugurthamEntryPage.additionalDetailsSpinner.getSelectedItemPosition()) : "";
                    try {
                        // Each value is prefixed with an empty string so numbers become text; a
                        // null field, such as a date never set, would be sent as the text null.
                        // URLEncoder turns spaces into + and writes Telugu letters as UTF-8
                        // percent escapes. The stored user_id and token and the device's
                        // android_id are sent as well.
                        postData = "service_id=" + URLEncoder.encode("" + mugurthamEntryPage.serviceType, "UTF-8") + "&name=" + URLEncoder.encode("" + name, "UTF-8") + "&nakshatram=" + URLEncoder.encode("" + nakshatram, "UTF-8") + "&doctor_date=" + URLEncoder.encode("" + mugurthamEntryPage.doctorDate, "UTF-8") + "&date_start=" + URLEncoder.encode("" + mugurthamEntryPage.startDate, "UTF-8") + "&date_end=" + URLEncoder.encode("" + mugurthamEntryPage.endDate, "UTF-8") + "&village=" + URLEncoder.encode("" + mugurthamEntryPage.villageEdit.getText().toString(), "UTF-8") + "&father_name=" + URLEncoder.encode("" + fatherName, "UTF-8") + "&father_nakshatram=" + URLEncoder.encode("" + fatherNakshatram, "UTF-8") + "&firm_name=" + URLEncoder.encode("" + mugurthamEntryPage.firmNameEdit.getText().toString(), "UTF-8") + "&partner_name=" + URLEncoder.encode("" + mugurthamEntryPage.partnerNameEdit.getText().toString(), "UTF-8") + "&business_type=" + URLEncoder.encode("" + mugurthamEntryPage.businessTypeEdit.getText().toString(), "UTF-8") + "&head_of_family=" + URLEncoder.encode("" + mugurthamEntryPage.headOfFamilyEdit.getText().toString(), "UTF-8") + "&boy_girl=" + URLEncoder.encode("" + boyGirl, "UTF-8") + "&state=" + URLEncoder.encode("" + mugurthamEntryPage.states.get(mugurthamEntryPage.stateSpinner.getSelectedItemPosition()), "UTF-8") + "&district=" + URLEncoder.encode("" + mugurthamEntryPage.districtIds.get(mugurthamEntryPage.districtSpinner.getSelectedItemPosition()), "UTF-8") + "&second_name=" + URLEncoder.encode("" + secondName, "UTF-8") + "&second_nakshatram=" + URLEncoder.encode("" + secondNakshatram, "UTF-8") + "&user_id=" + URLEncoder.encode("" + mugurthamEntryPage.preferences.getString(mugurthamEntryPage, "user_id"), "UTF-8") + "&description=" + URLEncoder.encode("" + mugurthamEntryPage.descriptionEdit.getText().toString(), "UTF-8") + "&pincode=" + URLEncoder.encode("" + mugurthamEntryPage.pincodeEdit.getText().toString(), "UTF-8") + "&android_id=" + URLEncoder.encode("" + Settings.Secure.getString(mugurthamEntryPage.getContentResolver(), "android_id"), "UTF-8") + "&additional_details=" + URLEncoder.encode("" + additionalDetails, "UTF-8") + "&action=" + URLEncoder.encode("post", "UTF-8") + "&fcm_id=" + URLEncoder.encode("" + mugurthamEntryPage.preferences.getString(mugurthamEntryPage, "token"), "UTF-8");
                        // The city goes out as typed text or as an id, depending on which view
                        // LocationSelectListener left visible.
                        if (mugurthamEntryPage.cityEdit.getVisibility() == View.VISIBLE) {
                            postData = postData + "&city_text=" + URLEncoder.encode("" + mugurthamEntryPage.cityEdit.getText().toString(), "UTF-8");
                        } else {
                            postData = postData + "&city=" + URLEncoder.encode("" + mugurthamEntryPage.cityIds.get(mugurthamEntryPage.citySpinner.getSelectedItemPosition()), "UTF-8");
                        }
                        if (mugurthamEntryPage.childNoSpinner.getVisibility() == View.VISIBLE) {
                            // child_no is a position, whereas the two child nakshatram values
                            // below use getSelectedItem and send the item's text.
                            postData = postData + "&child_no=" + URLEncoder.encode("" + mugurthamEntryPage.childNoSpinner.getSelectedItemPosition(), "UTF-8");
                        }
                        if (mugurthamEntryPage.child1NakshatramSpinner.getVisibility() == View.VISIBLE) {
                            postData = postData + "&child1_nakshatram=" + URLEncoder.encode("" + mugurthamEntryPage.child1NakshatramSpinner.getSelectedItem(), "UTF-8");
                        }
                        if (mugurthamEntryPage.child2NakshatramSpinner.getVisibility() == View.VISIBLE) {
                            postData = postData + "&child2_nakshatram=" + URLEncoder.encode("" + mugurthamEntryPage.child2NakshatramSpinner.getSelectedItem(), "UTF-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        // Every Java platform must support UTF-8, so this is not expected to run;
                        // if it did, postData would stay empty or lack the optional parts.
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(mugurthamEntryPage, Payment_Webview.class);
                    // The endpoint comes from the system property services.api, or a built-in
                    // address when that property is unset.
                    intent.putExtra("url", System.getProperty("services.api", "https://app.example/telugucalendar/services/data.php"));
                    intent.putExtra("post", postData);
                    mugurthamEntryPage.startActivity(intent);
                    // Finishing after starting the payment page removes the form from the back
                    // stack, so going back from payment does not reopen it.
                    mugurthamEntryPage.finish();
                } else {
                    // Offline: only a toast appears; the dialog is already gone and the form keeps
                    // its input.
                    CalendarUtils.showCenteredToast(mugurthamEntryPage, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
                }
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                MugurthamEntryPage mugurthamEntryPage = this.activity;
                // confirmDialog may be null or already hidden, so it is checked before dismissing.
                Dialog dialog = mugurthamEntryPage.confirmDialog;
                if (dialog != null && dialog.isShowing()) {
                    mugurthamEntryPage.confirmDialog.dismiss();
                }
                // Scrolls back to the top and moves focus to the name field.
                mugurthamEntryPage.scrollView.smoothScrollTo(0, 0);
                mugurthamEntryPage.nameEdit.requestFocus();
                return;
            }
            case 2:
                dialogInterface.dismiss();
                this.activity.finish();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
