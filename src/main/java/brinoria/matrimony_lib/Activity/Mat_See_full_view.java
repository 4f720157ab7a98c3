/*
 * Shows profiles from the shared list in Mat_See_profile.Companion as swipeable pages in a
 * ViewPager2, starting at the page given by the "pos" extra. It fetches more profiles as the user
 * nears the end. When the page two before the end is selected, onPageSelected calls loadMore,
 * which sends the filter built by Mat_See_profile.Companion.ddddd. Once that source runs dry, it
 * calls load_more_othercaste, which sends the filter built by load_ddd from stored partner
 * preferences. Both append to the shared list and refresh the pager adapter and the list adapter.
 * status_more and status_more_other choose the source, and isLoadingMore keeps a second request
 * from starting while one is pending.
 */
package brinoria.matrimony_lib.Activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.delegate.Util;

import brinoria.matrimony_lib.Fragments.Mat_See_profile;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.adapter.Mat_SeeAdapter_view;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Mat_See_full_view extends AppCompatActivity {
    /**
     * Index of the first page shown, read from the "pos" extra in onCreate; it stays 0 when the
     * intent has no extras.
     */
    private int pos;
/**
 * The single Companion instance, through which onCreate stores and reads the static pager field.
 */
public static final Companion Companion = new Companion();

    /**
     * Static, so a later instance of this activity overwrites it; onDestroy clears it only when
     * the pager still belongs to the instance being destroyed.
     */
    public static Mat_SeeAdapter_view pagerAdapter;


    public static ViewPager2 pager;

    private Mat_SharedPreference sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is set before any content, so the window's contents cannot be captured in
        // screenshots and show blank in the recent apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        Mat_Utils.local_lang(this);
        setContentView(R.layout.mat_match_full_view);
        sp = new Mat_SharedPreference();

        // getExtras returns null when the intent carries no extras, hence the check before reading
        // "pos".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pos = extras.getInt("pos");
        }

        pagerAdapter = new Mat_SeeAdapter_view(this);

        Mat_See_full_view.Companion.setPager(findViewById(R.id.view_pager));
        Mat_See_full_view.Companion.getPager().setAdapter(pagerAdapter);
        // Called after setAdapter so the adapter's items exist to jump to; false makes the jump
        // instant instead of a smooth scroll through every earlier page.
        Mat_See_full_view.Companion.getPager().setCurrentItem(pos, false);
        // Keeps one page on each side of the current one built and bound, so the neighbouring
        // profiles are ready before a swipe.
        Mat_See_full_view.Companion.getPager().setOffscreenPageLimit(1);
        // The callback only fires on an exact index: with 20 profiles loaded, selecting page 18
        // starts a load, while a jump straight to page 19 does not. The first branch runs while
        // the first source still succeeds and the other source has not started (""). The second
        // runs once the other source has succeeded and Mat_See_all_List.Companion.getLoad_other()
        // is "1".
        Mat_See_full_view.Companion.getPager().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int positionviewp) {

                // Two pages before the end, fetch the next batch of profiles
                if (positionviewp == (Mat_See_profile.Companion.getGet_see_profiles().size() - 2) && !isLoadingMore) {
                    if (status_more.equals("success") && status_more_other.equals("")) {
                        loadMore();
                    } else if (status_more_other.equals("success") && "1".equals(Mat_See_all_List.Companion.getLoad_other())) {
                        load_more_othercaste();
                    }
                }
            }
        });

    }

    /**
     * "success" while the first source keeps returning profiles; loadMore sets it to "failed" when
     * a batch comes back with any other status, which ends the first branch in onPageSelected.
     */
    private String status_more = "success";

    /**
     * "" until the other-caste source is used; "success" once loadMore switches over or a batch of
     * that source succeeds, and "failed" when its account status is not "active".
     */
    private String status_more_other = "";
    /**
     * Set true just before a request is enqueued and false in both callbacks, so onPageSelected
     * starts at most one request at a time.
     */
    private boolean isLoadingMore = false;
    /**
     * Requests the next batch of the first source and appends it to the shared list; on a
     * non-success status it marks that source finished and starts the other-caste source at once.
     */
    public final void loadMore() {

        HashMap<String, String> matches = new HashMap<>();


        Get_Details_Api await = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);

        int int_list = 13;
        String lang_code1 = Mat_Utils.INSTANCE.getLang_code();

        String matrimonialVCode1 = sp.getString(this, "v_code");

        String from_org = Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(this);

        // The filter map comes from Mat_See_profile.Companion.ddddd, starting from an empty map,
        // and not from load_ddd.
        Call<List<Mat_Get_Filter_Profiles>> call = await.getFilter_Profile(int_list, lang_code1, matrimonialVCode1, from_org, Mat_See_profile.Companion.ddddd(matches, this));
        isLoadingMore = true;
        call.enqueue(new Callback<List<Mat_Get_Filter_Profiles>>() {
            @Override
            public void onResponse(Call<List<Mat_Get_Filter_Profiles>> call, Response<List<Mat_Get_Filter_Profiles>> response) {
                // Cleared before any check, so even an empty body lets the next selection of the
                // trigger page try again.
                isLoadingMore = false;
                if (response.body() == null) {
                    return;
                }
                // The status of the first element decides the whole batch, so the server is
                // expected to send at least one element even when it has no more profiles.
                if (Objects.equals((response.body()).get(0).getStatus(), "success")) {

                    status_more = "success";
                    // Appended at the end, so the pages already shown keep their indices and the
                    // current page stays in place after notifyDataSetChanged.
                    Mat_See_profile.Companion.getGet_see_profiles().addAll(response.body());

                    Mat_See_profile.Companion.getAdapter().setMoreDataLoading(false);
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyDataSetChanged();
                    }
                    Mat_See_profile.Companion.getAdapter().notifyDataSetChanged();

                } else {
                    // No more matching profiles, switch to other caste profiles
                    status_more = "failed";
                    // Marking the other source "success" right away lets onPageSelected take the
                    // second branch on later triggers; load_more_othercaste is called directly
                    // instead of waiting for the next trigger page.
                    status_more_other = "success";
                    Mat_See_profile.Companion.getAdapter().setMoreDataLoading(true);
                    load_more_othercaste();
                }
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Filter_Profiles>> call, Throwable t) {
                // Both status fields stay as they were, so the same source is tried again the next
                // time the trigger page is selected.
                isLoadingMore = false;
            }
        });
    }

    /**
     * Fills the given map in place and returns that same map. The base keys are always added. The
     * partner preference keys are added only when the first entry of
     * Mat_Match_List_New.get_fragments has ispartner "1" and the type id is "12".
     */
    public final HashMap<String, String> load_ddd(HashMap<String, String> matches) {

        matches.put("action", "GetListView");
        matches.put("user_id", sp != null ? sp.getString(this, "user_id") : null);

        // The number of other-caste profiles already loaded, sent as text: "0" before the first
        // batch, "10" after a batch of 10.
        matches.put("IsLimit", "" + Mat_See_profile.Companion.getOthercasteArrySizesee());
        // String concatenation, not addition: a type id of "12" is sent as "121".
        matches.put("fragment_position", Mat_See_profile.Companion.getType_id() + "1");

        // Sends an empty value when no token is stored.
        String token = sp != null ? sp.getString(this, "token") : null;
        matches.put("fcm_id", token != null ? token : "");
        matches.put("sort_list", Mat_See_profile.Companion.getSort_id());


        // Apply the stored partner preferences as secondary filters
        if (!Mat_Match_List_New.get_fragments.isEmpty() && Mat_Match_List_New.get_fragments.get(0).getIspartner() != null && Objects.equals(Mat_Match_List_New.get_fragments.get(0).getIspartner(), "1") && Objects.equals(Mat_See_profile.Companion.getType_id(), "12")) {

            // Opened per call and closed in the finally block together with both cursors, even
            // when getColumnIndexOrThrow throws for a missing column.
            SQLiteDatabase sql = this.openOrCreateDatabase("matrimony", MODE_PRIVATE, null);
            Cursor c = null;
            Cursor tc = null;
            try {

            // String.valueOf turns a missing user id into the text "null", which matches no row.
            // Only the first row of the result is read.
            c = sql.rawQuery("select * from partnerTable where ID=?", new String[]{String.valueOf(sp.getString(this, "user_id"))});
            c.moveToFirst();

            // Without a partner row, no preference keys are added and only the base keys are sent.
            if (c.getCount() != 0) {

                tc = sql.rawQuery("select * from profile where userid=?", new String[]{String.valueOf(sp.getString(this, "user_id"))});
                tc.moveToFirst();

                if (tc.getCount() != 0) {
                    // The dosham keys are sent only when the user's own profile row has
                    // religion_id "1".
                    if (Objects.equals(tc.getString(tc.getColumnIndexOrThrow("religion_id")), "1")) {

                        // Each preference below follows the same four-way rule. A name beginning
                        // with the "don't care" text sends remove_array("[0]"). An id that already
                        // starts with "[" goes through remove_array. Any other id is wrapped, so
                        // "3" becomes "[3]". A null id sends "". The name check is made before the
                        // id, so it wins.
                        if (c.getString(c.getColumnIndexOrThrow("having_dosham_name")) != null && c.getString(c.getColumnIndexOrThrow("having_dosham_name")).startsWith("Doesn`t Matter")) {

                            matches.put("secondary[having_dosham]", Mat_Utils.INSTANCE.remove_array("[0]"));
                        } else if (c.getString(c.getColumnIndexOrThrow("having_dosham_id")) != null && c.getString(c.getColumnIndexOrThrow("having_dosham_id")).startsWith("[")) {
                            matches.put("secondary[having_dosham]", Mat_Utils.INSTANCE.remove_array(c.getString(c.getColumnIndexOrThrow("having_dosham_id"))));
                        } else if (c.getString(c.getColumnIndexOrThrow("having_dosham_id")) != null) {
                            matches.put("secondary[having_dosham]", "[" + c.getString(c.getColumnIndexOrThrow("having_dosham_id")) + "]");
                        } else {
                            matches.put("secondary[having_dosham]", "");
                        }

                        // The dosham filter follows only when having_dosham_id starts with "2" or
                        // " 2"; an id of "2" qualifies, while "[2]" does not because it starts
                        // with a bracket.
                        if (c.getString(c.getColumnIndexOrThrow("having_dosham_id")) != null && (c.getString(c.getColumnIndexOrThrow("having_dosham_id")).startsWith("2") || c.getString(c.getColumnIndexOrThrow("having_dosham_id")).startsWith(" 2"))) {
                            if (c.getString(c.getColumnIndexOrThrow("dosham_name")) != null && c.getString(c.getColumnIndexOrThrow("dosham_name")).startsWith("Any")) {
                                matches.put("secondary[dosham]", Mat_Utils.INSTANCE.remove_array("[0]"));
                            } else if (c.getString(c.getColumnIndexOrThrow("dosham_id")) != null && c.getString(c.getColumnIndexOrThrow("dosham_id")).startsWith("[")) {
                                matches.put("secondary[dosham]", Mat_Utils.INSTANCE.remove_array(c.getString(c.getColumnIndexOrThrow("dosham_id"))));
                            } else if (c.getString(c.getColumnIndexOrThrow("dosham_id")) != null) {
                                matches.put("secondary[dosham]", "[" + c.getString(c.getColumnIndexOrThrow("dosham_id")) + "]");
                            } else {
                                matches.put("secondary[dosham]", "");
                            }
                        }
                    }
                }
                tc.close();

                // Marital status is the only preference sent under a "primary" key; all the others
                // use "secondary".
                if (c.getString(c.getColumnIndexOrThrow("marital_status_name")) != null && c.getString(c.getColumnIndexOrThrow("marital_status_name")).startsWith("Doesn`t Matter")) {

                    matches.put("primary[marital_status]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else if (c.getString(c.getColumnIndexOrThrow("marital_status_id")) != null && c.getString(c.getColumnIndexOrThrow("marital_status_id")).startsWith("[")) {
                    matches.put("primary[marital_status]", Mat_Utils.INSTANCE.remove_array(c.getString(c.getColumnIndexOrThrow("marital_status_id"))));
                } else if (c.getString(c.getColumnIndexOrThrow("marital_status_id")) != null) {
                    matches.put("primary[marital_status]", "[" + c.getString(c.getColumnIndexOrThrow("marital_status_id")) + "]");
                } else {
                    matches.put("primary[marital_status]", "");
                }

                if (c.getString(c.getColumnIndexOrThrow("qualification_grouping_name")) != null && c.getString(c.getColumnIndexOrThrow("qualification_grouping_name")).startsWith("Any")) {

                    matches.put("secondary[qualification_grouping]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else if (c.getString(c.getColumnIndexOrThrow("qualification_grouping_id")) != null && c.getString(c.getColumnIndexOrThrow("qualification_grouping_id")).startsWith("[")) {
                    matches.put("secondary[qualification_grouping]", Mat_Utils.INSTANCE.remove_array(c.getString(c.getColumnIndexOrThrow("qualification_grouping_id"))));
                } else if (c.getString(c.getColumnIndexOrThrow("qualification_grouping_id")) != null) {
                    matches.put("secondary[qualification_grouping]", "[" + c.getString(c.getColumnIndexOrThrow("qualification_grouping_id")) + "]");
                } else {
                    matches.put("secondary[qualification_grouping]", "");
                }

                if (c.getString(c.getColumnIndexOrThrow("employed_in_name")) != null && c.getString(c.getColumnIndexOrThrow("employed_in_name")).startsWith("Any")) {

                    matches.put("secondary[employed_in]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else if (c.getString(c.getColumnIndexOrThrow("employed_in_id")) != null && c.getString(c.getColumnIndexOrThrow("employed_in_id")).startsWith("[")) {
                    matches.put("secondary[employed_in]", Mat_Utils.INSTANCE.remove_array(c.getString(c.getColumnIndexOrThrow("employed_in_id"))));
                } else if (c.getString(c.getColumnIndexOrThrow("employed_in_id")) != null) {
                    matches.put("secondary[employed_in]", "[" + c.getString(c.getColumnIndexOrThrow("employed_in_id")) + "]");
                } else {
                    matches.put("secondary[employed_in]", "");
                }

                if (c.getString(c.getColumnIndexOrThrow("country_name")) != null && c.getString(c.getColumnIndexOrThrow("country_name")).startsWith("Any")) {

                    matches.put("secondary[country]", Mat_Utils.INSTANCE.remove_array("[0]"));
                } else if (c.getString(c.getColumnIndexOrThrow("country_id")) != null && c.getString(c.getColumnIndexOrThrow("country_id")).startsWith("[")) {
                    matches.put("secondary[country]", Mat_Utils.INSTANCE.remove_array(c.getString(c.getColumnIndexOrThrow("country_id"))));
                } else if (c.getString(c.getColumnIndexOrThrow("country_id")) != null) {
                    matches.put("secondary[country]", "[" + c.getString(c.getColumnIndexOrThrow("country_id")) + "]");
                } else {
                    matches.put("secondary[country]", "");
                }

                // State and district filters only apply to India or an unrestricted country
                if (c.getString(c.getColumnIndexOrThrow("country_name")) != null && (c.getString(c.getColumnIndexOrThrow("country_name")).startsWith("India") || c.getString(c.getColumnIndexOrThrow("country_name")).startsWith(" India") || c.getString(c.getColumnIndexOrThrow("country_name")).startsWith(" இந்தியா") || c.getString(c.getColumnIndexOrThrow("country_name")).startsWith("இந்தியா") || Objects.equals(c.getString(c.getColumnIndexOrThrow("country_name")), "") || Objects.equals(c.getString(c.getColumnIndexOrThrow("country_name")), "Any"))) {

                    if (c.getString(c.getColumnIndexOrThrow("state_name")) != null && c.getString(c.getColumnIndexOrThrow("state_name")).startsWith("Any")) {
                        matches.put("secondary[state]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else if (c.getString(c.getColumnIndexOrThrow("state_id")) != null && c.getString(c.getColumnIndexOrThrow("state_id")).startsWith("[")) {
                        matches.put("secondary[state]", Mat_Utils.INSTANCE.remove_array(c.getString(c.getColumnIndexOrThrow("state_id"))));
                    } else if (c.getString(c.getColumnIndexOrThrow("state_id")) != null) {
                        matches.put("secondary[state]", "[" + c.getString(c.getColumnIndexOrThrow("state_id")) + "]");
                    } else {
                        matches.put("secondary[state]", "");
                    }

                    if (c.getString(c.getColumnIndexOrThrow("district_name")) != null && c.getString(c.getColumnIndexOrThrow("district_name")).startsWith("Any")) {
                        matches.put("secondary[district]", Mat_Utils.INSTANCE.remove_array("[0]"));
                    } else if (c.getString(c.getColumnIndexOrThrow("district_id")) != null && c.getString(c.getColumnIndexOrThrow("district_id")).startsWith("[")) {
                        matches.put("secondary[district]", Mat_Utils.INSTANCE.remove_array(c.getString(c.getColumnIndexOrThrow("district_id"))));
                    } else if (c.getString(c.getColumnIndexOrThrow("district_id")) != null) {
                        matches.put("secondary[district]", "[" + c.getString(c.getColumnIndexOrThrow("district_id")) + "]");
                    } else {
                        matches.put("secondary[district]", "");
                    }
                }
            }
            } finally {
                if (tc != null) {
                    tc.close();
                }
                if (c != null) {
                    c.close();
                }
                sql.close();
            }

        }

        return matches;


    }

    /**
     * Requests the next batch of other-caste profiles using the filter from load_ddd and appends
     * it to the shared list, counting how many such profiles have been loaded.
     */
    public final void load_more_othercaste() {
        HashMap<String, String> matches = new HashMap<>();


        Get_Details_Api await = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);

        int match_type_new = 13;

        String lang_code = Mat_Utils.INSTANCE.getLang_code();

        String v_code = sp != null ? sp.getString(this, "v_code") : null;

        String from_org = Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(this);

        // The map is rebuilt on every call, so IsLimit always carries the count as it stands at
        // the moment of the request.
        HashMap<String, String> matches2 = load_ddd(matches);
        Call<List<Mat_Get_Filter_Profiles>> call1 = await.getFilter_Profile(match_type_new, lang_code, v_code, from_org, matches2);
        isLoadingMore = true;
        call1.enqueue(new Callback<List<Mat_Get_Filter_Profiles>>() {
            @Override
            public void onResponse(Call<List<Mat_Get_Filter_Profiles>> call, Response<List<Mat_Get_Filter_Profiles>> response) {
                isLoadingMore = false;
                // Logged before the null check; Gson writes a null body as the text "null".
                String jsonMember = new Gson().toJson(response.body());
                Log.e("Response ---- others", jsonMember);
                if (response.body() == null) {
                    return;
                }
                // An inactive account marks the other source "failed", which stops further
                // triggers. An active account with a non-success status changes nothing, so the
                // same request repeats on the next trigger.
                if (Objects.equals((response.body()).get(0).getAcStatus(), "active")) {

                    if (Objects.equals((response.body()).get(0).getStatus(), "success")) {
                        status_more_other = "success";
                        // First batch of other caste profiles carries the section title
                        if (Mat_See_profile.Companion.getOthercasteArrySizesee() == 0) {
                            (response.body()).get(0).setShowTitle("otherCaste");
                            (response.body()).get(0).setStatus("success");
                        }

                        Mat_See_profile.Companion.getGet_see_profiles().addAll(response.body());

                        // The counter grows by the batch size (0 becomes 10 after a batch of 10)
                        // and is read back as IsLimit by the next load_ddd call.
                        Mat_See_profile.Companion.setOthercasteArrySizesee(Mat_See_profile.Companion.getOthercasteArrySizesee() + response.body().size());
                        String msg = "Response sizee " + Mat_See_profile.Companion.getGet_see_profiles().size();
                        System.out.println((Object) msg);
                        if (pagerAdapter != null) {
                            pagerAdapter.notifyDataSetChanged();
                        }
                        // The list adapter is refreshed with notifyDataChanged here, whereas
                        // loadMore uses notifyDataSetChanged on the same adapter.
                        Mat_See_profile.Companion.getAdapter().notifyDataChanged();
                        Mat_See_profile.Companion.getAdapter().setMoreDataAvailable(true);
                    }
                } else {
                    status_more_other = "failed";
                    Mat_See_profile.Companion.getAdapter().setMoreDataLoading(true);
                }
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Filter_Profiles>> call, Throwable t) {
                isLoadingMore = false;
            }
        });

    }


    @Override
    public void onDestroy() {
        // A reference comparison: the statics are cleared only when they still point to this
        // instance's pager, so a newer instance that already replaced them keeps its own pager and
        // adapter.
        if (pager != null && pager == this.findViewById(R.id.view_pager)) {
            pager = null;
            pagerAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

        super.onSaveInstanceState(outState, outPersistentState);

        // Cleared after super has written into it, so nothing written by the superclass is kept in
        // this bundle.
        outState.clear();


    }

    /**
     * Returns the starting page index read in onCreate; it does not follow later swipes.
     */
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

    /**
     * Changing pos after onCreate has no effect on the pager, which reads it only once.
     */
    public final void setPos(final int pos) {
        this.pos = pos;
    }

    /**
     * Replacing sp changes where loadMore and load_ddd read v_code, user_id and token on their
     * next call.
     */
    public final void setSp(final Mat_SharedPreference sp) {
        this.sp = sp;
    }

    /**
     * Setting anything other than "success" stops onPageSelected from choosing the first source.
     */
    public final void setStatus_more(final String status_more) {
        this.status_more = status_more;
    }

    /**
     * onPageSelected only uses the first source while this is "", and only uses the other-caste
     * source once it is "success".
     */
    public final void setStatus_more_other(final String status_more_other) {
        this.status_more_other = status_more_other;
    }

    /**
     * Static accessors for the pager field, so code holding Mat_See_full_view.Companion can reach
     * the pager without an instance of the activity.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ViewPager2 getPager() {
            return pager;
        }

        /**
         * Writes the static field shared by all instances; onCreate sets it before configuring the
         * pager through getPager.
         */
        public final void setPager(final ViewPager2 pager) {
            Mat_See_full_view.pager = pager;
        }
    }
}
