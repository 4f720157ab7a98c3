package brinoria.jobs.career.placement.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import q4.b_2

/**
 * Shows the loaded bitmap in imageView as a circular drawable.
 */
class InfoDialogBitmapTarget(
    val imageView: ImageView,
    val activity: Job_lib_Single_Job_View_Activity_New
) : b_2(imageView, 0) {

    override fun m(resource: Bitmap?) {
        val roundDrawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(activity.resources, resource)
        roundDrawable.isCircular = true
        imageView.setImageDrawable(roundDrawable)
    }

    /**
     * Forwards to m, so the resource must be a Bitmap or null.
     */
    override fun k(resource: Any?) {
        m(resource as Bitmap?)
    }
}
