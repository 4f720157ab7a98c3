package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PrefsHelper;
import mugurtham.MuhurthamServiceData;

/** One booked muhurtham service, loaded by its post id. */
public class ViewServiceDetailPage extends AppCompatActivity {
    public PrefsHelper preferenceHelper;
    public String postId = "";
    public MuhurthamServiceData detail;

    public void showDetail() {
    }
}
