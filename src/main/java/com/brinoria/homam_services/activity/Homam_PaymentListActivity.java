/*
 * Shows the user's bookings as swipeable tabs. onCreate binds the views and reads the user id from
 * preferences and the launch source from the "activity_from" intent extra. For "payment", and for
 * "home" or "otp_activity" when the network is available, it requests the booking list. The
 * response callback stores the entries and builds one tab and one HomamlistFragment per entry;
 * each fragment gets that entry's list as JSON. ViewPager2 and TabLayout are kept in step by two
 * listeners. The activity joins a shared list of open activities in onCreate and leaves it in
 * onDestroy.
 */
package com.brinoria.homam_services.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.HomamliveAdapter;
import com.brinoria.homam_services.fragment.HomamlistFragment;
import com.brinoria.homam_services.model.Homam_Getlive_homam;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import androidx.appcompat.app.ActionBar;
import helpers.TextUtils2;
import tabs.TabSelectedListener;
import app.delegate.Util;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class Homam_PaymentListActivity extends AppCompatActivity {

    /**
     * Launch source taken from the intent; it decides whether the list loads and where back
     * navigation goes. It stays empty until onCreate sets it.
     */
    private String activity_from = "";
    public Homam_SharedPreference prefs;
    public HomamliveAdapter homamliveadapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout nodatalayout;
    /**
     * Entries from the last response whose first status was the empty string; on such a response
     * it is cleared and then refilled.
     */
    private ArrayList<Homam_Getlive_homam> getliveHomam = new ArrayList<>();
    public ViewPager2 viewPager2;
    /**
     * Pager fragments, appended in addtabs in the same order as the tabs are added, so a tab
     * position matches a page index.
     */
    private ArrayList<Fragment> tabviewlist_fragment = new ArrayList<>();
    public com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Read from preferences in onCreate; listofhomam reads the preference again instead of this
     * field.
     */
    private String userid = "";
    public Toolbar toolbar;

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final com.google.android.material.tabs.TabLayout getTabLayout() {
        return this.tabLayout;
    }

    public final void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public final ViewPager2 getViewPager2() {
        return this.viewPager2;
    }

    public final void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }

    public final LinearLayout getNodatalayout() {
        return this.nodatalayout;
    }

    public final void setNodatalayout(LinearLayout linearLayout) {
        this.nodatalayout = linearLayout;
    }

    public final Homam_SharedPreference getPrefs() {
        return this.prefs;
    }

    public final void setPrefs(Homam_SharedPreference homam_SharedPreference) {
        this.prefs = homam_SharedPreference;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setUserid(String str) {
        this.userid = str;
    }

    public final ArrayList<Homam_Getlive_homam> getGetliveHomam() {
        return this.getliveHomam;
    }

    public final void setGetliveHomam(ArrayList<Homam_Getlive_homam> arrayList) {
        this.getliveHomam = arrayList;
    }

    public final HomamliveAdapter getHomamliveadapter() {
        return this.homamliveadapter;
    }

    public final void setHomamliveadapter(HomamliveAdapter homamliveAdapter) {
        this.homamliveadapter = homamliveAdapter;
    }

    public final ArrayList<Fragment> getTabviewlist_fragment() {
        return this.tabviewlist_fragment;
    }

    public final void setTabviewlist_fragment(ArrayList<Fragment> arrayList) {
        this.tabviewlist_fragment = arrayList;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public final String getActivity_from() {
        return this.activity_from;
    }

    public final void setActivity_from(String str) {
        this.activity_from = str;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_payment_list);
        Homam_Utils homam_Utils = Homam_Utils.INSTANCE;
        // Registered in the shared list of open activities; onDestroy removes it again.
        homam_Utils.getHomamOpenedActivities().add(this);
        View findViewById = findViewById(R.id.toolbar);
        setToolbar((Toolbar) findViewById);
        View findViewById2 = findViewById(R.id.tabLayout);
        setTabLayout((com.google.android.material.tabs.TabLayout) findViewById2);
        View findViewById3 = findViewById(R.id.viewPager2);
        setViewPager2((ViewPager2) findViewById3);
        View findViewById4 = findViewById(R.id.nodatalayout);
        setNodatalayout((LinearLayout) findViewById4);
        getToolbar().setTitle("My Bookings");
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        supportActionBar2.setHomeAsUpIndicator(R.drawable.homam_ic_back);
        // The toolbar arrow goes through onBackPressed, so the toolbar and the system back button
        // follow the same routing.
        getToolbar().setNavigationOnClickListener(view -> onBackButtonClicked(this, view));
        Homam_SharedPreference homam_SharedPreference = new Homam_SharedPreference();
        setPrefs(homam_SharedPreference);
        this.userid = String.valueOf(getPrefs().getString(this, "user_id"));
        Intent intent = getIntent();
        if (intent != null) {
            this.activity_from = Util.stringOf(intent.getStringExtra("activity_from"));
        }
        // activity_from holds one value, so at most one of these three checks fires. "payment"
        // loads without a network check, the other two need isNetworkAvailable, and any other
        // source leaves the screen without tabs.
        if ("payment".equals(this.activity_from)) {
            listofhomam();
        }
        if ("home".equals(this.activity_from) && homam_Utils.isNetworkAvailable(this)) {
            listofhomam();
        }
        if ("otp_activity".equals(this.activity_from) && homam_Utils.isNetworkAvailable(this)) {
            listofhomam();
        }
        // Keeps the tabs in step with the pager: selecting page n selects tab n. That fires
        // onTabSelected, which calls setCurrentItem with the same n and so changes nothing.
        getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = getTabLayout().getTabAt(position);
                tab.select();
            }
        });
        // Keeps the pager in step with the tabs: selecting or reselecting tab n moves the pager to
        // page n.
        getTabLayout().addOnTabSelectedListener(new TabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                System.out.println(TextUtils2.concat("===noti position3 ", tab.getPosition()));
                getViewPager2().setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                System.out.println(TextUtils2.concat("===noti position2 ", tab.getPosition()));
                getViewPager2().setCurrentItem(tab.getPosition());
            }
        });
    }

    public static void onBackButtonClicked(Homam_PaymentListActivity this$0, View view) {
        navigateBack(this$0, view);
    }

    private static final void navigateBack(Homam_PaymentListActivity this$0, View view) {
        this$0.onBackPressed();
    }

    /**
     * Only a "home" launch pops back normally. Every other source starts the home screen with
     * "activity_from" set to "deeplink" and finishes this screen, so back never returns to the
     * payment or OTP screen.
     */
    @Override
    public void onBackPressed() {
        if (this.activity_from.equals("home")) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(this, Homam_Home_screen.class);
            intent.putExtra("activity_from", "deeplink");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows the shared progress dialog, builds a request with action "my_booking" and the stored
     * user id, and enqueues it asynchronously. Both callbacks dismiss the dialog held by
     * Homam_Utils.
     */
    private final void listofhomam() {
        Homam_Utils.mProgress(this, "Loading...", false);
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        Call call = null;
        Homam_RetrofitApiInterFace homam_RetrofitApiInterFace = retrofitInstance != null ? (Homam_RetrofitApiInterFace) retrofitInstance.create(Homam_RetrofitApiInterFace.class) : null;
        Map params = org.apache.commons.collections.StringCursorHelpers.hashMapOf("action", "my_booking");
        // Concatenating with "" means a null preference is sent as the text "null".
        params.put("user_id", "" + getPrefs().getString(this, "user_id"));
        System.out.println("-- retrofit input : " + params);
        if (homam_RetrofitApiInterFace != null) {
            call = homam_RetrofitApiInterFace.livehomam(params);
        }
        // Runs asynchronously; the tabs are built only when the response arrives.
        call.enqueue(new Callback<ArrayList<Homam_Getlive_homam>>() {
            @Override
            public void onFailure(Call<ArrayList<Homam_Getlive_homam>> call2, Throwable t) {
                System.out.println(com.google.android.material.datepicker.CursorResponseHelpers.concat("-- retrofit error : ", com.google.android.material.datepicker.CursorResponseHelpers.errorMessage(call2, "call", t, "t")));
                call2.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onResponse(Call<ArrayList<Homam_Getlive_homam>> call2, Response<ArrayList<Homam_Getlive_homam>> response) {
                // An unsuccessful response skips both branches below but still reaches the dismiss
                // call.
                if (com.google.android.material.datepicker.CursorResponseHelpers.isSuccessful(call2, "call", response, "response")) {
                    System.out.println((Object) com.google.android.material.datepicker.CursorResponseHelpers.concat("-- retrofit output : ", new Gson().toJson(response.body())));
                    // The first entry's status picks the path. The empty string means the whole
                    // list is shown as tabs. Any other value hides the tab strip and shows the
                    // no-data layout.
                    if ("".equals(response.body().get(0).getStatus())) {
                        getGetliveHomam().clear();
                        ArrayList<Homam_Getlive_homam> getliveHomam = getGetliveHomam();
                        ArrayList<Homam_Getlive_homam> body = response.body();
                        // Stored before addtabs runs, so the field and the tabs describe the same
                        // response.
                        getliveHomam.addAll(body);
                        addtabs(response.body());
                    } else {
                        getTabLayout().setVisibility(View.GONE);
                        getNodatalayout().setVisibility(View.VISIBLE);
                    }
                }
                // Placed outside the success check so the dialog closes whatever the response
                // status.
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }

    /**
     * Inflates the custom tab layout with no parent and sets its title text; TabLayout attaches
     * the view when it is used as the tab's custom view.
     */
    private final View createTabView(Context context, String str) {
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.homam_layout_custom_tab_view, (ViewGroup) null, false);
        ((TextView) inflatedView.findViewById(R.id.tabTitleText)).setText(str);
        return inflatedView;
    }

    /**
     * Clears existing tabs. For each entry i it serializes that entry's list to JSON, adds a tab
     * titled with the entry's title, and creates a fragment whose "liveHomamlist" argument holds
     * the JSON. For example, 3 entries give 3 tabs and 3 appended fragments. The adapter is set
     * after the loop so it sees every fragment.
     */
    private final void addtabs(ArrayList<Homam_Getlive_homam> arrayList) {
        com.google.android.material.tabs.TabLayout tabLayout = getTabLayout();
        tabLayout.removeAllTabs();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            System.out.println((Object) "=== product_id1 $");
            String json = new Gson().toJson(arrayList.get(i).getList());
            com.google.android.material.tabs.TabLayout tabLayout2 = getTabLayout();
            TabLayout.Tab tab = getTabLayout().newTab();
            tab.setCustomView(createTabView(this, Util.stringOf(arrayList.get(i).getTitle())));
            tabLayout2.addTab(tab);
            Fragment homamlistFragment = new HomamlistFragment();
            Bundle bundle = TextUtils2.bundleOf("liveHomamlist", json);
            System.out.println("livehomam list : " + json);
            homamlistFragment.setArguments(bundle);
            // Appended at the same index as the tab just added, which keeps tab i and page i
            // paired.
            this.tabviewlist_fragment.add(homamlistFragment);
        }
        // A new adapter is created and set on the pager on each call.
        this.homamliveadapter = new HomamliveAdapter(this, this.tabviewlist_fragment);
        getViewPager2().setAdapter(this.homamliveadapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate so the shared list does not keep a destroyed
        // activity.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }
}
