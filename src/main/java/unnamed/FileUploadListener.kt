package unnamed

/** Told how a MultipartUploader request ended: the server's reply, or the HTTP status when it was not 200 (-1 when none came). */
fun interface FileUploadListener {
    fun onFileUploadingSuccess(response: String)

    fun onFileUploadingFailed(responseCode: Int) {}
}
