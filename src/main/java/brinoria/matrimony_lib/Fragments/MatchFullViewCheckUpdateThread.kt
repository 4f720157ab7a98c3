/*
 * Background thread that downloads fileUrl into fileName inside folderName, under the app's
 * private files directory. Errors are printed and swallowed, and handler gets empty message 0
 * whether or not the download worked.
 */
package brinoria.matrimony_lib.Fragments

import android.content.Context
import android.os.Handler
import brinoria.matrimony_lib.Mat_PDFDownloader
import java.io.File
import java.io.IOException

class MatchFullViewCheckUpdateThread(private val mContext: Context?, private val folderName: String, private val fileName: String, private val pathHolder: Array<String?>, private val fileUrl: String?, private val handler: Handler) : Thread() {

    override fun run() {
        try {
            val folder = File(mContext!!.getFilesDir(), folderName)
            if (!folder.exists()) {
                folder.mkdir()
            }
            val pdfFile = File(folder, fileName)
            // The path is written before the file is created and downloaded, so it is set even
            // when those steps fail.
            pathHolder[0] = pdfFile.getAbsolutePath()
            try {
                pdfFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            Mat_PDFDownloader.downloadFile(fileUrl!!, pdfFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        handler.sendEmptyMessage(0)
    }
}
