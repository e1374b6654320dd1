/*
 * Mutable settings for an image request: quality, image source, target size and two boolean flags.
 * ImageSourceType maps between its constants and the strings "camera" and "photo".
 */
package com.dravevo.core.model;

public class JSCameraConfigModel {

    private int quality;
    private ImageSourceType sourceType;
    private int targetWidth;
    private int targetHeight;
    private boolean saveToPhotoAlbum;
    private boolean cameraDirection;


    /**
     * Defaults to quality 100 and the CAMERA source; target width and height stay 0 and both flags
     * stay false.
     */
    public JSCameraConfigModel() {
        this.quality = 100;
        this.sourceType = ImageSourceType.CAMERA;
    }

    /**
     * Stores every argument as given, with no range check on quality or target size and no null
     * check on the source.
     */
    public JSCameraConfigModel(int quality, ImageSourceType sourceType, int targetWidth, int targetHeight, boolean saveToPhotoAlbum, boolean cameraDirection) {
        this.quality = quality;
        this.sourceType = sourceType;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.saveToPhotoAlbum = saveToPhotoAlbum;
        this.cameraDirection = cameraDirection;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public ImageSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(ImageSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public int getTargetWidth() {
        return targetWidth;
    }

    public void setTargetWidth(int targetWidth) {
        this.targetWidth = targetWidth;
    }

    public int getTargetHeight() {
        return targetHeight;
    }

    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }

    public boolean isSaveToPhotoAlbum() {
        return saveToPhotoAlbum;
    }

    public void setSaveToPhotoAlbum(boolean saveToPhotoAlbum) {
        this.saveToPhotoAlbum = saveToPhotoAlbum;
    }

    public boolean isCameraDirection() {
        return cameraDirection;
    }

    public void setCameraDirection(boolean cameraDirection) {
        this.cameraDirection = cameraDirection;
    }

    /**
     * Each constant carries the lowercase string that getType matches against.
     */
    public enum ImageSourceType {
        CAMERA("camera"), PHOTO("photo");
        private String value;

        ImageSourceType(String type) {
            value = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Compares the argument against each constant's current value, checking CAMERA first; any
         * other string, including null, gives null, so callers must handle a missing source type.
         */
        public static ImageSourceType getType(String value) {
            if (CAMERA.getValue().equals(value)) {
                return CAMERA;
            } else if (PHOTO.getValue().equals(value)) {
                return PHOTO;
            } else {
                return null;
            }
        }
    }
}
