/*
 * Shows the signed-in user's own profile: a photo slider, horoscope images, personal and family
 * details, partner-preference summaries, an e-mail verification link, and menu actions to edit or
 * delete the account. onCreate binds the views, and onResume calls photo_download whenever the
 * preference flag "load" is 0. That request fills the photo lists, deletes and rebuilds the cached
 * profile tables in the local "matrimony" SQLite database from statements in the response, and
 * then calls assign_value, which reads those tables back into the views. Error views and the last
 * response are static fields reached through Companion, and click listeners are
 * MyProfileClickListener objects that carry this activity and an index.
 */
package brinoria.matrimony_lib.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;

import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_My_Profile;
import brinoria.matrimony_lib.Model.Mat_Verify_Email;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import com.brinoria.homam_services.autoimageslider.Homam_SliderView;
import com.brinoria.homam_services.autoimageslider.Homam_SliderViewAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose public view fields are all filled by onCreate and intialize_variyable and are
 * null before then. Every handler, callback and accessor below assumes onCreate has already run.
 * Views are reached through the getter and setter pairs further down, and the static handler
 * methods receive the activity as their first argument.
 */
@SuppressWarnings("ALL")
public final class Mat_My_Profile extends AppCompatActivity {
    /**
     * Static so that the network callback and Companion can reach it without an instance. It is
     * bound in intialize_variyable through Companion. onDestroy clears it only when it still
     * points at this instance's view, so a newer instance that rebound it keeps its own view.
     */
    public static CardView retry;
    /**
     * Message line of the error panel. onFailure, a null body and an empty server message all
     * write the please_try string into it, and a non-success status with a message writes that
     * message.
     */
    private static TextView resend;
    /**
     * Error panel. It is shown on request failure, on a null body and on a non-success status, and
     * hidden again after a successful response.
     */
    private static LinearLayout no_data_found;
    public TextView pre_dhosam;
    public TextView pre_having_dosham;
    public LinearLayout line_district;
    public LinearLayout line_state;
    public LinearLayout action_call_lay;
    public TextView pre_country;
    public AppBarLayout app_bar;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public Homam_SliderView sliderView;
    public SliderAdapterExample adapter;
    public RelativeLayout full_view_image;
    public ImageView next_image;
    public ImageView previous_image;
    public ImageView img1;
    public ImageView img2;
    public ImageView img3;
    public ImageView img4;
    public Toolbar toolbar;
    public TextView tick_tick;
    public TextView verify_mail;
    public TextView txt_how_show;
    public TextView pre_state;
    public TextView pre_district;
    /**
     * Last parsed response from photo_download, kept static and replaced by every response,
     * including a null body. The success path reads only element 0 and its nested lists.
     */
    public static List<Mat_Get_My_Profile> list;
    public TextView pre_edit;
    public TextView pre_education;
    public TextView pre_marital_status;
    public RelativeLayout center_avi_lay;
    public TextView pre_employed;
    public TextView pro_division;
    public LinearLayout line_division;
    public LinearLayout line_sub_caste;
    public LinearLayout line_gothram;
    public LinearLayout line_horo_one;
    public LinearLayout partner_dhosam;
    public LinearLayout line_horo_two;
    public LinearLayout main_horo;
    public ImageView horo_front;
    public ImageView horo_back;
    public LinearLayout line_other_caste;
    public LinearLayout full_dosham;
    public LinearLayout line_child_details;
    public LinearLayout line_is_child;
    public LinearLayout main_work_location;
    public LinearLayout line_employed;
    public LinearLayout line_occupation;
    public LinearLayout line_occupation_remark;
    public TextView main_name;
    public TextView pro_status;
    public TextView pro_alter_mobile;
    public TextView pro_occu_remarks;
    public TextView pro_profile;
    public TextView pro_profile_id;
    public TextView pro_name;
    public TextView pro_gender;
    public TextView pro_date_of_birth;
    public TextView pro_mobile;
    public TextView pro_maritai_status;
    public TextView pro_mother_tounge;
    public TextView pro_religion;
    public TextView pro_caste;
    public TextView pro_subcaste;
    public TextView pro_dosham_remark;
    public TextView pro_gothram;
    public TextView pro_height;
    public TextView pro_weight;
    public TextView pro_body_type;
    public TextView pro_complexsion;
    public TextView pro_any_disability;
    public TextView pro_rasi;
    public TextView pro_star;
    public TextView pro_having_dosham;
    public TextView pro_dosham;
    public TextView pro_country;
    public TextView pro_state;
    public TextView pro_district;
    public TextView pro_city;
    public TextView pro_eating;
    public TextView pro_drinking;
    public TextView pro_smoking;
    public TextView pro_education;
    public TextView pro_occupation;
    public TextView pro_employed;
    public TextView pro_annual_income;
    public TextView pro_family_status;
    public TextView pro_family_type;
    public TextView pro_family_value;
    public TextView pro_father_name;
    public TextView pro_father_status;
    public TextView pro_mother_name;
    public TextView pro_mother_status;
    public TextView pro_brother_married;
    public TextView pro_brother_unmarried;
    public TextView pro_sister_married;
    public TextView pro_sister_unmarried;
    public TextView pro_about;
    public TextView pro_hobby_interest;
    public TextView pro_work_country;
    public TextView pro_work_state;
    public TextView pro_work_city;
    public TextView pro_cast_prefrence;
    public TextView pro_district_prefrence;
    public TextView pro_marriage_urgency;
    public TextView pro_is_child;
    public TextView pro_child_details;
    public TextView pro_assets;
    public TextView pro_assets_net_worth;
    public TextView pro_expect;
    public LinearLayout partner_bottom;
    public LinearLayout line_dhosham_one;
    public LinearLayout line_district_prefrence;
    /**
     * The single Companion instance. Instance code and the anonymous callback use it to read and
     * write the static error views and the response list.
     */
    public static final Companion Companion = new Companion();
    /**
     * Handle to the app-private "matrimony" database, opened in onCreate and closed in onDestroy.
     * assign_value reads the per-user cache tables through it, and the photo_download callback
     * deletes and refills them.
     */
    public SQLiteDatabase mydatabase;

    /**
     * Preference wrapper, created in onCreate. It supplies user_id for every query and request and
     * v_code for both API calls, holds the load and delete flags, and stores the image paths that
     * the edit actions reset.
     */
    public Mat_SharedPreference sp;
    /**
     * Written by assign_value from the profile row and read later in the same call to decide
     * whether the child rows show. It stays empty until a profile row has been found.
     */
    private String maritail_status_id = "";
    /**
     * URLs of profile photos whose imgstatus is "yes", in response order. The slider adapter
     * counts and binds from this list, and the photo tap passes its toString text to the gallery.
     */
    private ArrayList<String> img = new ArrayList<>();
    /**
     * URLs of approved horoscope images. Both horoscope taps pass this list's toString text to
     * Mat_Image_show, and its emptiness decides whether the horoscope block is hidden.
     */
    private ArrayList<String> img_ja = new ArrayList<>();

