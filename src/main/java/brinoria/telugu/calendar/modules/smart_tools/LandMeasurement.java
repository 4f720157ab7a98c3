package brinoria.telugu.calendar.modules.smart_tools;

import androidx.appcompat.app.AppCompatActivity;

public class LandMeasurement extends AppCompatActivity {
}
