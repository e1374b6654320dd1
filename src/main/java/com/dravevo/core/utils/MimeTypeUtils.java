/*
 * Finds a MIME type from a path's extension. Four web extensions get fixed answers before the
 * platform table is asked.
 */
package com.dravevo.core.utils;

import android.content.Context;
import android.webkit.MimeTypeMap;

public class MimeTypeUtils {

    /**
     * 按路径的扩展名取 MIME 类型，未知时为 ""
     */
    public static String getMimeType(Context context, String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        // getFileExtensionFromUrl returns empty for names with characters it rejects, such as
        // spaces, so the text after the last dot is used instead; "my page.html" gives html.
        if (extension == null || extension.isEmpty()) {
            int dot = path.lastIndexOf('.');
            extension = dot < 0 ? "" : path.substring(dot + 1);
        }
        switch (extension.toLowerCase()) {
            case "html":
            case "htm":
                return "text/html";
            case "js":
                return "application/javascript";
            case "css":
                return "text/css";
            case "json":
                return "application/json";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "" : type;
    }
}
