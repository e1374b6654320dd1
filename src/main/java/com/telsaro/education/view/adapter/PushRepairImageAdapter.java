package com.telsaro.education.view.adapter;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.telsaro.baselib.R;
import com.telsaro.baselib.util.CloudUtils;
import com.telsaro.baselib.util.ImageUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.ImageDisplayActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Image grid. Entries made only of digits, such as def_img, are the add placeholder. All other
 * entries are image URLs or paths.
 */
public class PushRepairImageAdapter extends BaseListAdapter<String> {

    /**
     * Upper bound on the entry count. Below it, a delete puts the placeholder back.
     */
    private int imgSize = 6;

    private boolean isPush = false;
    private boolean isDetail = true;

    /**
     * A resource id as a decimal string, so it matches "\\d*" and is treated as the placeholder.
     */
    private String def_img = String.valueOf(R.drawable.push_img_default);

    public PushRepairImageAdapter(List<String> datas, Context context) {
        super(datas, context);
    }

    public PushRepairImageAdapter(List<String> datas, Context context, String from) {
        super(datas, context, from);
    }

    /**
     * Call this before holders are created, because click handlers are attached in the holder
     * constructor. Holders built earlier keep the old flags.
     */
    public void setStatus(boolean isPush, boolean isDetail) {
        this.isPush = isPush;
        this.isDetail = isDetail;
    }

    public void setImgSize(int size) {
        // Zero becomes 1. Other values are kept as given.
        this.imgSize = size == 0 ? 1 : size;
    }

    public int getImgSize() {
        return imgSize;
    }

    @Override
    public String getItem(int position) {
        return (String) super.getItem(position);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_push_image;
    }

    @Override
    protected BaseListHolder<String> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseListHolder<String> {
        ImageView imageView;
        ImageView del;

        ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.push_item_img);
            del = view.findViewById(R.id.push_item_del);

            // RxView.clicks sets the view's click listener, so when isPush is also set, the
            // handler below replaces this one.
            if (isDetail) {
                RxView.clicks(view).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(ctx, ImageDisplayActivity.class);
                        // The data list must be an ArrayList or this cast throws.
                        intent.putStringArrayListExtra("urls", (ArrayList<String>) getDataList());
                        intent.putExtra("index", postion);
                        intent.putExtra("push", false);
                        ctx.startActivity(intent);
                    }
                });
            }
            if (isPush) {
                RxView.clicks(del).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        removeItem(postion);
                        // E.g. imgSize 6 with 6 images: deleting one leaves 5, so the placeholder
                        // is added once. The contains check prevents a second one.
                        if (getDataList().size() < imgSize) {
                            if (!getDataList().contains(def_img)) {
                                getDataList().add(def_img);
                            }
                        }
                        notifyDataSetChanged();
                    }
                });

                RxView.clicks(view).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (getItem(postion).matches("\\d*")) {
                            // A placeholder tap posts event 10044 tagged with from, so receivers
                            // can tell which adapter sent it.
                            RxBus.getDefault().post(new MyEvent(10044, from));
                        } else {
                            Intent intent = new Intent(ctx, ImageDisplayActivity.class);
                            intent.putStringArrayListExtra("urls", (ArrayList<String>) getDataList());
                            intent.putExtra("index", postion);
                            intent.putExtra("push", true);
                            ctx.startActivity(intent);
                        }
                    }
                });
            }
        }

        @Override
        protected void bindData(String str) {
            super.bindData(str);
            if (isPush) {
                // The placeholder gets no delete button.
                if (!str.matches("\\d*")) {
                    del.setVisibility(View.VISIBLE);
                } else {
                    del.setVisibility(View.GONE);
                }
            } else {
                // Outside push mode, relative paths get the image host prefix. Full http or https
                // URLs are used as they are.
                if (!str.startsWith("http://") && !str.startsWith("https://")) {
                    str = CloudUtils.getInstance().getImageHost() + str;
                }
            }
            ImageUtil.glideLoadImg(ctx, str, imageView);
        }
    }

}
