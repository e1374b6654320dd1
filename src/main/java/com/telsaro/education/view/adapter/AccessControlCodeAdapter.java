/*
 * Shows one list row per access-control QR record, with a visitor name, a void button, a share
 * button and a QR image. Each holder posts a bus event with the row position: code 20015 for void
 * clicks and 20016 for share clicks, for whatever subscribes to the bus. On every bind it builds a
 * QR bitmap from the record's code and composes a shareable image from it. It writes that image as
 * a JPEG under savePath, named by record id, and asks the media scanner to index the file.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.MeetingAttendQrcode;
import com.telsaro.education.view.util.QrCodeUtil;
import com.telsaro.education.view.util.TimeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import rx.functions.Action1;

public class AccessControlCodeAdapter extends BaseListAdapter<MeetingAttendQrcode.DataBean.RowsBean> {
    /**
     * Directory on external storage for the shareable images; it ends in a separator, so file
     * names are appended directly.
     */
    String savePath =  Environment.getExternalStorageDirectory()+File.separator+"zhfw/";

    public AccessControlCodeAdapter(List<MeetingAttendQrcode.DataBean.RowsBean> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public MeetingAttendQrcode.DataBean.RowsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<MeetingAttendQrcode.DataBean.RowsBean> setHolder(View view, int type) {
        return new ViewHolder(view);
    }

    @Override
    protected int setItemView(int type) {
        return R.layout.share_item_list_image;
    }

    class ViewHolder extends BaseListHolder<MeetingAttendQrcode.DataBean.RowsBean> {
        @BindView(R.id.visitor_name)
        TextView tv_name;
        @BindView(R.id.to_void)
        Button to_void;
        @BindView(R.id.share_with_visitors)
        Button share_with_visitors;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        ViewHolder(View view) {
            super(view);
            // postion is read inside the callback when the click fires, not captured here, so the
            // event carries the position the holder holds at that moment.
            RxView.clicks(to_void)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            RxBus.getDefault().post(new MyEvent(20015, postion));
                        }
                    });
            RxView.clicks(share_with_visitors)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            RxBus.getDefault().post(new MyEvent(20016, postion));

                        }
                    });
        }

        @Override
        protected void bindData(MeetingAttendQrcode.DataBean.RowsBean bean) {
            super.bindData(bean);
            // equals is called on getState(), so a null state throws here; state "3" disables
            // voiding and hides sharing, and any other value enables both.
            if (bean.getState().equals("3")) {
                to_void.setText("已作废");
                to_void.setEnabled(false);
                to_void.setBackgroundResource(R.drawable.button_delte_yes);
                share_with_visitors.setVisibility(View.GONE);
            } else {
                to_void.setText("作废");
                to_void.setEnabled(true);
                to_void.setBackgroundResource(R.drawable.button_share);
                share_with_visitors.setVisibility(View.VISIBLE);
            }
            // Only the label depends on this flag; both branches set the same background.
            if (bean.isIsdelte()) {
                share_with_visitors.setText("已分享");
                share_with_visitors.setBackgroundResource(R.drawable.button_delte);
            } else {
                share_with_visitors.setText("分享给访客");
                share_with_visitors.setBackgroundResource(R.drawable.button_delte);
            }
            tv_name.setText(bean.getUserName());
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // QR side length is width / 3 with integer division, e.g. 1080 px gives 360 and 1081
            // px also gives 360.
            int width = outMetrics.widthPixels;
            String data = bean.getQrcode();
            Bitmap qrImg = QrCodeUtil.createQRCode(data, (int) (width / 3), (int) (width / 3), BitmapFactory.decodeResource(ctx.getResources(), R.drawable.login_app));
            // If no QR bitmap is produced, nothing is saved and iv_img is cleared.
            if (qrImg != null) {
                try {
                    Bitmap bitmap = QrCodeUtil.getShareingBitmap(qrImg, 18, bean.getUserName(), TimeUtils.formatTime(bean.getStartTime(), true), bean.getRoomName(), "");

                    File file = new File(savePath);
                    // mkdir creates only the last directory; if it fails, the FileOutputStream
                    // below throws and the catch block absorbs it.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // The file is named by record id, so each rebind of the same record overwrites
                    // its earlier image.
                    String filename = savePath + bean.getId() + ".jpg";
                    File file1 = new File(filename);
                    FileOutputStream out = new FileOutputStream(file1);
                    // The finally block closes the stream even when compress or flush throws.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }
                    Uri uri = Uri.fromFile(file1);
                    // Tells the media scanner about the new file so gallery apps can see it.
                    ctx.sendBroadcast(new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iv_img.setImageBitmap(qrImg);
            } else {
                iv_img.setImageBitmap(null);
            }
        }
    }
}
