/*
 * Stores a successful upload's response in Mat_Step_two_fragment.result_result; failures do
 * nothing.
 */
package brinoria.matrimony_lib.Fragments

import unnamed.FileUploadListener

class UploadResultListener : FileUploadListener {
    override fun onFileUploadingSuccess(response: String) {
        Mat_Step_two_fragment.result_result = response
    }

    /**
     * Failure leaves result_result as it was.
     */
    override fun onFileUploadingFailed(statusCode: Int) {
    }
}
