/*
 * Drives an on-screen custom keyboard view in place of the system soft keyboard and maps its key
 * codes to text. The activity constructor loads a KeyboardLayout, disables key previews, installs
 * a CallbackAdapter as the key listener and keeps the system keyboard hidden. bindEditText then
 * routes an edit field's focus, click, long-click and touch events to listener objects built
 * around this controller. The host constructor instead wraps a KeyboardHost and fills activity
 * lazily through resolveActivity. The kind field records which constructor ran and picks the
 * toString format.
 */
package keyboard;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.MergedTouchListener;
import androidx.appcompat.widget.KeyboardFocusListener;

import actions.LongClickListener;
import app.update.CallbackAdapter;
import hosts.KeyboardHost;
import hosts.KeyboardHostState;
import input.keyboard.KeyboardActionListener;
import input.keyboard.KeyboardLayout;
import app.listeners.ClickListener;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.custom_views.custom_keyboard.KeyboardView;

public final class TeluguKeyboardController {
    /**
     * Hides and disables the custom keyboard view.
     */
    public final void hideKeyboardView() {
        ((KeyboardView) keyboardView).setVisibility(View.GONE);
        ((KeyboardView) keyboardView).setEnabled(false);
    }

    /**
     * Holds an Activity after the activity constructor. In the host case it is null until
     * resolveActivity stores a KeyboardHostState, and toString reads it as an ErrorCorrectionLevel
     * when kind is 1.
     */
    public Object activity;
    /**
     * Either the KeyboardView found by id or the KeyboardHost passed in; toString reads it as a
     * Mode when kind is 1.
     */
    public final Object keyboardView;
    /**
     * Starts as an empty string in the activity constructor and null in the host one; toString
     * reads it as a Version.
     */
    public Object buffer;
    public int flags;
    /**
     * The CallbackAdapter used as the key action listener; it is created before the constructor
     * registers it on the view.
     */
    public Object listener;
    public static String keyCodeToText(int keyCode) {
        if (keyCode == '.') {
            return Character.toString((char) keyCode);
        }else if (keyCode == ',') {
            return Character.toString((char) keyCode);
        }else if (keyCode == '\n') {
            return Character.toString((char) keyCode);
        }

        int intCode = keyCode;
        if (intCode == -10001) {
            return "\u0c3e";
        } else if (intCode == -10002) {
            return "\u0c3f";
        } else if (intCode == -10003) {
            return "\u0c40";
        } else if (intCode == -10004) {
            return "\u0c41";
        } else if (intCode == -10005) {
            return "\u0c42";
        } else if (intCode == -10006) {
            return "\u0c43";
        } else if (intCode == -10007) {
            return "\u0c44";
        } else if (intCode == -10008) {
            return "\u0c46";
        } else if (intCode == -10009) {
            return "\u0c47";
        } else if (intCode == -10010) {
            return "\u0c48";
        } else if (intCode == -10011) {
            return "\u0c4a";
        } else if (intCode == -10012) {
            return "\u0c4b";
        } else if (intCode == -10013) {
            return "\u0c4c";
        } else if (intCode == -10014) {
            return "\u0c01";
        } else if (intCode == -10015) {
            return "\u0c02";
        } else if (intCode == -10016) {
            return "\u0c03";
        } else if (intCode == -10017) {
            return "\u0c4d";
        } else if (intCode == -10018) {
            return "\u0c05";
        } else if (intCode == -10019) {
            return "\u0c06";
        } else if (intCode == -10020) {
            return "\u0c07";
        } else if (intCode == -10021) {
            return "\u0c08";
        } else if (intCode == -10022) {
            return "\u0c09";
        } else if (intCode == -10023) {
            return "\u0c0a";
        } else if (intCode == -10024) {
            return "\u0c0b";
        } else if (intCode == -10025) {
            return "\u0c60";
        } else if (intCode == -10026) {
            return "\u0c0c";
        } else if (intCode == -10027) {
            return "\u0c61";
        } else if (intCode == -10028) {
            return "\u0c0e";
        } else if (intCode == -10029) {
            return "\u0c0f";
        } else if (intCode == -10030) {
            return "\u0c10";
        } else if (intCode == -10031) {
            return "\u0c12";
        } else if (intCode == -10032) {
            return "\u0c13";
        } else if (intCode == -10033) {
            return "\u0c14";
        } else if (intCode == -10034) {
            return "\u0c15";
        } else if (intCode == -10035) {
            return "\u0c16";
        } else if (intCode == -10036) {
            return "\u0c17";
        } else if (intCode == -10037) {
            return "\u0c18";
        } else if (intCode == -10038) {
            return "\u0c39";
        } else if (intCode == -10039) {
            return "\u0c19";
        } else if (intCode == -10040) {
            return "\u0c1a";
        } else if (intCode == -10041) {
            return "\u0c1b";
        } else if (intCode == -10042) {
            return "\u0c1c";
        } else if (intCode == -10043) {
            return "\u0c1d";
        } else if (intCode == -10044) {
            return "\u0c1e";
        } else if (intCode == -10045) {
            return "\u0c1f";
        } else if (intCode == -10046) {
            return "\u0c20";
        } else if (intCode == -10047) {
            return "\u0c21";
        } else if (intCode == -10048) {
            return "\u0c22";
        } else if (intCode == -10049) {
            return "\u0c23";
        } else if (intCode == -10050) {
            return "\u0c24";
        } else if (intCode == -10051) {
            return "\u0c25";
        } else if (intCode == -10052) {
            return "\u0c26";
        } else if (intCode == -10053) {
            return "\u0c27";
        } else if (intCode == -10054) {
            return "\u0c28";
        } else if (intCode == -10055) {
            return "\u0c2a";
        } else if (intCode == -10056) {
            return "\u0c2b";
        } else if (intCode == -10057) {
            return "\u0c2c";
        } else if (intCode == -10058) {
            return "\u0c2d";
        } else if (intCode == -10059) {
            return "\u0c2e";
        } else if (intCode == -10060) {
            return "\u0c2f";
        } else if (intCode == -10061) {
            return "\u0c30";
        } else if (intCode == -10062) {
            return "\u0c31";
        } else if (intCode == -10063) {
            return "\u0c32";
        } else if (intCode == -10064) {
            return "\u0c33";
        } else if (intCode == -10065) {
            return "\u0c35";
        } else if (intCode == -10066) {
            return "\u0c36";
        } else if (intCode == -10067) {
            return "\u0c37";
        } else if (intCode == -10068) {
            return "\u0c38";
        } else {
            return "";
        }
    }
    /**
     * Shows the custom keyboard and hides the system soft keyboard.
     */
    public final void showKeyboard(View view) {
        ((KeyboardView) keyboardView).setVisibility(View.VISIBLE);
        ((KeyboardView) keyboardView).setEnabled(true);


        // A null view skips hiding the system keyboard, because hideSoftInputFromWindow needs that
        // view's window token; the custom view is still shown and enabled.
        if (view != null) {
            // keep the system soft keyboard out of the way
            InputMethodManager imm = (InputMethodManager) ((Activity)activity)
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }
    /**
     * Lazily fills activity in the host case: while it is null, the KeyboardHost held in
     * keyboardView is prepared and its state is stored. Casting null succeeds, so the check works
     * before anything is set, and later calls do nothing.
     */
    public final void resolveActivity() {
        if ((KeyboardHostState) activity == null) {
            KeyboardHost host =(KeyboardHost) keyboardView;
            host.prepare();
            activity = host.state;
        }
    }


    /**
     * Host-backed form: kind 0, no listener or buffer, and activity left null until
     * resolveActivity runs.
     */
    public TeluguKeyboardController(KeyboardHost host) {
        super();
        this.kind = 0;
        this.keyboardView = host;
        this.activity = null;
        this.buffer = null;
        this.flags = 0;
        this.listener = null;
    }
    /**
     * 0 for the host constructor and 2 for the activity constructor; 1 selects the matrix-style
     * toString.
     */
    public final int kind;


    /**
     * The activity layout must contain a KeyboardView under R.id.keyboardview, and id is handed to
     * KeyboardLayout. SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the system keyboard from opening for
     * the window.
     */
    public TeluguKeyboardController(Activity activity,int id) {
        super();
        kind = 2;
        this.buffer = "";
        this.flags = 0;
        this.listener = new CallbackAdapter(this,11);

        this.activity = activity;
        this.keyboardView =  (KeyboardView) activity.findViewById(R.id.keyboardview);
        ((KeyboardView) this.keyboardView).setKeyboard(new KeyboardLayout((Activity) this.activity, id));
        ((KeyboardView) this.keyboardView).setPreviewEnabled(false);
        ((KeyboardView) this.keyboardView).setOnKeyboardActionListener((KeyboardActionListener) listener);

        ((Activity) this.activity).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Each of the four listeners is built with this controller and its own numeric tag. The input
     * type is OR-ed with TYPE_TEXT_FLAG_NO_SUGGESTIONS so the field's existing class and flags
     * survive; for example, TYPE_CLASS_TEXT (1) becomes 1 | 0x80000.
     */
    public final void bindEditText(int resid) {
        AppCompatEditText editText = (AppCompatEditText) ((Activity) activity).findViewById(resid);

        // Use the custom keyboard for the given field
        editText.setOnFocusChangeListener(new KeyboardFocusListener(this,1));
        editText.setOnLongClickListener(new LongClickListener(this,14));
        editText.setOnClickListener(new ClickListener(this,3));
        editText.setOnTouchListener(new MergedTouchListener(this,5));

        int inType = editText.getInputType();
        editText.setInputType(inType | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @Override
    public final String toString() {
        // Only kind 1 has its own format. In that case the fields are read as a QR mode,
        // error-correction level, version, mask pattern and ByteMatrix, so they must hold those
        // types or the casts throw ClassCastException. Other kinds fall back to Object.toString.
        switch (this.kind) {
            case 1:
                // 0xC8 is 200 and only sets the builder's initial capacity.
                StringBuilder result = new StringBuilder(0xC8);
                result.append("<<\n");
                result.append(" mode: ");
                result.append((Mode) keyboardView);
                result.append("\n ecLevel: ");
                result.append((ErrorCorrectionLevel) activity);
                result.append("\n version: ");
                result.append((Version) buffer);
                result.append("\n maskPattern: ");
                result.append(flags);
                // A null matrix prints the literal "matrix: null" instead of the matrix's own
                // text.
                if ((ByteMatrix) listener == null) {
                    result.append("\n matrix: null\n");
                } else {
                    result.append("\n matrix:\n");
                    result.append((ByteMatrix) listener);
                }
                result.append(">>\n");
                return result.toString();
            default:
                return super.toString();
        }
    }}
