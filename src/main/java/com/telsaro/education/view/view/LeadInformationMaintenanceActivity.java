package com.telsaro.education.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.ExampleUtil;
import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

/**
 * 物品信息维护: the goods twin of InformationMaintenanceActivity.
 */
public class LeadInformationMaintenanceActivity extends BaseActivity {

  @BindView(R.id.wu_ping_fen_lei)
  LinearLayout wu_ping_fen_lei;
  @BindView(R.id.wu_ping_xin_xi)
  LinearLayout wu_ping_xin_xi;

  @Override
  protected void init(Bundle savedInstanceState) {
    ExampleUtil.setBarColor(act);
    setTitle("信息维护", R.drawable.back_bai, 0);
    setTitle("信息维护", R.color.white);

    //物品分类
    RxView.clicks(wu_ping_fen_lei).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        Intent intent = new Intent(act, SecondAddWebActivity.class);
        intent.putExtra("TITLE", "物品分类");
        intent.putExtra("FROM", "wu_ping_fen_lei");
        intent.putExtra("URI", "http://campus.example/vue/JYTH5/index.html#/goodsSorts");
        startActivity(intent);
      }
    });

    //物品信息
    RxView.clicks(wu_ping_xin_xi).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        Intent intent = new Intent(act, SecondAddWebActivity.class);
        intent.putExtra("TITLE", "物品信息");
        intent.putExtra("FROM", "wu_ping_xin_xi");
        intent.putExtra("URI", "http://campus.example/vue/JYTH5/index.html#/goodsInfo");
        startActivity(intent);
      }
    });
  }

  @Override
  protected void onMainEvent(MyEvent myEvent) {
    switch (myEvent.getBus_id()) {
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
    return R.layout.activity_lead_information_maintenance;
  }
}
