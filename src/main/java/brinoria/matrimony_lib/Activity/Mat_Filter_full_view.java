/*
 * Shows filtered profiles one per page in a swipeable ViewPager2, opening at the position passed
 * in the launch intent and fetching more profiles as the user nears the end. The profile list is
 * the shared static Mat_Match_List_New.get_filter_profiles, which the Mat_Filter_profile
 * fragment's adapter also displays. loadMore appends each new page to that list and refreshes both
 * adapters. The pager and its adapter sit in static fields reached through Companion. The
 * status_more and isLoadingMore fields gate paging so that only one request runs at a time and
 * paging halts after a non-success reply.
 */
package brinoria.matrimony_lib.Activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import android.view.WindowManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.delegate.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import brinoria.matrimony_lib.Fragments.Mat_Filter_profile;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.adapter.Mat_FilterAdapter_view;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class  Mat_Filter_full_view extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity; onDestroy clears it only when it
     * still holds this activity's view.
     */
    public static ViewPager2 pager;
    public static Mat_FilterAdapter_view pagerAdapter;
    public static final Companion Companion = new Companion();

    private int pos;
    private Mat_SharedPreference sp;
    /**
     * Starts as "success" so the first swipe near the end triggers a fetch. It becomes "failed"
     * after a non-success reply, after which onPageSelected never fetches again.
     */
    private String status_more = "success";
    /**
     * Set before the request is queued and cleared in both callbacks, so page changes during a
     * fetch cannot start a second request.
     */
    private boolean isLoadingMore = false;

    public final void loadMore() {
        HashMap<String, String> data = new HashMap<String, String>();
        Get_Details_Api getDetailsApi = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
        Mat_Utils mat_utils = Mat_Utils.INSTANCE;
        String lang_code = mat_utils.getLang_code();
        Mat_SharedPreference sp = this.sp;
        String string = sp.getString(this, "v_code");
        String otherAppContentFromMetaData = mat_utils.getOtherAppContentFromMetaData(this);
        Mat_Filter_profile.Companion companion = Mat_Filter_profile.Companion;
        // The request is built from the current language code, the stored "v_code" value, the
        // app's meta-data content and the map returned by Mat_Filter_profile.Companion.ddddd.
        final Call<List<Mat_Get_Filter_Profiles>> call = getDetailsApi.getFilter_Profile(13, lang_code, string, otherAppContentFromMetaData, companion.ddddd(data,this));
        this.isLoadingMore = true;
        call.enqueue(new Callback<List<Mat_Get_Filter_Profiles>>() {
            @Override
            public void onResponse(
                    Call<List<Mat_Get_Filter_Profiles>> call,
                    Response<List<Mat_Get_Filter_Profiles>> response) {
                Mat_Filter_full_view.this.isLoadingMore = false;
                List<Mat_Get_Filter_Profiles> body = response.body();
                // A null body leaves status_more at "success", so reaching the trigger page again
                // retries the request.
                if (body != null) {
                    // The first entry carries the status of the whole page
                    Mat_Get_Filter_Profiles first = body.get(0);
                    if ("success".equals(first.getStatus())) {
                        Mat_Filter_full_view.this.setStatus_more("success");
                        ArrayList<Mat_Get_Filter_Profiles> filterProfiles = Mat_Match_List_New.get_filter_profiles;
                        List<Mat_Get_Filter_Profiles> nextPage = response.body();
                        // The whole reply is appended to the shared list, including the first
                        // entry that carried the status.
                        filterProfiles.addAll((Collection<Mat_Get_Filter_Profiles>) nextPage);
                        Mat_Filter_profile.Companion companion = Mat_Filter_profile.Companion;
                        companion.getAdapter().setMoreDataLoading(false);
                        // Null-checked because onDestroy may have cleared the static adapter while
                        // the request was in flight.
                        if (Mat_Filter_full_view.Companion.getPagerAdapter() != null) {
                            Mat_Filter_full_view.Companion.getPagerAdapter().notifyDataSetChanged();
                        }
                        companion.getAdapter().notifyDataSetChanged();
                    } else {
                        // A non-success status stops further paging for the rest of this
                        // activity's life.
                        Mat_Filter_full_view.this.setStatus_more("failed");
                        Mat_Filter_profile.Companion.getAdapter().setMoreDataLoading(true);
                    }

                }
            }

            @Override
            public void onFailure(Call<List<Mat_Get_Filter_Profiles>> call, Throwable t) {
                // A network failure only clears the busy flag, so swiping back to the trigger page
                // tries again.
                Mat_Filter_full_view.this.isLoadingMore = false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: block screenshots of profiles
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Mat_Utils.local_lang(this);
        this.setContentView(R.layout.mat_match_full_view);
        this.sp = new Mat_SharedPreference();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Without extras, pos stays 0 and the pager opens on the first profile.
            this.pos = bundle.getInt("pos");
        }

        Companion.setPagerAdapter(new Mat_FilterAdapter_view(this));
        View pagerView = this.findViewById(R.id.view_pager);
        Companion.setPager((ViewPager2) pagerView);
        Companion.getPager().setAdapter(Companion.getPagerAdapter());
        // Passing false jumps straight to the page without a scroll animation.
        Companion.getPager().setCurrentItem(this.pos, false);
        Companion.getPager().setOffscreenPageLimit(1);
        Companion.getPager().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Fetch the next page when the second-to-last profile is shown
                if (position == Mat_Match_List_New.get_filter_profiles.size() - 2 && "success".equals(Mat_Filter_full_view.this.getStatus_more()) && !Mat_Filter_full_view.this.isLoadingMore) {
                    Mat_Filter_full_view.this.loadMore();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Mat_Utils.INSTANCE.Fire_base_Analatics(mFirebaseAnalytics, "Filter profile full view Screen");
    }

    @Override
    public void onDestroy() {
        // Comparing against this activity's own view keeps an older instance's destroy from wiping
        // the pager and adapter that a newer instance has already stored.
        if (pager != null && pager == this.findViewById(R.id.view_pager)) {
            pager = null;
            pagerAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Clearing the bundle after super has written to it means this overload saves no state.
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

    public final void setPos(int pos) {
        this.pos = pos;
    }

    public final void setSp(Mat_SharedPreference sp) {
        this.sp = sp;
    }

    public final void setStatus_more(String status_more) {
        this.status_more = status_more;
    }

    /**
     * Gives static get and set access to the shared pager and adapter fields.
     */
    public static final class Companion {
        private Companion() {}

        public final ViewPager2 getPager() {
            return Mat_Filter_full_view.pager;
        }

        public final Mat_FilterAdapter_view getPagerAdapter() {
            return Mat_Filter_full_view.pagerAdapter;
        }

        public final void setPager(ViewPager2 pager) {
            Mat_Filter_full_view.pager = pager;
        }

        public final void setPagerAdapter(Mat_FilterAdapter_view pagerAdapter) {
            Mat_Filter_full_view.pagerAdapter = pagerAdapter;
        }
    }
}
