package brinoria.matrimony_lib

import java.io.File
import java.net.URL

/** Saves what an address serves into a file (the horoscope and photo downloads). */
object Mat_PDFDownloader {
    fun downloadFile(url: String, file: File) {
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    }
}
