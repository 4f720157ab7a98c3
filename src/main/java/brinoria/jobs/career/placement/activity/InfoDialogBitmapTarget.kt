/*
 * Glide bitmap target for the info dialog that shows the loaded image as a circular drawable
 * instead of the plain bitmap.
 */
package brinoria.jobs.career.placement.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class InfoDialogBitmapTarget(
    val imageView: ImageView,
    val activity: Job_lib_Single_Job_View_Activity_New
) : BitmapImageViewTarget(imageView) {

    override fun setResource(resource: Bitmap?) {
        val roundDrawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(activity.resources, resource)
        // Marking it circular crops the bitmap to a circle that fits its shorter side.
        roundDrawable.isCircular = true
        imageView.setImageDrawable(roundDrawable)
    }
}
