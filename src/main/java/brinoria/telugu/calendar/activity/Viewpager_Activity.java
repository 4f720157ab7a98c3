/*
 * Shows every row of the riddles table as a swipeable card in a ViewPager2, one RiddleFragment per
 * row, and opens on the riddle id saved under reddiles_content_id. onCreate builds the CardAdapter
 * from the database and wires a PageListener that gets the adapter and this activity as its
 * callback. It also hooks the count label and both arrows to PagerNavListener modes 0, 1 and 2.
 * The cursor field stays open after onCreate because the count text reads its row count, and
 * onDestroy closes it. Back navigation and the exit dialog depend on interstitialAd, and the ad
 * counter at the end of onCreate may start an interstitial load.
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
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.listeners.PagerNavListener;
import app.listeners.DismissShowListener;

import androidx.core.content.res.ResourcesCompat;

import brinoria.telugu.calendar.R;

import cards.CardAdapter;
import cards.PagerCallback;
import cards.PageListener;
import app.jalvira.RiddleFragment;

import preferences.PrefsHelper;

import app.db.CalendarDbHelper;

import app.clicks.ClickDispatcher;

import app.listeners2.InterstitialLoadCallback;

public class Viewpager_Activity extends AppCompatActivity implements PagerCallback {

    /**
     * Holds the riddle fragments and, in the parallel ids list, each row's numeric id; the page
     * position of an id is looked up with findPosition.
     */
    public CardAdapter adapter;
    public ViewPager2 viewPager;
    public ImageView leftArrow;
    public ImageView rightArrow;
    /**
     * Every preference read and write in this class goes through this one helper.
     */
    public final PrefsHelper prefs = new PrefsHelper( 2 );
    public Toolbar toolbar;
    /**
     * Registered both as page-change callback and as page transformer, so one object sees page
     * changes and draws the transition.
     */
    public PageListener pageTransformer;
    public TextView countText;
    public CalendarDbHelper dbHelper;
    /**
     * Second riddles query from onCreate; it stays open for the row count in the count text and is
     * closed in onDestroy.
     */
    public Cursor cursor;
    /**
     * This class never assigns this field; while it is null, back press skips the exit dialog.
     */
    public AdManagerInterstitialAd interstitialAd;
    public static final int DEFAULT_INDEX = 0;
    public int currentIndex;

    @Override
    public final void onBackPressed() {

        // A non-null interstitialAd always shows the exit dialog first. Without one, a zero
        // Main_Daily_Click just finishes; otherwise open_dia2 is set to 1 and a main screen
        // starts: Main_open_new for TEC_DESIGN_TYPE 0, Main_open for any other value.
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
                    Intent intent_mc = new Intent( Viewpager_Activity.this, Main_open_new.class );
                    // finish only marks this activity for closing, so the startActivity call after
                    // it still runs from this context.
                    finish();
                    startActivity( intent_mc );
                } else {
                    Intent i = new Intent( Viewpager_Activity.this, Main_open.class );
                    finish();
                    startActivity( i );
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_viewpager_ );

        toolbar = findViewById( R.id.app_bar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled( true );
        // Appending an empty string turns a null stored title into the text "null" instead of
        // passing null.
        toolbar.setTitle( prefs.getString(this, "fess_title" ) + "" );
        getSupportActionBar().setTitle( prefs.getString(this, "fess_title" ) + "" );

        dbHelper = new CalendarDbHelper( this );
        // The saved value is a riddle id, not a page position; findPosition converts it further
        // down.
        currentIndex = prefs.getInt(Viewpager_Activity.this,
                "reddiles_content_id" );
        // This first query is used only for its row count and is closed once the adapter exists.
        cursor = dbHelper.query( "select * from riddles" );
        // When the saved id equals the row count, e.g. 300 with 300 rows, the stored value is
        // reset to 0 and this session opens on id 1.
        if ( currentIndex == cursor.getCount() ) {
            prefs.putInt(Viewpager_Activity.this,
                    "reddiles_content_id", 0 );
            currentIndex = 1;

        }
        viewPager = findViewById( R.id.viewpager );
        leftArrow = findViewById( R.id.left_arrow );
        rightArrow = findViewById( R.id.right_arrow );
        countText = findViewById( R.id.text_count );

        // Card elevation of 2 dp converted to pixels; at density 3.0 this is 6 px.
        float elevation = 2 * getResources().getDisplayMetrics().density;
        adapter = new CardAdapter( this, elevation, 0 );
        cursor.close();
        cursor = dbHelper.query( "select * from riddles" );
        if ( cursor.getCount() != 0 ) {

            // Each row becomes one RiddleFragment whose bundle carries the riddle text, answer and
            // id as strings, so pages follow the query's row order.
            for ( int i = 0; i < cursor.getCount(); i++ ) {
                cursor.moveToPosition( i );
                String riddlee = cursor.getString( cursor.getColumnIndexOrThrow( "riddles" ) );
                String answer = cursor.getString( cursor.getColumnIndexOrThrow( "answer" ) );
                Fragment fragment = new RiddleFragment();
                String number = cursor.getString( cursor.getColumnIndexOrThrow( "id" ) );
                Bundle args = new Bundle();
                args.putString( "flag", "riddles" );
                args.putString( "title", riddlee );
                args.putString( "answer", answer );
                args.putString( "number", number );
                fragment.setArguments( args );
                adapter.fragments.add( fragment );
                // parseInt throws NumberFormatException for a non-numeric id, aborting onCreate;
                // ids must stay index-aligned with fragments for findPosition and the count text.
                adapter.ids.add( Integer.parseInt( number ) );
                // Notifies once per row; the adapter is not yet attached to the pager at this
                // point.
                adapter.notifyDataSetChanged();
            }

        }

        pageTransformer = new PageListener();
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
        // -1 is ViewPager2's default offscreen limit, leaving off-screen pages to the RecyclerView
        // cache.
        viewPager.setOffscreenPageLimit( -1 );

        // Jumps with a smooth scroll to the page holding the saved riddle id.
        viewPager.setCurrentItem( adapter.findPosition( currentIndex ), true );

        // Shows the current page's riddle id over the total row count, e.g. "  12 / 300  "; the id
        // is shown, not the position.
        countText.setText( "  " + adapter.ids.get( viewPager.getCurrentItem() ) + " / " + cursor.getCount() + "  " );

        // The label, right arrow and left arrow share one listener class, told apart by modes 0, 1
        // and 2.
        countText.setOnClickListener( new PagerNavListener( this, 0 ) );

        rightArrow.setOnClickListener( new PagerNavListener( this, 1 ) );

        leftArrow.setOnClickListener( new PagerNavListener( this, 2 ) );

        toolbar.setBackgroundColor( CalendarUtils.getThemeColor(this ) );

        // When add_remove is false, Other_content_show_fresh counts openings; once it reaches
        // CalendarUtils.getShowCount it resets to 0 and an interstitial load starts with callback
        // tag 22. With a show count of 3 and the counter at 0, three openings raise it to 3 and
        // the fourth starts a load.
        if ( !prefs.getBoolean(this, "add_remove" ) ) {
            System.out.println( "ad show position : " + prefs.getInt(Viewpager_Activity.this,
                    "Other_content_show_fresh" ) );
            if ( prefs.getInt(Viewpager_Activity.this,
                    "Other_content_show_fresh" ) >= CalendarUtils.getShowCount(this ) ) {
                prefs.putInt(Viewpager_Activity.this,
                        "Other_content_show_fresh", 0 );
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(Viewpager_Activity.this,
                        prefs.getString(this, "InterstitialId" )
                        , adRequest, new InterstitialLoadCallback(this, 22 ) );
            } else {
                prefs.putInt(Viewpager_Activity.this,
                        "Other_content_show_fresh",
                        prefs.getInt(Viewpager_Activity.this,
                                "Other_content_show_fresh" ) + 1 );
            }
        }
    }

    /**
     * Text-field dialog for choosing a riddle; the keyboard is requested both through the window's
     * soft-input mode and through InputMethodManager, and Go hands the field and dialog to
     * ClickDispatcher with mode 2.
     */
    public final void showGotoDialog() {
        Dialog dialog = new Dialog( this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth );
        // Here TEC_DESIGN_TYPE 1 selects goto_diaolog and any other value the new-design layout.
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
        go.setOnClickListener( new ClickDispatcher( this, edt_text, dialog, 2 ) );
        dialog.show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate( R.menu.toolmenu, menu );
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through the same back logic; every item still returns the superclass
        // result.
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
        params.putString( "screen_name", "TC_VIEWPAGER" );
        params.putString( "screen_class", this.getClass().getSimpleName() );
        firebaseAnalytics.a( params );
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Only the second riddles cursor is held here; the first was closed in onCreate.
        if ( cursor != null ) {
            cursor.close();
        }
        super.onDestroy();
    }

    /**
     * Exit prompt tinted with the theme color; DismissShowListener gets this activity and the
     * dialog, with mode 0 for cancel and 1 for submit.
     */
    public final void showExitDialog() {

        Dialog dialog = new Dialog( Viewpager_Activity.this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen );
        dialog.setContentView( R.layout.dia_exit_lay );

        RelativeLayout holeRelay = dialog.findViewById( R.id.hole_relay );
        GradientDrawable border = (GradientDrawable) ResourcesCompat.getDrawable( Viewpager_Activity.this.getResources(),
                R.drawable.bg_border, Viewpager_Activity.this.getTheme() );
        // The border drawable gets a 4-pixel stroke in the theme color; requireNonNull throws if
        // the drawable resource cannot be loaded.
        Objects.requireNonNull(
                border ).setStroke( 4, CalendarUtils.getThemeColor( Viewpager_Activity.this ) );

        TextView submit = dialog.findViewById( R.id.submit );
        TextView cancel = dialog.findViewById( R.id.cancel );
        TextView text = dialog.findViewById( R.id.text );

        holeRelay.setBackground( border );
        text.setBackgroundColor( CalendarUtils.getThemeColor( Viewpager_Activity.this ) );
        submit.setBackgroundColor(CalendarUtils.getThemeColor( Viewpager_Activity.this ) );
        cancel.setBackgroundColor(CalendarUtils.getThemeColor( Viewpager_Activity.this ) );

        cancel.setOnClickListener( new DismissShowListener( this, dialog, 0 ) );
        submit.setOnClickListener( new DismissShowListener( this, dialog, 1 ) );

        dialog.show();

    }

}
