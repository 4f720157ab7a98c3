/*
 * Saves the upload response into Mat_Step_one_fragment.result_result for StepOneUploadHandler to
 * parse; failures change nothing.
 */
package brinoria.matrimony_lib.Fragments

import unnamed.FileUploadListener

class StepOneUploadListener : FileUploadListener {
    override fun onFileUploadingSuccess(response: String) {
        Mat_Step_one_fragment.result_result = response
    }

    override fun onFileUploadingFailed(i: Int) {
    }
}
