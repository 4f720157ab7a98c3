/*
 * Shows one profile list, picked by the "type" extra, in a single-page ViewPager2, and for types
 * "10" and "11" adds a right-hand drawer where the user edits a multi-choice preference list.
 * assign_data_array fetches the options and fills four lists in step: display names, their ids,
 * the ids of the rows now on screen, and the ids the user has selected. The search box and the row
 * click handler keep those lists and the ListView check marks in agreement. send_server_prefrence
 * then posts the selected ids and reloads the profile list. The drawer views sit in static fields,
 * so they hold whichever instance ran onCreate last.
 */
package brinoria.matrimony_lib.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AlertDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.delegate.Util;

import lm.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import brinoria.matrimony_lib.Fragments.Mat_Blocked_profile;
import brinoria.matrimony_lib.Fragments.Mat_Dontshow_profile;
import brinoria.matrimony_lib.Fragments.Mat_Other_Service;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Filed_Values;
import brinoria.matrimony_lib.Model.Mat_Verify_Email;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

public final class Mat_See_all_List extends AppCompatActivity {

    public static final Companion Companion = new Companion();
    /**
     * Static view references are written in onCreate and read by the callbacks and the row click
     * handler; a second instance of this screen replaces them for both.
     */
    public static TextView nav_title;
    public static TextView buttonContinue;
    public static DrawerLayout drawer;
    public static EditText search_bar1;
    public static LinearLayout no_match1, line_extra1;
    /**
     * Copied from the "load_other" extra and exposed through Companion; this class never reads it.
     */
    public static String load_other;

    /**
     * These public static wrappers only forward to the private bodies at the end of the class, so
     * listeners can be written as one-line lambdas.
     */
    public static void onSendClick(Mat_See_all_List mat_See_all_List, View view) {
        sendPreferenceBody(mat_See_all_List, view);
    }

    public static void onListItemClick(Mat_See_all_List mat_See_all_List, AdapterView view, View view1, int position, long id) {
        listItemBody(mat_See_all_List, view, view1, position, id);
    }

    public static void showGuideHints(Mat_See_all_List mat_See_all_List) {
        guideHintsBody(mat_See_all_List);
    }

    public static void onCallButtonClick(Mat_See_all_List mat_See_all_List, View view) {
        callButtonBody(mat_See_all_List, view);
    }

    public static void onPhoneNumberChosen(String[] numbers, Mat_See_all_List mat_See_all_List, DialogInterface dialogInterface, int which) {
        dialChosenNumber(numbers, mat_See_all_List, dialogInterface, which);
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dismissDialogBody(dialog, view);
    }

    /**
     * Title text from the "title" extra; it is also the suffix of the guide-hint preference key
     * and the prefix of the analytics screen name.
     */
    public String title;

    public String action;

    /**
     * Screen kind from the "type" extra: "7" and "24" choose other fragments, and "10" and "11"
     * enable the preference drawer and its menu items.
     */
    public String type_id;

    /**
     * Maps each row position of the adapter on screen to its id, so after a search filter row 0
     * may hold any id from crt_id.
     */
    private ArrayList<Integer> temp_id = new ArrayList<>();

    /**
     * Display names in server order; index i here matches index i in crt_id.
     */
    private ArrayList<String> data_list;

    public ArrayAdapter<String> data_adapter;

    /**
     * Every option id in server order, unaffected by the search filter.
     */
    private ArrayList<Integer> crt_id = new ArrayList<>();

    /**
     * Ids the user has selected; it is appended to and removed from by value, so its order follows
     * the clicks, not the list.
     */
    private ArrayList<Integer> hod_inter = new ArrayList<>();

    /**
     * The panel named first is hidden and second is shown once the options have loaded.
     */
    public RelativeLayout first, second;

    public ListView listView1;

    public Mat_SharedPreference sp;

    public Toolbar toolbar;

    public TextView title_main;

    public ViewPager2 viewPager;

    /**
     * Index into Mat_Other_Service.get_Other_Service for the entry whose action strings drive
     * loading and saving; it defaults to 0 when the "main" extra is absent.
     */
    private int main_pos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Runs before setContentView so it takes effect before the layout is inflated.
        Mat_Utils.local_lang(this);

