/*
 * Runs one POST to the horoscope API on a background thread and reports back through a handler.
 * The action code picks the request: 0 asks for the state list, 1 submits the registration form
 * built from the activity's inputs and stored mobile number, and any other value asks for the
 * amount. The response string goes into slot 0 of the results array that the caller also holds. An
 * empty message 0 is then sent to the handler, so the caller should read results[0] only after
 * that message arrives.
 */
package app.registration;

import android.os.Handler;
import android.util.Log;

import brinoria.telugu.calendar.modules.online_horoscope.activity.RegistrationActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.NetworkHelper;

public final class ApiRequestThread extends Thread {
    public final RegistrationActivity activity;
    /**
     * Shared one-element output buffer: run writes the raw response into index 0, and the caller
     * reads it after the handler message.
     */
    public final String[] results;
    /**
     * Declared as Handler, but it is always the ResultHandler passed to the constructor. Its
     * looper decides which thread receives the completion message.
     */
    public final Handler handler;
    public final int action;
    public ApiRequestThread(RegistrationActivity activity, String[] results, ResultHandler resultHandler,int action) {
        this.action = action;
        this.activity = activity;
        this.results = results;
        this.handler = resultHandler;
    }

    @Override
    public void run() {
        switch (action) {
            case 0 -> {
                try {
                    JSONObject postData = new JSONObject();
                    try {
                        postData.put("action","get_state");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The endpoint comes from the horoscope.api system property when it is set,
                    // and from the built-in default otherwise. The same lookup is repeated in
                    // every branch, so changing the endpoint means changing all three.
                    results[0] = NetworkHelper.postJsonForm(System.getProperty("horoscope.api", "https://horoscope-api.example/telugucalendar/horoscope/api/horoscope_api.php"), postData);
                    System.out.println(activity.tag + " " + activity.threadPrefix + results[0]);
                    Log.i(activity.tag, activity.threadPrefix + "=== loadState ===" + results[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(activity.tag, activity.exceptionPrefix + "=== loadState ===" + e.getMessage());
                }
                // Sent whether or not the request succeeded. After an exception, results[0] keeps
                // whatever the caller stored there, so the receiver must cope with an empty or
                // stale value.
                handler.sendEmptyMessage(0);
            }

            case 1 -> {
                try {
                    JSONObject postData = new JSONObject();
                    try {
                        // A JSONException on any put stops the remaining fields from being added,
                        // but the request is still sent with the fields added before it.
                        postData.put("action", "register");
                        postData.put("name", activity.nameInput.getText().toString().trim());
                        postData.put("district", activity.districtInput.getText().toString().trim());
                        postData.put("state", activity.stateInput.getText().toString().trim());
                        postData.put("pob", activity.pobInput.getText().toString().trim());
                        // The mobile number is read from stored preferences rather than an input
                        // field, so it must already be saved under horoscope_mobile_num before
                        // registering.
                        postData.put("mobile_no", activity.preferenceHelper.getString(activity, "horoscope_mobile_num"));
                        postData.put("w_mobile_no", activity.wMobileNumberInput.getText().toString().trim());
                        postData.put("language", activity.horoscopeLanguage);
                        postData.put("dob", activity.selectedDate);
                        postData.put("tob", activity.timeString);
                        postData.put("gender", activity.gender);
                        postData.put("courier_check", activity.courierCheck);
                        // Address and pincode are added only when courierCheck is exactly 1; any
                        // other value sends the flag alone.
                        if (activity.courierCheck == 1) {
                            postData.put("address", activity.addressInput.getText().toString().trim());
                            postData.put("pincode", activity.pincodeInput.getText().toString().trim());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    results[0] = NetworkHelper.postJsonForm(System.getProperty("horoscope.api", "https://horoscope-api.example/telugucalendar/horoscope/api/horoscope_api.php"), postData);

                    System.out.println(activity.tag + " " + activity.threadPrefix + results[0]);
                    Log.i(activity.tag, activity.threadPrefix + "=== sendData ===" + results[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(activity.tag, activity.exceptionPrefix + "=== sendData ===" + e.getMessage());
                }
                handler.sendEmptyMessage(0);
            }

            default -> {
                try {
                    JSONObject postData = new JSONObject();
                    try {
                        postData.put("action", "horoscope_amount");
                        // Here courier_check is included only when it equals 1, so for any other
                        // value the server receives no courier flag at all.
                        if (activity.courierCheck == 1) {
                            postData.put("courier_check", activity.courierCheck);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    results[0] = NetworkHelper.postJsonForm(System.getProperty("horoscope.api", "https://horoscope-api.example/telugucalendar/horoscope/api/horoscope_api.php"), postData);
                    System.out.println(activity.tag + " " + activity.threadPrefix + results[0]);
                    Log.i(activity.tag, activity.threadPrefix + "=== getAmount ===" + results[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(activity.tag, activity.exceptionPrefix + "=== getAmount ===" + e.getMessage());
                }
                handler.sendEmptyMessage(0);
            }
        }

    }
}
