/*
 * Shows a sharing popup at the bottom of an Activity and turns each button tap into an outgoing
 * Intent. The constructor stores the text, phone, from and url values, inflates the layout and
 * sends all four button clicks to onClick. showAtScreenBottom displays the popup and dims the host
 * window until it is dismissed. The from value decides which link is built. The SMS button goes
 * through sendSMS, and the two app buttons go through shareSingleImage, which sends either a text
 * link or a saved JPEG to a fixed component of the chosen app.
 */
package com.telsaro.education.view.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.education.view.R;

import java.io.File;

public class PopupWindow extends android.widget.PopupWindow implements View.OnClickListener {
    private Context mContext;
    private String phone;
    /**
     * Holds the introduce argument, which serves as the id or meetId in built links and as the
     * base file name of the shared image.
     */
    private String content;
    /**
     * Directory where shareSingleImage looks for images named content plus ".jpg". The constructor
     * creates it when it is absent.
     */
    String savePath = Environment.getExternalStorageDirectory() + File.separator + "zhfw/";
    /**
     * Recognised values are "web", "maillist" and "sign". Anything else, including null or empty,
     * falls through to the default link or image path.
     */
    private String from;
    private String url;

    public PopupWindow(Activity context, String introduce, String phone,
                       String from, String url) {
        super(context);
        mContext = context;
        this.phone = phone;
        this.content = introduce;
        this.from = from;
        this.url = url;
        final View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_share, null);
        setContentView(view);
        // Leaves a 12dp margin on each side. For example, a 1080px-wide display at densityDpi 480
        // gives 36px per margin, so the width is 1080 - 72 = 1008px.
        setWidth(context.getWindowManager().getDefaultDisplay().getWidth() - dp2px(mContext, 12) * 2);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background means only the inflated layout itself is drawn.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.ShareDialog);
        setFocusable(true);
        setOutsideTouchable(true);

        initView(view);
        // mkdir creates only the last path level, and its result is not checked. If creation
        // fails, the only symptom is shareSingleImage later finding no file.
        File f = new File(savePath);
        if (!f.exists()) {
            f.mkdir();
        }
    }

    private void initView(View view) {
        view.findViewById(R.id.btn_share_moments).setOnClickListener(this);
        view.findViewById(R.id.btn_share_qq).setOnClickListener(this);
        view.findViewById(R.id.btn_share_weixin).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every share case calls dismiss first, and the dismiss listener from popOutShadow
        // restores the host window's alpha before the external screen opens.
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_share_moments:
                dismiss();
                // The link depends on from. For example, with from "sign" and content "42", the
                // SMS body carries meetId=42, while an unknown from uses content as the id of the
                // default link.
                if (!TextUtils.isEmpty(from) && from.equals("web")){
                    sendSMS("http://share.example" + url + "&url=http://share.example", phone);
                } else if (!TextUtils.isEmpty(from) && from.equals("maillist")) {
                    sendSMS("http://share.example/vue/share/books.html?url=http://share.example", phone);
                } else if (!TextUtils.isEmpty(from) && from.equals("sign")) {
                    sendSMS("http://share.example/vue/share/signTable.html?meetId=" + content + "&url=http://share.example", phone);
                } else {
                    sendSMS("http://share.example/vue/share/share.html?id=" + content + "&url=http://share.example", phone);
                }
                break;
            case R.id.btn_share_qq:
                dismiss();
                // When the check fails, nothing is sent and only a toast is shown.
                if(ExampleUtil.isAppInstalled(mContext,"com.tencent.mobileqq")) {
                    shareSingleImage("qq", url);
                }else{
                    ToastUtil.show(mContext, "请先安装QQ应用！");
                }
                break;
            case R.id.btn_share_weixin:
                dismiss();
                if(ExampleUtil.isAppInstalled(mContext,"com.tencent.mm")) {
                  shareSingleImage("weixin", url);
                }else{
                  ToastUtil.show(mContext, "请先安装微信应用！");
                }
                break;
            default:
                break;
        }
    }

    public void showAtScreenBottom(View view) {
        this.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The host window is dimmed only after the popup is placed, so the two always appear
        // together.
        popOutShadow();
    }

    private void popOutShadow() {
        // The cast holds because the constructor only accepts an Activity.
        final Window window = ((Activity)mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);
        // A PopupWindow keeps a single dismiss listener, so this replaces any listener set
        // earlier. Each call to showAtScreenBottom registers it again.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    /**
     * Converts dp to px using densityDpi relative to 160. At densityDpi 480, for example, 12dp
     * gives 12 * 3.0 + 0.5 = 36.5, which is truncated to 36.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().densityDpi / 160F;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel.
        int px = (int) (dp * density + 0.5F);
        return px;
    }

    /**
     * The web, sign and maillist cases share a text link and ignore any image. Every other from
     * value shares the JPEG saved under savePath. The url parameter is used only in the web
     * branch.
     */
    public void shareSingleImage(String type,String url) {
        if (!TextUtils.isEmpty(from) && from.equals("web")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName comp = null;
            // Any type other than "weixin" targets the QQ component.
            if (type.equals("weixin")) {
                comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
            }else{
                comp = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
            }
            intent.setComponent(comp);
            intent.setType("text/*");
            // The url parameter is placed between the fixed prefix and the trailing url query,
            // just as in the SMS text for the web case.
            intent.putExtra(Intent.EXTRA_TEXT, "http://share.example" + url + "&url=http://share.example");
            mContext.startActivity(Intent.createChooser(intent, "Share"));
        } else if (!TextUtils.isEmpty(from) && from.equals("sign")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName comp = null;
            if (type.equals("weixin")) {
                comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
            }else{
                comp = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
            }
            intent.setComponent(comp);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_TEXT, "http://share.example/vue/share/signTable.html?meetId=" + content + "&url=http://share.example");
            mContext.startActivity(Intent.createChooser(intent, "Share"));
        } else if (!TextUtils.isEmpty(from) && from.equals("maillist")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName comp = null;
            if (type.equals("weixin")) {
                comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
            }else{
                comp = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
            }
            intent.setComponent(comp);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_TEXT, "http://share.example/vue/share/books.html?url=http://share.example");
            mContext.startActivity(Intent.createChooser(intent, "Share"));
        } else{
            // 微信+QQ
            File file = new File(savePath + content + ".jpg");
            // A missing image ends the call silently, with no toast and no fallback to a text
            // share.
            if (!file.exists()) {
                return;
            }
            // The authority string has to match a FileProvider declared for this app. Otherwise
            // getUriForFile throws instead of returning a URI.
            Uri contentUri = FileProvider.getUriForFile(
                    mContext, "com.telsaro.education.view.FileProvider", file);

            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName comp = null;
            if (type.equals("weixin")) {
                comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
            }else{
                comp = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
            }
            intent.setComponent(comp);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Only the image branch sets FLAG_ACTIVITY_NEW_TASK. The text branches start the
            // chooser without it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("image/*");
            mContext.startActivity(Intent.createChooser(intent, "Share"));
        }
    }

//分享字符串
    public void shareStr(String type) {
        // Builds the same default link as the last branch of shareSingleImage, but with a label
        // prefix and its own chooser title, and it always shares text.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        ComponentName comp = null;
        if (type.equals("weixin")) {
            comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
        }else{
            comp = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
        }
        intent.setComponent(comp);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, "示例平台邀请码:" + "http://share.example/vue/share/share.html?id=" + content + "&url=http://share.example");
        mContext.startActivity(Intent.createChooser(intent, "分享到："));
    }

    /**
     * 跳转短信界面
     */
    private void sendSMS(String content, String phone) {
        // The recipient is not part of the smsto URI. It is passed separately through the
        // "address" extra.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
        intent.putExtra("address", phone);
        // The content parameter shadows the field and here holds the full link built in onClick.
        intent.putExtra("sms_body", "示例平台邀请码:" + content);
        // Intent.setType clears the data URI set above, so the final intent resolves by this MIME
        // type together with the extras.
        intent.setType("vnd.android-dir/mms-sms");
        mContext.startActivity(intent);
    }
}
