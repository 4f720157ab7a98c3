package unnamed

/** Upload callback of step two: the reply is handed on as the message and as the finished list. */
abstract class CheckUpdateCallback : FileUploadListener {
    abstract fun onFinished(responses: List<String?>)

    abstract fun setMessage(msg: String?)

    abstract fun onPenetrate(number: Int?)

    override fun onFileUploadingSuccess(response: String) {
        onPenetrate(100)
        setMessage(response)
        onFinished(listOf(response))
    }

    override fun onFileUploadingFailed(responseCode: Int) {
        setMessage("" + responseCode)
        onFinished(emptyList())
    }
}