    /**
     * The order of steps matters here. The content view must exist before any findViewById, and
     * the toolbar must be installed before getSupportActionBar. The database and sp must be set
     * before intialize_variyable attaches listeners that use them, and load is reset to 0 so that
     * the onResume that follows starts a download.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the profile out of screenshots
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Mat_Utils.local_lang(this);
        this.setContentView(R.layout.mat_my_profile_collapse);
        View view = this.findViewById(R.id.toolbar);
        this.setToolbar((Toolbar) view);
        view = this.findViewById(R.id.toolbar_layout);
        this.setCollapsingToolbarLayout((CollapsingToolbarLayout) view);
        view = this.findViewById(R.id.center_avi_lay);
        this.setCenter_avi_lay((RelativeLayout) view);
        // The collapsing layout's own title is turned off, so the toolbar title set next, the
        // my_profile string, is the one that shows.
        this.getCollapsingToolbarLayout().setTitleEnabled(false);
        this.getToolbar().setTitle(R.string.my_profile);
        this.setSupportActionBar(this.getToolbar());
        // getSupportActionBar is non-null here because a toolbar was just installed. The up arrow
        // it enables arrives as android.R.id.home in onOptionsItemSelected, which finishes the
        // activity.
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Opens the app-private database or creates it. The profile tables that assign_value
        // queries are not created here, so a rawQuery against a missing table throws.
        SQLiteDatabase database = this.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
        this.setMydatabase(database);
        this.setSp(new Mat_SharedPreference());
        // With load at 0, the next onResume downloads the profile and sets the flag to 1. Later
        // resumes then skip the download until something sets the flag back to 0.
        this.getSp().putInt(this, "load", 0);
        this.intialize_variyable();
        // app_bar is assigned inside intialize_variyable, so this line must stay after that call.
        // On every offset change the lambda hands the bar and its offset to
        // onAppBarOffsetChangedHandler, which recolors the toolbar.
        this.getApp_bar().addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> onAppBarOffsetChangedHandler(this, appBarLayout, offset));
    }

    /**
     * Binds every view field from the layout and attaches the click listeners. Each cast assumes
     * the view behind that id has the stated type, and a mismatch throws ClassCastException while
     * the screen starts. Listener indices 0 to 9 are each used exactly once in this method.
     */
    public final void intialize_variyable() {
        View view = this.findViewById(R.id.app_bar);
        this.setApp_bar((AppBarLayout) view);
        view = this.findViewById(R.id.line_other_caste);
        this.setLine_other_caste((LinearLayout) view);
        view = this.findViewById(R.id.card_pref);
        this.setPre_edit((TextView) view);
        view = this.findViewById(R.id.pref_country);
        this.setPre_country((TextView) view);
        view = this.findViewById(R.id.pre_state);
        this.setPre_state((TextView) view);
        view = this.findViewById(R.id.pre_district);
        this.setPre_district((TextView) view);
        view = this.findViewById(R.id.pre_dhosam);
        this.setPre_dhosam((TextView) view);
        view = this.findViewById(R.id.pre_having_dhosam);
        this.setPre_having_dosham((TextView) view);
        view = this.findViewById(R.id.pre_education);
        this.setPre_education((TextView) view);
        view = this.findViewById(R.id.pre_marital_status);
        this.setPre_marital_status((TextView) view);
        view = this.findViewById(R.id.pre_employed);
        this.setPre_employed((TextView) view);
        no_data_found = (LinearLayout) this.findViewById(R.id.no_data_found);
        view = this.findViewById(R.id.line_district);
        this.setLine_district((LinearLayout) view);
        view = this.findViewById(R.id.action_call_lay);
        this.setAction_call_lay((LinearLayout) view);
        view = this.findViewById(R.id.partner_bottom);
        this.setPartner_bottom((LinearLayout) view);
        view = this.findViewById(R.id.line_dhosham_one);
        this.setLine_dhosham_one((LinearLayout) view);
        view = this.findViewById(R.id.line_state);
        this.setLine_state((LinearLayout) view);
        this.getPre_edit().setOnClickListener(new MyProfileClickListener(this, 0));
        // The action-call row and the partner bar show only when the first entry of
        // Mat_Match_List_New.get_fragments has ispartner equal to "1". An empty list, a null value
        // or any other string hides both.
        if (!Mat_Match_List_New.get_fragments.isEmpty()
                && Mat_Match_List_New.get_fragments.get(0).getIspartner() != null
                && "1".equals(Mat_Match_List_New.get_fragments.get(0).getIspartner())) {
            this.getAction_call_lay().setVisibility(View.VISIBLE);
            this.getPartner_bottom().setVisibility(View.VISIBLE);
        } else {
            this.getAction_call_lay().setVisibility(View.GONE);
            this.getPartner_bottom().setVisibility(View.GONE);
        }

        this.getAction_call_lay().setOnClickListener(new MyProfileClickListener(this, 1));
        // resend and no_data_found are assigned straight to the static fields and retry goes
        // through Companion. Either way, the callbacks later reach all three as statics.
        resend = (TextView) this.findViewById(R.id.resend);
        Companion companion = Companion;
        view = this.findViewById(R.id.retry);
        companion.setRetry((CardView) view);

        view = this.findViewById(R.id.pro_division);
        this.setPro_division((TextView) view);
        view = this.findViewById(R.id.line_division);
        this.setLine_division((LinearLayout) view);
        view = this.findViewById(R.id.line_sub_caste);
        this.setLine_sub_caste((LinearLayout) view);
        view = this.findViewById(R.id.line_gothram);
        this.setLine_gothram((LinearLayout) view);
        view = this.findViewById(R.id.line_horo_one);
        this.setLine_horo_one((LinearLayout) view);
        view = this.findViewById(R.id.partner_dhosam);
        this.setPartner_dhosam((LinearLayout) view);
        view = this.findViewById(R.id.line_horo_two);
        this.setLine_horo_two((LinearLayout) view);
        view = this.findViewById(R.id.main_horoscope);
        this.setMain_horo((LinearLayout) view);
        view = this.findViewById(R.id.img_horoscope_front);
        this.setHoro_front((ImageView) view);
        view = this.findViewById(R.id.img_horoscope_back);
        this.setHoro_back((ImageView) view);
        // The horoscope image block starts hidden. The photo_download callback shows it only when
        // an approved horoscope entry arrives, and assign_value may hide it again afterwards.
        this.getMain_horo().setVisibility(View.GONE);
        view = this.findViewById(R.id.full_dosham);
        this.setFull_dosham((LinearLayout) view);
        view = this.findViewById(R.id.line_child_details);
        this.setLine_child_details((LinearLayout) view);
        view = this.findViewById(R.id.line_is_child);
        this.setLine_is_child((LinearLayout) view);
        view = this.findViewById(R.id.main_work_location);
        this.setMain_work_location((LinearLayout) view);
        view = this.findViewById(R.id.line_employed);
        this.setLine_employed((LinearLayout) view);
        view = this.findViewById(R.id.line_occupation);
        this.setLine_occupation((LinearLayout) view);
        view = this.findViewById(R.id.line_occupation_remark);
        this.setLine_occupation_remark((LinearLayout) view);

        view = this.findViewById(R.id.main_name);
        this.setMain_name((TextView) view);
        view = this.findViewById(R.id.pro_status);
        this.setPro_status((TextView) view);
        view = this.findViewById(R.id.pro_alter_mobile);
        this.setPro_alter_mobile((TextView) view);
        view = this.findViewById(R.id.pro_ocupation_remarks);
        this.setPro_occu_remarks((TextView) view);
        view = this.findViewById(R.id.pro_profile);
        this.setPro_profile((TextView) view);
        view = this.findViewById(R.id.pro_profile_id);
        this.setPro_profile_id((TextView) view);
        view = this.findViewById(R.id.pro_name);
        this.setPro_name((TextView) view);
        view = this.findViewById(R.id.pro_gender);
        this.setPro_gender((TextView) view);

        view = this.findViewById(R.id.pro_date_of_birth);
        this.setPro_date_of_birth((TextView) view);
        view = this.findViewById(R.id.pro_mobile);
        this.setPro_mobile((TextView) view);
        view = this.findViewById(R.id.pro_marital_status);
        this.setPro_maritai_status((TextView) view);
        view = this.findViewById(R.id.pro_mother);
        this.setPro_mother_tounge((TextView) view);
        view = this.findViewById(R.id.pro_religion);
        this.setPro_religion((TextView) view);
        view = this.findViewById(R.id.pro_caste);
        this.setPro_caste((TextView) view);
        view = this.findViewById(R.id.pro_sub_caste);
        this.setPro_subcaste((TextView) view);
        view = this.findViewById(R.id.pro_dosham_remark);
        this.setPro_dosham_remark((TextView) view);
        view = this.findViewById(R.id.pro_gothram);
        this.setPro_gothram((TextView) view);
        view = this.findViewById(R.id.pro_height);
        this.setPro_height((TextView) view);
        view = this.findViewById(R.id.pro_weight);
        this.setPro_weight((TextView) view);
        view = this.findViewById(R.id.pro_body_type);
        this.setPro_body_type((TextView) view);
        view = this.findViewById(R.id.pro_complexion);
        this.setPro_complexsion((TextView) view);
        view = this.findViewById(R.id.pro_any_disability);
        this.setPro_any_disability((TextView) view);
        view = this.findViewById(R.id.pro_rasi);
        this.setPro_rasi((TextView) view);
        view = this.findViewById(R.id.pro_star_natchathiram);
        this.setPro_star((TextView) view);
        view = this.findViewById(R.id.pro_havin_dosham);
        this.setPro_having_dosham((TextView) view);
        view = this.findViewById(R.id.pro_dosham);
        this.setPro_dosham((TextView) view);
        view = this.findViewById(R.id.pro_country);
        this.setPro_country((TextView) view);
        view = this.findViewById(R.id.pro_state);
        this.setPro_state((TextView) view);
        view = this.findViewById(R.id.pro_district);
        this.setPro_district((TextView) view);
        view = this.findViewById(R.id.pro_city);
        this.setPro_city((TextView) view);
        view = this.findViewById(R.id.pro_eating);
        this.setPro_eating((TextView) view);
        view = this.findViewById(R.id.pro_drinking);
        this.setPro_drinking((TextView) view);
        view = this.findViewById(R.id.pro_smoking);
        this.setPro_smoking((TextView) view);
        view = this.findViewById(R.id.pro_education);
        this.setPro_education((TextView) view);
        view = this.findViewById(R.id.pro_ocupation);
        this.setPro_occupation((TextView) view);
        view = this.findViewById(R.id.pro_employed);
        this.setPro_employed((TextView) view);
        view = this.findViewById(R.id.pro_annual_income);
        this.setPro_annual_income((TextView) view);
        view = this.findViewById(R.id.pro_family_status);
        this.setPro_family_status((TextView) view);
        view = this.findViewById(R.id.pro_family_type);
        this.setPro_family_type((TextView) view);
        view = this.findViewById(R.id.pro_family_value);
        this.setPro_family_value((TextView) view);
        view = this.findViewById(R.id.pro_father_name);
        this.setPro_father_name((TextView) view);
        view = this.findViewById(R.id.pro_father_status);
        this.setPro_father_status((TextView) view);
        view = this.findViewById(R.id.pro_mother_name);
        this.setPro_mother_name((TextView) view);
        view = this.findViewById(R.id.pro_mother_status);
        this.setPro_mother_status((TextView) view);
        view = this.findViewById(R.id.pro_broter_married);
        this.setPro_brother_married((TextView) view);
        view = this.findViewById(R.id.pro_brother_unmarried);
        this.setPro_brother_unmarried((TextView) view);
        view = this.findViewById(R.id.pro_sister_married);
        this.setPro_sister_married((TextView) view);
        view = this.findViewById(R.id.pro_sister_unmarried);
        this.setPro_sister_unmarried((TextView) view);
        view = this.findViewById(R.id.pro_about);
        this.setPro_about((TextView) view);
        view = this.findViewById(R.id.pro_hobby_interest);
        this.setPro_hobby_interest((TextView) view);
        view = this.findViewById(R.id.pro_work_country);
        this.setPro_work_country((TextView) view);
        view = this.findViewById(R.id.pro_work_state);
        this.setPro_work_state((TextView) view);
        view = this.findViewById(R.id.pro_work_city);
        this.setPro_work_city((TextView) view);
        view = this.findViewById(R.id.pro_cast_prefrence);
        this.setPro_cast_prefrence((TextView) view);
        view = this.findViewById(R.id.pro_district_prefrence);
        this.setPro_district_prefrence((TextView) view);
        view = this.findViewById(R.id.pro_marriage_urgency);
        this.setPro_marriage_urgency((TextView) view);
        view = this.findViewById(R.id.pro_is_child);
        this.setPro_is_child((TextView) view);
        view = this.findViewById(R.id.pro_child_details);
        this.setPro_child_details((TextView) view);
        view = this.findViewById(R.id.pro_assets);
        this.setPro_assets((TextView) view);
        view = this.findViewById(R.id.pro_assets_net_worth);
        this.setPro_assets_net_worth((TextView) view);
        view = this.findViewById(R.id.pro_expect);
        this.setPro_expect((TextView) view);
        view = this.findViewById(R.id.line_district_prefrence);
        this.setLine_district_prefrence((LinearLayout) view);

        view = this.findViewById(R.id.full_view_image);
        this.setFull_view_image((RelativeLayout) view);
        view = this.findViewById(R.id.next_image);
        this.setNext_image((ImageView) view);
        view = this.findViewById(R.id.previous_image);
        this.setPrevious_image((ImageView) view);
        view = this.findViewById(R.id.pro_img_1);
        this.setImg1((ImageView) view);
        view = this.findViewById(R.id.img_2);
        this.setImg2((ImageView) view);
        view = this.findViewById(R.id.img_3);
        this.setImg3((ImageView) view);
        view = this.findViewById(R.id.img_4);
        this.setImg4((ImageView) view);
        view = this.findViewById(R.id.tick_tick);
        this.setTick_tick((TextView) view);
        view = this.findViewById(R.id.verify_mail);
        this.setVerify_mail((TextView) view);
        this.getVerify_mail().setOnClickListener(new MyProfileClickListener(this, 2));
        // The four photo views start with null tags. Nothing in this class sets those tags
        // afterwards.
        this.getImg1().setTag(null);
        this.getImg2().setTag(null);
        this.getImg3().setTag(null);
        this.getImg4().setTag(null);
        view = this.findViewById(R.id.imageSlider);
        this.setSliderView((Homam_SliderView) view);
        view = this.findViewById(R.id.txt_how_show);
        this.setTxt_how_show((TextView) view);
        // The adapter is created empty here and is attached to the slider only in the response
        // callback. It reads img on each call, so it shows photos only after photo_download has
        // filled the list.
        this.setAdapter(new SliderAdapterExample());
        companion.getRetry().setOnClickListener(new MyProfileClickListener(this, 3));
        this.getHoro_front().setOnClickListener(new MyProfileClickListener(this, 4));
        this.getHoro_back().setOnClickListener(new MyProfileClickListener(this, 5));
        this.getTxt_how_show().setOnClickListener(new MyProfileClickListener(this, 6));
        this.getNext_image().setOnClickListener(new MyProfileClickListener(this, 7));
        this.getPrevious_image().setOnClickListener(new MyProfileClickListener(this, 8));
        this.getFull_view_image().setOnClickListener(new MyProfileClickListener(this, 9));
    }

    /**
     * Opens Mat_Partnerprefrence with via=edit and show=no. onEditPartnerPrefClickHandler below
     * builds an identical intent.
     */
    static void onEditPreferenceClickHandler(Mat_My_Profile activity, View view) {
        Intent intent = new Intent(activity, Mat_Partnerprefrence.class);
        intent.putExtra("via", "edit");
        intent.putExtra("show", "no");
        activity.startActivity(intent);
    }

    /**
     * Same target and extras as onEditPreferenceClickHandler, so both paths open the preference
     * screen in the same state.
     */
    static void onEditPartnerPrefClickHandler(Mat_My_Profile activity, View view) {
        Intent intent = new Intent(activity, Mat_Partnerprefrence.class);
        intent.putExtra("via", "edit");
        intent.putExtra("show", "no");
        activity.startActivity(intent);
    }

    /**
     * Hands off to get_email, which does its own connectivity check and shows the toast when
     * offline.
     */
    static void onVerifyEmailClickHandler(Mat_My_Profile activity, View view) {
        activity.get_email();
    }

