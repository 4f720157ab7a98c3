package brinoria.diya_library.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.brinoria.homam_services.autoimageslider.Homam_SliderAnimations;
import com.brinoria.homam_services.autoimageslider.Homam_SliderView;

import brinoria.diya_library.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import brinoria.diya_library.autoimageslider.IndicatorView.draw.controller.DrawController;

/** The shop's auto-cycling image slider: the homam module's slider under the shop's name. */
public class SliderView extends Homam_SliderView {
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        setSliderTransformAnimation(Homam_SliderAnimations.valueOf(animation.name()));
    }

    /** The slider draws no page dots, so every indicator animation looks the same. */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    /** A tap on the slider reports the page shown. */
    public void setOnIndicatorClickListener(DrawController.ClickListener listener) {
        setOnClickListener(v -> listener.onIndicatorClicked(getCurrentPagePosition()));
    }

    public int getCurrentPagePosition() {
        return ((ViewPager) getChildAt(0)).getCurrentItem();
    }
}
