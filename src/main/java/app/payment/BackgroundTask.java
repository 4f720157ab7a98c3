/*
 * Runs one background job on its own thread and, in every mode except 4, reports completion by
 * sending empty message 0 to the supplied Handler, which tells the caller to read slot 0 of the
 * array it passed in. Modes 0 and the default post a payment form or a login request and store the
 * response text. Mode 2 downloads a page, modes 1 and 3 copy a chosen file over the app database,
 * and mode 4 fetches a messaging token or registers a mobile number. The three value fields are
 * untyped, so each mode casts them differently, and the constructor used must put the right object
 * in each slot.
 */
package app.payment;

import app.paytm.bridge.DragController;

import client.ClientBuilder;

import core.FirebaseAppHolder;

import app.network.NetworkHelper;

import preferences.PrefsHelper;

import registration.FirebaseRegistrationRunnable;

import tasks.PendingTask;
import tasks.ResponseCallback;
import tasks.TaskExecutors;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several background jobs, selected by mode.
public final class BackgroundTask extends Thread {
    /**
     * Picks the branch in run: 0 to 4 select a specific job, and any other value runs the login
     * request.
     */
    public final int mode;
    /**
     * Holds a Context in mode 0, the Uri in mode 1, the boolean flag array in mode 3, and the
     * calling activity in mode 4 and the default mode; mode 2 ignores it.
     */
    public final Object contextRef;
    /**
     * Holds a PrefsHelper in mode 0, the Main_open_new activity in mode 1, the page address in
     * mode 2, the Uri in mode 3 and the mobile number in mode 4 and the default mode.
     */
    public final Object inputValue;
    /**
     * Holds the String array whose slot 0 receives a response in modes 0, 2, 4 and the default
     * mode, the boolean flag array in mode 1, and the Set_Fragment in mode 3.
     */
    public final Object resultHolder;
    /**
     * Receives message 0 when a job ends, whether it succeeded or failed; mode 4 only passes it
     * on.
     */
    public final android.os.Handler callback;

