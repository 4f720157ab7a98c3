package brinoria.matrimony_lib.Fragments

import unnamed.FileUploadListener

/**
 * Stores the server response of a finished file upload.
 */
class UploadCheckUpdateListener : FileUploadListener {
    override fun onFileUploadingSuccess(response: String) {
        // Overwrites any earlier stored response with the latest upload result.
        Mat_Step_four_fragment.result_result = response
    }

    /**
     * A failure leaves result_result holding its previous value.
     */
    override fun onFileUploadingFailed(responseCode: Int) {
    }
}
