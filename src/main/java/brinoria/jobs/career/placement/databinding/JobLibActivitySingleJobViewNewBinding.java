/*
 * Inflates the single-job screen and looks up each of its views once by id, so callers reach them
 * through public fields instead of repeated lookups. Call inflate, then attach getRoot() to the
 * screen. Some fields are alias pairs that hold one and the same view: the root and the swipe
 * layout, the two shimmer names, and the two content-layout names.
 */
package brinoria.jobs.career.placement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brinoria.jobs.career.placement.R;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_FlexboxLayout;
import brinoria.jobs.career.placement.shimmer.Job_lib_ShimmerFrameLayout;

/**
 * View binding of job_lib_activity_single_job_view_new.
 */
public final class JobLibActivitySingleJobViewNewBinding {
    /**
     * rootView and swipeRefreshLayout are one object, because the layout's top element is itself
     * the swipe-refresh layout.
     */
    public final SwipeRefreshLayout rootView, swipeRefreshLayout;
    public final NestedScrollView scrollView;
    public final Job_lib_ShimmerFrameLayout shimmerLayout, shimmerFrame;
    public final LinearLayout layoutFourth, contentLayout, contactLayout;
    public final ImageView backImg, shareImg;
    public final TextView titleText, employerText, textOne, textTwo, textThree, descriptionText;
    public final CardView cardSixth, cardSeventh, callCard, websiteCard, website2Card, mapCard;
    public final Job_lib_FlexboxLayout locationFlex;
    public final RecyclerView recyclerView;

    private JobLibActivitySingleJobViewNewBinding(View root) {
        // The cast assumes the layout's root is a SwipeRefreshLayout; any other root type throws
        // ClassCastException here.
        rootView = swipeRefreshLayout = (SwipeRefreshLayout) root;
        // findViewById returns null for an id the inflated layout lacks, so any of these fields
        // can be null if the XML drops that view.
        scrollView = root.findViewById(R.id.scrollView);
        // Both names point to the one view with id shimmer_frame, so starting or stopping the
        // shimmer through either acts on the same frame.
        shimmerLayout = shimmerFrame = root.findViewById(R.id.shimmer_frame);
        // layoutFourth and contentLayout are likewise the single view with id content_layout.
        layoutFourth = contentLayout = root.findViewById(R.id.content_layout);
        backImg = root.findViewById(R.id.back_img);
        shareImg = root.findViewById(R.id.share_img);
        titleText = root.findViewById(R.id.title_text);
        employerText = root.findViewById(R.id.employer_text);
        textOne = root.findViewById(R.id.text_one);
        textTwo = root.findViewById(R.id.text_two);
        textThree = root.findViewById(R.id.text_three);
        descriptionText = root.findViewById(R.id.description_text);
        cardSixth = root.findViewById(R.id.card_sixth);
        cardSeventh = root.findViewById(R.id.card_seventh);
        callCard = root.findViewById(R.id.call_card);
        websiteCard = root.findViewById(R.id.website_card);
        website2Card = root.findViewById(R.id.website2_card);
        mapCard = root.findViewById(R.id.map_card);
        locationFlex = root.findViewById(R.id.location_flex);
        contactLayout = root.findViewById(R.id.contact_layout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * Inflates with no parent and unattached, so the caller must attach getRoot() itself, for
     * example through setContentView.
     */
    public static JobLibActivitySingleJobViewNewBinding inflate(LayoutInflater inflater) {
        return new JobLibActivitySingleJobViewNewBinding(
                inflater.inflate(R.layout.job_lib_activity_single_job_view_new, null, false));
    }

    public final SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
