/*
 * A single Handler subclass whose behaviour is chosen by the kind passed to its constructor, with
 * target holding the object it acts on and being cast to a different type in each kind.
 * handleMessage switches on kind first and, for some kinds, on message.what. Several kinds hand a
 * runnable to an activity's UI thread; kind 16 drives a custom keyboard view's popup, preview and
 * key repeat; kind 4 queues buffers into a media codec wrapper; kind 3 delivers a bound service
 * reply; kind 2 drains pending broadcasts; kind 0 routes dialog button clicks. The target must
 * have the type its kind expects, or the cast throws ClassCastException.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;
import com.google.android.gms.internal.ads.yq1;
import com.google.android.gms.internal.ads.zq1;
import com.google.android.gms.internal.measurement.j4_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import actions.KeyboardActionListener;
import broadcast.BroadcastDispatcher;
import broadcast.ReceiverEntry;
import app.calendar.listeners.ResultRunnable;
import delegate.ServiceResultDelegate;
import app.dispatch.DispatchRunnable;
import app.handler.UiTask;
import input.keyboard.Key;
import input.keyboard.KeyParams;
import keyboard.KeyRow;
import input.keyboard.KeyboardLayout;
import listeners.ActivityHolder;
import app.listeners.ActivityTask;
import listeners.ScreenHolder;
import reporting.ExceptionReporter;
import tasks.FirebaseRegistrationRunnable;
import tools.ToolRunnable;
import utils.TextUtils2;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.App_search_Activity1;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_Indexing1;
import brinoria.telugu.calendar.activity.Set_Fragment;
import brinoria.telugu.calendar.activity.Tharapalngal_kanakida;
import brinoria.telugu.calendar.activity.Virathalu_Activity;
import brinoria.telugu.calendar.custom_views.custom_keyboard.KeyboardView;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthamEntryPage;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.Shop;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;
import kotlin.jvm.internal.Intrinsics;

public final class MessageHandler extends Handler {
    public static final int DIALOG_KIND = 0;
    /**
     * Fixed at construction and read once per message to pick the branch of handleMessage.
     */
    public final int kind;
    /**
     * Cast on each message to the type the kind expects; for kind 0 it is a WeakReference to the
     * dialog rather than the dialog itself.
     */
    public final Object target;

    /**
     * Uses Handler's no-argument constructor, so it binds to the calling thread's Looper and needs
     * one to exist.
     */
    public MessageHandler(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Messages are handled on the thread that runs the given looper.
     */
    public MessageHandler(Object object, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = object;
    }


    /**
     * Used for kind 2. On what 1 it repeatedly copies and clears the dispatcher's pending list
     * under its lock, then calls each enabled receiver of each copied item with that item's
     * intent. It returns only when a pass finds the list empty; any other what goes to
     * Handler.handleMessage.
     */
    private void dispatchBroadcasts(Message message) {
        int i = message.what;
        if (i == 1) {
            final BroadcastDispatcher deliveryContext = (BroadcastDispatcher) this.target;
            // Looping again picks up broadcasts queued while receivers were running, so none are
            // left waiting until the next message.
            while (true) {
                int size;
                final j4_2[] broadcastsArray;
                synchronized (deliveryContext.lock) {
                    size = deliveryContext.pending.size();
                    if (size <= 0) {
                        return;
                    }
                    broadcastsArray =
                            new j4_2[size];
                    deliveryContext.pending.toArray(
                            broadcastsArray);
                    // Clearing inside the same lock hands the copied items to this thread alone;
                    // anything added afterwards is seen on the next pass.
                    deliveryContext.pending.clear();
                }

                // Receivers are called outside the lock.
                for (int broadcastIdx = 0; broadcastIdx < size; broadcastIdx++) {
                    final j4_2 broadcastItem = broadcastsArray[broadcastIdx];
                    // Per the casts here, the item's F field holds ReceiverEntry objects and its m
                    // field holds the Intent to deliver.
                    final int registeredCount = ((ArrayList) broadcastItem.F).size();
                    for (int componentIdx = 0; componentIdx < registeredCount; componentIdx++) {
                        final ReceiverEntry receiverEntry = (ReceiverEntry)
                                ((ArrayList) broadcastItem.F).get(componentIdx);
                        // Disabled entries are skipped but stay in the item's list.
                        if (!receiverEntry.disabled) {
                            receiverEntry.receiver.onReceive(deliveryContext.context,
                                (Intent) broadcastItem.m);
                        }
                    }
                }
            }
        } else {
            super.handleMessage(message);
        }
    }

    /**
     * Kind 0. The dialog is held weakly, so a queued message does not keep it reachable, and get()
     * can return null by the time a click is delivered.
     */
    public MessageHandler(DialogInterface dialogInterface) {
        this.kind = 0;
        this.target = new WeakReference(dialogInterface);
    }

    @Override
    public final void handleMessage(Message message) {
        int kind = this.kind;

        switch(kind) {
            // Kinds 17 to 19 ignore the message contents and run a runnable that receives this
            // handler on the target activity's UI thread.
            case 19:
                ToolRunnable toolRunnable1 = new ToolRunnable(this, 5);
                ((Clock_Activity) this.target).runOnUiThread(toolRunnable1);
                break;
            case 18:
                ToolRunnable toolRunnable = new ToolRunnable(this, 2);
                ((Shop) this.target).runOnUiThread(toolRunnable);
                break;
            case 17:
                ResultRunnable resultRunnable = new ResultRunnable(this, 4);
                ((MugurthamEntryPage) this.target).runOnUiThread(resultRunnable);
                break;
            case 16:
                // what 4 shows the popup keyboard for the pressed key, 3 keeps refreshing the key
                // preview, 2 hides the preview and 1 repeats a key with arg1; any other what value
                // does nothing.
                switch (message.what) {
                    case 4:
                        KeyboardView keyboardView = (KeyboardView) this.target;
                        MotionEvent event = (MotionEvent) message.obj;

                        int mPopupLayout = keyboardView.popupLayoutId;
                        // The popup appears only if a popup layout is set and the pressed index
                        // lies within keys; otherwise this message has no effect.
                        if (mPopupLayout != 0 && keyboardView.pressedKeyIndex >= 0 && keyboardView.pressedKeyIndex < keyboardView.keys.length) {
                            Key popupKey = keyboardView.keys[keyboardView.pressedKeyIndex];
                            // Keys with no popup resource get no popup.
                            if (popupKey.popupResId != 0) {
                                // Popup views are cached per key in popupViews, so each key's
                                // popup is inflated, wired and measured only on its first use;
                                // later presses reuse it.
                                keyboardView.popupView = (View) keyboardView.popupViews.get(popupKey);

                                if (keyboardView.popupView == null) {
                                    HashMap popupViews;
                                    LayoutInflater inflater = (LayoutInflater) keyboardView
                                            .getContext().getSystemService(
                                                    Context.LAYOUT_INFLATER_SERVICE);
                                    keyboardView.popupView = inflater.inflate(mPopupLayout,
                                            null);
                                    keyboardView.popupKeyboardView = (KeyboardView) keyboardView.popupView
                                            .findViewById(R.id.keyboardView);
                                    View closeButton = keyboardView.popupView
                                                .findViewById(R.id.closeButton);
                                    // The close button is optional in the popup layout.
                                    if (null != closeButton) {closeButton.setOnClickListener(keyboardView); }
                                    keyboardView.popupKeyboardView.setOnKeyboardActionListener(
                                            new KeyboardActionListener(keyboardView, 8));

                                    KeyboardLayout keyboard;
                                    // With popupCharacters set, the popup keyboard is built in
                                    // code from those characters; otherwise the key's popup
                                    // resource alone defines its keys.
                                    if (popupKey.popupCharacters != null) {
                                        // Lays the popup characters out in rows no wider than the display.
                                        CharSequence characters = popupKey.popupCharacters;
                                        Context context = keyboardView.getContext();
                                        int horizontalPadding = keyboardView.getPaddingLeft()
                                                + keyboardView.getPaddingRight();
                                        keyboard = new KeyboardLayout(context, popupKey.popupResId);
                                        // totalWidth starts at zero and grows to the right edge of
                                        // the widest line reached.
                                        keyboard.totalWidth = 0;
                                        KeyRow row = new KeyRow();
                                        row.keys = new ArrayList<>();
                                        row.keyboard = keyboard;
                                        row.defaultHeight = keyboard.defaultHeight;
                                        row.defaultWidth = keyboard.defaultWidth;
                                        row.defaultHorizontalGap = keyboard.defaultHorizontalGap;
                                        row.verticalGap = keyboard.defaultVerticalGap;
                                        row.rowEdgeFlags = 12;
                                        int y = 0;
                                        int column = 0;
                                        int x = 0;
                                        for (int index = 0; index < characters.length(); index++) {
                                            char character = characters.charAt(index);
                                            // Wraps when the next key would pass displayWidth once
                                            // padding is counted. For example, with defaultWidth
                                            // 50, padding 20, displayWidth 200 and keys 50 wide
                                            // with no gap, keys go at x 0, 50 and 100. At x 150
                                            // the check gives 50+150+20=220>200, so the fourth key
                                            // starts a new line at x 0, and y grows by
                                            // defaultHeight plus defaultVerticalGap.
                                            if (column >= Integer.MAX_VALUE
                                                    || keyboard.defaultWidth + x + horizontalPadding > keyboard.displayWidth) {
                                                y += keyboard.defaultVerticalGap + keyboard.defaultHeight;
                                                column = 0;
                                                x = 0;
                                            }
                                            KeyParams params = new KeyParams();
                                            params.keyboard = keyboard;
                                            params.width = row.defaultWidth;
                                            params.gap = row.defaultHorizontalGap;
                                            Key characterKey = new Key(params);
                                            // Despite the field names, these receive the running
                                            // left x and top y of the key's slot.
                                            characterKey.centerX = x;
                                            characterKey.centerY = y;
                                            characterKey.label = String.valueOf(character);
                                            // Each key sends the code of its own character.
                                            characterKey.codes = new int[]{character};
                                            column++;
                                            x += characterKey.width + characterKey.gap;
                                            keyboard.keys.add(characterKey);
                                            row.keys.add(characterKey);
                                            if (x > keyboard.totalWidth) {
                                                keyboard.totalWidth = x;
                                            }
                                        }
                                        // y is the top of the last line, so one key height is
                                        // added to cover it.
                                        keyboard.totalHeight = y + keyboard.defaultHeight;
                                        // All keys go into this one row object even when they wrap
                                        // onto several lines.
                                        keyboard.rows.add(row);
                                    } else {
                                        keyboard = new KeyboardLayout(
                                                keyboardView.getContext(), popupKey.popupResId);
                                    }
                                    keyboardView.popupKeyboardView.setKeyboard(keyboard);
                                    keyboardView.popupKeyboardView.setPopupParent(keyboardView);
                                    // Measured with AT_MOST the keyboard view's size; the measured
                                    // size drives the placement and window size below.
                                    keyboardView.popupView.measure(
                                            View.MeasureSpec.makeMeasureSpec(keyboardView.getWidth(),
                                                    View.MeasureSpec.AT_MOST),
                                            View.MeasureSpec.makeMeasureSpec(keyboardView.getHeight(),
                                                    View.MeasureSpec.AT_MOST));
                                    popupViews = keyboardView.popupViews;
                                    popupViews.put(popupKey, keyboardView.popupView);
                                } else
                                    keyboardView.popupKeyboardView = (KeyboardView) keyboardView.popupView
                                            .findViewById(R.id.keyboardView);
                                int[] windowLocation = keyboardView.windowLocation;
                                keyboardView.getLocationInWindow(windowLocation);

                                // These steps put the popup's right edge at the key's right edge
                                // and its bottom at the key's top. For example, a key at x 100 and
                                // 50 wide with a 200-wide popup and no left padding gives popupX
                                // 100+50-200=-50.
                                keyboardView.popupX = popupKey.centerX + keyboardView.getPaddingLeft();
                                keyboardView.popupY = popupKey.centerY + keyboardView.getPaddingTop();
                                keyboardView.popupX += popupKey.width - keyboardView.popupView.getMeasuredWidth();
                                keyboardView.popupY -= keyboardView.popupView.getMeasuredHeight();
                                int i = keyboardView.popupX + keyboardView.popupView.getPaddingRight() + windowLocation[0];
                                int j = keyboardView.popupY + keyboardView.popupView.getPaddingBottom() + windowLocation[1];
                                // The x offset given to the popup keyboard is clamped at 0.
                                keyboardView.popupKeyboardView.setPopupOffset((i < 0) ? 0 : i, j);
                                KeyboardView popupKeyboardView = keyboardView.popupKeyboardView;
                                KeyboardLayout keyboard= keyboardView.keyboardLayout;
                                // Popup keys are enabled only while the main keyboard is shifted;
                                // with no main layout, shifted stays false.
                                boolean shifted = false;
                                if (null != keyboard) {
                                    shifted = keyboard.shifted;
                                }
                                KeyboardLayout popupKeyboard = popupKeyboardView.keyboardLayout;
                                if (null != popupKeyboard) {
                                    for (Key key : popupKeyboard.keyArray) {
                                        if (null != key) {key.enabled = shifted; }
                                    }
                                    // Keys are redrawn only when the shift state actually changes.
                                    if (popupKeyboard.shifted != shifted) {
                                        popupKeyboard.shifted = shifted;
                                        popupKeyboardView.invalidateAllKeys();
                                    }
                                }
                                PopupWindow popupWindow = keyboardView.popupWindow;
                                popupWindow.setContentView(keyboardView.popupView);
                                popupWindow.setWidth(keyboardView.popupView.getMeasuredWidth());
                                popupWindow.setHeight(keyboardView.popupView.getMeasuredHeight());
                                // Positioned at window coordinates i and j, with gravity 0.
                                popupWindow.showAtLocation(keyboardView, 0, i, j);
                                keyboardView.popupShowing = true;
                                keyboardView.invalidateAllKeys();
                                keyboardView.popupActive = true;
                                keyboardView.scheduleRepeat (-1);

                            }
                        }
                        break;
                    case 3:
                        KeyboardView mKeyboardView = (KeyboardView) this.target;
                        int[] tmpLocation = KeyboardView.tmpLocation;
                        Key key = mKeyboardView.keys[mKeyboardView.currentKeyIndex];
                        mKeyboardView.showPreview(mKeyboardView.pressedKeyIndex, key.centerX, key.centerY, mKeyboardView.longPressTimeout);
                        // Posting another what-3 message 50 ms later makes this a repeating loop
                        // that stops only when such messages are removed from the queue.
                        Message msg = Message.obtain(this, 3);
                        this.sendMessageDelayed(msg, 50);
                        break;
                    case 2:
                        ((KeyboardView) this.target).previewView.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        ((KeyboardView) this.target).repeatKey(message.arg1);
                        break;
                }
                break;
            case 15:
                // Kinds 13 to 15 run their ActivityTask directly on this handler's thread instead
                // of posting it to a UI thread.
                ActivityTask aTask = new ActivityTask(this, 19);
                aTask.run();
                break;
            case 14:
                ActivityTask aTask1 = new ActivityTask(this, 18);
                aTask1.run();
                break;
            case 13:
                ActivityTask aTask2 = new ActivityTask(this, 17);
                aTask2.run();
                break;
            case 12:
                ActivityTask aTask3 = new ActivityTask(this, 10);
                ((Virathalu_Activity) this.target).runOnUiThread(aTask3);
                break;
            case 11:
                ((Tharapalngal_kanakida) this.target).runOnUiThread(new ActivityTask(this, 9));
                break;
            case 10:
                // Kind 10 passes the Set_Fragment target as the Toast's Context.
                Toast toast = Toast.makeText((Set_Fragment) this.target, "Backup done successfully!", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                break;
            case 9:
                DispatchRunnable uiActionRunnable = new DispatchRunnable(this, 23);
                ((ScreenHolder) this.target).activity.runOnUiThread(uiActionRunnable);
                break;
            case 8:
                DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 22);
                ((ActivityHolder) this.target).activity.runOnUiThread(dispatchRunnable);
                break;
            case 7:
                // Kinds 6 and 7 pass the message itself into the task, unlike the other UI-thread
                // kinds.
                UiTask uiTask = new UiTask(this, message, 4);
                ((Main_Indexing1) this.target).runOnUiThread(uiTask);
                break;
            case 6:
                UiTask uiTask1 = new UiTask(this, message, 3);
                ((Launcher_Activity) this.target).runOnUiThread(uiTask1);
                break;
            case 5:
                // Throws if message is null, before the target is cast.
                Intrinsics.checkNotNullParameter(message, "msg");
                Activity activity = (App_search_Activity1) this.target;
                activity.runOnUiThread(new FirebaseRegistrationRunnable(message, activity, 12));
                break;
            case 4:
                yq1 pb = null;
                zq1 codec = (zq1) this.target;
                // what 0 queues a plain input buffer, 1 queues a secure one with its CryptoInfo, 2
                // calls codec.e.o(), and any other value is recorded as an IllegalStateException
                // whose message is the what value.
                switch (message.what) {
                    case 0:
                        pb = (yq1) message.obj;
                        int index = pb.a;
                        int size = pb.b;
                        long presentationTimeUs = pb.d;
                        int flags = pb.e;

                        // A RuntimeException from queueing is caught and kept in codec.d unless it
                        // already holds one, so it never propagates out of handleMessage.
                        try {
                            // The data always starts at offset 0 in the buffer.
                            codec.a.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                        } catch (RuntimeException ex) {
                            codec.d.compareAndSet(null, ex);
                        }
                        break;

                    case 1:
                        pb = (yq1) message.obj;
                        index = pb.a;
                        MediaCodec.CryptoInfo cryptoInfo = pb.c;
                        long presentationTimeUs1 = pb.d;
                        int flags1 = pb.e;

                        try {
                            // Secure queueing is serialised on the static lock zq1.h, which all
                            // zq1 instances share.
                            synchronized (zq1.h) {
                                codec.a.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs1, flags1);
                            }
                        } catch (RuntimeException ex) {
                            codec.d.compareAndSet(null, ex);
                        }
                        break;

                    case 2:
                        codec.e.o();
                        break;

                    default:
                        AtomicReference atomicReference1 = codec.d;
                        int codeValue = message.what;
                        String exceptionMessage = String.valueOf(codeValue);
                        IllegalStateException exception = new IllegalStateException(exceptionMessage);
                        // compareAndSet keeps only the first recorded error; later ones are
                        // dropped.
                        atomicReference1.compareAndSet(null, exception);
                        break;
                }
                // Only what 0 and 1 set pb. Their parameter object then goes back to the shared
                // static deque zq1.g under that deque's lock, for reuse.
                if (pb != null) {
                    ArrayDeque bufferPool = zq1.g;
                    synchronized (bufferPool) {
                        bufferPool.add(pb);
                    }
                    break;
                }
                break;
            case 3:
                // While ExceptionReporter reports this handler as reported, messages are dropped;
                // any Throwable in the work below goes to ExceptionReporter.handleThrowable rather
                // than out of handleMessage.
                if (ExceptionReporter.isReported(this)) {
                    break;
                }
                try {
                    ServiceResultDelegate deleg = (ServiceResultDelegate) this.target;
                    // A reply whose what differs from requestCode is ignored, and the service
                    // stays bound.
                    if (message.what == deleg.requestCode) {
                        Bundle extras= message.getData();
                        String errorType = extras.getString("com.facebook.platform.status.ERROR_TYPE");
                        // Any error type yields a null result; otherwise the whole data bundle is
                        // passed on.
                        if (errorType != null) {deleg.handleResult((Bundle)null);
                        } else {deleg.handleResult(extras); }
                        try {
                            // Unbinds after the first matching reply. unbindService throws
                            // IllegalArgumentException when the connection is not registered, and
                            // that is ignored.
                            deleg.context.unbindService(deleg);
                        } catch (IllegalArgumentException e) {
                            // Ignore.
                        }
                    }
                } catch (Throwable e) {
                    ExceptionReporter.handleThrowable(this, e);
                }
                break;
            case 2:
                dispatchBroadcasts(message);
                break;
            case 1:
                // Kind 1 never returns normally. For what 1, 2 and 3 it calls TextUtils2.fail and
                // then throws null, which raises a NullPointerException if fail returns; any other
                // what throws a RuntimeException naming the message.
                if (message.what == 1) {
                    TextUtils2.fail(this.target);
                    throw null;
                }
                if (message.what == 2) {
                    TextUtils2.fail(this.target);
                    throw null;
                }
                if (message.what != 3) {
                    throw new RuntimeException("Unknown message " + message);
                }
                TextUtils2.fail(this.target);
                throw null;
            case 0:
                // -1, -2 and -3 are DialogInterface's positive, negative and neutral button ids,
                // so the listener in obj is called with the weakly held dialog and that id. what 1
                // dismisses the dialog in obj, and other values are ignored.
                if (message.what == -3 || message.what == -2 || message.what == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick(
                            (DialogInterface) ((WeakReference) this.target).get(),
                            message.what);
                } else if (message.what == 1) {
                    ((DialogInterface) message.obj).dismiss();
                }
                break;
            default:
                // Any kind without its own case, such as 20, posts a ToolRunnable to a new Handler
                // on the main looper.
                ToolRunnable toolRunnable2 = new ToolRunnable(this, 8);
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).post(toolRunnable2);
                break;
        }
    }
}
