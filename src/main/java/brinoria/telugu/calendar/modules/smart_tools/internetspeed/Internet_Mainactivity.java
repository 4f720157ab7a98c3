package brinoria.telugu.calendar.modules.smart_tools.internetspeed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashSet;

import tools.SpeedMonitor;

public class Internet_Mainactivity extends AppCompatActivity {
    public static int position = 0;
    public static int lastPosition = 0;
    public SpeedMonitor speedMonitor;
    public final HashSet<String> ignoredServers = new HashSet<>();

    public static int getPositionByRate(double rate) {
        return 0;
    }
}
