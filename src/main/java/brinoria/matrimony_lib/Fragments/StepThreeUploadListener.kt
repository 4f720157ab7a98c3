/*
 * Saves the upload response into Mat_Step_three_fragment.result_result for StepThreeUploadHandler
 * to parse; failures change nothing.
 */
package brinoria.matrimony_lib.Fragments

import unnamed.FileUploadListener

class StepThreeUploadListener : FileUploadListener {
    override fun onFileUploadingSuccess(response: String) {
        Mat_Step_three_fragment.result_result = response
    }

    override fun onFileUploadingFailed(i: Int) {
    }
}
