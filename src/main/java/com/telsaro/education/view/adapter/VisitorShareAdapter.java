/*
 * Lists visitor share records as share_item_list_image rows. On each bind it renders a QR code for
 * the record, writes a share picture to external storage and asks the media scanner to index it.
 * Every row holds two parallel layouts; a from value of "one" selects the one_ set, and any other
 * value, null included, selects the other. The buttons act only by posting event codes 20015 or
 * 20016 with the holder's postion to the default RxBus.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.VisitorShareInformation;
import com.telsaro.education.view.util.QrCodeUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import rx.functions.Action1;

public class VisitorShareAdapter extends BaseListAdapter<VisitorShareInformation.DataBean> {

    /**
     * from is read on every bind, so rows already on screen keep their old layout until they are
     * bound again after setFrom.
     */
    private String from;
    /**
     * The external storage root plus a zhfw folder, ending in a separator so that a file name can
     * be appended directly.
     */
    String savePath = Environment.getExternalStorageDirectory() + File.separator + "zhfw" + "/";

    public VisitorShareAdapter(List<VisitorShareInformation.DataBean> dataList, Context ctx) {
        super(dataList, ctx);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public VisitorShareInformation.DataBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected int setItemView(int viewType) {
        return R.layout.share_item_list_image;
    }

    @Override
    protected BaseListHolder<VisitorShareInformation.DataBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseListHolder<VisitorShareInformation.DataBean> {
        @BindView(R.id.visitor_name)
        TextView tv_name;
        @BindView(R.id.to_void)
        Button to_void;
        @BindView(R.id.share_with_visitors)
        Button share_with_visitors;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.ll_line_two)
        LinearLayout ll_line_two;
        @BindView(R.id.ll_line_one)
        LinearLayout ll_line_one;
        @BindView(R.id.one_visitor_name)
        TextView one_tv_name;
        @BindView(R.id.one_to_void)
        Button one_to_void;
        @BindView(R.id.one_share_with_visitors)
        Button one_share_with_visitors;
        @BindView(R.id.one_iv_img)
        ImageView one_iv_img;

        ViewHolder(View inflate) {
            super(inflate);
            // The void buttons in both layouts post 20015 and both share buttons post 20016, so a
            // subscriber sees the same events whichever layout is visible.
            RxView.clicks(to_void).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20015,postion));
                }
            });
            RxView.clicks(share_with_visitors).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20016,postion));
                }
            });
            RxView.clicks(one_to_void).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20015,postion));
                }
            });
            RxView.clicks(one_share_with_visitors).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20016,postion));
                }
            });
        }

        @Override
        protected void bindData(VisitorShareInformation.DataBean data) {
            super.bindData(data);
            // TextUtils.isEmpty handles null first, so equals is reached only for a non-empty
            // from; for example, null or "two" picks ll_line_two, and "one" picks ll_line_one.
            if (TextUtils.isEmpty(from) ||!from.equals("one")) {
                ll_line_two.setVisibility(View.VISIBLE);
                ll_line_one.setVisibility(View.GONE);
                // A state of "3" disables the void button, changes its background and hides the
                // share button. Any other state restores all three, which undoes an earlier bind
                // of the same holder.
                if (data.getState().equals("3")){
                    to_void.setText("已作废");
                    to_void.setEnabled(false);
                    to_void.setBackgroundResource(R.drawable.button_delte_yes);
                    share_with_visitors.setVisibility(View.GONE);
                }else {
                    to_void.setText("作废");
                    to_void.setEnabled(true);
                    to_void.setBackgroundResource(R.drawable.button_share);
                    share_with_visitors.setVisibility(View.VISIBLE);
                }
                // The isIsdelte flag changes only the share button's text, because both branches
                // set the same background.
                if (data.isIsdelte()){
                    share_with_visitors.setText("已分享");
                    share_with_visitors.setBackgroundResource(R.drawable.button_delte);
                }else {
                    share_with_visitors.setText("分享给访客");
                    share_with_visitors.setBackgroundResource(R.drawable.button_delte);
                }
                tv_name.setText(data.getVisitorName());
            } else {
                // This mirrors the branch above for the one_ views, with the same state and flag
                // rules.
                ll_line_two.setVisibility(View.GONE);
                ll_line_one.setVisibility(View.VISIBLE);
                if (data.getState().equals("3")){
                    one_to_void.setText("已作废");
                    one_to_void.setEnabled(false);
                    one_to_void.setBackgroundResource(R.drawable.button_delte_yes);
                    one_share_with_visitors.setVisibility(View.GONE);
                }else {
                    one_to_void.setText("作废");
                    one_to_void.setEnabled(true);
                    one_to_void.setBackgroundResource(R.drawable.button_share);
                    one_share_with_visitors.setVisibility(View.VISIBLE);
                }
                if (data.isIsdelte()){
                    one_share_with_visitors.setText("已分享");
                    one_share_with_visitors.setBackgroundResource(R.drawable.button_delte);
                }else {
                    one_share_with_visitors.setText("分享给访客");
                    one_share_with_visitors.setBackgroundResource(R.drawable.button_delte);
                }
                one_tv_name.setText(data.getVisitorName());
            }


            final WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);

            final DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;

            String qCode = data.getQcode();
            Bitmap logo = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.login_app);
            // The QR code's side is a third of the screen width in pixels; for example, a 1080 px
            // wide screen gives a 360 by 360 bitmap, decorated with the decoded app logo.
            final Bitmap bitmap= QrCodeUtil.createQRCode(qCode, screenWidth / 3, screenWidth / 3,logo);
            Bitmap shareingBitmap = null;
            // when no QR bitmap comes back, nothing is saved and the image views are cleared.
            if (bitmap!=null){

              // save the share picture and let the media scanner pick it up
              try {
                  // The share picture is built from the QR bitmap, the value 18, and the visitor's
                  // name, time, address and plate.
                  shareingBitmap = QrCodeUtil.getShareingBitmap(bitmap,18,data.getVisitorName(),data.getVisitorTime(),data.getVisitorAddress(),data.getPlate());
                  File destDir = new File(savePath);
                  if (!destDir.exists()) {
                      // mkdir creates only the last folder, so this step depends on the external
                      // storage root already existing.
                      destDir.mkdir();
                  }
                  // The file name is the record id plus .jpg, so binding the same record again
                  // overwrites its picture; for example, id 42 gives savePath followed by 42.jpg.
                  String fileName = savePath + data.getId() + ".jpg";
                  File file = new File(fileName);
                  FileOutputStream out = new FileOutputStream(file);
                  // The inner finally closes the stream even when compress or flush throws, and
                  // the exception still reaches the outer catch.
                  try {
                      shareingBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                      out.flush();
                  } finally {
                      out.close();
                  }
                  Uri uri = Uri.fromFile(file);
                  // The scan request is sent only after the stream has closed, so the scanner
                  // finds a complete file.
                  ctx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
              } catch (Exception e) {
                  // Any failure while building, writing or announcing the picture is only printed,
                  // and the QR bitmap is still shown below.
                  e.printStackTrace();
              }
              // The image goes into whichever layout the same from test chose above.
              if (TextUtils.isEmpty(from) ||!from.equals("one")){
                  iv_img.setImageBitmap(bitmap);
              }else {
                  one_iv_img.setImageBitmap(bitmap);
              }
            }else {
                iv_img.setImageBitmap(null);
                one_iv_img.setImageBitmap(null);
            }


        }
    }
}
