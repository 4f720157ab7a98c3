package brinoria.telugu.calendar.custom_views.curved_bottom_nav

import android.animation.ObjectAnimator
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import navigation.NavItemAnimationListener

/**
 * One icon of the curved bottom bar. While it is the selected item it is hidden (alpha 0), because
 * the bar draws it inside the raised circle instead.
 */
class BottomNavItemView(context: Context) : AppCompatImageView(context) {
    @JvmField
    var active = false

    @JvmField
    var disabled = false

    /** Fades the icon back in when the selection leaves it. */
    fun createShowAnimator(duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(duration)

    /** Fades the icon out as the circle arrives over it. */
    fun animateSelection(duration: Long, itemDuration: Long) {
        val hide = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(itemDuration)
        hide.startDelay = duration - itemDuration
        hide.addListener(NavItemAnimationListener(this, 0))
        hide.start()
    }
}
