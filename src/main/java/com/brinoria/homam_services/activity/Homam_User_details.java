/*
 * Collects a user's name, family and address details, validates them, posts them to the server and
 * then opens the payment screen. onCreate reads session values (user id, mobile number, service
 * and language) and any saved profile from Homam_SharedPreference, prefills the form, and wires
 * the toolbar, submit button and state view through UserDetailsClickRouter. Choosing a state goes
 * through onSelectClick, which reuses the cached state list or fetches it with getState, and
 * state_list then opens a searchable dialog. onSubmitClick checks the fields in order and calls
 * userdetailsResponse, which sends the form, writes the returned profile back to preferences and
 * starts Homam_Payment_Activity.
 */
package com.brinoria.homam_services.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.model.Homam_Getstate;
import com.brinoria.homam_services.model.Homam_Getuserdetail_payment;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;
import com.brinoria.homam_services.search_dialog.Homam_ContactSearchDialogCompat;
import com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Activity that keeps its form views in fields, session values read in onCreate, and two lists
 * filled from server replies; the static handlers take the activity as a parameter and reach its
 * state through the getters and private fields.
 */
public final class Homam_User_details extends AppCompatActivity {
    public TextInputEditText Door_no;
    /**
     * Set to 1 by onSelectClick; getState's reply opens the state dialog only when this is 1, so a
     * fetch started from the picker shows its result once it arrives.
     */
    private int click_val;
    public TextInputEditText anothermobile;
    public TextInputEditText district;
    public TextInputEditText email;
    public TextInputEditText familymember1;

    public TextInputEditText familymember2;

    public TextInputEditText familymember3;
    public TextInputEditText gothram;

    /**
     * Read from the "language" preference and sent as "lang"; userdetailsResponse throws
     * NullPointerException before building the request if it is null.
     */
    private String langid;
    public TextInputEditText mobile_number;
    /**
     * Read from the "mobilenumber" preference; it is shown in the disabled mobile field, sent as
     * wa_mobile, and written back under the same key after a successful submit.
     */
    private String mobilesp;

    public TextInputEditText nakshathram;

    public TextInputEditText name;
    public TextInputEditText pincode;
    /**
     * Read from the "service" preference and sent as "id"; it must be non-null when
     * userdetailsResponse runs.
     */
    private String serviceid;
    public Homam_SharedPreference sp;

    public TextInputEditText street_village;
    public Button submit;
    public Toolbar toolbar;

    /**
     * Read from the "user_id" preference and sent as "user_id"; a successful submit stores the id
     * from the reply under that key.
     */
    private String userid;

    /**
     * Read from the "user_status" preference in onCreate and exposed through its getter and
     * setter.
     */
    private String userstatus;

    public TextInputEditText wife_name;
    /**
     * Holds the value sent as family_name; it starts as the empty string and is rebuilt by every
     * submit that passes validation.
     */
    private String family1 = "";

