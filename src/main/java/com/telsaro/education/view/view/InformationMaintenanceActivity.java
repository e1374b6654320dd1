/*
 * Menu screen with three rows, each opening SecondAddWebActivity on a different page of the same
 * web app. Every row sends the same three extras: "TITLE" for the heading, "FROM" set to the row's
 * view name, and "URI" for the page address, where only the route after "#/campusCar/" changes.
 * Events from the shared bus arrive in onMainEvent, which can close the screen.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.ExampleUtil;
import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

/**
 * 信息维护
 *
 */
public class InformationMaintenanceActivity extends BaseActivity {
  String tokenKey, userId;

  @BindView(R.id.che_liang)
  LinearLayout che_liang;
  @BindView(R.id.si_ji_xin_xi)
  LinearLayout si_ji_xin_xi;
  @BindView(R.id.cheng_che_shi_you)
  LinearLayout cheng_che_shi_you;

  @Override
  protected void init(Bundle savedInstanceState) {
    ExampleUtil.setBarColor(act);
    setTitle("信息维护", R.drawable.back_bai, 0);
    setTitle("信息维护", R.color.white);
    tokenKey = PublicUtil.getUserData(act, "TOKEN");
    userId = PublicUtil.getUserData(act, "USER_ID");

    //车辆信息
    RxView.clicks(che_liang).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        Intent intent = new Intent(act, SecondAddWebActivity.class);
        intent.putExtra("TITLE", "车辆信息");
        intent.putExtra("FROM", "che_liang");
        intent.putExtra("URI", "http://campus.example/vue/JYTH5/index.html#/campusCar/carInfo");
        startActivity(intent);
      }
    });

    //司机信息
    RxView.clicks(si_ji_xin_xi).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        Intent intent = new Intent(act, SecondAddWebActivity.class);
        intent.putExtra("TITLE", "司机信息");
        intent.putExtra("FROM", "si_ji_xin_xi");
        intent.putExtra("URI", "http://campus.example/vue/JYTH5/index.html#/campusCar/driverInfo");
        startActivity(intent);
      }
    });

    //乘车事由
    RxView.clicks(cheng_che_shi_you).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        Intent intent = new Intent(act, SecondAddWebActivity.class);
        intent.putExtra("TITLE", "乘车事由");
        intent.putExtra("FROM", "cheng_che_shi_you");
        intent.putExtra("URI", "http://campus.example/vue/JYTH5/index.html#/campusCar/ride");
        startActivity(intent);
      }
    });

  }


  /**
   * Bus id 19999 closes this screen and 20000 calls ExampleUtil.showNoProject; any other id is
   * ignored. The same switch appears in the other input screens.
   */
  @Override
  protected void onMainEvent(MyEvent myEvent) {
    int bus_id = myEvent.getBus_id();
    switch (bus_id) {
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
    return R.layout.activity_information_maintenance;
  }

}
