/*
 * Manages a list of two-step login codes that is kept as one JSON array under the user-data key
 * "2FA_CODE". init registers a scanner launcher, attaches the adapter and loads the stored list.
 * The right header button opens CaptureActivity. A scanned text is parsed by DefaultCodeGenerator,
 * checked against the existing entries, appended, and the whole list is saved again. Deleting
 * takes two steps: bus event 20034 stores the row index and shows a confirmation dialog, and
 * dialogPositive removes that row and saves.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.SafetyItemAdapter;
import com.telsaro.education.view.model.SafetyCode;
import com.telsaro.education.view.safety.CodeGenerator;
import com.telsaro.education.view.safety.DefaultCodeGenerator;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.ResultContract;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全码列表
 * 动态验证码
 * <p>
 * 扫描并且存到pf里面
 * <p>
 */
public class SafetyCodeActivity extends BaseActivity {

    private static final String TAG = SafetyCodeActivity.class.getName();
    @BindView(R.id.safety_list)
    ListView listView;
    private SafetyItemAdapter adapter;
    private final List<SafetyCode> dataList = new ArrayList<>();
    private ActivityResultLauncher<Bundle> launcher;
    /**
     * Index of the row waiting for delete confirmation; null means nothing is pending, so
     * dialogPositive does nothing.
     */
    private Integer postion = null;

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        setTitle("安全码", R.drawable.back_bai, R.drawable.safety_code_add);
        setTitle("安全码", R.color.white);

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launcher is created here in init and not in rightClick.
        launcher = registerForActivityResult(new ResultContract() {
            @Override
            protected Intent getIntent(Bundle input) {
                Intent intent = new Intent(act, CaptureActivity.class);
                intent.putExtras(input);
                return intent;
            }
        }, result -> {
            Intent rs;
            // Only a non-null intent carrying a non-empty scan result is parsed; a cancelled or
            // empty scan does nothing.
            if (result != null && (rs = result) != null) {
                String ans = rs.getStringExtra(CameraScan.SCAN_RESULT);
                if (ans != null && !TextUtils.isEmpty(ans)) {
                    parseAndSave(ans, new DefaultCodeGenerator());
                }
            }
        });

        adapter = new SafetyItemAdapter(dataList, act);
        listView.setAdapter(adapter);

        readFromSp();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_safety_code;
    }

    @Override
    protected void rightClick() {
        // An empty bundle is passed, so CaptureActivity starts with no extra options.
        launcher.launch(new Bundle());
    }

    /**
     * A missing or empty stored value leaves the list empty; the TypeToken is needed so Gson
     * builds a List of SafetyCode and not of raw maps.
     */
    private void readFromSp() {
        String code = PublicUtil.getUserData(act, "2FA_CODE");
        if (!TextUtils.isEmpty(code)) {
            List<SafetyCode> data = new Gson().fromJson(code, new TypeToken<List<SafetyCode>>() {
            }.getType());
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    private void parseAndSave(String codeUrl, CodeGenerator generator) {
        // the scanned URL carries the shared secret, so it is not logged
        Log.d(TAG, "parseAndSave");
        SafetyCode code = generator.parseUrl(codeUrl);
        // A null result from parseUrl means the scanned text was not valid code data, and nothing
        // is stored.
        if (code == null) {
            ToastUtil.show(act, "错误的两步认证信息");
        } else {
            boolean ans = false;
            for (SafetyCode codeElement : dataList) {
                // An entry counts as a duplicate if either its issuer or its secret matches an
                // existing entry. For example, a second account from the same issuer is rejected
                // even if its secret differs.
                if (codeElement.getIssuer().equals(code.getIssuer()) || codeElement.getSecret().equals(code.getSecret())) {
                    ans = true;
                    break;
                }
            }
            if (ans) {
                ToastUtil.show(act, "已存在相同的账号的动态口令,请删除后添加");
            } else {
                dataList.add(code);
                adapter.notifyDataSetChanged();
                // The full list is written back each time, replacing the previous stored JSON.
                PublicUtil.saveUserData(act, "2FA_CODE", new Gson().toJson(dataList));
            }
        }
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20034: {
                // The index is stored in the same main-thread call that shows the dialog, so it is
                // set before the user can confirm.
                showDialog("动态口令删除后不可恢复,确定删除吗?", listView);
                postion = event.getIndex();
            }
            break;
        }
    }

    @Override
    protected void dialogPositive(View view) {
        if (postion != null) {
            // intValue() makes this call remove(int), which removes by position; passing the
            // Integer itself would call remove(Object), which looks for an equal element instead.
            dataList.remove(postion.intValue());
            PublicUtil.saveUserData(act, "2FA_CODE", new Gson().toJson(dataList));
            adapter.notifyDataSetChanged();
            // Clearing the index means a repeated confirmation cannot remove a second row.
            postion = null;
        }
    }
}
