/*
 * Collects a user's name, mobile, email and a structured postal address on one screen. The click
 * intent extra picks the mode: the form is prefilled from the first stored user record for an
 * update, or left blank for an add. The state field is a text view fed from a searchable list that
 * getState downloads and state_list shows; the chosen name sits in its text and the id in its tag.
 * addDetails checks the trimmed fields in order and stops at the first failure with a toast, then
 * addUser posts them as add_address, stores the returned records under ARRAY_USER_DETAILS and
 * routes on the activity_from extra. Listener objects built in onCreate and state_list receive
 * this activity, and the public static entry points forward into private handlers.
 */
package brinoria.diya_library.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import app.adapters.NumberParser;
import app.callback.CallbackDispatcher;

import com.google.android.material.datepicker.MultiScreenClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import listeners.UpiAppAdapter;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.activity.DiyaActivityPlaceOrder;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.pojo.DiyaStateList;
import brinoria.diya_library.pojo.DiyaStatePojo;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.search_dialog.ContactSearchDialogCompat;
import brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All screen state lives in instance fields shared by onCreate, the static handlers and the
 * Retrofit callbacks. The callbacks run after addUser or getState have returned, so they reach
 * back into the activity through the getters rather than through local variables.
 */
public final class DiyaActivityUserReg extends AppCompatActivity {
    
    /**
     * Reads and writes the stored keys ARRAY_USER_DETAILS, USER_ID, USER_MOBILE and USER_NAME. It
     * is created in the constructor, so it can be used before onCreate, unlike the views.
     */
    private DiyaSharedPreference diyaSharedPreference;
    /**
     * Built from DiyaRetrofitInstance in onCreate, so it is null before then; addUser and getState
     * both send their requests through it.
     */
    private DiyaAPIInterface diyaApiInterface;
    /**
     * Works as the state picker. Its text holds the shown state name, which addDetails checks for
     * blankness, and its tag holds the state id as a string, which addUser sends as state. The
     * update branch of onCreate and applySelectedState write both together.
     */
    public TextView state_spinner;
    /**
     * Bound in onCreate; addDetails and addUser read them with String.valueOf, so an empty field
     * gives an empty string rather than null.
     */
    public AppCompatEditText editTextName, editTextMobile, editTextEmail, editTextDoor, editTextStreet, editTextTwon, editTextDistrict, editTextAddress, editTextPincode, editTextMobilealter;
    /**
     * Empty for an add; in update mode it is the id of the first stored record. addUser sends it
     * unchanged as edit_id.
     */
    private String edit_id ="";
    /**
     * Copied from the first stored record in both modes; addUser takes user_id from the USER_ID
     * preference instead of this field.
     */
    private String user_id ="";
    /**
     * Decoded from ARRAY_USER_DETAILS in onCreate and refilled from the server reply in addUser;
     * index 0 is treated as the current user everywhere in this class.
     */
    private ArrayList<DiyaOtpCheck.UserDtail> arrayListUser ;

    public TextView text_add;
    /**
     * Overwritten from intent extras in onCreate. getStringExtra gives null for a missing extra,
     * which puts click into update mode and makes activity_from match no route after a save.
     */
    private String click = "",activity_from = "";
    private Toolbar toolbar;
    /**
     * Cache of the states from the last successful getState. A non-empty list lets a later spinner
     * tap show the dialog without another request.
     */
    private ArrayList<DiyaStatePojo> state_arrayList;
    /**
     * Set to 1 by the first spinner tap; when a getState reply arrives, the dialog opens only if
     * this is still 1.
     */
    private int click_val;

    /**
     * Public static forwarder to the private applySelectedState, with the activity passed in as
     * its first argument.
     */
    public static void onStateSelected(DiyaActivityUserReg reg, BaseSearchDialogCompat dialog, DiyaStatePojo item, int index) {
        applySelectedState(reg, dialog, item, index);
    }

    /**
     * Public static forwarder to handleStateSpinnerClick, with the activity passed in.
     */
    public static void onStateSpinnerClick(DiyaActivityUserReg reg, View view) {
        handleStateSpinnerClick(reg, view);
    }

    /**
     * Public static forwarder to handleAddressTouch; its boolean is returned unchanged as the
     * touch-consumed result.
     */
    public static boolean onAddressTouch(DiyaActivityUserReg reg, View view, MotionEvent event) {
        return handleAddressTouch(reg, view, event);
    }


    /**
     * Repeats the defaults of the field initializers; the views, toolbar and API interface stay
     * null until onCreate runs.
     */
    public DiyaActivityUserReg() {
        diyaSharedPreference = new DiyaSharedPreference();
        activity_from = "";
        click = "";
        user_id = "";
        edit_id = "";
        state_arrayList = new ArrayList<>();
        arrayListUser = new ArrayList<>();
    }

