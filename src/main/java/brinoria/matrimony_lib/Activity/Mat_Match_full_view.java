/*
 * Shows matched profiles one per page in a full-screen ViewPager2 backed by the profile list held
 * in Mat_Matched_profile.Companion, and keeps extending that list as the user swipes. Paging runs
 * in two phases: same-caste results come through loadMore until the server stops reporting
 * success, then other-caste results come through load_more_othercaste. That second phase sends
 * parameters built by iniLoadOtherCaste, which may add partner preferences read from a local
 * SQLite database. The pager and its adapter are static so the response callbacks can refresh
 * them; they exist from onCreate until onDestroy, and the Companion getters throw outside that
 * span. The status_more and status_more_other strings, together with isLoadingMore, decide which
 * phase the next swipe triggers.
 */
package brinoria.matrimony_lib.Activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import android.view.WindowManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.delegate.Util;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.adapter.Mat_Matched_Adapter_view;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Mat_Match_full_view extends AppCompatActivity {
    /**
     * Static so the response callbacks can refresh it; set in onCreate and cleared in onDestroy
     * only while it still belongs to the instance being destroyed.
     */
    public static ViewPager2 pager;
    public static Mat_Matched_Adapter_view pagerAdapter;
    public static final Companion Companion = new Companion();
    /**
     * Page to open first, taken from the "pos" extra; stays 0 when the intent has no extras.
     */
    private int pos;
    private Mat_SharedPreference sp;
    /**
     * Same-caste paging state: "success" while more same-caste pages may exist, "failed" once the
     * server returns a non-success status.
     */
    private String status_more = "success";
    /**
     * Other-caste paging state: empty until same-caste paging ends, then "success" while more
     * pages may come, and "failed" once a response is rejected, after which swiping loads nothing
     * more.
     */
    private String status_more_other = "";
    /**
     * Stops a second request from starting while one is in flight; every response or failure
     * resets it.
     */
    private boolean isLoadingMore = false;

    /**
     * Fetches the next page of other-caste matches, appends it to the shared profile list and
     * grows the offset that the next request sends as IsLimit.
     */
    private final void load_more_othercaste() {
        HashMap<String, String> params = new HashMap<>();
        this.isLoadingMore = true;
        ((Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class)).getMatched_Profile(13, Mat_Utils.INSTANCE.getLang_code(), Mat_Matched_profile.Companion.getSp().getString(this, "v_code"), Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(this), iniLoadOtherCaste(params, this)).enqueue(new Callback<List<Mat_Get_Match_Profiles>>() {
            @Override
            public void onResponse(Call<List<Mat_Get_Match_Profiles>> call, Response<List<Mat_Get_Match_Profiles>> response) {
                Mat_Match_full_view.this.isLoadingMore = false;
                // A null body changes no status, so selecting the trigger page again retries.
                if (response.body() != null) {
                    if (Objects.equals(response.body().get(0).getStatus(), "success")) {
                        // An account reported as "not_verify" is treated like a failed page.
                        if (!Objects.equals(response.body().get(0).getAcStatus(), "not_verify")) {
                            Mat_Match_full_view.this.setStatus_more_other("success");
                            Mat_Matched_profile.Companion companion = Mat_Matched_profile.Companion;
                            // The first other-caste page carries the section title
                            if (companion.getOthercasteArrySize() == 0) {
                                response.body().get(0).setShowTitle("otherCaste");
                                response.body().get(0).setStatus("success");
                            }
                            companion.getGet_match_profiles().addAll(response.body());
                            // Running offset: with 10 other-caste profiles already loaded and 10
                            // more received it becomes 20, which the next request sends as
                            // IsLimit.
                            int othercasteArrySize = companion.getOthercasteArrySize();
                            companion.setOthercasteArrySize(response.body().size() + othercasteArrySize);
                            if (Mat_Match_full_view.Companion.getPagerAdapter() != null) {
                                Mat_Match_full_view.Companion.getPagerAdapter().notifyDataSetChanged();
                            }
                            companion.getAdapter().notifyDataChanged();
                            companion.getAdapter().setMoreDataLoading(false);
                            return;
                        }
                    }
                    // Reached for a non-success status or an unverified account; with
                    // status_more_other "failed", onPageSelected has no branch left, so paging
                    // stops.
                    Mat_Match_full_view.this.setStatus_more_other("failed");
                    Mat_Matched_profile.Companion.getAdapter().setMoreDataLoading(true);
                }
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Match_Profiles>> call, Throwable t) {
                // A network failure only clears the guard; the status stays "success", so
                // selecting the trigger page again retries.
                Mat_Match_full_view.this.isLoadingMore = false;
            }
        });
    }

    // Builds the request for other-caste matches, adding the saved partner preferences when the partner filter is on
    public final HashMap<String, String> iniLoadOtherCaste(HashMap<String, String> params, Context context) {
        String ispartner;
        params.put("action", "GetListView");
        Mat_Matched_profile.Companion companion = Mat_Matched_profile.Companion;
        params.put("user_id", companion.getSp().getString(this, "user_id") + "");
        // The count of other-caste profiles already received serves as the server offset.
        params.put("IsLimit", companion.getOthercasteArrySize() + "");
        params.put("fragment_position", "10");
        String string = companion.getSp().getString(this, "token");
        // A missing token makes requireNonNull throw, so no request is built.
        Objects.requireNonNull(string);
        params.put("fcm_id", string);
        params.put("sort_list", companion.getSort_id());
        // The partner filter applies only when the first entry of Mat_Match_List_New.get_fragments
        // has ispartner "1"; an empty list skips it.
        if (!Mat_Match_List_New.get_fragments.isEmpty() && (ispartner = Mat_Match_List_New.get_fragments.get(0).getIspartner()) != null && Objects.equals(ispartner, "1")) {
            SQLiteDatabase database = openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
            Cursor c = database.rawQuery("select * from partnerTable where ID=?", new String[]{String.valueOf(companion.getSp().getString(this, "user_id"))});
            // moveToFirst runs before getCount so that, when a row exists, the getString reads
            // below see the first row.
            c.moveToFirst();
            if (c.getCount() != 0) {
                Cursor c2 = database.rawQuery("select * from profile where userid=?", new String[]{String.valueOf(companion.getSp().getString(this, "user_id"))});
                c2.moveToFirst();
                // Dosham filters are added only when the user's own profile row passes the
                // religion_id check against "1".
                if (c2.getCount() != 0 && ActivityHelpers.cursorColumnMatches(c2, "religion_id", "1")) {
                    // Each preference column follows one pattern: when the "[" check passes, the
                    // value goes through Mat_Utils filtering; otherwise the raw column value is
                    // copied under the secondary key.
                    if (ActivityHelpers.columnRegionMatches(c, "having_dosham_id", "c.getString(c.getColumnI…hrow(\"having_dosham_id\"))", "[", false)) {
                        params.put("secondary[having_dosham]", ActivityHelpers.getUtilsFilteredColumn(c, "having_dosham_id", "c.getString(c.getColumnI…hrow(\"having_dosham_id\"))", Mat_Utils.INSTANCE));
                    } else {
                        ActivityHelpers.putColumnIntoMap(c, "having_dosham_id", "c.getString(c.getColumnI…hrow(\"having_dosham_id\"))", params, "secondary[having_dosham]");
                    }
                    // The dosham filter is added only when the having_dosham value matches "2",
                    // which is tested with and without a leading space.
                    if (ActivityHelpers.columnRegionMatches(c, "having_dosham_id", "c.getString(c.getColumnI…hrow(\"having_dosham_id\"))", "2", false) || ActivityHelpers.columnRegionMatches(c, "having_dosham_id", "c.getString(c.getColumnI…hrow(\"having_dosham_id\"))", " 2", false)) {
                        if (ActivityHelpers.columnRegionMatches(c, "dosham_id", "c.getString(c.getColumnIndexOrThrow(\"dosham_id\"))", "[", false)) {
                            params.put("secondary[dosham]", ActivityHelpers.getUtilsFilteredColumn(c, "dosham_id", "c.getString(c.getColumnIndexOrThrow(\"dosham_id\"))", Mat_Utils.INSTANCE));
                        } else {
                            ActivityHelpers.putColumnIntoMap(c, "dosham_id", "c.getString(c.getColumnIndexOrThrow(\"dosham_id\"))", params, "secondary[dosham]");
                        }
                    }
                }
                // c2 is closed here while c stays open, because the qualification, employment,
                // country and region reads below still use c.
                c2.close();
                // Unlike the other columns, this one is tested with contains("[");
                // getColumnIndexOrThrow throws if the column is absent.
                String string2 = c.getString(c.getColumnIndexOrThrow("qualification_grouping_id"));
                if (string2.contains("[")) {
                    params.put("secondary[qualification_grouping]", ActivityHelpers.getUtilsFilteredColumn(c, "qualification_grouping_id", "c.getString(c.getColumnI…lification_grouping_id\"))", Mat_Utils.INSTANCE));
                } else {
                    ActivityHelpers.putColumnIntoMap(c, "qualification_grouping_id", "c.getString(c.getColumnI…lification_grouping_id\"))", params, "secondary[qualification_grouping]");
                }
                if (ActivityHelpers.columnRegionMatches(c, "employed_in_id", "c.getString(c.getColumnI…rThrow(\"employed_in_id\"))", "[", false)) {
                    params.put("secondary[employed_in]", ActivityHelpers.getUtilsFilteredColumn(c, "employed_in_id", "c.getString(c.getColumnI…rThrow(\"employed_in_id\"))", Mat_Utils.INSTANCE));
                } else {
                    ActivityHelpers.putColumnIntoMap(c, "employed_in_id", "c.getString(c.getColumnI…rThrow(\"employed_in_id\"))", params, "secondary[employed_in]");
                }
                if (ActivityHelpers.columnRegionMatches(c, "country_id", "c.getString(c.getColumnIndexOrThrow(\"country_id\"))", "[", false)) {
                    params.put("secondary[country]", ActivityHelpers.getUtilsFilteredColumn(c, "country_id", "c.getString(c.getColumnIndexOrThrow(\"country_id\"))", Mat_Utils.INSTANCE));
                } else {
                    ActivityHelpers.putColumnIntoMap(c, "country_id", "c.getString(c.getColumnIndexOrThrow(\"country_id\"))", params, "secondary[country]");
                }
                // State and district filters only apply to India or an open country choice
                if (ActivityHelpers.columnRegionMatches(c, "country_name", "c.getString(c.getColumnI…xOrThrow(\"country_name\"))", "India", false) || ActivityHelpers.columnRegionMatches(c, "country_name", "c.getString(c.getColumnI…xOrThrow(\"country_name\"))", " India", false) || ActivityHelpers.columnRegionMatches(c, "country_name", "c.getString(c.getColumnI…xOrThrow(\"country_name\"))", " இந்தியா", false) || ActivityHelpers.columnRegionMatches(c, "country_name", "c.getString(c.getColumnI…xOrThrow(\"country_name\"))", "இந்தியா", false) || ActivityHelpers.cursorColumnEquals(c, "country_name", "") || ActivityHelpers.cursorColumnEquals(c, "country_name", "Any")) {
                    if (ActivityHelpers.columnRegionMatches(c, "state_id", "c.getString(c.getColumnIndexOrThrow(\"state_id\"))", "[", false)) {
                        params.put("secondary[state]", ActivityHelpers.getUtilsFilteredColumn(c, "state_id", "c.getString(c.getColumnIndexOrThrow(\"state_id\"))", Mat_Utils.INSTANCE));
                    } else {
                        ActivityHelpers.putColumnIntoMap(c, "state_id", "c.getString(c.getColumnIndexOrThrow(\"state_id\"))", params, "secondary[state]");
                    }
                    if (ActivityHelpers.columnRegionMatches(c, "district_id", "c.getString(c.getColumnI…exOrThrow(\"district_id\"))", "[", false)) {
                        params.put("secondary[district]", ActivityHelpers.getUtilsFilteredColumn(c, "district_id", "c.getString(c.getColumnI…exOrThrow(\"district_id\"))", Mat_Utils.INSTANCE));
                    } else {
                        ActivityHelpers.putColumnIntoMap(c, "district_id", "c.getString(c.getColumnI…exOrThrow(\"district_id\"))", params, "secondary[district]");
                    }
                }
            }
            // Closed on both paths, whether or not a partner row was found.
            c.close();
            database.close();
        }
        // Without the partner filter, only the base fields are sent.
        return params;
    }

    /**
     * Fetches the next page of same-caste matches using parameters from
     * Mat_Matched_profile.Companion.ddddd and appends it to the shared list; the first non-success
     * response hands over to the other-caste phase.
     */
    public final void loadMore() {
        HashMap<String, String> params = new HashMap<>();
        Get_Details_Api api = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
        Mat_Utils mat_Utils = Mat_Utils.INSTANCE;
        String lang_code = mat_Utils.getLang_code();
        Mat_SharedPreference mat_SharedPreference = this.sp;
        // sp is set in onCreate, so calling this earlier throws.
        Objects.requireNonNull(mat_SharedPreference);
        this.isLoadingMore = true;
        api.getMatched_Profile(13, lang_code, mat_SharedPreference.getString(this, "v_code"), mat_Utils.getOtherAppContentFromMetaData(this), Mat_Matched_profile.Companion.ddddd(params, this)).enqueue(new Callback<List<Mat_Get_Match_Profiles>>() {
            @Override
            public void onResponse(Call<List<Mat_Get_Match_Profiles>> call, Response<List<Mat_Get_Match_Profiles>> response) {
                Mat_Match_full_view.this.isLoadingMore = false;
                if (response.body() != null) {
                    // The status of the first element alone decides the outcome for the whole
                    // page.
                    if (Objects.equals(response.body().get(0).getStatus(), "success")) {
                        Mat_Match_full_view.this.setStatus_more("success");
                        Mat_Matched_profile.Companion companion = Mat_Matched_profile.Companion;
                        companion.getGet_match_profiles().addAll(response.body());
                        companion.getAdapter().setMoreDataLoading(false);
                        // The getter throws rather than returning null, so this refresh needs the
                        // activity to be between onCreate and onDestroy.
                        if (Mat_Match_full_view.Companion.getPagerAdapter() != null) {
                            Mat_Match_full_view.Companion.getPagerAdapter().notifyDataSetChanged();
                        }
                        // The list screen's adapter is refreshed too, because it shares the same
                        // profile list.
                        companion.getAdapter().notifyDataSetChanged();
                    } else {
                        // No more matches of the same caste: switch to other-caste matches
                        Mat_Match_full_view.this.setStatus_more("failed");
                        // status_more_other must become "success" before the call so that later
                        // swipes go to load_more_othercaste rather than loadMore.
                        Mat_Match_full_view.this.setStatus_more_other("success");
                        Mat_Matched_profile.Companion.getAdapter().setMoreDataLoading(true);
                        Mat_Match_full_view.this.load_more_othercaste();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Match_Profiles>> call, Throwable t) {
                // status_more stays "success" and status_more_other stays empty, so selecting the
                // trigger page again calls loadMore again.
                Mat_Match_full_view.this.isLoadingMore = false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Mat_Utils.local_lang(this);
        setContentView(R.layout.mat_match_full_view);
        this.sp = new Mat_SharedPreference();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.pos = extras.getInt("pos");
        }
        Companion companion = Companion;
        // The adapter is attached before setCurrentItem so the starting position can be applied;
        // passing false jumps there without animation.
        companion.setPagerAdapter(new Mat_Matched_Adapter_view(this));
        View findViewById = findViewById(R.id.view_pager);
        companion.setPager((ViewPager2) findViewById);
        companion.getPager().setAdapter(companion.getPagerAdapter());
        companion.getPager().setCurrentItem(this.pos, false);
        // One page on each side of the current one is kept built.
        companion.getPager().setOffscreenPageLimit(1);
        companion.getPager().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Load the next page when the third-last profile is shown
                if (position == Mat_Matched_profile.Companion.getGet_match_profiles().size() - 3 && !Mat_Match_full_view.this.isLoadingMore) {
                    // With 20 profiles, only selecting index 17 triggers a load, and only while no
                    // request runs. Same-caste paging runs only before the other-caste phase has
                    // started; once status_more_other is "success" that phase continues, and once
                    // it is "failed" nothing loads.
                    if (Objects.equals(Mat_Match_full_view.this.getStatus_more(), "success") && Objects.equals(Mat_Match_full_view.this.getStatus_more_other(), "")) {
                        Mat_Match_full_view.this.loadMore();
                    } else if (Objects.equals(Mat_Match_full_view.this.getStatus_more_other(), "success")) {
                        Mat_Match_full_view.this.load_more_othercaste();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the statics only if they still point at this instance's pager, so a newer
        // instance that already replaced them keeps its own.
        if (pager != null && pager == this.findViewById(R.id.view_pager)) {
            pager = null;
            pagerAdapter = null;
        }
        super.onDestroy();
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onResume() {
        super.onResume();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs the screen name each time the activity returns to the foreground.
        Mat_Utils.INSTANCE.Fire_base_Analatics(firebaseAnalytics, "Matched profile full view Screen");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Clearing after super discards whatever this overload saved.
        outState.clear();
    }

    public final int getPos() {
        return this.pos;
    }

    public final Mat_SharedPreference getSp() {
        return this.sp;
    }

    public final String getStatus_more() {
        return this.status_more;
    }

    public final String getStatus_more_other() {
        return this.status_more_other;
    }

    public final void setPos(int i) {
        this.pos = i;
    }

    public final void setSp(Mat_SharedPreference mat_SharedPreference) {
        this.sp = mat_SharedPreference;
    }

    public final void setStatus_more(String str) {
        this.status_more = str;
    }

    public final void setStatus_more_other(String str) {
        this.status_more_other = str;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Throws IllegalStateException instead of returning null when no pager is set, which is
         * before onCreate or after onDestroy has cleared it.
         */
        public final ViewPager2 getPager() {
            ViewPager2 viewPager2 = Mat_Match_full_view.pager;
            if (viewPager2 != null) {
                return viewPager2;
            }
            throw new IllegalStateException("pager has not been initialized");
        }

        /**
         * Same rule as getPager: it throws while no adapter is set.
         */
        public final Mat_Matched_Adapter_view getPagerAdapter() {
            Mat_Matched_Adapter_view mat_Matched_Adapter_view = Mat_Match_full_view.pagerAdapter;
            if (mat_Matched_Adapter_view != null) {
                return mat_Matched_Adapter_view;
            }
            throw new IllegalStateException("pagerAdapter has not been initialized");
        }

        public final void setPager(ViewPager2 viewPager2) {
            Mat_Match_full_view.pager = viewPager2;
        }

        public final void setPagerAdapter(Mat_Matched_Adapter_view mat_Matched_Adapter_view) {
            Mat_Match_full_view.pagerAdapter = mat_Matched_Adapter_view;
        }
    }
}
