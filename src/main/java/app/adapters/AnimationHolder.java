/*
 * Runs one of three button actions, picked by kind, on the objects given to the constructor. The
 * constructor's first argument fills both owner and audioPlayer, and the next three fill first,
 * second and imageView. For kind 2, owner is the services row adapter and imageView the row's
 * MuhurthamServiceData. For kind 3, audioPlayer is the player screen and second is the first bell.
 * Any other kind, 4 included, reads owner as the BMI screen and first, second and imageView as its
 * age, weight and height inputs.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

import app.billing.ItemAdapter;
import app.calendar.listeners.DateSetListener;
import app.calendar.listeners.DateSetListener2;
import app.calendar.listeners.ResultRunnable;
import app.calendar.listeners.UpdateThread;
import app.calendar.listeners.ViewServiceHandler;
import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceDetailPage;
import brinoria.telugu.calendar.modules.smart_tools.audio_player.audio_play;
import brinoria.telugu.calendar.modules.smart_tools.bmi.BMI;
import brinoria.telugu.calendar.modules.smart_tools.bmi.Bmirange;
import muhurtham.MuhurthamServiceData;

/**
 * Click handler shared by three screens, chosen by kind: 2 the muhurtham services row's answer
 * button, 3 the bell player's play/pause button, 4 the BMI calculator's next button. For kind 3,
 * audioPlayer is the player screen and imageView the second bell, which ResultRunnable 19 shakes.
 */
public final class AnimationHolder implements View.OnClickListener {
    public final Object owner;
    public final Object audioPlayer;
    public final Object first;
    public final Object second;
    public final Object imageView;
    public final int kind;

