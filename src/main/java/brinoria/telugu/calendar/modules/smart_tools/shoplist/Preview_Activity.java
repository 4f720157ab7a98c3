package brinoria.telugu.calendar.modules.smart_tools.shoplist;

import androidx.appcompat.app.AppCompatActivity;

public class Preview_Activity extends AppCompatActivity {
}
