/*
 * Builds a multipart/form-data POST body on an HttpURLConnection, streaming it in chunked mode as
 * parts are added. The constructor sets headers and opens the output stream, wrapped in a UTF-8
 * PrintWriter. addFormField and addFilePart write parts through the writer and the raw stream,
 * which share one underlying stream. finish must be called last: it closes the body, reads the
 * status and reports to a FileUploadListener. No part can be added after that, since the writer is
 * closed.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL

/**
 * This utility class provides an abstraction layer for sending multipart HTTP
 * POST requests to a web server.
 */
class MultipartUploader
@Throws(IOException::class)
constructor(url: URL) {
    // The boundary is fixed per instance as ===<currentTimeMillis>===.
    private val boundary: String = "===" + System.currentTimeMillis() + "==="
    private val httpConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
    private val writer: PrintWriter
    private val outputStream: OutputStream

    /**
     * Creates a new instance of MultipartUploader for the given URL.
     */
    init {
        httpConnection.setRequestProperty("Accept-Charset", "UTF-8")
        httpConnection.setRequestProperty("Connection", "Keep-Alive")
        httpConnection.setRequestProperty("Cache-Control", "no-cache")
        httpConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        // Chunked mode lets the body go out without a known length, in chunks of BUFFER_SIZE, and
        // it must be set before the stream is opened.
        httpConnection.setChunkedStreamingMode(BUFFER_SIZE)
        httpConnection.doInput = true
        httpConnection.doOutput = true
        httpConnection.useCaches = false
        // Getting the output stream connects, so every property above must already be set; setting
        // one afterwards throws.
        outputStream = httpConnection.outputStream
        // PrintWriter autoflush acts only on println and format, not append, so each method
        // flushes explicitly.
        writer = PrintWriter(OutputStreamWriter(outputStream, "UTF-8"), true)
    }

    @Throws(IOException::class)
    fun addFilePart(fieldName: String, uploadFile: File?) {
        val `in`: InputStream?

        writer.append("--").append(boundary).append(LINE_FEED)
        // The filename and content type are fixed to profile and image, whatever file is passed.
        writer
                .append("Content-Disposition: form-data; name=\"")
                .append(fieldName)
                .append("\"; filename=\"")
                .append(SUBMITTED_FILENAME)
                .append("\"")
                .append(LINE_FEED)
        writer
                .append("Content-Type: ")
                .append(PDF_CONTENT)
                .append(LINE_FEED)
        writer.append(LINE_FEED)
        // The header must be flushed before file bytes go straight to outputStream, or the bytes
        // would reach the stream ahead of the buffered header text.
        writer.flush()

        `in` = FileInputStream(uploadFile)
        try {
            // copyTo reads in 1 MiB blocks until end of file. The input is closed in finally even
            // if copying throws, and the exception then propagates.
            `in`.copyTo(outputStream, BUFFER_SIZE)
            outputStream.flush()
        } finally {
            `in`.close()
        }

        writer.append(LINE_FEED)
        writer.flush()
    }

    // Writes a text part as a boundary line, a Content-Disposition header, a blank line, then the
    // value followed by CRLF.
    fun addFormField(name: String?, value: String) {
        writer.append("--").append(boundary).append(LINE_FEED)
        writer
                .append("Content-Disposition: form-data; name=\"")
                .append(name)
                .append("\"")
                .append(LINE_FEED)
        writer.append(LINE_FEED)
        writer.append(value).append(LINE_FEED)
        writer.flush()
    }

    /**
     * Closes the request body and passes the server's response, or its status
     * code when it is not 200 (-1 when none could be read), to [listener].
     */
    fun finish(listener: FileUploadListener) {

        writer.append(LINE_FEED).flush()
        // The closing delimiter is the boundary with two trailing dashes. Closing the writer
        // closes the connection's output stream and ends the body.
        writer.append("--").append(boundary).append("--").append(LINE_FEED)
        writer.close()

        // checks server's status code first
        try {
            val status = httpConnection.responseCode
            // Only exactly 200 counts as success, so any other code, such as 201, goes to
            // onFileUploadingFailed.
            if (status == HttpURLConnection.HTTP_OK) {
                // The whole body is read into one string using the platform default charset, and
                // use closes the reader.
                val jsonString = BufferedReader(InputStreamReader(httpConnection.inputStream)).use {
                    it.readText()
                }

                listener.onFileUploadingSuccess(jsonString)
            } else {
                listener.onFileUploadingFailed(status)
            }
        } catch (e: IOException) {
            // No response could be read: the listener is told of a failure with status -1.
            e.printStackTrace()
            listener.onFileUploadingFailed(-1)
        } finally {
            // disconnect runs on every path, after the listener has been called.
            httpConnection.disconnect()
        }
    }

    companion object {
        private val SUBMITTED_FILENAME = "profile"
        private val PDF_CONTENT = "image"
        /**
         * 1024 * 1024 = 1048576 bytes, used both as the chunk length and as the copy buffer size.
         */
        private val BUFFER_SIZE = 1024 * 1024
        private val LINE_FEED = "\r\n"
    }
}
