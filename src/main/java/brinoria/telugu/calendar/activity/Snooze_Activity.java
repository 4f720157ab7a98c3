/*
 * Screen for putting off a note's reminder. It opens myDB1 and creates the notes table if it does
 * not exist. It then reads the note id and wires the six duration cards (indexes 0–5), Done (6)
 * and Snooze (7) to SnoozeClickListener, which works through this activity's public fields. The
 * database opened here stays open until onDestroy closes it.
 */
package brinoria.telugu.calendar.activity;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.SnoozeClickListener;

import brinoria.telugu.calendar.R;

/**
 * Picks how long to put off a note's reminder ("alarm_id" extra). The cards choose 5, 10, 15 or 30
 * minutes or 1 or 2 hours (5 minutes until one is picked); "Snooze" re-arms the reminder, "Done"
 * completes the note.
 */
public class Snooze_Activity extends AppCompatActivity {
    public SQLiteDatabase database;
    public int noteId;
    /**
     * The default matches the card that onCreate preselects; snoozeUnit starts at 0.
     */
    public int snoozeAmount = 5;
    public int snoozeUnit;
    public CardView fiveMinCard, tenMinCard, fifteenMinCard, thirtyMinCard, oneHourCard, twoHourCard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.snooze_lay);
        database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        // IF NOT EXISTS makes this safe to run on every open, including the first run on a fresh
        // install.
        database.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        Bundle extras = getIntent().getExtras();
        // A missing extra or a missing "alarm_id" key both give id 0.
        noteId = extras != null ? extras.getInt("alarm_id") : 0;
        fiveMinCard = findViewById(R.id.five_min_card);
        tenMinCard = findViewById(R.id.ten_min_card);
        fifteenMinCard = findViewById(R.id.fifteen_min_card);
        thirtyMinCard = findViewById(R.id.thirty_min_card);
        oneHourCard = findViewById(R.id.one_hour_card);
        twoHourCard = findViewById(R.id.two_hour_card);
        CardView[] cards = {fiveMinCard, tenMinCard, fifteenMinCard, thirtyMinCard, oneHourCard, twoHourCard};
        for (int i = 0; i < cards.length; i++) {
            // The listener index is the card's position in cards, from 0 (five minutes) to 5 (two
            // hours). Reordering the array changes which duration each card selects.
            cards[i].setOnClickListener(new SnoozeClickListener(this, i));
        }
        // Runs the five-minute card's click by hand, so that choice is applied and shown before
        // the user taps anything.
        new SnoozeClickListener(this, 0).onClick(fiveMinCard);
        findViewById(R.id.done_but).setOnClickListener(new SnoozeClickListener(this, 6));
        findViewById(R.id.snooze_but).setOnClickListener(new SnoozeClickListener(this, 7));
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that failed before the database was assigned.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }
}