    /**
     * Clears both URL lists and calls photo_download directly. The load flag ends at 1, the same
     * state onResume leaves it in, so the next resume does not start a second request.
     */
    static void refreshPhotosHandler(Mat_My_Profile activity, View view) {
        activity.getSp().putInt(activity, "load", 0);
        if (activity.getSp().getInt(activity, "load") == 0) {
            activity.getSp().putInt(activity, "load", 1);
            activity.img.clear();
            activity.img_ja.clear();
            activity.photo_download();
        }
    }

    /**
     * Opens the image viewer on horoscope position 0. The list travels as ArrayList.toString text,
     * so two URLs a and b arrive as "[a, b]". The name comes from the view's current text, and age
     * is sent empty.
     */
    static void showFirstJathakamHandler(Mat_My_Profile activity, View view) {
        Intent intent = new Intent(activity, Mat_Image_show.class);
        intent.putExtra("img", "" + activity.img_ja);
        intent.putExtra("name", "" + activity.getPro_name().getText());
        intent.putExtra("pos", 0);
        intent.putExtra("show", "no");
        intent.putExtra("age", "");
        activity.startActivity(intent);
    }

    /**
     * Same intent as the first horoscope handler but with position 1, so the viewer opens on the
     * second approved image.
     */
    static void showSecondJathakamHandler(Mat_My_Profile activity, View view) {
        Intent intent = new Intent(activity, Mat_Image_show.class);
        intent.putExtra("img", "" + activity.img_ja);
        intent.putExtra("name", "" + activity.getPro_name().getText());
        intent.putExtra("pos", 1);
        intent.putExtra("show", "no");
        intent.putExtra("age", "");
        activity.startActivity(intent);
    }

