/*
 * Runs a picture choice through a headless fragment. imageSelect adds a fragment that carries the
 * limit and the earlier paths, then opens the system content picker for images. When the picker
 * answers, the fragment copies each returned item into the cache, adds paths up to the limit,
 * removes itself and posts the list on the bus. The class also re-encodes a picture as JPEG and
 * loads images into views with Glide using a default drawable.
 */
package com.telsaro.baselib.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.telsaro.baselib.R;
import com.telsaro.baselib.util.event.ImageSelectEvent;
import com.telsaro.baselib.util.event.RxBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picture choice, compression and loading. A choice ends as an ImageSelectEvent (bus id 101) with
 * the local paths: the ones already chosen, then the new ones, at most the adapter's count.
 */
public class ImageUtil {
    private static final String PICK_TAG = "ImageUtil.pick";

    public static void imageSelect(Activity activity, ImageSelectAdapter adapter, List<String> selected, boolean showCamera) {
        PickFragment fragment = new PickFragment();
        // Earlier paths that no longer point to a file are dropped here, so they neither come back
        // nor count against the limit.
        fragment.maxCount = adapter.getMaxCount();
        for (String path : selected) {
            if (new File(path).isFile()) {
                fragment.selected.add(path);
            }
        }
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PICK_TAG).commitNow();
        // commitNow attaches the fragment before it starts the picker. The activity passed in must
        // be a FragmentActivity for the cast above.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, adapter.getMaxCount() > 1);
        // The answer comes back to the fragment's onActivityResult. The request code is not
        // checked there, so any result the fragment receives ends the choice.
        fragment.startActivityForResult(intent, 101);
    }

    /**
     * Holds one choice until the picker answers.
     */
    public static class PickFragment extends Fragment {
        int maxCount;
        final ArrayList<String> selected = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Restores the limit and the earlier paths when the system recreates the fragment
            // while the picker is open. onSaveInstanceState writes them under the same keys.
            if (savedInstanceState != null) {
                maxCount = savedInstanceState.getInt("maxCount");
                ArrayList<String> saved = savedInstanceState.getStringArrayList("selected");
                if (saved != null) {
                    selected.addAll(saved);
                }
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putInt("maxCount", maxCount);
            outState.putStringArrayList("selected", selected);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The result always starts from the earlier paths, so a cancel or an empty answer
            // posts the earlier list unchanged.
            ArrayList<String> result = new ArrayList<>(selected);
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<Uri> uris = new ArrayList<>();
                // A multiple pick arrives as ClipData; a single pick may come only as getData.
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    String path = copyToCache(requireContext(), uri);
                    // Example: with a limit of 9, 7 earlier paths and 4 picked items, only the
                    // first 2 copies are added, giving 9 paths.
                    if (path != null && result.size() < maxCount) {
                        result.add(path);
                    }
                }
            }
            // commitAllowingStateLoss lets the removal go through even if the host has already
            // saved its state when the picker returns.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            RxBus.getDefault().post(new ImageSelectEvent(result));
        }
    }

    private static String copyToCache(Context context, Uri uri) {
        // file URIs are used in place. Other URIs are copied into the app cache under a unique
        // pick_ name with a .jpg suffix, whatever the real format.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(context.getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the picture at src to dst as a JPEG of the given quality and returns dst; returns src
     * when it can't be read as a picture.
     */
    public static String compressImage(String src, String dst, int quality) {
        // The whole picture is decoded at full size. quality (0 to 100) goes to Bitmap.compress,
        // and any existing dst is overwritten.
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            return src;
        }
        try (OutputStream out = new FileOutputStream(dst)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return dst;
        } catch (Exception e) {
            return src;
        }
    }

    public static void glideLoadImg(Context context, String url, ImageView imageView) {
        // The default drawable shows while loading and on failure; glideLoadIcon shows it only on
        // failure.
        Glide.with(context).load(url).placeholder(R.drawable.push_img_default).error(R.drawable.push_img_default).into(imageView);
    }

    public static void glideLoadIcon(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).error(R.drawable.push_img_default).into(imageView);
    }
}
