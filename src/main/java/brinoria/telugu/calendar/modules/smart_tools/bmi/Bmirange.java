/*
 * Shows a BMI result that arrives in intent extras: the range, a category, a second category text,
 * the weight in kg and the height in cm. The category text also picks an illustration. Both the
 * back key and the toolbar's up arrow finish the screen. A tap on the share image goes to a
 * listener given this activity, whose share layout is kept in a field.
 */
package brinoria.telugu.calendar.modules.smart_tools.bmi;

import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.calendar.util.CalendarUtils;

import app.listeners.ClickListener;

import brinoria.telugu.calendar.R;

public class Bmirange extends AppCompatActivity {
    /**
     * Looked up at the end of onCreate and kept as a field, unlike the other views here.
     */
    public LinearLayout lin_share;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs a VM policy with no checks enabled and replaces any earlier one, so from here
        // on no VM policy violations are detected for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        this.setContentView(R.layout.bmi_lay1);

        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);

        toolbar.setTitle("Your BMI");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Your BMI");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));

        TextView range = findViewById(R.id.range);
        TextView weight = findViewById(R.id.weight);
        TextView height = findViewById(R.id.height);
        TextView categories = findViewById(R.id.categories);
        TextView tcategories = findViewById(R.id.tcategories);

        // TYPE_NULL stops these result views from taking keyboard input.
        weight.setInputType(InputType.TYPE_NULL);
        height.setInputType(InputType.TYPE_NULL);
        range.setInputType(InputType.TYPE_NULL);
        categories.setInputType(InputType.TYPE_NULL);

        Bundle b = getIntent().getExtras();
        // The extras must be present and "b" must be non-null, because both are dereferenced below
        // without a check.
        String tclrrrr = b.getString("b");
        categories.setText(tclrrrr);
        categories.setCursorVisible(false);
        range.setText(" - " +b.getString("a"));
        tcategories.setText(b.getString("b1"));

        // Pick the image matching the BMI category text
        ImageView nx = findViewById(R.id.imgdata);
        // The checks run in order and the first match wins, so "Normal weight" matches only the
        // second branch. Text that matches none of the four leaves the image set by the layout.
        if (tclrrrr.contains("Underweight")) {
            nx.setImageResource(R.drawable.ic_underweight);
        } else if (tclrrrr.contains("Normal")) {
            nx.setImageResource(R.drawable.ic_normalweight);
        } else if (tclrrrr.contains("Overweight")) {
            nx.setImageResource(R.drawable.ic_overweight);
        } else if (tclrrrr.contains("Obese")) {
            nx.setImageResource(R.drawable.ic_opacity);
        }
        weight.setText(" - " +getIntent().getExtras().getString("c") + " kg ");
        height.setText(" - " +getIntent().getExtras().getString("d") + " cm ");
        ImageView shareImageView = findViewById(R.id.share_img);
        lin_share = (LinearLayout) findViewById(R.id.share_lay);

        shareImageView.setOnClickListener(new ClickListener(this, 17));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. Pressing it finishes the screen and consumes the event.
        if (keyCode == 4) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

}
