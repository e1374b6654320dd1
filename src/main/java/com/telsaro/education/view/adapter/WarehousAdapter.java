/*
 * Shows a list of GoodsRkorder records, one row each, using the warehouse_item_list_image layout.
 * BaseListAdapter asks setItemView for the layout and setHolder for a ViewHolder wrapping the row
 * view. The holder's bindData then fills six text views from the record's getters and loads the
 * record's image with Glide.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.GoodsRkorder;

import java.util.List;

public class WarehousAdapter extends BaseListAdapter<GoodsRkorder> {

    @Override
    public GoodsRkorder getItem(int position) {
        return super.getItem(position);
    }

    public WarehousAdapter(List<GoodsRkorder> list, Context context) {
        super(list, context);
    }

    /**
     * 获取布局
     */
    @Override
    protected int setItemView(int position) {
        // The position is ignored, so every row uses the same layout.
        return R.layout.warehouse_item_list_image;
    }

    @Override
    protected BaseListHolder<GoodsRkorder> setHolder(View convertView, int position) {
        return new ViewHolder(convertView);
    }

    class ViewHolder extends BaseListHolder<GoodsRkorder> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_brand)
        TextView tv_brand;
        @BindView(R.id.tv_individual)
        TextView tv_individual;
        @BindView(R.id.tv_box)
        TextView tv_box;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(GoodsRkorder rkorder) {
            super.bindData(rkorder);
            // Brand and goods name are joined with three spaces, so brand "A" and name "B" give "A
            // B". The price and size lines both append "/" and the unit, so 12.5 with unit "box"
            // gives "12.5/box".
            tv_name.setText(rkorder.getBrand()  + "   " +rkorder.getGoodsName());
            tv_price.setText(rkorder.getUnitPrice()+"/"+rkorder.getUnit());
            tv_num.setText(rkorder.getBarcode());
            tv_brand.setText(rkorder.getSortName());
            tv_individual.setText(rkorder.getSpecifications()+"/"+rkorder.getUnit());
            tv_box.setText(rkorder.getNumber());
            String img_url=rkorder.getImageUrl();
            // 相对路径补全为完整地址
            if (!img_url.startsWith("http://") && !img_url.startsWith("https://")){
                img_url= OtherNetCenter.host("http://campus.example"+img_url);
            }
            // fitCenter scales the image to fit inside iv_img without cropping.
            Glide.with(ctx).load(img_url).fitCenter().into(iv_img);
        }
    }
}
