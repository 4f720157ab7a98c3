/*
 * Background worker that posts a JSON request to the services endpoint, stores the reply, and then
 * sends empty message 0 to the given handler whether or not the fetch succeeded. Mode 0 replaces
 * the local state, district and city tables inside one database transaction. Any other mode
 * replaces the services_master rows, appends amounts and price items to the activity's lists, and
 * sets its description. The activity's database, dbHelper, amountList, priceItems and description
 * fields are written from this thread, and the empty message sent afterwards is what tells the
 * handler that those writes are finished.
 */
package app.calendar.listeners;

import android.content.ContentValues;
import android.os.Handler;

import mugurtham.MugurthaPriceItem;
import app.network.NetworkHelper;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaPalan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MasterDataSyncThread extends Thread {
    /**
     * Selects the branch in run: 0 syncs the location tables, and any other value syncs the
     * services master.
     */
    public final int mode;
    public final MugurthaPalan activity;
    /**
     * The constructor requires a MugurthaMessageHandler but stores it as a plain Handler; it
     * receives message 0 after either branch ends.
     */
    public final Handler handler;

    public MasterDataSyncThread(MugurthaPalan activity, MugurthaMessageHandler handler, int mode) {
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
                    System.out.println("===== dbfeedback_update_thread starts");

                    JSONObject jsonObject = new JSONObject();

                    // JSONObject.put declares JSONException, so each request build is wrapped even
                    // though its keys and values are fixed.
                    try {
                        jsonObject.put("action", "get_master");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // This is a blocking call on the worker thread. The endpoint is read from the
                    // services.api system property, with the built-in address as the fallback.
                    String response = NetworkHelper.postJsonForm(System.getProperty("services.api", "https://api.example/telugucalendar/services/data.php"), jsonObject);

                    // The deletes and all inserts share one transaction. If parsing fails partway,
                    // endTransaction in the finally block rolls everything back because
                    // setTransactionSuccessful was never reached, so the old rows survive.
                    activity.database.beginTransaction();
                    try {
                        // The reply must be a JSON array whose first object holds state, district
                        // and city. Each of these is read as a string and parsed again as its own
                        // array.
                        JSONArray bb = new JSONArray(response);
                        JSONObject cc = bb.getJSONObject(0);

                        System.out.println("Update===" + response);
                        // The old rows are deleted first so that a re-sync replaces them instead
                        // of duplicating them. The disctrict spelling is shared by the table, its
                        // columns and the JSON keys, so changing it in only one place breaks the
                        // match.
                        activity.database.execSQL("DELETE from telugu_state");
                        activity.database.execSQL("DELETE from telugu_disctrict");
                        activity.database.execSQL("DELETE from telugu_city");

                        String state = cc.getString("state");
                        JSONArray stateArray = new JSONArray(state);
                        // Each array element becomes one row. If a key is missing, JSONException
                        // is thrown and the whole transaction is abandoned.
                        for (int i = 0; i < stateArray.length(); i++) {
                            JSONObject object = stateArray.getJSONObject(i);
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("id", object.getString("id"));
                            contentValues.put("state", object.getString("state"));
                            activity.database.insert("telugu_state", null, contentValues);
                        }

                        String district = cc.getString("district");
                        JSONArray districtArray = new JSONArray(district);
                        for (int i = 0; i < districtArray.length(); i++) {
                            JSONObject object = districtArray.getJSONObject(i);
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("id", object.getString("id"));
                            contentValues.put("state", object.getString("state"));
                            contentValues.put("disctrict", object.getString("disctrict"));
                            activity.database.insert("telugu_disctrict", null, contentValues);
                        }

                        String city = cc.getString("city");
                        JSONArray cityArray = new JSONArray(city);
                        for (int i = 0; i < cityArray.length(); i++) {
                            JSONObject object = cityArray.getJSONObject(i);
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("id", object.getString("id"));
                            contentValues.put("state", object.getString("state"));
                            contentValues.put("disctrict", object.getString("disctrict"));
                            contentValues.put("city", object.getString("city"));
                            activity.database.insert("telugu_city", null, contentValues);
                        }

                        // This is reached only after all three arrays were inserted, and it marks
                        // the transaction for commit.
                        activity.database.setTransactionSuccessful();
                    } catch (JSONException e) {
                        // Only JSONException is handled here. Other failures still run the finally
                        // block and then reach the outer catch.
                        e.printStackTrace();
                    } finally {
                        activity.database.endTransaction();
                    }


                    System.out.println("===== db feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This runs after the outer try in every case, including network or parse failure,
                // so the receiver may find the old tables or empty ones.
                handler.sendEmptyMessage(0);
                break;
            default:

                try {
                    System.out.println("feedback_update_thread starts");

                    JSONObject jsonObject = new JSONObject();

                    try {
                        // Requests the service master with a fixed vcode of 2.
                        jsonObject.put("action", "get_service_master");
                        jsonObject.put("vcode", "2");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String response = NetworkHelper.postJsonForm(System.getProperty("services.api", "https://api.example/telugucalendar/services/data.php"), jsonObject);

                    // No transaction wraps this branch. If the reply is not a JSON array, parsing
                    // fails before the delete runs and the old rows stay. If a later item fails,
                    // the rows inserted before it remain.
                    try {
                        JSONArray bb = new JSONArray(response);
                        JSONObject cc = bb.getJSONObject(0);

                        System.out.println("Update===" + response);
                        activity.dbHelper.executeSql("DELETE from services_master");

                        String service_master = cc.getString("services_master");
                        JSONArray datajsonArray_service_master = new JSONArray(service_master);
                        for (int i = 0; i < datajsonArray_service_master.length(); i++) {
                            JSONObject json_data = datajsonArray_service_master.getJSONObject(i);
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("id", json_data.getString("id"));
                            contentValues.put("name", json_data.getString("name"));
                            contentValues.put("amount", json_data.getString("amount"));
                            contentValues.put("actual_amount", json_data.getString("actual_amount"));
                            contentValues.put("discount_percent", json_data.getString("discount_percent"));
                            contentValues.put("info_text", json_data.getString("info_text"));
                            contentValues.put("start_date", json_data.getString("start_date"));
                            contentValues.put("end_date", json_data.getString("end_date"));
                            contentValues.put("current_day", json_data.getString("current_day"));
                            contentValues.put("gst_text", json_data.getString("gst_text"));
                            // Every column, including the amounts and dates, is stored as a
                            // string.
                            activity.dbHelper.getReadableDatabase().insert("services_master", null, contentValues);

                            // Both lists are appended and never cleared here, one entry per
                            // service per run in the same order. Example: two services add two
                            // amounts and two price items.
                            activity.amountList.add(json_data.getString("amount"));
                            System.out.println("details : " + json_data.getString("amount"));

                            MugurthaPriceItem mugurthaPriceItem = new MugurthaPriceItem();
                            json_data.getString("id");
                            mugurthaPriceItem.name = json_data.getString("name");
                            mugurthaPriceItem.amount = json_data.getString("amount");
                            mugurthaPriceItem.actualAmount = json_data.getString("actual_amount");
                            mugurthaPriceItem.discountPercent = json_data.getString("discount_percent");
                            mugurthaPriceItem.infoText = json_data.getString("info_text");
                            json_data.getString("start_date");
                            json_data.getString("end_date");
                            json_data.getString("current_day");
                            mugurthaPriceItem.gstText = json_data.getString("gst_text");

                            activity.priceItems.add(mugurthaPriceItem);
                        }

                        // This is set only after the loop completes, so a JSONException leaves the
                        // description unchanged.
                        activity.description = cc.getString("jothidar");


                    } catch (JSONException e) {
                        // Parse errors are only printed, and the handler is still signalled below.
                        System.out.println("details : exception : " + e);
                    }


                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }

                // This is also reached after any exception, which the outer catch swallows without
                // logging.
                handler.sendEmptyMessage(0);
        }
    }
}
