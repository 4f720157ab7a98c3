package brinoria.telugu.calendar.activity;

import android.os.Bundle;

/** Nitya parayana (home "nitya_parayana"): the slokas list of Virathalu_Activity. */
public class NityaParayanaActivity extends Virathalu_Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        sharedPreference.putString(this, "fess_title", "\u0c36\u0c4d\u0c32\u0c4b\u0c15\u0c3e\u0c32\u0c41");
        super.onCreate(savedInstanceState);
    }
}
