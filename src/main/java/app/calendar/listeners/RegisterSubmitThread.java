/*
 * Background worker for the registration screen that sends empty message 0 to its handler when
 * finished. Mode 0 only logs a line and signals. Any other mode reads the form fields and spinner
 * selections from the activity and posts them as a register request. It then stores the user
 * fields from the first object of the JSON array reply under user_* preference keys and copies the
 * returned status into the activity before signalling.
 */
package app.calendar.listeners;

import android.os.Handler;
import android.view.View;

import app.network.NetworkHelper;
import app.util.NumberFormatter;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaRegActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterSubmitThread extends Thread {
    public final int mode;
    public final MugurthaRegActivity activity;
    /**
     * Receives message 0 from both modes, whether the work succeeded or failed.
     */
    public final Handler handler;

    public RegisterSubmitThread(MugurthaRegActivity activity, RegMessageHandler handler, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    System.out.println("get district from table");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // No district work happens here; the message only triggers the handler's UI step.
                handler.sendEmptyMessage(0);
                break;
            default:

                try {
                    System.out.println("feedback_update_thread starts");

                    JSONObject jsonObject = new JSONObject();

                    try {
                        jsonObject.put("action", "register");
                        jsonObject.put("name", "" + activity.nameEdit.getText().toString());
                        // Each spinner position indexes its id list, such as genderValues,
                        // districtIds, stateIds or cityIds, so those lists must stay aligned with
                        // their adapters. An empty spinner reports position -1, which makes get
                        // throw; the outer catch then logs the error and no request is sent.
                        jsonObject.put("gender", "" + activity.genderValues.get(activity.genderSpinner.getSelectedItemPosition()));
                        jsonObject.put("email", "" + activity.emailEdit.getText().toString());
                        // Exactly one of city_text and city is sent, chosen by whether the
                        // free-text field is visible for a district that has no cities.
                        if (activity.cityEdit.getVisibility() == View.VISIBLE)
                            jsonObject.put("city_text", "" + activity.cityEdit.getText().toString());
                        else
                            jsonObject.put("city", "" + activity.cityIds.get(activity.citySpinner.getSelectedItemPosition()));

                        jsonObject.put("district", "" + activity.districtIds.get(activity.districtSpinner.getSelectedItemPosition()));
                        jsonObject.put("state", "" + activity.stateIds.get(activity.stateSpinner.getSelectedItemPosition()));
                        jsonObject.put("mobile", "" + activity.mobileEdit.getText().toString());
                        jsonObject.put("pincode", "" + activity.pincodeEdit.getText().toString());
                        // String concatenation turns a null token into the text "null" rather than
                        // failing.
                        jsonObject.put("fcm_id", "" + activity.sharedPreference.getString(activity, "token") + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // This is a blocking POST on this thread, sent to the services.api system
                    // property or the built-in default address.
                    String response = NetworkHelper.postJsonForm(System.getProperty("services.api", "https://api.example/telugucalendar/services/data.php"), jsonObject);

                    try {
                        // The reply must be a JSON array, and its first object supplies the
                        // fields. A missing key throws partway, which keeps the keys saved so far
                        // and leaves status unchanged.
                        JSONArray bb = new JSONArray(response);
                        JSONObject cc = bb.getJSONObject(0);
                        System.out.println("Update===" + response);
                        activity.sharedPreference.putString(activity, "user_name", cc.getString("name"));

                        activity.sharedPreference.putString(activity, "user_id", cc.getString("id"));

                        // The integer fields are read with getInt, which also accepts numeric
                        // strings.
                        activity.sharedPreference.putInt(activity, "user_gender", cc.getInt("gender"));
                        activity.sharedPreference.putString(activity, "user_mobile", cc.getString("mobile"));
                        activity.sharedPreference.putString(activity, "user_email", cc.getString("email"));

                        activity.sharedPreference.putInt(activity, "user_city", cc.getInt("city"));
                        activity.sharedPreference.putString(activity, "user_city_string", cc.getString("city_text"));
                        activity.sharedPreference.putInt(activity, "user_district", cc.getInt("district"));
                        activity.sharedPreference.putInt(activity, "user_state", cc.getInt("state"));
                        activity.sharedPreference.putString(activity, "user_status", cc.getString("status"));
                        activity.sharedPreference.putString(activity, "user_pincode", cc.getString("pincode"));
                        // This is fixed at 1 regardless of the reply, the same value the OTP check
                        // writes.
                        activity.sharedPreference.putInt(activity, "user_status_id", 1);

                        // This is set only after every preference has been stored, and the handler
                        // message below tells the activity to read it.
                        activity.status = cc.getString("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                    // Other failures, such as network errors, are logged here, and the handler is
                    // still signalled after this.
                    NumberFormatter.printJoined("exception : ", e, System.out);
                }

                handler.sendEmptyMessage(0);
        }
    }
}
