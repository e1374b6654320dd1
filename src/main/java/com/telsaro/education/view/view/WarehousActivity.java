/*
 * Collects goods that come back from a scanner screen or an edit screen, then submits them
 * together as one stock-in request. Results arrive as JSON strings in onActivityResult.
 * setMapValue parses each one into jsonlist, keyed by goods id, and rebuilds mlist, the list the
 * adapter shows. The swipe menu edits or deletes a row. The submit button serializes the rows and
 * posts them through NetUtil, and suiobserver empties both collections on success. Each branch
 * that sets the submit button's visibility also sets the empty-state view's, so exactly one of
 * them is visible.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.WarehousAdapter;
import com.telsaro.education.view.model.GoodsRkorder;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.swipe.SwipeMenu;
import com.telsaro.education.view.swipe.SwipeMenuCreator;
import com.telsaro.education.view.swipe.SwipeMenuItem;
import com.telsaro.education.view.swipe.SwipeMenuListView;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WarehousActivity extends BaseActivity {

    @BindView(R.id.list)
    SwipeMenuListView list;
    @BindView(R.id.warehous)
    Button warehous;
    private WarehousAdapter adapter;
    /**
     * Rows shown by the adapter; rebuilt from jsonlist whenever that map changes, so their order
     * follows HashMap iteration, not insertion.
     */
    private List<GoodsRkorder> mlist = new ArrayList<>();
    /**
     * Pending goods keyed by goods id; this map decides what is submitted, and putting the same id
     * twice keeps only the newer entry.
     */
    private Map<String, GoodsRkorder> jsonlist = new HashMap<>();
    private String tokenKey;
    private String userId;
    /**
     * Holds the raw JSON string from the last activity result, not a parsed id; submission is
     * refused while it is empty.
     */
    private String googId;
    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;
    @BindView(R.id.iv_no_data)
    LinearLayout iv_no_data;

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        setTitle("物品入库", R.drawable.back_bai, R.drawable.sao_yi_sao);
        setTitle("物品入库", R.color.white);

        // The token key and user id are read once here and combined into a request token on each
        // submission.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        adapter = new WarehousAdapter(mlist, act);
        list.setAdapter(adapter);
        RxView.clicks(right_chick_area).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, ScanQRCodeActivity.class);
                // The scanner's result comes back in onActivityResult under request code 1000.
                intent.putExtra("FROM", "ruku");
                startActivityForResult(intent, 1000);
            }
        });
        RxView.clicks(warehous).subscribe(new Action1<Void>() {
            @Override  /**这里是入库*/
            public void call(Void aVoid) {
                mlist.clear();
                if (TextUtils.isEmpty(googId) || googId == null) {
                    return;
                }

                // mlist is refilled from jsonlist right before serializing, so the payload holds
                // one item per goods id.
                for (Map.Entry<String, GoodsRkorder> stringRkorderJsonEntry : jsonlist.entrySet()) {
                    mlist.add(stringRkorderJsonEntry.getValue());
                }
                String s2 = new Gson().toJson(mlist);
                insertByGoodsRkorder(s2);

            }
        });
        // Each row gets two swipe buttons, and the order in which they are added fixes the index
        // passed to onMenuItemClick: 0 for the grey edit button, 1 for the other.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                //编辑
                SwipeMenuItem openItem = new SwipeMenuItem(act);
                openItem.setBackground(new ColorDrawable(Color.rgb(0x99, 0x99, 0x99)));
                // The width is given in dp and converted to pixels, so the buttons keep the same
                // physical size across densities; 90 dp becomes 180 px at density 2.0.
                openItem.setWidth(dp2px(90));
                openItem.setTitle("编辑");
                openItem.setTitleSize(18);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
                //删除
                SwipeMenuItem deleteItem = new SwipeMenuItem(act);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0x3F,
                        0x51, 0xB5)));
                deleteItem.setWidth(dp2px(90));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        list.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // Edit sends the row as JSON; the result returns under request 1001, and
                        // if it carries the same goods id it overwrites the old entry in jsonlist.
                        String s = new Gson().toJson(mlist.get(position));
                        Intent intent = new Intent(act, InputInformationActivity.class);
                        intent.putExtra("goodsRkorder", s);
                        startActivityForResult(intent, 1001);
                        break;
                    case 1:
                        // Drops the row's goods id from jsonlist, so the deleted item is not
                        // re-added the next time mlist is rebuilt or submitted.
                        Iterator<String> iterator = jsonlist.keySet().iterator();
                        while (iterator.hasNext()) {
                            String next = iterator.next();
                            if (next.equals(mlist.get(position).getGoodsId())) {
                                iterator.remove();
                                jsonlist.remove(next);
                            }
                        }
                        // position indexes mlist, so the row is removed from it by index after its
                        // key is matched.
                        mlist.remove(position);
                        // Visibility follows the remaining count: deleting the last row hides the
                        // submit button and shows the empty view.
                        if (mlist.size() > 0) {
                            warehous.setVisibility(View.VISIBLE);
                            iv_no_data.setVisibility(View.GONE);
                        } else {
                            warehous.setVisibility(View.GONE);
                            iv_no_data.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        list.setMenuCreator(creator);
        // mlist is still empty here, so the screen opens with the button hidden and the empty view
        // shown.
        if (mlist.size() > 0) {
            warehous.setVisibility(View.VISIBLE);
            iv_no_data.setVisibility(View.GONE);
        } else {
            warehous.setVisibility(View.GONE);
            iv_no_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Converts dp to pixels with the current display metrics, truncating any fraction.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                act.getResources().getDisplayMetrics());
    }

    public void insertByGoodsRkorder(String json) {
        loading("正在入库中");
        // A fresh token is built for each request from the user id and the stored key.
        String token = AesUtil.createToken(act, userId, tokenKey);
        // The request runs on the io scheduler and delivers on the main thread, where suiobserver
        // updates views; the handle is kept in the inherited subscription field.
        subscription = NetUtil.api(act).insertByGoodsRkorder(token, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suiobserver);
    }

    MyObserver<ModRoot> suiobserver = new MyObserver<ModRoot>("WarehousActivity.observer") {
        @Override
        public void onNext(ModRoot modRoot) {
            // Success has two levels: errorCode 0 means the call went through, and the body read
            // as LoginOut must also report status "success" before local data is cleared.
            if (modRoot.getErrorCode() == 0) {
                dialogDismiss();
                // The response is round-tripped through JSON to read it as a LoginOut with a
                // status and a message.
                LoginOut loginOut = new Gson().fromJson(new Gson().toJson(modRoot), LoginOut.class);
                if (loginOut.getStatus().equals("success")) {
                    // On success both collections are emptied, so the next submit starts from
                    // nothing.
                    mlist.clear();
                    jsonlist.clear();
                    adapter.notifyDataSetChanged();
                    ToastUtil.show(act, "入库成功！");
                    warehous.setVisibility(View.GONE);
                    iv_no_data.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.show(act, loginOut.getMessage());
                }
            } else {
                ToastUtil.show(act, modRoot.getMessage());
                dialogDismiss();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Closes the loading dialog after the parent handler runs, so a failed request does
            // not leave it open.
            super.onError(e);
            dialogDismiss();
        }
    };


    @Override
    protected void onMainEvent(MyEvent msg) {
        // Event 19999 closes the screen and 20000 shows ExampleUtil's no-project notice; other ids
        // are ignored.
        switch (msg.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_warehous;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored and leave the pending goods unchanged.
        if (data != null) {
            // Both request codes are handled alike: the returned string is stored for the submit
            // check and merged into the list.
            if (requestCode == 1000) {
                googId = data.getStringExtra("goodId");
                setMapValue(googId);
            } else if (requestCode == 1001) {
                googId = data.getStringExtra("goodId");
                setMapValue(googId);
            }
        }
    }

    private void setMapValue(String str) {
        mlist.clear();
        // An empty result only switches to the empty view; a non-empty one is parsed and merged.
        if (TextUtils.isEmpty(str) || str == null) {
            warehous.setVisibility(View.GONE);
            iv_no_data.setVisibility(View.VISIBLE);
        } else {
            warehous.setVisibility(View.VISIBLE);
            iv_no_data.setVisibility(View.GONE);
            GoodsRkorder goodsRkorder = new Gson().fromJson(str, GoodsRkorder.class);
            // For example, scanning goods A, then B, then A again leaves two entries, with A's
            // replaced by the latest result.
            jsonlist.put(goodsRkorder.getGoodsId(), goodsRkorder);
            for (Map.Entry<String, GoodsRkorder> stringRkorderJsonEntry : jsonlist.entrySet()) {
                mlist.add(stringRkorderJsonEntry.getValue());
            }
            adapter.notifyDataSetChanged();
        }

    }
}
