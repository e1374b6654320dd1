/*
 * Abstract fragment base that inflates the layout a subclass names and binds its views with
 * ButterKnife. It then runs the subclass's init hook and subscribes to MyEvent on RxBus, passing
 * each event to onMainEvent. It also shares a progress dialog, keyboard hiding and a permission
 * flow. reqPermission either calls onPermissionGrant at once when the permissions are already
 * held, or asks through EasyPermissions, whose callbacks lead back to onPermissionGrant.
 * doImageSelect keeps the preselected images in imgList under request code 9001, so a grant opens
 * the image picker with that list.
 */
package com.telsaro.baselib.view;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.telsaro.baselib.R;
import com.telsaro.baselib.util.ImageSelectAdapter;
import com.telsaro.baselib.util.ImageUtil;
import com.telsaro.baselib.util.PermissionUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.functions.Action1;

public abstract class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
    protected Activity ctx;
    protected ProgressDialog dialog;
    /**
     * subscription is left for subclasses' own work and eventSub holds the bus subscription made
     * by onEvent. onDestroy releases both.
     */
    protected Subscription subscription,eventSub;

    /**
     * Holds the preselected images between doImageSelect and onPermissionGrant, because a
     * permission prompt may answer later.
     */
    protected ArrayList<String> imgList = new ArrayList<>();
    /**
     * The drawable's resource id written as decimal text.
     */
    protected static final String PUSH_DEFAULT = String.valueOf(R.drawable.push_img_default);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(setLayout(), container, false);
        // Views are bound and ctx is set before init runs, so init can use both.
        ButterKnife.bind(this, rootView);
        ctx = getActivity();

        init(savedInstanceState);
        // The bus subscription starts after init, so events posted before then are not delivered
        // here. It lasts until onDestroy or until the view is created again.
        unSubscribeEvent();
        onEvent();
        return rootView;
    }

    protected abstract int setLayout();

    protected abstract void init(Bundle savedInstanceState);

    /**
     * The null and isUnsubscribed checks make repeat calls, or calls before any subscription
     * exists, do nothing.
     */
    protected void unSubscribe(){
        if(subscription!=null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    protected void unSubscribeEvent(){
        if(eventSub!=null && !eventSub.isUnsubscribed())
            eventSub.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
        unSubscribeEvent();
        dialogDismiss();
    }

    /**
     * Errors from the bus stream are only logged, and each event goes to onMainEvent.
     */
    private void onEvent(){
        eventSub = RxBus.getDefault().toObservable(MyEvent.class)
                .subscribe(new Action1<MyEvent>() {
                    @Override public void call(MyEvent event) {
                        onMainEvent(event);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        Log.e("BaseFragment", throwable.toString());
                    }
                });
    }

    /**
     * Ignores events by default; subclasses override it to react.
     */
    protected void onMainEvent(MyEvent event){}

    /**
     * 加载时提示框
     */
    protected void loading(String title) {
        // Only the first call shows a dialog. While one is showing, a new title is ignored until
        // dialogDismiss clears it.
        if (null == dialog || !dialog.isShowing()) {
            dialog = new ProgressDialog(ctx);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage(title);
            dialog.show();
        }
    }

    /**
     * Clearing the field lets the next loading call build a fresh dialog.
     */
    protected void dialogDismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 关闭键盘
     */
    protected void closeKeyboard() {
        // peekDecorView gives null when the window has no decor view yet, and then there is no
        // keyboard to hide.
        View v = ctx.getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    protected void doImageSelect(List<String> image) {
        imgList.clear();
        imgList.addAll(image);
        // Camera and storage access are asked for together under code 9001, the code
        // onPermissionGrant matches to open the picker.
        reqPermission(9001, "请授予应用照相机权限及应用访问内部存在的权限(图片,缓存)", Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * On success only code 9001 does anything here. On failure any code shows a toast naming it,
     * e.g. "code=9001".
     */
    public void onPermissionGrant(int code, boolean flag) {
        if (flag) {
            if (code == 9001) {
                ImageUtil.imageSelect(ctx, new ImageSelectAdapter(), imgList, true);
            }
        } else {
            ToastUtil.show(ctx, "获取授权失败,code=" + code);
        }
    }

    /**
     * When PermissionUtil.checkPermission reports the permissions as held, no prompt is shown and
     * the grant path runs before this returns.
     */
    protected void reqPermission(int reqId, String tip, String... perms) {
        if (!PermissionUtil.checkPermission(ctx, perms))
            EasyPermissions.requestPermissions(this, tip, reqId, perms);
        else
            onPermissionGrant(reqId, true);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        onPermissionGrant(requestCode, true);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        onPermissionGrant(requestCode, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on is what makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
