/*
 * Adapts a Bundle-driven Intent launch to the Activity Result API: subclasses build the Intent,
 * and the result Intent comes back as is, with the result code dropped.
 */
package com.telsaro.education.view.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class ResultContract extends ActivityResultContract<Bundle, Intent> {
    @Override
    public Intent createIntent(Context context, Bundle input) {
        return getIntent(input);
    }

    protected abstract Intent getIntent(Bundle input);

    @Override
    public Intent parseResult(int resultCode, Intent intent) {
        return intent;
    }
}
