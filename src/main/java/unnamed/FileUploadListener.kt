package unnamed

/** What MultipartUploader.finish reports: the server's reply on HTTP 200, else the status code. */
fun interface FileUploadListener {
    fun onFileUploadingSuccess(response: String)

    fun onFileUploadingFailed(status: Int) {}
}