    /**
     * Binds the views, reads the click and activity_from extras and prepares one of two modes. Any
     * click other than add, null included, loads the first stored user into the fields for an
     * update. Add clears the fields but still reads the stored list to copy a user id. Both
     * branches decode ARRAY_USER_DETAILS and call get(0), so both expect at least one stored
     * record.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_user_reg);
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is present here because setSupportActionBar was just given the toolbar;
        // taps on the up arrow arrive in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);
        text_add = findViewById(R.id.text_add);
        editTextName = findViewById(R.id.editTextName);
        editTextMobile = findViewById(R.id.editTextMobile);
        editTextMobilealter = findViewById(R.id.editTextMobilealter);
        editTextEmail = findViewById(R.id.editTextEmail);
        editTextAddress = findViewById(R.id.editTextAddress);
        editTextPincode = findViewById(R.id.editTextPincode);
        editTextDoor = findViewById(R.id.editTextDoor);
        editTextStreet = findViewById(R.id.editTextStreet);
        editTextTwon = findViewById(R.id.editTextTwon);
        editTextDistrict = findViewById(R.id.editTextDistrict);
        state_spinner = findViewById(R.id.state_spinner);
        Intent intent = getIntent();
        // With no intent, click keeps its empty default, and since only "add" selects the add
        // branch the screen then opens in update mode.
        if (intent != null) {
            click = intent.getStringExtra("click");
            activity_from = intent.getStringExtra("activity_from");
        }
        editTextAddress.setOnTouchListener(new UpiAppAdapter(this, 3));

        // Objects.equals handles a null click without throwing and treats it as not add.
        if (!Objects.equals(click, "add")) {
            getSupportActionBar().setTitle(("Update User Details"));
            text_add.setText("Update");
            Gson gson = new Gson();
            String storedJson = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS");
            // The anonymous TypeToken subclass carries the full generic type, so Gson builds
            // UserDtail entries instead of generic maps.
            Object parsed = gson.fromJson(storedJson, new TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {
            }.getType());
            arrayListUser = (ArrayList) parsed;
            StringBuilder sb = new StringBuilder();
            // Each value goes through a StringBuilder so that non-String values become text; a
            // null reference becomes the literal text null there. Email alone is mapped to an
            // empty string when null.
            sb.append(arrayListUser.get(0).getName());
            editTextName.setText(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(arrayListUser.get(0).getLoginMobile());
            editTextMobile.setText(sb2.toString());
            StringBuilder sb3 = new StringBuilder();
            sb3.append(arrayListUser.get(0).getMobile());
            editTextMobilealter.setText(sb3.toString());
            editTextEmail.setText(arrayListUser.get(0).getEmail() == null ? "" : arrayListUser.get(0).getEmail());
            StringBuilder sb4 = new StringBuilder();
            sb4.append(arrayListUser.get(0).getPincode());
            editTextPincode.setText(sb4.toString());
            StringBuilder sb5 = new StringBuilder();
            sb5.append(arrayListUser.get(0).getAddress());
            editTextAddress.setText(sb5.toString());
            StringBuilder sb6 = new StringBuilder();
            sb6.append(arrayListUser.get(0).getDoor_number());
            editTextDoor.setText(sb6.toString());
            StringBuilder sb7 = new StringBuilder();
            sb7.append(arrayListUser.get(0).getStreet());
            editTextStreet.setText(sb7.toString());
            StringBuilder sb8 = new StringBuilder();
            sb8.append(arrayListUser.get(0).getTown_city());
            editTextTwon.setText(sb8.toString());
            StringBuilder sb9 = new StringBuilder();
            sb9.append(arrayListUser.get(0).getDistrict());
            editTextDistrict.setText(sb9.toString());
            StringBuilder sb10 = new StringBuilder();
            sb10.append(arrayListUser.get(0).getState_name());
            // The name fills the visible text and the id the tag, so addUser can send the stored
            // state id even if the user never reopens the picker.
            state_spinner.setText(sb10.toString());
            StringBuilder sb11 = new StringBuilder();
            sb11.append(arrayListUser.get(0).getState_id());
            state_spinner.setTag(sb11.toString());
            StringBuilder sb12 = new StringBuilder();
            sb12.append(arrayListUser.get(0).getId());
            // A non-empty edit_id is what makes the later add_address request carry an existing
            // record id.
            edit_id = sb12.toString();
            StringBuilder sb13 = new StringBuilder();
            sb13.append(arrayListUser.get(0).getUser_id());
            user_id = sb13.toString();

        } else {
            // Add mode still decodes the stored list, only to copy the first record's user id at
            // the end of this branch.
            Gson gson = new Gson();
            String storedJson = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS");
            Object parsed = gson.fromJson(storedJson, new TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {
            }.getType());
            arrayListUser = (ArrayList) parsed;
            getSupportActionBar().setTitle(("Add User Details"));
            text_add.setText("Add");
            // The form fields are blanked, but state_spinner is not touched, so its text and tag
            // stay as the layout left them until a state is picked.
            editTextName.setText("");
            editTextMobile.setText("");
            editTextMobilealter.setText("");
            editTextEmail.setText("");
            editTextPincode.setText("");
            editTextAddress.setText("");
            editTextMobile.setText("");
            editTextDoor.setText("");
            editTextStreet.setText("");
            editTextTwon.setText("");
            editTextDistrict.setText("");
            editTextMobile.setEnabled(true);
            edit_id = "";
            user_id = "" + arrayListUser.get(0).getUser_id();
        }
        // Runs after both branches, so the mobile field is editable in either mode.
        editTextMobile.setEnabled(true);
        state_spinner.setOnClickListener(new MultiScreenClickListener(this, 13));
    }

    /**
     * Records that the user asked for the list, then either shows the cached states or downloads
     * them. Without a network neither happens and a toast is shown. After one non-empty download,
     * later taps reuse the cache; an empty reply leaves the cache empty, so the next tap requests
     * again.
     */
    private static void handleStateSpinnerClick(DiyaActivityUserReg diyaActivityUserReg, View v) {
        diyaActivityUserReg.click_val = 1;
        if (UseMe.isNetworkAvailable(v.getContext())) {
            if (diyaActivityUserReg.state_arrayList.size() != 0) {
                diyaActivityUserReg.state_list();
                return;
            }
            diyaActivityUserReg.getState(v.getContext());
        } else {
            UseMe.toast_center(v.getContext(), UseString.NET_CHECK);
        }
    }

