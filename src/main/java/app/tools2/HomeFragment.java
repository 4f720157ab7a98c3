/*
 * Builds the home screen from a layout chosen by the TEC_HOME_SLIDER preference. onCreateView
 * inflates either the slider layout or the static one. onViewCreated opens two databases, fills
 * the category list and wires the slider, list, shortcut cards and image cards, and
 * onPause/onResume stop and restart the slider. loadHomeData reads shown categories from the
 * helper database and saved buttons from the local myDB1 database into homepageMainList, which the
 * ChildAdapter holds by reference. Each lifecycle method re-reads the preference to pick
 * sliderBinding or staticBinding, and the database fields, list and adapter exist only after
 * onViewCreated.
 */
package app.tools2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;

import adapter.ChildAdapter;

import binding.HomeBinding;

import app.callback3.ActivityEventListener;

import app.db.CalendarDbHelper;

import handler.ResponseHandler;

import indicator.IndicatorAnimationType2;

import app.model.DetailModel;
import app.model.HomepageChildModel;
import app.model.HomepageListModel;
import app.model.ImageItem;

import app.listeners.UrlFetchThread;

import app.db.util.PaymentSdkUtils;

import prefs.PrefsHelper;

import app.slider.HomeSliderAdapter2;
import app.slider.SliderTransformAnimation;

import app.listeners2.DbTaskThread;

import app.calendar.util.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.custom_views.autoimageslider.SliderView;
import text.TextUtils2;

public final class HomeFragment extends Fragment {

    /**
     * Static, so every instance shares one value; onViewCreated resets it to an empty string each
     * time a view is created.
     */
    public static String sharedText;
    /**
     * Static reload request shared by all instances: when it is 1 at onResume, loadHomeData(false)
     * runs once and the flag goes back to 0. Whichever instance resumes first takes the request.
     */
    public static int refreshFlag;
    /**
     * Supplied through the constructor, which rejects null, and kept for the fragment's lifetime.
     */
    public final ActivityEventListener activityEventListener;
    /**
     * Set only when onCreateView inflates the slider layout, that is when the preference is
     * exactly "1", and cleared in onDestroyView. Code on the same preference branch reads it
     * through checkNotNull, which throws if it is null.
     */
    public HomeBinding sliderBinding;
    public HomeSliderAdapter2 sliderAdapter;
    /**
     * Created in onViewCreated after the first data load; read through getAdapter(), which throws
     * until then.
     */
    public ChildAdapter adapter;
    /**
     * Handle to the app-private database file myDB1, opened in onViewCreated and closed in
     * onDestroyView; loadHomeData reads the home_button_saved table through it.
     */
    public SQLiteDatabase myDB1;
    /**
     * Helper for the main calendar database, which holds main_table, homepage_category_master and
     * homepage_design_master; created anew in each onViewCreated.
     */
    public CalendarDbHelper dataBaseHelper;
    /**
     * Holds HomepageListModel entries in display order. The adapter receives this same object, so
     * the clear and add calls in loadHomeData change what the adapter holds.
     */
    public ArrayList homepageMainList;
    /**
     * Counterpart of sliderBinding for the static layout, set when the preference is anything
     * other than "1" and cleared in onDestroyView.
     */
    public HomeBinding staticBinding;
    /**
     * Set to 1 by onPause and back to 0 once onResume restarts the slider. The first resume after
     * view creation therefore does not restart the cycle that onViewCreated already started.
     */
    public int pauseFlag;
    /**
     * Preference store read for TEC_HOME_SLIDER and golddel each time they are needed, never
     * cached in a field.
     */
    public final PrefsHelper prefs = new PrefsHelper(2);
    /**
     * Slide items for the slider adapter. The field outlives the view, so onViewCreated clears it
     * before refilling.
     */
    public final ArrayList sliderList = new ArrayList();

    /**
     * The listener is checked with checkNotNullParameter, which throws with the parameter name
     * when null, before it is stored.
     */
    public HomeFragment(ActivityEventListener activityEventListener) {
        Intrinsics.checkNotNullParameter(activityEventListener, "activityEventListener");
        this.activityEventListener = activityEventListener;
    }

