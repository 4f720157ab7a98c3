/*
 * Pages through Vastu tips or proverbs from the samethalu table, packing several rows into each
 * card: five tips or ten proverbs per JalviraFragment. onCreate picks the table by the stored
 * fess_title and builds the CardAdapter page by page. It then attaches a JalviraPageListener with
 * the adapter and this activity as callback. The pager opens on the page number saved as
 * bulk_id_jalvira or bulk_id_proverb. The count label and arrows use PagerNavListener2 modes 0, 1
 * and 2, and the goto dialog passes mode 3 to ClickDispatcher. Back handling and the ad counter
 * work as in the riddle pager, with ad callback tag 23.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.listeners.PagerNavListener2;
import app.listeners.JalviraDialogClickListener;

import androidx.core.content.res.ResourcesCompat;

import brinoria.telugu.calendar.R;

import cards.CardAdapter;

import jalvira.JalviraCallback;
import jalvira.JalviraFragment;
import app.jalvira.JalviraPageListener;

import preferences.PrefsHelper;

import app.db.CalendarDbHelper;

import app.clicks.ClickDispatcher;

import app.listeners2.InterstitialLoadCallback;

public class Viewpager_Activity_Jalvira extends AppCompatActivity implements JalviraCallback {

    /**
     * bulkId is the saved page position to open; lastIndex ends as the position of the last card
     * built and gives the total in the count text.
     */
    public int bulkId = 0, lastIndex = 0;
    /**
     * Static, so these three references can be reached without an activity instance, and each
     * onCreate replaces them with the newest instance's objects.
     */
    public static CalendarDbHelper dbHelper;
    public static ViewPager2 viewPager;
    public static CardAdapter adapter;
    public ImageView leftArrow;
    public ImageView rightArrow;
    public final PrefsHelper prefs = new PrefsHelper( 2 );
    public Toolbar toolbar;
    public TextView countText;
    /**
     * Never assigned in this class; while it is null, back press skips the exit dialog.
     */
    public AdManagerInterstitialAd interstitialAd;

    @Override
    public final void onBackPressed() {

        // Same order as the riddle pager: a loaded ad shows the exit dialog, a zero
        // Main_Daily_Click then finishes, and otherwise open_dia2 is set and the main screen for
        // TEC_DESIGN_TYPE opens.
        if ( prefs.getInt(this, "Main_Daily_Click" ) == 0 ) {

            if ( interstitialAd != null ) {
                showExitDialog();
            } else {
                finish();
            }
        } else {

            if ( interstitialAd != null ) {
                showExitDialog();
            } else {
                prefs.putInt(getApplicationContext(), "open_dia2", 1 );
                if ( prefs.getInt(this, "TEC_DESIGN_TYPE" ) == 0 ) {
                    Intent intent_mc = new Intent( Viewpager_Activity_Jalvira.this, Main_open_new.class );
                    finish();
                    startActivity( intent_mc );
                } else {
                    Intent i = new Intent( Viewpager_Activity_Jalvira.this, Main_open.class );
                    finish();
                    startActivity( i );
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_viewpager_jalvira );

        toolbar = findViewById( R.id.app_bar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled( true );
        toolbar.setTitle( prefs.getString(this, "fess_title" ) + "" );
        getSupportActionBar().setTitle( prefs.getString(this, "fess_title" ) + "" );

        dbHelper = new CalendarDbHelper( this );

        viewPager = findViewById( R.id.viewpager );
        leftArrow = findViewById( R.id.left_arrow );
        rightArrow = findViewById( R.id.right_arrow );
        countText = findViewById( R.id.text_count );

        float elevation = 2 * getResources().getDisplayMetrics().density;
        // Mode 1 here, where the riddle pager passes 0; the cards are filled through addCard
        // below.
        adapter = new CardAdapter( this, elevation, 1 );

        // A title equal to this label selects the vastu_tips table with its own saved page; any
        // other title selects samethalu.
        if ( prefs.getString(this, "fess_title" ).equals( "వాస్తు టిప్స్" ) ) {
            bulkId = prefs.getInt(Viewpager_Activity_Jalvira.this,
                    "bulk_id_jalvira" );
            Cursor c = dbHelper.query( "select * from vastu_tips" );
            int texts_size = c.getCount();
            int jalviraCount = 5;
            // Float division keeps the partial page: 23 tips / 5 = 4.6, so pages 0 to 4 are built,
            // five cards with 3 tips on the last; 20 tips give exactly 4.0 and four full cards.
            float pages_loop_cnt = (float) texts_size / (float) jalviraCount;
            android.util.Log.e( "jalvira activity", pages_loop_cnt + "" );
            if ( c.getCount() != 0 ) {
                // q is the cursor row carried across pages, so each row lands on exactly one card
                // in query order.
                int q = 0;
                for ( int page = 0; page < pages_loop_cnt; page++ ) {
                    String title = "";
                    for ( int x = 0; x < jalviraCount; x++ ) {
                        // Guards the short last page: once q passes the last row, the remaining
                        // slots of that card stay empty.
                        if ( q < c.getCount() ) {
                            c.moveToPosition( q );
                            // Builds HTML text: each tip gets an HTML bullet and two non-breaking
                            // spaces in front, and later tips are separated by two line breaks.
                            if ( title.equals( "" ) ) {
                                title = "&#8226;&nbsp;&nbsp;" + c.getString( c.getColumnIndexOrThrow( "vastu_tips" ) );
                            } else {
                                title += "<br><br>&#8226;&nbsp;&nbsp;" + c.getString( c.getColumnIndexOrThrow( "vastu_tips" ) );
                            }
                            q++;
                        }
                    }
                    // The zero-based page number is passed as the card's number string.
                    adapter.addCard( new JalviraFragment(), title, page + "", "వాస్తు టిప్స్" );
                    // After the loop this holds the last page position; with an empty table it
                    // stays 0.
                    lastIndex = page;
                }
            }
            c.close();
        } else {
            bulkId = prefs.getInt(Viewpager_Activity_Jalvira.this,
                    "bulk_id_proverb" );
            Cursor c = dbHelper.query( "select * from samethalu" );
            int texts_size = c.getCount();
            int proverbcount1 = 10;
            // Ten proverbs per card: 95 rows give 9.5, so pages 0 to 9 are built and the last card
            // holds 5 proverbs.
            float pages_loop_cnt = (float) texts_size / (float) proverbcount1;
            android.util.Log.e( "jalvira activity", pages_loop_cnt + "" );
            if ( c.getCount() != 0 ) {
                int q = 0;
                for ( int page = 0; page < pages_loop_cnt; page++ ) {
                    String title = "";
                    for ( int x = 0; x < proverbcount1; x++ ) {

                        if ( q < c.getCount() ) {
                            c.moveToPosition( q );
                            if ( title.equals( "" ) ) {
                                title = "&#8226;&nbsp;&nbsp;" + c.getString( c.getColumnIndexOrThrow( "samethalu" ) );
                            } else {
                                title += "<br><br>&#8226;&nbsp;&nbsp;" + c.getString( c.getColumnIndexOrThrow( "samethalu" ) );
                            }

                            q++;
                        }
                    }
                    adapter.addCard( new JalviraFragment(), title, page + "", "సామెతలు" );
                    lastIndex = page;
                }
            }
            c.close();
        }

        // One object serves as page-change callback and page transformer and gets the adapter and
        // this activity before the adapter is attached.
        JalviraPageListener pageTransformer = new JalviraPageListener();
        viewPager.registerOnPageChangeCallback( pageTransformer );
        pageTransformer.adapter = adapter;
        pageTransformer.callback = this;
        // enlarge the card that is shown first
        if ( !pageTransformer.scalingEnabled ) {
            View card = adapter.getCardViewAt( viewPager.getCurrentItem() );
            if ( card != null ) {
                card.animate().scaleY( 1.1F );
                card.animate().scaleX( 1.1F );
            }
        }
        pageTransformer.scalingEnabled = true;

        viewPager.setAdapter( adapter );
        viewPager.setPageTransformer( pageTransformer );
        viewPager.setOffscreenPageLimit( -1 );

        // bulkId is used directly as a page position, unlike the riddle pager, which looks up a
        // saved id.
        viewPager.setCurrentItem( bulkId, true );

        // Positions are zero-based, so one is added on both sides: on page 2 of pages 0 to 4 this
        // shows "  3 / 5  ".
        countText.setText( "  " + (viewPager.getCurrentItem() + 1) + " / " + (lastIndex + 1) + "  " );

        countText.setOnClickListener( new PagerNavListener2( this, 0 ) );

        rightArrow.setOnClickListener( new PagerNavListener2( this, 1 ) );

        leftArrow.setOnClickListener( new PagerNavListener2( this, 2 ) );

        toolbar.setBackgroundColor( CalendarUtils.getThemeColor(this ) );

        // At or above the show count, the counter resets to 0 and an interstitial load starts with
        // tag 23; below it, the counter goes up by 1.
        if ( !prefs.getBoolean(this, "add_remove" ) ) {
            System.out.println( "ad show position : " + prefs.getInt(Viewpager_Activity_Jalvira.this,
                    "Other_content_show_fresh" ) );
            if ( prefs.getInt(Viewpager_Activity_Jalvira.this,
                    "Other_content_show_fresh" ) >= CalendarUtils.getShowCount(this ) ) {
                prefs.putInt(Viewpager_Activity_Jalvira.this,
                        "Other_content_show_fresh", 0 );
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(Viewpager_Activity_Jalvira.this,
                        prefs.getString(this, "InterstitialId" )
                        , adRequest, new InterstitialLoadCallback(this, 23 ) );
            } else {
                prefs.putInt(Viewpager_Activity_Jalvira.this, "Other_content_show_fresh", prefs.getInt(Viewpager_Activity_Jalvira.this,
                        "Other_content_show_fresh" ) + 1 );
            }
        }
    }

    /**
     * Goto dialog with the keyboard raised on open; ClickDispatcher receives mode 3 here.
     */
    public final void showGotoDialog() {
        Dialog dialog = new Dialog( this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth );
        // As in the riddle pager, design type 1 picks the older layout.
        if ( prefs.getInt(this, "TEC_DESIGN_TYPE" ) == 1 ) {
            dialog.setContentView( R.layout.goto_diaolog );
        } else {
            dialog.setContentView( R.layout.new_design_goto_diaolog );
        }
        dialog.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE );
        EditText edt_text = dialog.findViewById( R.id.edt_text );
        edt_text.requestFocus();
        TextView go = dialog.findViewById( R.id.go );
        InputMethodManager imm = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE );
        imm.showSoftInput( edt_text, InputMethodManager.SHOW_IMPLICIT );
        go.setOnClickListener( new ClickDispatcher( this, edt_text, dialog, 3 ) );
        dialog.show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate( R.menu.toolmenu, menu );
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow reuses back handling; the superclass result is returned for every item.
        if ( item.getItemId() == android.R.id.home ) {
            onBackPressed();
        } else if ( item.getItemId() == R.id.action_goto ) {
            showGotoDialog();
        }

        return super.onOptionsItemSelected( item );
    }

    @Override
    public final void onResume() {
        super.onResume();
        LinearLayout adsLay = (LinearLayout) findViewById( R.id.ads_lay );
        prefs.getBoolean(this, "add_remove" ).booleanValue();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance( this );
        Bundle params = new Bundle();
        params.putString( "screen_name", "TEC_JALVIRA_ACTIVITY" );
        params.putString( "screen_class", this.getClass().getSimpleName() );
        firebaseAnalytics.a( params );
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Both cursors from onCreate were closed there; the static references are left in place.
        super.onDestroy();
    }


    /**
     * Exit prompt drawn with the theme color; cancel is mode 0 and submit is mode 1 of
     * JalviraDialogClickListener.
     */
    public final void showExitDialog() {

        Dialog dialog = new Dialog( Viewpager_Activity_Jalvira.this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen );
        dialog.setContentView( R.layout.dia_exit_lay );

        // The bg_border drawable gets a 4-pixel stroke in the theme color; requireNonNull throws
        // if it cannot be loaded.
        RelativeLayout holeRelay = dialog.findViewById( R.id.hole_relay );
        GradientDrawable border = (GradientDrawable) ResourcesCompat.getDrawable( Viewpager_Activity_Jalvira.this.getResources(),
                R.drawable.bg_border, Viewpager_Activity_Jalvira.this.getTheme() );
        Objects.requireNonNull( border ).setStroke( 4, CalendarUtils.getThemeColor( Viewpager_Activity_Jalvira.this ) );

        TextView submit = dialog.findViewById( R.id.submit );
        TextView cancel = dialog.findViewById( R.id.cancel );
        TextView text = dialog.findViewById( R.id.text );

        // Border on the container, and theme-colored backgrounds on the message and both buttons.
        holeRelay.setBackground( border );
        text.setBackgroundColor( CalendarUtils.getThemeColor( Viewpager_Activity_Jalvira.this ) );
        submit.setBackgroundColor(CalendarUtils.getThemeColor( Viewpager_Activity_Jalvira.this ) );
        cancel.setBackgroundColor(CalendarUtils.getThemeColor( Viewpager_Activity_Jalvira.this ) );

        cancel.setOnClickListener( new JalviraDialogClickListener( this, dialog, 0 ) );
        submit.setOnClickListener( new JalviraDialogClickListener( this, dialog, 1 ) );

        dialog.show();
    }

}
