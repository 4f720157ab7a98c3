package r2;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2.OnPageChangeCallback under the name the code extends. */
public abstract class j_2 extends ViewPager2.OnPageChangeCallback {
}
