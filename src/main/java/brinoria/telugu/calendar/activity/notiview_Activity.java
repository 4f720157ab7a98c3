/*
 * Shows one notification's title and HTML message and keeps the save button in step with a local
 * table of saved notifications. onCreate reads the extras, opens the myDB1 database, renders the
 * text and picks the save button's label by whether a row with the same title and message already
 * exists. Each button gets a NotiActionListener told apart by an index from 0 to 4, and that
 * listener is given this activity. The database handle stays open until onDestroy.
 */
package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MergedHandler;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.calendar.util.CalendarUtils;
import app.listeners.NotiActionListener;
import app.payment.NetworkTaskThread;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * One notification's text (extras "title", "message", "idd" as NotificationHelper.createActivityIntent
 * puts them) with WhatsApp, copy, share and save/unsave to myDB1.notify_saved. An old post comes with
 * its title and uid ("idd") only: its text is loaded by that uid (NetworkTaskThread 9).
 */
public class notiview_Activity extends AppCompatActivity {
    public String title, message, messageTxt, launchSource;
    /**
     * Read with getInt, so a missing idd extra gives 0.
     */
    public int notificationId;
    public SQLiteDatabase database;
    public ImageView saveIcon;
    public AdManagerInterstitialAd interstitialAd;
    public PrefsHelper prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notiview_lay);
        prefs = new PrefsHelper(2);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title");
            message = extras.getString("message");
            notificationId = extras.getInt("idd");
            launchSource = extras.getString("go_to");
        }
        database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        // IF NOT EXISTS makes this a no-op after the first run; saved rows are matched by title
        // and message, not by their uid key.
        database.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);");
        ((TextView) findViewById(R.id.noti_title)).setText(title);
        ((TextView) findViewById(R.id.noti_message)).setText(message == null ? "" : Html.fromHtml(message));
        saveIcon = findViewById(R.id.save_icon);
        // String.valueOf turns a null title or message into the text null, so the query never
        // receives a null argument.
        Cursor cursor = database.rawQuery("select * from notify_saved where title = ? and message = ?", new String[]{String.valueOf(title), String.valueOf(message)});
        // When no row matches, the first label is used; when one does, the second. The chosen
        // label is drawn into a bitmap at the txt_25 size.
        saveIcon.setImageBitmap(textToBitmap(getResources().getDimension(R.dimen.txt_25), cursor.getCount() == 0 ? "సేవ్" : "తొలగించు"));
        cursor.close();
        findViewById(R.id.whatsapp_icon).setOnClickListener(new NotiActionListener(this, 0));
        findViewById(R.id.close_icon).setOnClickListener(new NotiActionListener(this, 1));
        findViewById(R.id.copy_icon).setOnClickListener(new NotiActionListener(this, 2));
        findViewById(R.id.share_icon).setOnClickListener(new NotiActionListener(this, 3));
        saveIcon.setOnClickListener(new NotiActionListener(this, 4));
        // A null message means only the uid arrived; a background thread fetches the text and
        // reports to a handler on the main looper with kind 9.
        if (message == null) {
            new NetworkTaskThread("" + notificationId, this, new MergedHandler(this, Looper.getMainLooper(), (Object) null, 9), 9).start();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the handle opened in onCreate.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

    /** Draws text on a transparent bitmap, for the save button's label. */
    public static Bitmap textToBitmap(float textSize, String text) {
        // ascent is negative, so a baseline of -ascent puts the top of the text at y 0. The height
        // is ascent plus descent and the width is the measured text, each rounded and at least 1
        // px, because createBitmap rejects a zero size. For example, ascent -20.4, descent 5.3 and
        // width 47.6 give a 48 by 26 bitmap with its baseline at 20.4.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        float baseline = -paint.ascent();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (paint.measureText(text) + 0.5f)), Math.max(1, (int) (baseline + paint.descent() + 0.5f)), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, baseline, paint);
        return bitmap;
    }

    public void onSaved() {
        CalendarUtils.showCenteredToast(this, "సేవ్ చేయబడినది");
    }

    /** Opened from a notification: back goes to the start screen instead of leaving the app. */
    public void navigateBack() {
        // CLEAR_TOP reuses a start screen already in the task and removes the activities above it;
        // finish then closes this one.
        startActivity(new Intent(this, Launcher_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    public void showInterstitialAd() {
        interstitialAd.show(this);
    }
}
