/*
 * Holds the views of the preferred-location screen as public fields. Unlike the other bindings
 * here it has no inflate method, so whoever builds it must find each view and pass all fourteen to
 * the constructor in parameter order. getRoot hands back the LinearLayout passed first.
 */
package brinoria.jobs.career.placement.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import brinoria.jobs.career.placement.job_common_helper.Job_lib_FlexboxLayout;

/**
 * View binding of jobs_lib_fragment_preferred_job_location.
 */
public final class JobsLibFragmentPreferredJobLocationBinding {
    public final LinearLayout rootView;
    public final TextInputEditText citySpinnerTxt;
    public final CardView countinueCrd;
    public final Job_lib_FlexboxLayout disDynamic;
    public final TextInputEditText districtSpinnerTxt;
    public final LinearLayout goBackLay;
    public final TextView headTxt;
    public final CardView languageCrd;
    public final LinearLayout noDataLay;
    public final RecyclerView recyclerView;
    public final TextInputEditText searchEdit;
    public final TextInputEditText statetSpinnerTxt;
    public final TextInputLayout textInputLay;
    public final TextView titleTxt;

    /**
     * Arguments are stored exactly as given, with no null check. Several share a type (four
     * TextInputEditText, three LinearLayout, two CardView, two TextView), so swapping two of them
     * still compiles but wires the wrong view to the field.
     */
    public JobsLibFragmentPreferredJobLocationBinding(LinearLayout rootView, TextInputEditText citySpinnerTxt,
            CardView countinueCrd, Job_lib_FlexboxLayout disDynamic, TextInputEditText districtSpinnerTxt,
            LinearLayout goBackLay, TextView headTxt, CardView languageCrd, LinearLayout noDataLay,
            RecyclerView recyclerView, TextInputEditText searchEdit, TextInputEditText statetSpinnerTxt,
            TextInputLayout textInputLay, TextView titleTxt) {
        this.rootView = rootView;
        this.citySpinnerTxt = citySpinnerTxt;
        this.countinueCrd = countinueCrd;
        this.disDynamic = disDynamic;
        this.districtSpinnerTxt = districtSpinnerTxt;
        this.goBackLay = goBackLay;
        this.headTxt = headTxt;
        this.languageCrd = languageCrd;
        this.noDataLay = noDataLay;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.statetSpinnerTxt = statetSpinnerTxt;
        this.textInputLay = textInputLay;
        this.titleTxt = titleTxt;
    }

    public final LinearLayout getRoot() {
        return rootView;
    }
}
