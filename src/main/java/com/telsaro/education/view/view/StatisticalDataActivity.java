/*
 * Menu screen with two entries that each open GeneralTJWebActivity on a statistics page, plus a
 * left area that closes the screen. Each entry passes a fixed TITLE and URI extra pair, and the
 * two entries differ only in these values. All three click streams are subscribed once in init.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.ExampleUtil;
import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

public class StatisticalDataActivity extends BaseActivity {
    @BindView(R.id.left_click_area)
    LinearLayout baclclick;
    @BindView(R.id.repair_xy)
    LinearLayout repair_xy;
    @BindView(R.id.time_type)
    LinearLayout time_type;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("统计数据", R.drawable.back_bai, 0);
        setTitle("统计数据", R.color.white);
        ExampleUtil.setBarColor(act);
        // The abstract entry sends its title and page address as extras.
        RxView.clicks(repair_xy).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, GeneralTJWebActivity.class);
                intent.putExtra("TITLE","统计摘要");
                intent.putExtra("URI", "http://stats.example/zy/TJNJ/index.html#/statisticalAbstract/quotaData");
                startActivity(intent);
            }
        });
        // The yearbook entry works the same way and differs only in the title and address.
        RxView.clicks(time_type).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, GeneralTJWebActivity.class);
                intent.putExtra("TITLE","统计年鉴");
                intent.putExtra("URI", "http://stats.example/zy/TJNJ/index.html#/statisticalYearBookPro/statisticalYearbook");
                startActivity(intent);
            }
        });
        // Tapping the left click area ends the activity.
        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_statistical_data;
    }
}