    /**
     * Non-null accessor: returns the adapter, or throws UninitializedPropertyAccessException
     * naming the field when it is read before onViewCreated creates it. The trailing throw null is
     * not reached, because the call above it always throws.
     */
    public final ChildAdapter getAdapter() {
        ChildAdapter childAdapter = this.adapter;
        if (childAdapter != null) {
            return childAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Reads today's row from main_table into a DetailModel, keyed by a day/month/year text built
     * from the device calendar. Only the first matching row is used. If no row matches,
     * moveToFirst returns false and the first column read fails. The table must therefore hold a
     * row for every date on which the home screen is opened.
     */
    public final DetailModel getTodayDetails() {
        CalendarDbHelper dataBaseHelper = getDataBaseHelper();
        Calendar instance = Calendar.getInstance();
        // Calendar field 2 is the zero-based month, hence the +1 below, field 1 is the year and
        // field 5 the day of month. There is no zero padding: day 7 with month value 0 gives the
        // key "7/1/" followed by the year.
        int month = instance.get(2);
        int year = instance.get(1);
        Cursor rawQuery = dataBaseHelper.query("SELECT * from main_table where date = '" + instance.get(5) + "/" + (month + 1) + "/" + year + "'");
        rawQuery.moveToFirst();
        DetailModel detailModel = new DetailModel();
        detailModel.date = rawQuery.getString(rawQuery.getColumnIndexOrThrow("date"));
        String string = rawQuery.getString(rawQuery.getColumnIndexOrThrow("teluguYearname"));
        // replace is called on the year name below, so a NULL teluguYearname column throws here
        // with the given message.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Removes a fixed Telugu phrase from the year name and passes the rest, a " - " separator
        // and telugu_month to TextUtils2.join. The other columns are copied unchanged and may be
        // null.
        detailModel.teluguYearMonth = TextUtils2.join(string.replace("నామ సంవత్సరం", ""), " - ", rawQuery.getString(rawQuery.getColumnIndexOrThrow("telugu_month")));
        detailModel.weekday = rawQuery.getString(rawQuery.getColumnIndexOrThrow("weekday"));
        detailModel.subhaTime = rawQuery.getString(rawQuery.getColumnIndexOrThrow("subha_time"));
        detailModel.sunrise = rawQuery.getString(rawQuery.getColumnIndexOrThrow("suriya_udhayam"));
        detailModel.sunset = rawQuery.getString(rawQuery.getColumnIndexOrThrow("suriya_ashtham"));
        detailModel.thithi = rawQuery.getString(rawQuery.getColumnIndexOrThrow("Thithi"));
        detailModel.nakshatra = rawQuery.getString(rawQuery.getColumnIndexOrThrow("Nakshatra"));
        // Closed before returning; the model keeps only the strings copied out of the row.
        rawQuery.close();
        return detailModel;
    }

    /**
     * Same accessor pattern as getAdapter: throws until onViewCreated creates the helper.
     */
    public final CalendarDbHelper getDataBaseHelper() {
        CalendarDbHelper calendarDbHelper = this.dataBaseHelper;
        if (calendarDbHelper != null) {
            return calendarDbHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBaseHelper");
        throw null;
    }

    /**
     * Same accessor pattern: throws until onViewCreated creates the list, so loadHomeData cannot
     * run earlier.
     */
    public final ArrayList getHomepageMainList() {
        ArrayList arrayList = this.homepageMainList;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homepageMainList");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Chooses the layout from the TEC_HOME_SLIDER preference. Exactly "1" inflates
     * bottom_nav_home_fragment and fills sliderBinding; any other value inflates the static-slider
     * layout and fills staticBinding. The other binding stays as it was, so only one is in use per
     * view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentActivity activity = requireActivity();
        // Intrinsics.areEqual compares null-safely, so a null preference value selects the static
        // branch rather than throwing.
        if (Intrinsics.areEqual(this.prefs.getString(activity, "TEC_HOME_SLIDER"), "1")) {
            View inflate = layoutInflater.inflate(R.layout.bottom_nav_home_fragment, viewGroup, false);
            // i always holds the ID being looked up. When a lookup returns null, control falls out
            // of the nesting to the throw below, which names that ID.
            int i = R.id.adslayparent;
            // Every ID in the chain is required: it goes on only while each findViewByIdRecursive
            // result is non-null. This includes the text views, the scroll view and empty_lay,
            // which are not passed into the binding.
            LinearLayout linearLayout = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
            if (linearLayout != null) {
                i = R.id.calendar_ad_1;
                ImageView imageView = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                if (imageView != null) {
                    i = R.id.calendar_ad_1_card;
                    CardView cardView = (CardView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                    if (cardView != null) {
                        i = R.id.calendar_ad_2;
                        ImageView imageView2 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                        if (imageView2 != null) {
                            i = R.id.calendar_ad_2_card;
                            CardView cardView2 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                            if (cardView2 != null) {
                                i = R.id.ch;
                                LinearLayout linearLayout2 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                if (linearLayout2 != null) {
                                    i = R.id.childFourCard;
                                    CardView cardView3 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                    if (cardView3 != null) {
                                        i = R.id.childFourIcon;
                                        ImageView imageView3 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                        if (imageView3 != null) {
                                            i = R.id.childFourText;
                                            TextView textView = (TextView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                            if (textView != null) {
                                                i = R.id.childOneCard;
                                                CardView cardView4 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                if (cardView4 != null) {
                                                    i = R.id.childOneIcon;
                                                    ImageView imageView4 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                    if (imageView4 != null) {
                                                        i = R.id.childOneLay;
                                                        RelativeLayout relativeLayout = (RelativeLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                        if (relativeLayout != null) {
                                                            i = R.id.childOneText;
                                                            TextView textView2 = (TextView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                            if (textView2 != null) {
                                                                i = R.id.childThreeCard;
                                                                CardView cardView5 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                if (cardView5 != null) {
                                                                    i = R.id.childThreeIcon;
                                                                    ImageView imageView5 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                    if (imageView5 != null) {
                                                                        i = R.id.childThreeText;
                                                                        TextView textView3 = (TextView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                        if (textView3 != null) {
                                                                            i = R.id.childTwoCard;
                                                                            CardView cardView6 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                            if (cardView6 != null) {
                                                                                i = R.id.childTwoIcon;
                                                                                ImageView imageView6 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                if (imageView6 != null) {
                                                                                    i = R.id.childTwoText;
                                                                                    TextView textView4 = (TextView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.diya_image_lay;
                                                                                        LinearLayout linearLayout3 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                        if (linearLayout3 != null) {
                                                                                            i = R.id.diyaImg;
                                                                                            ImageView imageView7 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                            if (imageView7 != null) {
                                                                                                i = R.id.diyalay;
                                                                                                LinearLayout linearLayout4 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                                if (linearLayout4 != null) {
                                                                                                    i = R.id.empty_lay;
                                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                                    if (relativeLayout2 != null) {
                                                                                                        i = R.id.empty_txt;
                                                                                                        TextView textView5 = (TextView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                                        if (textView5 != null) {
                                                                                                            i = R.id.homepageAutoSliderView;
                                                                                                            SliderView sliderView = (SliderView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                                            if (sliderView != null) {
                                                                                                                i = R.id.homepageList;
                                                                                                                RecyclerView recyclerView = (RecyclerView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                                                if (recyclerView != null) {
                                                                                                                    i = R.id.homepageNestedScroll;
                                                                                                                    NestedScrollView nestedScrollView = (NestedScrollView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                                                    if (nestedScrollView != null) {
                                                                                                                        i = R.id.jenmalay;
                                                                                                                        LinearLayout linearLayout5 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                                                        if (linearLayout5 != null) {
                                                                                                                            i = R.id.matImag;
                                                                                                                            ImageView imageView8 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                                                            if (imageView8 != null) {
                                                                                                                                i = R.id.mat_image_lay;
                                                                                                                                LinearLayout linearLayout6 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                                                                if (linearLayout6 != null) {
                                                                                                                                    i = R.id.tharalay;
                                                                                                                                    LinearLayout linearLayout7 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                                                                    if (linearLayout7 != null) {
                                                                                                                                        i = R.id.toast_crd;
                                                                                                                                        CardView cardView7 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                                                                        if (cardView7 != null) {
                                                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                                                            // layout's root element must be one or the cast
                                                                                                                                            // throws ClassCastException. The binding keeps the
                                                                                                                                            // root and the views later code touches.
                                                                                                                                            this.sliderBinding = new HomeBinding(
                                                                                                                                                    (ConstraintLayout) inflate,
                                                                                                                                                    linearLayout, imageView, cardView, imageView2, cardView2, linearLayout2, cardView3, cardView4, cardView5, cardView6,
                                                                                                                                                    linearLayout3, linearLayout4, sliderView, recyclerView, linearLayout5, linearLayout6, linearLayout7,
                                                                                                                                                    0
                                                                                                                                            );
                                                                                                                                            return (ConstraintLayout) inflate;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null; getResourceName turns the numeric ID
            // in i into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // Static path: the same IDs are checked in the same order against
        // bottom_nav_home_fragment_slider_static, so both layouts must define every one of them.
        View inflate2 = layoutInflater.inflate(R.layout.bottom_nav_home_fragment_slider_static, viewGroup, false);
        int i2 = R.id.adslayparent;
        LinearLayout linearLayout8 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
        if (linearLayout8 != null) {
            i2 = R.id.calendar_ad_1;
            ImageView imageView9 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
            if (imageView9 != null) {
                i2 = R.id.calendar_ad_1_card;
                CardView cardView8 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                if (cardView8 != null) {
                    i2 = R.id.calendar_ad_2;
                    ImageView imageView10 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                    if (imageView10 != null) {
                        i2 = R.id.calendar_ad_2_card;
                        CardView cardView9 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                        if (cardView9 != null) {
                            i2 = R.id.ch;
                            LinearLayout linearLayout9 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                            if (linearLayout9 != null) {
                                i2 = R.id.childFourCard;
                                CardView cardView10 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                if (cardView10 != null) {
                                    i2 = R.id.childFourIcon;
                                    ImageView imageView11 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                    if (imageView11 != null) {
                                        i2 = R.id.childFourText;
                                        TextView textView6 = (TextView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                        if (textView6 != null) {
                                            i2 = R.id.childOneCard;
                                            CardView cardView11 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                            if (cardView11 != null) {
                                                i2 = R.id.childOneIcon;
                                                ImageView imageView12 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                if (imageView12 != null) {
                                                    i2 = R.id.childOneLay;
                                                    RelativeLayout relativeLayout3 = (RelativeLayout) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                    if (relativeLayout3 != null) {
                                                        i2 = R.id.childOneText;
                                                        TextView textView7 = (TextView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                        if (textView7 != null) {
                                                            i2 = R.id.childThreeCard;
                                                            CardView cardView12 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                            if (cardView12 != null) {
                                                                i2 = R.id.childThreeIcon;
                                                                ImageView imageView13 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                if (imageView13 != null) {
                                                                    i2 = R.id.childThreeText;
                                                                    TextView textView8 = (TextView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                    if (textView8 != null) {
                                                                        i2 = R.id.childTwoCard;
                                                                        CardView cardView13 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                        if (cardView13 != null) {
                                                                            i2 = R.id.childTwoIcon;
                                                                            ImageView imageView14 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                            if (imageView14 != null) {
                                                                                i2 = R.id.childTwoText;
                                                                                TextView textView9 = (TextView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                if (textView9 != null) {
                                                                                    i2 = R.id.diya_image_lay;
                                                                                    LinearLayout linearLayout10 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                    if (linearLayout10 != null) {
                                                                                        i2 = R.id.diyaImg;
                                                                                        ImageView imageView15 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                        if (imageView15 != null) {
                                                                                            i2 = R.id.diyalay;
                                                                                            LinearLayout linearLayout11 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                            if (linearLayout11 != null) {
                                                                                                i2 = R.id.empty_lay;
                                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                                if (relativeLayout4 != null) {
                                                                                                    i2 = R.id.empty_txt;
                                                                                                    TextView textView10 = (TextView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                                    if (textView10 != null) {
                                                                                                        i2 = R.id.homepageAutoSliderView;
                                                                                                        SliderView sliderView2 = (SliderView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                                        if (sliderView2 != null) {
                                                                                                            i2 = R.id.homepageList;
                                                                                                            RecyclerView recyclerView2 = (RecyclerView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                                            if (recyclerView2 != null) {
                                                                                                                i2 = R.id.homepageNestedScroll;
                                                                                                                NestedScrollView nestedScrollView2 = (NestedScrollView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                                                if (nestedScrollView2 != null) {
                                                                                                                    i2 = R.id.jenmalay;
                                                                                                                    LinearLayout linearLayout12 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                                                    if (linearLayout12 != null) {
                                                                                                                        i2 = R.id.matImag;
                                                                                                                        ImageView imageView16 = (ImageView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                                                        if (imageView16 != null) {
                                                                                                                            i2 = R.id.mat_image_lay;
                                                                                                                            LinearLayout linearLayout13 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                                                            if (linearLayout13 != null) {
                                                                                                                                i2 = R.id.tharalay;
                                                                                                                                LinearLayout linearLayout14 = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                                                                if (linearLayout14 != null) {
                                                                                                                                    i2 = R.id.toast_crd;
                                                                                                                                    CardView cardView14 = (CardView) PaymentSdkUtils.findViewByIdRecursive(i2, inflate2);
                                                                                                                                    if (cardView14 != null) {
                                                                                                                                        // Same argument order as the slider binding, ending
                                                                                                                                        // with 1 where that one ends with 0. sliderBinding
                                                                                                                                        // is not touched on this path.
                                                                                                                                        this.staticBinding = new HomeBinding((ConstraintLayout) inflate2, linearLayout8, imageView9, cardView8, imageView10, cardView9, linearLayout9, cardView10, cardView11, cardView12, cardView13, linearLayout10, linearLayout11, sliderView2, recyclerView2, linearLayout12, linearLayout13, linearLayout14, 1);
                                                                                                                                        return (ConstraintLayout) inflate2;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the static-layout lookups returned null, with i2 naming the
        // missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
    }

    /**
     * Only logs, at error level and to standard output; no resources are released here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.e("Telugu calendar", "On destory Called fragment");
        System.out.println("Telugu calendar On destory Called fragment");
    }

    /**
     * Drops both bindings so the destroyed view hierarchy is not held by the fragment, and closes
     * the myDB1 handle opened in onViewCreated. A new handle is opened when the view is created
     * again. The null checks make each step do nothing for fields that were never set.
     */
    @Override
    public final void onDestroyView() {
        HomeBinding homeBinding = this.sliderBinding;
        if (homeBinding != null) {
            this.sliderBinding = null;
        }
        HomeBinding homeBinding2 = this.staticBinding;
        if (homeBinding2 != null) {
            this.staticBinding = null;
        }
        if (this.myDB1 != null) {
            this.myDB1.close();
        }
        super.onDestroyView();
    }

    /**
     * Logs only; the fragment keeps its fields after detach.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        Log.e("Telugu calendar", "On detach Called fragment");
        System.out.println("Telugu calendar On detach Called fragment");
    }

    /**
     * Records the pause and stops auto-cycling on the binding the preference selects. checkNotNull
     * throws if that binding is null, which happens when the preference no longer matches the
     * layout inflated in onCreateView.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.pauseFlag = 1;
        FragmentActivity activity = requireActivity();
        if (Intrinsics.areEqual(this.prefs.getString(activity, "TEC_HOME_SLIDER"), "1")) {
            HomeBinding homeBinding = this.sliderBinding;
            Intrinsics.checkNotNull(homeBinding);
            homeBinding.homepageAutoSliderView.stopAutoCycle();
        } else {
            HomeBinding homeBinding2 = this.staticBinding;
            Intrinsics.checkNotNull(homeBinding2);
            homeBinding2.homepageAutoSliderView.stopAutoCycle();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A pending reload runs before the slider restart. The flag is cleared only after
        // loadHomeData returns, so if the reload throws, the request stays at 1.
        if (refreshFlag == 1) {
            loadHomeData(false);
            refreshFlag = 0;
        }
        // Restarts only after a recorded pause, on the same preference-selected binding that
        // onPause stopped.
        if (this.pauseFlag == 1) {
            FragmentActivity activity = requireActivity();
            if (Intrinsics.areEqual(this.prefs.getString(activity, "TEC_HOME_SLIDER"), "1")) {
                HomeBinding homeBinding = this.sliderBinding;
                Intrinsics.checkNotNull(homeBinding);
                homeBinding.homepageAutoSliderView.startAutoCycle();
            } else {
                HomeBinding homeBinding2 = this.staticBinding;
                Intrinsics.checkNotNull(homeBinding2);
                homeBinding2.homepageAutoSliderView.startAutoCycle();
            }
            this.pauseFlag = 0;
        }
    }

    /**
     * Logs only; the slider is stopped in onPause, not here.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Log.e("Telugu calendar", "On Stop Called fragment");
        System.out.println("Telugu calendar On Stop Called fragment");
    }

    /**
     * Sets up state in a fixed order. The database helper, the myDB1 handle and the empty list
     * must exist before loadHomeData(true), which reads all three. The adapter is created only
     * further down, after the first load. Network and database threads are started after the
     * slider setup, and the list and cards are wired last.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.dataBaseHelper = new CalendarDbHelper(requireActivity());
        // openOrCreateDatabase creates the file myDB1 if it is absent; MODE_PRIVATE limits it to
        // this app. checkNotNullExpressionValue below throws if the call returns null.
        SQLiteDatabase openOrCreateDatabase = requireActivity().openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        Intrinsics.checkNotNullExpressionValue(openOrCreateDatabase, "openOrCreateDatabase(...)");
        this.myDB1 = openOrCreateDatabase;
        this.homepageMainList = new ArrayList();
        // Reset on every view creation, before any loading starts.
        sharedText = "";
        loadHomeData(true);
        // Cleared first because the field outlives the view; without clear(), each recreation
        // would add two more items. After the loop the list holds exactly two placeholder items
        // titled no_image, each with an empty subtitle and link.
        ArrayList arrayList = this.sliderList;
        arrayList.clear();
        for (int i = 0; i < 2; i++) {
            ImageItem imageItem = new ImageItem();
            imageItem.title = "no_image";
            imageItem.subtitle = "";
            imageItem.link = "";
            arrayList.add(imageItem);
        }
        // Skips slider setup when the fragment is no longer added, since requireActivity would
        // throw once it is detached.
        if (isAdded()) {
            if (Intrinsics.areEqual(this.prefs.getString(requireActivity(), "TEC_HOME_SLIDER"), "1")) {
                HomeBinding homeBinding = this.sliderBinding;
                Intrinsics.checkNotNull(homeBinding);
                // The adapter gets the placeholder list, today's details from getTodayDetails and
                // an empty string. The slider uses the WORM indicator, the simple transform,
                // auto-cycle direction 0 and a 5-second interval, and starts cycling at once.
                // onPause and onResume stop and restart it later.
                if (arrayList.size() > 0) {
                    HomeSliderAdapter2 homeSliderAdapter = new HomeSliderAdapter2(requireActivity(), arrayList, getTodayDetails(), "");
                    this.sliderAdapter = homeSliderAdapter;
                    SliderView sliderView = homeBinding.homepageAutoSliderView;
                    sliderView.setSliderAdapter(homeSliderAdapter);
                    sliderView.setIndicatorAnimation(IndicatorAnimationType2.WORM);
                    sliderView.setSliderTransformAnimation(SliderTransformAnimation.SIMPLETRANSFORMATION);
                    sliderView.setAutoCycleDirection(0);
                    sliderView.setScrollTimeInSec(5);
                    sliderView.setAutoCycle(true);
                    sliderView.startAutoCycle();
                } else {
                    homeBinding.homepageAutoSliderView.setVisibility(View.GONE);
                }
            } else {
                // Same slider setup, applied to the static layout's slider view.
                HomeBinding homeBinding2 = this.staticBinding;
                Intrinsics.checkNotNull(homeBinding2);
                if (arrayList.size() > 0) {
                    HomeSliderAdapter2 homeSliderAdapter2 = new HomeSliderAdapter2(requireActivity(), arrayList, getTodayDetails(), "");
                    this.sliderAdapter = homeSliderAdapter2;
                    SliderView sliderView2 = homeBinding2.homepageAutoSliderView;
                    sliderView2.setSliderAdapter(homeSliderAdapter2);
                    sliderView2.setIndicatorAnimation(IndicatorAnimationType2.WORM);
                    sliderView2.setSliderTransformAnimation(SliderTransformAnimation.SIMPLETRANSFORMATION);
                    sliderView2.setAutoCycleDirection(0);
                    sliderView2.setScrollTimeInSec(5);
                    sliderView2.setAutoCycle(true);
                    sliderView2.startAutoCycle();
                } else {
                    homeBinding2.homepageAutoSliderView.setVisibility(View.GONE);
                }
            }
        }
        // The task thread and its handler share this array for the result
        String[] result = {""};
        // Looper.myLooper() returns the looper of the calling thread; onViewCreated runs on the
        // main thread, so the handler below is tied to it. checkNotNull throws on a thread without
        // a looper.
        Looper myLooper = Looper.myLooper();
        Intrinsics.checkNotNull(myLooper);
        // The background thread and the handler both receive the shared result array. The handler
        // also receives this fragment and the main-thread looper. The trailing integers are passed
        // through as given.
        new DbTaskThread(result, new android.support.v4.media.MergedHandler(result, this, myLooper, 11), 12).start();
        Looper myLooper2 = Looper.myLooper();
        Intrinsics.checkNotNull(myLooper2);
        // Starts a background fetch of a fixed address. The ResponseHandler is created with the
        // calling thread's looper.
        new UrlFetchThread("https://cdn.example/dynamic_button/day_month_view_ads.html", new ResponseHandler(myLooper2, 3), 1).start();
        requireActivity();
        // A span count of 1 makes the grid a single-column list; whichever layout branch runs uses
        // this same manager.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 1);
        if (Intrinsics.areEqual(this.prefs.getString(requireActivity(), "TEC_HOME_SLIDER"), "1")) {
            HomeBinding homeBinding3 = this.sliderBinding;
            Intrinsics.checkNotNull(homeBinding3);
            RecyclerView recyclerView = homeBinding3.homepageList;
            // Turning off nested scrolling lets the enclosing NestedScrollView scroll the list
            // together with the rest of the page.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // The adapter receives the same homepageMainList object filled by loadHomeData(true),
            // so later reloads that change the list in place reach it.
            this.adapter = new ChildAdapter(requireActivity);
            getAdapter().setList(getHomepageMainList());
            recyclerView.setAdapter(getAdapter());
            recyclerView.setAdapter(getAdapter());
            // Each shortcut view gets a HomeShortcutClickListener with its own integer code. The
            // same view gets a different code in the static branch: childOneCard gets 0 here and 3
            // below.
            homeBinding3.childOneCard.setOnClickListener(new HomeShortcutClickListener(this, 0));
            homeBinding3.childTwoCard.setOnClickListener(new HomeShortcutClickListener(this, 11));
            homeBinding3.childThreeCard.setOnClickListener(new HomeShortcutClickListener(this, 16));
            homeBinding3.childFourCard.setOnClickListener(new HomeShortcutClickListener(this, 17));
            homeBinding3.jenmalay.setOnClickListener(new HomeShortcutClickListener(this, 18));
            homeBinding3.ch.setOnClickListener(new HomeShortcutClickListener(this, 19));
            homeBinding3.diyalay.setOnClickListener(new HomeShortcutClickListener(this, 20));
            homeBinding3.tharalay.setOnClickListener(new HomeShortcutClickListener(this, 21));
            homeBinding3.matImageLay.setOnClickListener(new HomeShortcutClickListener(this, 22));
            homeBinding3.diyaImageLay.setOnClickListener(new HomeShortcutClickListener(this, 23));
            // When shouldShowAds returns false, only the adslayparent container is hidden; the two
            // image loads below still run.
            if (!CalendarUtils.shouldShowAds(requireActivity())) {
                homeBinding3.adslayparent.setVisibility(View.GONE);
            }
            // Glide shows ads_loading until the image arrives and skips the memory cache, so each
            // load comes from the disk cache or the network. The outcome is reported to
            // ImageRequestListener with this binding and index 0; the second image uses index 1.
            // Each image card gets its own click code.
            Glide.with(requireActivity()).load("https://cdn.example/dynamic_button/telugu_button1.png").placeholder(R.drawable.ads_loading).skipMemoryCache(true).listener(new ImageRequestListener(homeBinding3, 0)).into(homeBinding3.calendarAd1);
            homeBinding3.calendarAd1Card.setOnClickListener(new HomeShortcutClickListener(this, 1));
            Glide.with(requireActivity()).load("https://cdn.example/dynamic_button/telugu_button2.png").placeholder(R.drawable.ads_loading).skipMemoryCache(true).listener(new ImageRequestListener(homeBinding3, 1)).into(homeBinding3.calendarAd2);
            homeBinding3.calendarAd2Card.setOnClickListener(new HomeShortcutClickListener(this, 2));
            // Ends the slider branch here so the static setup below runs only when the preference
            // is not "1".
            return;
        }
        // Static branch: same list setup as above. The shortcut codes run from 3 to 15, and
        // SecondaryImageRequestListener handles the two image loads.
        HomeBinding homeBinding4 = this.staticBinding;
        Intrinsics.checkNotNull(homeBinding4);
        RecyclerView recyclerView2 = homeBinding4.homepageList;
        ViewCompat.setNestedScrollingEnabled(recyclerView2, false);
        recyclerView2.setLayoutManager(gridLayoutManager);
        FragmentActivity requireActivity4 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
        this.adapter = new ChildAdapter(requireActivity4);
        getAdapter().setList(getHomepageMainList());
        recyclerView2.setAdapter(getAdapter());
        homeBinding4.childOneCard.setOnClickListener(new HomeShortcutClickListener(this, 3));
        homeBinding4.childTwoCard.setOnClickListener(new HomeShortcutClickListener(this, 4));
        homeBinding4.childThreeCard.setOnClickListener(new HomeShortcutClickListener(this, 5));
        homeBinding4.childFourCard.setOnClickListener(new HomeShortcutClickListener(this, 6));
        homeBinding4.jenmalay.setOnClickListener(new HomeShortcutClickListener(this, 7));
        homeBinding4.diyalay.setOnClickListener(new HomeShortcutClickListener(this, 8));
        homeBinding4.ch.setOnClickListener(new HomeShortcutClickListener(this, 9));
        homeBinding4.tharalay.setOnClickListener(new HomeShortcutClickListener(this, 10));
        homeBinding4.matImageLay.setOnClickListener(new HomeShortcutClickListener(this, 12));
        homeBinding4.diyaImageLay.setOnClickListener(new HomeShortcutClickListener(this, 13));
        if (!CalendarUtils.shouldShowAds(requireActivity())) {
            homeBinding4.adslayparent.setVisibility(View.GONE);
        }
        Glide.with(requireActivity()).load("https://cdn.example/dynamic_button/telugu_button1.png").placeholder(R.drawable.ads_loading).skipMemoryCache(true).listener(new SecondaryImageRequestListener(homeBinding4, 0)).into(homeBinding4.calendarAd1);
        homeBinding4.calendarAd1Card.setOnClickListener(new HomeShortcutClickListener(this, 14));
        Glide.with(requireActivity()).load("https://cdn.example/dynamic_button/telugu_button2.png").placeholder(R.drawable.ads_loading).skipMemoryCache(true).listener(new SecondaryImageRequestListener(homeBinding4, 1)).into(homeBinding4.calendarAd2);
        homeBinding4.calendarAd2Card.setOnClickListener(new HomeShortcutClickListener(this, 15));
    }

    /**
     * Rebuilds homepageMainList from homepage_category_master. For each shown category other than
     * cat_id 3, taken in homepage_order, it reads up to item_count child rows and appends one
     * HomepageListModel. If fewer than four saved buttons are shown, it then inserts a NO_FAV
     * entry. It needs myDB1, the helper and the list already created by onViewCreated.
     */
    public final void loadHomeData(boolean firstLoad) {
        Cursor rawQuery;
        // One-time step: hide the saved-buttons category when fewer than four buttons are shown
        if (this.prefs.getString(requireActivity(), "golddel").equals("")) {
            // myDB1 is only ever opened in onViewCreated; reading it before then throws
            // UninitializedPropertyAccessException naming the field.
            SQLiteDatabase sQLiteDatabase = this.myDB1;
            if (sQLiteDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myDB1");
                throw null;
            }
            Cursor savedCheck = sQLiteDatabase.rawQuery("SELECT * from home_button_saved where is_shown='1'", null);
            // The count comes from the local myDB1 table, but the update goes to the category
            // table through the helper. Example: three shown saved buttons give 3 < 4, so cat_id 0
            // gets is_show 0, item_count 4 and show_more 0.
            if (savedCheck.getCount() < 4) {
                getDataBaseHelper().executeSql("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'");
            }
            savedCheck.close();
            // Storing "done" makes the check above false on later calls, so the update runs only
            // once until golddel is cleared.
            this.prefs.putString(requireActivity(), "golddel", "done");
        }
        // Hidden categories and cat_id 3 are filtered out in SQL, and the ORDER BY sets the final
        // list order.
        Cursor categories = getDataBaseHelper().query("SELECT * from homepage_category_master where is_show=1 and not cat_id=3 order by homepage_order asc");
        // With zero shown categories, the list is neither cleared nor refilled and the NO_FAV step
        // is skipped. A first load then leaves it empty, and a refresh keeps the previous entries.
        if (categories.getCount() != 0) {
            // Cleared in place rather than replaced, because the adapter holds this same list
            // object.
            getHomepageMainList().clear();
            int count = categories.getCount();
            for (int i = 0; i < count; i++) {
                categories.moveToPosition(i);
                HomepageListModel homepageListModel = new HomepageListModel(null, 511);
                ArrayList arrayList = new ArrayList();
                // cat_id 0 takes its children from home_button_saved in myDB1. Other categories
                // read homepage_design_master in the helper database, filtered by cat_id and
                // ordered by order_id. In both cases item_count caps the rows through LIMIT:
                // item_count 4 gives at most four children. In SQLite, LIMIT 0 returns none and a
                // negative LIMIT applies no cap.
                if (categories.getInt(categories.getColumnIndexOrThrow("cat_id")) == 0) {
                    SQLiteDatabase sQLiteDatabase2 = this.myDB1;
                    if (sQLiteDatabase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myDB1");
                        throw null;
                    }
                    rawQuery = sQLiteDatabase2.rawQuery("SELECT * from home_button_saved where is_shown='1' limit " + categories.getInt(categories.getColumnIndexOrThrow("item_count")), null);
                } else {
                    rawQuery = getDataBaseHelper().query("SELECT * from homepage_design_master where cat_id=" + categories.getInt(categories.getColumnIndexOrThrow("cat_id")) + "  order by order_id asc limit " + categories.getInt(categories.getColumnIndexOrThrow("item_count")));
                }
                // The category fields are copied from the current category row, which the child
                // query has not moved.
                homepageListModel.id = categories.getInt(categories.getColumnIndexOrThrow("id"));
                homepageListModel.catId = categories.getInt(categories.getColumnIndexOrThrow("cat_id"));
                homepageListModel.catTitle = com.google.android.material.datepicker.CursorResponseHelpers.getString(categories, "cat_title", "getString(...)");
                homepageListModel.itemCount = categories.getInt(categories.getColumnIndexOrThrow("item_count"));
                homepageListModel.showMore = categories.getInt(categories.getColumnIndexOrThrow("show_more"));
                homepageListModel.isShow = categories.getInt(categories.getColumnIndexOrThrow("is_show"));
                homepageListModel.deleteFlag = categories.getInt(categories.getColumnIndexOrThrow("delete_flag"));
                homepageListModel.homepageOrder = categories.getInt(categories.getColumnIndexOrThrow("homepage_order"));
                // childList is assigned only when the child query returned rows; with none, it
                // keeps whatever the HomepageListModel constructor set.
                if (rawQuery.getCount() != 0) {
                    // Two row shapes. Design rows supply icon_img, is_show, search_word and
                    // is_favourite. Saved-button rows supply img1 as the icon and the hide column
                    // as isShow, and leave searchWord and isFavourite at their constructor values.
                    if (categories.getInt(categories.getColumnIndexOrThrow("cat_id")) != 0) {
                        int count2 = rawQuery.getCount();
                        for (int i2 = 0; i2 < count2; i2++) {
                            rawQuery.moveToPosition(i2);
                            HomepageChildModel homepageChildModel = new HomepageChildModel(null, null, 127);
                            homepageChildModel.id = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("id"));
                            homepageChildModel.catId = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("cat_id"));
                            homepageChildModel.title = com.google.android.material.datepicker.CursorResponseHelpers.getString(rawQuery, "title", "getString(...)");
                            homepageChildModel.iconImg = com.google.android.material.datepicker.CursorResponseHelpers.getString(rawQuery, "icon_img", "getString(...)");
                            homepageChildModel.isShow = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("is_show"));
                            homepageChildModel.searchWord = com.google.android.material.datepicker.CursorResponseHelpers.getString(rawQuery, "search_word", "getString(...)");
                            homepageChildModel.isFavourite = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("is_favourite"));
                            arrayList.add(homepageChildModel);
                        }
                        homepageListModel.childList = arrayList;
                    } else {
                        int count3 = rawQuery.getCount();
                        for (int i3 = 0; i3 < count3; i3++) {
                            rawQuery.moveToPosition(i3);
                            HomepageChildModel homepageChildModel2 = new HomepageChildModel(null, null, 127);
                            homepageChildModel2.id = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("id"));
                            homepageChildModel2.catId = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("cat_id"));
                            homepageChildModel2.title = com.google.android.material.datepicker.CursorResponseHelpers.getString(rawQuery, "title", "getString(...)");
                            homepageChildModel2.iconImg = com.google.android.material.datepicker.CursorResponseHelpers.getString(rawQuery, "img1", "getString(...)");
                            homepageChildModel2.isShow = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("hide"));
                            arrayList.add(homepageChildModel2);
                        }
                        homepageListModel.childList = arrayList;
                    }
                }
                // Each category opens one child cursor and closes it here before the next category
                // is read.
                rawQuery.close();
                System.out.print("sdhjhjgfhb " + homepageListModel);
                // Entries are appended in query order, so a category's list index equals its row
                // position among the shown, non-3 categories.
                getHomepageMainList().add(homepageListModel);
            }
            // Opens a second, short-lived handle to myDB1 just to count shown saved buttons, and
            // closes it right away; the field's handle stays open.
            SQLiteDatabase savedDb = requireActivity().openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
            Cursor savedRows = savedDb.rawQuery("select * from home_button_saved where  is_shown='1'", null);
            int savedCount = savedRows.getCount();
            savedRows.close();
            savedDb.close();
            int noFavIndex = 0;
            // With fewer than four saved buttons, insert a NO_FAV entry at the saved-buttons category position
            if (savedCount < 4) {
                // Reads every category, shown or hidden, in homepage_order. A hidden cat_id 0, as
                // left by the one-time step, still marks where counting stops.
                Cursor orderedCategories = getDataBaseHelper().query("select * from homepage_category_master order by homepage_order asc");
                if (orderedCategories.getCount() > 0) {
                    int count4 = orderedCategories.getCount();
                    for (int row = 0; row < count4; row++) {
                        orderedCategories.moveToPosition(row);
                        // The counting filter matches the main query's filter, so noFavIndex
                        // counts exactly the entries appended before cat_id 0's position in the
                        // list.
                        if (orderedCategories.getInt(orderedCategories.getColumnIndexOrThrow("is_show")) == 1 && orderedCategories.getInt(orderedCategories.getColumnIndexOrThrow("cat_id")) != 3) {
                            noFavIndex++;
                        }
                        if (orderedCategories.getInt(orderedCategories.getColumnIndexOrThrow("cat_id")) == 0) {
                            break;
                        }
                    }
                    // Only catTitle is set on this entry, and its child list is an empty
                    // ArrayList.
                    HomepageListModel homepageListModel2 = new HomepageListModel(new ArrayList(), 255);
                    homepageListModel2.catTitle = "NO_FAV";
                    // noFavIndex counts the categories other than cat_id 3 with is_show = 1, in
                    // homepage_order, up to and including cat_id 0. This places the NO_FAV entry
                    // where the saved-buttons category would sit. Example: rows ordered cat 5
                    // (shown), cat 2 (hidden), cat 0 (hidden), cat 7 (shown) give noFavIndex = 1, so NO_FAV
                    // goes right after cat 5. If there is no cat_id 0 row, the loop runs to the end
                    // and noFavIndex equals the total number of shown categories other than cat_id 3.
                    // ArrayList.add(index, element) throws IndexOutOfBoundsException when index is
                    // greater than the list size, so noFavIndex must not exceed the number of entries
                    // built above.
                    getHomepageMainList().add(noFavIndex, homepageListModel2);
                }
                // Closed inside the savedCount branch, the only path that opens this cursor.
                orderedCategories.close();
            }
        }
        // Closed only after all per-row reads above, which need it open.
        categories.close();
        // With firstLoad true (first load from onViewCreated), the adapter does not exist yet, and
        // getAdapter() would not return. With firstLoad false (refresh from onResume), the new list is
        // pushed and the adapter is reattached to the list view of the active layout.
        if (!firstLoad) {
            getAdapter().setList(getHomepageMainList());
            // Reattaching with setAdapter makes the list view rebind every row from the updated
            // list. The preference picks which layout's list view gets it, and checkNotNull throws
            // if that binding is null.
            if (Intrinsics.areEqual(this.prefs.getString(requireActivity(), "TEC_HOME_SLIDER"), "1")) {
                HomeBinding homeBinding = this.sliderBinding;
                Intrinsics.checkNotNull(homeBinding);
                homeBinding.homepageList.setAdapter(getAdapter());
                return;
            }
            HomeBinding homeBinding2 = this.staticBinding;
            Intrinsics.checkNotNull(homeBinding2);
            homeBinding2.homepageList.setAdapter(getAdapter());
        }
    }
}
