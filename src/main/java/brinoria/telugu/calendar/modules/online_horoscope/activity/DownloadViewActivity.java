package brinoria.telugu.calendar.modules.online_horoscope.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.prefs.PrefsHelper;
import horoscope.UserDetail;

/** One online horoscope order: its details, its status and, once ready, the horoscope to view or download. */
public class DownloadViewActivity extends AppCompatActivity {
    public final String tag = "dragon_test";
    public final String threadPrefix = "DownloadViewActivity Thread Response : ";
    public final String exceptionPrefix = "DownloadViewActivity Exception : ";
    public PrefsHelper preferenceHelper;
    public String userId = "";
    public UserDetail userDetail;
    public View contentLayout;
    public View errorLayout;
    public TextView errorText;
    public ImageView errorImage;
    public TextView statusText;
    public ImageView statusIcon;
    public CardView statusCard;
    public View viewLayout;

    public void populateDetails(UserDetail detail) {
    }

    public void showEmptyState() {
    }

    public static void openImage(DownloadViewActivity activity) {
    }
}
