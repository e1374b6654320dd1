package com.telsaro.baselib.util;

import java.util.List;

/**
 * The data of an upload answer: how many files were stored and their paths.
 */
public class ImageUpload {
    private int total;
    private List<FileListBean> fileList;

    public int getTotal() {
        return total;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public static class FileListBean {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
