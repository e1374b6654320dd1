/*
 * Abstract activity base that subclasses complete by supplying a layout id and an init step.
 * onCreate sets the content view, adjusts status bar icons on two device brands, binds ButterKnife
 * views and ARouter extras, runs init, and then subscribes to every MyEvent on RxBus. It also
 * offers a title bar helper, a single tracked progress dialog, confirm and permission dialogs, and
 * a permission flow on EasyPermissions. In that flow, request code 9001 opens image selection with
 * imgList. Both Rx subscriptions and the dialog are released in onDestroy.
 */
package com.telsaro.baselib.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telsaro.baselib.R;
import com.telsaro.baselib.util.ImageSelectAdapter;
import com.telsaro.baselib.util.ImageUtil;
import com.telsaro.baselib.util.PermissionUtil;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 封装基类Activity,实现一个项目中Activity的统一化,
 * 所有子类必须实现init,setLayout方法,对Activity中常用的setTitle方法进行封装
 */
@SuppressWarnings("unused")
public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Resource id of the default push image, kept as a decimal string.
     */
    protected static final String PUSH_DEFAULT = String.valueOf(R.drawable.push_img_default);
    /**
     * Shared by both loading variants and cleared by dialogDismiss, so only the latest dialog is
     * tracked.
     */
    protected ProgressDialog dialog;

    /**
     * Passed straight to setContentView at the start of onCreate. If setTitle(String,int,int) is
     * used, the layout must contain title_bg.
     */
    protected abstract int setLayout();

    /**
     * Runs after views and ARouter extras are bound, and before the bus subscription starts.
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * Self-reference used as the Context for dialogs, toasts and permission checks; assigned in
     * onCreate before init.
     */
    protected BaseActivity act;

    /**
     * Stays null until setTitle(String,int,int) runs. setTitle(String,int) reads it, so the
     * three-argument form must be called first.
     */
    protected LinearLayout toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        act = this;
        // Build.BRAND is compared case-insensitively with two vendor names; every other brand gets
        // no status bar change.
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            setMiuiStatusBarDarkMode(act, true);
        } else if (Build.BRAND.equalsIgnoreCase("meizu")) {
            setMeizuStatusBarDarkIcon(act, true);
        }
        // Binding comes after setContentView so that annotated views exist, and before init, which
        // may use them.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        init(savedInstanceState);
        onEvent();
    }

    /**
     * The title uses the text_level1 color. For example, setTitle("x", 0, 0) shows the default
     * back icon and hides the right icon, while a leftResId of -1 hides the back icon.
     */
    protected void setTitle(String title, int leftResId, int rightResId) {
        toolbar = (LinearLayout) act.findViewById(R.id.title_bg);
        setTitle(title, com.telsaro.baselib.R.color.text_level1);
        setLeft(leftResId);
        setRight(rightResId);
    }

    private void setLeft(int resId) {
        ImageView left_back = (ImageView) toolbar.findViewById(R.id.left_back);
        left_back.setVisibility(View.VISIBLE);
        if (resId == 0) {
            left_back.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_btn_back));
        } else if (resId == -1) {
            // Only the icon is set to GONE; the left click area keeps its click listener and still
            // calls leftClick.
            left_back.setVisibility(View.GONE);
        } else {
            left_back.setImageDrawable(ContextCompat.getDrawable(this, resId));
        }
        LinearLayout llLeft = (LinearLayout) toolbar.findViewById(R.id.left_click_area);
        RxView.clicks(llLeft)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        leftClick();
                    }
                });
    }

    private void setRight(int resId) {
        ImageView imageView = (ImageView) toolbar.findViewById(R.id.right_img);
        imageView.setVisibility(View.VISIBLE);
        if (resId == 0) {
            // For 0 the right icon is first made visible and then hidden again; any other id shows
            // that drawable.
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(this, resId));
        }
        LinearLayout llRight = (LinearLayout) toolbar.findViewById(R.id.right_chick_area);
        RxView.clicks(llRight)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        rightClick();
                    }
                });
    }

    /**
     * colorId is a color resource id, resolved through ContextCompat. A null title hides the text
     * view instead of clearing it.
     */
    protected void setTitle(String title, int colorId) {
        TextView mTitleTextView = (TextView) toolbar.findViewById(R.id.title_text);
        if (title != null) {
            mTitleTextView.setText(title);
            mTitleTextView.setTextColor(ContextCompat.getColor(this, colorId));
        } else {
            mTitleTextView.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("WeakerAccess")
    protected void leftClick() {
        closeKeyboard();
        finish();
    }

    /**
     * Empty hook for the right title bar area, called on each click there.
     */
    protected void rightClick() {

    }

    /**
     * For a subclass's request subscription; only one is held, and unSubscribe or onDestroy
     * releases it.
     */
    protected Subscription subscription;

    /**
     * 解除订阅
     */
    protected void unSubscribe() {
        // The null and isUnsubscribed checks make this harmless to call repeatedly or before
        // anything was subscribed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @SuppressWarnings("WeakerAccess")
    protected Subscription eventSub;

    protected void unSubscribeEvent() {
        if (eventSub != null && !eventSub.isUnsubscribed()) {
            eventSub.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both subscriptions and the progress dialog are released here; fixFocusedViewLeak
        // receives the Application rather than this activity.
        unSubscribe();
        unSubscribeEvent();
        dialogDismiss();
        PublicUtil.fixFocusedViewLeak(getApplication());
    }

    private void onEvent() {
        // Every MyEvent posted on the bus reaches onMainEvent. An error is only logged, and under
        // Rx rules it also ends this subscription.
        eventSub = RxBus.getDefault().toObservable(MyEvent.class)
                .subscribe(new Action1<MyEvent>() {
                    @Override
                    public void call(MyEvent myEvent) {
                        onMainEvent(myEvent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("BaseActivity", throwable.toString());
                    }
                });
    }

    @SuppressWarnings("WeakerAccess")
    protected void onMainEvent(MyEvent myEvent) {
        // Bus id 0 dismisses the progress dialog in each activity still subscribed. Overrides need
        // to call super to keep this.
        if (myEvent.getBus_id() == 0) {
            dialogDismiss();
        }
    }

    protected void loading(String title) {
        // Only one dialog at a time. While one is showing, further calls are ignored, and its message
        // is not updated.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new ProgressDialog(act);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage(title);
            dialog.show();
        }
    }

    /**
     * Same as loading(String), except the caller decides whether back cancels the dialog; touching
     * outside never does.
     */
    protected void loading(String title, boolean cancel) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new ProgressDialog(act);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(cancel);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage(title);
            dialog.show();
        }
    }

    protected void dialogDismiss() {
        // Nulling the field lets the next loading call create a fresh dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leftClick alone decides what back does.
        leftClick();
    }

    public void onPermissionGrant(int requestCode, boolean isGrant) {
        if (isGrant) {
            // Only code 9001 has a grant action, which opens image selection with imgList. Other
            // granted codes do nothing, and any denial shows a toast with the request code.
            switch (requestCode) {
                case 9001:
                    ImageUtil.imageSelect(this, new ImageSelectAdapter(), imgList, true);
                    break;
            }
        } else {
            ToastUtil.show(act, "获取授权失败,code=" + requestCode);
        }
    }

    protected void reqPermission(int requestCode, String rationale, String... permissions) {
        // When PermissionUtil reports the permissions as held, the grant path runs at once with no
        // system prompt. Otherwise EasyPermissions shows the rationale, and the answer comes back
        // through onPermissionsGranted or onPermissionsDenied.
        if (!PermissionUtil.checkPermission(act, permissions)) {
            EasyPermissions.requestPermissions(this, rationale, requestCode, permissions);
        } else {
            onPermissionGrant(requestCode, true);
        }
    }

    /**
     * Selected image paths, filled by doImageSelect and handed to ImageUtil.imageSelect once code
     * 9001 is granted.
     */
    protected ArrayList<String> imgList = new ArrayList<>();

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        onPermissionGrant(requestCode, true);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        onPermissionGrant(requestCode, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions needs the raw result so it can route it to the two callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    protected void doImageSelect(List<String> imgList) {
        // The caller's list is copied, so later changes to it do not reach imgList.
        this.imgList.clear();
        this.imgList.addAll(imgList);
        reqPermission(9001, "请授予应用照相机权限及应用访问内部存在的权限(图片,缓存)",
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 提供miui(小米)系统修改状态栏颜色方法
     *
     * @param activity 当前实例Activity
     * @param darkmode 是否开启状态栏深色模式
     */
    public static void setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // Reads a flag constant from a vendor LayoutParams class and a setExtraFlags(int,int)
            // method on the window's class by reflection. darkmode true sets the flag bit; false
            // passes 0 with the same mask to clear it. If any lookup fails, the exception is only
            // printed.
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提供flyme(魅族)系统修改状态栏图标颜色方法
     *
     * @param activity 当前实例Activity
     * @param darkIcon 是否黑色图标
     */
    public static void setMeizuStatusBarDarkIcon(Activity activity, boolean darkIcon) {
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The static flag is read with a null receiver and the instance field from lp. OR
                // sets only that bit and AND NOT clears only it, leaving the other bits of
                // meizuFlags unchanged; setAttributes then applies the edited params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkIcon) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 统一的确认框-确认/取消
     *
     * @param message  提示信息
     * @param viewById 被点击的按钮
     */
    protected void showDialog(String message, final View viewById) {
        // Confirm calls dialogPositive with the view passed in, so one override can tell which
        // button opened the dialog. Cancel only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogPositive(viewById);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Empty hook for the confirm button of showDialog.
     */
    protected void dialogPositive(View view) {
    }

    protected void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet, and then nothing is hidden.
        View view = getWindow().peekDecorView();
        if (null != view) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。");

        // 拒绝, 退出应用
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });

        // The dialog cannot be cancelled, so the user must choose. Exit finishes only this
        // activity; settings leaves it open.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own details page in system settings.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();    //防止系统字体影响
        // A default Configuration has a font scale of 1, so text sizes ignore the user's font size
        // setting. This update runs on every getResources call.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