    /**
     * Replaced with an empty list in onCreate; after a successful submit it holds the returned
     * user details, and entry 0 supplies the profile values saved to preferences.
     */
    public ArrayList<Homam_Getuserdetail_payment.UserDetail> getuserlist;
    /**
     * Cache of states from getState; onSelectClick fetches again only while this list is empty, so
     * after one successful fetch the dialog opens from memory.
     */
    public ArrayList<Homam_Getstate> getStatelist;
    /**
     * A TextView used as a picker: clicking it leads to onSelectClick, its text is the state name
     * that is validated and submitted, and onStateSelected also stores the state id in its tag.
     */
    public TextView statespinner;
    private final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z-]+\\.+[a-zA-Z-]+";

    /**
     * Requests the state list with action=state_master. When the first element reports "success",
     * the whole reply replaces getStatelist. The dialog opens only if click_val is 1 and the list
     * is non-empty; otherwise the list is just cached for the next onSelectClick. The progress
     * dialog shown first is dismissed in the callback branches.
     */
    private final void getState(final Context context) {

        Homam_Utils.mProgress(this, "loading", false).show();
        retrofit2.Retrofit retrofit = Homam_RetrofitInstance.getRetrofitInstance();
        // With no Retrofit instance, api and call stay null and the requireNonNull below throws
        // NullPointerException instead of sending anything.
        Homam_RetrofitApiInterFace api = retrofit != null ? retrofit.create(Homam_RetrofitApiInterFace.class) : null;
        java.util.HashMap<String, String> hashMapDetails = new java.util.HashMap<>();
        hashMapDetails.put("action", "state_master");
        System.out.println("-- retrofit input : " + hashMapDetails);
        retrofit2.Call<java.util.ArrayList<Homam_Getstate>> call = api != null ? api.getuserstate(hashMapDetails) : null;
        Objects.requireNonNull(call);
        // enqueue returns at once; the list is filled and the dialog opened later, when one of
        // these callbacks runs.
        call.enqueue(new retrofit2.Callback<java.util.ArrayList<Homam_Getstate>>() {
            @Override
            public void onResponse(retrofit2.Call<java.util.ArrayList<Homam_Getstate>> call, retrofit2.Response<java.util.ArrayList<Homam_Getstate>> response) {
                if (response.isSuccessful()) {
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));
                    // Only the first element's status is checked, but every element of the body,
                    // that one included, is copied into the state list.
                    if ("success".equals(response.body().get(0).getStatus())) {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        // Clearing first means a repeated fetch replaces the cache instead of
                        // appending duplicate states.
                        Homam_User_details.this.getGetStatelist().clear();
                        Homam_User_details.this.getGetStatelist().addAll(response.body());
                        // Both conditions are needed: a reply that clears the list to nothing, or
                        // a fetch not started from the picker, caches without opening a dialog.
                        if (Homam_User_details.this.getClick_val() == 1 && Homam_User_details.this.getGetStatelist().size() != 0) {
                            Homam_User_details.this.state_list();
                            return;
                        }
                        return;
                    }
                    // With a non-"success" status the dialog is dismissed and a toast is shown,
                    // and the cached list is left as it was.
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    Toast.makeText(Homam_User_details.this, "your otp is incorrect", Toast.LENGTH_SHORT).show();
                } else {
                    // An HTTP error status only dismisses the progress dialog, with no message to
                    // the user.
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<java.util.ArrayList<Homam_Getstate>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t);
                // The failed call is cancelled and the progress dialog dismissed; getStatelist
                // keeps its earlier contents, so the next tap fetches again if it is still empty.
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }

    /**
     * Static back handler that takes the activity explicitly and defers to its onBackPressed,
     * which finishes the screen.
     */
    static void onBackClick(final Homam_User_details activity, final View view) {
        activity.onBackPressed();
    }

    /**
     * Validates the form from top to bottom and stops at the first failing field with a toast, so
     * a tap shows one message and sends no request. Example: with a valid name but empty gothram
     * and email, only "enter a valid gothram" appears. Wife name and the family fields are never
     * checked, so they may be left empty; when every check passes, family1 is rebuilt and
     * userdetailsResponse is called.
     */
    static void onSubmitClick(final Homam_User_details activity, final View view) {
        if (String.valueOf(activity.getName().getText()).trim().length() == 0) {
            Toast.makeText(activity, "enter a valid name", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(activity.getGothram().getText()).trim().length() == 0) {
            Toast.makeText(activity, "enter a valid gothram", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(activity.getNakshathram().getText()).trim().length() == 0) {
            Toast.makeText(activity, "enter a valid nakshathram", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(activity.getEmail().getText()).trim().length() == 0) {
            Toast.makeText(activity, "enter a valid email", Toast.LENGTH_SHORT).show();
        } else if (!Pattern.compile(activity.emailPattern).matcher(String.valueOf(activity.getEmail().getText()).trim()).matches()) {
            Toast.makeText(activity, "enter a valid email", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(activity.getAnothermobile().getText()).trim().length() < 10) {
            Toast.makeText(activity, "enter a valid anothermobile", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(activity.getDoor_no().getText()).trim().length() == 0) {
            Toast.makeText(activity, "enter a valid Door_no", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(activity.getStreet_village().getText()).trim().length() == 0) {
            Toast.makeText(activity, "enter a valid street_village", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(activity.getDistrict().getText()).trim().length() == 0) {
            Toast.makeText(activity, "enter a valid district", Toast.LENGTH_SHORT).show();
        } else if (String.valueOf(activity.getPincode().getText()).trim().length() < 6) {
            Homam_Utils.toast_center(activity, "enter a valid pincode");
        } else if (activity.getStatespinner().getText().toString().trim().length() == 0) {
            Homam_Utils.toast_center(activity, "enter a valid state");
        } else {

            String.valueOf(activity.getWife_name().getText()).trim();
            // The family fields filled in are kept together, joined by ", " in field order; an
            // empty field adds nothing.
            ArrayList<String> family = new ArrayList<>();
            // Each entry is trimmed, so a field holding only spaces counts as empty. Example: "A",
            // "  ", "C" gives family1 = "A, C".
            for (TextInputEditText member : new TextInputEditText[] {activity.getFamilymember1(), activity.getFamilymember2(), activity.getFamilymember3()}) {
                String name = String.valueOf(member.getText()).trim();
                if (name.length() != 0) family.add(name);
            }
            // With no family entries family1 becomes the empty string, replacing any value from an
            // earlier submit.
            activity.family1 = TextUtils.join(", ", family);

            // The request is sent only after family1 is set, because userdetailsResponse reads it
            // for family_name.
            activity.userdetailsResponse();
        }
    }

    /**
     * Posts the form as action=submit, with the session ids and the trimmed field values. When the
     * first user detail in the reply reports "success", it saves the returned profile to
     * preferences and opens the payment screen; otherwise it shows "details are not added". The
     * requireNonNull calls on serviceid, langid and userid throw NullPointerException before any
     * request if a preference was missing.
     */
    private final void userdetailsResponse() {
        Homam_Utils.mProgress(this, "Loading...", false).show();
        retrofit2.Retrofit retrofit = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace api = retrofit != null ? retrofit.create(Homam_RetrofitApiInterFace.class) : null;
        java.util.HashMap<String, String> hashMapDetails = new java.util.HashMap<>();
        hashMapDetails.put("action", "submit");
        Objects.requireNonNull(serviceid);
        // Concatenating with "" turns each value into a String for the string-to-string request
        // map.
        hashMapDetails.put("id", "" + serviceid);
        Objects.requireNonNull(langid);
        hashMapDetails.put("lang", "" + langid);
        Objects.requireNonNull(userid);
        hashMapDetails.put("user_id", "" + userid);
        hashMapDetails.put("name", "" + String.valueOf(getName().getText()).trim());
        hashMapDetails.put("gothram", "" + String.valueOf(getGothram().getText()).trim());
        hashMapDetails.put("nakshatra", "" + String.valueOf(getNakshathram().getText()).trim());
        // Wife name was not validated, so an empty string may be sent here.
        hashMapDetails.put("wife_name", String.valueOf(getWife_name().getText()).trim());
        // The single family_name value sent is family1, every family member joined in onSubmitClick.
        hashMapDetails.put("family_name", family1);
        hashMapDetails.put("email", String.valueOf(getEmail().getText()).trim());
        // wa_mobile comes from the stored mobile number, not from the field, which onCreate
        // disables and fills from the same value.
        hashMapDetails.put("wa_mobile", "" + mobilesp);
        hashMapDetails.put("phone", "" + String.valueOf(getAnothermobile().getText()).trim());
        hashMapDetails.put("door_no", "" + String.valueOf(getDoor_no().getText()).trim());
        hashMapDetails.put("village", "" + String.valueOf(getStreet_village().getText()).trim());
        hashMapDetails.put("district", "" + String.valueOf(getDistrict().getText()).trim());
        // The state is sent by its displayed name from the view's text; the id kept in the view's
        // tag is not sent.
        hashMapDetails.put("state", "" + getStatespinner().getText().toString().trim());
        hashMapDetails.put("pincode", "" + String.valueOf(getPincode().getText()).trim());
        System.out.println("-- retrofit input : " + hashMapDetails);
        // As in getState, a missing Retrofit instance leaves call null and requireNonNull throws
        // instead of sending.
        retrofit2.Call<java.util.ArrayList<Homam_Getuserdetail_payment>> call = api != null ? api.getuserdetails(hashMapDetails) : null;
        Objects.requireNonNull(call);
        call.enqueue(new retrofit2.Callback<java.util.ArrayList<Homam_Getuserdetail_payment>>() {
            @Override
            public void onResponse(retrofit2.Call<java.util.ArrayList<Homam_Getuserdetail_payment>> call, retrofit2.Response<java.util.ArrayList<Homam_Getuserdetail_payment>> response) {
                if (response.isSuccessful()) {
                    System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));
                    // The reply is a list whose first element carries a list of user details; the
                    // status of that inner list's first entry decides success or failure.
                    java.util.List<Homam_Getuserdetail_payment.UserDetail> userDetails = response.body().get(0).getUserDetails();
                    Objects.requireNonNull(userDetails);
                    if ("success".equals(userDetails.get(0).getStatus())) {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        Homam_User_details.this.getGetuserlist().clear();
                        // Every returned detail is copied into getuserlist, but only entry 0 is
                        // read from it below.
                        Homam_User_details.this.getGetuserlist().addAll(response.body().get(0).getUserDetails());
                        java.util.List<Homam_Getuserdetail_payment.UserDetail> userDetails2 = response.body().get(0).getUserDetails();
                        Objects.requireNonNull(userDetails2);
                        // The user id from the reply overwrites the stored "user_id" preference,
                        // so later screens use the id the server assigned.
                        String user_id = userDetails2.get(0).getUserId();

                        Homam_User_details.this.getSp().putString(Homam_User_details.this, "user_id", user_id);
                        // The booking's post id: the payment page sends it (post_id) to order this booking.
                        Homam_User_details.this.getSp().putString(Homam_User_details.this, "postid", userDetails2.get(0).getPostId());

                        // These keys are the ones onCreate reads to prefill the form next time.
                        // The values come from the server's copy in entry 0 rather than from the
                        // typed text, except "mobilenumber", which reuses mobilesp.
                        Homam_SharedPreference sp = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details = Homam_User_details.this;
                        sp.putString(homam_User_details, "username", homam_User_details.getGetuserlist().get(0).getName());
                        Homam_SharedPreference sp2 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details2 = Homam_User_details.this;
                        sp2.putString(homam_User_details2, "gothram", homam_User_details2.getGetuserlist().get(0).getGothram());
                        Homam_SharedPreference sp3 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details3 = Homam_User_details.this;
                        sp3.putString(homam_User_details3, "wife_name", homam_User_details3.getGetuserlist().get(0).getWifeName());
                        Homam_SharedPreference sp4 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details4 = Homam_User_details.this;
                        // Stored as returned; on the next visit onCreate splits this value on ", "
                        // into the three family fields.
                        sp4.putString(homam_User_details4, "family_name", homam_User_details4.getGetuserlist().get(0).getFamilyName());
                        Homam_SharedPreference sp5 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details5 = Homam_User_details.this;
                        sp5.putString(homam_User_details5, "nakshatra", homam_User_details5.getGetuserlist().get(0).getNakshatra());
                        Homam_SharedPreference sp6 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details6 = Homam_User_details.this;
                        sp6.putString(homam_User_details6, "email", homam_User_details6.getGetuserlist().get(0).getEmail());
                        Homam_SharedPreference sp7 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details7 = Homam_User_details.this;
                        sp7.putString(homam_User_details7, "door_no", homam_User_details7.getGetuserlist().get(0).getDoorNo());
                        Homam_SharedPreference sp8 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details8 = Homam_User_details.this;
                        sp8.putString(homam_User_details8, "mobilenumber", homam_User_details8.getMobilesp());
                        Homam_SharedPreference sp9 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details9 = Homam_User_details.this;
                        sp9.putString(homam_User_details9, "anotherphone", homam_User_details9.getGetuserlist().get(0).getPhone());
                        Homam_SharedPreference sp10 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details10 = Homam_User_details.this;
                        sp10.putString(homam_User_details10, "village", homam_User_details10.getGetuserlist().get(0).getVillage());
                        Homam_SharedPreference sp11 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details11 = Homam_User_details.this;
                        sp11.putString(homam_User_details11, "district", homam_User_details11.getGetuserlist().get(0).getDistrict());
                        Homam_SharedPreference sp12 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details12 = Homam_User_details.this;
                        sp12.putString(homam_User_details12, "state", homam_User_details12.getGetuserlist().get(0).getState());
                        Homam_SharedPreference sp13 = Homam_User_details.this.getSp();
                        Homam_User_details homam_User_details13 = Homam_User_details.this;
                        sp13.putString(homam_User_details13, "pincode", homam_User_details13.getGetuserlist().get(0).getPincode());

                        // setIntent replaces this activity's own intent with the payment intent,
                        // and getIntent returns that same intent for startActivity; this activity
                        // is not finished here.
                        Homam_User_details.this.setIntent(new Intent(Homam_User_details.this, Homam_Payment_Activity.class));
                        Homam_User_details homam_User_details14 = Homam_User_details.this;
                        homam_User_details14.startActivity(homam_User_details14.getIntent());
                        Toast.makeText(Homam_User_details.this, "details are successfully added", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // When the status is not "success", the dialog is dismissed and a message is
                    // shown without changing any lists.
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    Toast.makeText(Homam_User_details.this, "details are not added", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An HTTP error status dismisses the progress dialog and shows the same message as
                // a failed status, without touching preferences.
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                Toast.makeText(Homam_User_details.this, "details are not added", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(retrofit2.Call<java.util.ArrayList<Homam_Getuserdetail_payment>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t);
                // On a transport failure nothing is saved and no message is shown; the form keeps
                // its values so the user can submit again.
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }

    public final TextInputEditText getAnothermobile() {
        return this.anothermobile;
    }

    public final TextInputEditText getDistrict() {
        return this.district;
    }

    public final TextInputEditText getDoor_no() {
        return this.Door_no;
    }

    public final TextInputEditText getEmail() {
        return this.email;
    }

    public final TextInputEditText getFamilymember1() {
        return this.familymember1;
    }

    public final TextInputEditText getFamilymember2() {
        return this.familymember2;
    }

    public final TextInputEditText getFamilymember3() {
        return this.familymember3;
    }

    /**
     * The Retrofit callbacks reach the state list through this getter via Homam_User_details.this.
     */
    public final ArrayList<Homam_Getstate> getGetStatelist() {
        return this.getStatelist;
    }

    /**
     * Read by the submit callback to take entry 0's profile values after the reply is copied in.
     */
    public final ArrayList<Homam_Getuserdetail_payment.UserDetail> getGetuserlist() {
        return this.getuserlist;
    }

    public final TextInputEditText getGothram() {
        return this.gothram;
    }

    public final TextInputEditText getMobile_number() {
        return this.mobile_number;
    }

    public final TextInputEditText getNakshathram() {
        return this.nakshathram;
    }

    public final TextInputEditText getName() {
        return this.name;
    }


    public final TextInputEditText getPincode() {
        return this.pincode;
    }

    public final Homam_SharedPreference getSp() {
        return this.sp;
    }


    public final TextView getStatespinner() {
        return this.statespinner;
    }

    public final TextInputEditText getStreet_village() {
        return this.street_village;
    }

    public final Button getSubmit() {
        return this.submit;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }


    public final TextInputEditText getWife_name() {
        return this.wife_name;
    }

    /**
     * Finishes without calling super, so back always closes just this screen; onDestroy then
     * removes it from the open-activities list.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_user_details);
        // The activity is added to the shared open-activities list here and removed in onDestroy;
        // the two calls must stay paired.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        setSp(new Homam_SharedPreference());

        Homam_SharedPreference sp2 = getSp();
        // Session values are copied into fields once, here; later changes to these preferences are
        // not seen until the activity is created again, apart from those written by the submit
        // callback.
        userstatus = sp2.getString(this, "user_status");
        Homam_SharedPreference sp3 = getSp();
        userid = sp3.getString(this, "user_id");
        Homam_SharedPreference sp4 = getSp();
        mobilesp = sp4.getString(this, "mobilenumber");
        Homam_SharedPreference sp5 = getSp();
        serviceid = sp5.getString(this, "service");
        Homam_SharedPreference sp6 = getSp();
        langid = sp6.getString(this, "language");
        Homam_SharedPreference sp7 = getSp();
        // Each profile key is kept in a local so that the same string is used when the matching
        // field is prefilled further down.
        String usernameKey = "username";
        sp7.getString(this, usernameKey);
        Homam_SharedPreference sp8 = getSp();
        String gothramKey = "gothram";
        sp8.getString(this, gothramKey);
        Homam_SharedPreference sp9 = getSp();
        String wifeNameKey = "wife_name";
        sp9.getString(this, wifeNameKey);
        Homam_SharedPreference sp10 = getSp();
        String familyNameKey = "family_name";
        sp10.getString(this, familyNameKey);
        Homam_SharedPreference sp11 = getSp();
        String nakshatraKey = "nakshatra";
        sp11.getString(this, nakshatraKey);
        Homam_SharedPreference sp12 = getSp();
        String emailKey = "email";
        sp12.getString(this, emailKey);
        Homam_SharedPreference sp13 = getSp();
        String doorNoKey = "door_no";
        sp13.getString(this, doorNoKey);
        Homam_SharedPreference sp14 = getSp();
        String anotherPhoneKey = "anotherphone";
        sp14.getString(this, anotherPhoneKey);
        Homam_SharedPreference sp15 = getSp();
        String villageKey = "village";
        sp15.getString(this, villageKey);
        Homam_SharedPreference sp16 = getSp();
        String districtKey = "district";
        sp16.getString(this, districtKey);
        Homam_SharedPreference sp17 = getSp();
        String stateKey = "state";
        sp17.getString(this, stateKey);
        Homam_SharedPreference sp18 = getSp();
        String pincodeKey = "pincode";
        sp18.getString(this, pincodeKey);

        // The getters used from here on return exactly these fields, so each findViewById must run
        // before its field is read.
        setName((TextInputEditText) findViewById(R.id.gromname));
        setGothram((TextInputEditText) findViewById(R.id.gothram));
        setNakshathram((TextInputEditText) findViewById(R.id.nakshathram));
        setEmail((TextInputEditText) findViewById(R.id.email));
        setWife_name((TextInputEditText) findViewById(R.id.wife_name));

        setFamilymember1((TextInputEditText) findViewById(R.id.familymember1));
        setFamilymember2((TextInputEditText) findViewById(R.id.familymember2));
        setFamilymember3((TextInputEditText) findViewById(R.id.familymember3));
        setMobile_number((TextInputEditText) findViewById(R.id.mobile_number));
        setAnothermobile((TextInputEditText) findViewById(R.id.anothermobile));
        setDoor_no((TextInputEditText) findViewById(R.id.Door_no));
        setStreet_village((TextInputEditText) findViewById(R.id.street_village));
        setDistrict((TextInputEditText) findViewById(R.id.district));
        setStatespinner((TextView) findViewById(R.id.state_spinner));
        setPincode((TextInputEditText) findViewById(R.id.pincode));
        setSubmit((Button) findViewById(R.id.submit));
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        getToolbar().setTitle("User Details");
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns the bar installed by setSupportActionBar just above;
        // requireNonNull throws if none was installed.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Objects.requireNonNull(supportActionBar2);
        supportActionBar2.setHomeAsUpIndicator(R.drawable.homam_ic_back);
        // The toolbar's navigation click goes through UserDetailsClickRouter with code 0; code 1
        // is used for the state view and code 2 for submit.
        getToolbar().setNavigationOnClickListener(new UserDetailsClickRouter(this, 0));
        // The mobile number can only be viewed; the value sent is always mobilesp, not this
        // field's text.
        getMobile_number().setEnabled(false);
        getMobile_number().setText("" + mobilesp);
        Homam_SharedPreference sp19 = getSp();
        // Each prefill reads its key, requires a non-null value (NullPointerException otherwise),
        // and sets the field to "" when the stored value is empty or to the stored text when it is
        // not.
        String string = sp19.getString(this, usernameKey);
        Objects.requireNonNull(string);
        if (string.length() == 0) {
            getName().setText("");
        } else {
            TextInputEditText name2 = getName();
            Homam_SharedPreference sp20 = getSp();
            name2.setText("" + sp20.getString(this, usernameKey));
        }
        Homam_SharedPreference sp21 = getSp();
        String string2 = sp21.getString(this, gothramKey);
        Objects.requireNonNull(string2);
        if (string2.length() == 0) {
            getGothram().setText("");
        } else {
            TextInputEditText gothram2 = getGothram();
            Homam_SharedPreference sp22 = getSp();
            gothram2.setText("" + sp22.getString(this, gothramKey));
        }
        Homam_SharedPreference sp23 = getSp();
        String string3 = sp23.getString(this, nakshatraKey);
        Objects.requireNonNull(string3);
        if (string3.length() == 0) {
            getNakshathram().setText("");
        } else {
            TextInputEditText nakshathram2 = getNakshathram();
            Homam_SharedPreference sp24 = getSp();
            nakshathram2.setText("" + sp24.getString(this, nakshatraKey));
        }
        Homam_SharedPreference sp25 = getSp();
        String string4 = sp25.getString(this, emailKey);
        Objects.requireNonNull(string4);
        if (string4.length() == 0) {
            getEmail().setText("");
        } else {
            TextInputEditText email2 = getEmail();
            Homam_SharedPreference sp26 = getSp();
            email2.setText("" + sp26.getString(this, emailKey));
        }
        Homam_SharedPreference sp27 = getSp();
        String string5 = sp27.getString(this, wifeNameKey);
        Objects.requireNonNull(string5);
        if (string5.length() == 0) {
            getWife_name().setText("");
        } else {
            TextInputEditText wife_name2 = getWife_name();
            Homam_SharedPreference sp28 = getSp();
            wife_name2.setText("" + sp28.getString(this, wifeNameKey));
        }
        // The three family fields are prefilled from the same "family_name" key, each with its own
        // member of the ", "-joined value; the third keeps whatever follows the second.
        Homam_SharedPreference sp29 = getSp();
        String string6 = sp29.getString(this, familyNameKey);
        Objects.requireNonNull(string6);
        if (string6.length() == 0) {
            getFamilymember1().setText("");
        } else {
            TextInputEditText familymember12 = getFamilymember1();
            Homam_SharedPreference sp30 = getSp();
            // Splitting with a limit of 3 keeps any extra members in the last part. Example: a
            // stored "A, B, C, D" fills the first field with "A", the second with "B" and the
            // third with "C, D".
            familymember12.setText("" + sp30.getString(this, familyNameKey).split(", ", 3)[0]);
        }
        Homam_SharedPreference sp31 = getSp();
        String string7 = sp31.getString(this, familyNameKey);
        Objects.requireNonNull(string7);
        // A stored "A" splits into one part, so the second field is cleared; an empty string also
        // splits into one part and clears it.
        if (string7.split(", ", 3).length < 2) {
            getFamilymember2().setText("");
        } else {
            TextInputEditText familymember22 = getFamilymember2();
            Homam_SharedPreference sp32 = getSp();
            familymember22.setText("" + sp32.getString(this, familyNameKey).split(", ", 3)[1]);
        }
        Homam_SharedPreference sp33 = getSp();
        String string8 = sp33.getString(this, familyNameKey);
        Objects.requireNonNull(string8);
        // Fewer than three parts, for example a stored "A, B", leaves the third field empty.
        if (string8.split(", ", 3).length < 3) {
            getFamilymember3().setText("");
        } else {
            TextInputEditText familymember32 = getFamilymember3();
            Homam_SharedPreference sp34 = getSp();
            familymember32.setText("" + sp34.getString(this, familyNameKey).split(", ", 3)[2]);
        }
        Homam_SharedPreference sp35 = getSp();
        String string9 = sp35.getString(this, anotherPhoneKey);
        Objects.requireNonNull(string9);
        if (string9.length() == 0) {
            getAnothermobile().setText("");
        } else {
            TextInputEditText anothermobile2 = getAnothermobile();
            Homam_SharedPreference sp36 = getSp();
            anothermobile2.setText("" + sp36.getString(this, anotherPhoneKey));
        }
        Homam_SharedPreference sp37 = getSp();
        String string10 = sp37.getString(this, doorNoKey);
        Objects.requireNonNull(string10);
        if (string10.length() == 0) {
            getDoor_no().setText("");
        } else {
            TextInputEditText door_no2 = getDoor_no();
            Homam_SharedPreference sp38 = getSp();
            door_no2.setText("" + sp38.getString(this, doorNoKey));
        }
        Homam_SharedPreference sp39 = getSp();
        String string11 = sp39.getString(this, villageKey);
        Objects.requireNonNull(string11);
        if (string11.length() == 0) {
            getStreet_village().setText("");
        } else {
            TextInputEditText street_village2 = getStreet_village();
            Homam_SharedPreference sp40 = getSp();
            street_village2.setText("" + sp40.getString(this, villageKey));
        }
        Homam_SharedPreference sp41 = getSp();
        String string12 = sp41.getString(this, districtKey);
        Objects.requireNonNull(string12);
        if (string12.length() == 0) {
            getDistrict().setText("");
        } else {
            TextInputEditText district2 = getDistrict();
            Homam_SharedPreference sp42 = getSp();
            district2.setText("" + sp42.getString(this, districtKey));
        }
        Homam_SharedPreference sp43 = getSp();
        String string13 = sp43.getString(this, stateKey);
        Objects.requireNonNull(string13);
        if (string13.length() == 0) {
            getStatespinner().setText("");
        } else {
            TextView statespinner2 = getStatespinner();
            Homam_SharedPreference sp44 = getSp();
            // Only the state view's text is restored; its tag stays unset until a state is picked
            // in the dialog.
            statespinner2.setText(String.valueOf(sp44.getString(this, stateKey)));
        }
        Homam_SharedPreference sp45 = getSp();
        String string14 = sp45.getString(this, pincodeKey);
        Objects.requireNonNull(string14);
        if (string14.length() == 0) {
            getPincode().setText("");
        } else {
            TextInputEditText pincode2 = getPincode();
            Homam_SharedPreference sp46 = getSp();
            pincode2.setText("" + sp46.getString(this, pincodeKey));
        }
        // Listeners are attached only after every field has been prefilled, so no handler sees a
        // half-filled form.
        getSubmit().setOnClickListener(new UserDetailsClickRouter(this, 2));
        // The lists are created last, which still comes before any click or callback can use them,
        // because clicks are delivered only after onCreate returns.
        setGetStatelist(new ArrayList<>());
        setGetuserlist(new ArrayList<>());
        getStatespinner().setOnClickListener(new UserDetailsClickRouter(this, 1));
    }

    /**
     * Sets click_val to 1 and checks the network first, even when a cached list could be shown, so
     * with no connection only the toast appears. With a non-empty cache the dialog opens at once;
     * otherwise getState fetches the states and its callback opens the dialog.
     */
    static void onSelectClick(Homam_User_details activity, View it) {
        activity.click_val = 1;
        if (!Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            Homam_Utils.toast_center(activity, "Check your internet connection");
        } else if (activity.getGetStatelist().size() != 0) {
            activity.state_list();
        } else {
            activity.getState(activity);
        }

    }

    /**
     * Opens the searchable state dialog over getStatelist only when the list is non-empty; a
     * selection is handed to onStateSelected.
     */
    private final void state_list() {
        if (!getGetStatelist().isEmpty()) {
            new Homam_ContactSearchDialogCompat<>(this, "Select state", "Search State", null, getGetStatelist(),
                    (dialog, state, position) -> onStateSelected(this, dialog, state, position)).show();
        }
    }

    /**
     * Hides the keyboard tied to the state view, shows the chosen state's name as the view's text
     * (the value later validated and submitted), keeps its id in the view's tag, and closes the
     * dialog.
     */
    public static void onStateSelected(Homam_User_details activity, BaseSearchDialogCompat dialog, Homam_Getstate state, int position) {
        Homam_Utils.hideKeyboardFrom(activity, activity.getStatespinner());
        activity.getStatespinner().setText("" + state.getStateName());
        activity.getStatespinner().setTag("" + state.getStateId());
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }


    public final int getClick_val() {
        return this.click_val;
    }

    public final String getFamily1() {
        return this.family1;
    }

    public final String getLangid() {
        return this.langid;
    }

    public final String getMobilesp() {
        return this.mobilesp;
    }

    public final String getServiceid() {
        return this.serviceid;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final String getUserstatus() {
        return this.userstatus;
    }

    public final void setAnothermobile(TextInputEditText textInputEditText) {
        this.anothermobile = textInputEditText;
    }

    /**
     * Any value other than 1 stops getState's reply from opening the dialog, although the states
     * are still cached.
     */
    public final void setClick_val(int i) {
        this.click_val = i;
    }

    public final void setDistrict(TextInputEditText textInputEditText) {
        this.district = textInputEditText;
    }

    public final void setDoor_no(TextInputEditText textInputEditText) {
        this.Door_no = textInputEditText;
    }

    public final void setEmail(TextInputEditText textInputEditText) {
        this.email = textInputEditText;
    }

    /**
     * A value set here lasts only until the next submit that passes validation, which rebuilds
     * family1 from the fields.
     */
    public final void setFamily1(String str) {
        this.family1 = str;
    }

    public final void setFamilymember1(TextInputEditText textInputEditText) {
        this.familymember1 = textInputEditText;
    }

    public final void setFamilymember2(TextInputEditText textInputEditText) {
        this.familymember2 = textInputEditText;
    }

    public final void setFamilymember3(TextInputEditText textInputEditText) {
        this.familymember3 = textInputEditText;
    }

    public final void setGetStatelist(ArrayList<Homam_Getstate> arrayList) {
        this.getStatelist = arrayList;
    }

    public final void setGetuserlist(ArrayList<Homam_Getuserdetail_payment.UserDetail> arrayList) {
        this.getuserlist = arrayList;
    }

    public final void setGothram(TextInputEditText textInputEditText) {
        this.gothram = textInputEditText;
    }

    public final void setLangid(String str) {
        this.langid = str;
    }

    public final void setMobile_number(TextInputEditText textInputEditText) {
        this.mobile_number = textInputEditText;
    }

    public final void setMobilesp(String str) {
        this.mobilesp = str;
    }

    public final void setNakshathram(TextInputEditText textInputEditText) {
        this.nakshathram = textInputEditText;
    }

    public final void setName(TextInputEditText textInputEditText) {
        this.name = textInputEditText;
    }


    public final void setPincode(TextInputEditText textInputEditText) {
        this.pincode = textInputEditText;
    }

    public final void setServiceid(String str) {
        this.serviceid = str;
    }

    public final void setSp(Homam_SharedPreference homam_SharedPreference) {
        this.sp = homam_SharedPreference;
    }

    public final void setStatespinner(TextView textView) {
        this.statespinner = textView;
    }

    public final void setStreet_village(TextInputEditText textInputEditText) {
        this.street_village = textInputEditText;
    }

    public final void setSubmit(Button button) {
        this.submit = button;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setUserid(String str) {
        this.userid = str;
    }

    public final void setUserstatus(String str) {
        this.userstatus = str;
    }

    public final void setWife_name(TextInputEditText textInputEditText) {
        this.wife_name = textInputEditText;
    }
}
