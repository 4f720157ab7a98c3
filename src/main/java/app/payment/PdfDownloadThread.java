/*
 * Downloads one file into a subfolder of an activity's private files directory and then posts
 * message 0 to a Handler. The mode fixes which object supplies the files directory and which
 * string names the folder versus the file: modes 0 and 1 use folderName as the folder, while modes
 * 2 and 3 swap the roles and mode 3 fixes the folder name. run() builds the path, publishes it in
 * pathHolder[0], calls DBUtil.downloadToFile when the mode requires, and sends the message last. A
 * receiver of that message finds the outcome only in pathHolder[0].
 */
package app.payment;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

import brinoria.pdf.store.library.WebDetails;
import brinoria.pdf.store.library.WebDetailsSingle;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadViewActivity;
import app.payment2.PdfProductAdapter;
import xg.DBUtil;

/**
 * Worker that makes sure a file exists under the app's files directory and writes its path into
 * pathHolder[0], which modes 0-2 reset to null when the download throws. It then always sends
 * empty message 0, whether the download worked or not, so the
 * message alone cannot signal failure.
 */
public final class PdfDownloadThread extends Thread {
    /**
     * 0 uses WebDetails, 1 WebDetailsSingle, 2 a PdfProductAdapter's activity, and anything else
     * the Context stored in sizeText.
     */
    public final int mode;
    public final String fileName;
    /**
     * Cast in run() to the type its mode expects; in modes 0-2 a wrong type throws inside the try
     * and ends as a null path.
     */
    public final Object owner;
    public final String folderName;
    /**
     * Caller-owned one-element array; only slot 0 is written.
     */
    public final String[] pathHolder;
    public final String url;
    /**
     * The expected file size as a decimal string in modes 0-2; in mode 3 it carries the Context
     * instead, hence the Object type.
     */
    public final Object sizeText;
    public final Handler handler;