    /**
     * While the address field has focus, the parent is told not to intercept touches, so drags go
     * to the field instead of the parent. 255 masks the action like MotionEvent.ACTION_MASK, and 8
     * is MotionEvent.ACTION_SCROLL; for that action interception is allowed again and the event is
     * consumed. Every other case returns false, so the field's own touch handling still runs.
     */
    private static boolean handleAddressTouch(DiyaActivityUserReg diyaActivityUserReg, View v, MotionEvent motionEvent) {
        if (diyaActivityUserReg.editTextAddress.hasFocus()) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((motionEvent.getAction() & 255) == 8) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        return false;
    }

    /**
     * The toolbar's up arrow has the id android.R.id.home and acts like back; the call still falls
     * through to super, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Checks the network first, then each required field in screen order, stopping at the first
     * problem with a toast that names it; addUser runs only when every check passes. Each field is
     * trimmed by hand, treating any char with code up to 32 as space.
     */
    public final void addDetails(View view) {
        boolean isNetworkAvailable = UseMe.isNetworkAvailable(view.getContext());
        String str = UseString.NET_CHECK;
        if (!isNetworkAvailable) {
            UseMe.toast_center(view.getContext(), str);
            return;
        }
        String text = String.valueOf(editTextName.getText());
        int length = text.length() - 1;
        int i = 0;
        boolean started = false;
        // skip whitespace at both ends, as String.trim() does
        while (i <= length) {
            // For "  ab " the scan moves i from 0 to 2, then lowers length from 4 to 3, leaving
            // bounds 2..3 around "ab". An empty string never enters the loop, leaving i at 0 and
            // length at -1.
            boolean isSpace = Integer.compare(text.charAt(!started ? i : length), 32) <= 0;
            if (started) {
                if (!isSpace) {
                    break;
                }
                length--;
            } else if (isSpace) {
                i++;
            } else {
                started = true;
            }
        }
        // trimmedLength is given the end index, 1, the text and the start index found above; a
        // result of 0 is treated as a blank name.
        if (NumberParser.trimmedLength(length, 1, text, i) == 0) {
            UseMe.toast_center(view.getContext(), "Enter Name");
            return;
        }
        String text2 = String.valueOf(editTextMobile.getText());
        int length2 = text2.length() - 1;
        int i2 = 0;
        boolean started2 = false;
        while (i2 <= length2) {
            boolean isSpace2 = Integer.compare(text2.charAt(!started2 ? i2 : length2), 32) <= 0;
            if (started2) {
                if (!isSpace2) {
                    break;
                }
                length2--;
            } else if (isSpace2) {
                i2++;
            } else {
                started2 = true;
            }
        }
        if (NumberParser.trimmedLength(length2, 1, text2, i2) == 0) {
            UseMe.toast_center(view.getContext(), "Enter Mobile Number");
            return;
        }
        // The mobile is trimmed a second time and its trimmedLength result must reach 10; the
        // check above only rejected a result of 0.
        String text3 = String.valueOf(editTextMobile.getText());
        int length3 = text3.length() - 1;
        int i3 = 0;
        boolean started3 = false;
        while (i3 <= length3) {
            boolean isSpace3 = Integer.compare(text3.charAt(!started3 ? i3 : length3), 32) <= 0;
            if (started3) {
                if (!isSpace3) {
                    break;
                }
                length3--;
            } else if (isSpace3) {
                i3++;
            } else {
                started3 = true;
            }
        }
        if (NumberParser.trimmedLength(length3, 1, text3, i3) < 10) {
            UseMe.toast_center(view.getContext(), "Enter Vaild Mobile Number");
            return;
        }
        String text4 = String.valueOf(editTextDoor.getText());
        int length4 = text4.length() - 1;
        int i4 = 0;
        boolean started4 = false;
        while (i4 <= length4) {
            boolean isSpace4 = Integer.compare(text4.charAt(!started4 ? i4 : length4), 32) <= 0;
            if (started4) {
                if (!isSpace4) {
                    break;
                }
                length4--;
            } else if (isSpace4) {
                i4++;
            } else {
                started4 = true;
            }
        }
        if (NumberParser.trimmedLength(length4, 1, text4, i4) == 0) {
            UseMe.toast_center(view.getContext(), "Enter Door Number, Flat Number, Building Name");
            return;
        }
        String text5 = String.valueOf(editTextStreet.getText());
        int length5 = text5.length() - 1;
        int i5 = 0;
        boolean started5 = false;
        while (i5 <= length5) {
            boolean isSpace5 = Integer.compare(text5.charAt(!started5 ? i5 : length5), 32) <= 0;
            if (started5) {
                if (!isSpace5) {
                    break;
                }
                length5--;
            } else if (isSpace5) {
                i5++;
            } else {
                started5 = true;
            }
        }
        if (NumberParser.trimmedLength(length5, 1, text5, i5) == 0) {
            UseMe.toast_center(view.getContext(), "Enter Street, Area, Sector, Village, Road Name, Colony");
            return;
        }
        String text6 = String.valueOf(editTextTwon.getText());
        int length6 = text6.length() - 1;
        int i6 = 0;
        boolean started6 = false;
        while (i6 <= length6) {
            boolean isSpace6 = Integer.compare(text6.charAt(!started6 ? i6 : length6), 32) <= 0;
            if (started6) {
                if (!isSpace6) {
                    break;
                }
                length6--;
            } else if (isSpace6) {
                i6++;
            } else {
                started6 = true;
            }
        }
        if (NumberParser.trimmedLength(length6, 1, text6, i6) == 0) {
            UseMe.toast_center(view.getContext(), "Enter Town/City");
            return;
        }
        String text7 = String.valueOf(editTextDistrict.getText());
        int length7 = text7.length() - 1;
        int i7 = 0;
        boolean started7 = false;
        while (i7 <= length7) {
            boolean isSpace7 = Integer.compare(text7.charAt(!started7 ? i7 : length7), 32) <= 0;
            if (started7) {
                if (!isSpace7) {
                    break;
                }
                length7--;
            } else if (isSpace7) {
                i7++;
            } else {
                started7 = true;
            }
        }
        if (NumberParser.trimmedLength(length7, 1, text7, i7) == 0) {
            UseMe.toast_center(view.getContext(), "Enter District");
            return;
        }
        // The state is checked through its shown text, not through the tag that addUser later
        // sends.
        String text8 = state_spinner.getText().toString();
        int length8 = text8.length() - 1;
        int i8 = 0;
        boolean started8 = false;
        while (i8 <= length8) {
            boolean isSpace8 = Integer.compare(text8.charAt(!started8 ? i8 : length8), 32) <= 0;
            if (started8) {
                if (!isSpace8) {
                    break;
                }
                length8--;
            } else if (isSpace8) {
                i8++;
            } else {
                started8 = true;
            }
        }
        if (NumberParser.trimmedLength(length8, 1, text8, i8) == 0) {
            UseMe.toast_center(view.getContext(), "Select State");
            return;
        }
        String text9 = String.valueOf(editTextPincode.getText());
        int length9 = text9.length() - 1;
        int i9 = 0;
        boolean started9 = false;
        while (i9 <= length9) {
            boolean isSpace9 = Integer.compare(text9.charAt(!started9 ? i9 : length9), 32) <= 0;
            if (started9) {
                if (!isSpace9) {
                    break;
                }
                length9--;
            } else if (isSpace9) {
                i9++;
            } else {
                started9 = true;
            }
        }
        if (NumberParser.trimmedLength(length9, 1, text9, i9) == 0) {
            UseMe.toast_center(view.getContext(), "Enter Pincode");
            return;
        }
        // Same two-step pattern as the mobile: after the non-zero check, the pincode result must
        // reach 6.
        String text10 = String.valueOf(editTextPincode.getText());
        int length10 = text10.length() - 1;
        int i10 = 0;
        boolean started10 = false;
        while (i10 <= length10) {
            boolean isSpace10 = Integer.compare(text10.charAt(!started10 ? i10 : length10), 32) <= 0;
            if (started10) {
                if (!isSpace10) {
                    break;
                }
                length10--;
            } else if (isSpace10) {
                i10++;
            } else {
                started10 = true;
            }
        }
        if (NumberParser.trimmedLength(length10, 1, text10, i10) < 6) {
            UseMe.toast_center(view.getContext(), "Enter Vaild Pincode");
            return;
        }
        // Email and the alternate mobile are not checked, and the alternate mobile is not sent to
        // the server by addUser.
        addUser(view.getContext());
    }

