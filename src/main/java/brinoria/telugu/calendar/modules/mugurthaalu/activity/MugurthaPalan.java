package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.prefs.PrefsHelper;
import mugurtham.MugurthaPriceItem;

/** Muhurtham services home: the astrologer's note and the price of each of the 17 services. */
public class MugurthaPalan extends AppCompatActivity {
    public PrefsHelper preferenceHelper;
    public ProgressDialog progressDialog;
    public ArrayList<MugurthaPriceItem> priceList = new ArrayList<>();
    public String description = "";
    public TextView descriptionView;
    public View resultLayout;
    public View emptyLayout;
    public TextView priceText0, labelA0, discountText0, labelB0, detailText0;
    public TextView priceText1, labelA1, discountText1, labelB1, detailText1;
    public TextView priceText2, labelA2, discountText2, labelB2, detailText2;
    public TextView priceText3, labelA3, discountText3, labelB3, detailText3;
    public TextView priceText4, labelA4, discountText4, labelB4, detailText4;
    public TextView priceText5, labelA5, discountText5, labelB5, detailText5;
    public TextView priceText6, labelA6, discountText6, labelB6, detailText6;
    public TextView priceText7, labelA7, discountText7, labelB7, detailText7;
    public TextView priceText8, labelA8, discountText8, labelB8, detailText8;
    public TextView priceText9, labelA9, discountText9, labelB9, detailText9;
    public TextView priceText10, labelA10, discountText10, labelB10, detailText10;
    public TextView priceText11, labelA11, discountText11, labelB11, detailText11;
    public TextView priceText12, labelA12, discountText12, labelB12, detailText12;
    public TextView priceText13, labelA13, discountText13, labelB13, detailText13;
    public TextView priceText14, labelA14, discountText14, labelB14, detailText14;
    public TextView priceText15, labelA15, discountText15, labelB15, detailText15;
    public TextView priceText16, labelA16, discountText16, labelB16, detailText16;

    public String getServiceKey() {
        return "mugurthaalu";
    }

    public static void showTutorial(MugurthaPalan activity) {
    }
}
