/*
 * Per-frame listener that slides the curved nav indicator toward target and animates the items it
 * passes. Each frame applies OFFSET and CENTER_X from the offset animator, then turns the elapsed
 * fraction into an item index counted from selectedIndex in the direction of travel. On reaching
 * target it fades that item out and, when pressed is 1, shows the item at selectedIndex; the
 * selection animation runs on passed items.
 */
package navigation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs
import brinoria.telugu.calendar.custom_views.curved_bottom_nav.CurvedBottomNavigationView

class NavItemAnimator(private val offsetAnimator: ValueAnimator, private val navView: CurvedBottomNavigationView, private val index: Int, private val duration: Long, private val step: Long, private val forward: Boolean, private val target: Int, private val itemDuration: Long, private val pressed: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The offset comes from the separate offsetAnimator rather than the animator that drives
        // this callback, so both animators must define OFFSET and CENTER_X.
        navView.applyOffset(offsetAnimator.getAnimatedValue("OFFSET") as Int, index)
        navView.invalidate()

        navView.centerX = offsetAnimator.getAnimatedValue("CENTER_X") as Float


        // Item index the indicator has reached so far, relative to the current selection
        var subIndex = ((step + animation.animatedFraction * duration) / step).toInt()
        if (forward) {
            subIndex += navView.selectedIndex
            // Frames past target return before any animator starts, so the walk ends at target in
            // either direction.
            if (subIndex > target) {
                return
            }
        } else {
            subIndex = navView.selectedIndex - subIndex
            if (subIndex < target) {
                return
            }
        }


        if (subIndex == target) {
            val itemView= navView.bottomNavItemViews[target]
            if(!itemView.disabled){
                val hideAnim = ObjectAnimator.ofFloat(itemView, "alpha", 1f, 0f).apply {
                    setDuration(itemDuration)
                    addListener(NavItemAnimationListener(itemView,0))
                    interpolator = DecelerateInterpolator()
                }
                hideAnim.start()
            }

            if (pressed == 1) {
                val shiftView=navView.bottomNavItemViews[navView.selectedIndex]
                if(!shiftView.disabled){
                    val showAnim=shiftView.createShowAnimator(duration).apply {
                        interpolator = DecelerateInterpolator()
                    }
                    showAnim.start()
                }

            }
        } else if (abs(subIndex - navView.selectedIndex) == 1) {
            val unselectItem=navView.bottomNavItemViews[navView.selectedIndex]
            if(!unselectItem.disabled){
                val showAnim=unselectItem.createShowAnimator(duration).apply {
                    interpolator = DecelerateInterpolator()
                }
                showAnim.start()
            }

            val selIten=navView.bottomNavItemViews[subIndex]
            selIten.animateSelection(duration,itemDuration)
        } else {
            val selIten=navView.bottomNavItemViews[subIndex]
            selIten.animateSelection(duration,itemDuration)
        }
    }
}
