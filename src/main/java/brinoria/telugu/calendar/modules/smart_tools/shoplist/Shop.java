package brinoria.telugu.calendar.modules.smart_tools.shoplist;

import androidx.appcompat.app.AppCompatActivity;

import prefs.PrefsHelper;

public class Shop extends AppCompatActivity {
    public static PrefsHelper sharedPreference = new PrefsHelper(2);
}
