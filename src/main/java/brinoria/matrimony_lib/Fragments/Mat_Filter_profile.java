/*
 * Shows a paged list of match profiles, fetched with Retrofit and filtered by the user's saved
 * preferences, which are read from a local SQLite table. onCreateView opens the database and binds
 * the views in insilation, then calls first_load when the device is online. first_load clears the
 * shared list in Mat_Match_List_New and builds the request with Companion.ddddd, then shows a
 * success, unverified or inactive state; load_more appends later pages when the adapter asks for
 * them. The views, adapter, preference helper, database and sort_id are static fields, so the
 * Companion and every instance share them. Choosing a sort option sets sort_id and reloads from
 * the first page, and static wrappers pass click, dialog and runnable events to private bodies.
 */
package brinoria.matrimony_lib.Fragments;

import android.content.DialogInterface;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import dialogs.FilterDateDialog;
import app.delegate.Util;
import lm.ToastHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import brinoria.matrimony_lib.Activity.DialogClickRouter;
import brinoria.matrimony_lib.Activity.Mat_Filter;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.Model.Mat_Get_Sortlist_Master;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.adapter.Mat_Filter_Adapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Most state lives in static fields rather than on the instance, so the Companion's request
 * builder and the wrapper methods can reach it. Each onCreateView overwrites these fields with the
 * views of the layout it has just inflated.
 */
public final class Mat_Filter_profile extends Fragment {
    /**
     * Each of these holds a view from the most recent inflation. They stay null until insilation
     * runs, so first_load and the response callbacks must only run after onCreateView.
     */
    public static LinearLayout line_fil_short, no_data_found, filter;
    public static TextView resend, txt_code;
    public static ImageView resend_img;
    public static LottieAnimationView center_avi;
    public static Mat_Filter_Adapter adapter;
    private View step_view;
    /**
     * Replaced with a new helper on every onCreateView. onResume checks it for null because it may
     * run before any view has been created.
     */
    private static Mat_SharedPreference sp;
    public static RecyclerView match_list;
    public static LinearLayout sorting;
    public LottieAnimationView progressBar;
    public SwipeRefreshLayout swipe_layout;
    /**
     * Opened in onCreateView and read by ddddd for both the filter table and the profile table.
     * Any request built before onCreateView would find it null.
     */
    private static SQLiteDatabase mydatabase;
    public static CardView retry;
    /**
     * Empty means no sort is chosen. onSortItemClickBody sets it to the view id of the tapped
     * option, and ddddd sends it as "sort_list". Only a swipe refresh clears it, so retry and the
     * onResume reload keep the current sort.
     */
    private static String sort_id = "";

    public Mat_Filter_profile() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs before inflation, so whatever locale it applies is already in effect when the
        // layout's text is resolved.
        Mat_Utils.local_lang(requireContext());

        step_view = inflater.inflate(R.layout.mat_match_profile, container, false);