    public AnimationHolder(Object owner, Object first, Object second, Object third, int kind) {
        this.owner = owner;
        this.audioPlayer = owner;
        this.first = first;
        this.second = second;
        this.imageView = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                ItemAdapter adapter = (ItemAdapter) owner;
                MuhurthamServiceData service = (MuhurthamServiceData) imageView;
                // A service the astrologer found no date for (Edit Date) asks for a new period: From and To
                // open their date pickers, Done sends both; a service with an answer opens its detail
                // page; one still being prepared says so.
                if (service.isEdit == 1) {
                    // The dialog is built on the screen hosting the adapter, so the startDate,
                    // endDate, serviceList and dialog fields below are that screen's.
                    ViewServiceActivity host = (ViewServiceActivity) adapter.host;
                    View edit = LayoutInflater.from(host).inflate(R.layout.expense_customdate_dialog, null);
                    TextView start = edit.findViewById(R.id.startdate), end = edit.findViewById(R.id.enddate);
                    Calendar today = Calendar.getInstance();
                    // Today's date is read once when the dialog is built, so both pickers open on
                    // that date however late they are tapped.
                    int y = today.get(Calendar.YEAR), m = today.get(Calendar.MONTH), d = today.get(Calendar.DAY_OF_MONTH);
                    edit.findViewById(R.id.today_filter).setOnClickListener(v -> new DatePickerDialog(host, new DateSetListener2(host, start, end), y, m, d).show());
                    edit.findViewById(R.id.week_filter).setOnClickListener(v -> new DatePickerDialog(host, new DateSetListener(host, end, 3), y, m, d).show());
                    edit.findViewById(R.id.done_btn).setOnClickListener(v -> {
                        // Done only checks that both date views show some text. The dates sent are
                        // whatever host.startDate and host.endDate hold at that moment, copied
                        // into newDateStart and newDateEnd.
                        if (start.length() == 0 || end.length() == 0) {
                            Toast.makeText(host, start.length() == 0 ? "Select Start Date" : "Select End Date", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        host.newDateStart = host.startDate;
                        host.newDateEnd = host.endDate;
                        (host.progressDialog = CalendarUtils.showProgressDialog(host, "Loading...", false)).show();
                        // The update runs on its own thread for this service's id. Its handler
                        // runs on the main looper, so the result is handled on the UI thread, and
                        // it gets the row's position in host.serviceList from indexOf.
                        new UpdateThread(host, service.id, new ViewServiceHandler(host, Looper.getMainLooper(), host.serviceList.indexOf(service), 1), 1).start();
                    });
                    host.alertDialog = new AlertDialog.Builder(host).setView(edit).show();
                } else if (!service.answer.equals("0") && !service.answer.equals("")) {
                    // The id travels as a String extra, built by prefixing an empty string.
                    view.getContext().startActivity(new Intent(view.getContext(), ViewServiceDetailPage.class).putExtra("id", "" + service.id));
                } else {
                    Toast.makeText(view.getContext(), "Processing", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3: {
                audio_play player = (audio_play) audioPlayer;
                ImageView firstBell = (ImageView) second;
                // The same button pauses a playing sound and plays a paused one; the bells shake
                // only while the bell sound plays.
                if (player.mediaPlayer.isPlaying()) {
                    player.mediaPlayer.pause();
                    player.playButton.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    firstBell.clearAnimation();
                    ((ImageView) imageView).clearAnimation();
                } else {
                    player.mediaPlayer.start();
                    player.playCount++;
                    player.playButton.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    // Without a loaded shake animation the sound still plays but the bells stay
                    // still. Otherwise the second bell goes to ResultRunnable 19 50 ms after the
                    // first bell starts, so the two shakes are offset.
                    if (player.shakeAnimation != null) {
                        firstBell.startAnimation(player.shakeAnimation);
                        ((ImageView) imageView).postDelayed(new ResultRunnable(this, 19), 50);
                    }
                }
                return;
            }
            default: {
                BMI bmi = (BMI) owner;
                EditText ageInput = (EditText) first;
                EditText weightInput = (EditText) second;
                EditText heightInput = (EditText) imageView;
                // All three fields must hold non-blank text; trim only serves this emptiness test.
                if (ageInput.getText().toString().trim().isEmpty() || weightInput.getText().toString().trim().isEmpty()
                        || heightInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(bmi, "Please enter all the values", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only blankness was checked, so text Float.parseFloat cannot read, such as "abc"
                // or a lone ".", throws NumberFormatException here.
                bmi.weightValue = Float.parseFloat(weightInput.getText().toString());
                bmi.heightValue = Float.parseFloat(heightInput.getText().toString());
                // Dividing by 100 turns the height into metres, so it is read as centimetres.
                // Example: weight 70 and height 175 give 1.75 m, 1.75 × 1.75 = 3.0625 and 70 /
                // 3.0625 ≈ 22.86, which is in the Normal band.
                float metres = bmi.heightValue / 100f;
                bmi.bmiValue = bmi.weightValue / (metres * metres);
                // The standard adult BMI bands.
                String range;
                // Each upper limit is exclusive, so exactly 25.0 is Overweight. A height of 0
                // makes the float division give Infinity, or NaN when weight is also 0; both fail
                // every test and end as Obese.
                if (bmi.bmiValue < 18.5f) {
                    bmi.resultText = "Underweight";
                    range = "below 18.5";
                } else if (bmi.bmiValue < 25f) {
                    bmi.resultText = "Normal";
                    range = "18.5 - 24.9";
                } else if (bmi.bmiValue < 30f) {
                    bmi.resultText = "Overweight";
                    range = "25 - 29.9";
                } else {
                    bmi.resultText = "Obese";
                    range = "30 and above";
                }
                // Bmirange gets the BMI as formatted by the screen's decimalFormat under "a" and
                // the band name under "b". It also gets the range text under "b1" and the raw
                // weight and height text under "c" and "d".
                Intent intent = new Intent(bmi, Bmirange.class);
                intent.putExtra("a", bmi.decimalFormat.format(bmi.bmiValue));
                intent.putExtra("b", bmi.resultText);
                intent.putExtra("b1", range);
                intent.putExtra("c", weightInput.getText().toString());
                intent.putExtra("d", heightInput.getText().toString());
                bmi.startActivity(intent);
            }
        }
    }
}
