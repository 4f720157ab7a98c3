/*
 * Sends form-encoded POST requests built from a JSONObject and returns the reply as a string.
 * makeServiceCall opens the connection and writes the body produced by getPostDataString. It reads
 * the reply only on status 200. makeServiceCall2 wraps it for a single named action. Failures are
 * logged under TAG rather than thrown, so callers tell outcomes apart by the returned string or
 * null.
 */
package com.brinoria.homam_services.support;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Homam_HttpHandler {
    private static final String TAG = "Homam_HttpHandler";

    /**
     * Closes c, logging any IOException instead of throwing it; a null argument is ignored, which
     * lets cleanup run for resources that were never opened.
     */
    private void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        }
    }

    /**
     * Reads the stream line by line, adding '\n' after each line, so "a\nb" comes back as
     * "a\nb\n". The stream is closed on success, on a read failure (returning what was read so
     * far) and on any other throwable, which is then rethrown.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        try {
            try {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line).append('\n');
                }
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
                try {
                    is.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            return sb.toString();
        } catch (Throwable th) {
            try {
                is.close();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            throw th;
        }
    }

    /**
     * Joins every pair as URL-encoded key=value separated by '&', in the JSONObject's iteration
     * order. {"action":"get_slider"} becomes action=get_slider, a space encodes as '+', and an
     * empty object gives an empty string.
     */
    public String getPostDataString(JSONObject params) throws UnsupportedEncodingException, JSONException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        Iterator<String> itr = params.keys();
        while (itr.hasNext()) {
            String key = itr.next();
            Object value = params.get(key);
            // first suppresses the separator only before the first pair.
            if (first) {
                first = false;
            } else {
                result.append("&");
            }
            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            // Non-string values are written through toString, so the number 5 becomes "5".
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));
        }
        return result.toString();
    }

    /**
     * Returns the first body line on status 200 and "false : " plus the code otherwise, so a 404
     * yields "false : 404". When any exception occurs it returns null, because response is still
     * null at that point.
     */
    public String makeServiceCall(String reqUrl, JSONObject jsonObject) {
        String response = null;
        HttpURLConnection conn = null;
        BufferedWriter writer = null;
        BufferedReader br = null;
        try {
            URL url = new URL(reqUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // getOutputStream needs the setDoOutput(true) above; the body is flushed and closed
            // before the status is requested, so the request is complete when getResponseCode
            // runs.
            OutputStream os = conn.getOutputStream();
            writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(jsonObject));
            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer result = new StringBuffer("");
                // Only the first line of the response body is read.
                String line = br.readLine();
                if (line != null) {
                    result.append(line);
                }
                br.close();
                response = result.toString();
                return result.toString();
            } else {
                response = new String("false : " + responseCode);
                return response;
            }
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
            return response;
        } catch (ProtocolException e2) {
            Log.e(TAG, "ProtocolException: " + e2.getMessage());
            return response;
        } catch (IOException e3) {
            Log.e(TAG, "IOException: " + e3.getMessage());
            return response;
        } catch (Exception e4) {
            Log.e(TAG, "Exception: " + e4.getMessage());
            return response;
        } finally {
            closeQuietly(br);
            closeQuietly(writer);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * The second parameter only selects the body: "get_slider" sends action=get_slider and any
     * other string sends an empty body. A null string throws inside the try, so null is returned;
     * the result is also printed to standard output.
     */
    public String makeServiceCall2(String url, String response) {
        String response2;
        // A fresh handler is used instead of this; the class keeps no instance state, so the
        // result is the same.
        Homam_HttpHandler homam = new Homam_HttpHandler();
        JSONObject obj = new JSONObject();
        try {
            if (response.equals("get_slider")) {
                obj.put("action", "get_slider");
            }
            String res = homam.makeServiceCall(url, obj);
            response2 = res;
            System.out.println("response_: " + response2);
        } catch (Exception e) {
            response2 = null;
            Log.e("error_connection", "Error in http connection===" + e.toString());
        }
        return response2;
    }
}
