/*
 * Runs one picture request for a page. obtainPicture stores the fragment, config and listener in
 * the shared singleton and starts the camera or the gallery. The host must then forward its
 * activity results to onActivityResult, which gives the listener one bitmap scaled to the config's
 * target size, or null. A new request replaces any pending one.
 */
package com.dravevo.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.dravevo.core.model.JSCameraConfigModel;

import java.io.InputStream;

/**
 * 页面请求的拍照或相册选图
 */
public class CameraUtil {
    /**
     * Request codes that tell this helper's results apart from the other results the host
     * forwards.
     */
    private static final int REQUEST_CAMERA = 5175;
    private static final int REQUEST_ALBUM = 5176;
    private static final CameraUtil INSTANCE = new CameraUtil();

    private Fragment mFragment;
    private JSCameraConfigModel mConfig;
    private OnObtainPictureLisenter mListener;

    public static CameraUtil getInstance() {
        return INSTANCE;
    }

    public void obtainPicture(Fragment fragment, JSCameraConfigModel config, OnObtainPictureLisenter listener) {
        mFragment = fragment;
        mConfig = config;
        mListener = listener;
        if (config.getSourceType() == JSCameraConfigModel.ImageSourceType.CAMERA) {
            fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else {
            fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the first matching result reaches the listener. The listener is cleared before
        // delivery, so a repeated result is ignored.
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) || mListener == null) {
            return;
        }
        OnObtainPictureLisenter listener = mListener;
        mListener = null;
        Bitmap bitmap = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // Without an output file, the camera returns only a small thumbnail under the extra
            // "data". The gallery returns a content URI, which is decoded.
            if (requestCode == REQUEST_CAMERA && intent.getExtras() != null) {
                bitmap = (Bitmap) intent.getExtras().get("data");
            } else if (intent.getData() != null) {
                bitmap = decode(intent.getData());
            }
        }
        if (bitmap != null) {
            // Scaling does not keep the aspect ratio: a 160x120 thumbnail with a 300x300 target
            // comes out 300x300.
            bitmap = Bitmap.createScaledBitmap(bitmap, mConfig.getTargetWidth(), mConfig.getTargetHeight(), true);
        }
        listener.obtainPicture(bitmap);
    }

    private Bitmap decode(Uri uri) {
        try (InputStream in = mFragment.requireContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public interface OnObtainPictureLisenter {
        void obtainPicture(Bitmap bitmap);
    }
}
