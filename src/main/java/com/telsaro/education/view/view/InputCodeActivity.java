/*
 * The confirm button opens InputInformationActivity and then closes this screen, so pressing Back
 * on the next screen does not return here. Bus events are handled as in the other screens, and id
 * 19999 closes the screen.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.ExampleUtil;
import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

/**
 * 输入条形码
 */
public class InputCodeActivity extends BaseActivity {
  String tokenKey, userId;

  @BindView(R.id.et_input_code)
  EditText et_input_code;
  @BindView(R.id.confirm)
  Button confirm;

  @Override
  protected void init(Bundle savedInstanceState) {
    ExampleUtil.setBarColor(act);
    setTitle("物品入库", R.drawable.back_bai, 0);
    setTitle("物品入库", R.color.white);
    tokenKey = PublicUtil.getUserData(act, "TOKEN");
    userId = PublicUtil.getUserData(act, "USER_ID");

    RxView.clicks(confirm).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        Intent intent = new Intent(act, InputInformationActivity.class);
        startActivity(intent);
        finish();
      }
    });
  }


  @Override
  protected void onMainEvent(MyEvent myEvent) {
    int bus_id = myEvent.getBus_id();
    switch (bus_id) {
      // 19999 finishes, 20000 calls ExampleUtil.showNoProject, and any other id is ignored.
      case 19999:
        finish();
        break;
      case 20000:
        ExampleUtil.showNoProject(act);
        break;
    }
  }

  @Override
  protected int setLayout() {
    return R.layout.activity_input_code;
  }

}
