package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PrefsHelper;
import mugurtham.MuhurthamServiceData;

/** The newer page for one booked muhurtham service, loaded by its post id. */
public class ViewServiceDetailPageNew extends AppCompatActivity {
    public PrefsHelper preferenceHelper;
    public String postId = "";
    public MuhurthamServiceData detail;

    public void showDetail() {
    }
}
