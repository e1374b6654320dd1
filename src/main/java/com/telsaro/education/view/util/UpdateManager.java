package com.telsaro.education.view.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 版本更新: asks the user to install the newer version; the download link opens in the browser.
 * A forced update ("1") can't be put off.
 */
public class UpdateManager {
    private final Context ctx;
    private final String downloadUrl;
    private final String content;
    private final String isForce;
    private final String title;

    public UpdateManager(Context ctx, String downloadUrl, String content, String isForce, String title) {
        this.ctx = ctx;
        this.downloadUrl = downloadUrl;
        this.content = content;
        this.isForce = isForce;
        this.title = title;
    }

    /**
     * 弹出更新提示框
     */
    public void checkUpdateInfo() {
        boolean force = "1".equals(isForce);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton("立即更新", (dialog, which) ->
                        ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))));
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
