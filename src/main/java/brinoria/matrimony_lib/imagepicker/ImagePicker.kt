/*
 * Collects image-picking options in a fluent builder and provides static helpers to read the
 * picker's result. A caller starts with with(activity), chains setters, then calls createIntent().
 * That call packs every option into extras under the EXTRA_* keys for ImagePickerActivity. The
 * result Intent carries a file path under EXTRA_FILE_PATH, or an error message under EXTRA_ERROR
 * together with RESULT_ERROR.
 */
package brinoria.matrimony_lib.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import brinoria.matrimony_lib.imagepicker.constant.ImageProvider

import java.io.File

open class ImagePicker {

    companion object {
        const val EXTRA_CROP_X = "extra.crop_x"
        const val EXTRA_CROP_Y = "extra.crop_y"
        const val EXTRA_MAX_WIDTH = "extra.max_width"
        const val EXTRA_MAX_HEIGHT = "extra.max_height"
        const val EXTRA_MIME_TYPES = "extra.mime_types"
        const val EXTRA_FILE_PATH = "extra.file_path"
        const val EXTRA_IMAGE_PROVIDER = "extra.image_provider"
        const val EXTRA_CROP_OVAL = "extra.crop_oval"
        const val EXTRA_CROP_FREE_STYLE = "extra.crop_free_style"
        const val EXTRA_CROP = "extra.crop"
        const val EXTRA_KEEP_RATIO = "extra.keep_ratio"
        const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity): Builder {
            return Builder(activity)
        }

        @JvmStatic
        fun getFile(data: Intent?): File? {
            val filePath = getFilePath(data)
            // Returns null when the intent or its path extra is missing; the file itself is not
            // checked for existence.
            return if (filePath != null) File(filePath) else null
        }

        @JvmStatic
        fun getFilePath(data: Intent?): String? {
            return data?.getStringExtra(EXTRA_FILE_PATH)
        }

        /**
         * Result code for failures, distinct from RESULT_OK (-1) and RESULT_CANCELED (0); read the
         * message with getError.
         */
        const val RESULT_ERROR: Int = 64

        @JvmStatic
        fun getError(data: Intent?): String {
            // Falls back to fixed text when the intent is null or has no error extra.
            return data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
        }
    }

    class Builder(activity: Activity) {
        private val activity: Activity = activity
        /**
         * Unset options go out as these defaults: zeros, false flags and an empty MIME array.
         */
        private var maxWidth = 0
        private var maxHeight = 0
        private var keepRatio = false
        private var cropX = 0f
        private var cropY = 0f
        private var mimeTypes: Array<String> = arrayOf()
        private var imageProviderInterceptor: ((ImageProvider) -> Unit)? = null
        /**
         * provider, cameraOnly and galleryOnly all overwrite this one field, so the last call
         * wins.
         */
        private var imageProvider: ImageProvider = ImageProvider.BOTH
        private var cropOval = false
        private var cropFreeStyle = false
        private var crop = false

        fun provider(imageProvider: ImageProvider): Builder {
            this.imageProvider = imageProvider
            return this
        }

        fun cameraOnly(): Builder {
            imageProvider = ImageProvider.CAMERA
            return this
        }

        fun galleryOnly(): Builder {
            imageProvider = ImageProvider.GALLERY
            return this
        }

        fun setImageProviderInterceptor(interceptor: (ImageProvider) -> Unit): Builder {
            this.imageProviderInterceptor = interceptor
            return this
        }

        fun cropOval(): Builder {
            this.cropOval = true
            return this
        }

        fun cropFreeStyle(): Builder {
            this.cropFreeStyle = true
            return this
        }

        /**
         * Setting a ratio also turns cropping on; for example, crop(16f, 9f) sends cropX 16, cropY
         * 9 and crop true.
         */
        fun crop(cropX: Float, cropY: Float): Builder {
            this.cropX = cropX
            this.cropY = cropY
            return crop()
        }

        /**
         * Crop Image You Can choose.
         */
        fun crop(): Builder {
            crop = true
            return this
        }

        /**
         * keepRatio defaults to false, so a call without it resets any earlier true.
         */
        fun maxResultSize(maxWidth: Int, maxHeight: Int, keepRatio: Boolean = false): Builder {
            this.maxWidth = maxWidth
            this.maxHeight = maxHeight
            this.keepRatio = keepRatio
            return this
        }

        /**
         * Equal to crop(1f, 1f): cropping is turned on with both ratio values set to 1.
         */
        fun cropSquare(): Builder {
            return crop(1f, 1f)
        }

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder {
            this.mimeTypes = mimeTypes
            return this
        }

        /**
         * Get Intent
         *
         * @return Intent
         */
        fun createIntent(): Intent {
            // The extras are copied from the builder's fields at this moment, so setter calls made
            // afterwards do not change the returned Intent.
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * The getter builds a new Bundle from the current fields on every access.
         */
        private val bundle: Bundle
            /**
             * Get Extras to pass to the Activity
             *
             * @return Bundle
             */
            get() {
                val bundle = Bundle()
                // The enum goes in as a Serializable, so the receiving side must read it with
                // getSerializable and cast it back.
                bundle.putSerializable(EXTRA_IMAGE_PROVIDER, imageProvider)
                bundle.putStringArray(EXTRA_MIME_TYPES, mimeTypes)
                bundle.putBoolean(EXTRA_CROP_OVAL, cropOval)
                bundle.putBoolean(EXTRA_CROP_FREE_STYLE, cropFreeStyle)
                bundle.putBoolean(EXTRA_CROP, crop)
                bundle.putFloat(EXTRA_CROP_X, cropX)
                bundle.putFloat(EXTRA_CROP_Y, cropY)
                bundle.putInt(EXTRA_MAX_WIDTH, maxWidth)
                bundle.putInt(EXTRA_MAX_HEIGHT, maxHeight)
                bundle.putBoolean(EXTRA_KEEP_RATIO, keepRatio)
                return bundle
            }
    }
}
