package unnamed

/** Upload listener of the registration steps: the reply goes to onFinish, a failed status to onError. */
interface UpdateListener : FileUploadListener {
    fun onUpdate(total_mb: String, progress: String, percentage: String, speed: String, eta: String)

    fun onFinish(output: String)

    fun onError(error: String)

    override fun onFileUploadingSuccess(response: String) = onFinish(response)

    override fun onFileUploadingFailed(responseCode: Int) = onError("" + responseCode)
}
