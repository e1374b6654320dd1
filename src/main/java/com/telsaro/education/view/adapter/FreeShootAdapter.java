/*
 * Lists Accompanying items as cells that show either an image loaded from a local file or a text,
 * depending on whether the item's text is empty. Each holder subscribes to click and long-click
 * streams once, when it is created. A click either posts event 10044 on RxBus or opens
 * ImageDisplayActivity on that single image. A long click posts event 20011 with the cell
 * position.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.ImageDisplayActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.Accompanying;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class FreeShootAdapter extends BaseListAdapter<Accompanying> {

    private ArrayList<String> list;

    public FreeShootAdapter(List<Accompanying> list, Context ctx) {
        super(list, ctx);
    }

    @Override
    protected int setItemView(int type) {
        return R.layout.item_free_shoot;
    }

    @Override
    protected BaseListHolder<Accompanying> setHolder(View view, int type) {
        return new ViewHolder(view);
    }

    public void setdatalist(ArrayList<String> alist) {
        list = alist;
    }

    @Override
    public Accompanying getItem(int i) {
        return (Accompanying) super.getItem(i);
    }

    class ViewHolder extends BaseListHolder<Accompanying> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;

        /**
         * Listeners are attached once per holder, not per bind, so they read postion at click time
         * to find the item currently shown.
         */
        ViewHolder(View view) {
            super(view);
            RxView.clicks(view).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The URL is wrapped in a one-element list because the viewer takes a list of
                    // urls and is opened at index 0.
                    String url = getItem(postion).getImg();
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(url);
                    if (url != null) {
                        // A value made only of digits is posted as event 10044 with from instead
                        // of being opened. For example, "12" posts the event, while a file path
                        // opens the viewer. A null value does nothing.
                        if (url.matches("\\d*")) {
                            RxBus.getDefault().post(new MyEvent(10044, from));
                        } else {
                            Intent intent = new Intent(ctx, ImageDisplayActivity.class);
                            intent.putStringArrayListExtra("urls", urls);
                            intent.putExtra("index", 0);
                            intent.putExtra("push", true);
                            ctx.startActivity(intent);
                        }
                    }
                }
            });
            RxView.longClicks(view).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20011, postion));
                }
            });
        }

        @Override
        protected void bindData(Accompanying data) {
            super.bindData(data);
            // An empty text marks an image cell. Each branch shows one view and hides the other,
            // so a recycled cell never keeps the wrong one visible. getImg is used as a local file
            // path, and a null path throws in new File.
            if (TextUtils.isEmpty(data.getText())) {
                img.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);
                img.setImageURI(Uri.fromFile(new File(data.getImg())));
            } else {
                text.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                text.setText(data.getText());
            }
        }
    }
}
