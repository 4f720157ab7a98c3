/*
 * Holds the state for building an alert dialog: title, message, icon, custom view, list and three
 * buttons, along with layout resource ids read from the theme's alertDialogStyle attributes. The
 * constructor reads those attributes, creates a kind-0 MessageHandler for the dialog and requests
 * window feature 1 on it. setButton stores a button's text and wraps its listener in a Message
 * from that handler with the button id as what; once that message is sent to the handler, kind 0
 * calls the listener with the dialog. The static helpers search a view tree for text editors,
 * toggle scroll indicators, and resolve a custom view or placeholder into a ViewGroup.
 */
package app.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

public final class DialogController {
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public View customView;
    public int customViewLayoutId;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Drawable positiveButtonIcon;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Drawable negativeButtonIcon;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public Drawable neutralButtonIcon;
    public ListAdapter listAdapter;
    public AlertController$RecycleListView listView;

    public boolean scrollFlag = false;
    public int listPosition = 0;
    public int checkedItem = -1;
    public final BackClickListener buttonHandler = new BackClickListener(this, 1);

    public final Context context;
    public final AppDialog dialog;
    public final Window window;
    public final MessageHandler handler;
    public final int alertDialogLayout;
    public final int listLayout;
    public final int singleChoiceItemLayout;
    public final int listItemLayout;
    public final boolean showTitle;
    public final int buttonIconDimen;

    /**
     * Depth-first search that visits the last child first and returns true as soon as any view in
     * the tree reports itself as a text editor; a view that is neither an editor nor a group ends
     * its branch.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        } else if (!(view instanceof ViewGroup)) {
            return false;
        } else {
            ViewGroup viewGroup = (ViewGroup) view;

            for (int i = viewGroup.getChildCount(); i > 0; ) {
                View child = viewGroup.getChildAt(--i);
                if (containsTextEditor(child)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Visibility 0 is VISIBLE and 4 is INVISIBLE, so each arrow shows only while the container can
     * scroll that way (-1 up, 1 down); null arrows are skipped.
     */
    public static void manageScrollIndicators(View scrollContainer, View up, View down) {
        if (null != up) {
            int visibilityUp= 4;
            if (scrollContainer.canScrollVertically(-1)) {visibilityUp = 0; }
            up.setVisibility(visibilityUp);
        }
        if (null != down) {
            int visDown= 4;
            if (scrollContainer.canScrollVertically(1)) {visDown = 0; }
            down.setVisibility(visDown);
        }
    }

    /**
     * With no custom view, the placeholder is returned, inflated first if it is a ViewStub. With a
     * custom view, the placeholder is removed from its parent and the custom view is returned,
     * inflated first if it is a stub. Both paths cast to ViewGroup, so a view that is not a group
     * throws ClassCastException, while two nulls give null.
     */
    public static ViewGroup inflateCustomView(View customView, View placeholder) {
        View mView = customView;
        ViewGroup strongRef = null;
        if (null == mView) {
            if (placeholder instanceof ViewStub) {
                mView = ((ViewStub) placeholder).inflate();
            } else {
                mView = placeholder;
            }
            strongRef = (ViewGroup) mView;
        } else {
            if (null != placeholder) {
                ViewParent parent = placeholder.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(placeholder);
                }
            }
            ViewGroup mStrong = null;
            if (mView instanceof ViewStub) {
                mStrong = (ViewGroup) ((ViewStub) mView).inflate();
            } else {
                mStrong = (ViewGroup) mView;
            }
            strongRef = mStrong;
        }
        return strongRef;
    }

    public DialogController(Context context, AppDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        // Kind 0 handler that holds the dialog weakly; setButton builds its button messages from
        // it.
        this.handler = new MessageHandler(dialog);

        // Values come from the theme's alertDialogStyle; a missing resource id reads as 0 and a
        // missing showTitle as true.
        TypedArray a = context.obtainStyledAttributes(
                null, styles.StyleableIds.AlertDialog,
                styles.AttrIds.alertDialogStyle, 0);

        this.alertDialogLayout =  a.getResourceId(styles.StyleableIds.AlertDialog_android_layout, 0);

        a.getResourceId(styles.StyleableIds.AlertDialog_buttonPanelSideLayout, 0);

        this.listLayout =
                a.getResourceId(styles.StyleableIds.AlertDialog_listLayout, 0);

        a.getResourceId(styles.StyleableIds.AlertDialog_multiChoiceItemLayout, 0);

        this.singleChoiceItemLayout =
                a.getResourceId(styles.StyleableIds.AlertDialog_singleChoiceItemLayout, 0);

        this.listItemLayout =
                a.getResourceId(styles.StyleableIds.AlertDialog_listItemLayout, 0);

        this.showTitle = a.getBoolean(styles.StyleableIds.AlertDialog_showTitle, true);

        this.buttonIconDimen =
                a.getDimensionPixelSize(styles.StyleableIds.AlertDialog_buttonIconDimen, 0);

        // Recycled only after every value has been read; the array must not be used after this.
        a.recycle();
        // Window features have to be requested before the dialog's content is set, which is why
        // this happens during construction.
        dialog.supportRequestWindowFeature(1);
    }

    public final void setButton(int whichButton, CharSequence text,
                                DialogInterface.OnClickListener listener) {
        Message mListener = null;
        if (null != listener) {
            // obtainMessage(what, obj) puts the button id in what and the listener in obj, which
            // is the layout kind 0 of MessageHandler reads; a null listener leaves the message
            // null.
            mListener = this.handler.obtainMessage(whichButton, listener);
        }
        switch (whichButton) {
            case -3:
                // Setting a button's text also clears any icon stored for that button.
                this.neutralButtonText = text;
                this.neutralButtonMessage = mListener;
                this.neutralButtonIcon = null;
                return;
            case -2:
                this.negativeButtonText = text;
                this.negativeButtonMessage = mListener;
                this.negativeButtonIcon = null;
                return;
            case -1:
                this.positiveButtonText = text;
                this.positiveButtonMessage = mListener;
                this.positiveButtonIcon = null;
                return;
            default:
                // Only the ids -1, -2 and -3 are accepted.
                throw new IllegalArgumentException("Button does not exist");
        }
    }
}
