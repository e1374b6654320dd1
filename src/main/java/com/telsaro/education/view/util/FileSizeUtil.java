package com.telsaro.education.view.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size of a file or a folder, as text for the settings screen.
 */
public class FileSizeUtil {

    /**
     * The size of the file, or of everything under the folder, as "12.34KB"; "0B" when missing.
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        return formatFileSize(sizeOf(new File(filePath)));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }
}
