package brinoria.telugu.calendar.modules.smart_tools.cash_tally;

import androidx.appcompat.app.AppCompatActivity;

public class Main_cash extends AppCompatActivity {
}
