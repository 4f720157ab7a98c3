/*
 * A single callback object that implements many listener interfaces and acts on the pair it was
 * built with: a target object and an integer kind. Each method casts target to the type that
 * method needs, and methods with a switch choose their branch by kind. Callers must pair each kind
 * with a target of the matching type, because a mismatch only shows up as a ClassCastException
 * when the callback fires. The same number can mean different things in different methods; for
 * example, kind 7 reads dropped-event metrics in execute but applies an expense filter in f. The
 * only state is the two final fields; everything else is read from or written to the targets.
 */
package app.callback;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.v1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.brinoria.homam_services.activity.Homam_EditDetails;
import com.brinoria.homam_services.activity.Homam_SecondUser_Details;
import com.brinoria.homam_services.activity.Homam_User_details;
import com.brinoria.homam_services.activity.Homam_View_Completetrans;
import com.brinoria.homam_services.activity.Homam_photogallery;
import com.brinoria.homam_services.activity.Homam_videogallery;
import com.brinoria.homam_services.model.Homam_Getstate;
import com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat;
import com.brinoria.homam_services.search_dialog.core.SearchResultListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;
import brinoria.diya_library.activity.DiyaActivityPaymentUpiNewPhonePe;
import brinoria.diya_library.activity.DiyaMainPage;
import brinoria.diya_library.activity.DiyaMyCard;
import brinoria.diya_library.activity.DiyaMyOrder;
import brinoria.diya_library.activity.DiyaMyOrderView;
import brinoria.diya_library.activity.DiyaMyWishList;
import brinoria.diya_library.autoimageslider.IndicatorView.draw.controller.DrawController;
import brinoria.diya_library.pojo.DiyaStatePojo;
import brinoria.diya_library.register.DiyaActivityUserReg;
import brinoria.jobs.career.placement.activity.Job_lib_JobsMainActivity;
import brinoria.jobs.career.placement.activity.Job_lib_Single_Job_View_Activity_New;
import brinoria.jobs.career.placement.adapter.Job_lib_Common_Spinner_Adapter;
import brinoria.jobs.career.placement.adapter.Job_lib_Job_Multi_List_Adapter;
import brinoria.jobs.career.placement.fragment.Job_lib_Preferred_Job_Location_Fragment;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_FlexboxLayout;
import brinoria.jobs.career.placement.pojo.Jobs_lib_ArrayItem;
import brinoria.jobs.career.placement.shimmer.Job_lib_ShimmerFrameLayout;
import brinoria.matrimony_lib.Fragments.Mat_Blocked_profile;
import brinoria.matrimony_lib.Fragments.Mat_Dashboard;
import brinoria.matrimony_lib.Fragments.Mat_Dontshow_profile;
import brinoria.matrimony_lib.Fragments.Mat_Filter_profile;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Fragments.Mat_Other_Service;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;
import brinoria.matrimony_lib.Fragments.Mat_Step_three_fragment;
import brinoria.matrimony_lib.payment.MatInstrumentActivity;
import brinoria.matrimony_lib.payment.MatUpiAppListAdapter;
import brinoria.telugu.calendar.activity.Main_kalangal;
import brinoria.telugu.calendar.activity.Main_others;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements every interface itself, so one instance can be registered anywhere a
 * listener is accepted. Which interface method the caller invokes decides how kind is read, so the
 * same object is only meaningful through the interface it was registered for.
 */
