/*
 * Sends a click on the main page to one of six static DiyaMainPage handlers. The selector and the
 * screen are set once in the constructor.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class MainPageClickListener implements View.OnClickListener {
    public final int selector;
    public final DiyaMainPage mainPage;

    public MainPageClickListener(DiyaMainPage diyaMainPage, int i) {
        this.selector = i;
        this.mainPage = diyaMainPage;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 4 each reach their own handler; 5 and every other value, negative ones
        // included, call onCreateClick, so a new handler needs its own case above default.
        switch (this.selector) {
            case 0:
                DiyaMainPage.onFirstViewClick(this.mainPage, view);
                return;
            case 1:
                DiyaMainPage.onSecondViewClick(this.mainPage, view);
                return;
            case 2:
                DiyaMainPage.onThirdViewClick(this.mainPage, view);
                return;
            case 3:
                DiyaMainPage.onFourthViewClick(this.mainPage, view);
                return;
            case 4:
                DiyaMainPage.onFifthViewClick(this.mainPage, view);
                return;
            default:
                DiyaMainPage.onCreateClick(this.mainPage, view);
                return;
        }
    }
}
