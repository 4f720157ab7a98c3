/*
 * Routes an incoming VIEW link to one of two screens. onCreate splits the link on "&" and then on
 * "=", reading the piece after "=" in the first segment as an integer type and the piece after "="
 * in the second segment as a post id. It then reads the stored user_id. A non-empty id opens
 * ViewServiceActivity with those values. An empty id sets Main_Daily_Click and opens
 * MugurthaPalan. Any other intent leaves this activity open with no layout.
 */
package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ud.PrefsHelper;

public class Main_Indexing_mugurtham extends AppCompatActivity {
    public PrefsHelper prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        String data = getIntent().getDataString();
        Uri urii = this.getIntent().getData();
        prefs = new PrefsHelper(2);

        // getDataString is null exactly when the intent has no data, so urii is non-null inside
        // this branch.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // Link form: ...=<type>&...=<post id>
            String str_url = urii.toString();
            String id[] = str_url.split("&");

            // Example: for "x?t=3&p=42", id[0] is "x?t=3", so one[1] is "3", and id[1] is "p=42",
            // so two[1] is "42".
            String one[] = id[0].split("=");

            String two[] = id[1].split("=");
            String third = two[1];
            String post_id = "" + third;
            String user_id = prefs.getString(Main_Indexing_mugurtham.this, "user_id");


            // An empty stored user_id drops the parsed type and post id and sends the user to
            // MugurthaPalan instead.
            if (!user_id.equals("")) {

                Intent notification = new Intent(Main_Indexing_mugurtham.this, ViewServiceActivity.class);
                // NEW_TASK together with CLEAR_TASK replaces the whole task, so the new screen
                // becomes its root and back does not return here.
                notification.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // parseInt throws NumberFormatException when the type piece is not a whole number.
                notification.putExtra("type", Integer.parseInt(one[1]));
                notification.putExtra("name", "Calendar Service");
                notification.putExtra("amount", "noti");
                notification.putExtra("post_id", "" + post_id);
                startActivity(notification);
                finish();


            } else {
                prefs.putInt(Main_Indexing_mugurtham.this, "Main_Daily_Click", 1);
                Intent notification = new Intent(Main_Indexing_mugurtham.this, MugurthaPalan.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(notification);
                finish();

            }

        }
    }
}
