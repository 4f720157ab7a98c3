package androidx.viewpager2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page-change callbacks of the app's pagers, told apart by kind.
 */
public final class MergedPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object a;
    public final int kind;

    public MergedPageChangeCallback(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 6:
                // A new converter tab: the keyboard of the previous tab's field goes away.
                Activity activity = (Activity) a;
                View focus = activity.getCurrentFocus();
                if (focus != null) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
                break;
            default:
                break;
        }
    }
}
