/*
 * Stand-in for BGA QRCode's QRCodeView (cn.bingoogolapple:bga-qrcode-zxing, not served): the
 * scanner view without a camera. It keeps the scanning state; a decode result is fed in with
 * decoded(result), as the camera's decoder would deliver it, and reaches the Delegate only while
 * spotting.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** No camera here: the preview has nothing to show. */
    public void startCamera() {
    }

    /** No preview, so no frame to draw. */
    public void showScanRect() {
    }

    /** Starts looking for a code. */
    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    /** Stops spotting and drops the delegate. */
    public void onDestroy() {
        spotting = false;
        delegate = null;
    }

    /**
     * A code the decoder read: handed to the delegate when spotting; returns whether it was.
     */
    public boolean decoded(String result) {
        if (!spotting || delegate == null) {
            return false;
        }
        delegate.onScanQRCodeSuccess(result);
        return true;
    }
}
