/*
 * Form for one goods entry that is returned to the caller as JSON. init reads two JSON extras:
 * "goodsRkorder", an existing GoodsRkorder, and "goodInfo", a GoodInfo lookup result. When the
 * first is non-empty, every field is filled from it; otherwise the fields come from the first row
 * of the second. goodInfo() repeats the same test on returnGoodsRkorder, so the copied fields come
 * from the same source the form was filled from. Confirm runs goodInfo(), which validates the
 * typed price and quantity, builds a new GoodsRkorder and hands it back with RESULT_OK.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.GoodInfo;
import com.telsaro.education.view.model.GoodsRkorder;
import com.telsaro.education.view.util.ExampleUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.text.DecimalFormat;

import rx.functions.Action1;

/**
 * 填写信息
 */
public class InputInformationActivity extends BaseActivity {
    /**
     * returnGoodsRkorder keeps the raw extra so that later code can tell which source the screen
     * was opened with.
     */
    String tokenKey, userId, returnGoodsRkorder, goodInfo;
    private GoodInfo goodInfor;
    private GoodsRkorder goodsRkorderInfo;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.ll_unit_price)
    LinearLayout ll_unit_price;
    @BindView(R.id.unit_price)
    EditText unit_price;
    @BindView(R.id.brand)//品牌
    TextView brand;
    @BindView(R.id.item_name)//品名
    TextView item_name;
    @BindView(R.id.specification_model)//规格
    TextView specification_model;
    @BindView(R.id.classification_goods)//分类
    TextView classification_goods;
    @BindView(R.id.num)//数量
    EditText num;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.baclclick)
    LinearLayout baclclick;

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");

        returnGoodsRkorder = getIntent().getStringExtra("goodsRkorder");
        goodInfo = getIntent().getStringExtra("goodInfo");
        // Both extras are parsed up front; after that, only the one chosen below is read.
        goodInfor = new Gson().fromJson(goodInfo, GoodInfo.class);
        goodsRkorderInfo = new Gson().fromJson(returnGoodsRkorder, GoodsRkorder.class);

        // An entry opened with a stored order whose number is "3" shows the stored price and 3 in
        // the quantity box. An entry opened from a lookup shows the row's price and leaves the
        // quantity empty for the user.
        if (!TextUtils.isEmpty(returnGoodsRkorder) && returnGoodsRkorder != null) {
            code.setText(goodsRkorderInfo.getBarcode());
            brand.setText(goodsRkorderInfo.getBrand());
            item_name.setText(goodsRkorderInfo.getGoodsName());
            // Specifications and unit are joined with a slash, so "500g" and "bag" show as
            // "500g/bag".
            specification_model.setText(goodsRkorderInfo.getSpecifications() + "/" + goodsRkorderInfo.getUnit());
            classification_goods.setText(goodsRkorderInfo.getSortName());
            unit_price.setText(goodsRkorderInfo.getUnitPrice());
            num.setText(goodsRkorderInfo.getNumber());
        } else {
            // Only row 0 of the lookup result is used, so the list must hold at least one row or
            // get(0) throws.
            code.setText(goodInfor.getData().getRows().get(0).getBarCode());
            brand.setText(goodInfor.getData().getRows().get(0).getBrand());
            item_name.setText(goodInfor.getData().getRows().get(0).getName());
            specification_model.setText(goodInfor.getData().getRows().get(0).getSpecifications() + "/" + goodInfor.getData().getRows().get(0).getUnit());
            classification_goods.setText(goodInfor.getData().getRows().get(0).getSortName());
            // The row's price is shown in its String.valueOf form; confirm later reformats it to
            // two decimals.
            unit_price.setText(String.valueOf(goodInfor.getData().getRows().get(0).getPrice()));

        }


        // Closing here sets no result, so the caller receives RESULT_CANCELED and no data.
        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(confirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                goodInfo();
            }
        });


    }

    /**
     * The price is checked before the quantity, so when both are empty only the price notice
     * shows.
     */
    public void goodInfo() {
        // Both fields are checked for emptiness. A price that is not a number is rejected
        // with a notice, and the quantity is passed on as typed.
        String numMsg = num.getText().toString();
        String unitPrice = unit_price.getText().toString();
        // 对输入的单价设置2位小数点显示
        if (TextUtils.isEmpty(unitPrice)) {
            ToastUtil.show(act, "入库单价不能为空");
            return;
        }

        if (TextUtils.isEmpty(numMsg)) {
            ToastUtil.show(act, "入库数量不能为空");
            return;
        }

        // "#.00" always prints two decimals but no leading zero: 12.5 becomes "12.50", 0.5 becomes
        // ".50" and 3 becomes "3.00".
        DecimalFormat df = new DecimalFormat("#.00");

        double doublePrice;
        try {
            // parseDouble trims surrounding spaces and accepts forms such as "1e2", which then
            // formats as "100.00".
            doublePrice = Double.parseDouble(unitPrice);
        } catch (NumberFormatException e) {
            ToastUtil.show(act, "入库单价格式不正确");
            return;
        }
        String price = df.format(doublePrice);

        // A new object is built rather than editing goodsRkorderInfo, so only the fields copied
        // below reach the caller.
        GoodsRkorder goodsRkorder = new GoodsRkorder();

        // This is the same source test as in init. An edited entry keeps its stored goods id,
        // barcode and image, while a new entry takes them from row 0 of the lookup.
        if (!TextUtils.isEmpty(returnGoodsRkorder) && returnGoodsRkorder != null) {
            goodsRkorder.setBarcode(goodsRkorderInfo.getBarcode());
            goodsRkorder.setBrand(goodsRkorderInfo.getBrand());
            goodsRkorder.setGoodsId(goodsRkorderInfo.getGoodsId());
            goodsRkorder.setGoodsName(goodsRkorderInfo.getGoodsName());
            goodsRkorder.setNumber(numMsg);
            goodsRkorder.setSpecifications(goodsRkorderInfo.getSpecifications());
            goodsRkorder.setUnit(goodsRkorderInfo.getUnit());
            goodsRkorder.setUnitPrice(price);
            goodsRkorder.setImageUrl(goodsRkorderInfo.getImageUrl());
            goodsRkorder.setSortName(goodsRkorderInfo.getSortName());

        } else {
            goodsRkorder.setBarcode(goodInfor.getData().getRows().get(0).getBarCode());
            goodsRkorder.setBrand(goodInfor.getData().getRows().get(0).getBrand());
            // The lookup row's id becomes the goods id of the entry.
            goodsRkorder.setGoodsId(goodInfor.getData().getRows().get(0).getId());
            goodsRkorder.setGoodsName(goodInfor.getData().getRows().get(0).getName());
            goodsRkorder.setNumber(numMsg);
            goodsRkorder.setSpecifications(goodInfor.getData().getRows().get(0).getSpecifications());
            goodsRkorder.setUnit(goodInfor.getData().getRows().get(0).getUnit());
            goodsRkorder.setUnitPrice(price);
            goodsRkorder.setImageUrl(goodInfor.getData().getRows().get(0).getImageUrl());
            goodsRkorder.setSortName(goodInfor.getData().getRows().get(0).getSortName());

        }

        // The result travels as a JSON string under the extra key "goodId".
        String goodsRkorderString = new Gson().toJson(goodsRkorder);
        Intent intent = new Intent(act, WarehousActivity.class);
        intent.putExtra("goodId", goodsRkorderString);
        // setResult must come before finish for the caller to receive the data.
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    protected void onMainEvent(MyEvent myEvent) {
        int bus_id = myEvent.getBus_id();
        switch (bus_id) {
            // Bus handling is the same as in the other screens: 19999 closes and 20000 calls
            // ExampleUtil.showNoProject.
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
        return R.layout.activity_input_informatio;
    }

}
