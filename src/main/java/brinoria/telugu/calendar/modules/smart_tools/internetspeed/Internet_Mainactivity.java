package brinoria.telugu.calendar.modules.smart_tools.internetspeed;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.util.HashSet;

import app.clicks.ClickDispatcher;
import brinoria.telugu.calendar.R;
import tools.SpeedMonitor;

/**
 * Internet speed test: the start button hands this screen, itself and the number format to the
 * click dispatcher, which loads the server list once and runs ping, download and upload.
 */
public class Internet_Mainactivity extends AppCompatActivity {
    /** Gauge angle of the latest rate, and of the one before it, in degrees. */
    public static int position = 0;
    public static int lastPosition = 0;
    public SpeedMonitor speedMonitor;
    public final HashSet<String> ignoredServers = new HashSet<>();

    /** The gauge angle for a rate in Mbps: its scale is 0-1, 1-10, 10-30, 30-50 and 50-100, 180 degrees in all. */
    public static int getPositionByRate(double rate) {
        if (rate <= 1) {
            return (int) (rate * 30);
        } else if (rate <= 10) {
            return (int) (rate * 6) + 30;
        } else if (rate <= 30) {
            return (int) ((rate - 10) * 3) + 90;
        } else if (rate <= 50) {
            return (int) ((rate - 30) * 1.5) + 150;
        } else if (rate <= 100) {
            return (int) ((rate - 50) * 1.2) + 180;
        }
        return 240;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internet_mainactivity);
        Button startButton = findViewById(R.id.startButton);
        startButton.setOnClickListener(new ClickDispatcher(this, startButton, new DecimalFormat("#.##"), -1));
    }
}
