package com.telsaro.education.view.util;

import android.app.Activity;

import com.telsaro.baselib.util.ImageUpload;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.UploadUtil;

import java.io.File;
import java.util.List;

import rx.Observer;

/**
 * Picture upload of the app's screens: baselib's UploadUtil with the signed-in user's token.
 */
public class Upload {

    public static void upload1(List<File> files, Observer<ModRoot<ImageUpload>> observer, Activity act) {
        UploadUtil.getInstance().upload(files, observer, PublicUtil.getUserData(act, "TOKEN"), act);
    }
}
