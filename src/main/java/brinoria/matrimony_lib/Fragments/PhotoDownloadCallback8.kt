package brinoria.matrimony_lib.Fragments

import android.view.View
import com.squareup.picasso.Callback

/**
 * Picasso callback that shows the completion view once the photo has loaded.
 */
class PhotoDownloadCallback8 : Callback {
    override fun onSuccess() {
        Mat_Step_four_fragment.complete.visibility = View.VISIBLE
    }

    /**
     * Errors are ignored, so the completion view keeps its visibility.
     */
    override fun onError(e: Exception) {
    }
}