public final class CallbackDispatcher implements
        cancellation.ComponentListener, modeldownload.ClickHandler, synchronization.EventCallback,
        eventstore.EventStore, viewcompat.UpdateHandler, viewcompat.ProgressListener, deferred.TaskListener,
        functions.Predicate, functional.Mapper, flowables.ExecutorProvider,
        tasks.SuccessListener, tasks.FailureListener, tasks.CompleteListener, SearchResultListener,
        swiperefresh.SwipeRefreshCallback, androidx.activity.result.b_2, DrawController.ClickListener,
        brinoria.diya_library.search_dialog.core.SearchResultListener,
        responses.ItemClickListener, MatUpiAppListAdapter.OnClickUpiApp,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, tasks.CancelListener, functional.Consumer {

    /**
     * Selects the branch in methods that switch. A value that no case lists falls to that method's
     * default branch, so an unexpected kind still runs the default code and its cast.
     */
    public final int kind;
    /**
     * The object the callback works on. Its required runtime type depends on the method and the
     * kind, for example an Intent for onTaskDone kind 27, a List of handlers for loadFromFile, or
     * a view for commitContent.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then kind, which is the reverse of the field order.
     * Nothing is checked here, so a wrong pairing only fails when a callback runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTaskDone(tasks.TaskHandle task) {
        // The task argument is ignored in every branch. Kind 27 completes a wakeful intent, kind
        // 28 completes the bind request's task source with a null result, and any other kind
        // cancels a scheduled future.
        switch (this.kind) {
            case 27:
                messaging.WakefulIntents.complete((Intent) this.target);
                return;
            case 28:
                messaging.BindRequest bindRequest = (messaging.BindRequest) this.target;
                // The bind request is completed with null whatever the finished task produced;
                // only the fact that the task finished is passed on.
                bindRequest.taskSource.trySetResult(null);
                return;
            default:
                ((ScheduledFuture<?>) this.target).cancel(false);
                return;
        }
    }

    @Override
    public void loadFromFile(File file) {
        // The target here is the list of handlers that should each receive a rule download once
        // the model file parses; it is checked for null before the file argument.
        List slaves = (List) this.target;
        Intrinsics.checkNotNullParameter(slaves, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        // File layout: 4-byte little-endian header length, a JSON header of tensor shapes, then the float data.
        HashMap tensors = null;
        // While CrashShield reports ModelParser as crashing, parsing is skipped entirely and the
        // method ends without downloading anything.
        if (!crashshield.CrashShield.isCrashing(app.cylavel.ModelParser.class)) {
            try {
                InputStream stream = new FileInputStream(file);
                // The value from available() is taken as the file size, and the whole file is read
                // into one array before anything is interpreted.
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                dataStream.readFully(bytes);
                dataStream.close();
                // With fewer than 4 bytes there is no length prefix to read, so tensors remains
                // null.
                if (available >= 4) {
                    ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, 4);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    // Worked example: leading bytes 0x10 0x00 0x00 0x00 give headerLength 16, so
                    // the JSON header is bytes 4 to 19 and the first tensor's floats start at
                    // offset 20.
                    int headerLength = buffer.getInt();
                    int offset = headerLength + 4;
                    // The file must hold at least the whole header; a shorter file leaves tensors
                    // null without an exception.
                    if (available >= offset) {
                        String header = new String(bytes, 4, headerLength, charsets.Charsets.UTF_8);
                        JSONObject object = new JSONObject(header);
                        // If the header is an empty JSON object, names() returns null and the
                        // following length() call throws. That exception is caught below, so no
                        // tensors are produced.
                        JSONArray array = object.names();
                        int length = array.length();
                        String[] keys = new String[length];
                        for (int index = 0; index < length; index++) {
                            keys[index] = array.getString(index);
                        }
                        // Sorting fixes the read order: tensor blocks are consumed in
                        // lexicographic key order whatever order the header lists them in. The
                        // data section must be laid out in that same order.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap<>();
                        boolean complete = true;
                        for (int index = 0; index < length; index++) {
                            String key = keys[index];
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = object.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            // count is the product of the dimensions, starting from 1. For
                            // example, shape [2, 3] gives count 6 and byteLength 24. An empty
                            // shape gives count 1, which is a single float.
                            int count = 1;
                            for (int dimension = 0; dimension < dimensions; dimension++) {
                                shape[dimension] = shapeArray.getInt(dimension);
                                count *= shape[dimension];
                            }
                            int byteLength = count * 4;
                            int end = offset + byteLength;
                            // If any tensor would run past the end of the file, the whole parse is
                            // discarded through complete = false; tensors already read are not
                            // kept.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteLength);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            app.cylavel.Tensor tensor = new app.cylavel.Tensor(shape);
                            // Copies count little-endian floats into the new tensor. The array
                            // that Tensor(shape) allocates must hold at least count values, or the
                            // get call throws.
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, count);
                            parsed.put(key, tensor);
                            // Tensors are packed back to back with no padding, so the next key
                            // starts reading exactly where this block ended.
                            offset = end;
                        }
                        if (complete) {
                            tensors = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                crashshield.CrashShield.handleThrowable(app.cylavel.ModelParser.class, e);
            }
        }
        // Holds the tensors under their final names. It stays null when there were no tensors or
        // when renaming is abandoned.
        HashMap renamed = null;
        if (tensors != null) {
            Map keyMapping;
            // Reading the key mapping is guarded by CrashShield for Model in the same way parsing
            // is guarded for ModelParser.
            if (!crashshield.CrashShield.isCrashing(app.cylavel.Model.class)) {
                try {
                    keyMapping = app.cylavel.Model.keyMapping;
                } catch (Throwable e) {
                    crashshield.CrashShield.handleThrowable(app.cylavel.Model.class, e);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }
            // This early return is reached only after a successful parse. When parsing failed, the
            // method instead falls through with a null model and does nothing.
            if (keyMapping == null) {
                return;
            }
            renamed = new HashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                String key = (String) entry.getKey();
                // Keys found in the mapping are replaced and other keys are kept as they are. For
                // example, mapping a to b turns tensors {a, c} into {b, c}. If two keys end up
                // with the same name, whichever entry the HashMap iterates last wins. A key that
                // maps to null abandons renaming altogether.
                if (keyMapping.containsKey(entry.getKey())) {
                    key = (String) keyMapping.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }
        app.cylavel.Model model;
        if (renamed != null) {
            // A failing Model constructor is swallowed and leaves model null, which skips every
            // download.
            try {
                model = new app.cylavel.Model(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            // Each handler starts its own download, and all handlers share the one parsed model
            // instance.
            for (app.cylavel.TaskHandler handler : (List<app.cylavel.TaskHandler>) slaves) {
                // The rule name is built from the handler's useCase, an underscore, its versionId
                // and the suffix _rule, so it differs for each use case and version.
                String ruleName = strings.Concat.appendAndBuild(new StringBuilder().append(handler.useCase).append('_'), handler.versionId, "_rule");
                androidx.fragment.app.f_2 callback = new androidx.fragment.app.f_2(handler, model, 3);
                // The download source is the handler's ruleUri; the callback built just above
                // carries the handler and the model on to whatever runs after the download.
                modelfiles.ModelFiles.download(handler.ruleUri, ruleName, callback);
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 to 3 have their own branches; every other kind treats target as campaign content
        // and only logs.
        switch (this.kind) {
            case 0:
                // Kind 0: the triggered message is shown only when a display is registered;
                // otherwise it is dropped without any log. The display callbacks combine the
                // callbacks factory's collaborators with this message and its triggering event.
                fiam.InAppMessaging inAppMessaging = (fiam.InAppMessaging) this.target;
                fiammodel.TriggeredMessage triggeredMessage = (fiammodel.TriggeredMessage) obj;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = inAppMessaging.display;
                if (firebaseInAppMessagingDisplay != null) {
                    firebaseInAppMessagingDisplay.displayMessage(triggeredMessage.message, new fiamdisplay.DisplayCallbacks(inAppMessaging.callbacksFactory.impressionStorage, inAppMessaging.callbacksFactory.clock, inAppMessaging.callbacksFactory.schedulers, inAppMessaging.callbacksFactory.rateLimiter, inAppMessaging.callbacksFactory.campaignCache, inAppMessaging.callbacksFactory.rateLimit, inAppMessaging.callbacksFactory.metricsLogger, inAppMessaging.callbacksFactory.dataCollection, triggeredMessage.message, triggeredMessage.triggeringEvent));
                    return;
                }
                return;
            case 1:
                ((tasks.TaskSource) this.target).setResult(obj);
                return;
            case 2:
                // Kind 2 collects the distinct, non-empty analytics event names from the
                // triggering conditions of every fetched campaign and registers them as contextual
                // triggers. The set removes duplicate names across campaigns.
                fiaminternal.AnalyticsEventsManager eventsManager = (fiaminternal.AnalyticsEventsManager) this.target;
                fiamfetch.CampaignsResponse campaignsResponse = (fiamfetch.CampaignsResponse) obj;
                eventsManager.getClass();
                HashSet hashSet = new HashSet();
                Iterator it = campaignsResponse.getMessages().iterator();
                while (it.hasNext()) {
                    for (fiam.TriggeringCondition condition : (Iterable<fiam.TriggeringCondition>) ((fiamcampaign.ThickContent) it.next()).getTriggeringConditions()) {
                        if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                            hashSet.add(condition.getEvent().getName());
                        }
                    }
                }
                // More than 50 names only produces a log line. This method passes the whole set to
                // registerEventNames.
                if (hashSet.size() > 50) {
                    Log.d("FIAM.Headless", "Too many contextual triggers defined - limiting to 50");
                }
                Log.i("FIAM.Headless", "Updating contextual triggers for the following analytics events: " + hashSet);
                eventsManager.handle.registerEventNames(hashSet);
                return;
            case 3:
                // Kind 3 does nothing once the device is marked as a test device, so the fetch
                // counting below also stops from then on.
                fiaminternal.TestDeviceHelper testDeviceHelper = (fiaminternal.TestDeviceHelper) this.target;
                fiamfetch.CampaignsResponse fetchedCampaigns = (fiamfetch.CampaignsResponse) obj;
                if (!testDeviceHelper.isTestDevice) {
                    if (testDeviceHelper.isFreshInstall) {
                        // While the app counts as a fresh install, each fetch increments
                        // fetchCount. Starting from 0, fetches one to four keep the flag, and the
                        // fifth clears it both in memory and in preferences.
                        int fetchCount = testDeviceHelper.fetchCount + 1;
                        testDeviceHelper.fetchCount = fetchCount;
                        if (fetchCount >= 5) {
                            testDeviceHelper.isFreshInstall = false;
                            testDeviceHelper.preferences.setBoolean("fresh_install", false);
                        }
                    }
                    Iterator it2 = fetchedCampaigns.getMessages().iterator();
                    while (it2.hasNext()) {
                        // The first test campaign found marks the device as a test device,
                        // persists the flag and stops scanning. When no campaign is a test
                        // campaign, nothing changes.
                        if (((fiamcampaign.ThickContent) it2.next()).isTestCampaign()) {
                            testDeviceHelper.isTestDevice = true;
                            testDeviceHelper.preferences.setBoolean("test_device", true);
                            Log.d("FIAM.Headless", "Setting this device as a test device");
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                fiamcampaign.ThickContent content = (fiamcampaign.ThickContent) this.target;
                Boolean bool = (Boolean) obj;
                // The default branch only logs whether the campaign was already impressed. Payload
                // case ordinal 1 reads the vanilla payload's id, ordinal 2 reads the experimental
                // payload's id, and any other case logs nothing.
                if (enumcompat.EnumValues.equalsOrdinal(content.getPayloadCase(), 1)) {
                    Log.d("FIAM.Headless", String.format("Already impressed campaign %s ? : %s", content.getVanillaPayload().getCampaignId(), bool));
                    return;
                } else {
                    if (enumcompat.EnumValues.equalsOrdinal(content.getPayloadCase(), 2)) {
                        Log.d("FIAM.Headless", String.format("Already impressed experiment %s ? : %s", content.getExperimentalPayload().getCampaignId(), bool));
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public Object apply(Object input) {
        // Every branch runs inside one try, so checked exceptions such as IOException escape
        // unchanged through sneakyThrow even though apply declares none.
        try {
            switch (this.kind) {
                case 4:
                    // Kind 4 POSTs the encoded request body as gzip-compressed JSON. It returns an
                    // HttpResponse holding the status code, a redirect URL when one is given, and
                    // the server's requested wait time.
                    cct.TransportBackend backend = (cct.TransportBackend) this.target;
                    cct.HttpRequest request = (cct.HttpRequest) input;
                    backend.getClass();
                    URL url = request.url;
                    String tag = common.Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend's configuration.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the code
                    // below, and their Location is handed back to the caller.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream at the end of this block writes the gzip trailer and
                    // closes the connection's output. The body must be complete before
                    // getResponseCode is called below.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        common.Logging.error("CctTransportBackend", e, "Couldn't open connection, returning with 500");
                        return new cct.HttpResponse(500, null, 0L);
                    } catch (encoders.EncodingException | IOException e) {
                        common.Logging.error("CctTransportBackend", e, "Couldn't encode request, returning with 400");
                        return new cct.HttpResponse(400, null, 0L);
                    }
                    // An IOException thrown while reading the status is not mapped to a code; it
                    // propagates through the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer statusCode = responseCode;
                    String statusTag = common.Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", statusCode));
                    }
                    common.Logging.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    common.Logging.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // A status that is neither a redirect nor 200 is returned as it is, without
                    // reading the body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new cct.HttpResponse(responseCode, null, 0L);
                        }
                        cct.HttpResponse httpResponse;
                        try (InputStream inputStream = httpURLConnection.getInputStream()) {
                            InputStream responseStream;
                            // The body is decompressed only when the server labels it gzip;
                            // otherwise it is read raw.
                            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                                responseStream = new GZIPInputStream(inputStream);
                            } else {
                                responseStream = inputStream;
                            }
                            try (InputStream bodyStream = responseStream) {
                                // Only nextRequestWaitMillis is kept from the parsed log response;
                                // the rest of the body is not used.
                                long waitMillis = cctmodel.LogResponse.fromJson(new BufferedReader(new InputStreamReader(bodyStream))).nextRequestWaitMillis;
                                httpResponse = new cct.HttpResponse(responseCode, null, waitMillis);
                            }
                        }
                        return httpResponse;
                    }
                    // For a redirect, the Location header becomes the URL in the response so the
                    // caller can resend the request there.
                    String location = httpURLConnection.getHeaderField("Location");
                    return new cct.HttpResponse(responseCode, new URL(location), 0L);
                case 11:
                    // Kind 11 groups cursor rows by event id, taking column 0 as the id and
                    // columns 1 and 2 as the metadata entry. For example, rows (7, a, 1) and (7,
                    // b, 2) give map entry 7 -> {(a, 1), (b, 2)}. The map's keys are boxed Longs.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set set = (Set) map.get(eventId);
                        if (set == null) {
                            set = new HashSet();
                            map.put(eventId, set);
                        }
                        set.add(new eventstore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                case 20:
                    // Kind 20 hands a failure to the task source. Exceptions are passed through
                    // directly, while Errors and other non-Exception throwables are wrapped in a
                    // RuntimeException because setException takes only Exceptions.
                    tasks.TaskSource taskSource = (tasks.TaskSource) this.target;
                    Throwable th = (Throwable) input;
                    if (th instanceof Exception) {
                        taskSource.setException((Exception) th);
                    } else {
                        taskSource.setException(new RuntimeException(th));
                    }
                    return unit.Unit.INSTANCE;
                default:
                    // By default, the stored limit for the given rate limit is loaded, and the
                    // returned MaybePeek combines that load with the callback built from the
                    // client and the limit and with the shared error consumer.
                    fiaminternal.RateLimiterClient limiterClient = (fiaminternal.RateLimiterClient) this.target;
                    fiaminternal.RateLimit rateLimit = (fiaminternal.RateLimit) input;
                    maybe.MaybeSource limitSource = limiterClient.storage.load(rateLimit);
                    androidx.fragment.app.f_2 successCallback = new androidx.fragment.app.f_2(limiterClient, rateLimit, 18);
                    app.consumers.ErrorConsumer errorConsumer = app.consumers.ObjectHelper.ERROR_CONSUMER;
                    return new maybe.MaybePeek(limitSource, errorConsumer, successCallback);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of it lets the compiler treat this
            // path as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onMessage(emitters.Emitter emitter) {
        ((triggers.TriggerModule) this.target).contextualTriggers.getClass();
    }

    @Override
    public tasks.Task asTask(Object obj) {
        // The topics result is cast but not otherwise used; the returned task is built from the
        // subscriber alone. A wrong argument type still fails at the cast.
        topics.TopicsSubscriber subscriber = (topics.TopicsSubscriber) this.target;
        topics.TopicsResult topicsResult = (topics.TopicsResult) obj;
        return TaskAndMaterialHelpers.forResult(subscriber);
    }

    @Override
    public Object extractToken(tasks.TaskHandle task) {
        try {
            ((androidx.appcompat.widget.MergedPartsHolder) this.target).getClass();
            tasks.Task completedTask = (tasks.Task) task;
            Object result;
            // The completed task is read under its own lock. The checks run in this order: an
            // unfinished task fails the state check, a canceled task throws CancellationException,
            // an IOException is rethrown as it is, any other exception is wrapped, and only then
            // is the result taken.
            synchronized (completedTask.lock) {
                common.Preconditions.checkState("Task is not yet complete", completedTask.complete);
                if (completedTask.canceled) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (IOException.class.isInstance(completedTask.exception)) {
                    throw (Throwable) IOException.class.cast(completedTask.exception);
                }
                Exception exception = completedTask.exception;
                if (exception != null) {
                    throw new tasks.TaskExecutionException(exception);
                }
                result = completedTask.result;
            }
            // The result Bundle is read in this order: registration_id, then unregistered, then
            // error. Whichever of the first two is present is returned as the token. A null bundle
            // counts as SERVICE_NOT_AVAILABLE.
            BaseBundle bundle = (Bundle) result;
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    // The error value RST becomes INSTANCE_ID_RESET. Any other error text becomes
                    // the exception message, so a bundle with error TIMEOUT throws
                    // IOException("TIMEOUT").
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    // A bundle with none of the three keys is logged with a fresh Throwable so the
                    // log shows the calling stack, and is then reported as SERVICE_NOT_AVAILABLE.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onViewTouched(View view) {
        // A touch on the drag handle is turned into a click, and the click's result is returned as
        // the handled flag.
        return ((BottomSheetDragHandleView) this.target).performClick();
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            // Kind 5 deletes old events. The cutoff is the wall-clock time minus the configured
            // cleanup age; for example, a time of 1,000,000 and an age of 600,000 give a cutoff of
            // 400,000. The Integer from the transaction is unboxed, so a null result would throw.
            case 5:
                eventstore.SqlEventStore eventStore = (eventstore.SqlEventStore) (eventstore.EventStoreOps) this.target;
                long cutoff = ((clock.Clock) eventStore.wallClock).getTime() - eventStore.config.cleanupAgeMillis;
                return ((Integer) eventStore.inTransaction(new eventstore.CleanupQuery(eventStore, cutoff, 0))).intValue();
            case 6:
                // Kind 6 resets the uploader's metrics store inside a transaction and returns no
                // value.
                eventstore.SqlEventStore metricsStore = (eventstore.SqlEventStore) ((scheduling.Uploader) this.target).metricsStore;
                metricsStore.getClass();
                metricsStore.inTransaction(new eventstore.MetricsResetQuery(metricsStore, 0));
                return null;
            case 7:
                // Kind 7 reads the dropped-event counts inside a manual transaction.
                // setTransactionSuccessful is reached only after the cursor has been read, and
                // endTransaction in the finally block always closes the transaction. The map and
                // builder passed to the row reader gather the rows into the returned
                // ClientMetrics.
                eventstore.SqlEventStore store = (eventstore.SqlEventStore) (eventstore.MetricsStore) this.target;
                store.getClass();
                metricsbuilder.MetricsBuilder builder = new metricsbuilder.MetricsBuilder(5);
                HashMap map = new HashMap();
                SQLiteDatabase database = store.getDb();
                database.beginTransaction();
                metrics.ClientMetrics clientMetrics;
                try {
                    clientMetrics = (metrics.ClientMetrics) eventstore.SqlEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new eventcursor.MetricsRowReader(store, map, builder, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return clientMetrics;
            default:
                // By default, the pending event requests are loaded from the store in one
                // transaction, and each is handed to the work scheduler.
                scheduling.WorkInitializer initializer = (scheduling.WorkInitializer) this.target;
                eventstore.SqlEventStore pendingStore = (eventstore.SqlEventStore) initializer.store;
                pendingStore.getClass();
                for (transport.EventRequest eventRequest : (Iterable<transport.EventRequest>) pendingStore.inTransaction(new com.facebook.r_2(18))) {
                    ((scheduling.WorkScheduler) initializer.scheduler).schedule(eventRequest, 1, false);
                }
                return null;
        }
    }

    @Override
    public void f(Object obj) {
        // Each branch receives an activity result object. Kind 7 handles the expense filter, kind
        // 8 forwards to the PhonePe UPI payment screen, and any other kind forwards to the third
        // matrimony registration step.
        switch (this.kind) {
            case 7:
                Expense_MainActivity expense_MainActivity = (Expense_MainActivity) this.target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                Intrinsics.checkNotNullParameter(expense_MainActivity, "this$0");
                // Only the value 100 is acted on; any other value leaves the screen unchanged. In
                // that case the intent must be present, because checkNotNull throws on null.
                if (result.c == 100) {
                    Intent intent = result.m;
                    Intrinsics.checkNotNull(intent);
                    String stringExtra = intent.getStringExtra("FILTERTYPE");
                    List fragments = expense_MainActivity.getSupportFragmentManager().getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
                    // The filter is applied to the first ExpenseFragment found, and the loop stops
                    // there. A missing FILTERTYPE extra throws at the following checkNotNull.
                    for (Fragment fragment : (List<Fragment>) fragments) {
                        if (fragment instanceof app.expense.ExpenseFragment) {
                            app.expense.ExpenseFragment expenseFragment = (app.expense.ExpenseFragment) fragment;
                            Intrinsics.checkNotNull(stringExtra);
                            expenseFragment.applyFilter(stringExtra);
                            break;
                        }
                    }
                    View filterView = (LinearLayout) expense_MainActivity.getBinding().root;
                    Intrinsics.checkNotNull(stringExtra);
                    // An empty filter hides the filter bar and clears checked, while a non-empty
                    // one shows the bar. For example, the filter "" gives GONE, checked false and
                    // an empty label.
                    filterView.setVisibility(stringExtra.length() > 0 ? View.VISIBLE : View.GONE);
                    expense_MainActivity.checked = stringExtra.length() > 0;
                    expense_MainActivity.label = stringExtra;
                    return;
                }
                return;
            case 8:
                DiyaActivityPaymentUpiNewPhonePe.onPaymentResult((DiyaActivityPaymentUpiNewPhonePe) this.target, (androidx.activity.result.a_2) obj);
                return;
            default:
                Mat_Step_three_fragment.onActivityResultReceived((Mat_Step_three_fragment) this.target, (androidx.activity.result.a_2) obj);
                return;
        }
    }

    @Override
    public void onComplete(deferred.Provider task) {
        // Kinds 17 and 18 run identical steps: check the provided value, then clear the proxy's
        // delegate. Any other kind stores the provided value in the deferred value.
        switch (this.kind) {
            case 17:
                deferredproxy.DeferredProxy proxy = (deferredproxy.DeferredProxy) this.target;
                proxy.getClass();
                // The value is checked before the delegate is cleared, so a failing check leaves
                // the delegate set.
                textutils.TextUtils2.checkValue(task.get());
                proxy.delegate.set(null);
                return;
            case 18:
                deferredproxy.DeferredProxy proxy2 = (deferredproxy.DeferredProxy) this.target;
                proxy2.getClass();
                textutils.TextUtils2.checkValue(task.get());
                proxy2.delegate.set(null);
                return;
            default:
                fiaminternal.DeferredValue deferredValue = (fiaminternal.DeferredValue) this.target;
                deferredValue.getClass();
                deferredValue.value = task.get();
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Most kinds forward to the screen's own refresh handler, while kinds 15 and 16 refresh
        // inline. Unlisted kinds such as 14 or 17 fall to the default branch and require a
        // Mat_See_profile target.
        switch (this.kind) {
            case 5:
                Homam_photogallery.onSwipeRefresh((Homam_photogallery) this.target);
                return;
            case 6:
                Homam_videogallery.onSwipeRefresh((Homam_videogallery) this.target);
                return;
            case 10:
                DiyaMyCard.onSwipeRefresh((DiyaMyCard) this.target);
                return;
            case 11:
                DiyaMyOrder.onSwipeRefresh((DiyaMyOrder) this.target);
                return;
            case 12:
                DiyaMyOrderView.onSwipeRefresh((DiyaMyOrderView) this.target);
                return;
            case 13:
                DiyaMyWishList.onSwipeRefresh((DiyaMyWishList) this.target);
                return;
            case 15:
                Job_lib_JobsMainActivity job_lib_JobsMainActivity = (Job_lib_JobsMainActivity) this.target;
                // Kind 15 checks each late-initialised view before using it. A missing view throws
                // an exception naming the property, and the throw null after it is never reached
                // because that call always throws.
                Job_lib_ShimmerFrameLayout job_lib_ShimmerFrameLayout = job_lib_JobsMainActivity.shimmerFrame;
                if (job_lib_ShimmerFrameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("joblibShimmer_frame_main");
                    throw null;
                }
                job_lib_ShimmerFrameLayout.startShimmer();
                View view = job_lib_JobsMainActivity.shimmerFrame;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("joblibShimmer_frame_main");
                    throw null;
                }
                view.setVisibility(View.VISIBLE);
                View view2 = job_lib_JobsMainActivity.recyclerView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                view2.setVisibility(View.GONE);
                SwipeRefreshLayout swipeRefreshLayout = job_lib_JobsMainActivity.swipeRefreshLayout;
                if (swipeRefreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                swipeRefreshLayout.setRefreshing(false);
                // The refresh shows the shimmer, hides the list, turns off the swipe spinner and
                // sets isRefreshing before any data is cleared.
                job_lib_JobsMainActivity.loadState = 3;
                job_lib_JobsMainActivity.isRefreshing = true;
                // Only the list for the current mode is reset: the normal job list or the grouped
                // list. That list is cleared and its page index set to 0 before the adapter is
                // reattached and notified, so the adapter sees the empty data.
                if (job_lib_JobsMainActivity.currentMode == job_lib_JobsMainActivity.normalMode) {
                    job_lib_JobsMainActivity.jobList.clear();
                    job_lib_JobsMainActivity.pageIndex = 0;
                    RecyclerView recyclerView = job_lib_JobsMainActivity.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    Job_lib_Job_Multi_List_Adapter job_lib_Job_Multi_List_Adapter = job_lib_JobsMainActivity.jobListAdapter;
                    if (job_lib_Job_Multi_List_Adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("joblibJobListAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(job_lib_Job_Multi_List_Adapter);
                    androidx.recyclerview.widget.RecyclerView.Adapter listAdapter = job_lib_JobsMainActivity.jobListAdapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("joblibJobListAdapter");
                        throw null;
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    job_lib_JobsMainActivity.jobGroupList.clear();
                    job_lib_JobsMainActivity.groupPageIndex = 0;
                    RecyclerView recyclerView2 = job_lib_JobsMainActivity.recyclerView;
                    if (recyclerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    Job_lib_Job_Multi_List_Adapter job_lib_Job_Multi_List_Adapter2 = job_lib_JobsMainActivity.jobGroupListAdapter;
                    if (job_lib_Job_Multi_List_Adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("joblibJobGroupListAdapter");
                        throw null;
                    }
                    recyclerView2.setAdapter(job_lib_Job_Multi_List_Adapter2);
                    androidx.recyclerview.widget.RecyclerView.Adapter groupAdapter = job_lib_JobsMainActivity.jobGroupListAdapter;
                    if (groupAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("joblibJobGroupListAdapter");
                        throw null;
                    }
                    groupAdapter.notifyDataSetChanged();
                }
                // Loading starts only after the reset, so it begins from page index 0 of the
                // cleared list.
                job_lib_JobsMainActivity.checkNetworkAndLoad();
                return;
            case 16:
                Job_lib_Single_Job_View_Activity_New job_lib_Single_Job_View_Activity_New = (Job_lib_Single_Job_View_Activity_New) this.target;
                // Kind 16 marks the screen as refreshing, swaps the content for the shimmer and
                // hides the swipe spinner before reloading the job details.
                job_lib_Single_Job_View_Activity_New.isRefreshing = true;
                job_lib_Single_Job_View_Activity_New.getBinding().shimmerFrame.startShimmer();
                job_lib_Single_Job_View_Activity_New.getBinding().shimmerFrame.setVisibility(View.VISIBLE);
                job_lib_Single_Job_View_Activity_New.getBinding().contentLayout.setVisibility(View.GONE);
                job_lib_Single_Job_View_Activity_New.getBinding().swipeRefreshLayout.setRefreshing(false);
                job_lib_Single_Job_View_Activity_New.loadJobDetails();
                return;
            case 18:
                Mat_Blocked_profile.onSwipeRefresh((Mat_Blocked_profile) this.target);
                return;
            case 19:
                Mat_Dashboard.onSwipeRefresh((Mat_Dashboard) this.target);
                return;
            case 20:
                Mat_Dontshow_profile.onSwipeRefresh((Mat_Dontshow_profile) this.target);
                return;
            case 21:
                Mat_Filter_profile.onSwipeRefresh((Mat_Filter_profile) this.target);
                return;
            case 22:
                Mat_Matched_profile.onSwipeRefresh((Mat_Matched_profile) this.target);
                return;
            case 23:
                Mat_Other_Service.onSwipeRefresh((Mat_Other_Service) this.target);
                return;
            default:
                Mat_See_profile.onSwipeRefresh((Mat_See_profile) this.target);
                return;
        }
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        // The tab title is the target's title at this position, so tabTitles must have an entry
        // for every tab index. Kind 27 reads from Main_kalangal and every other kind from
        // Main_others.
        switch (this.kind) {
            case 27:
                tab.setText((CharSequence) ((Main_kalangal) this.target).tabTitles.get(position));
                return;
            default:
                tab.setText((CharSequence) ((Main_others) this.target).tabTitles.get(position));
                return;
        }
    }

    /**
     * Passes content committed by an input method to the target view. It returns true only when
     * the view consumed all of it. Requires an InputContentImpl inside inputContent.
     */
    public boolean commitContent(inputcontent.InputContentCompat inputContent, int flags, Bundle bundle) {
        View view = (View) this.target;
        boolean committed = false;
        // On API 25 and above, when bit 1 of flags is set, permission is requested first. A
        // failure logs and returns false before any content is sent.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((inputcontentimpl.InputContentImpl) inputContent.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return committed;
            }
            Parcelable parcelable = (Parcelable) ((inputcontentimpl.InputContentImpl) inputContent.impl).unwrap();
            // The content info is added to a copy of the caller's extras, so the Bundle passed in
            // is not modified; a missing Bundle is replaced by a new one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip is built from the content's description and its content URI, and the link URI
        // and extras are then added to the builder.
        ClipData clipData = new ClipData(((inputcontentimpl.InputContentImpl) inputContent.impl).getDescription(), new ClipData.Item(((inputcontentimpl.InputContentImpl) inputContent.impl).getContentUri()));
        app.braridor.DataHelper data = new app.braridor.DataHelper(clipData, 2);
        Uri linkUri = ((inputcontentimpl.InputContentImpl) inputContent.impl).getLinkUri();
        ((viewsupport.ContentInfoBuilder) data.target).setLinkUri(linkUri);
        ((viewsupport.ContentInfoBuilder) data.target).setExtras(bundle);
        // performReceiveContent returns the part of the content the view did not consume, so null
        // means everything was accepted.
        if (viewsupport.ViewSupport.performReceiveContent(view, ((viewsupport.ContentInfoBuilder) data.target).build()) == null) {
            committed = true;
        }
        return committed;
    }

    @Override
    public void onCancel() {
        v1_2 controller = (v1_2) this.target;
        // A null target throws before the controller's a method is called.
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.a();
    }

    @Override
    public void onClick(app.sharing.ShareTarget app, boolean selected) {
        // Forwards the chosen UPI app and its selected flag to the payment activity.
        MatInstrumentActivity.onUpiAppClicked((MatInstrumentActivity) this.target, app, selected);
    }

    @Override
    public void onIndicatorClicked(int position) {
        // Forwards the tapped banner indicator's position to the main page.
        DiyaMainPage.onBannerIndicatorClicked((DiyaMainPage) this.target, position);
    }

    @Override
    public void onResponse(Object obj) {
        // Expects a JSON object whose list array holds dist_id and dis_state for each district.
        // Rebuilds the selectable district rows, refreshes the chips for the selected districts
        // and installs a new adapter.
        Job_lib_Preferred_Job_Location_Fragment fragment = (Job_lib_Preferred_Job_Location_Fragment) this.target;
        String response = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONArray jSONArray = new JSONObject(response).getJSONArray("list");
            Intrinsics.checkNotNullExpressionValue(jSONArray, "jsonObject.getJSONArray(\"list\")");
            ArrayList arrayList = fragment.district_select;
            // The list is cleared before it is refilled, so a repeated response does not duplicate
            // rows.
            arrayList.clear();
            int length = jSONArray.length();
            for (int position = 0; position < length; position++) {
                JSONObject jo = jSONArray.getJSONObject(position);
                Jobs_lib_ArrayItem jobs_lib_ArrayItem = new Jobs_lib_ArrayItem();
                String stringPlus = jo.getString("dist_id");
                Intrinsics.checkNotNullExpressionValue(stringPlus, "jo.getString(\"dist_id\")");
                // dist_id must be numeric text, or parseInt throws a NumberFormatException, which
                // the JSONException handler below does not catch.
                jobs_lib_ArrayItem.setId(Integer.parseInt(stringPlus));
                jobs_lib_ArrayItem.setItem(jo.getString("dis_state"));
                HashMap hashMap = new HashMap();
                String stringPlus2 = jo.getString("dist_id");
                Intrinsics.checkNotNullExpressionValue(stringPlus2, "jo.getString(\"dist_id\")");
                hashMap.put("id", stringPlus2);
                String stringPlus3 = jo.getString("dis_state");
                Intrinsics.checkNotNullExpressionValue(stringPlus3, "jo.getString(\"dis_state\")");
                hashMap.put("title", stringPlus3);
                hashMap.put("position", String.valueOf(position));
                hashMap.put("is_shown", "0");
                ArrayList arrayList2 = fragment.selectedDistrict;
                // A district that is already selected is marked is_shown 1, and its title is
                // refreshed from the server. For example, a selected entry with id 12 gets the
                // title of the row whose dist_id is 12.
                for (HashMap hashMap2 : (ArrayList<HashMap>) arrayList2) {
                    if (Intrinsics.areEqual(hashMap2.get("id"), jo.getString("dist_id"))) {
                        String stringPlus4 = jo.getString("dis_state");
                        Intrinsics.checkNotNullExpressionValue(stringPlus4, "jo.getString(\"dis_state\")");
                        hashMap2.put("title", stringPlus4);
                        hashMap.put("is_shown", "1");
                        break;
                    }
                }
                // count and select_count both hold the size of the selected list at this moment,
                // so every row carries the same two values.
                hashMap.put("count", String.valueOf(arrayList2.size()));
                hashMap.put("select_count", String.valueOf(arrayList2.size()));
                arrayList.add(hashMap);
            }
            ArrayList selected = fragment.selectedDistrict;
            fragment.getBinding().disDynamic.removeAllViews();
            Job_lib_FlexboxLayout job_lib_FlexboxLayout = fragment.getBinding().disDynamic;
            Intrinsics.checkNotNullExpressionValue(job_lib_FlexboxLayout, "binding.disDynamic");
            // The selected chips are redrawn from selectedDistrict after any title refresh above,
            // so they show the server's current names.
            fragment.addDynamicItems(job_lib_FlexboxLayout, selected, true);
            fragment.common_adapter = new Job_lib_Common_Spinner_Adapter(fragment.activity, arrayList, "DISTRICT_SELECT", fragment);
            RecyclerView districtRecycler = fragment.getBinding().recyclerView;
            Job_lib_Common_Spinner_Adapter adapter = fragment.common_adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("common_adapter");
                throw null;
            }
            districtRecycler.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Profile_Register2_=====", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, Object obj, int position) {
        // The object must be a Homam_Getstate. Kinds 1 to 3 choose the edit, second-user or
        // user-details screen, and any other kind chooses the completed-transactions screen.
        switch (this.kind) {
            case 1:
                Homam_EditDetails.onStateSelected((Homam_EditDetails) this.target, baseSearchDialogCompat, (Homam_Getstate) obj, position);
                return;
            case 2:
                Homam_SecondUser_Details.onStateSelected((Homam_SecondUser_Details) this.target, baseSearchDialogCompat, (Homam_Getstate) obj, position);
                return;
            case 3:
                Homam_User_details.onStateSelected((Homam_User_details) this.target, baseSearchDialogCompat, (Homam_Getstate) obj, position);
                return;
            default:
                Homam_View_Completetrans.onStateSelected((Homam_View_Completetrans) this.target, baseSearchDialogCompat, (Homam_Getstate) obj, position);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        lambdas.Callback callback = (lambdas.Callback) this.target;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // The value is passed unchanged to the wrapped callback, after checking that the callback
        // is not null.
        callback.invoke(obj);
    }

    @Override
    public boolean test(Object obj) {
        fiaminternal.CampaignCache cacheClient = (fiaminternal.CampaignCache) this.target;
        cacheClient.getClass();
        fiamfetch.CampaignsResponse it = (fiamfetch.CampaignsResponse) obj;
        // Returns whether the cached campaigns are still valid. A non-zero expiration is valid
        // until the current time reaches it. A zero expiration falls back to the cache file's age.
        long fetchEtag = it.getExpirationEpochTimestampMillis();
        cacheClient.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        boolean isSameDay = true;
        File file = new File(cacheClient.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        if (fetchEtag != 0) {
            if (currentTimeMillis >= fetchEtag) {
                isSameDay = false;
            }
        } else if (file.exists()) {
            long lastModified = file.lastModified();
            long expireAfter = TimeUnit.DAYS.toMillis(1L) + lastModified;
            isSameDay = currentTimeMillis < expireAfter;
        }
        return isSameDay;
    }

    @Override
    public void onSelected(brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat baseSearchDialogCompat, Object obj, int position) {
        // The object must be a DiyaStatePojo; the selection is forwarded to the user registration
        // screen.
        DiyaActivityUserReg.onStateSelected((DiyaActivityUserReg) this.target, baseSearchDialogCompat, (DiyaStatePojo) obj, position);
    }

    // Rethrows a checked exception from methods that do not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause.
        // The cast is erased at run time, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
