/*
 * Shows one QR code per visitor record, and on each bind also writes a sharing picture of that
 * record to external storage and announces it to the media scanner. bindData sizes the code from
 * the screen width and draws it with the app logo through QrCodeUtil. It then builds the sharing
 * bitmap with the visitor's name, time and address and saves it under savePath, named by the
 * record id. Finally it puts the plain QR code into iv_img.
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
import android.widget.ImageView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.VisitorShareInformation;
import com.telsaro.education.view.util.QrCodeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class CheckCodeAdapter extends BaseListAdapter<VisitorShareInformation.DataBean> {
    /**
     * Built once per adapter from the external storage root. It ends in a separator, so file names
     * can be appended to it directly.
     */
    String savePath = Environment
            .getExternalStorageDirectory()
            + File.separator
            + "zhfw/";

    public CheckCodeAdapter(List<VisitorShareInformation.DataBean> list, Context ctx) {
        super(list, ctx);
    }

    public VisitorShareInformation.DataBean getItem(int postion) {
        return (VisitorShareInformation.DataBean) super.getItem(postion);
    }

    protected BaseListHolder<VisitorShareInformation.DataBean> setHolder(View v, int postion) {
        return new ViewHolder(v);
    }

    protected int setItemView(int postion) {
        return R.layout.check_code_item_list_image;
    }

    class ViewHolder extends BaseListHolder<VisitorShareInformation.DataBean> {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(VisitorShareInformation.DataBean bean) {
            super.bindData(bean);
            WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            // The code is a square one third of the screen width. A 1080-pixel-wide display gives
            // a 360 by 360 bitmap, and integer division drops any remainder.
            int widthPixels = dm.widthPixels;
            String str = bean.getQcode(); //二维码内容
            Bitmap logo = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.login_app); //logo图片
            Bitmap qrCode = QrCodeUtil.createQRCode(str, widthPixels / 3, widthPixels / 3, logo); //第四个参数是logo图片
            // If creation returns null, nothing is saved and the ImageView is left as it was.
            if (qrCode != null) {
          try {
              Bitmap newBitmap = QrCodeUtil.getShareingBitmap(qrCode, 18,
                      bean.getVisitorName(),
                      bean.getVisitorTime(),
                      bean.getVisitorAddress(), "");
              File file = new File(savePath);
              if (!file.exists()) {
                  file.mkdir();
              }

              // A record with id 7 is written as savePath + "7.jpg". Binding the same id again
              // overwrites that file.
              String fileName = savePath + bean.getId() + ".jpg";
              File f = new File(fileName);
              FileOutputStream fos = new FileOutputStream(f);
              newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
              fos.flush();
              fos.close();

              // The scan broadcast lets gallery apps pick up the new file.
              Uri uri = Uri.fromFile(f);
              ctx.sendBroadcast(new Intent(
                      Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
          }catch (Exception e){
              e.printStackTrace();
          }
                iv_img.setImageBitmap(qrCode);
            }
        }
    }
}
