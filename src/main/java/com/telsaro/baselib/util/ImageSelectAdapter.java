package com.telsaro.baselib.util;

/**
 * How many pictures one selection may take (ImageUtil.imageSelect); 9 when not given.
 */
public class ImageSelectAdapter {
    private final int maxCount;

    public ImageSelectAdapter() {
        this(9);
    }

    public ImageSelectAdapter(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
