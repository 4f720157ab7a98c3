package app.update;

import android.content.Context;

import java.io.File;

public final class FolderSizeCalculator {

    public final Context context;

    public FolderSizeCalculator(Context context) {
        this.context = context;
    }

    /**
     * Calculate the size of a directory.
     *
     * @param dir Directory
     * @return size in byte.
     */
    public static long getDirectorySize(File dir) {
        if (dir.isDirectory()) {
            long result = 0;
            // listFiles returns null on an I/O error or denied access, and such a directory counts
            // as 0 bytes.
            File[] fileList = dir.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    // Recursive call if it's a directory
                    if (fileList[i].isDirectory()) {
                        result += getDirectorySize(fileList[i]);
                    } else {
                        // Sum the file size in bytes
                        result += fileList[i].length();
                    }
                }
            }
            return result;
        }
        // A plain file adds its own length. A path that does not exist adds 0, because File.length
        // returns 0 for it.
        return dir.length();
    }

}