    /**
     * Clears the in-memory user list, shows a progress dialog, prints each trimmed field and then
     * posts the add_address request. Because the list is cleared before the call, it holds only
     * the returned records after a good reply and stays empty after a failed one.
     */
    private final void addUser(final Context appContext) {
        this.arrayListUser.clear();
        final ProgressDialog progressDialog = new ProgressDialog(appContext);
        progressDialog.setMessage("Adding...");
        // Not cancelable by the user, so each callback path has to dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The prints up to the request map are diagnostics only; each repeats the trim, and none
        // of their results feed the request.
        PrintStream printStream = System.out;
        StringBuilder sb = new StringBuilder();
        sb.append("== diya name ");
        String text = String.valueOf(this.editTextName.getText());
        int length = text.length() - 1;
        int i = 0;
        boolean started = false;
        // skip whitespace at both ends, as String.trim() does
        while (i <= length) {
            boolean isSpace = Integer.compare(text.charAt(!started ? i : length), 32) <= 0;
            if (started) {
                if (!isSpace) {
                    break;
                }
                length--;
            } else if (isSpace) {
                i++;
            } else {
                started = true;
            }
        }
        printStream.println(sb.append(text.subSequence(i, length + 1).toString()).toString());
        PrintStream printStream2 = System.out;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("== diya mobile ");
        String text2 = String.valueOf(this.editTextMobile.getText());
        int length2 = text2.length() - 1;
        int i2 = 0;
        boolean started2 = false;
        while (i2 <= length2) {
            boolean isSpace2 = Integer.compare(text2.charAt(!started2 ? i2 : length2), 32) <= 0;
            if (started2) {
                if (!isSpace2) {
                    break;
                }
                length2--;
            } else if (isSpace2) {
                i2++;
            } else {
                started2 = true;
            }
        }
        printStream2.println(sb2.append(text2.subSequence(i2, length2 + 1).toString()).toString());
        PrintStream printStream3 = System.out;
        StringBuilder sb3 = new StringBuilder();
        sb3.append("== diya email ");
        String text3 = String.valueOf(this.editTextEmail.getText());
        int length3 = text3.length() - 1;
        int i3 = 0;
        boolean started3 = false;
        while (i3 <= length3) {
            boolean isSpace3 = Integer.compare(text3.charAt(!started3 ? i3 : length3), 32) <= 0;
            if (started3) {
                if (!isSpace3) {
                    break;
                }
                length3--;
            } else if (isSpace3) {
                i3++;
            } else {
                started3 = true;
            }
        }
        printStream3.println(sb3.append(text3.subSequence(i3, length3 + 1).toString()).toString());
        PrintStream printStream4 = System.out;
        StringBuilder sb4 = new StringBuilder();
        sb4.append("== diya address ");
        String text4 = String.valueOf(this.editTextAddress.getText());
        int length4 = text4.length() - 1;
        int i4 = 0;
        boolean started4 = false;
        while (i4 <= length4) {
            boolean isSpace4 = Integer.compare(text4.charAt(!started4 ? i4 : length4), 32) <= 0;
            if (started4) {
                if (!isSpace4) {
                    break;
                }
                length4--;
            } else if (isSpace4) {
                i4++;
            } else {
                started4 = true;
            }
        }
        printStream4.println(sb4.append(text4.subSequence(i4, length4 + 1).toString()).toString());
        PrintStream printStream5 = System.out;
        StringBuilder sb5 = new StringBuilder();
        sb5.append("== diya pincode ");
        String text5 = String.valueOf(this.editTextPincode.getText());
        int length5 = text5.length() - 1;
        int i5 = 0;
        boolean started5 = false;
        while (i5 <= length5) {
            boolean isSpace5 = Integer.compare(text5.charAt(!started5 ? i5 : length5), 32) <= 0;
            if (started5) {
                if (!isSpace5) {
                    break;
                }
                length5--;
            } else if (isSpace5) {
                i5++;
            } else {
                started5 = true;
            }
        }
        printStream5.println(sb5.append(text5.subSequence(i5, length5 + 1).toString()).toString());
        PrintStream printStream6 = System.out;
        StringBuilder sb6 = new StringBuilder();
        sb6.append("== diya state name ");
        String text6 = this.state_spinner.getText().toString();
        int length6 = text6.length() - 1;
        int i6 = 0;
        boolean started6 = false;
        while (i6 <= length6) {
            boolean isSpace6 = Integer.compare(text6.charAt(!started6 ? i6 : length6), 32) <= 0;
            if (started6) {
                if (!isSpace6) {
                    break;
                }
                length6--;
            } else if (isSpace6) {
                i6++;
            } else {
                started6 = true;
            }
        }
        printStream6.println(sb6.append(text6.subSequence(i6, length6 + 1).toString()).toString());
        PrintStream printStream7 = System.out;
        StringBuilder sb7 = new StringBuilder();
        sb7.append("== diya state id ");
        // getTag().toString() needs a tag on the spinner; it comes from the update branch of
        // onCreate or from applySelectedState.
        String text7 = this.state_spinner.getTag().toString();
        int length7 = text7.length() - 1;
        int i7 = 0;
        boolean started7 = false;
        while (i7 <= length7) {
            boolean isSpace7 = Integer.compare(text7.charAt(!started7 ? i7 : length7), 32) <= 0;
            if (started7) {
                if (!isSpace7) {
                    break;
                }
                length7--;
            } else if (isSpace7) {
                i7++;
            } else {
                started7 = true;
            }
        }
        printStream7.println(sb7.append(text7.subSequence(i7, length7 + 1).toString()).toString());
        PrintStream printStream8 = System.out;
        StringBuilder sb8 = new StringBuilder();
        sb8.append("== diya user_id ");
        sb8.append((Object) this.diyaSharedPreference.getString(appContext, "USER_ID"));
        printStream8.println(sb8.toString());
        PrintStream printStream9 = System.out;
        printStream9.println("== diya edit_id " + this.edit_id);
        // The text fields go in trimmed. login_mobile and user_id come from stored preferences
        // rather than from the form, and primary is always the string 1.
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "add_address");
        StringBuilder sb9 = new StringBuilder();
        sb9.append("");
        String text8 = String.valueOf(this.editTextName.getText());
        int length8 = text8.length() - 1;
        int i8 = 0;
        boolean started8 = false;
        while (i8 <= length8) {
            boolean isSpace8 = Integer.compare(text8.charAt(!started8 ? i8 : length8), 32) <= 0;
            if (started8) {
                if (!isSpace8) {
                    break;
                }
                length8--;
            } else if (isSpace8) {
                i8++;
            } else {
                started8 = true;
            }
        }
        sb9.append(text8.subSequence(i8, length8 + 1).toString());
        hashMap.put("name", sb9.toString());
        // login_mobile is the stored USER_MOBILE, while the mobile entry below is the number typed
        // into the form.
        hashMap.put("login_mobile", "" + this.diyaSharedPreference.getString(this, "USER_MOBILE"));
        // String.trim strips the same chars, codes up to 32, as the hand-written loops used for
        // the other fields.
        hashMap.put("email", String.valueOf(this.editTextEmail.getText()).trim());
        StringBuilder sb10 = new StringBuilder();
        sb10.append("");
        String text9 = String.valueOf(this.editTextAddress.getText());
        int length9 = text9.length() - 1;
        int i9 = 0;
        boolean started9 = false;
        while (i9 <= length9) {
            boolean isSpace9 = Integer.compare(text9.charAt(!started9 ? i9 : length9), 32) <= 0;
            if (started9) {
                if (!isSpace9) {
                    break;
                }
                length9--;
            } else if (isSpace9) {
                i9++;
            } else {
                started9 = true;
            }
        }
        sb10.append(text9.subSequence(i9, length9 + 1).toString());
        hashMap.put("address", sb10.toString());
        StringBuilder sb11 = new StringBuilder();
        sb11.append("");
        String text10 = String.valueOf(this.editTextMobile.getText());
        int length10 = text10.length() - 1;
        int i10 = 0;
        boolean started10 = false;
        while (i10 <= length10) {
            boolean isSpace10 = Integer.compare(text10.charAt(!started10 ? i10 : length10), 32) <= 0;
            if (started10) {
                if (!isSpace10) {
                    break;
                }
                length10--;
            } else if (isSpace10) {
                i10++;
            } else {
                started10 = true;
            }
        }
        sb11.append(text10.subSequence(i10, length10 + 1).toString());
        hashMap.put("mobile", sb11.toString());
        StringBuilder sb12 = new StringBuilder();
        sb12.append("");
        String text11 = String.valueOf(this.editTextPincode.getText());
        int length11 = text11.length() - 1;
        int i11 = 0;
        boolean started11 = false;
        while (i11 <= length11) {
            boolean isSpace11 = Integer.compare(text11.charAt(!started11 ? i11 : length11), 32) <= 0;
            if (started11) {
                if (!isSpace11) {
                    break;
                }
                length11--;
            } else if (isSpace11) {
                i11++;
            } else {
                started11 = true;
            }
        }
        sb12.append(text11.subSequence(i11, length11 + 1).toString());
        hashMap.put("pincode", sb12.toString());
        StringBuilder sb13 = new StringBuilder();
        sb13.append("");
        String text12 = String.valueOf(this.editTextDoor.getText());
        int length12 = text12.length() - 1;
        int i12 = 0;
        boolean started12 = false;
        while (i12 <= length12) {
            boolean isSpace12 = Integer.compare(text12.charAt(!started12 ? i12 : length12), 32) <= 0;
            if (started12) {
                if (!isSpace12) {
                    break;
                }
                length12--;
            } else if (isSpace12) {
                i12++;
            } else {
                started12 = true;
            }
        }
        sb13.append(text12.subSequence(i12, length12 + 1).toString());
        hashMap.put("door_number", sb13.toString());
        StringBuilder sb14 = new StringBuilder();
        sb14.append("");
        String text13 = String.valueOf(this.editTextStreet.getText());
        int length13 = text13.length() - 1;
        int i13 = 0;
        boolean started13 = false;
        while (i13 <= length13) {
            boolean isSpace13 = Integer.compare(text13.charAt(!started13 ? i13 : length13), 32) <= 0;
            if (started13) {
                if (!isSpace13) {
                    break;
                }
                length13--;
            } else if (isSpace13) {
                i13++;
            } else {
                started13 = true;
            }
        }
        sb14.append(text13.subSequence(i13, length13 + 1).toString());
        hashMap.put("street", sb14.toString());
        StringBuilder sb15 = new StringBuilder();
        sb15.append("");
        String text14 = String.valueOf(this.editTextTwon.getText());
        int length14 = text14.length() - 1;
        int i14 = 0;
        boolean started14 = false;
        while (i14 <= length14) {
            boolean isSpace14 = Integer.compare(text14.charAt(!started14 ? i14 : length14), 32) <= 0;
            if (started14) {
                if (!isSpace14) {
                    break;
                }
                length14--;
            } else if (isSpace14) {
                i14++;
            } else {
                started14 = true;
            }
        }
        sb15.append(text14.subSequence(i14, length14 + 1).toString());
        hashMap.put("town_city", sb15.toString());
        StringBuilder sb16 = new StringBuilder();
        sb16.append("");
        String text15 = String.valueOf(this.editTextDistrict.getText());
        int length15 = text15.length() - 1;
        int i15 = 0;
        boolean started15 = false;
        while (i15 <= length15) {
            boolean isSpace15 = Integer.compare(text15.charAt(!started15 ? i15 : length15), 32) <= 0;
            if (started15) {
                if (!isSpace15) {
                    break;
                }
                length15--;
            } else if (isSpace15) {
                i15++;
            } else {
                started15 = true;
            }
        }
        sb16.append(text15.subSequence(i15, length15 + 1).toString());
        hashMap.put("district", sb16.toString());
        StringBuilder sb17 = new StringBuilder();
        sb17.append("");
        String text16 = this.state_spinner.getTag().toString();
        int length16 = text16.length() - 1;
        int i16 = 0;
        boolean started16 = false;
        while (i16 <= length16) {
            boolean isSpace16 = Integer.compare(text16.charAt(!started16 ? i16 : length16), 32) <= 0;
            if (started16) {
                if (!isSpace16) {
                    break;
                }
                length16--;
            } else if (isSpace16) {
                i16++;
            } else {
                started16 = true;
            }
        }
        sb17.append(text16.subSequence(i16, length16 + 1).toString());
        hashMap.put("state", sb17.toString());
        // Empty for an add, and the stored record id for an update.
        hashMap.put("edit_id", "" + this.edit_id);
        StringBuilder sb18 = new StringBuilder();
        sb18.append("");
        sb18.append((Object) this.diyaSharedPreference.getString(appContext, "USER_ID"));
        hashMap.put("user_id", sb18.toString());
        hashMap.put("primary", "1");
        StringBuilder sb19 = new StringBuilder();
        sb19.append("Response send: ");
        sb19.append(hashMap);
        // printStream9 is System.out, taken earlier for the edit_id line and reused here to print
        // the whole map.
        printStream9.println(sb19.toString());
        DiyaAPIInterface diyaAPIInterface = this.diyaApiInterface;
        Call<List<DiyaOtpCheck.UserDtail>> addUser = diyaAPIInterface.addUser(hashMap);
        addUser.enqueue(new Callback<List<DiyaOtpCheck.UserDtail>>() {
            @Override
            public void onFailure(Call<List<DiyaOtpCheck.UserDtail>> call, Throwable t) {
                call.cancel();
                progressDialog.dismiss();
                UseMe.toast_center(appContext, UseString.RESPONSE_MSG);
            }

            @Override
            public void onResponse(Call<List<DiyaOtpCheck.UserDtail>> call, Response<List<DiyaOtpCheck.UserDtail>> response) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Response : ");
                Gson gson = new Gson();
                stringBuilder.append(gson.toJson(response.body()));
                System.out.println(stringBuilder.toString());
                if (response.body() != null) {
                    List<DiyaOtpCheck.UserDtail> body = response.body();
                    System.out.println("== diya user_status " + body.get(0).getUser_status());
                    List<DiyaOtpCheck.UserDtail> body2 = response.body();
                    System.out.println("== diya user_status " + body2.get(0).getName());
                    ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = DiyaActivityUserReg.this.getArrayListUser();
                    List<DiyaOtpCheck.UserDtail> body3 = response.body();
                    // The list was cleared in addUser, so after addAll it mirrors the reply; a
                    // reply with two records leaves exactly those two.
                    arrayListUser.addAll(body3);
                    DiyaSharedPreference diyaSharedPreference = DiyaActivityUserReg.this.getDiyaSharedPreference();
                    Context context = appContext;
                    List<DiyaOtpCheck.UserDtail> body4 = response.body();
                    // USER_NAME is taken from the first returned record only.
                    diyaSharedPreference.putString(context, "USER_NAME", "" + body4.get(0).getName());
                    String json = gson.toJson(DiyaActivityUserReg.this.getArrayListUser());
                    // The whole list is encoded again under the key that onCreate reads, so the
                    // next opening of this screen shows the saved record.
                    DiyaActivityUserReg.this.getDiyaSharedPreference().putString(appContext, "ARRAY_USER_DETAILS", json);
                    progressDialog.dismiss();
                    // my_place_order opens DiyaActivityPlaceOrder and my_account opens
                    // DiyaMyAccount with activity_from set to home; both then finish this screen.
                    // Any other value, null included, leaves this screen open after the save.
                    if (Objects.equals(DiyaActivityUserReg.this.getActivity_from(), "my_place_order")) {
                        Intent intent = new Intent(DiyaActivityUserReg.this, DiyaActivityPlaceOrder.class);
                        
                        DiyaActivityUserReg.this.startActivity(intent);
                        DiyaActivityUserReg.this.finish();
                    } else if (Objects.equals(DiyaActivityUserReg.this.getActivity_from(), "my_account")) {
                        Intent intent2 = new Intent(DiyaActivityUserReg.this, DiyaMyAccount.class);
                        intent2.putExtra("activity_from", "home");
                        DiyaActivityUserReg.this.startActivity(intent2);
                        DiyaActivityUserReg.this.finish();
                    }
                } else {
                    progressDialog.dismiss();
                    UseMe.toast_center(appContext, UseString.RESPONSE_MSG);
                }
            }
        });
    }

    /**
     * Posts action get_state and rebuilds state_arrayList from the reply, turning each entry's id
     * and English name into a DiyaStatePojo. After the rebuild, the dialog opens only when
     * click_val is 1 and the list is not empty.
     */
    private final void getState(final Context appContext) {
        final ProgressDialog progressDialog = new ProgressDialog(appContext);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);
        progressDialog.show();
        HashMap<String, String> map = org.apache.commons.collections.StringCursorHelpers.hashMapOf("action", "get_state");
        DiyaAPIInterface diyaAPIInterface = this.diyaApiInterface;
        Call<List<DiyaStateList>> stateList = diyaAPIInterface.getStateList(map);
        stateList.enqueue(new Callback<List<DiyaStateList>>() {
            @Override
            public void onFailure(Call<List<DiyaStateList>> call, Throwable t) {
                progressDialog.dismiss();
                call.cancel();
                UseMe.toast_center(appContext, UseString.RESPONSE_MSG);
            }

            @Override
            public void onResponse(Call<List<DiyaStateList>> call, Response<List<DiyaStateList>> response) {
                if (response.body() != null) {
                    // Cleared before refilling, so a repeated fetch never duplicates states; a
                    // null body skips this and keeps the old cache.
                    DiyaActivityUserReg.this.getState_arrayList().clear();
                    List<DiyaStateList> body = response.body();
                    int size = body.size();
                    // Each pass prints status, id and English name, then keeps only the id and
                    // English name.
                    for (int i = 0; i < size; i++) {
                        PrintStream printStream2 = System.out;
                        StringBuilder sb = new StringBuilder();
                        sb.append("=== getCountry ");
                        List<DiyaStateList> body2 = response.body();
                        sb.append(body2.get(i).getStatus());
                        printStream2.println(sb.toString());
                        PrintStream printStream3 = System.out;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("=== getCountry ");
                        List<DiyaStateList> body3 = response.body();
                        sb2.append(body3.get(i).getId());
                        printStream3.println(sb2.toString());
                        PrintStream printStream4 = System.out;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("=== getCountry ");
                        List<DiyaStateList> body4 = response.body();
                        sb3.append(body4.get(i).getEnglish());
                        printStream4.println(sb3.toString());
                        List<DiyaStateList> body5 = response.body();
                        String id = body5.get(i).getId();
                        List<DiyaStateList> body6 = response.body();
                        DiyaStatePojo diyaStatePojo = new DiyaStatePojo(id, body6.get(i).getEnglish());
                        DiyaActivityUserReg.this.getState_arrayList().add(diyaStatePojo);
                    }
                    // The size check stops state_list from being called with an empty reply; it
                    // also guards against an empty list itself.
                    if (DiyaActivityUserReg.this.getClick_val() == 1 && DiyaActivityUserReg.this.getState_arrayList().size() != 0) {
                        DiyaActivityUserReg.this.state_list();
                    }
                }
                // Reached on both the null and the non-null body paths, so the dialog never stays
                // open after a reply.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Shows the searchable state dialog over the cached list. Both callers check that the list is
     * not empty before calling, and the guard here repeats that check. The selection callback
     * object is built with this activity and 14.
     */
    private void state_list() {
        if (!this.state_arrayList.isEmpty()) {
            new ContactSearchDialogCompat<>(
                    this,
                    "Select State",
                    "Search State",
                    null,
                    this.state_arrayList,
                    new CallbackDispatcher(this, 14)
            ).show();
        }
    }

    /**
     * Hides the keyboard, copies the picked name into the spinner text and its id, as a string,
     * into the tag, then closes the dialog. This keeps text and tag in step for addDetails and
     * addUser.
     */
    private static void applySelectedState(DiyaActivityUserReg diyaActivityUserReg, BaseSearchDialogCompat dialog, DiyaStatePojo item, int index) {
        UseMe.hideKeyboardFrom(diyaActivityUserReg, diyaActivityUserReg.state_spinner);
        TextView textView = diyaActivityUserReg.state_spinner;
        StringBuilder sb = new StringBuilder();
        sb.append(item.getState_name());
        textView.setText(sb.toString());
        TextView textView2 = diyaActivityUserReg.state_spinner;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(item.getState_id());
        textView2.setTag(sb2.toString());
        dialog.dismiss();
    }

    /**
     * Read by the addUser callback to choose where to go after a save.
     */
    public final String getActivity_from() {
        return this.activity_from;
    }

    /**
     * Returns the live list, not a copy; the addUser callback appends the reply to it through this
     * getter.
     */
    public final ArrayList<DiyaOtpCheck.UserDtail> getArrayListUser() {
        return this.arrayListUser;
    }

    public final String getClick() {
        return this.click;
    }

    /**
     * Read by the getState callback to decide whether to open the dialog.
     */
    public final int getClick_val() {
        return this.click_val;
    }

    public final DiyaAPIInterface getDiyaApiInterface() {
        return this.diyaApiInterface;
    }

    public final DiyaSharedPreference getDiyaSharedPreference() {
        return this.diyaSharedPreference;
    }

    public final AppCompatEditText getEditTextAddress() {
        return this.editTextAddress;
    }

    public final AppCompatEditText getEditTextDistrict() {
        return this.editTextDistrict;
    }

    public final AppCompatEditText getEditTextDoor() {
        return this.editTextDoor;
    }

    public final AppCompatEditText getEditTextEmail() {
        return this.editTextEmail;
    }

    public final AppCompatEditText getEditTextMobile() {
        return this.editTextMobile;
    }

    public final AppCompatEditText getEditTextMobilealter() {
        return this.editTextMobilealter;
    }

    public final AppCompatEditText getEditTextName() {
        return this.editTextName;
    }

    public final AppCompatEditText getEditTextPincode() {
        return this.editTextPincode;
    }

    public final AppCompatEditText getEditTextStreet() {
        return this.editTextStreet;
    }

    public final AppCompatEditText getEditTextTwon() {
        return this.editTextTwon;
    }

    /**
     * Empty in add mode; in update mode it is the record id that addUser sends.
     */
    public final String getEdit_id() {
        return this.edit_id;
    }

    /**
     * Returns the live cache that getState clears and refills.
     */
    public final ArrayList<DiyaStatePojo> getState_arrayList() {
        return this.state_arrayList;
    }

    public final TextView getState_spinner() {
        return this.state_spinner;
    }

    public final TextView getText_add() {
        return this.text_add;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final void setActivity_from(String str) {
        this.activity_from = str;
    }

    /**
     * Replaces the list reference; the next addUser clears and refills whichever list is set here.
     */
    public final void setArrayListUser(ArrayList<DiyaOtpCheck.UserDtail> arrayList) {
        this.arrayListUser = arrayList;
    }

    public final void setClick(String str) {
        this.click = str;
    }

    /**
     * Any value other than 1 stops a finished getState from opening the dialog.
     */
    public final void setClick_val(int i) {
        this.click_val = i;
    }

    public final void setDiyaApiInterface(DiyaAPIInterface diyaAPIInterface) {
        this.diyaApiInterface = diyaAPIInterface;
    }

    public final void setDiyaSharedPreference(DiyaSharedPreference diyaSharedPreference) {
        this.diyaSharedPreference = diyaSharedPreference;
    }

    public final void setEditTextAddress(AppCompatEditText appCompatEditText) {
        this.editTextAddress = appCompatEditText;
    }

    public final void setEditTextDistrict(AppCompatEditText appCompatEditText) {
        this.editTextDistrict = appCompatEditText;
    }

    public final void setEditTextDoor(AppCompatEditText appCompatEditText) {
        this.editTextDoor = appCompatEditText;
    }

    public final void setEditTextEmail(AppCompatEditText appCompatEditText) {
        this.editTextEmail = appCompatEditText;
    }

    public final void setEditTextMobile(AppCompatEditText appCompatEditText) {
        this.editTextMobile = appCompatEditText;
    }

    public final void setEditTextMobilealter(AppCompatEditText appCompatEditText) {
        this.editTextMobilealter = appCompatEditText;
    }

    public final void setEditTextName(AppCompatEditText appCompatEditText) {
        this.editTextName = appCompatEditText;
    }

    public final void setEditTextPincode(AppCompatEditText appCompatEditText) {
        this.editTextPincode = appCompatEditText;
    }

    public final void setEditTextStreet(AppCompatEditText appCompatEditText) {
        this.editTextStreet = appCompatEditText;
    }

    public final void setEditTextTwon(AppCompatEditText appCompatEditText) {
        this.editTextTwon = appCompatEditText;
    }

    /**
     * A non-empty value makes addUser send it as edit_id.
     */
    public final void setEdit_id(String str) {
        this.edit_id = str;
    }

    /**
     * Setting an empty list makes the next spinner tap download the states again.
     */
    public final void setState_arrayList(ArrayList<DiyaStatePojo> arrayList) {
        this.state_arrayList = arrayList;
    }

    /**
     * addDetails and addUser read the text and the tag from whatever view is set here.
     */
    public final void setState_spinner(TextView textView) {
        this.state_spinner = textView;
    }

    public final void setText_add(TextView textView) {
        this.text_add = textView;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * addUser does not read this field; it sends the USER_ID preference.
     */
    public final void setUser_id(String str) {
        this.user_id = str;
    }
}
