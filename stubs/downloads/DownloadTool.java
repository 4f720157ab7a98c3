// Stand-in for an SDK internal (renamed in the code) that app/listeners2/BackgroundTask.java, an R8-merged class, implements or calls:
// It copies the file at the URL to the given file (the PDF that Webview_Activity shares).
package downloads;

public class DownloadTool {

    public static void download(String a0, java.io.File a1) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(a0).openStream(); java.io.OutputStream out = new java.io.FileOutputStream(a1)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }
}
