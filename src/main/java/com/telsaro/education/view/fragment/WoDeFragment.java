/*
 * Shows the signed-in user's profile page. init() reads the stored user values, fills in the
 * department, name and phone text, and loads the circular avatar. It then gives each row a click
 * handler that opens either a GeneralWebActivity, with a title and a page address, or a dedicated
 * activity. Last, it asks the server whether the user is a driver, and the observer shows or hides
 * the itinerary row from that answer. The avatar is reloaded whenever an event with bus id 20007
 * arrives. The view fields must be bound before init() runs, because init() uses them directly.
 */
package com.telsaro.education.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseFragment;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.Car;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.view.FreeShootRecordActivity;
import com.telsaro.education.view.view.GeneralWebActivity;
import com.telsaro.education.view.view.RepairRecordActivity;
import com.telsaro.education.view.view.SetUpActivity;
import com.telsaro.education.view.view.roomreservation.MyMeetActivity;
import com.jakewharton.rxbinding.view.RxView;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WoDeFragment extends BaseFragment {

    @BindView(R.id.my_visitor)
    LinearLayout my_visitor;//我的访客

    @BindView(R.id.my_bus_reservation)
    LinearLayout my_bus_reservation;//公车预约

    @BindView(R.id.my_office_supplies_claim)
    LinearLayout my_office_supplies_claim;//我的办公用品申领

    @BindView(R.id.my_official_receptions)
    LinearLayout my_official_receptions;//我的公务接待

    @BindView(R.id.my_revision)
    LinearLayout my_revision;//我的维修记录

    @BindView(R.id.my_random_shot)
    LinearLayout my_random_shot;//我的随手拍

    @BindView(R.id.my_itinerary)
    LinearLayout my_itinerary;//我的行程

    @BindView(R.id.set_up)
    LinearLayout set_up;//设置

    @BindView(R.id.btn_edit)
    ImageView btn_edit;

    @BindView(R.id.my_meet)
    LinearLayout my_meet;//我的会议
    @BindView(R.id.common_information)
    LinearLayout common_information;//常用信息

    @BindView(R.id.news_item2_deptname)
    TextView news_item2_deptname;

    @BindView(R.id.news_item2_name)
    TextView news_item2_name;

    @BindView(R.id.news_item2_moblie)
    TextView news_item2_moblie;

    @BindView(R.id.news_item2_img)
    ImageView news_item2_img;

    @BindView(R.id.ll_line)
    TextView ll_line;

    @BindView(R.id.ll_first)
    LinearLayout ll_first;

    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_my)
    LinearLayout ll_my;

    /**
     * These are copies of stored user values, taken once in init() and not refreshed later; the
     * exception is headportrait, which showPictures() rereads on every call.
     */
    private String roomNumber;
    private String deptName;
    private String moblie;
    private String name;
    private String headportrait;
    /**
     * userId and tokenKey are combined by AesUtil.createToken() in data() to build the request
     * token.
     */
    private String userId;
    private String tokenKey;

    /**
     * Decides whether ll_first and ll_two are shown; see init().
     */
    private String lining;


    @Override
    protected void init(Bundle savedInstanceState) {
        name = PublicUtil.getUserData(ctx, "NAME");
        moblie = PublicUtil.getUserData(ctx, "MOBLIE");
        deptName = PublicUtil.getUserData(ctx, "DEPTNAME");
        roomNumber = PublicUtil.getUserData(ctx, "ROOMNUMBER");
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        lining = PublicUtil.getUserData(ctx, "LINING");
        // An empty value or "1" shows both sections; any other value, for example "2", hides them
        // with GONE so they take no layout space.
        if (TextUtils.isEmpty(lining) ||
                lining.equals("1")) {
            ll_first.setVisibility(View.VISIBLE);
            ll_two.setVisibility(View.VISIBLE);
        }else {
            ll_first.setVisibility(View.GONE);
            ll_two.setVisibility(View.GONE);
        }

        // Department and room are joined with no separator, so "Office" and "203" give
        // "Office203".
        news_item2_deptname.setText(deptName + roomNumber);
        news_item2_moblie.setText(moblie);
        news_item2_name.setText(name);
        // The edit button and the ll_my row open the same personal-information web page with the
        // same title.
        RxView.clicks(btn_edit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, GeneralWebActivity.class);
                intent.putExtra("TITLE", "个人信息");
                intent.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/my/myInfo");
                startActivity(intent);
            }
        });

        RxView.clicks(ll_my).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, GeneralWebActivity.class);
                intent.putExtra("TITLE", "个人信息");
                intent.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/my/myInfo");
                startActivity(intent);
            }
        });

        //我的访客
        RxView.clicks(my_visitor).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each web row follows one pattern: TITLE sets the heading text and URI sets the
                // page to load, and only these two extras differ between rows.
                Intent intent = new Intent(ctx, GeneralWebActivity.class);
                intent.putExtra("TITLE", "我的访客");
                intent.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/my/myVistor");
                startActivity(intent);
            }
        });
        //公车预约
        RxView.clicks(my_bus_reservation).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, GeneralWebActivity.class);
                intent.putExtra("TITLE", "我的公车预约");
                intent.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/my/myOrderList");
                startActivity(intent);
            }
        });
        //我的办公用品申领
        RxView.clicks(my_office_supplies_claim).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, GeneralWebActivity.class);
                intent.putExtra("TITLE", "我的办公用品申领");
                intent.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/receiveList");
                startActivity(intent);
            }
        });
        //我的公务接待
        RxView.clicks(my_official_receptions).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, GeneralWebActivity.class);
                intent.putExtra("TITLE", "我的公务接待");
                intent.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/my/myRecepte");
                startActivity(intent);
            }
        });
        //常用信息
        RxView.clicks(common_information).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, GeneralWebActivity.class);
                intent.putExtra("TITLE", "常用信息");
                intent.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/my/generalInform");
                startActivity(intent);
            }
        });

        //我的行程
        RxView.clicks(my_itinerary).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // This row's visibility is changed later by observer once the isDriver response
                // arrives.
                Intent intent = new Intent(ctx, GeneralWebActivity.class);
                intent.putExtra("TITLE", "我的行程");
                intent.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/sneduCar/driverList");
                startActivity(intent);
            }
        });
        //我的维修
        RxView.clicks(my_revision).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The repair and free-shoot rows open native activities instead of web pages and
                // pass FROM set to "wode"; the meeting and settings rows pass no extras.
                Intent intent = new Intent(ctx, RepairRecordActivity.class);
                intent.putExtra("FROM", "wode");
                startActivity(intent);
            }
        });
        //我的随手拍
        RxView.clicks(my_random_shot).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, FreeShootRecordActivity.class);
                intent.putExtra("FROM", "wode");
                startActivity(intent);
            }
        });
        //我的会议
        RxView.clicks(my_meet).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, MyMeetActivity.class);
                startActivity(intent);
            }
        });
        //设置
        RxView.clicks(set_up).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, SetUpActivity.class);
                startActivity(intent);
            }
        });
        // The avatar load and the driver check run after every view and click handler is set up;
        // data() starts a request whose result reaches observer later, on the main thread.
        showPictures();
        data();
    }

    /**
     * Attaches an empty argument Bundle; nothing is read from it in this class.
     */
    public static WoDeFragment newInstance() {
        Bundle args = new Bundle();
        WoDeFragment fragment = new WoDeFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Rereads HEADPORTRAIT on each call so a changed value is picked up. It then loads the image
     * with Glide, cropped to a circle and with no fade animation. If the load fails, the
     * img_touxiang drawable is shown instead.
     */
    private void showPictures() {
        headportrait = PublicUtil.getUserData(ctx, "HEADPORTRAIT");

        Glide.with(ctx).load(headportrait).fitCenter().dontAnimate().bitmapTransform(new CropCircleTransformation(ctx)).error(R.drawable.img_touxiang).into(news_item2_img);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_wode;
    }

    /**
     * Handles the isDriver response on the main thread (see data()), which is why it can change
     * view visibility directly.
     */
    MyObserver<ModRoot> observer = new MyObserver<ModRoot>("WoDeFragment.observer") {

        @Override
        public void onNext(ModRoot t) {
            // A nonzero error code is ignored: no toast is shown and no visibility changes.
            if(t.getErrorCode()==0){
                // Converts the generic ModRoot into a Car by serialising it to JSON and parsing
                // that back, so the fields in ModRoot's JSON form fill Car's matching fields.
                Car car=new Gson().fromJson(new Gson().toJson(t),Car.class);
                if(car.getStatus().equals("success")){
                    // When isData() is true, both the itinerary row and the ll_line text view are
                    // shown; when it is false, both are hidden with GONE.
                    if(car.isData()){
                        ll_line.setVisibility(View.VISIBLE);
                        my_itinerary.setVisibility(View.VISIBLE);
                    }else {
                        ll_line.setVisibility(View.GONE);
                        my_itinerary.setVisibility(View.GONE);
                    }
                }else {
                    // Any status other than "success" shows the returned message as a toast and
                    // leaves visibility unchanged.
                    ToastUtil.show(ctx,car.getMessage());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Only passes the error to MyObserver's own handling, so the itinerary row keeps its
            // current visibility.
            super.onError(e);
        }
    };

    /**
     * Builds a token from userId and tokenKey, then runs the isDriver request on the io scheduler
     * and delivers the result to observer on the Android main thread. The resulting Subscription
     * is stored in the inherited subscription field, replacing any earlier value.
     */
    public void data(){
        String token = AesUtil.createToken(ctx,userId,tokenKey);
        subscription = NetUtil.api(ctx).isDriver(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected void onMainEvent(MyEvent ev) {
        // Only bus id 20007 is handled, by reloading the avatar; all other ids are ignored.
        switch (ev.getBus_id()){
            case 20007:
                showPictures();
                break;
        }
    }
}
