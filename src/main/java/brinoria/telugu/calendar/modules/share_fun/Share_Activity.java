package brinoria.telugu.calendar.modules.share_fun;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.R;

/**
 * Shared text from a deep link (Main_Indexing1 "share:" / "pdf_share:"): shows the "message" extra
 * under the "title" extra and hands it to the system share sheet.
 */
public class Share_Activity extends AppCompatActivity {
    /** The apps that take shared text, listed by MultiModeAdapter mode 1. */
    public List<ResolveInfo> shareApps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        String message = getIntent().getStringExtra("message");
        ((TextView) findViewById(R.id.message)).setText(message);
        if (savedInstanceState == null) {
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message), "Share"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