        setContentView(R.layout.mat_see_all_profile);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            main_pos = extras.getInt("main");
            // String.valueOf turns a missing key into the text "null", so these fields are
            // non-null whenever extras exist.
            type_id = String.valueOf(extras.getString("type"));
            title = String.valueOf(extras.getString("title"));
            action = String.valueOf(extras.getString("action"));
            load_other = String.valueOf(extras.getString("load_other"));
        }

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getTitleText());
        title_main = findViewById(R.id.tool_titil);
        title_main.setText(getTitleText());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sp = new Mat_SharedPreference();

        viewPager = findViewById(R.id.home_pager);

        nav_title = findViewById(R.id.nav_titile);
        buttonContinue = findViewById(R.id.buttonContinue);

        drawer = findViewById(R.id.drawer_layout);
        // Locking it closed stops the swipe gesture; the drawer still opens and closes through
        // openDrawer and closeDrawer calls.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        first = findViewById(R.id.first);
        second = findViewById(R.id.second);

        listView1 = findViewById(R.id.list1);
        search_bar1 = findViewById(R.id.search_bar1);

        no_match1 = findViewById(R.id.no_match1);
        line_extra1 = findViewById(R.id.line_extra1);

        // The activity is passed twice: once as the FragmentActivity that owns the pages and once
        // as the stored Context.
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(this, main_pos, type_id, this);

        viewPager.setAdapter(adapter);

        // The router gets code 0 here and code 1 for the dialog button in dia_log.
        buttonContinue.setOnClickListener(new SeeAllClickRouter(this, 0));

        search_bar1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Each keystroke rebuilds the visible list from data_list and rebuilds temp_id
                // alongside it, so row positions and ids stay paired.
                Mat_See_all_List activity = Mat_See_all_List.this;
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                activity.temp_id.clear();
                if (activity.data_list != null) {
                    for (int i = 0; i < activity.data_list.size(); i++) {
                        // Case-insensitive substring match in the default locale. For example,
                        // with data_list ["Any Caste", "Alpha", "Beta"] and input "al", only
                        // "Alpha" passes and temp_id becomes [crt_id[1]].
                        if (((String) activity.data_list.get(i)).toUpperCase(Locale.getDefault()).contains(cs.toString().toUpperCase(Locale.getDefault()))) {
                            list.add(activity.data_list.get(i));
                            activity.temp_id.add(activity.crt_id.get(i));
                        }
                    }
                    // A new adapter clears every check mark, which is why the loop below restores
                    // them from hod_inter.
                    if (list.size() != 0) {
                        activity.data_adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, list);
                        activity.listView1.setAdapter(activity.data_adapter);

                        activity.listView1.setVisibility(View.VISIBLE);
                        no_match1.setVisibility(View.GONE);
                        line_extra1.setVisibility(View.GONE);
                        buttonContinue.setVisibility(View.VISIBLE);
                    } else {
                        activity.listView1.setVisibility(View.GONE);
                        no_match1.setVisibility(View.VISIBLE);
                        line_extra1.setVisibility(View.GONE);
                        buttonContinue.setVisibility(View.GONE);
                    }
                    // Rows are checked by their position in the filtered list, found through
                    // temp_id, so a selection survives any filter.
                    for (int row = 0; row < activity.temp_id.size(); row++) {
                        if (activity.hod_inter.contains(activity.temp_id.get(row))) {
                            activity.listView1.setItemChecked(row, true);
                        }
                    }
                    // When all ids but one are selected, the leftover one is taken to be the "Any"
                    // row: for example, 5 ids with 4 selected checks row 0 and appends the value 0
                    // to hod_inter. This happens only if the first visible row is that label.
                    if ((activity.crt_id.size() - 1) == activity.hod_inter.size()) {
                        if (activity.listView1.getItemAtPosition(0).toString().equals("Any District") || activity.listView1.getItemAtPosition(0).toString().equals("Any Caste")) {
                            activity.listView1.setItemChecked(0, true);
                            activity.hod_inter.add(0);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Multiple-choice mode makes the ListView track a check state for each position, which
        // setItemChecked and getCheckedItemPositions rely on.
        listView1.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        listView1.setOnItemClickListener((parent, view, position, id) -> {
            listItemBody(Mat_See_all_List.this, parent, view, position, id);
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mat_see, menu);
        if (type_id.equals("10") || type_id.equals("11")) {
            // Posting defers the hints until after this method returns, so the action_edit menu
            // item view can exist before it is looked up.
            new Handler().post(() -> showGuideHints(this));
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            // Back first closes an open end drawer and only finishes the activity when the drawer
            // is already closed.
            if (drawer.isDrawerOpen(Gravity.END)) {
                drawer.closeDrawer(Gravity.END);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No early return, so the remaining checks and the super call still run after finish().
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (item.getItemId() == R.id.action_edit) {
            // Loads the drawer options using the action string of the main_pos service entry.
            assign_data_array(Mat_Other_Service.get_Other_Service.get(main_pos).getAction());
        }

        if (item.getItemId() == R.id.action_view) {
            dia_log();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem edit = menu.findItem(R.id.action_edit);
        MenuItem view = menu.findItem(R.id.action_view);
        // The view item appears only for type "10"; the edit item appears for both types, but only
        // when a service entry exists at main_pos and its action is non-empty. The size check
        // avoids indexing past the list.
        if (type_id.equals("10") || type_id.equals("11")) {
            view.setVisible(type_id.equals("10"));
            if (Mat_Other_Service.get_Other_Service.size() > main_pos)
                edit.setVisible(!"".equals(Mat_Other_Service.get_Other_Service.get(main_pos).getAction()));
            else edit.setVisible(false);
        } else {
            view.setVisible(false);
            edit.setVisible(false);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is the title plus "Screen", so a missing title extra gives "nullScreen".
        Mat_Utils.INSTANCE.Fire_base_Analatics(FirebaseAnalytics.getInstance(this), this.title + "Screen");
    }

    public final void assign_data_array(String name) {
        // Without a connection only a toast is shown and the lists keep their previous contents.
        if (Mat_Utils.INSTANCE.isNetworkAvailable(this)) {
            ProgressDialog dialog = new ProgressDialog(Mat_See_all_List.this);
            // Not cancelable, so the user cannot dismiss the spinner before the callback runs.
            dialog.setCancelable(false);
            dialog.setMessage(getResources().getString(R.string.loading));
            dialog.show();
            // All four lists are emptied before the request, so a reload never mixes old and new
            // options.
            data_list = new ArrayList<>();
            hod_inter.clear();
            data_list.clear();
            temp_id.clear();
            crt_id.clear();
            nav_title.setText(getTitleText());

            Retrofit retrofit = Mat_ServerInstance.INSTANCE.getRetrofit_master();
            Get_Details_Api api = retrofit.create(Get_Details_Api.class);

            HashMap<String, String> map = new HashMap<>();
            map.put("action", name);
            map.put("show_any", "1");
            // Only the "caste" action adds a religionid field to the request.
            if (name.equals("caste")) {
                map.put("religionid", "1");
            }
            // The empty-string prefix turns a null preference value into the text "null" and
            // avoids a null map value.
            map.put("user_id", "" + sp.getString(Mat_See_all_List.this, "user_id"));

            Log.e("Response", "" + map);
            api.getFiled(13, Mat_Utils.INSTANCE.getLang_code(), map).enqueue(new Callback<List<Mat_Get_Filed_Values>>() {
                @Override
                public void onResponse(Call<List<Mat_Get_Filed_Values>> call, Response<List<Mat_Get_Filed_Values>> response) {
                    Log.e("Response", new Gson().toJson(response.body()));
                    if (response.body() != null) {
                        List<Mat_Get_Filed_Values> data = response.body();
                        // Each item adds to data_list, crt_id and temp_id at the same index, so
                        // the three lists line up; preselected ids go into hod_inter.
                        for (int i = 0; i < data.size(); i++) {
                            data_list.add(data.get(i).getDisplay());

                            crt_id.add(data.get(i).getId());
                            temp_id.add(data.get(i).getId());

                            if (data.get(i).isPreference()) {
                                hod_inter.add(data.get(i).getId());
                            }
                        }

                        // Switches the drawer from its first panel to the option list.
                        first.setVisibility(View.GONE);
                        second.setVisibility(View.VISIBLE);

                        data_adapter = new ArrayAdapter<>(Mat_See_all_List.this, android.R.layout.simple_list_item_multiple_choice, data_list);
                        listView1.setAdapter(data_adapter);

                        listView1.setVisibility(View.VISIBLE);
                        no_match1.setVisibility(View.GONE);
                        line_extra1.setVisibility(View.GONE);
                        buttonContinue.setVisibility(View.VISIBLE);
                        // Clears any earlier search text so the full list is shown.
                        search_bar1.setText("");

                        // Restores the server-side selection: row i is checked when temp_id[i]
                        // appears in hod_inter.
                        if (hod_inter.size() != 0) {
                            for (int i = 0; i < temp_id.size(); i++) {
                                for (int o = 0; o < hod_inter.size(); o++) {
                                    if (hod_inter.get(o).equals(temp_id.get(i))) {
                                        listView1.setItemChecked(i, true);
                                    }
                                }
                            }
                        }

                        // Toggles the drawer, so a reload while it is open closes it instead of
                        // reopening it.
                        if (drawer.isDrawerOpen(Gravity.END)) {
                            drawer.closeDrawer(Gravity.END);
                        } else {
                            drawer.openDrawer(Gravity.END);
                        }
                    }
                    // Runs even when the body is null, so the spinner never stays on screen after
                    // a response.
                    dialog.cancel();
                }

                @Override
                public void onFailure(Call<List<Mat_Get_Filed_Values>> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(Mat_See_all_List.this, R.string.some_think, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            ToastHelper.makeResToastAlt(this, R.string.internet_toast).show();
        }
    }

    public final void dia_log() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);

        Util.configureDialog(dialog, R.layout.mat_in_active, true, true);

        TextView msg = dialog.findViewById(R.id.message);
        TextView note = dialog.findViewById(R.id.note_title);
        TextView buttonContinue = dialog.findViewById(R.id.buttonContinue);
        TextView buttonedit_one = dialog.findViewById(R.id.buttonedit_one);

        buttonedit_one.setOnClickListener(v -> dismissDialog(dialog, v));

        note.setText(R.string.app_name_tamil);

        // The loop does not stop at the first match, so the message comes from the last entry
        // whose fragmentid is 10.
        for (int i = 0; i < Mat_Other_Service.get_Other_Service.size(); i++) {
            Integer fragmentid = Mat_Other_Service.get_Other_Service.get(i).getFragmentid();
            if (fragmentid != null && fragmentid == 10) {
                msg.setText(Mat_Other_Service.get_Other_Service.get(i).getMsg());
            }
        }

        // This buttonContinue is the dialog's own view and hides the static field of the same
        // name.
        buttonContinue.setOnClickListener(new SeeAllClickRouter(Mat_See_all_List.this, 1));

        dialog.show();
    }

    public final void send_server_prefrence() {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(this)) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
            dialog.setMessage(getResources().getString(R.string.loading));
            dialog.show();

            Get_Details_Api api = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);

            HashMap<String, String> map = new HashMap<>();
            // Saving uses the entry's add action, while loading used its plain action.
            map.put("action", Mat_Other_Service.get_Other_Service.get(main_pos).getAdd_action());
            // Strips the brackets from the list's text form: [3, 5, 9] gives "3, 5, 9", and an
            // empty list gives an empty string.
            String substring = hod_inter.toString().substring(1, hod_inter.toString().length() - 1);
            map.put("insertid", substring);
            map.put("user_id", "" + sp.getString(this, "user_id"));
            Log.e("Response", "" + map);

            api.verify_email(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(this, "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(this), map).enqueue(new Callback<List<Mat_Verify_Email>>() {
                @Override
                public void onResponse(Call<List<Mat_Verify_Email>> call, Response<List<Mat_Verify_Email>> response) {
                    dialog.dismiss();
                    Log.e("Response", new Gson().toJson(response.body()));
                    // Only a first element with status "success" closes the drawer and refreshes;
                    // any other reply just removes the spinner.
                    if (response.body() != null && "success".equals(response.body().get(0).getStatus())) {
                        if (drawer.isDrawerOpen(Gravity.END)) {
                            drawer.closeDrawer(Gravity.END);
                        } else {
                            drawer.openDrawer(Gravity.END);
                        }

                        // Reloads the profile list so it reflects the saved preferences.
                        Mat_See_profile.Companion.first_load(Mat_See_all_List.this);

                    }
                }

                @Override
                public void onFailure(Call<List<Mat_Verify_Email>> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(Mat_See_all_List.this, R.string.some_think, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            ToastHelper.makeResToastAlt(this, R.string.internet_toast).show();
        }
    }

    public final String getAction() {
        return action;
    }

    public final ArrayAdapter<String> getData_adapter() {
        return data_adapter;
    }

    public final RelativeLayout getFirst() {
        return first;
    }

    public final ListView getListView1() {
        return listView1;
    }

    public final RelativeLayout getSecond() {
        return second;
    }

    public final Mat_SharedPreference getSp() {
        return sp;
    }

    public final String getTitleText() {
        return title;
    }

    public final TextView getTitle_main() {
        return title_main;
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    public final String getType_id() {
        return type_id;
    }

    public final ViewPager2 getViewPager() {
        return viewPager;
    }

    public final ArrayList<Integer> getCrt_id() {
        return crt_id;
    }

    public final ArrayList<String> getData_list() {
        return data_list;
    }

    public final ArrayList<Integer> getHod_inter() {
        return hod_inter;
    }

    public final int getMain_pos() {
        return main_pos;
    }

    public final ArrayList<Integer> getTemp_id() {
        return temp_id;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    /**
     * A replacement list must keep the same order and length as data_list, since the handlers
     * index both with one position.
     */
    public final void setCrt_id(ArrayList<Integer> crt_id) {
        this.crt_id = crt_id;
    }

    public final void setData_adapter(ArrayAdapter<String> data_adapter) {
        this.data_adapter = data_adapter;
    }

    public final void setData_list(ArrayList<String> data_list) {
        this.data_list = data_list;
    }

    public final void setFirst(RelativeLayout first) {
        this.first = first;
    }

    public final void setHod_inter(ArrayList<Integer> hod_inter) {
        this.hod_inter = hod_inter;
    }

    public final void setListView1(ListView listView1) {
        this.listView1 = listView1;
    }

    public final void setMain_pos(int main_pos) {
        this.main_pos = main_pos;
    }

    public final void setSecond(RelativeLayout second) {
        this.second = second;
    }

    public final void setSp(Mat_SharedPreference sp) {
        this.sp = sp;
    }

    public final void setTemp_id(ArrayList<Integer> temp_id) {
        this.temp_id = temp_id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTitle_main(TextView title_main) {
        this.title_main = title_main;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public final void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Static accessors for the shared view fields; they return whatever the most recent onCreate
     * stored.
     */
    public static final class Companion {

        private Companion() {
        }

        public final void setNav_title(TextView textView) {
            nav_title = textView;
        }

        public final void setButtonContinue(TextView textView) {
            buttonContinue = textView;
        }

        public final void setDrawer(DrawerLayout drawerLayout) {
            drawer = drawerLayout;
        }

        public final void setSearch_bar1(EditText editText) {
            search_bar1 = editText;
        }

        public final void setNo_match1(LinearLayout linearLayout) {
            no_match1 = linearLayout;
        }

        public final void setLine_extra1(LinearLayout linearLayout) {
            line_extra1 = linearLayout;
        }

        public final String getLoad_other() {
            return load_other;
        }

        public final void setLoad_other(String str) {
            load_other = str;
        }

        public final TextView getNav_title() {
            return nav_title;
        }

        public final TextView getButtonContinue() {
            return buttonContinue;
        }

        public final DrawerLayout getDrawer() {
            return drawer;
        }

        public final EditText getSearch_bar1() {
            return search_bar1;
        }

        public final LinearLayout getNo_match1() {
            return no_match1;
        }

        public final LinearLayout getLine_extra1() {
            return line_extra1;
        }
    }

    /**
     * Has exactly one page, so the pager only acts as a host for the fragment that matches the
     * type.
     */
    public static final class SimpleFragmentPagerAdapter extends FragmentStateAdapter {
        private int main_pos;
        private String type_id;
        private Context context;

        public SimpleFragmentPagerAdapter(FragmentActivity fragmentActivity, int main_pos, String type_id, Context context) {
            super(fragmentActivity);
            this.main_pos = main_pos;
            this.type_id = type_id;
            this.context = context;
        }

        @Override
        public Fragment createFragment(int i) {
            // Type "7" gives the blocked-profile fragment, "24" gives the hidden-profile fragment,
            // and every other type gives Mat_See_profile with the type and main_pos. parseInt runs
            // only on those two numeric literals.
            if ("7".equals(this.type_id)) {
                return Mat_Blocked_profile.Companion.newInstance(Integer.parseInt(this.type_id));
            }
            if (!"24".equals(this.type_id)) {
                return Mat_See_profile.Companion.newInstance(this.type_id, this.main_pos);
            }
            return Mat_Dontshow_profile.Companion.newInstance(Integer.parseInt(this.type_id));
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        public final Context getContext() {
            return context;
        }

        public final int getMain_pos() {
            return main_pos;
        }

        public final String getType_id() {
            return type_id;
        }

        public final void setContext(Context context) {
            this.context = context;
        }

        public final void setMain_pos(int main_pos) {
            this.main_pos = main_pos;
        }

        public final void setType_id(String type_id) {
            this.type_id = type_id;
        }
    }

    /**
     * Saves the current selection when the continue button's router sends code 0 here.
     */
    private static final void sendPreferenceBody(Mat_See_all_List mat_See_all_List, View view) {
        mat_See_all_List.send_server_prefrence();
    }

    // Keeps hod_inter in step with the checked rows; the "Any" row checks or clears every row.
    private static final void listItemBody(Mat_See_all_List list, AdapterView<?> adapterView, View view, int position, long id) {
        new SparseBooleanArray().clear();
        // position is in the current, possibly filtered, adapter; it is not an index into crt_id.
        Object itemAtPosition = list.getListView1().getItemAtPosition(position);
        // A click on any row other than the "Any" label is handled by walking the ListView's
        // checked-position map.
        if (!itemAtPosition.toString().equals("Any District") && !itemAtPosition.toString().equals("Any Caste")) {
            // The map holds an entry for each position whose state has changed, with true or false
            // as the value, so unchecked rows also show up.
            SparseBooleanArray checkedItemPositions = list.getListView1().getCheckedItemPositions();
            int size = checkedItemPositions.size();
            for (int entry = 0; entry < size; entry++) {
                if (checkedItemPositions.get(checkedItemPositions.keyAt(entry))) {
                    // The id comes from temp_id at the checked position, so it is correct under a
                    // filter; contains() keeps hod_inter free of duplicates.
                    if (list.temp_id.size() > entry && !list.hod_inter.contains(list.temp_id.get(checkedItemPositions.keyAt(entry)))) {
                        list.hod_inter.add(list.temp_id.get(checkedItemPositions.keyAt(entry)));
                        // Checks the "Any" row once all ids but one are selected; for example,
                        // with 5 ids the fourth real selection brings hod_inter to 4. Unlike the
                        // search watcher, it adds no 0 to hod_inter.
                        if (list.crt_id.size() - 1 == list.hod_inter.size()
                                && (list.getListView1().getItemAtPosition(0).toString().equals("Any District")
                                || list.getListView1().getItemAtPosition(0).toString().equals("Any Caste"))) {
                            list.getListView1().setItemChecked(0, true);
                        }
                    }
                } else {
                    if (list.temp_id.size() > entry) {
                        // temp_id.get returns an Integer, so this remove(Object) drops the id by
                        // value rather than by index.
                        list.hod_inter.remove(list.temp_id.get(checkedItemPositions.keyAt(entry)));
                    }
                    // Clearing any single row also clears the "Any" row at the top.
                    if (list.getListView1().getItemAtPosition(0).toString().equals("Any District")
                            || list.getListView1().getItemAtPosition(0).toString().equals("Any Caste")) {
                        list.getListView1().setItemChecked(0, false);
                    }
                    checkedItemPositions = list.getListView1().getCheckedItemPositions();
                    if (list.hod_inter.contains(0)) {
                        int size1 = list.hod_inter.size();
                        for (int index = 0; index < size1; index++) {
                            if (index == 0) {
                                // remove(Object) drops the value 0, wherever it sits in the list.
                                list.hod_inter.remove(Integer.valueOf(0));
                            }
                        }
                    }
                }
            }
        } else {
            // A click on the "Any" row rebuilds hod_inter from scratch: either every id is
            // selected or none is.
            SparseBooleanArray checkedItemPositions = list.getListView1().getCheckedItemPositions();
            list.hod_inter.clear();
            if (checkedItemPositions.get(checkedItemPositions.keyAt(position))) {
                // Rows 0 through crt_id.size()-1 are checked, which matches the visible rows only
                // when no filter is applied.
                for (int row = 0; row < list.crt_id.size(); row++) {
                    list.hod_inter.add(list.crt_id.get(row));
                    list.getListView1().setItemChecked(row, true);
                }
            } else {
                for (int row = 0; row < list.crt_id.size(); row++) {
                    list.hod_inter.remove(list.crt_id.get(row));
                    list.getListView1().setItemChecked(row, false);
                }
            }
        }
        int size = list.hod_inter.size();
        for (int selectedIndex = 0; selectedIndex < size; selectedIndex++) {
            if (list.crt_id.contains(list.hod_inter.get(selectedIndex))) {
                String display = list.data_list.get(list.crt_id.indexOf(list.hod_inter.get(selectedIndex)));
            }
        }
    }

    /**
     * Shows a one-time showcase hint anchored on the edit menu item, with caste or district text
     * depending on the type.
     */
    private static final void guideHintsBody(Mat_See_all_List mat_See_all_List) {
        View viewById = mat_See_all_List.findViewById(R.id.action_edit);
        // The preference key is "guid" plus the title. After "yes" is stored below, this
        // comparison with "" no longer matches, so the hint does not show again for that title.
        if ("".equals(mat_See_all_List.getSp().getString(mat_See_all_List, "guid" + mat_See_all_List.title))) {
            if (mat_See_all_List.type_id.equals("10")) {
                String message = mat_See_all_List.getResources().getString(R.string.caste_pref_msg);
                GuideView guideView = new GuideView(mat_See_all_List, viewById);
                guideView.e0 = 1;
                guideView.f0 = 1;
                float density = mat_See_all_List.getResources().getDisplayMetrics().density;
                guideView.setTitle(null);
                if (message != null) {
                    guideView.setContentText(message);
                }
                guideView.e();
            } else if (mat_See_all_List.type_id.equals("11")) {
                String message = mat_See_all_List.getResources().getString(R.string.dist_pref_msg);
                GuideView guideView2 = new GuideView(mat_See_all_List, viewById);
                guideView2.e0 = 1;
                guideView2.f0 = 1;
                float density2 = mat_See_all_List.getResources().getDisplayMetrics().density;
                guideView2.setTitle(null);
                if (message != null) {
                    guideView2.setContentText(message);
                }
                guideView2.e();
            }
            // The flag is written right after the hint is built, whether or not the user reads it.
            mat_See_all_List.getSp().putString(mat_See_all_List, "guid" + mat_See_all_List.title, "yes");
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call; which is the
     * index of the tapped entry in numbers.
     */
    private static final void dialChosenNumber(String[] numbers, Mat_See_all_List mat_See_all_List, DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + numbers[which]));
        mat_See_all_List.startActivity(intent);
    }

    private static final void dismissDialogBody(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void callButtonBody(Mat_See_all_List mat_See_all_List, View view) {
        // The numbers come from the first service entry as a comma-separated string.
        String customer_care = Mat_Other_Service.get_Other_Service.get(0).getCustomer_care();
        // A negative limit keeps trailing empty entries.
        String[] array = customer_care.split(",", -1);
        // With more than one entry the user picks from a list: "111,222" gives two choices, while
        // "111," also gives two, the second one blank.
        if (array.length > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mat_See_all_List);
            builder.setTitle(R.string.choose_number);
            builder.setItems((CharSequence[]) array, (dialogInterface, which) -> onPhoneNumberChosen(array, mat_See_all_List, dialogInterface, which));
            builder.create().show();
            return;
        }
        // A single entry, including an empty string, goes straight to the dialer.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + array[0]));
        mat_See_all_List.startActivity(intent);
    }

}
