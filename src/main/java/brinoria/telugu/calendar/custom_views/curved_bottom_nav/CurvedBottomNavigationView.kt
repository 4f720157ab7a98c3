/*
 * Draws a white bar as one Path with a dip under the selected cell and a filled circle above it
 * that holds the selected icon. The bar sits over a LinearLayout row of equal-width
 * BottomNavItemView icons, which setMenuItems builds; it also registers a layout listener for the
 * first layout. selectIndex runs two 300 ms animators together, one moving the dip and circle
 * sideways and one sinking the circle into the bar and back. The helper objects from the
 * navigation package get this view and the index values, and isAnimating rejects new selections
 * while a move runs.
 */
package brinoria.telugu.calendar.custom_views.curved_bottom_nav

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import navigation.BottomNavMenuItem
import navigation.CurvedNavAnimationListener
import navigation.NavIndicatorUpdater
import navigation.NavItemAnimator
import navigation.NavItemLayoutListener
import kotlin.math.abs

/**
 * Bottom bar of the home screen: a row of icons on a white bar whose top edge dips into a curve
 * under the selected item, which sits raised in a circle above the dip. A tap (or selectItem)
 * moves the circle there and reports the item's id to the click listener.
 */
class CurvedBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField var menuItems: Array<BottomNavMenuItem> = arrayOf()
    @JvmField var bottomNavItemViews: Array<BottomNavItemView> = arrayOf()
    /**
     * Width of one icon cell in pixels. It stays 0 until set, and selectIndex treats 0 as not yet
     * laid out.
     */
    @JvmField var cellWidth = 0
    @JvmField var centerX = 0f
    /**
     * Vertical term used by onDraw: radius at rest, rising to 2*radius halfway through a move.
     */
    @JvmField var centerY = 0f
    /**
     * Centre of the dip, kept by computeCurve; the next sideways animation starts from it.
     */
    @JvmField var curveCenterX = 0f
    @JvmField var isAnimating = false
    /**
     * -1 means nothing is selected, and onDraw then draws only the bar.
     */
    @JvmField var selectedIndex = -1
    /**
     * The item being moved to; onDraw shows its icon in the circle while the move runs.
     */
    @JvmField var targetIndex = -1

    private var listener: ((Int) -> Unit)? = null
    private val row = LinearLayout(context)
    /**
     * 56 dp in pixels; at density 2 this is 112, which gives a radius of 56.
     */
    private val barHeight = (56 * resources.displayMetrics.density).toInt()
    private val radius = barHeight / 2f
    private val curve = Path()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(183, 28, 28) }

    init {
        // FrameLayout skips onDraw unless this is cleared, and the bar and circle are both drawn
        // there.
        setWillNotDraw(false)
        row.gravity = Gravity.CENTER_VERTICAL
        // The icons occupy the bottom barHeight strip; the space above it is left for the raised
        // circle.
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM))
        centerY = radius
    }

    fun setMenuItems(items: Array<BottomNavMenuItem>, activeIndex: Int) {
        menuItems = items
        row.removeAllViews()
        // Each icon has width 0 and weight 1, so n items split the row into n equal cells.
        bottomNavItemViews = Array(items.size) { index ->
            BottomNavItemView(context).apply {
                setImageResource(items[index].avdIcon)
                setOnClickListener { selectItem(index) }
                row.addView(this, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
        }
        selectedIndex = activeIndex
        targetIndex = activeIndex
        // activeIndex must be a valid index into items; that icon is hidden because the circle
        // shows it instead.
        bottomNavItemViews[activeIndex].alpha = 0f
        addOnLayoutChangeListener(NavItemLayoutListener(this, activeIndex))
    }

    fun setOnMenuItemClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /** Selects the item at index and reports its id, as a tap on it does. */
    fun selectItem(index: Int) {
        if (isAnimating) return
        selectIndex(index)
        // The icon field is reported even when selectIndex did nothing because the index was
        // already selected, so tapping the current item reports it again.
        listener?.invoke(menuItems[index].icon)
    }

    /** Moves the raised circle to the item at index without reporting it. */
    fun selectIndex(index: Int) {
        // Before layout (cellWidth 0) only the index is stored, with no animation; the same index,
        // or a move already running, does nothing.
        if (index == selectedIndex || isAnimating || cellWidth == 0) {
            if (cellWidth == 0) selectedIndex = index
            return
        }
        isAnimating = true
        targetIndex = index
        val duration = 300L
        // steps is at least 1 here because index differs from selectedIndex; the per-item time is
        // duration/steps, so a move from 0 to 3 gives 100 ms per item.
        val steps = abs(index - selectedIndex)
        // OFFSET runs from the old cell's left edge to the new one's, and CENTER_X from the
        // current dip centre to the new cell's centre. With cellWidth 200, a move from 0 to 2
        // takes OFFSET from 0 to 400 and CENTER_X from 100 to 500.
        val offset = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt("OFFSET", selectedIndex * cellWidth, index * cellWidth),
            PropertyValuesHolder.ofFloat("CENTER_X", curveCenterX, index * cellWidth + cellWidth / 2f)
        ).setDuration(duration)
        offset.addUpdateListener(NavItemAnimator(offset, this, index, duration, duration / steps, index > selectedIndex, index, duration / 2, 1))
        offset.addListener(CurvedNavAnimationListener(this, 1))
        // CENTER_Y goes radius, 2*radius, radius, so the circle sinks to the bar's edge halfway
        // through and rises back by the end.
        val dip = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("CENTER_Y", radius, radius * 2, radius)).setDuration(duration)
        dip.addUpdateListener(NavIndicatorUpdater(this, 0))
        dip.addListener(CurvedNavAnimationListener(this, 2))
        // Both animators have the same 300 ms duration and start together, so the sideways move
        // and the dip finish at the same time.
        offset.start()
        dip.start()
    }

    /** The dip of the bar's top edge under the cell that starts at offsetX. */
    fun computeCurve(offsetX: Int, width: Int) {
        // The bar's upper edge in view coordinates; everything below it is filled.
        val top = height - barHeight.toFloat()
        curveCenterX = offsetX + width / 2f
        centerX = curveCenterX
        curve.reset()
        curve.moveTo(0f, top)
        // The edge runs flat to 1.6 radius left of the centre. Two cubic curves then go down to a
        // depth of one radius at the centre and back up to 1.6 radius right of it.
        curve.lineTo(curveCenterX - radius * 1.6f, top)
        curve.cubicTo(curveCenterX - radius, top, curveCenterX - radius, top + radius, curveCenterX, top + radius)
        curve.cubicTo(curveCenterX + radius, top + radius, curveCenterX + radius, top, curveCenterX + radius * 1.6f, top)
        // The parameter named width hides the view's width, so the remaining edge and the bottom
        // corners use width().
        curve.lineTo(width(), top)
        curve.lineTo(width(), height.toFloat())
        curve.lineTo(0f, height.toFloat())
        curve.close()
    }

    /** Follows the moving circle with the dip while an item change animates. */
    fun applyOffset(offset: Int, index: Int) {
        // index is not used; the dip always spans one cell starting at offset.
        computeCurve(offset, cellWidth)
    }

    private fun width() = width.toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(curve, barPaint)
        if (selectedIndex < 0 || menuItems.isEmpty()) return
        // With centerY at radius, the circle's centre sits one radius above the bar's top edge; at
        // 2*radius it sits on that edge. With height 200, barHeight 112 and radius 56, cy is 32 at
        // rest and 88 at its lowest.
        val cy = height - barHeight - radius + centerY - radius
        // Drawn at 0.9 radius, a little smaller than the dip, and after the bar so that it covers
        // it.
        canvas.drawCircle(centerX, cy, radius * 0.9f, circlePaint)
        // If the drawable is missing, drawing ends after the circle.
        val icon = ContextCompat.getDrawable(context, menuItems[if (targetIndex >= 0) targetIndex else selectedIndex].avdIcon) ?: return
        // The icon fills a square about one radius wide, centred in the circle.
        val half = (radius * 0.5f).toInt()
        icon.setBounds(centerX.toInt() - half, cy.toInt() - half, centerX.toInt() + half, cy.toInt() + half)
        icon.draw(canvas)
    }
}
