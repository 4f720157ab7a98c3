/*
 * Holds the views of either home page layout in final fields so the fragment reads them directly
 * instead of looking each one up. The constructor stores each argument as given and checks
 * nothing, so whoever builds it must pass views found in the layout that kind names. One field set
 * serves both layouts.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import brinoria.telugu.calendar.custom_views.autoimageslider.SliderView;

/**
 * View binding of the home page (HomeFragment): kind 0 for bottom_nav_home_fragment (with the
 * slider), 1 for bottom_nav_home_fragment_slider_static.
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final LinearLayout adslayparent, ch, diyaImageLay, diyalay, jenmalay, matImageLay, tharalay;
    public final ImageView calendarAd1, calendarAd2;
    public final CardView calendarAd1Card, calendarAd2Card, childFourCard, childOneCard, childThreeCard, childTwoCard;
    public final SliderView homepageAutoSliderView;
    public final RecyclerView homepageList;
    /**
     * Nothing here checks this value, so a number other than 0 or 1 is stored as is and names
     * neither layout.
     */
    public final int kind;

    /**
     * Arguments follow root and then the field names in alphabetical order, with kind last.
     * Swapping two CardView or two LinearLayout arguments still compiles, so match each argument
     * to its field by name.
     */
    public HomeBinding(ConstraintLayout root, LinearLayout adslayparent, ImageView calendarAd1, CardView calendarAd1Card,
                       ImageView calendarAd2, CardView calendarAd2Card, LinearLayout ch, CardView childFourCard,
                       CardView childOneCard, CardView childThreeCard, CardView childTwoCard, LinearLayout diyaImageLay,
                       LinearLayout diyalay, SliderView homepageAutoSliderView, RecyclerView homepageList,
                       LinearLayout jenmalay, LinearLayout matImageLay, LinearLayout tharalay, int kind) {
        this.root = root;
        this.adslayparent = adslayparent;
        this.calendarAd1 = calendarAd1;
        this.calendarAd1Card = calendarAd1Card;
        this.calendarAd2 = calendarAd2;
        this.calendarAd2Card = calendarAd2Card;
        this.ch = ch;
        this.childFourCard = childFourCard;
        this.childOneCard = childOneCard;
        this.childThreeCard = childThreeCard;
        this.childTwoCard = childTwoCard;
        this.diyaImageLay = diyaImageLay;
        this.diyalay = diyalay;
        this.homepageAutoSliderView = homepageAutoSliderView;
        this.homepageList = homepageList;
        this.jenmalay = jenmalay;
        this.matImageLay = matImageLay;
        this.tharalay = tharalay;
        this.kind = kind;
    }
}
