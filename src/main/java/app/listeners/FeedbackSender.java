/*
 * Runs as a coroutine body that posts user feedback as a JSON form to a feedback server and prints
 * the reply to standard output. invoke builds a fresh copy bound to the given continuation through
 * create and runs invokeSuspend on that copy straight away. invokeSuspend first rethrows any
 * failed earlier result. It then builds the JSON from the feedback, email, app version code and
 * device name, and posts it. Network errors are printed to standard error, and the coroutine still
 * finishes with the unit value.
 */
package app.listeners;

import kotlin.ResultKt;

import java.io.IOException;
import java.net.URLEncoder;

import brinoria.telugu.calendar.activity.Main_open_new;

import org.json.JSONException;
import org.json.JSONObject;

import app.calendar.util.CalendarUtils;
import app.functions.BinaryFunction;
import app.network.NetworkHelper;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineImpl;
import runtime.ContextFoldingHolder;
import kotlinx.coroutines.CoroutineScope;

public final class FeedbackSender extends CoroutineImpl implements BinaryFunction {
    public final String feedback;
    public final String email;
    public final Main_open_new activity;

    public FeedbackSender(String feedback, String email, Main_open_new activity, Continuation continuation) {
        super(continuation);
        this.feedback = feedback;
        this.email = email;
        this.activity = activity;
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object scope, Object completion) {
        // The body runs synchronously on a new instance rather than on this one, so each call gets
        // its own continuation.
        return ((FeedbackSender) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(ContextFoldingHolder.UNIT);
    }

    @Override // coroutines.CoroutineImpl
    public final Continuation create(Object value, Continuation continuation) {
        String email = this.email;
        Main_open_new activity = this.activity;
        return new FeedbackSender(feedback, email, activity, continuation);
    }

    // Posts the feedback form to the server and prints the response.
    @Override // coroutines.CoroutineImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // Only the feedback text is URL-encoded before it goes into the JSON; the email is put
            // in as given.
            String encoded = URLEncoder.encode(feedback, "UTF-8");
            JSONObject json = new JSONObject();
            try {
                json.put("type", "Telugu_Calendar");
                json.put("feedback", encoded);
                json.put("feedtype", "");
                json.put("email", email);
                json.put("vcode", CalendarUtils.getVersionCode(activity) + "");
                json.put("model", CalendarUtils.getDeviceName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The endpoint comes from the feedback.api system property, and the built-in URL is
            // used when that property is not set.
            System.out.println("response : " + NetworkHelper.postJsonForm(System.getProperty("feedback.api", "https://www.feedback-server.example/apps/appfeedback.php"), json));
        } catch (IOException e) {
            System.err.println(e);
        }
        return ContextFoldingHolder.UNIT;
    }
}
