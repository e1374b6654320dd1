/*
 * File-system helpers: recursive deletion, zip extraction into a fresh directory, whole-file reads
 * into UTF-8 strings, writing a stream to a file, and opening a file in another app. Reads swallow
 * I/O errors and return an empty string. Writes and unzip report success as a boolean, so callers
 * check the result instead of catching exceptions.
 */
package com.dravevo.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    /**
     * 删除文件或整个目录
     */
    public static void deletePathReal(String path) {
        deleteFile(new File(path));
    }

    /**
     * 删除目录下的内容，保留目录本身
     */
    public static void deleteFileHoldPath(String path) {
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
    }

    /**
     * Depth-first: children are removed before their directory, because File.delete removes only
     * empty directories. A plain file or a missing path has null listFiles and goes straight to
     * delete. Delete results are ignored, so anything left behind goes unreported.
     */
    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * 解压到目录 path；条目不得落在目录之外
     */
    public static boolean unZipStream(InputStream inputStream, String path) {
        try (ZipInputStream zip = new ZipInputStream(inputStream)) {
            File root = new File(path);
            // Extraction always starts from an empty directory. Existing content at path is wiped
            // first, and if mkdirs fails, false is returned before any entry is read.
            deleteFile(root);
            if (!root.mkdirs()) {
                return false;
            }
            // The trailing separator stops a sibling such as /data/out2 from passing the prefix
            // check for /data/out.
            String rootPath = root.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                // An entry whose canonical path falls outside the root, such as ../x, stops
                // extraction with false. Files already written stay on disk.
                if (!target.getCanonicalPath().startsWith(rootPath)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // Parent folders are created here because a zip may list a file before its
                    // directory entry, or with none at all.
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        // Reading from the ZipInputStream returns only the current entry's bytes
                        // and gives -1 at the entry's end, so copy stops there.
                        copy(zip, out);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 文件内容，读不到时为 ""
     */
    public static String readFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return readStream(in);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * assets 中文件的内容，读不到时为 ""
     */
    public static String readAssertResource(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return readStream(in);
        } catch (IOException e) {
            return "";
        }
    }

    public static boolean writeToFile(String dir, String fileName, InputStream inputStream) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        // The caller's stream is closed here too, on success or failure. An existing file with the
        // same name is overwritten.
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 用系统中能打开此类文件的应用打开
     */
    public static void openFile(Context context, String path) {
        File file = new File(path);
        // getUriForFile needs the authority to be the package name plus .FileProvider and the file
        // to lie under one of that provider's paths; otherwise it throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
        String type = MimeTypeUtils.getMimeType(context, path);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type.isEmpty() ? "*/*" : type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    private static String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
