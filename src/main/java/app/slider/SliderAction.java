/*
 * A Runnable that performs one pager action chosen by its code: 0 advances the slide, 1 resets the
 * current item in place, and any other value jumps to page 0.
 */
package app.slider;

import brinoria.telugu.calendar.custom_views.autoimageslider.SliderPager;
import brinoria.telugu.calendar.custom_views.autoimageslider.SliderView;

public final class SliderAction implements Runnable {
    public final int action;
    public final SliderView view;

    public SliderAction(SliderView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                view.advanceSlide();
                break;
            case 1:
                SliderPager pager = view.sliderPager;
                // Setting the current item again with smoothScroll false snaps the pager back onto
                // its current page.
                pager.setCurrentItem(pager.getCurrentItem(), false);
                break;
            default:
                view.sliderPager.setCurrentItem(0, false);
                break;
        }
    }
}
