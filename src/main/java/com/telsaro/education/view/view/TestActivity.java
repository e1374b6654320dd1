/*
 * Builds a request token from the stored user id and token key, the same way the other screens do
 * before a request, and shows it as the text of an editable field. No network call is made.
 */
package com.telsaro.education.view.view;

import android.os.Bundle;

import butterknife.BindView;

import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;

public class TestActivity extends BaseActivity {

    @BindView(R.id.repair_content)
    ScrollEditText repair_content;

    String tokenKey;
    String userId;

    @Override
    protected void init(Bundle savedInstanceState) {

        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        // The token is made once in init, so it reflects the values stored when the screen opened.
        String token = AesUtil.createToken(act, userId, tokenKey);
        repair_content.setText(token);
    }

    @Override
    protected int setLayout() {
        return R.layout.test_item;
    }

}
