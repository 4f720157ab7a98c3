/*
 * Routes many unrelated callback interfaces through one adapter. kind and payload decide what
 * payload holds: writer settings, a Bundle, a String array of alternating names and values, a
 * Noti_Mark, a shop list listener, a payment callback or live-data holder, a keyboard controller,
 * a Type for an EnumSet, or a ContextProvider. Most methods cast payload to the type they need, so
 * calling one on an adapter built for another use throws ClassCastException. Only size2, toString,
 * onResponse and onErrorResponse read kind; the rest assume their own payload.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.MergedPartsHolder;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonIOException;

import response.ResponseClickListener;

import app.calendar.util.CalendarUtils;

import app.shoplist.ShopListClickListener;

import input.keyboard.KeyboardActionListener;

import tasks.InstanceFactory;

import keyboard.TeluguKeyboardController;

import jsonio.JsonStreamWriter;
import jsonio.WriterSettings;

import shopping.ShopItem;

import search.ItemClickListener;
import search.SearchableListDialog;
import search.TitledItem;

import network.ResponseError;

import updateservice.ServiceHolder;

import picker.DatePickerListener;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.List;

import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;

import brinoria.telugu.calendar.activity.Jothidam_Activity;
import brinoria.telugu.calendar.activity.Noti_Mark;

import org.json.JSONObject;

public final class CallbackAdapter implements ServiceHolder, DatePickerListener, PaymentMethodDataSource.Callback, androidx.activity.result.b_2, KeyboardActionListener, InstanceFactory, ItemClickListener {

    /**
     * Read by size2, toString, onResponse and onErrorResponse. The no-argument constructor sets 5
     * and both MergedPickListener constructors set 7.
     */
    public int kind;
    public final Object payload;

    public CallbackAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Needs a WriterSettings payload. It builds a JsonStreamWriter from the settings' indent,
     * separator, newline and style, writes value, finishes it, then flushes the writer's out
     * stream so buffered output is pushed on.
     */
    public final void writeJson(ResponseClickListener value, BufferedWriter bufferedWriter) throws IOException {
        WriterSettings settings = (WriterSettings) payload;
        JsonStreamWriter jsonWriter = new JsonStreamWriter(bufferedWriter, settings.indent, settings.separator, settings.newline, settings.style);
        jsonWriter.write(value);
        jsonWriter.finish();
        jsonWriter.out.flush();
    }

    /**
     * Kind 5, with an empty Bundle as payload.
     */
    public CallbackAdapter() {
        this.kind = 5;
        this.payload = new Bundle();
    }

    public CallbackAdapter(com.google.gson.MergedPickListener builder, int kind) {
        this(builder);
        // Whatever kind is passed, the adapter ends up with kind 7, like the one-argument
        // constructor.
        this.kind = 7;
    }

    public CallbackAdapter(com.google.gson.MergedPickListener builder) {
        this.kind = 7;
        List list = (List) builder.m;
        // Copies builder.m, which must be a List of Strings, into an array. toString reads it as
        // names at even indexes and values at the odd index after each.
        this.payload = (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * Kind 4 reports the size of the protobuf payload. Every other kind treats payload as a
     * name/value String array and returns whole pairs: 5 entries give 2, because integer division
     * drops the unpaired last name.
     */
    public final int size2() {
        switch (this.kind) {
            case 4:
                return ((com.google.protobuf.i_2) payload).size();
            default:
                return ((String[]) payload).length / 2;
        }
    }

    @Override
    public final void f(Object obj) {
        // Calls setada on the Noti_Mark payload only when the result's c field equals 100; any
        // other value does nothing.
        if (((androidx.activity.result.a_2) obj).c == 100) {
            ((Noti_Mark) payload).setada();
        }
    }

    @Override // search.ItemClickListener
    public final void onItemClick(SearchableListDialog searchableListDialog, TitledItem titledItem, int position) {
        // String concatenation turns a null name or id into the text "null" rather than failing.
        ShopItem shopItem = (ShopItem) titledItem;
        ShopListClickListener shopListClickListener = (ShopListClickListener) payload;
        shopListClickListener.textView.setText(shopItem.name + "");
        shopListClickListener.textView.setTag(shopItem.id + "");
        // Closes the dialog only after the text view holds the chosen item's name and id tag.
        searchableListDialog.dismiss();
    }

    @Override
    public final void onErrorResponse(ResponseError error, Object obj) {
        switch (this.kind) {
            case 8:
                // A non-null obj that is not a JSONObject throws ClassCastException here, before
                // anything is forwarded.
                JSONObject jSONObject = (JSONObject) obj;
                switch (this.kind) {
                    case 8:
                        ((PaymentMethodDataSource.Callback) payload).onErrorResponse(error, jSONObject);
                        return;
                    default:
                        MutableLiveData<Object> liveData = (MutableLiveData<Object>) ((MergedPartsHolder) this.payload).I;
                        if (liveData == null) {
                            return;
                        }
                        // postValue hands the value to the main thread, so this works from a
                        // network thread; a newer post before delivery replaces it.
                        liveData.postValue(jSONObject);
                        return;
                }
            default:
                JSONObject jSONObject2 = (JSONObject) obj;
                switch (this.kind) {
                    case 8:
                        ((PaymentMethodDataSource.Callback) payload).onErrorResponse(error, jSONObject2);
                        return;
                    default:
                        MutableLiveData<Object> liveData2 = (MutableLiveData<Object>) ((MergedPartsHolder) this.payload).I;
                        if (liveData2 == null) {
                            return;
                        }
                        liveData2.postValue(jSONObject2);
                        return;
                }
        }
    }

    @Override // input.keyboard.KeyboardActionListener
    public final void onKey(int primaryCode, int[] keyCodes) {
        // Every key first clears the controller's buffer and flags. It then acts only when the
        // focused view's class is exactly AppCompatEditText; subclasses fail the direct class
        // comparison and are ignored.
        TeluguKeyboardController teluguKeyboardController = (TeluguKeyboardController) this.payload;
        teluguKeyboardController.buffer = "";
        teluguKeyboardController.flags = 0;
        View currentFocus = ((Activity) teluguKeyboardController.activity).getWindow().getCurrentFocus();
        if (currentFocus != null && currentFocus.getClass() == AppCompatEditText.class) {
            AppCompatEditText appCompatEditText = (AppCompatEditText) currentFocus;
            Editable text = appCompatEditText.getText();
            int selectionStart = appCompatEditText.getSelectionStart();
            // Code -5 deletes the one character before the cursor. At position 0, or when the text
            // is null, nothing changes.
            if (primaryCode == -5) {
                if (text != null && selectionStart > 0) {
                    text.delete(selectionStart - 1, selectionStart);
                    return;
                }
                return;
            }
            // Code 32 inserts a space at the cursor.
            if (primaryCode == 32) {
                text.insert(selectionStart, Character.toString((char) primaryCode));
                return;
            }
            // Code 66 hides the keyboard. When the network is available it loads the search page
            // for the URL-encoded field text into Jothidam_Activity's static WebView; otherwise it
            // shows a centered toast.
            if (primaryCode == 66) {
                teluguKeyboardController.hideKeyboardView();
                Activity activity = (Activity) teluguKeyboardController.activity;
                String query = appCompatEditText.getText().toString();
                WebView webView = Jothidam_Activity.webView;
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    if (query != null) {
                        Jothidam_Activity.webView.loadUrl("https://telugu-calendar.example/apps/calqa/search_telugu.php?str=" + Uri.encode(query));
                        return;
                    }
                    return;
                }
                CalendarUtils.showCenteredToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                return;
            }
            // Any code outside this set (10, 44, 46 and -10001 through -10068) first dispatches a
            // delete key-down (KEYCODE_DEL, 67). It then inserts the key's text one position back,
            // using the selectionStart read before the dispatch. Example: with the cursor at 4,
            // the text goes in at 3; at 0 it goes in at 0.
            if (primaryCode != 10 && primaryCode != 44 && primaryCode != 46 && primaryCode != -10001 && primaryCode != -10002 && primaryCode != -10003 && primaryCode != -10004 && primaryCode != -10005 && primaryCode != -10006 && primaryCode != -10007 && primaryCode != -10008 && primaryCode != -10009 && primaryCode != -10010 && primaryCode != -10011 && primaryCode != -10012 && primaryCode != -10013 && primaryCode != -10014 && primaryCode != -10015 && primaryCode != -10016 && primaryCode != -10017 && primaryCode != -10018 && primaryCode != -10019 && primaryCode != -10020 && primaryCode != -10021 && primaryCode != -10022 && primaryCode != -10023 && primaryCode != -10024 && primaryCode != -10025 && primaryCode != -10026 && primaryCode != -10027 && primaryCode != -10028 && primaryCode != -10029 && primaryCode != -10030 && primaryCode != -10031 && primaryCode != -10032 && primaryCode != -10033 && primaryCode != -10034 && primaryCode != -10035 && primaryCode != -10036 && primaryCode != -10037 && primaryCode != -10038 && primaryCode != -10039 && primaryCode != -10040 && primaryCode != -10041 && primaryCode != -10042 && primaryCode != -10043 && primaryCode != -10044 && primaryCode != -10045 && primaryCode != -10046 && primaryCode != -10047 && primaryCode != -10048 && primaryCode != -10049 && primaryCode != -10050 && primaryCode != -10051 && primaryCode != -10052 && primaryCode != -10053 && primaryCode != -10054 && primaryCode != -10055 && primaryCode != -10056 && primaryCode != -10057 && primaryCode != -10058 && primaryCode != -10059 && primaryCode != -10060 && primaryCode != -10061 && primaryCode != -10062 && primaryCode != -10063 && primaryCode != -10064 && primaryCode != -10065 && primaryCode != -10066 && primaryCode != -10067 && primaryCode != -10068) {
                appCompatEditText.dispatchKeyEvent(new KeyEvent(0, 67));
                if (selectionStart == 0) {
                    text.insert(selectionStart, TeluguKeyboardController.keyCodeToText(primaryCode));
                    return;
                } else {
                    appCompatEditText.getEditableText().insert(selectionStart - 1, TeluguKeyboardController.keyCodeToText(primaryCode));
                    return;
                }
            }
            // The listed codes insert their text at the cursor with no delete step.
            appCompatEditText.getEditableText().insert(selectionStart, TeluguKeyboardController.keyCodeToText(primaryCode));
        }
    }

    @Override
    public final void onPress(int primaryCode) {
    }

    @Override
    public final void onResponse(Object obj) {
        // Dispatches like onErrorResponse: kind 8 goes to the payment callback, and other kinds
        // post to the live data when it exists.
        switch (this.kind) {
            case 8:
                JSONObject jSONObject = (JSONObject) obj;
                switch (this.kind) {
                    case 8:
                        ((PaymentMethodDataSource.Callback) payload).onResponse(jSONObject);
                        return;
                    default:
                        MutableLiveData<Object> liveData = (MutableLiveData<Object>) ((MergedPartsHolder) this.payload).I;
                        if (liveData == null) {
                            return;
                        }
                        liveData.postValue(jSONObject);
                        return;
                }
            default:
                JSONObject jSONObject2 = (JSONObject) obj;
                switch (this.kind) {
                    case 8:
                        ((PaymentMethodDataSource.Callback) payload).onResponse(jSONObject2);
                        return;
                    default:
                        MutableLiveData<Object> liveData2 = (MutableLiveData<Object>) ((MergedPartsHolder) this.payload).I;
                        if (liveData2 == null) {
                            return;
                        }
                        liveData2.postValue(jSONObject2);
                        return;
                }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Only prints a start message. No Void instance exists, so this cast passes only for null;
        // any other object throws ClassCastException.
        Void result = (Void) obj;
        System.out.println("string message : api started");
    }

    @Override
    public final void onRelease(int primaryCode) {
    }

    @Override
    public final void onText(CharSequence charSequence) {
    }

    @Override // input.keyboard.KeyboardActionListener
    public final void swipeDown() {
    }

    @Override // input.keyboard.KeyboardActionListener
    public final void swipeLeft() {
    }

    @Override // input.keyboard.KeyboardActionListener
    public final void swipeRight() {
    }

    @Override // input.keyboard.KeyboardActionListener
    public final void swipeUp() {
    }

    @Override
    public final String toString() {
        // Kind 7 writes each pair on its own line as "name: value". For example, {"a","1","b"}
        // gives "a: 1\n", because size2 counts only whole pairs. Other kinds use Object's default
        // text.
        switch (this.kind) {
            case 7:
                StringBuilder sb = new StringBuilder();
                int size2 = size2();
                for (int index = 0; index < size2; index++) {
                    // Each pair takes two slots, so pair 2 has its name at 4 and its value at 5.
                    int nameIndex = index * 2;
                    String value = null;
                    String name = (nameIndex < 0 || nameIndex >= ((String[]) this.payload).length) ? null : ((String[]) this.payload)[nameIndex];
                    sb.append(name);
                    sb.append(": ");
                    int valueIndex = nameIndex + 1;
                    if (valueIndex >= 0 && valueIndex < ((String[]) this.payload).length) {
                        value = ((String[]) this.payload)[valueIndex];
                    }
                    sb.append(value);
                    sb.append("\n");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object construct() {
        Object actualTypeArguments;
        // payload must be a ParameterizedType such as EnumSet<Color>; a raw type fails here with
        // JsonIOException.
        if (!(((Type) this.payload) instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.payload).toString());
        }
        Type actualTypeArgument = ((ParameterizedType) ((Type) this.payload)).getActualTypeArguments()[0];
        // A wildcard or type-variable argument is not a Class and also throws. A Class that is not
        // an enum makes EnumSet.noneOf throw ClassCastException. For a valid enum the result is an
        // empty EnumSet, e.g. EnumSet<Color> gives an empty set of Color.
        if (actualTypeArgument instanceof Class) {
            actualTypeArguments = EnumSet.noneOf((Class) actualTypeArgument);
        } else {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.payload).toString());
        }
        return actualTypeArguments;
    }

    @Override
    public final Object get() {
        // Needs a ContextProvider payload. It wraps the provider module's context in a new
        // FolderSizeCalculator, and applies the same null-context rule as ContextProvider.get.
        Context context = ((ContextProvider) (ServiceHolder) payload).provider.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new FolderSizeCalculator(context);
    }
}