        // Opens the private "matrimony" database, creating it if absent. This must happen before
        // first_load, because ddddd queries it through the static field rather than receiving it
        // as an argument.
        mydatabase = requireActivity().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);

        sp = new Mat_SharedPreference();

        // The adapter and the views that first_load uses are created here, so this call has to
        // come before the network branch below.
        insilation();

        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            first_load();
        } else {

            // In the offline state the empty panel shows the offline text and the retry card, and
            // the centre spinner is hidden. The list stays invisible as insilation left it.
            no_data_found.setVisibility(View.VISIBLE);
            resend.setText(R.string.offline_msg);
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet);
            retry.setVisibility(View.VISIBLE);
            center_avi.setVisibility(View.INVISIBLE);

        }

        return step_view;

    }

    /**
     * Finds each view and stores it in the static fields. It then hides the filter bar and the
     * code text, and attaches the adapter to the RecyclerView. Finally it connects the swipe,
     * retry and sort controls to their handlers.
     */
    public final void insilation() {

        txt_code = step_view.findViewById(R.id.txt_code);
        sorting = step_view.findViewById(R.id.sorting);
        filter = step_view.findViewById(R.id.filter);

        filter.setVisibility(View.GONE);
        txt_code.setVisibility(View.GONE);


        line_fil_short = step_view.findViewById(R.id.line_bottom);
        no_data_found = step_view.findViewById(R.id.no_data_found);
        resend = step_view.findViewById(R.id.resend);
        resend_img = step_view.findViewById(R.id.resend_img);
        retry = step_view.findViewById(R.id.retry);
        swipe_layout = step_view.findViewById(R.id.refreshLayout);
        progressBar = step_view.findViewById(R.id.avi);
        center_avi = step_view.findViewById(R.id.center_avi);
        // This is the bottom spinner that load_more uses. It stays hidden until a request for
        // another page starts.
        progressBar.setVisibility(View.GONE);

        match_list = step_view.findViewById(R.id.match_list);
        // The list stays invisible until a successful first_load response makes it visible.
        match_list.setVisibility(View.INVISIBLE);
        // The adapter wraps the static list in Mat_Match_List_New rather than a copy. first_load
        // and load_more therefore change that list directly and then call notifyDataChanged.
        adapter = new Mat_Filter_Adapter(requireActivity(), Mat_Match_List_New.get_filter_profiles);
        center_avi.setVisibility(View.VISIBLE);
        // Starts with the loading flag cleared. load_more clears it again each time a page
        // response arrives with a body.
        adapter.setMoreDataLoading(false);
        // The listener only keeps a reference to this fragment. Each time the adapter asks for
        // more, it posts load_more.
        adapter.setLoadMoreListener(new LoadMoreListener(this));
        match_list.setHasFixedSize(true);
        match_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        match_list.setAdapter(adapter);

        swipe_layout.setRefreshing(false);
        // A pull to refresh goes through onSwipeRefresh, which also clears sort_id before
        // reloading.
        swipe_layout.setOnRefreshListener(() -> onSwipeRefresh(Mat_Filter_profile.this));

        retry.setOnClickListener(new FilterProfileClickHandler(this, 0));

        sorting.setOnClickListener(new FilterProfileClickHandler(this, 1));
    }

    public final LottieAnimationView getProgressBar() {
        return progressBar;
    }

    public final void setProgressBar(LottieAnimationView progressBar) {
        this.progressBar = progressBar;
    }

    public final SwipeRefreshLayout getSwipe_layout() {
        return swipe_layout;
    }

    public final void setSwipe_layout(SwipeRefreshLayout swipe_layout) {
        this.swipe_layout = swipe_layout;
    }

    /**
     * This is the single holder for the accessors to the static fields and for the request
     * builder. Its private constructor keeps this instance the only one.
     */
    public static final Companion Companion = new Companion();


    public static final class Companion {
        public final LottieAnimationView getCenter_avi() {
            return Mat_Filter_profile.center_avi;
        }

        public final void setCenter_avi(LottieAnimationView center_avi) {
            Mat_Filter_profile.center_avi = center_avi;
        }

        public final SQLiteDatabase getMydatabase() {
            return Mat_Filter_profile.mydatabase;
        }

        public final void setMydatabase(SQLiteDatabase database) {
            Mat_Filter_profile.mydatabase = database;
        }

        public final LinearLayout getLine_fil_short() {
            return Mat_Filter_profile.line_fil_short;
        }

        public final void setLine_fil_short(LinearLayout line_fil_short) {
            Mat_Filter_profile.line_fil_short = line_fil_short;
        }

        public final TextView getTxt_code() {
            return Mat_Filter_profile.txt_code;
        }

        public final void setTxt_code(TextView txt_code) {
            Mat_Filter_profile.txt_code = txt_code;
        }

        public final LinearLayout getSorting() {
            return Mat_Filter_profile.sorting;
        }

        public final void setSorting(LinearLayout sorting) {
            Mat_Filter_profile.sorting = sorting;
        }

        public final LinearLayout getFilter() {
            return Mat_Filter_profile.filter;
        }

        public final void setFilter(LinearLayout filter) {
            Mat_Filter_profile.filter = filter;
        }

        public final LinearLayout getNo_data_found() {
            return Mat_Filter_profile.no_data_found;
        }

        public final void setNo_data_found(LinearLayout no_data_found) {
            Mat_Filter_profile.no_data_found = no_data_found;
        }

        public final TextView getResend() {
            return Mat_Filter_profile.resend;
        }

        public final void setResend(TextView resend) {
            Mat_Filter_profile.resend = resend;
        }

        public final ImageView getResend_img() {
            return Mat_Filter_profile.resend_img;
        }

        public final void setResend_img(ImageView resend_img) {
            Mat_Filter_profile.resend_img = resend_img;
        }

        public final CardView getRetry() {
            return Mat_Filter_profile.retry;
        }

        public final void setRetry(CardView retry) {
            Mat_Filter_profile.retry = retry;
        }

        public final RecyclerView getMatch_list() {
            return Mat_Filter_profile.match_list;
        }

        public final void setMatch_list(RecyclerView match_list) {
            Mat_Filter_profile.match_list = match_list;
        }

        public final String getSort_id() {
            return Mat_Filter_profile.sort_id;
        }

        public final void setSort_id(String sort_id) {
            Mat_Filter_profile.sort_id = sort_id;
        }

        public final Mat_Filter_Adapter getAdapter() {
            return Mat_Filter_profile.adapter;
        }

        public final void setAdapter(Mat_Filter_Adapter adapter) {
            Mat_Filter_profile.adapter = adapter;
        }

        public final Mat_SharedPreference getSp() {
            return Mat_Filter_profile.sp;
        }

        public final void setSp(Mat_SharedPreference preference) {
            Mat_Filter_profile.sp = preference;
        }

        private Companion() {
        }

        /**
         * Creates a fragment and stores the given string under the "edit" argument key.
         */
        public final Mat_Filter_profile newInstance(String edit) {
            Mat_Filter_profile fragment = new Mat_Filter_profile();
            Bundle bundle = new Bundle();
            bundle.putString("edit", edit);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Fills params for the profile request from the current user's row in the filter table
         * named by Mat_Filter.via. For most preferences, a display column that contains "Any" or
         * "Doesn`t Matter" makes the key "0", through remove_array("[0]"). Otherwise the key takes
         * the matching _id column with its brackets and spaces removed. A row for the user must
         * exist, because the result of moveToFirst is not checked. The same map is changed and
         * returned.
         */
        public final HashMap<String, String> ddddd(HashMap<String, String> params, Context context) {
            Companion fc = Mat_Filter_profile.Companion;
            SQLiteDatabase database = this.getMydatabase();
            String via1 = Mat_Filter.via;
            // The table name is joined into the SQL text, while the user id is passed as a bound
            // argument.
            Cursor c = database.rawQuery("select * from " + via1 + " where ID=?", new String[]{String.valueOf(fc.getSp().getString(context, "user_id"))});
            c.moveToFirst();
            params.put("action", "GetListView");
            params.put("user_id", "" + fc.getSp().getString(context, "user_id"));
            // Acts as the paging offset because it is the current list size. first_load clears the
            // list before calling here, so it sends "0"; after a first page of 10 profiles,
            // load_more sends "10".
            params.put("IsLimit", Mat_Match_List_New.get_filter_profiles.size() + "");

            // The position is "1" for profileFilterTable and "10" for any other filter table.
            if (Objects.equals(Mat_Filter.via, "profileFilterTable")) {
                params.put("fragment_position", "1");
            } else {
                params.put("fragment_position", "10");
            }

            params.put("sort_list", sort_id);

            params.put("age_from", c.getString(c.getColumnIndexOrThrow("age_from")) + "");
            params.put("age_to", c.getString(c.getColumnIndexOrThrow("age_to")) + "");

            String marriage_with_others21 = c.getString(c.getColumnIndexOrThrow("mother_tongue"));

            // Example: mother_tongue "Any" sends "0", while a specific choice with
            // mother_tongue_id "[3, 7]" sends "3,7".
            if (marriage_with_others21.contains("Any")) {
                params.put("primary[mother_tongue]", this.remove_array("[0]"));
            } else {
                params.put("primary[mother_tongue]", this.remove_array(c.getString(c.getColumnIndexOrThrow("mother_tongue_id"))));
            }

            // When marital status does not matter, is_child follows the child column alone.
            // Otherwise, a child value that does not matter still sends "0". A specific child
            // value is sent only when the stripped marital_status_id is not exactly "1": "[1]"
            // leaves the key out, but "[1, 2]" sends it.
            if (c.getString(c.getColumnIndexOrThrow("marital_status")).contains("Doesn`t Matter")) {
                params.put("primary[marital_status]", this.remove_array("[0]"));

                String marriage_with_others22 = c.getString(c.getColumnIndexOrThrow("child"));
                if (marriage_with_others22.contains("Doesn`t Matter")) {
                    params.put("secondary[is_child]", this.remove_array("[0]"));
                } else {
                    params.put("secondary[is_child]", this.remove_array(c.getString(c.getColumnIndexOrThrow("child_id"))));
                }
            } else {
                params.put("primary[marital_status]", this.remove_array(c.getString(c.getColumnIndexOrThrow("marital_status_id"))));

                String marriage_with_others24 = c.getString(c.getColumnIndexOrThrow("child"));

                if (marriage_with_others24.contains("Doesn`t Matter")) {
                    params.put("secondary[is_child]", this.remove_array("[0]"));
                } else {
                    String marriage_with_others23 = c.getString(c.getColumnIndexOrThrow("marital_status_id"));

                    if (!this.remove_array(marriage_with_others23).equals("1")) {
                        params.put("secondary[is_child]", this.remove_array(c.getString(c.getColumnIndexOrThrow("child_id"))));
                    }
                }
            }

            if (c.getString(c.getColumnIndexOrThrow("body_type")).contains("Doesn`t Matter")) {
                params.put("secondary[body_type]", this.remove_array("[0]"));
            } else {
                params.put("secondary[body_type]", this.remove_array(c.getString(c.getColumnIndexOrThrow("body_type_id"))));
            }

            if (c.getString(c.getColumnIndexOrThrow("complexion")).contains("Doesn`t Matter")) {
                params.put("secondary[complexion]", this.remove_array("[0]"));
            } else {
                params.put("secondary[complexion]", this.remove_array(c.getString(c.getColumnIndexOrThrow("complexion_id"))));
            }

            if (c.getString(c.getColumnIndexOrThrow("disability")).contains("Doesn`t Matter")) {
                params.put("secondary[disability]", this.remove_array("[0]"));
            } else {
                params.put("secondary[disability]", this.remove_array(c.getString(c.getColumnIndexOrThrow("disability_id"))));
            }

            SQLiteDatabase profileDatabase = this.getMydatabase();
            // Reads the user's own profile. The rasi, star and dosham keys are added only when
            // that profile exists and its religion_id is exactly "1"; with no profile row all
            // three keys are left out.
            Cursor c2 = profileDatabase.rawQuery("select * from profile where userid=?", new String[]{String.valueOf(fc.getSp().getString(context, "user_id"))});

            if (c2.getCount() != 0) {
                c2.moveToFirst();
                if (c2.getString(c2.getColumnIndexOrThrow("religion_id")).equals("1")) {
                    if (c.getString(c.getColumnIndexOrThrow("rasi")).contains("Any")) {
                        params.put("secondary[rasi]", this.remove_array("[0]"));
                    } else {
                        params.put("secondary[rasi]", this.remove_array(c.getString(c.getColumnIndexOrThrow("rasi_id"))));
                    }

                    if (c.getString(c.getColumnIndexOrThrow("star")).contains("Any")) {
                        params.put("secondary[star]", this.remove_array("[0]"));
                    } else {
                        params.put("secondary[star]", this.remove_array(c.getString(c.getColumnIndexOrThrow("star_id"))));
                    }


                    if (c.getString(c.getColumnIndexOrThrow("filter_having_dosham")).contains("Doesn`t Matter")) {
                        params.put("secondary[having_dosham]", this.remove_array("[0]"));
                    } else {
                        params.put("secondary[having_dosham]", this.remove_array(c.getString(c.getColumnIndexOrThrow("filter_having_dosham_id"))));
                    }

                    // The dosham key is added only when filter_having_dosham_id contains the
                    // character 2. Otherwise no dosham key is sent at all.
                    if (c.getString(c.getColumnIndexOrThrow("filter_having_dosham_id")).contains("2") || c.getString(c.getColumnIndexOrThrow("filter_having_dosham_id")).contains(" 2")) {
                        if (c.getString(c.getColumnIndexOrThrow("dhosam")).contains("Doesn`t Matter")) {
                            params.put("secondary[dosham]", this.remove_array("[0]"));
                        } else {
                            params.put("secondary[dosham]", this.remove_array(c.getString(c.getColumnIndexOrThrow("dhosam_id"))));
                        }
                    }
                }
            }

            // c2 is no longer needed and is closed here. c stays open until the last filter column
            // has been read.
            c2.close();

            String marriage_with_others211 = c.getString(c.getColumnIndexOrThrow("country"));

            if (marriage_with_others211.contains("Any")) {
                params.put("secondary[country]", this.remove_array("[0]"));
            } else {
                params.put("secondary[country]", this.remove_array(c.getString(c.getColumnIndexOrThrow("country_id"))));
            }

            // State and district are sent only when the country text contains "India" or one of
            // the listed escaped strings, or is empty, or equals "Any". For any other country both
            // keys are left out. The city column fills the district key.
            if (c.getString(c.getColumnIndexOrThrow("country")).contains("India") || c.getString(c.getColumnIndexOrThrow("country")).contains(" India") || c.getString(c.getColumnIndexOrThrow("country")).contains(" \u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe") || c.getString(c.getColumnIndexOrThrow("country")).contains("\u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe") || c.getString(c.getColumnIndexOrThrow("country")).equals("") || c.getString(c.getColumnIndexOrThrow("country")).equals("Any")) {
                if (c.getString(c.getColumnIndexOrThrow("state")).contains("Any")) {
                    params.put("secondary[state]", this.remove_array("[0]"));
                } else {
                    params.put("secondary[state]", this.remove_array(c.getString(c.getColumnIndexOrThrow("state_id"))));
                }

                if (c.getString(c.getColumnIndexOrThrow("city")).contains("Any")) {
                    params.put("secondary[district]", this.remove_array("[0]"));
                } else {
                    params.put("secondary[district]", this.remove_array(c.getString(c.getColumnIndexOrThrow("city_id"))));
                }
            }

            if (c.getString(c.getColumnIndexOrThrow("work_country")).contains("Any")) {
                params.put("secondary[work_country]", this.remove_array("[0]"));
            } else {
                params.put("secondary[work_country]", this.remove_array(c.getString(c.getColumnIndexOrThrow("work_country_id"))));
            }


            // This is the same country test as for the home location, applied to the work country.
            // It decides whether work_state and work_city are sent.
            if (c.getString(c.getColumnIndexOrThrow("work_country")).contains("India") || c.getString(c.getColumnIndexOrThrow("work_country")).contains(" India") || c.getString(c.getColumnIndexOrThrow("work_country")).contains(" \u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe") || c.getString(c.getColumnIndexOrThrow("work_country")).contains("\u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe") || c.getString(c.getColumnIndexOrThrow("work_country")).equals("") || c.getString(c.getColumnIndexOrThrow("work_country")).equals("Any")) {


                String check = "state: " + c.getString(c.getColumnIndexOrThrow("work_state"));
                System.out.println(check);
                String marriage_with_others212 = c.getString(c.getColumnIndexOrThrow("work_state"));

                // work_city is considered only when a specific work state is chosen. If the work
                // state is "Any", only the state key goes out.
                if (marriage_with_others212.contains("Any")) {
                    params.put("secondary[work_state]", this.remove_array("[0]"));
                } else {
                    params.put("secondary[work_state]", this.remove_array(c.getString(c.getColumnIndexOrThrow("work_state_id"))));

                    Mat_SharedPreference errorSp = fc.getSp();

                    // With a saved language that starts with "Telugu", work_city is sent only when
                    // work_state contains one of the listed Andhra Pradesh or Telangana forms.
                    // With any other language, work_state must equal one of the listed Tamil Nadu
                    // forms exactly. Matching neither leaves work_city out.
                    if (errorSp.getString(context, "what_lang").startsWith("Telugu")) {

                        if (c.getString(c.getColumnIndexOrThrow("work_state")).contains("Andhra Pradesh") || c.getString(c.getColumnIndexOrThrow("work_state")).contains(" Andhra Pradesh") || c.getString(c.getColumnIndexOrThrow("work_state")).contains("\u0c06\u0c02\u0c27\u0c4d\u0c30\u0c2a\u0c4d\u0c30\u0c26\u0c47\u0c36\u0c4d") || c.getString(c.getColumnIndexOrThrow("work_state")).contains(" \u0c06\u0c02\u0c27\u0c4d\u0c30\u0c2a\u0c4d\u0c30\u0c26\u0c47\u0c36\u0c4d") || c.getString(c.getColumnIndexOrThrow("work_state")).contains("Telangana") || c.getString(c.getColumnIndexOrThrow("work_state")).contains(" Telangana") || c.getString(c.getColumnIndexOrThrow("work_state")).contains("\u0c24\u0c46\u0c32\u0c02\u0c17\u0c3e\u0c23") || c.getString(c.getColumnIndexOrThrow("work_state")).contains(" \u0c24\u0c46\u0c32\u0c02\u0c17\u0c3e\u0c23")) {

                            if (c.getString(c.getColumnIndexOrThrow("work_city")).contains("Any")) {
                                params.put("secondary[work_city]", this.remove_array("[0]"));
                            } else {
                                params.put("secondary[work_city]", this.remove_array(c.getString(c.getColumnIndexOrThrow("work_city_id"))));
                            }
                        }
                    } else if (c.getString(c.getColumnIndexOrThrow("work_state")).equals("Tamil Nadu") || c.getString(c.getColumnIndexOrThrow("work_state")).equals(" Tamil Nadu") || c.getString(c.getColumnIndexOrThrow("work_state")).equals("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd\u0ba8\u0bbe\u0b9f\u0bc1") || c.getString(c.getColumnIndexOrThrow("work_state")).equals(" \u0ba4\u0bae\u0bbf\u0bb4\u0bcd\u0ba8\u0bbe\u0b9f\u0bc1")) {

                        if (c.getString(c.getColumnIndexOrThrow("work_city")).contains("Any")) {
                            params.put("secondary[work_city]", this.remove_array("[0]"));
                        } else {
                            params.put("secondary[work_city]", this.remove_array(c.getString(c.getColumnIndexOrThrow("work_city_id"))));
                        }
                    }
                }
            }

            if (c.getString(c.getColumnIndexOrThrow("eating_habits")).contains("Doesn`t Matter")) {
                params.put("secondary[eating_habits]", this.remove_array("[0]"));
            } else {
                params.put("secondary[eating_habits]", this.remove_array(c.getString(c.getColumnIndexOrThrow("eating_habits_id"))));
            }

            if (c.getString(c.getColumnIndexOrThrow("qualification_grouping")).contains("Any")) {
                params.put("secondary[qualification_grouping]", this.remove_array("[0]"));
            } else {
                params.put("secondary[qualification_grouping]", this.remove_array(c.getString(c.getColumnIndexOrThrow("qualification_grouping_id"))));
            }

            if (c.getString(c.getColumnIndexOrThrow("occupation")).contains("Any")) {
                params.put("secondary[occupation]", this.remove_array("[0]"));
            } else {
                params.put("secondary[occupation]", this.remove_array(c.getString(c.getColumnIndexOrThrow("occupation_id"))));
            }

            if (c.getString(c.getColumnIndexOrThrow("employed_in")).contains("Any")) {
                params.put("secondary[employed_in]", this.remove_array("[0]"));
            } else {
                params.put("secondary[employed_in]", this.remove_array(c.getString(c.getColumnIndexOrThrow("employed_in_id"))));
            }

            // A bracketed id is a list and follows the usual rule. Without a bracket, the raw id
            // is sent unchanged and the display column is not checked.
            if (c.getString(c.getColumnIndexOrThrow("annual_income_id")).contains("[")) {
                if (c.getString(c.getColumnIndexOrThrow("annual_income")).contains("Doesn`t Matter")) {
                    params.put("secondary[annual_income]", this.remove_array("[0]"));
                } else {
                    params.put("secondary[annual_income]", this.remove_array(c.getString(c.getColumnIndexOrThrow("annual_income_id"))));
                }
            } else {
                params.put("secondary[annual_income]", c.getString(c.getColumnIndexOrThrow("annual_income_id")));
            }

            if (c.getString(c.getColumnIndexOrThrow("family_status")).contains("Doesn`t Matter")) {
                params.put("secondary[family_status]", this.remove_array("[0]"));
            } else {
                params.put("secondary[family_status]", this.remove_array(c.getString(c.getColumnIndexOrThrow("family_status_id"))));
            }

            if (c.getString(c.getColumnIndexOrThrow("family_type")).contains("Doesn`t Matter")) {
                params.put("secondary[family_type]", this.remove_array("[0]"));
            } else {
                params.put("secondary[family_type]", this.remove_array(c.getString(c.getColumnIndexOrThrow("family_type_id"))));
            }

            if (c.getString(c.getColumnIndexOrThrow("family_value")).contains("Doesn`t Matter")) {
                params.put("secondary[family_value]", this.remove_array("[0]"));
            } else {
                params.put("secondary[family_value]", this.remove_array(c.getString(c.getColumnIndexOrThrow("family_value_id"))));
            }

            // The photo_profile column fills the key photo_only.
            if (c.getString(c.getColumnIndexOrThrow("photo_profile")).contains("Doesn`t Matter")) {
                params.put("secondary[photo_only]", this.remove_array("[0]"));
            } else {
                params.put("secondary[photo_only]", this.remove_array(c.getString(c.getColumnIndexOrThrow("photo_profile_id"))));
            }

            if (c.getString(c.getColumnIndexOrThrow("father_status")).contains("Doesn`t Matter")) {
                params.put("secondary[father_status]", this.remove_array("[0]"));
            } else {
                params.put("secondary[father_status]", this.remove_array(c.getString(c.getColumnIndexOrThrow("father_status_id"))));
            }

            if (c.getString(c.getColumnIndexOrThrow("mother_status")).contains("Doesn`t Matter")) {
                params.put("secondary[mother_status]", this.remove_array("[0]"));
            } else {
                params.put("secondary[mother_status]", this.remove_array(c.getString(c.getColumnIndexOrThrow("mother_status_id"))));
            }

            // c is closed only after its last read, since every block above reads from it.
            c.close();
            return params;
        }

        /**
         * Removes the first and last characters, whatever they are, and then every space. For
         * example, "[3, 7]" becomes "3,7" and "[0]" becomes "0". An input shorter than two
         * characters makes substring throw StringIndexOutOfBoundsException.
         */
        public final String remove_array(String remove_str) {
            String remove_str2 = remove_str.substring(1, remove_str.length() - 1);
            return remove_str2.replace(" ", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requireContext();

        // Another screen sets "profile_reload_filter" to "yes" when the filter should change the
        // list. The flag is cleared before reloading, so each request causes only one reload.
        if (sp != null && sp.getString(requireContext(), "profile_reload_filter") != null && Objects.equals(sp.getString(requireContext(), "profile_reload_filter"), "yes")) {
            sp.putString(requireContext(), "profile_reload_filter", "");
            // Paging stops until the reload succeeds, so no old page is requested while the list
            // is reset; first_load turns paging on again on success.
            adapter.setMoreDataAvailable(false);
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
                first_load();
            } else {
                no_data_found.setVisibility(View.VISIBLE);
                resend.setText(R.string.offline_msg);
                resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet);
                retry.setVisibility(View.VISIBLE);
                center_avi.setVisibility(View.INVISIBLE);
            }
        }

        // A pending "pay_interest" flag calls the adapter's interest step once and is then
        // cleared.
        if (sp != null && Objects.equals(sp.getString(requireContext(), "pay_interest"), "yes")) {
            Mat_Filter_Adapter.Companion.interest();
            sp.putString(requireContext(), "pay_interest", "");
        }
    }

    /**
     * Fetches the next page with the same parameters as first_load, using the current list size as
     * the offset. The bottom spinner is hidden on both success and failure.
     */
    final void load_more() {
        progressBar.setVisibility(View.VISIBLE);

        HashMap<String, String> s = new HashMap<>();

        Retrofit retrofit_master = Mat_ServerInstance.INSTANCE.getRetrofit_master();
        Get_Details_Api get_details_api = retrofit_master.create(Get_Details_Api.class);

        Companion fc = Companion;

        Call<List<Mat_Get_Filter_Profiles>> call;
        // The arguments match those in first_load. Only IsLimit differs, because the list is no
        // longer empty.
        call = get_details_api.getFilter_Profile(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(requireContext(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()), fc.ddddd(s, requireContext()));

        call.enqueue(new Callback<List<Mat_Get_Filter_Profiles>>() {

            @Override
            public void onResponse(@NonNull Call<List<Mat_Get_Filter_Profiles>> call, @NonNull Response<List<Mat_Get_Filter_Profiles>> response) {

                List<Mat_Get_Filter_Profiles> get_filter_profiles = response.body();

                if (get_filter_profiles != null) {

                    // The first element's status decides the whole page. An empty page, or any
                    // status other than "success", adds nothing.
                    if (!get_filter_profiles.isEmpty() && Objects.equals(get_filter_profiles.get(0).getStatus(), "success")) {

                        Mat_Match_List_New.get_filter_profiles.addAll(get_filter_profiles);
                        adapter.notifyDataChanged();
                    }

                    // Runs whenever a body arrives, even an empty one, so the adapter can ask
                    // again. After a failure the flag is left unchanged.
                    adapter.setMoreDataLoading(false);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<List<Mat_Get_Filter_Profiles>> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Clears the shared list and requests the first page. It then chooses between the list, an
     * empty panel, an unverified message and the inactive dialog, based on the first returned
     * element.
     */
    final void first_load() {

        center_avi.setVisibility(View.VISIBLE);
        match_list.removeAllViewsInLayout();
        line_fil_short.setVisibility(View.GONE);
        // The list is cleared before ddddd reads its size, so this request always sends IsLimit
        // "0".
        Mat_Match_List_New.get_filter_profiles.clear();
        adapter.notifyDataChanged();
        HashMap<String, String> s = new HashMap<>();

        Retrofit retrofit_master = Mat_ServerInstance.INSTANCE.getRetrofit_master();
        Get_Details_Api get_details_api = retrofit_master.create(Get_Details_Api.class);

        Companion fc = Companion;

        Call<List<Mat_Get_Filter_Profiles>> call;
        call = get_details_api.getFilter_Profile(13, Mat_Utils.INSTANCE.getLang_code(), sp.getString(requireContext(), "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireContext()), fc.ddddd(s, requireContext()));

        call.enqueue(new Callback<List<Mat_Get_Filter_Profiles>>() {

            @Override
            public void onResponse(@NonNull Call<List<Mat_Get_Filter_Profiles>> call, @NonNull Response<List<Mat_Get_Filter_Profiles>> response) {
                try {
                    // Drops the response if the activity is finishing or the fragment has been
                    // detached. In the detached case requireActivity throws IllegalStateException,
                    // which is caught here.
                    if (requireActivity().isFinishing()) {
                        return;
                    }
                } catch (IllegalStateException ignored) {
                    return;
                }

                swipe_layout.setRefreshing(false);
                if (response.body() != null) {

                    // A null body leaves the list empty. In that case the code below only hides
                    // the centre spinner, and the list stays invisible.
                    Mat_Match_List_New.get_filter_profiles.addAll(response.body());
                }

                if (Mat_Match_List_New.get_filter_profiles.size() != 0) {
                    // The account state comes from the first element. "active" goes on to the
                    // status check, "not_verify" shows the server message in the panel, and any
                    // other value opens the inactive dialog with the customer care numbers.
                    if (Objects.equals(Mat_Match_List_New.get_filter_profiles.get(0).getAcStatus(), "active")) {

                        if (Objects.equals(Mat_Match_List_New.get_filter_profiles.get(0).getStatus(), "success")) {

                            // Paging is turned on first. The branches below decide whether it
                            // stays on.
                            adapter.setMoreDataAvailable(true);

                            if (Mat_Match_List_New.get_filter_profiles.size() == 0) {
                                no_data_found.setVisibility(View.VISIBLE);
                                match_list.setVisibility(View.GONE);
                                resend.setText(R.string.no_information);
                                retry.setVisibility(View.INVISIBLE);
                                line_fil_short.setVisibility(View.GONE);
                            } else if (Mat_Match_List_New.get_filter_profiles.size() >= 10) {
                                adapter.notifyDataChanged();
                                no_data_found.setVisibility(View.GONE);
                                match_list.setVisibility(View.VISIBLE);
                                line_fil_short.setVisibility(View.VISIBLE);
                            } else {
                                adapter.notifyDataChanged();
                                adapter.setMoreDataAvailable(false);

                                no_data_found.setVisibility(View.GONE);
                                match_list.setVisibility(View.VISIBLE);
                                line_fil_short.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A status other than "success" is shown as the no-information state,
                            // without a retry button.
                            center_avi.setVisibility(View.GONE);

                            no_data_found.setVisibility(View.VISIBLE);
                            match_list.setVisibility(View.GONE);
                            resend.setText(R.string.no_information);
                            retry.setVisibility(View.INVISIBLE);
                            line_fil_short.setVisibility(View.GONE);
                        }
                    } else if (Objects.equals(Mat_Match_List_New.get_filter_profiles.get(0).getAcStatus(), "not_verify")) {

                        no_data_found.setVisibility(View.VISIBLE);
                        match_list.setVisibility(View.GONE);
                        line_fil_short.setVisibility(View.GONE);

                        // The two leading newlines push the server message down inside the panel.
                        resend.setText("\n\n" + Mat_Match_List_New.get_filter_profiles.get(0).getMsg());
                        retry.setVisibility(View.INVISIBLE);
                        line_fil_short.setVisibility(View.GONE);

                    } else {
                        dia_log(Mat_Match_List_New.get_filter_profiles.get(0).getMsg(), Mat_Match_List_New.get_filter_profiles.get(0).getCustomer_care());
                    }
                }

                // Hides the centre spinner after every branch, including the dialog branch and the
                // empty-body case.
                center_avi.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<List<Mat_Get_Filter_Profiles>> call, @NonNull Throwable t) {
                // Stops when the fragment is detached, because requireContext would throw.
                if (!isAdded()) {
                    return;
                }
                center_avi.setVisibility(View.GONE);

                no_data_found.setVisibility(View.VISIBLE);
                // Sets the failure text in the resend view and shows the retry card so the user
                // can try the request again.
                Mat_Utils.INSTANCE.link_data_get(requireContext(), resend);
                resend_img.setBackgroundResource(R.drawable.mat_ic_empty_empty);
                retry.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Holds the fragment so the adapter's request for more can reach load_more. It is static, so
     * it keeps no reference to an enclosing instance other than this field.
     */
    private static class LoadMoreListener implements Mat_Filter_Adapter.OnLoadMoreListener {
        final Mat_Filter_profile filterProfile;

        LoadMoreListener(Mat_Filter_profile filterProfile) {
            this.filterProfile = filterProfile;
        }

        @Override
        public void onLoadMore() {
            // Posting to the list's message queue runs load_more on the main thread after the
            // current layout or scroll pass, not inside the adapter callback. It uses the static
            // list, so it needs a view to have been inflated.
            Companion.getMatch_list().post(() -> filterProfile.load_more());
        }
    }

    /**
     * Shows the inactive-account dialog with the server message. Its cancel button closes the
     * dialog and finishes the host activity, and its continue button starts dialing customer care.
     */
    public final void dia_log(String message, String final_customer_care) {
        Dialog confirm = new Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);

        Util.configureDialog(confirm, R.layout.mat_in_active, false, false);

        TextView text = confirm.findViewById(R.id.message);
        TextView delete = confirm.findViewById(R.id.buttonContinue);
        TextView cancel = confirm.findViewById(R.id.buttonedit_one);

        cancel.setOnClickListener(v -> closeDialogAndFinish(confirm, Mat_Filter_profile.this, v));

        text.setText(message);

        delete.setOnClickListener(v -> dialNumber(final_customer_care, Mat_Filter_profile.this, v));
        confirm.show();

    }
    /**
     * This is the swipe entry point. Unlike retry, it clears sort_id, so a pull to refresh always
     * returns to the unsorted list.
     */
    public static void onSwipeRefresh(Mat_Filter_profile fragment) { fragment.onSwipeRefreshBody(); }
    private void onSwipeRefreshBody() {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            sort_id = "";
            adapter.setMoreDataLoading(false);
            first_load();
        } else {
            // When offline, the refresh spinner must be stopped here, because first_load is not
            // called to stop it.
            swipe_layout.setRefreshing(false);
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show();
        }
    }

    public static void dialNumber(String final_customer_care, Mat_Filter_profile fragment, View v) { fragment.dialNumberBody(final_customer_care); }
    /**
     * Opens the dialer, which does not place a call itself.
     */
    private void dialNumberBody(String final_customer_care) {
        // customer care may hold several comma separated numbers; let the user pick one
        String[] numbers = final_customer_care.split(",", -1);
        // Example: "a,b" splits into two entries and opens a chooser, while "a" dials directly. An
        // empty string gives a single empty entry and opens the dialer with no number.
        if (numbers.length > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.choose_number)
                    .setItems(numbers, new DialogClickRouter(numbers, this, 10));
            builder.create().show();
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + numbers[0]));
            startActivity(intent);
        }

    }

    /**
     * Dismisses the dialog before finishing the activity, so the dialog is not left attached to a
     * closing window.
     */
    public static void closeDialogAndFinish(Dialog confirm, Mat_Filter_profile fragment, View v) { fragment.closeDialogAndFinishBody(confirm); }
    private void closeDialogAndFinishBody(Dialog confirm) {
        confirm.dismiss();
        requireActivity().finish();
    }

    public static void onSortItemClick(FilterDateDialog dialog2, Mat_Filter_profile fragment, View v2) { fragment.onSortItemClickBody(dialog2, v2); }
    /**
     * Uses the tapped view's id as the sort id, because onSecondViewClickBody set each option's
     * view id from the server's sort id; an option with id "4" gives sort_id "4". Paging is turned
     * off and the list is reloaded from the first page.
     */
    private void onSortItemClickBody(FilterDateDialog dialog2, View v2) {
        dialog2.dismiss();

        sort_id = v2.getId() + "";
        adapter.setMoreDataAvailable(false);
        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {
            first_load();
        } else {
            no_data_found.setVisibility(View.VISIBLE);
            resend.setText(R.string.offline_msg);
            resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet);
            retry.setVisibility(View.VISIBLE);
            center_avi.setVisibility(View.INVISIBLE);
        }
    }

    // The close of the sort sheet, for the shared dialog dispatcher.
    public static void dismissSortDialog(android.app.Dialog dialog, View view) {
        dialog.dismiss();
    }

    // The posted load-more step, for the shared runnable dispatcher.
    public static void runLoadMore(Mat_Filter_profile fragment) {
        fragment.load_more();
    }

    public static void dialNumberChoice(String[] numbers, Mat_Filter_profile fragment, DialogInterface di, int which) { fragment.dialNumberChoiceBody(numbers, which); }

    /**
     * which is the index of the tapped entry in the chooser, so it selects from the same array
     * that was shown.
     */
    private void dialNumberChoiceBody(String[] numbers, int which) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + numbers[which]));
        startActivity(intent);
    }

    public static void onSecondViewClick(Mat_Filter_profile fragment, View v) { fragment.onSecondViewClickBody(v); }

    /**
     * Loads the sort options from the server and shows them in a bottom sheet, with one tappable
     * row for each option. Tapping a row applies that sort through onSortItemClick.
     */
    private void onSecondViewClickBody(View v) {

        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {

            // Not cancelable; it is dismissed only when the sort list request succeeds or
            // fails. An answer that comes after the page has left its screen (the phone
            // turned) finds it gone with that screen and stops at once.
            ProgressDialog dialog = new ProgressDialog(requireContext());
            dialog.setCancelable(false);
            dialog.setMessage(getResources().getString(R.string.loading));
            dialog.show();
            final FilterDateDialog dialog2 = new FilterDateDialog(requireContext());
            View v3 = getLayoutInflater().inflate(R.layout.mat_bottom_sheet_dialog, null);
            LinearLayout linearLayout = v3.findViewById(R.id.line_added);
            ImageView img_cancel = v3.findViewById(R.id.close);
            dialog2.setContentView(v3);
            img_cancel.setOnClickListener(v1 -> dialog2.dismiss());


            Retrofit retrofit_master = Mat_ServerInstance.INSTANCE.getRetrofit_master();
            Get_Details_Api get_details_api = retrofit_master.create(Get_Details_Api.class);

            HashMap<String, String> s = new HashMap<>();
            s.put("action", "sort_list");


            Call<List<Mat_Get_Sortlist_Master>> call;
            // Only the "sort_list" action is sent. None of the user's filter parameters are part
            // of this request.
            call = get_details_api.getSortlist(13, Mat_Utils.INSTANCE.getLang_code(), s);

            call.enqueue(new Callback<List<Mat_Get_Sortlist_Master>>() {

                @Override
                public void onResponse(@NonNull Call<List<Mat_Get_Sortlist_Master>> call, @NonNull Response<List<Mat_Get_Sortlist_Master>> response) {
                    if (!isAdded()) {
                        return;
                    }
                    List<Mat_Get_Sortlist_Master> get_list = response.body();
                    // The progress dialog is dismissed whether or not the body holds any options.
                    dialog.dismiss();
                    if (get_list != null) {
                        // The first element's status controls all entries. Every row is added only
                        // when it is "success".
                        if (Objects.equals(get_list.get(0).getStatus(), "success")) {
                            for (int i = 0; i < get_list.size(); i++) {
                                TextView textView = new TextView(requireContext());
                                // The sort id becomes the row's view id, which carries it to
                                // onSortItemClickBody. A non-numeric id throws
                                // NumberFormatException.
                                textView.setId(Integer.parseInt(get_list.get(i).getId()));
                                textView.setText(get_list.get(i).getDisplay());
                                textView.setPadding(10, 30, 10, 30);
                                textView.setTextSize(15);
                                textView.setMinHeight(50);
                                textView.setOnClickListener(v2 -> onSortItemClick(dialog2, Mat_Filter_profile.this, v2));
                                linearLayout.addView(textView);
                            }
                        }
                    }
                    // The sheet is shown even when the body is null or the status is not
                    // "success". In that case it has no options, only the close button.
                    dialog2.show();
                }

                @Override
                public void onFailure(@NonNull Call<List<Mat_Get_Sortlist_Master>> call, @NonNull Throwable t) {
                    if (!isAdded()) {
                        return;
                    }
                    // On failure the sheet is never shown. The user gets a toast, and the progress
                    // dialog is dismissed.
                    Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
        } else {
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show();
        }
    }

    public static void onFirstViewClick(Mat_Filter_profile fragment, View v) { fragment.onFirstViewClickBody(v); }

    /**
     * Reloads the first page but keeps the current sort_id, unlike the swipe refresh.
     */
    private void onFirstViewClickBody(View v) {

        if (Mat_Utils.INSTANCE.isNetworkAvailable(requireContext())) {

            // Clears the loading flag so the reloaded list can page again once first_load turns
            // paging back on.
            adapter.setMoreDataLoading(false);
            first_load();
        } else {
            // When offline, the refresh spinner is stopped and a toast is shown instead of
            // reloading.
            swipe_layout.setRefreshing(false);
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show();
        }
    }
}
