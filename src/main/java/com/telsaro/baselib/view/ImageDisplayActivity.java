/*
 * Full-screen viewer for images whose URLs and starting index come from the launching Intent. It
 * builds one pinch-zoom view per usable URL and pages through them with a ViewPager and circle
 * indicator. When the push flag is off, relative URLs get the cloud image host prefixed, and Glide
 * loads them with an slsToken header taken from stored user data. When it is on, the URLs load as
 * they are. One loading dialog covers all the images, tapping any image closes the screen, and
 * onDestroy recycles each view.
 */
package com.telsaro.baselib.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telsaro.baselib.R;
import com.telsaro.baselib.adapter.DefaultPageAdapter;
import com.telsaro.baselib.util.CloudUtils;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.view.widget.PinchImageView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import rx.functions.Action1;

public class ImageDisplayActivity extends BaseActivity {
    ViewPager pager;
    CircleIndicator indicator;
    /**
     * Holds only the views actually built. Skipped URLs leave no gap, so pager positions follow
     * this list, not the urls list.
     */
    private List<ImageView> views = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_imagedisplay;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Hides the status bar while images are shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        pager = findViewById(R.id.image_pager);
        indicator = findViewById(R.id.indicator);

        ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        // The index selects among built views, not among urls. With urls ["", "a.jpg"], a.jpg is
        // the only view and sits at position 0.
        int index = getIntent().getIntExtra("index", 0);
        if(urls != null && urls.size()>0){
            // A single params object is shared by every view.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A single dialog serves every image. loading ignores calls while it shows, and the
            // first Glide callback to fire dismisses it, even while other images are still
            // loading.
            loading("努力加载中...");
            for (String url : urls) {
                PinchImageView view = new PinchImageView(this);
                view.setLayoutParams(params);
                // Skips empty strings and strings made only of digits, such as "123". These get no
                // view and no click handler.
                if(!TextUtils.isEmpty(url) && !url.matches("\\d*")){
                    // The push flag is read again for each URL but is the same for the whole list.
                    boolean isPush = getIntent().getBooleanExtra("push", false);
                    // A relative path such as "img/a.jpg" becomes the image host followed by
                    // "img/a.jpg". Push URLs are never prefixed.
                    if(!isPush && !url.startsWith("http://") && !url.startsWith("https://"))
                        url = CloudUtils.getInstance().getImageHost() + url;
                    if(!isPush) {
                        // The stored TOKEN value goes with each request in an slsToken header.
                        String token=PublicUtil.getUserData(act, "TOKEN");
                        LazyHeaders headers = new LazyHeaders.Builder()
                                .addHeader("slsToken", token)
                                .build();
                        Glide.with(this)
                                .load(new GlideUrl(url,headers))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .thumbnail(0.1f)
                                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        dialogDismiss();
                                        ToastUtil.show(act, "加载失败,请重试!");
                                        // Returning false leaves Glide's normal failure handling
                                        // for the target in place.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable glideDrawable, GlideUrl s, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        dialogDismiss();
                                        return false;
                                    }
                                })
                                .into(view);
                    }else {
                        // Push URLs are loaded as plain strings with no extra header.
                        Glide.with(this)
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .thumbnail(0.1f)
                                .listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        dialogDismiss();
                                        ToastUtil.show(act, "加载失败,请重试!");
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        dialogDismiss();
                                        return false;
                                    }
                                })
                                .into(view);
                    }
                    // Any tap on an image closes the viewer.
                    RxView.clicks(view).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            finish();
                        }
                    });

                    views.add(view);
                }
            }
            // When every URL was skipped, no Glide callback will ever close the dialog, so it is
            // dismissed here.
            if (views.isEmpty()) {
                dialogDismiss();
            }
            DefaultPageAdapter pageAdapter = new DefaultPageAdapter(views);
            pager.setAdapter(pageAdapter);
            indicator.setViewPager(pager);
            pager.setCurrentItem(index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees each view's image before the list is emptied.
        for (ImageView view : views) {
            PublicUtil.recycleImageView(view);
        }
        views.clear();
    }
}
