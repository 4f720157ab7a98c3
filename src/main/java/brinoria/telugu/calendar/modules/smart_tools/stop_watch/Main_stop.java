/*
 * Measures running time with SystemClock.elapsedRealtime, which keeps counting through sleep and
 * is not moved by clock changes. Total time is previousElapsed, the sum of the finished runs, plus
 * the time since startTime for the current run. The start button flips between running and paused,
 * lap copies lapValue, and reset zeroes every field and text. The handler is on the main looper,
 * so ticker and the click listeners use the same fields on one thread with no locking.
 */
package brinoria.telugu.calendar.modules.smart_tools.stop_watch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import app.tools.UiActionRunnable;
import brinoria.telugu.calendar.R;

/**
 * Stopwatch with start/pause, lap and reset. While running, ticker (the app's UiActionRunnable
 * kind 3) re-posts itself on handler and writes hours, minutes, seconds and centiseconds from
 * startTime and previousElapsed; lapValue is the last shown time.
 */
public class Main_stop extends AppCompatActivity {
    /**
     * Bound to the main looper so ticker can touch the TextViews.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable ticker = new UiActionRunnable(this, 3);
    /**
     * Set on each start or resume, so paused time is never counted.
     */
    public long startTime;
    public long elapsedMillis;
    /**
     * Grows by one run each pause, e.g. 3000 ms then 2000 ms gives 5000.
     */
    public long previousElapsed;
    public int hours;
    public int minutes;
    public int seconds;
    public int centiseconds;
    /**
     * Same text that reset writes back.
     */
    public String lapValue = "0:0:0:0";
    public boolean running;
    public TextView hoursText;
    public TextView minutesText;
    public TextView secondsText;
    public TextView centisecondsText;
    /**
     * Newest lap first; lapAdapter shows this list directly.
     */
    public final ArrayList<String> laps = new ArrayList<>();
    public ArrayAdapter<String> lapAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_watch);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.stop_watch_tools);
        hoursText = findViewById(R.id.hours_txt);
        minutesText = findViewById(R.id.minutes_txt);
        secondsText = findViewById(R.id.seconds_txt);
        centisecondsText = findViewById(R.id.centis_txt);
        lapAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, laps);
        ((ListView) findViewById(R.id.lap_list)).setAdapter(lapAdapter);
        Button startButton = findViewById(R.id.start_btn);
        startButton.setOnClickListener(v -> {
            if (running) {
                // Pause: keep what has run so far.
                handler.removeCallbacks(ticker);
                // Adds only this run, measured from the last start.
                previousElapsed += SystemClock.elapsedRealtime() - startTime;
                running = false;
                startButton.setText(R.string.start_tools);
            } else {
                startTime = SystemClock.elapsedRealtime();
                // A zero delay posts the first tick at once instead of after a full interval.
                handler.postDelayed(ticker, 0L);
                running = true;
                startButton.setText(R.string.pause_tools);
            }
        });
        findViewById(R.id.lap_btn).setOnClickListener(v -> {
            // Taps while paused or after reset add nothing.
            if (running) {
                // Index 0 puts the newest lap on top; its number is the count plus one, e.g. the
                // third lap is "3.  ".
                laps.add(0, (laps.size() + 1) + ".  " + lapValue);
                lapAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.reset_btn).setOnClickListener(v -> {
            // Cancelled first so a pending tick cannot overwrite the zeros written below.
            handler.removeCallbacks(ticker);
            running = false;
            startButton.setText(R.string.start_tools);
            previousElapsed = 0L;
            elapsedMillis = 0L;
            hours = minutes = seconds = centiseconds = 0;
            lapValue = "0:0:0:0";
            hoursText.setText("0");
            minutesText.setText("0");
            secondsText.setText("0");
            centisecondsText.setText("0");
            laps.clear();
            lapAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public final void onDestroy() {
        // Drops any pending tick so the handler stops re-posting after the activity is gone.
        handler.removeCallbacks(ticker);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