    /**
     * Typed constructor that places the activity in contextRef, the string in inputValue and the
     * array in resultHolder, the layout that modes 2 and 4 and the default mode read.
     */
    public BackgroundTask(
            androidx.appcompat.app.AppCompatActivity context,
            String url,
            String[] result,
            android.os.Handler callback,
            int mode) {
        this.mode = mode;
        this.contextRef = context;
        this.inputValue = url;
        this.resultHolder = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Object contextRef = this.contextRef;
                Object callback = this.inputValue;
                Object result = this.resultHolder;
                Object handler = (Object) this.callback;
                try {
                    System.out.println("feedback_update_thread starts");
                    java.util.ArrayList nameValuePairs = new java.util.ArrayList();
                    java.util.HashMap<String, String> param = new java.util.HashMap<>();
                    param.put("action", "payment");
                    // The stored campaign gets a _UPI suffix, so "spring" is sent as "spring_UPI";
                    // a missing preference concatenates as "null_UPI".
                    param.put("campaign", ((PrefsHelper) callback).getString((android.content.Context) contextRef, "campaign") + "_UPI");
                    // The empty-string prefix turns a null preference into the text "null" instead
                    // of passing a null value.
                    param.put("productid", "" + ((PrefsHelper) callback).getString((android.content.Context) contextRef, "PDR_STORE_BUY_product_id"));
                    param.put("phonenumber", "" + ((PrefsHelper) callback).getString((android.content.Context) contextRef, "mobile_no"));
                    nameValuePairs.add((Object) param);
                    ((String[]) ((String[]) result))[0] = NetworkHelper.postFormMaps(System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "paytm/pgRedirect_gpay.php", nameValuePairs);
                    System.out.println("feedback_update_thread ends " + ((String[]) ((String[]) result))[0]);
                } catch (Exception unused) {
                }

                ((android.os.Handler) handler).sendEmptyMessage(0);
                // Control arrives here after the handler is signalled whether or not the request
                // succeeded, because every exception is swallowed; a failed request leaves slot 0
                // unchanged.
                return;

            // Restores the database from a chosen file: inputValue is the Main_open_new activity
            // and contextRef is the Uri. A null Uri skips all work, but the handler is still
            // signalled.
            case 1:
                Object resultHolder1 = this.inputValue;
                Object resultHolder2 = this.contextRef;
                try {
                    android.content.ContentResolver cr = ((brinoria.telugu.calendar.activity.Main_open_new) resultHolder1).getContentResolver();
                    android.net.Uri uri = (android.net.Uri) resultHolder2;
                    if (uri != null) {
                        android.util.Log.i("almighty_push", "mimi type : " + Intrinsics.areEqual(cr.getType(uri), "db"));
                        android.util.Log.i("almighty_push", "mimi type : " + cr.getType(uri));
                        android.util.Log.i("almighty_push", "mimi type : " + cr.getType(uri));
                        android.content.ContentResolver cr1 = ((android.content.Context) resultHolder1).getContentResolver();
                        android.webkit.MimeTypeMap singleton = android.webkit.MimeTypeMap.getSingleton();
                        Intrinsics.checkNotNull(uri);
                        java.lang.String mType = singleton.getExtensionFromMimeType(cr1.getType(uri));
                        android.util.Log.i("almighty_push", "mimi type : " + mType);
                        android.content.ContentResolver cr2 = ((android.content.Context) resultHolder1).getContentResolver();
                        android.webkit.MimeTypeMap singleton1 = android.webkit.MimeTypeMap.getSingleton();
                        Intrinsics.checkNotNull(uri);
                        // Only content whose MIME type maps to the extension "bin" is copied. Any
                        // other type, including one with no known extension (which yields null),
                        // sets slot 0 of the boolean array to false so the caller can report a
                        // rejected file.
                        if (Intrinsics.areEqual(singleton1.getExtensionFromMimeType(cr2.getType(uri)), "bin")) {
                            // A non-append FileOutputStream truncates myDB1 in the app's private
                            // databases folder before the copy starts.
                            java.io.OutputStream outputStream = new java.io.FileOutputStream("/data/data/" + ((brinoria.telugu.calendar.activity.Main_open_new) resultHolder1).getPackageName() + "/databases/myDB1");
                            java.io.InputStream is = cr.openInputStream(uri);
                            byte[] buf = new byte[1024];
                            // Copies in 1024-byte chunks until read returns -1 at end of stream; a
                            // 2500-byte file is written as 1024, 1024 and 452 bytes.
                            while (true) {
                                Intrinsics.checkNotNull(is);
                                int len = is.read(buf);
                                if (len <= 0) break;
                                outputStream.write(buf, 0, len);
                            }
                            outputStream.flush();
                            outputStream.close();
                            is.close();
                        } else {
                            ((boolean[]) this.resultHolder)[0] = false;
                        }
                    }
                } catch (java.io.FileNotFoundException e) {
                    // Open or copy failures are only logged, and execution continues to the
                    // handler message below.
                    android.util.Log.i("dragon_test", "restore error : " + e.getMessage());
                    e.printStackTrace();
                } catch (java.io.IOException e) {
                    android.util.Log.i("dragon_test", "restore error : " + e.getMessage());
                    e.printStackTrace();
                }

                ((android.os.Handler) this.callback).sendEmptyMessage(0);
                return;

            // Downloads the text at the address in inputValue and joins its non-blank lines with
            // no separator, so the lines "a", "  " and "b" give "ab".
            case 2:
                java.lang.StringBuffer sbf = new java.lang.StringBuffer("");
                try {
                    java.net.URL url = new java.net.URL((String) this.inputValue);
                    // Try-with-resources closes the reader, and with it the URL stream, even when
                    // a read throws.
                    try (java.io.BufferedReader br = new java.io.BufferedReader(new java.io.InputStreamReader(url.openStream()))) {
                    String strTemp;
                    while (true) {
                        strTemp = br.readLine();
                        if (strTemp == null) {
                            break;
                        }
                        if (strTemp.trim().length() != 0) {
                            sbf.append(strTemp);
                        }
                        System.out.println("linkkkk : " + sbf.toString());
                    }
                    }
                } catch (java.io.IOException e) {
                    // On an IOException, whatever was read so far is still stored below, so slot 0
                    // can receive a partial page or an empty string.
                    e.printStackTrace();
                    System.out.println("linkkkk : " + e);
                }
                ((String[]) this.resultHolder)[0] = sbf.toString();
                // Html.fromHtml is used only for this log line; slot 0 keeps the raw text.
                System.out.println("linkkk=== " + android.text.Html.fromHtml(((String[]) this.resultHolder)[0]));
                System.out.println("linkkk123=== " + ((String[]) this.resultHolder)[0]);
                android.os.Message msg = new android.os.Message();
                msg.obj = sbf.toString();

                this.callback.sendEmptyMessage(0);
                return;

            // Runs the same restore as mode 1 for the Set_Fragment screen, with the slots swapped
            // to match the four-argument constructor: the fragment is in resultHolder, the Uri in
            // inputValue and the flag array in contextRef.
            case 3:
                Object resultHolder3 = this.inputValue;
                Object resultHolder4 = this.resultHolder;
                try {
                    android.content.ContentResolver cr3 = ((brinoria.telugu.calendar.activity.Set_Fragment) resultHolder4).getContentResolver();
                    android.net.Uri uri2 = (android.net.Uri) resultHolder3;
                    if (uri2 != null) {
                        android.util.Log.i("almighty_push", "mimi type : " + java.util.Objects.equals(cr3.getType(uri2), "db"));
                        android.util.Log.i("almighty_push", "mimi type : " + cr3.getType(uri2));
                        android.util.Log.i("almighty_push", "mimi type : " + cr3.getType(uri2));
                        android.content.ContentResolver cr4 = ((brinoria.telugu.calendar.activity.Set_Fragment) resultHolder4).getContentResolver();
                        android.webkit.MimeTypeMap mime = android.webkit.MimeTypeMap.getSingleton();
                        java.lang.String fileExtension = mime.getExtensionFromMimeType(cr4.getType(uri2));
                        android.util.Log.i("almighty_push", "mimi type : " + fileExtension);
                        android.content.ContentResolver cr5 = ((brinoria.telugu.calendar.activity.Set_Fragment) resultHolder4).getContentResolver();
                        android.webkit.MimeTypeMap mime2 = android.webkit.MimeTypeMap.getSingleton();
                        // Putting the constant first keeps a null extension from throwing; null or
                        // any extension other than bin sets the flag to false.
                        if ("bin".equals(mime2.getExtensionFromMimeType(cr5.getType(uri2)))) {
                            java.io.OutputStream outputStream2 = new java.io.FileOutputStream("/data/data/" + ((brinoria.telugu.calendar.activity.Set_Fragment) resultHolder4).getPackageName() + "/databases/myDB1");
                            java.io.InputStream is2 = cr3.openInputStream(uri2);
                            byte[] buf2 = new byte[1024];
                            int len;
                            // Uses the same 1024-byte chunked copy as mode 1, ending when read
                            // returns -1.
                            while ((len = is2.read(buf2)) > 0) {
                                outputStream2.write(buf2, 0, len);
                            }
                            outputStream2.flush();
                            outputStream2.close();
                            is2.close();
                        } else {
                            ((boolean[]) this.contextRef)[0] = false;
                        }
                    }
                } catch (java.io.FileNotFoundException e) {
                    android.util.Log.i("dragon_test", "restore error : " + e.getMessage());
                    e.printStackTrace();
                } catch (java.io.IOException e) {
                    android.util.Log.i("dragon_test", "restore error : " + e.getMessage());
                    e.printStackTrace();
                }

                this.callback.sendEmptyMessage(0);
                return;

            // Unlike the other modes, this branch sends no message to the handler itself; it only
            // passes the handler on to registerMobileNumber.
            case 4:
                brinoria.telugu.calendar.modules.online_horoscope.activity.MobileNumberRegisterActivity act = (brinoria.telugu.calendar.modules.online_horoscope.activity.MobileNumberRegisterActivity) this.contextRef;

                // A null or non-empty stored token leads to fetching a token. Only an empty stored
                // token takes the else branch, which registers at once with that empty token.
                if (act.preferenceHelper.getString(act, "token") == null ||
                        !act.preferenceHelper.getString(act, "token").isEmpty()) {
                    ClientBuilder client = com.google.firebase.messaging.FirebaseMessaging.k;
                    com.google.firebase.messaging.FirebaseMessaging firebaseMessaging;

                    // The messaging instance is looked up while holding the FirebaseMessaging
                    // class lock.
                    synchronized (com.google.firebase.messaging.FirebaseMessaging.class) {
                        firebaseMessaging = com.google.firebase.messaging.FirebaseMessaging.getInstance(FirebaseAppHolder.getDefault());
                    }

                    firebaseMessaging.getClass();
                    // The ResponseCallback exposes a PendingTask through its task field. That task
                    // gets a DragController built around this BackgroundTask as its listener,
                    // which runs on TaskExecutors.defaultExecutor.
                    ResponseCallback cb = new ResponseCallback();
                    FirebaseRegistrationRunnable runnable =
                            new FirebaseRegistrationRunnable(firebaseMessaging, cb, 5);

                    firebaseMessaging.f.execute(runnable);
                    PendingTask task = cb.task;
                    DragController controller = new DragController(this);

                    task.getClass();
                    task.addListener(TaskExecutors.defaultExecutor, controller);

                } else {
                    // Forwards the activity, the mobile number from inputValue, the result array,
                    // the handler and the stored token.
                    brinoria.telugu.calendar.modules.online_horoscope.activity.MobileNumberRegisterActivity.registerMobileNumber(
                            (brinoria.telugu.calendar.modules.online_horoscope.activity.MobileNumberRegisterActivity) this.contextRef,
                            (String) this.inputValue,
                            (String[]) this.resultHolder,
                            (android.os.Handler) this.callback,
                            ((brinoria.telugu.calendar.modules.online_horoscope.activity.MobileNumberRegisterActivity) this.contextRef)
                                    .preferenceHelper.getString(
                                            (android.content.Context) this.contextRef,
                                            "token"
                                    )
                    );
                }
                return;

            // Any mode outside 0 to 4 sends a login request for the mobile number in inputValue.
            // The tag and prefix fields of the OtpVerificationActivity in contextRef label the
            // logs.
            default:
                try {
                    java.lang.String mobileNo = (String) this.inputValue;
                    String[] resultArray = (String[]) this.resultHolder;
                    org.json.JSONObject jsonParam = new org.json.JSONObject();
                    // A JSONException while filling the object is only printed, and the request
                    // still goes out with whatever fields were set.
                    try {
                        jsonParam.put("action", "login");
                        jsonParam.put("mobile_no", mobileNo);
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                    // The horoscope.api system property can replace the endpoint, and the response
                    // is stored in slot 0 of resultHolder.
                    resultArray[0] = NetworkHelper.postJsonForm(System.getProperty("horoscope.api", "https://api.example/telugucalendar/horoscope/api/horoscope_api.php"), jsonParam);
                    System.out.println(((brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity) this.contextRef).tag + " " + ((brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity) this.contextRef).threadPrefix + resultArray[0]);
                    android.util.Log.i(((brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity) this.contextRef).tag, ((brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity) this.contextRef).threadPrefix + "=== resendOTP ===" + resultArray[0]);
                } catch (Exception e) {
                    // Any failure, including a failed cast of the slots, is logged with
                    // exceptionPrefix, and the handler is still signalled afterward.
                    e.printStackTrace();
                    android.util.Log.i(((brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity) this.contextRef).tag, ((brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity) this.contextRef).exceptionPrefix + "=== resendOTP ===" + e.getMessage());
                }
                ((android.os.Handler) this.callback).sendEmptyMessage(0);
                return;
        }
    }

    /**
     * General constructor: the caller chooses what each untyped slot holds, and it must match the
     * casts of the chosen mode. For example, mode 1 needs a Main_open_new as inputValue, a Uri as
     * contextRef and a boolean array as resultHolder, and mode 0 needs a PrefsHelper, a Context
     * and a String array.
     */
    public BackgroundTask(Object inputValue, Object contextRef, Object resultHolder, android.os.Handler callback, int mode) {
        this.mode = mode;
        this.inputValue = inputValue;
        this.contextRef = contextRef;
        this.resultHolder = resultHolder;
        this.callback = callback;
    }

    /**
     * Fixes the mode at 3 and stores the fragment in resultHolder and the flag array in
     * contextRef, because mode 3 reads them from those slots.
     */
    public BackgroundTask(brinoria.telugu.calendar.activity.Set_Fragment context, android.net.Uri uri, boolean[] result, MessageHandler callback) {
        this.mode = 3;
        this.resultHolder = context;
        this.inputValue = uri;
        this.contextRef = result;
        this.callback = callback;
    }
}