    /**
     * General constructor; the mode argument decides how run() reads owner and sizeText, so both
     * must match it.
     */
    public PdfDownloadThread(String fileName, AppCompatActivity activity, String folderName, String[] pathHolder, String url, String sizeText, MessageHandler messageHandler, int mode) {
        super();
        this.mode = mode;
        this.fileName = fileName;
        this.owner = activity;
        this.folderName = folderName;
        this.pathHolder = pathHolder;
        this.url = url;
        this.sizeText = sizeText;
        this.handler = messageHandler;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object owner = this.owner;
        Handler handler = this.handler;
        String url = this.url;
        String[] pathHolder = this.pathHolder;
        String folderName = this.folderName;
        String fileName = this.fileName;
        Object sizeText = this.sizeText;
        // Modes 0-2 download only when the stored file is missing or its size differs.
        switch (mode) {
            case 0: {
                try {
                    System.out.println((Object) "feedback_update_thread starts");
                    File folder = new File(((WebDetails) owner).getFilesDir(), folderName);
                    folder.mkdir();
                    File pdfFile = new File(folder, fileName);
                    String pdfPath = pdfFile.toString();
                    Intrinsics.checkNotNullExpressionValue(pdfPath, "pdfFile.toString()");
                    // The path is published before downloading and reset to null if the
                    // download later throws.
                    pathHolder[0] = pdfPath;
                    if (!pdfFile.exists()) {
                        try {
                            // A createNewFile failure is only printed; the download is still
                            // attempted.
                            pdfFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        DBUtil.downloadToFile(url, pdfFile);
                    } else if (pdfFile.length() != ((int) Float.valueOf((String) sizeText).floatValue())) {
                        try {
                            // On an existing file createNewFile returns false and leaves the stale
                            // file as it is.
                            pdfFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        DBUtil.downloadToFile(url, pdfFile);
                    }
                    System.out.println((Object) "feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                    pathHolder[0] = null;
                }
                // Sent outside the try, so it goes out after both success and failure.
                handler.sendEmptyMessage(0);
                return;
            }
            case 1: {
                try {
                    System.out.println((Object) "feedback_update_thread starts");
                    // Same as mode 0 except that the owner is a WebDetailsSingle.
                    File folder = new File(((WebDetailsSingle) owner).getFilesDir(), folderName);
                    folder.mkdir();
                    File pdfFile = new File(folder, fileName);
                    String pdfPath = pdfFile.toString();
                    Intrinsics.checkNotNullExpressionValue(pdfPath, "pdfFile.toString()");
                    pathHolder[0] = pdfPath;
                    if (!pdfFile.exists()) {
                        try {
                            pdfFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        DBUtil.downloadToFile(url, pdfFile);
                    } else if (pdfFile.length() != ((int) Float.valueOf((String) sizeText).floatValue())) {
                        try {
                            pdfFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        DBUtil.downloadToFile(url, pdfFile);
                    }
                    System.out.println((Object) "feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                    pathHolder[0] = null;
                }
                handler.sendEmptyMessage(0);
                return;
            }
            case 2: {
                try {
                    System.out.println((Object) "feedback_update_thread starts");
                    // Here fileName is the folder and folderName the file, the reverse of modes 0
                    // and 1; the published path is absolute rather than toString().
                    File folder = new File(((PdfProductAdapter) owner).activity.getFilesDir(), fileName);
                    folder.mkdir();
                    File pdfFile = new File(folder, folderName);
                    String absolutePath = pdfFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "pdfFile.absolutePath");
                    pathHolder[0] = absolutePath;
                    if (!pdfFile.exists()) {
                        try {
                            pdfFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        DBUtil.downloadToFile(url, pdfFile);
                    } else if (pdfFile.length() != ((int) Float.valueOf((String) sizeText).floatValue())) {
                        try {
                            pdfFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        DBUtil.downloadToFile(url, pdfFile);
                    }
                    System.out.println((Object) "feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                    pathHolder[0] = null;
                }
                handler.sendEmptyMessage(0);
                return;
            }
            // Mode 3 downloads every time, with no existence or size check, and prints exceptions
            // while keeping the published path.
            default: {
                try {
                    System.out.println("feedback_update_thread starts");
                    // The files directory comes from sizeText, which the mode 3 constructor fills
                    // with the second activity.
                    File folder = new File(((Context) sizeText).getFilesDir(), fileName);
                    // mkdir creates only the last path element and its result is ignored; if it
                    // fails, createNewFile fails and is printed, and the download call still runs.
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    File pdfFile = new File(folder, folderName);
                    pathHolder[0] = pdfFile.getAbsolutePath();
                    try {
                        pdfFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    DBUtil.downloadToFile(url, pdfFile);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                return;
            }
        }
    }

    /**
     * Mode 2 constructor; the adapter's activity field must be non-null, since run() reads its
     * files directory.
     */
    public PdfDownloadThread(PdfProductAdapter pdfProductAdapter, String fileName, String folderName, String[] pathHolder, String url, String sizeText, MessageHandler handler) {
        super();
        this.mode = 2;
        this.owner = pdfProductAdapter;
        this.fileName = fileName;
        this.folderName = folderName;
        this.pathHolder = pathHolder;
        this.url = url;
        this.sizeText = sizeText;
        this.handler = handler;
    }

    /**
     * Mode 3 constructor: the folder is fixed to online_horoscope, folderName becomes the file
     * name, and contextActivity is kept in sizeText to serve as the Context.
     */
    public PdfDownloadThread(DownloadViewActivity downloadViewActivity, DownloadViewActivity contextActivity, String folderName, String[] pathHolder, String url, DownloadHandler downloadHandler) {
        super();
        this.mode = 3;
        this.owner = downloadViewActivity;
        this.sizeText = contextActivity;
        this.fileName = "online_horoscope";
        this.folderName = folderName;
        this.pathHolder = pathHolder;
        this.url = url;
        this.handler = downloadHandler;
    }
}