    /**
     * When a connection is available, opens Mat_Intrest_Activity for the current user_id with
     * via=how_to. Offline it only shows the internet toast.
     */
    static void onHowToShowClickHandler(Mat_My_Profile activity, View view) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, Mat_Intrest_Activity.class);
            intent.putExtra("user_id", activity.getSp().getString(activity, "user_id"));
            intent.putExtra("via", "how_to");
            activity.startActivity(intent);
        } else {
            lm.ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show();
        }
    }

    /**
     * Moves forward one page and then sets the arrows from the new position. With 3 photos, moving
     * from page 1 to page 2 equals size - 1, so next hides and previous shows. Any other position
     * shows both arrows.
     */
    static void onNextImageClickHandler(Mat_My_Profile activity, View view) {
        activity.getSliderView().setCurrentPagePosition(activity.getSliderView().getCurrentPagePosition() + 1);
        if (activity.getSliderView().getCurrentPagePosition() == activity.img.size() - 1) {
            activity.getNext_image().setVisibility(View.INVISIBLE);
            activity.getPrevious_image().setVisibility(View.VISIBLE);
        } else {
            activity.getNext_image().setVisibility(View.VISIBLE);
            activity.getPrevious_image().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of the next handler. After stepping back, page 0 hides previous and shows next, and
     * every other page shows both arrows.
     */
    static void onPreviousImageClickHandler(Mat_My_Profile activity, View view) {
        activity.getSliderView().setCurrentPagePosition(activity.getSliderView().getCurrentPagePosition() - 1);
        if (activity.getSliderView().getCurrentPagePosition() == 0) {
            activity.getPrevious_image().setVisibility(View.INVISIBLE);
            activity.getNext_image().setVisibility(View.VISIBLE);
        } else {
            activity.getPrevious_image().setVisibility(View.VISIBLE);
            activity.getNext_image().setVisibility(View.VISIBLE);
        }
    }

    // Without photos the tap opens the profile editor, otherwise the full-screen gallery
    static void onPhotoClickHandler(Mat_My_Profile activity, View view) {
        // No photos means nothing to view, so the editor opens instead. First the cached files in
        // the Profile, Horoscope and Proof folders under the app's files directory are deleted.
        // dir.list() can return null, for example when the folder cannot be read, hence the null
        // checks.
        if (activity.img.size() == 0) {
            File dir = new File(activity.getFilesDir() + "/Example_App" + "/Profile");
            if (dir.isDirectory()) {
                String[] names = dir.list();
                if (names != null) {
                    for (String name : names) {
                        new File(dir, name).delete();
                    }
                }
            }

            File dir1 = new File(activity.getFilesDir() + "/Example_App/Horoscope");
            if (dir1.isDirectory()) {
                String[] names = dir1.list();
                if (names != null) {
                    for (String name : names) {
                        new File(dir1, name).delete();
                    }
                }
            }

            File dir2 = new File(activity.getFilesDir() + "/Example_App/Proof");
            if (dir2.isDirectory()) {
                String[] names = dir2.list();
                if (names != null) {
                    for (String name : names) {
                        new File(dir2, name).delete();
                    }
                }
            }

            // The eight stored image paths are reset to empty alongside the file deletes, so no
            // saved path refers to a file just removed. The edit menu item performs the same
            // reset.
            activity.getSp().putString(activity, "img_path1", "");
            activity.getSp().putString(activity, "img_path2", "");
            activity.getSp().putString(activity, "img_path3", "");
            activity.getSp().putString(activity, "img_path4", "");
            activity.getSp().putString(activity, "img_horo_front_path", "");
            activity.getSp().putString(activity, "img_horo_back_path", "");
            activity.getSp().putString(activity, "img_proof_front_path", "");
            activity.getSp().putString(activity, "img_proof_back_path", "");
            // Opens Mat_Registration_New in edit mode at page 0 with via=edit_ok, full_view=no and
            // extra_filed=show. These are the same extras the edit menu item sends.
            Intent intent = new Intent(activity, Mat_Registration_New.class);
            intent.putExtra("edit", "yes");
            intent.putExtra("page", 0);
            intent.putExtra("via", "edit_ok");
            intent.putExtra("full_view", "no");
            intent.putExtra("extra_filed", "show");
            activity.startActivity(intent);
        } else if (Mat_Utils.INSTANCE.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, Mat_Image_show.class);
            intent.putExtra("img", "" + activity.img);
            intent.putExtra("name", "" + activity.getPro_name().getText());
            intent.putExtra("pos", activity.getSliderView().getCurrentPagePosition());
            intent.putExtra("show", "no");
            intent.putExtra("age", "");
            activity.startActivity(intent);
        } else {
            lm.ToastHelper.makeResToast(R.string.internet_toast, activity).show();
        }
    }

    // Solid toolbar once the app bar is fully collapsed
    static void onAppBarOffsetChangedHandler(Mat_My_Profile activity, AppBarLayout appBarLayout, int offset) {
        // offset runs from 0 when the bar is fully expanded to minus the total scroll range when
        // it is fully collapsed. With a range of 300, an offset of -300 gives 300 - 300 = 0 and
        // the solid color. Any partial offset, such as -120, keeps the mat_tool_back drawable.
        if (Math.abs(offset) - appBarLayout.getTotalScrollRange() == 0) {
            activity.getToolbar().setBackgroundColor(Color.parseColor("#FF5769"));
        } else {
            activity.getToolbar().setBackgroundResource(R.drawable.mat_tool_back);
        }
    }

    /**
     * Reads the cached rows for user_id from up to ten tables, one after another, and copies their
     * columns into the views. Each query uses only its first row. When a table has no row, its
     * fields are skipped and the views keep their earlier text. Each cursor is closed before c is
     * reused, and getColumnIndexOrThrow throws if a table lacks a named column.
     */
    public final void assign_value() {
        String userId = this.getSp().getString(this, "user_id");
        Cursor c = this.getMydatabase().rawQuery("select * from profile where userid=?", new String[]{String.valueOf(userId)});
        String id;
        if (c.getCount() != 0) {
            c.moveToFirst();
            this.getPro_profile().setText(c.getString(c.getColumnIndexOrThrow("profile")));
            // The shown profile id is a three-letter prefix, chosen by gender_id being "1", "2" or
            // anything else, followed by userid. For example, gender_id "2" with userid 457
            // displays as NMF457.
            if ("1".equals(c.getString(c.getColumnIndexOrThrow("gender_id")))) {
                id = "NMM";
            } else if ("2".equals(c.getString(c.getColumnIndexOrThrow("gender_id")))) {
                id = "NMF";
            } else {
                id = "NMO";
            }

            this.getPro_profile_id().setText(id + c.getString(c.getColumnIndexOrThrow("userid")));
            this.getPro_name().setText(c.getString(c.getColumnIndexOrThrow("name")));
            this.getPro_gender().setText(c.getString(c.getColumnIndexOrThrow("gender")));
            // The date of birth is joined with hyphens in date-month-year order, so the columns 5,
            // 11 and 1994 display as 5-11-1994.
            this.getPro_date_of_birth().setText(c.getString(c.getColumnIndexOrThrow("date")) + "-"
                    + c.getString(c.getColumnIndexOrThrow("month")) + "-"
                    + c.getString(c.getColumnIndexOrThrow("year")));
            this.getPro_mobile().setText(c.getString(c.getColumnIndexOrThrow("mobile")));
            this.getPro_alter_mobile().setText(c.getString(c.getColumnIndexOrThrow("mobile2")));
            this.getPro_maritai_status().setText(c.getString(c.getColumnIndexOrThrow("marital_status")));
            // Kept for the profile_other step further down in this method, which hides both child
            // rows when this id is "1".
            this.maritail_status_id = c.getString(c.getColumnIndexOrThrow("marital_status_id"));
            this.getPro_mother_tounge().setText(c.getString(c.getColumnIndexOrThrow("mother_tongue")));
            this.getPro_religion().setText(c.getString(c.getColumnIndexOrThrow("religion")));
            // The religion id is stored as the view's tag and read straight back below to choose
            // which rows to show.
            this.getPro_religion().setTag(c.getString(c.getColumnIndexOrThrow("religion_id")));
            this.getPro_caste().setText(c.getString(c.getColumnIndexOrThrow("caste")));
            this.getMain_name().setText(c.getString(c.getColumnIndexOrThrow("name")));
            // Any religion id other than "1" hides the sub-caste, gothram, both horoscope detail
            // rows, the partner dosham row and the horoscope image block. Id "18" also shows the
            // division row and fills it from profile_division when a row exists. Id "1" shows the
            // detail rows and leaves the image block as the callback set it.
            if (!"1".equals(this.getPro_religion().getTag().toString())) {
                this.getLine_sub_caste().setVisibility(View.GONE);
                this.getLine_gothram().setVisibility(View.GONE);
                this.getLine_horo_one().setVisibility(View.GONE);
                this.getPartner_dhosam().setVisibility(View.GONE);
                this.getLine_horo_two().setVisibility(View.GONE);
                // assign_value runs after the response callback has shown any horoscope images.
                // For these religions, the image block therefore ends up hidden even when approved
                // images arrived.
                this.getMain_horo().setVisibility(View.GONE);
                if ("18".equals(this.getPro_religion().getTag().toString())) {
                    this.getLine_division().setVisibility(View.VISIBLE);
                    userId = this.getSp().getString(this, "user_id");
                    Cursor c1 = this.getMydatabase().rawQuery("select * from profile_division where userid=?",
                            new String[]{String.valueOf(userId)});
                    if (c1.getCount() != 0) {
                        c1.moveToFirst();
                        this.getPro_division().setText(c1.getString(c1.getColumnIndexOrThrow("division")));
                    }

                    c1.close();
                } else {
                    this.getLine_division().setVisibility(View.GONE);
                }
            } else {
                this.getLine_sub_caste().setVisibility(View.VISIBLE);
                this.getLine_gothram().setVisibility(View.VISIBLE);
                this.getLine_horo_one().setVisibility(View.VISIBLE);
                this.getPartner_dhosam().setVisibility(View.VISIBLE);
                this.getLine_horo_two().setVisibility(View.VISIBLE);
            }
        }

        c.close();
        userId = this.getSp().getString(this, "user_id");
        // Physical, astrological and residence fields come from profile_two. The full dosham
        // section shows only when having_dhosam_id is "2", and any other id hides it.
        c = this.getMydatabase().rawQuery("select * from profile_two where userid=?", new String[]{String.valueOf(userId)});
        if (c.getCount() != 0) {
            c.moveToFirst();
            this.getPro_subcaste().setText(c.getString(c.getColumnIndexOrThrow("sub_caste")));
            this.getPro_dosham_remark().setText(c.getString(c.getColumnIndexOrThrow("dosham_remark")));
            this.getPro_gothram().setText(c.getString(c.getColumnIndexOrThrow("gothram")));
            this.getPro_height().setText(c.getString(c.getColumnIndexOrThrow("height")));
            this.getPro_weight().setText(c.getString(c.getColumnIndexOrThrow("weight")));
            this.getPro_body_type().setText(c.getString(c.getColumnIndexOrThrow("body_type")));
            this.getPro_complexsion().setText(c.getString(c.getColumnIndexOrThrow("complexion")));
            this.getPro_any_disability().setText(c.getString(c.getColumnIndexOrThrow("any_disability")));
            this.getPro_rasi().setText(c.getString(c.getColumnIndexOrThrow("rasi")));
            this.getPro_star().setText(c.getString(c.getColumnIndexOrThrow("natchathiram")));
            this.getPro_having_dosham().setText(c.getString(c.getColumnIndexOrThrow("having_dhosam")));
            if ("2".equals(c.getString(c.getColumnIndexOrThrow("having_dhosam_id")))) {
                this.getFull_dosham().setVisibility(View.VISIBLE);
            } else {
                this.getFull_dosham().setVisibility(View.GONE);
            }

            this.getPro_dosham().setText(c.getString(c.getColumnIndexOrThrow("dhosam")));
            this.getPro_country().setText(c.getString(c.getColumnIndexOrThrow("country")));
            this.getPro_state().setText(c.getString(c.getColumnIndexOrThrow("state")));
            this.getPro_city().setText(c.getString(c.getColumnIndexOrThrow("city")));
        }

        c.close();
        userId = this.getSp().getString(this, "user_id");
        // Lifestyle, education, work and family fields come from profile_three. An employed_id of
        // "6" hides the employed, occupation, occupation remark and work-location rows, and any
        // other id shows them.
        c = this.getMydatabase().rawQuery("select * from profile_three where userid=?", new String[]{String.valueOf(userId)});
        if (c.getCount() != 0) {
            c.moveToFirst();
            this.getPro_eating().setText(c.getString(c.getColumnIndexOrThrow("eating_habit")));
            this.getPro_drinking().setText(c.getString(c.getColumnIndexOrThrow("drinking_habit")));
            this.getPro_smoking().setText(c.getString(c.getColumnIndexOrThrow("smoking_habit")));
            this.getPro_education().setText(c.getString(c.getColumnIndexOrThrow("education")));
            this.getPro_occupation().setText(c.getString(c.getColumnIndexOrThrow("occupation")));
            this.getPro_employed().setText(c.getString(c.getColumnIndexOrThrow("employed")));
            this.getPro_annual_income().setText(c.getString(c.getColumnIndexOrThrow("annual_income")));
            this.getPro_family_status().setText(c.getString(c.getColumnIndexOrThrow("family_status")));
            this.getPro_family_type().setText(c.getString(c.getColumnIndexOrThrow("family_type")));
            this.getPro_family_value().setText(c.getString(c.getColumnIndexOrThrow("family_value")));
            this.getPro_father_name().setText(c.getString(c.getColumnIndexOrThrow("father_name")));
            this.getPro_father_status().setText(c.getString(c.getColumnIndexOrThrow("father_status")));
            this.getPro_mother_name().setText(c.getString(c.getColumnIndexOrThrow("mother_name")));
            this.getPro_mother_status().setText(c.getString(c.getColumnIndexOrThrow("mother_status")));
            this.getPro_brother_married().setText(c.getString(c.getColumnIndexOrThrow("married_brothers")));
            this.getPro_brother_unmarried().setText(c.getString(c.getColumnIndexOrThrow("unmarried_brothers")));
            this.getPro_sister_married().setText(c.getString(c.getColumnIndexOrThrow("married_sisters")));
            this.getPro_sister_unmarried().setText(c.getString(c.getColumnIndexOrThrow("unmarried_sisters")));
            this.getPro_occu_remarks().setText(c.getString(c.getColumnIndexOrThrow("occupation_remark")));
            if ("6".equals(c.getString(c.getColumnIndexOrThrow("employed_id")))) {
                this.getLine_employed().setVisibility(View.GONE);
                this.getLine_occupation().setVisibility(View.GONE);
                this.getLine_occupation_remark().setVisibility(View.GONE);
                this.getMain_work_location().setVisibility(View.GONE);
            } else {
                this.getLine_employed().setVisibility(View.VISIBLE);
                this.getLine_occupation().setVisibility(View.VISIBLE);
                this.getLine_occupation_remark().setVisibility(View.VISIBLE);
                this.getMain_work_location().setVisibility(View.VISIBLE);
            }
        }

        c.close();
        userId = this.getSp().getString(this, "user_id");
        // profile_four supplies the about text and net worth. The next two queries fill hobbies
        // and work location from profile_extra and the district name from the district table.
        c = this.getMydatabase().rawQuery("select * from profile_four where userid=?", new String[]{String.valueOf(userId)});
        if (c.getCount() != 0) {
            c.moveToFirst();
            this.getPro_about().setText(c.getString(c.getColumnIndexOrThrow("about")));
            this.getPro_assets_net_worth().setText(c.getString(c.getColumnIndexOrThrow("assets_net_worth")));
        }

        c.close();
        userId = this.getSp().getString(this, "user_id");
        c = this.getMydatabase().rawQuery("select * from profile_extra where userid=?", new String[]{String.valueOf(userId)});
        if (c.getCount() != 0) {
            c.moveToFirst();
            this.getPro_hobby_interest().setText(c.getString(c.getColumnIndexOrThrow("hobby")));
            this.getPro_work_country().setText(c.getString(c.getColumnIndexOrThrow("work_country")));
            this.getPro_work_state().setText(c.getString(c.getColumnIndexOrThrow("work_state")));
            this.getPro_work_city().setText(c.getString(c.getColumnIndexOrThrow("work_city")));
        }

        c.close();
        userId = this.getSp().getString(this, "user_id");
        c = this.getMydatabase().rawQuery("select * from district where userid=?", new String[]{String.valueOf(userId)});
        if (c.getCount() != 0) {
            c.moveToFirst();
            this.getPro_district().setText(c.getString(c.getColumnIndexOrThrow("district")));
        }

        c.close();
        userId = this.getSp().getString(this, "user_id");
        // The child rows depend on maritail_status_id captured from the profile table earlier in
        // this call. A value of "1" hides both rows. Otherwise is_child shows, and child_details
        // appears only when the is_child text is exactly "Yes". For "No", the details row is
        // hidden and keeps whatever text it had.
        c = this.getMydatabase().rawQuery("select * from profile_other where userid=?", new String[]{String.valueOf(userId)});
        if (c.getCount() != 0) {
            c.moveToFirst();
            this.getPro_assets().setText(c.getString(c.getColumnIndexOrThrow("assets")));
            this.getPro_expect().setText(c.getString(c.getColumnIndexOrThrow("expectations")));
            if ("1".equals(this.maritail_status_id)) {
                this.getLine_child_details().setVisibility(View.GONE);
                this.getLine_is_child().setVisibility(View.GONE);
            } else {
                this.getLine_is_child().setVisibility(View.VISIBLE);
                this.getPro_is_child().setText(c.getString(c.getColumnIndexOrThrow("is_child")));
                this.getPro_is_child().setTag(c.getString(c.getColumnIndexOrThrow("is_child_id")));
                if ("Yes".equals(this.getPro_is_child().getText().toString())) {
                    this.getLine_child_details().setVisibility(View.VISIBLE);
                    this.getPro_child_details().setText(c.getString(c.getColumnIndexOrThrow("child_details")));
                } else {
                    this.getLine_child_details().setVisibility(View.GONE);
                }
            }
        }

        c.close();
        userId = this.getSp().getString(this, "user_id");
        // Partner preferences are matched on the ID column rather than userid. Each id column that
        // is empty makes the summary show the any or does_not_matter string instead of the stored
        // name.
        c = this.getMydatabase().rawQuery("select * from partnerTable where ID=?", new String[]{String.valueOf(userId)});
        if (c.getCount() != 0) {
            c.moveToFirst();
            if ("".equals(c.getString(c.getColumnIndexOrThrow("marital_status_id")))) {
                this.getPre_marital_status().setText(this.getResources().getString(R.string.does_not_matter));
            } else {
                this.getPre_marital_status().setText(c.getString(c.getColumnIndexOrThrow("marital_status_name")));
            }

            if ("".equals(c.getString(c.getColumnIndexOrThrow("qualification_grouping_id")))) {
                this.getPre_education().setText(this.getResources().getString(R.string.any));
            } else {
                this.getPre_education().setText(c.getString(c.getColumnIndexOrThrow("qualification_grouping_name")));
            }

            if ("".equals(c.getString(c.getColumnIndexOrThrow("employed_in_id")))) {
                this.getPre_employed().setText(this.getResources().getString(R.string.any));
            } else {
                this.getPre_employed().setText(c.getString(c.getColumnIndexOrThrow("employed_in_name")));
            }

            // An empty country id shows any and makes both the state and district rows visible. A
            // set id keeps those rows only for "0" or "1", so an id of "5", for example, hides
            // state and district.
            if ("".equals(c.getString(c.getColumnIndexOrThrow("country_id")))) {
                this.getPre_country().setText(this.getResources().getString(R.string.any));
                this.getLine_district().setVisibility(View.VISIBLE);
                this.getLine_state().setVisibility(View.VISIBLE);
            } else {
                this.getPre_country().setText(c.getString(c.getColumnIndexOrThrow("country_name")));
                this.getPre_country().setTag(c.getString(c.getColumnIndexOrThrow("country_id")));
                if (this.getPre_country().getTag() != null
                        && ("0".equals(this.getPre_country().getTag().toString())
                        || "1".equals(this.getPre_country().getTag().toString())
                        || "".equals(this.getPre_country().getTag().toString()))) {
                    this.getLine_district().setVisibility(View.VISIBLE);
                    this.getLine_state().setVisibility(View.VISIBLE);
                } else {
                    this.getLine_district().setVisibility(View.GONE);
                    this.getLine_state().setVisibility(View.GONE);
                }
            }

            // The state counts as unset when its id is either "" or "0", and both cases show the
            // any string.
            if (!"".equals(c.getString(c.getColumnIndexOrThrow("state_id")))
                    && !"0".equals(c.getString(c.getColumnIndexOrThrow("state_id")))) {
                this.getPre_state().setText(c.getString(c.getColumnIndexOrThrow("state_name")));
            } else {
                this.getPre_state().setText(this.getResources().getString(R.string.any));
            }

            if ("".equals(c.getString(c.getColumnIndexOrThrow("district_id")))) {
                this.getPre_district().setText(this.getResources().getString(R.string.any));
            } else {
                this.getPre_district().setText(c.getString(c.getColumnIndexOrThrow("district_name")));
            }

            if ("".equals(c.getString(c.getColumnIndexOrThrow("having_dosham_id")))) {
                this.getPre_having_dosham().setText(this.getResources().getString(R.string.does_not_matter));
            } else {
                this.getPre_having_dosham().setText(c.getString(c.getColumnIndexOrThrow("having_dosham_name")));
            }

            // The partner dosham row shows when having_dosham_id contains "2" anywhere in the
            // text. A multi-value id such as "1, 2" shows it just as "2" does, and a null value
            // hides it.
            if (c.getString(c.getColumnIndexOrThrow("having_dosham_id")) != null
                    && (c.getString(c.getColumnIndexOrThrow("having_dosham_id")).contains("2")
                    || c.getString(c.getColumnIndexOrThrow("having_dosham_id")).contains(" 2"))) {
                this.getLine_dhosham_one().setVisibility(View.VISIBLE);
            } else {
                this.getLine_dhosham_one().setVisibility(View.GONE);
            }

            if ("".equals(c.getString(c.getColumnIndexOrThrow("dosham_id")))) {
                this.getPre_dhosam().setText(this.getResources().getString(R.string.any));
            } else {
                this.getPre_dhosam().setText(c.getString(c.getColumnIndexOrThrow("dosham_name")));
            }
        }

        c.close();
        userId = this.getSp().getString(this, "user_id");
        // Marriage urgency comes from profile_other_one. profile_call_timing is cleared and
        // refilled by the callback but is not read in this method.
        c = this.getMydatabase().rawQuery("select * from profile_other_one where userid=?", new String[]{String.valueOf(userId)});
        if (c.getCount() != 0) {
            c.moveToFirst();
            this.getPro_marriage_urgency().setText(c.getString(c.getColumnIndexOrThrow("marraige_urgency")));
        }

        c.close();
    }

    // Asks the server to resend the e-mail verification
    public final void get_email() {
        // The progress dialog is not cancelable, and verify_mail is made unclickable before the
        // request is enqueued, so the user cannot send another one while this request is pending.
        // The dialog and this activity are handed to Mat_My_Profile_get_email_Callback, which
        // holds the only reference to the dialog after this method returns.
        Mat_Utils utils = Mat_Utils.INSTANCE;
        if (utils.isNetworkAvailable(this)) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
            dialog.setMessage(this.getResources().getString(R.string.loading));
            dialog.show();
            this.getVerify_mail().setClickable(false);
            Get_Details_Api api = Mat_ServerInstance.INSTANCE.getServerInstance().create(Get_Details_Api.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("action", "resend_email");
            // The email entry goes out as an empty string, so within this request map only user_id
            // identifies the account.
            map.put("email", "");
            map.put("user_id", "" + this.getSp().getString(this, "user_id"));
            // The constant 13, the language code, v_code and the metadata value are passed in the
            // same order as in photo_download's request.
            api.verify_email(13, utils.getLang_code(), this.getSp().getString(this, "v_code"),
                    utils.getOtherAppContentFromMetaData(this), map)
                    .enqueue(new Mat_My_Profile_get_email_Callback(dialog, this));
        } else {
            lm.ToastHelper.makeResToastAlt(this, R.string.internet_toast).show();
        }
    }

    /**
     * The delete item's visibility follows the first get_fragments entry and shows only for an
     * acStatus of "active". When the list is empty or the status is null, the item keeps the
     * visibility set in the menu resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.mat_menu, menu);
        if (!Mat_Match_List_New.get_fragments.isEmpty() && Mat_Match_List_New.get_fragments.get(0).getAcStatus() != null) {
            MenuItem deleteItem = menu.findItem(R.id.action_delete);
            deleteItem.setVisible("active".equals(Mat_Match_List_New.get_fragments.get(0).getAcStatus()));
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Tests the item id against home, delete and edit in turn. Home finishes the activity but
     * still falls through to super. Delete and edit both need a connection and otherwise only show
     * the internet toast.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        if (item.getItemId() == R.id.action_delete) {
            if (Mat_Utils.INSTANCE.isNetworkAvailable(this)) {
                Intent intent = new Intent(this, Mat_Delete_accounts.class);
                this.startActivity(intent);
            } else {
                lm.ToastHelper.makeResToastAlt(this, R.string.internet_toast).show();
            }
        }

        // Performs the same cache-file deletion, path reset and editor launch as the no-photo
        // branch of onPhotoClickHandler, but only when online.
        if (item.getItemId() == R.id.action_edit) {
            if (Mat_Utils.INSTANCE.isNetworkAvailable(this)) {
                File file = new File(this.getFilesDir() + "/Example_App" + "/Profile");
                if (file.isDirectory()) {
                    String[] names = file.list();
                    if (names != null) {
                        for (String name : names) {
                            new File(file, name).delete();
                        }
                    }
                }

                file = new File(this.getFilesDir() + "/Example_App" + "/Horoscope");
                if (file.isDirectory()) {
                    String[] names = file.list();
                    if (names != null) {
                        for (String name : names) {
                            new File(file, name).delete();
                        }
                    }
                }

                file = new File(this.getFilesDir() + "/Example_App" + "/Proof");
                if (file.isDirectory()) {
                    String[] names = file.list();
                    if (names != null) {
                        for (String name : names) {
                            new File(file, name).delete();
                        }
                    }
                }

                this.getSp().putString(this, "img_path1", "");
                this.getSp().putString(this, "img_path2", "");
                this.getSp().putString(this, "img_path3", "");
                this.getSp().putString(this, "img_path4", "");
                this.getSp().putString(this, "img_horo_front_path", "");
                this.getSp().putString(this, "img_horo_back_path", "");
                this.getSp().putString(this, "img_proof_front_path", "");
                this.getSp().putString(this, "img_proof_back_path", "");
                Intent intent = new Intent(this, Mat_Registration_New.class);
                intent.putExtra("edit", "yes");
                intent.putExtra("page", 0);
                intent.putExtra("via", "edit_ok");
                intent.putExtra("full_view", "no");
                intent.putExtra("extra_filed", "show");
                this.startActivity(intent);
            } else {
                lm.ToastHelper.makeResToastAlt(this, R.string.internet_toast).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // The download runs only while load is 0, and the flag is flipped to 1 before the request
        // starts, so repeated resumes do not send repeated requests. onCreate and
        // refreshPhotosHandler are the places in this class that set the flag back to 0.
        super.onResume();
        PrintStream out = System.out;
        out.println("calllllll");
        if (this.getSp().getInt(this, "load") == 0) {
            this.getSp().putInt(this, "load", 1);
            out.println("calllllllkkk");
            this.img.clear();
            this.img_ja.clear();
            this.photo_download();
        }

        // A delete preference of "yes" makes this screen close as soon as it resumes. Nothing in
        // this class sets that value.
        if ("yes".equals(this.getSp().getString(this, "delete"))) {
            this.finish();
        }

        // A screen event named "My Profile Screen" is logged on every resume, whether or not a
        // download started.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Mat_Utils.INSTANCE.Fire_base_Analatics(analytics, "My Profile Screen");
    }

    @Override
    protected void onDestroy() {
        // The static views are cleared only if they are still this activity's own views, so a
        // newer instance that rebound them keeps its references. After the database closes, the
        // callbacks must not touch it, which is why both callbacks check isDestroyed first.
        if (retry == this.findViewById(R.id.retry)) {
            retry = null;
        }
        if (resend == this.findViewById(R.id.resend)) {
            resend = null;
        }
        if (no_data_found == this.findViewById(R.id.no_data_found)) {
            no_data_found = null;
        }
        this.getMydatabase().close();
        super.onDestroy();
    }

    // Loads the profile from the server, replaces the cached profile tables and shows it
    public final void photo_download() {
        // Shows the loading overlay and clears both URL lists and both horoscope images before the
        // request, so nothing stale mixes with the new response.
        this.getCenter_avi_lay().setVisibility(View.VISIBLE);
        this.img.clear();
        this.img_ja.clear();
        this.getHoro_front().setImageResource(0);
        this.getHoro_back().setImageResource(0);
        HashMap<String, String> map = new HashMap<>();
        // Sends the action "getiamge" with user_id. The response carries photos, horoscope images,
        // SQL statements for the cache tables, preference summaries and the profile status.
        map.put("action", "getiamge");
        map.put("user_id", this.getSp().getString(this, "user_id"));
        Get_Details_Api api = Mat_ServerInstance.INSTANCE.getServerInstance().create(Get_Details_Api.class);
        Mat_Utils utils = Mat_Utils.INSTANCE;
        api.getMy_Profile(13, utils.getLang_code(), this.getSp().getString(this, "v_code"),
                utils.getOtherAppContentFromMetaData(this), map).enqueue(new Callback<List<Mat_Get_My_Profile>>() {
            @Override
            public void onFailure(Call<List<Mat_Get_My_Profile>> call, Throwable t) {
                // Once the activity is destroyed, its views and database may be gone, so nothing
                // is touched. Otherwise the loader hides and the retry panel shows with the
                // please_try text.
                if (Mat_My_Profile.this.isDestroyed()) {
                    return;
                }
                Mat_My_Profile.this.getCenter_avi_lay().setVisibility(View.GONE);
                Companion companion = Mat_My_Profile.Companion;
                companion.getNo_data_found().setVisibility(View.VISIBLE);
                companion.getResend().setText(R.string.please_try);
                companion.getRetry().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<List<Mat_Get_My_Profile>> call, Response<List<Mat_Get_My_Profile>> response) {
                // Same destroyed check as onFailure. The database is closed in onDestroy, and the
                // deletes and inserts below would otherwise run against a closed handle.
                if (Mat_My_Profile.this.isDestroyed()) {
                    return;
                }
                Companion companion = Mat_My_Profile.Companion;
                // The body is stored statically before it is used. A null body, as Retrofit gives
                // for an unsuccessful HTTP status, takes the last else branch and shows the retry
                // panel.
                companion.setList(response.body());
                Log.e("Response---photo", new Gson().toJson(response.body()));
                if (companion.getList() != null) {
                    if ("success".equals(companion.getList().get(0).getStatus())) {
                        // photoShow from the response is saved under check_photo in preferences.
                        // This class does not read that value back.
                        Mat_My_Profile.this.getSp().putInt(Mat_My_Profile.this, "check_photo", companion.getList().get(0).getPhotoShow());
                        // An emailVerify of "0" hides the tick and shows the verify link, and any
                        // other value does the reverse.
                        if ("0".equals(companion.getList().get(0).getEmailVerify())) {
                            Mat_My_Profile.this.getTick_tick().setVisibility(View.GONE);
                            Mat_My_Profile.this.getVerify_mail().setVisibility(View.VISIBLE);
                        } else {
                            Mat_My_Profile.this.getTick_tick().setVisibility(View.VISIBLE);
                            Mat_My_Profile.this.getVerify_mail().setVisibility(View.GONE);
                        }

                        // Only entries whose imgstatus is "yes" are kept, in response order. For
                        // statuses yes, no, yes, img holds two URLs: the first and the third.
                        int size = companion.getList().get(0).getProfile().size();
                        for (int i = 0; i < size; ++i) {
                            if ("yes".equals(companion.getList().get(0).getProfile().get(i).getImgstatus())) {
                                Mat_My_Profile.this.getImg().add(companion.getList().get(0).getProfile().get(i).getImg());
                            }
                        }

                        size = companion.getList().get(0).getJathakam().size();
                        for (int i = 0; i < size; ++i) {
                            if ("yes".equals(companion.getList().get(0).getJathakam().get(i).getImgstatus())) {
                                Mat_My_Profile.this.getImg_ja().add(companion.getList().get(0).getJathakam().get(i).getImg());
                            }
                        }

                        // The horoscope views are chosen by the raw index i, not by the position
                        // in img_ja: entry 0 goes to the front view and entry 1 to the back view.
                        // If entry 0 is unapproved and entry 1 is approved, only the back image
                        // loads. Approved entries beyond index 1 go into img_ja but into neither
                        // view.
                        size = companion.getList().get(0).getJathakam().size();
                        for (int i = 0; i < size; ++i) {
                            if ("yes".equals(companion.getList().get(0).getJathakam().get(i).getImgstatus())) {
                                Mat_My_Profile.this.getMain_horo().setVisibility(View.VISIBLE);
                                if (i == 0) {
                                    Mat_My_Profile.this.getHoro_front().setImageResource(0);
                                    Mat_My_Profile.this.getHoro_front().setVisibility(View.VISIBLE);
                                    Picasso.get().load(companion.getList().get(0).getJathakam().get(i).getImg())
                                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                            .into(Mat_My_Profile.this.getHoro_front());
                                }

                                if (i == 1) {
                                    Mat_My_Profile.this.getHoro_back().setImageResource(0);
                                    Mat_My_Profile.this.getHoro_back().setVisibility(View.VISIBLE);
                                    Picasso.get().load(companion.getList().get(0).getJathakam().get(i).getImg())
                                            .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                                            .into(Mat_My_Profile.this.getHoro_back());
                                }
                            } else if (Mat_My_Profile.this.getImg_ja().isEmpty()) {
                                Mat_My_Profile.this.getMain_horo().setVisibility(View.GONE);
                            }
                        }

                        // Every cached profile table for this user is deleted before any insert
                        // runs, each delete reading user_id again from preferences. The education
                        // table is emptied for all users, not filtered by userid.
                        SQLiteDatabase database = Mat_My_Profile.this.getMydatabase();
                        String userId = Mat_My_Profile.this.getSp().getString(Mat_My_Profile.this, "user_id");
                        database.execSQL("delete from profile where userid=?", new Object[]{String.valueOf(userId)});
                        database = Mat_My_Profile.this.getMydatabase();
                        userId = Mat_My_Profile.this.getSp().getString(Mat_My_Profile.this, "user_id");
                        database.execSQL("delete from profile_two where userid=?", new Object[]{String.valueOf(userId)});
                        database = Mat_My_Profile.this.getMydatabase();
                        userId = Mat_My_Profile.this.getSp().getString(Mat_My_Profile.this, "user_id");
                        database.execSQL("delete from profile_three where userid=?", new Object[]{String.valueOf(userId)});
                        database = Mat_My_Profile.this.getMydatabase();
                        userId = Mat_My_Profile.this.getSp().getString(Mat_My_Profile.this, "user_id");
                        database.execSQL("delete from profile_four where userid=?", new Object[]{String.valueOf(userId)});
                        database = Mat_My_Profile.this.getMydatabase();
                        userId = Mat_My_Profile.this.getSp().getString(Mat_My_Profile.this, "user_id");
                        database.execSQL("delete from profile_extra where userid=?", new Object[]{String.valueOf(userId)});
                        database = Mat_My_Profile.this.getMydatabase();
                        userId = Mat_My_Profile.this.getSp().getString(Mat_My_Profile.this, "user_id");
                        database.execSQL("delete from district where userid=?", new Object[]{String.valueOf(userId)});
                        database = Mat_My_Profile.this.getMydatabase();
                        userId = Mat_My_Profile.this.getSp().getString(Mat_My_Profile.this, "user_id");
                        database.execSQL("delete from profile_other where userid=?", new Object[]{String.valueOf(userId)});
                        database = Mat_My_Profile.this.getMydatabase();
                        userId = Mat_My_Profile.this.getSp().getString(Mat_My_Profile.this, "user_id");
                        database.execSQL("delete from profile_other_one where userid=?", new Object[]{String.valueOf(userId)});
                        database = Mat_My_Profile.this.getMydatabase();
                        userId = Mat_My_Profile.this.getSp().getString(Mat_My_Profile.this, "user_id");
                        database.execSQL("delete from profile_call_timing where userid=?", new Object[]{String.valueOf(userId)});
                        database = Mat_My_Profile.this.getMydatabase();
                        userId = Mat_My_Profile.this.getSp().getString(Mat_My_Profile.this, "user_id");
                        database.execSQL("delete from profile_division where userid=?", new Object[]{String.valueOf(userId)});
                        Mat_My_Profile.this.getMydatabase().execSQL("delete from education");
                        Log.e("Response---photo", "" + companion.getList().get(0).getQuerys().get(0).getProfileOne());
                        Log.e("Response---photo", "" + companion.getList().get(0).getQuerys().get(0).getProfileTwo());
                        Log.e("Response---photo", "" + companion.getList().get(0).getQuerys().get(0).getProfileThree());
                        // The server sends the insert statements that rebuild the local profile tables
                        if (!"".equals(companion.getList().get(0).getQuerys().get(0).getProfileOne())) {
                            database = Mat_My_Profile.this.getMydatabase();
                            database.execSQL(companion.getList().get(0).getQuerys().get(0).getProfileOne());
                            database = Mat_My_Profile.this.getMydatabase();
                            database.execSQL(companion.getList().get(0).getQuerys().get(0).getProfileTwo());
                            database = Mat_My_Profile.this.getMydatabase();
                            database.execSQL(companion.getList().get(0).getQuerys().get(0).getProfileThree());
                            database = Mat_My_Profile.this.getMydatabase();
                            database.execSQL(companion.getList().get(0).getQuerys().get(0).getProfileFour());
                            database = Mat_My_Profile.this.getMydatabase();
                            database.execSQL(companion.getList().get(0).getQuerys().get(0).getProfileExtra());
                            database = Mat_My_Profile.this.getMydatabase();
                            database.execSQL(companion.getList().get(0).getQuerys().get(0).getDistrict());
                            database = Mat_My_Profile.this.getMydatabase();
                            database.execSQL(companion.getList().get(0).getQuerys().get(0).getProfile_other());
                            database = Mat_My_Profile.this.getMydatabase();
                            database.execSQL(companion.getList().get(0).getQuerys().get(0).getProfile_other_one());
                            database = Mat_My_Profile.this.getMydatabase();
                            database.execSQL(companion.getList().get(0).getQuerys().get(0).getProfile_call_timing());
                            database = Mat_My_Profile.this.getMydatabase();
                            database.execSQL(companion.getList().get(0).getQuerys().get(0).getProfile_division());
                        }

                        // The error panel is hidden, and the adapter is attached only now, after
                        // img holds the new URLs.
                        companion.getNo_data_found().setVisibility(View.GONE);
                        Mat_My_Profile.this.getAdapter().notifyDataSetChanged();
                        Mat_My_Profile.this.getSliderView().setSliderAdapter(Mat_My_Profile.this.getAdapter());
                        // With more than one photo, page 0 shows only next, page 4 shows only
                        // previous, and other pages show both arrows. With one photo or none, both
                        // arrows are hidden.
                        if (Mat_My_Profile.this.getImg().size() > 1) {
                            if (Mat_My_Profile.this.getSliderView().getCurrentPagePosition() == 0) {
                                Mat_My_Profile.this.getNext_image().setVisibility(View.VISIBLE);
                                Mat_My_Profile.this.getPrevious_image().setVisibility(View.INVISIBLE);
                            } else if (Mat_My_Profile.this.getSliderView().getCurrentPagePosition() == 4) {
                                Mat_My_Profile.this.getNext_image().setVisibility(View.INVISIBLE);
                                Mat_My_Profile.this.getPrevious_image().setVisibility(View.VISIBLE);
                            } else {
                                Mat_My_Profile.this.getNext_image().setVisibility(View.VISIBLE);
                                Mat_My_Profile.this.getPrevious_image().setVisibility(View.VISIBLE);
                            }
                        } else {
                            Mat_My_Profile.this.getNext_image().setVisibility(View.INVISIBLE);
                            Mat_My_Profile.this.getPrevious_image().setVisibility(View.INVISIBLE);
                        }

                        // assign_value runs after the deletes and inserts, so it reads the rows
                        // just written. The profile status text then comes straight from the
                        // response rather than from the database.
                        Mat_My_Profile.this.assign_value();
                        Mat_My_Profile.this.getPro_status().setText(companion.getList().get(0).getProfile_status());
                        String message = "gyggyggyggv " + Mat_My_Profile.this.getPro_country().getText();
                        System.out.println(message);
                        // The district preference row shows only when the profile country text
                        // equals "India" or the second literal. Its text comes from preference
                        // entry 0, joined with "" so that a null value displays as "null".
                        if (!"India".equals(Mat_My_Profile.this.getPro_country().getText().toString())
                                && !"\u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe".equals(Mat_My_Profile.this.getPro_country().getText().toString())) {
                            Mat_My_Profile.this.getLine_district_prefrence().setVisibility(View.GONE);
                        } else {
                            Mat_My_Profile.this.getLine_district_prefrence().setVisibility(View.VISIBLE);
                            TextView districtPreference = Mat_My_Profile.this.getPro_district_prefrence();
                            List preference = companion.getList().get(0).getPreference();
                            districtPreference.setText("" + ((Mat_Get_My_Profile.Preference) preference.get(0)).getDistrict_preference());
                        }

                        // The caste preference is set from preference entry 0 on every success
                        // path, whatever the country.
                        TextView castePreference = Mat_My_Profile.this.getPro_cast_prefrence();
                        List preference = companion.getList().get(0).getPreference();
                        castePreference.setText("" + ((Mat_Get_My_Profile.Preference) preference.get(0)).getCaste_preference());
                    } else {
                        companion.getNo_data_found().setVisibility(View.VISIBLE);
                        // An empty message shows please_try. Otherwise trimIndent drops the blank
                        // first and last lines and the shared indentation, so a message "Blocked"
                        // is displayed as two empty lines followed by Blocked.
                        if ("".equals(companion.getList().get(0).getMessage())) {
                            companion.getResend().setText(R.string.please_try);
                        } else {
                            companion.getResend().setText(StringsKt.trimIndent(
                                    "\n                                \n                                \n                                "
                                    + companion.getList().get(0).getMessage()
                                    + "\n                                "));
                        }

                        companion.getRetry().setVisibility(View.VISIBLE);
                    }

                    // The loader hides after both the success and the non-success branches, once
                    // the views have been updated.
                    Mat_My_Profile.this.getCenter_avi_lay().setVisibility(View.GONE);
                } else {
                    // Null body: the loader hides and the retry panel shows with the please_try
                    // text, the same state as a failed request.
                    Mat_My_Profile.this.getCenter_avi_lay().setVisibility(View.GONE);
                    companion.getNo_data_found().setVisibility(View.VISIBLE);
                    companion.getResend().setText(R.string.please_try);
                    companion.getRetry().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Plain accessors over the view and state fields follow. View getters return null until
     * onCreate or intialize_variyable has stored the view, and none of them creates or looks up a
     * view itself.
     */
    public final LinearLayout getAction_call_lay() {
        return this.action_call_lay;
    }

    public final SliderAdapterExample getAdapter() {
        return this.adapter;
    }

    public final AppBarLayout getApp_bar() {
        return this.app_bar;
    }

    public final RelativeLayout getCenter_avi_lay() {
        return this.center_avi_lay;
    }

    public final CollapsingToolbarLayout getCollapsingToolbarLayout() {
        return this.collapsingToolbarLayout;
    }

    public final LinearLayout getFull_dosham() {
        return this.full_dosham;
    }

    public final RelativeLayout getFull_view_image() {
        return this.full_view_image;
    }

    public final ImageView getHoro_back() {
        return this.horo_back;
    }

    public final ImageView getHoro_front() {
        return this.horo_front;
    }

    public final ImageView getImg1() {
        return this.img1;
    }

    public final ImageView getImg2() {
        return this.img2;
    }

    public final ImageView getImg3() {
        return this.img3;
    }

    public final ImageView getImg4() {
        return this.img4;
    }

    public final LinearLayout getLine_child_details() {
        return this.line_child_details;
    }

    public final LinearLayout getLine_dhosham_one() {
        return this.line_dhosham_one;
    }

    public final LinearLayout getLine_district() {
        return this.line_district;
    }

    public final LinearLayout getLine_district_prefrence() {
        return this.line_district_prefrence;
    }

    public final LinearLayout getLine_division() {
        return this.line_division;
    }

    public final LinearLayout getLine_employed() {
        return this.line_employed;
    }

    public final LinearLayout getLine_gothram() {
        return this.line_gothram;
    }

    public final LinearLayout getLine_horo_one() {
        return this.line_horo_one;
    }

    public final LinearLayout getLine_horo_two() {
        return this.line_horo_two;
    }

    public final LinearLayout getLine_is_child() {
        return this.line_is_child;
    }

    public final LinearLayout getLine_occupation() {
        return this.line_occupation;
    }

    public final LinearLayout getLine_occupation_remark() {
        return this.line_occupation_remark;
    }

    public final LinearLayout getLine_other_caste() {
        return this.line_other_caste;
    }

    public final LinearLayout getLine_state() {
        return this.line_state;
    }

    public final LinearLayout getLine_sub_caste() {
        return this.line_sub_caste;
    }

    public final LinearLayout getMain_horo() {
        return this.main_horo;
    }

    public final TextView getMain_name() {
        return this.main_name;
    }

    public final LinearLayout getMain_work_location() {
        return this.main_work_location;
    }

    /**
     * Null before onCreate and closed after onDestroy. The callbacks check isDestroyed before they
     * use it.
     */
    public final SQLiteDatabase getMydatabase() {
        return this.mydatabase;
    }

    public final ImageView getNext_image() {
        return this.next_image;
    }

    public final LinearLayout getPartner_bottom() {
        return this.partner_bottom;
    }

    public final LinearLayout getPartner_dhosam() {
        return this.partner_dhosam;
    }

    public final TextView getPre_country() {
        return this.pre_country;
    }

    public final TextView getPre_dhosam() {
        return this.pre_dhosam;
    }

    public final TextView getPre_district() {
        return this.pre_district;
    }

    public final TextView getPre_edit() {
        return this.pre_edit;
    }

    public final TextView getPre_education() {
        return this.pre_education;
    }

    public final TextView getPre_employed() {
        return this.pre_employed;
    }

    public final TextView getPre_having_dosham() {
        return this.pre_having_dosham;
    }

    public final TextView getPre_marital_status() {
        return this.pre_marital_status;
    }

    public final TextView getPre_state() {
        return this.pre_state;
    }

    public final ImageView getPrevious_image() {
        return this.previous_image;
    }

    public final TextView getPro_about() {
        return this.pro_about;
    }

    public final TextView getPro_alter_mobile() {
        return this.pro_alter_mobile;
    }

    public final TextView getPro_annual_income() {
        return this.pro_annual_income;
    }

    public final TextView getPro_any_disability() {
        return this.pro_any_disability;
    }

    public final TextView getPro_assets() {
        return this.pro_assets;
    }

    public final TextView getPro_assets_net_worth() {
        return this.pro_assets_net_worth;
    }

    public final TextView getPro_body_type() {
        return this.pro_body_type;
    }

    public final TextView getPro_brother_married() {
        return this.pro_brother_married;
    }

    public final TextView getPro_brother_unmarried() {
        return this.pro_brother_unmarried;
    }

    public final TextView getPro_cast_prefrence() {
        return this.pro_cast_prefrence;
    }

    public final TextView getPro_caste() {
        return this.pro_caste;
    }

    public final TextView getPro_child_details() {
        return this.pro_child_details;
    }

    public final TextView getPro_city() {
        return this.pro_city;
    }

    public final TextView getPro_complexsion() {
        return this.pro_complexsion;
    }

    public final TextView getPro_country() {
        return this.pro_country;
    }

    public final TextView getPro_date_of_birth() {
        return this.pro_date_of_birth;
    }

    public final TextView getPro_district() {
        return this.pro_district;
    }

    public final TextView getPro_district_prefrence() {
        return this.pro_district_prefrence;
    }

    public final TextView getPro_division() {
        return this.pro_division;
    }

    public final TextView getPro_dosham() {
        return this.pro_dosham;
    }

    public final TextView getPro_dosham_remark() {
        return this.pro_dosham_remark;
    }

    public final TextView getPro_drinking() {
        return this.pro_drinking;
    }

    public final TextView getPro_eating() {
        return this.pro_eating;
    }

    public final TextView getPro_education() {
        return this.pro_education;
    }

    public final TextView getPro_employed() {
        return this.pro_employed;
    }

    public final TextView getPro_expect() {
        return this.pro_expect;
    }

    public final TextView getPro_family_status() {
        return this.pro_family_status;
    }

    public final TextView getPro_family_type() {
        return this.pro_family_type;
    }

    public final TextView getPro_family_value() {
        return this.pro_family_value;
    }

    public final TextView getPro_father_name() {
        return this.pro_father_name;
    }

    public final TextView getPro_father_status() {
        return this.pro_father_status;
    }

    public final TextView getPro_gender() {
        return this.pro_gender;
    }

    public final TextView getPro_gothram() {
        return this.pro_gothram;
    }

    public final TextView getPro_having_dosham() {
        return this.pro_having_dosham;
    }

    public final TextView getPro_height() {
        return this.pro_height;
    }

    public final TextView getPro_hobby_interest() {
        return this.pro_hobby_interest;
    }

    public final TextView getPro_is_child() {
        return this.pro_is_child;
    }

    public final TextView getPro_maritai_status() {
        return this.pro_maritai_status;
    }

    public final TextView getPro_marriage_urgency() {
        return this.pro_marriage_urgency;
    }

    public final TextView getPro_mobile() {
        return this.pro_mobile;
    }

    public final TextView getPro_mother_name() {
        return this.pro_mother_name;
    }

    public final TextView getPro_mother_status() {
        return this.pro_mother_status;
    }

    public final TextView getPro_mother_tounge() {
        return this.pro_mother_tounge;
    }

    public final TextView getPro_name() {
        return this.pro_name;
    }

    public final TextView getPro_occu_remarks() {
        return this.pro_occu_remarks;
    }

    public final TextView getPro_occupation() {
        return this.pro_occupation;
    }

    public final TextView getPro_profile() {
        return this.pro_profile;
    }

    public final TextView getPro_profile_id() {
        return this.pro_profile_id;
    }

    public final TextView getPro_rasi() {
        return this.pro_rasi;
    }

    public final TextView getPro_religion() {
        return this.pro_religion;
    }

    public final TextView getPro_sister_married() {
        return this.pro_sister_married;
    }

    public final TextView getPro_sister_unmarried() {
        return this.pro_sister_unmarried;
    }

    public final TextView getPro_smoking() {
        return this.pro_smoking;
    }

    public final TextView getPro_star() {
        return this.pro_star;
    }

    public final TextView getPro_state() {
        return this.pro_state;
    }

    public final TextView getPro_status() {
        return this.pro_status;
    }

    public final TextView getPro_subcaste() {
        return this.pro_subcaste;
    }

    public final TextView getPro_weight() {
        return this.pro_weight;
    }

    public final TextView getPro_work_city() {
        return this.pro_work_city;
    }

    public final TextView getPro_work_country() {
        return this.pro_work_country;
    }

    public final TextView getPro_work_state() {
        return this.pro_work_state;
    }

    public final Homam_SliderView getSliderView() {
        return this.sliderView;
    }

    /**
     * Holds the wrapper created in onCreate. Every call on it passes the activity as its context
     * argument.
     */
    public final Mat_SharedPreference getSp() {
        return this.sp;
    }

    public final TextView getTick_tick() {
        return this.tick_tick;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final TextView getTxt_how_show() {
        return this.txt_how_show;
    }

    public final TextView getVerify_mail() {
        return this.verify_mail;
    }

    /**
     * Returns the live list, not a copy. The response callback adds URLs through this getter, and
     * the adapter counts and binds from it on each call.
     */
    public final ArrayList<String> getImg() {
        return this.img;
    }

    public final ArrayList<String> getImg_ja() {
        return this.img_ja;
    }

    /**
     * Holds the value from the most recent assign_value run that found a profile row.
     */
    public final String getMaritail_status_id() {
        return this.maritail_status_id;
    }

    /**
     * Setters only store the reference. None of them rebinds listeners or touches other views, so
     * replacing a view after intialize_variyable leaves its listener on the old view.
     */
    public final void setAction_call_lay(LinearLayout action_call_lay) {
        this.action_call_lay = action_call_lay;
    }

    public final void setAdapter(SliderAdapterExample adapter) {
        this.adapter = adapter;
    }

    public final void setApp_bar(AppBarLayout app_bar) {
        this.app_bar = app_bar;
    }

    public final void setCenter_avi_lay(RelativeLayout center_avi_lay) {
        this.center_avi_lay = center_avi_lay;
    }

    public final void setCollapsingToolbarLayout(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.collapsingToolbarLayout = collapsingToolbarLayout;
    }

    public final void setFull_dosham(LinearLayout full_dosham) {
        this.full_dosham = full_dosham;
    }

    public final void setFull_view_image(RelativeLayout full_view_image) {
        this.full_view_image = full_view_image;
    }

    public final void setHoro_back(ImageView horo_back) {
        this.horo_back = horo_back;
    }

    public final void setHoro_front(ImageView horo_front) {
        this.horo_front = horo_front;
    }

    /**
     * The adapter reads the list through getImg on each call, so a replaced list is what it counts
     * and binds next. The clear calls in photo_download act on whichever list is current.
     */
    public final void setImg(ArrayList<String> img) {
        this.img = img;
    }

    public final void setImg1(ImageView img1) {
        this.img1 = img1;
    }

    public final void setImg2(ImageView img2) {
        this.img2 = img2;
    }

    public final void setImg3(ImageView img3) {
        this.img3 = img3;
    }

    public final void setImg4(ImageView img4) {
        this.img4 = img4;
    }

    public final void setImg_ja(ArrayList<String> img_ja) {
        this.img_ja = img_ja;
    }

    public final void setLine_child_details(LinearLayout line_child_details) {
        this.line_child_details = line_child_details;
    }

    public final void setLine_dhosham_one(LinearLayout line_dhosham_one) {
        this.line_dhosham_one = line_dhosham_one;
    }

    public final void setLine_district(LinearLayout line_district) {
        this.line_district = line_district;
    }

    public final void setLine_district_prefrence(LinearLayout line_district_prefrence) {
        this.line_district_prefrence = line_district_prefrence;
    }

    public final void setLine_division(LinearLayout line_division) {
        this.line_division = line_division;
    }

    public final void setLine_employed(LinearLayout line_employed) {
        this.line_employed = line_employed;
    }

    public final void setLine_gothram(LinearLayout line_gothram) {
        this.line_gothram = line_gothram;
    }

    public final void setLine_horo_one(LinearLayout line_horo_one) {
        this.line_horo_one = line_horo_one;
    }

    public final void setLine_horo_two(LinearLayout line_horo_two) {
        this.line_horo_two = line_horo_two;
    }

    public final void setLine_is_child(LinearLayout line_is_child) {
        this.line_is_child = line_is_child;
    }

    public final void setLine_occupation(LinearLayout line_occupation) {
        this.line_occupation = line_occupation;
    }

    public final void setLine_occupation_remark(LinearLayout line_occupation_remark) {
        this.line_occupation_remark = line_occupation_remark;
    }

    public final void setLine_other_caste(LinearLayout line_other_caste) {
        this.line_other_caste = line_other_caste;
    }

    public final void setLine_state(LinearLayout line_state) {
        this.line_state = line_state;
    }

    public final void setLine_sub_caste(LinearLayout line_sub_caste) {
        this.line_sub_caste = line_sub_caste;
    }

    public final void setMain_horo(LinearLayout main_horo) {
        this.main_horo = main_horo;
    }

    public final void setMain_name(TextView main_name) {
        this.main_name = main_name;
    }

    public final void setMain_work_location(LinearLayout main_work_location) {
        this.main_work_location = main_work_location;
    }

    /**
     * assign_value overwrites this value on its next run whenever a profile row exists.
     */
    public final void setMaritail_status_id(String maritail_status_id) {
        this.maritail_status_id = maritail_status_id;
    }

    /**
     * onDestroy closes whichever handle was stored here last.
     */
    public final void setMydatabase(SQLiteDatabase mydatabase) {
        this.mydatabase = mydatabase;
    }

    public final void setNext_image(ImageView next_image) {
        this.next_image = next_image;
    }

    public final void setPartner_bottom(LinearLayout partner_bottom) {
        this.partner_bottom = partner_bottom;
    }

    public final void setPartner_dhosam(LinearLayout partner_dhosam) {
        this.partner_dhosam = partner_dhosam;
    }

    public final void setPre_country(TextView pre_country) {
        this.pre_country = pre_country;
    }

    public final void setPre_dhosam(TextView pre_dhosam) {
        this.pre_dhosam = pre_dhosam;
    }

    public final void setPre_district(TextView pre_district) {
        this.pre_district = pre_district;
    }

    public final void setPre_edit(TextView pre_edit) {
        this.pre_edit = pre_edit;
    }

    public final void setPre_education(TextView pre_education) {
        this.pre_education = pre_education;
    }

    public final void setPre_employed(TextView pre_employed) {
        this.pre_employed = pre_employed;
    }

    public final void setPre_having_dosham(TextView pre_having_dosham) {
        this.pre_having_dosham = pre_having_dosham;
    }

    public final void setPre_marital_status(TextView pre_marital_status) {
        this.pre_marital_status = pre_marital_status;
    }

    public final void setPre_state(TextView pre_state) {
        this.pre_state = pre_state;
    }

    public final void setPrevious_image(ImageView previous_image) {
        this.previous_image = previous_image;
    }

    public final void setPro_about(TextView pro_about) {
        this.pro_about = pro_about;
    }

    public final void setPro_alter_mobile(TextView pro_alter_mobile) {
        this.pro_alter_mobile = pro_alter_mobile;
    }

    public final void setPro_annual_income(TextView pro_annual_income) {
        this.pro_annual_income = pro_annual_income;
    }

    public final void setPro_any_disability(TextView pro_any_disability) {
        this.pro_any_disability = pro_any_disability;
    }

    public final void setPro_assets(TextView pro_assets) {
        this.pro_assets = pro_assets;
    }

    public final void setPro_assets_net_worth(TextView pro_assets_net_worth) {
        this.pro_assets_net_worth = pro_assets_net_worth;
    }

    public final void setPro_body_type(TextView pro_body_type) {
        this.pro_body_type = pro_body_type;
    }

    public final void setPro_brother_married(TextView pro_brother_married) {
        this.pro_brother_married = pro_brother_married;
    }

    public final void setPro_brother_unmarried(TextView pro_brother_unmarried) {
        this.pro_brother_unmarried = pro_brother_unmarried;
    }

    public final void setPro_cast_prefrence(TextView pro_cast_prefrence) {
        this.pro_cast_prefrence = pro_cast_prefrence;
    }

    public final void setPro_caste(TextView pro_caste) {
        this.pro_caste = pro_caste;
    }

    public final void setPro_child_details(TextView pro_child_details) {
        this.pro_child_details = pro_child_details;
    }

    public final void setPro_city(TextView pro_city) {
        this.pro_city = pro_city;
    }

    public final void setPro_complexsion(TextView pro_complexsion) {
        this.pro_complexsion = pro_complexsion;
    }

    public final void setPro_country(TextView pro_country) {
        this.pro_country = pro_country;
    }

    public final void setPro_date_of_birth(TextView pro_date_of_birth) {
        this.pro_date_of_birth = pro_date_of_birth;
    }

    public final void setPro_district(TextView pro_district) {
        this.pro_district = pro_district;
    }

    public final void setPro_district_prefrence(TextView pro_district_prefrence) {
        this.pro_district_prefrence = pro_district_prefrence;
    }

    public final void setPro_division(TextView pro_division) {
        this.pro_division = pro_division;
    }

    public final void setPro_dosham(TextView pro_dosham) {
        this.pro_dosham = pro_dosham;
    }

    public final void setPro_dosham_remark(TextView pro_dosham_remark) {
        this.pro_dosham_remark = pro_dosham_remark;
    }

    public final void setPro_drinking(TextView pro_drinking) {
        this.pro_drinking = pro_drinking;
    }

    public final void setPro_eating(TextView pro_eating) {
        this.pro_eating = pro_eating;
    }

    public final void setPro_education(TextView pro_education) {
        this.pro_education = pro_education;
    }

    public final void setPro_employed(TextView pro_employed) {
        this.pro_employed = pro_employed;
    }

    public final void setPro_expect(TextView pro_expect) {
        this.pro_expect = pro_expect;
    }

    public final void setPro_family_status(TextView pro_family_status) {
        this.pro_family_status = pro_family_status;
    }

    public final void setPro_family_type(TextView pro_family_type) {
        this.pro_family_type = pro_family_type;
    }

    public final void setPro_family_value(TextView pro_family_value) {
        this.pro_family_value = pro_family_value;
    }

    public final void setPro_father_name(TextView pro_father_name) {
        this.pro_father_name = pro_father_name;
    }

    public final void setPro_father_status(TextView pro_father_status) {
        this.pro_father_status = pro_father_status;
    }

    public final void setPro_gender(TextView pro_gender) {
        this.pro_gender = pro_gender;
    }

    public final void setPro_gothram(TextView pro_gothram) {
        this.pro_gothram = pro_gothram;
    }

    public final void setPro_having_dosham(TextView pro_having_dosham) {
        this.pro_having_dosham = pro_having_dosham;
    }

    public final void setPro_height(TextView pro_height) {
        this.pro_height = pro_height;
    }

    public final void setPro_hobby_interest(TextView pro_hobby_interest) {
        this.pro_hobby_interest = pro_hobby_interest;
    }

    public final void setPro_is_child(TextView pro_is_child) {
        this.pro_is_child = pro_is_child;
    }

    public final void setPro_maritai_status(TextView pro_maritai_status) {
        this.pro_maritai_status = pro_maritai_status;
    }

    public final void setPro_marriage_urgency(TextView pro_marriage_urgency) {
        this.pro_marriage_urgency = pro_marriage_urgency;
    }

    public final void setPro_mobile(TextView pro_mobile) {
        this.pro_mobile = pro_mobile;
    }

    public final void setPro_mother_name(TextView pro_mother_name) {
        this.pro_mother_name = pro_mother_name;
    }

    public final void setPro_mother_status(TextView pro_mother_status) {
        this.pro_mother_status = pro_mother_status;
    }

    public final void setPro_mother_tounge(TextView pro_mother_tounge) {
        this.pro_mother_tounge = pro_mother_tounge;
    }

    public final void setPro_name(TextView pro_name) {
        this.pro_name = pro_name;
    }

    public final void setPro_occu_remarks(TextView pro_occu_remarks) {
        this.pro_occu_remarks = pro_occu_remarks;
    }

    public final void setPro_occupation(TextView pro_occupation) {
        this.pro_occupation = pro_occupation;
    }

    public final void setPro_profile(TextView pro_profile) {
        this.pro_profile = pro_profile;
    }

    public final void setPro_profile_id(TextView pro_profile_id) {
        this.pro_profile_id = pro_profile_id;
    }

    public final void setPro_rasi(TextView pro_rasi) {
        this.pro_rasi = pro_rasi;
    }

    public final void setPro_religion(TextView pro_religion) {
        this.pro_religion = pro_religion;
    }

    public final void setPro_sister_married(TextView pro_sister_married) {
        this.pro_sister_married = pro_sister_married;
    }

    public final void setPro_sister_unmarried(TextView pro_sister_unmarried) {
        this.pro_sister_unmarried = pro_sister_unmarried;
    }

    public final void setPro_smoking(TextView pro_smoking) {
        this.pro_smoking = pro_smoking;
    }

    public final void setPro_star(TextView pro_star) {
        this.pro_star = pro_star;
    }

    public final void setPro_state(TextView pro_state) {
        this.pro_state = pro_state;
    }

    public final void setPro_status(TextView pro_status) {
        this.pro_status = pro_status;
    }

    public final void setPro_subcaste(TextView pro_subcaste) {
        this.pro_subcaste = pro_subcaste;
    }

    public final void setPro_weight(TextView pro_weight) {
        this.pro_weight = pro_weight;
    }

    public final void setPro_work_city(TextView pro_work_city) {
        this.pro_work_city = pro_work_city;
    }

    public final void setPro_work_country(TextView pro_work_country) {
        this.pro_work_country = pro_work_country;
    }

    public final void setPro_work_state(TextView pro_work_state) {
        this.pro_work_state = pro_work_state;
    }

    /**
     * The arrow handlers and the response callback read and set the page position through the
     * slider stored here.
     */
    public final void setSliderView(Homam_SliderView sliderView) {
        this.sliderView = sliderView;
    }

    public final void setSp(Mat_SharedPreference sp) {
        this.sp = sp;
    }

    public final void setTick_tick(TextView tick_tick) {
        this.tick_tick = tick_tick;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setTxt_how_show(TextView txt_how_show) {
        this.txt_how_show = txt_how_show;
    }

    public final void setVerify_mail(TextView verify_mail) {
        this.verify_mail = verify_mail;
    }

    /**
     * Adapter over the outer activity's img list. getCount and onBindViewHolder go through getImg
     * on each call, so added URLs appear after notifyDataSetChanged.
     */
    public final class SliderAdapterExample extends Homam_SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {
        @Override
        public int getCount() {
            return Mat_My_Profile.this.getImg().size();
        }

        @Override
        public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
            Picasso.get().load(Mat_My_Profile.this.getImg().get(position))
                    .placeholder(R.drawable.mat_ic_brinoria_matrimony_loading)
                    .into(viewHolder.getImageViewBackground());
        }

        @Override
        public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
            // Inflated without a parent, so layout params on the item's root element are not
            // applied against the slider container.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mat_image_slider_layout_item, null);
            return new SliderAdapterVH(inflate);
        }

        /**
         * Holds the single ImageView of one slide, found by iv_auto_image_slider once when the
         * holder is created.
         */
        public final class SliderAdapterVH extends Homam_SliderViewAdapter.ViewHolder {
            private ImageView imageViewBackground;

            public SliderAdapterVH(View itemView1) {
                super(itemView1);
                View view = itemView1.findViewById(R.id.iv_auto_image_slider);
                this.imageViewBackground = (ImageView) view;
            }

            public final ImageView getImageViewBackground() {
                return this.imageViewBackground;
            }

            public final void setImageViewBackground(ImageView imageViewBackground) {
                this.imageViewBackground = imageViewBackground;
            }
        }
    }

    /**
     * Static accessors whose fields are shared by every instance of the activity, so the last
     * activity to bind views or receive a response overwrites them for all.
     */
    public static final class Companion {
        private Companion() {
        }

        public final LinearLayout getNo_data_found() {
            return Mat_My_Profile.no_data_found;
        }

        public final void setNo_data_found(LinearLayout no_data_found) {
            Mat_My_Profile.no_data_found = no_data_found;
        }

        public final TextView getResend() {
            return Mat_My_Profile.resend;
        }

        public final void setResend(TextView resend) {
            Mat_My_Profile.resend = resend;
        }

        /**
         * Null until the first response arrives, and null again after any response with a null
         * body.
         */
        public final List<Mat_Get_My_Profile> getList() {
            return Mat_My_Profile.list;
        }

        public final void setList(List<Mat_Get_My_Profile> list) {
            Mat_My_Profile.list = list;
        }

        public final CardView getRetry() {
            return Mat_My_Profile.retry;
        }

        public final void setRetry(CardView retry) {
            Mat_My_Profile.retry = retry;
        }
    }
}
