/*
 * Shows the twenty-seven nakshatra names as a three-column grid of labelled images and, once the
 * grid is ready, starts observing the "nakshatra" query on the database DAO. It follows the same
 * steps as the raasi screen. It differs only in the layout, the arrays, the number passed to the
 * back listener and the observer, and the query string. The names and images are parallel arrays
 * that the adapter reads at the same index.
 */
package brinoria.telugu.baby.names.telugubabyname.nakshtradetails;

import app.babyname.ui.NavClickListener;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.braridor.DataHelper;

import app.observers.ActivityObserver;

import app.listeners2.MatchListAdapter;

import app.resource_ids.BabyLibDrawableIds;
import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;

import brinoria.telugu.baby.names.telugubabyname.externalroom.BabyRoomdb;

public final class NakshtraDetails extends AppCompatActivity {

    public RecyclerView recyclerView;
    public MatchListAdapter adapter;
    /**
     * Twenty-seven entries that must match nakshtraImages one-to-one in count and order.
     */
    public static final String[] nakshtraNames =
            {
                    "అశ్విని", "భరణి", "కృత్తిక",
                    "రోహిణి", "మృగశిర", "ఆరుద్ర",
                    "పునర్వసు", "పుష్య",
                    "ఆశ్లేష", "మఖ", "పుబ్బ", "ఉత్తర",
                    "హస్త", "చిత్త", "స్వాతి", "విశాఖ", "అనురాధ",
                    "జ్యేష్ఠ", "మూల", "పూర్వాషాఢ",
                    "ఉత్తరాషాఢ", "శ్రవణ", "ధనిష్ఠ",
                    "శతభిష", "పూర్వాభాద్ర", "ఉత్తరాభాద్ర", "రేవతి"
            };


    /**
     * The numbers in the resource names run from one to twenty-seven and give each image's place
     * in nakshtraNames.
     */
    public final int[] nakshtraImages = {
            BabyLibDrawableIds.baby_lib_aswini_one,
            BabyLibDrawableIds.baby_lib_bharani_two,
            BabyLibDrawableIds.baby_lib_karthikai_three,
            BabyLibDrawableIds.baby_lib_rohini_four,
            BabyLibDrawableIds.baby_lib_miruga_five,
            BabyLibDrawableIds.baby_lib_thiruvathirai_six,
            BabyLibDrawableIds.baby_lib_punar_poosam_seven,
            BabyLibDrawableIds.baby_lib_pusam_eight,
            BabyLibDrawableIds.baby_lib_ayilyam_nine,
            BabyLibDrawableIds.baby_lib_magam_ten,
            BabyLibDrawableIds.baby_lib_puram_elevan,
            BabyLibDrawableIds.baby_lib_uthiram_twelve,
            BabyLibDrawableIds.baby_lib_astam_thirteen,
            BabyLibDrawableIds.baby_lib_chitthirai_fourteen,
            BabyLibDrawableIds.baby_lib_swathi_fifteen,
            BabyLibDrawableIds.baby_lib_visagam_sixteen,
            BabyLibDrawableIds.baby_lib_anusham_seventeen,
            BabyLibDrawableIds.baby_lib_kettai_eighteen,
            BabyLibDrawableIds.baby_lib_moolam_nineteen,
            BabyLibDrawableIds.baby_lib_puradam_twenty,
            BabyLibDrawableIds.baby_lib_uthiradam_twentyone,
            BabyLibDrawableIds.baby_lib_thiruvonam_twentytwo,
            BabyLibDrawableIds.baby_lib_avittam_twentythree,
            BabyLibDrawableIds.baby_lib_sathayam_twentyfour,
            BabyLibDrawableIds.baby_lib_purratathi_twentyfive,
            BabyLibDrawableIds.baby_lib_uthiratathi_twentysix,
            BabyLibDrawableIds.baby_lib_revathi_twentyseven
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_nakshtradetails);
        // Fetched before the views are set up but used only at the end, for the query.
        DataHelper db = BabyRoomdb.Companion.getDatabase(this).babyDao();

        ((ImageView) findViewById(ViewIds.back)).setOnClickListener(new NavClickListener(this, 4));

        recyclerView = findViewById(ViewIds.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        // Three columns turn the 27 entries into nine full rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets this activity twice, plus both arrays, so each cell can pair a name
        // with its image.
        adapter = new MatchListAdapter(this, this, nakshtraNames,nakshtraImages);
        recyclerView.setAdapter(adapter);
        // The observer receives this activity and the number 6, and the activity is also passed as
        // its owner.
        db.queryNakstraBraridor("nakshatra").observe(this, new ActivityObserver(this, 6));
    }


}
