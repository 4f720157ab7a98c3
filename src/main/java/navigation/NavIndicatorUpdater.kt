/*
 * Per-frame listener that copies the animator's CENTER_Y value into the curved nav view and
 * redraws it, with kind 0 and every other kind taking the same steps.
 */
package navigation

import android.animation.ValueAnimator
import brinoria.telugu.calendar.custom_views.curved_bottom_nav.CurvedBottomNavigationView

class NavIndicatorUpdater(private val navView: CurvedBottomNavigationView, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // The Float cast requires the animator to carry a Float-valued property named
                // CENTER_Y.
                navView.centerY = animation.getAnimatedValue("CENTER_Y") as Float
                navView.invalidate()
            }
            else -> {
                navView.centerY = animation.getAnimatedValue("CENTER_Y") as Float
                navView.invalidate()
            }
        }

    }

}
