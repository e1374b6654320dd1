/*
 * Shows a titled in-app browser page for the url passed in the intent. init() asks for missing
 * runtime permissions, shows a loading dialog and runs an SDK authentication. Only if that
 * succeeds does it build a TabFragment set up for the url and for previewing pdf, doc and xls
 * files, and place it in the container. The back key, refresh and close are routed to that
 * fragment or finish the activity, and most of the fragment's listener callbacks do nothing. When
 * a page asks for a client certificate, a PKCS12 file from assets is loaded once, and its key and
 * first certificate are supplied.
 */
package com.telsaro.education.view.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.ExampleUtil;
import com.dravevo.core.common.Callback;
import com.dravevo.core.manager.XCloudSDKManager;
import com.dravevo.core.model.AutoLoginModel;
import com.dravevo.core.model.FilePreviewConfig;
import com.dravevo.core.ui.TabFragment;

import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.xwalk.core.ClientCertRequest;
import org.xwalk.core.XWalkHttpAuthHandler;
import org.xwalk.core.XWalkView;

public class BrowserActivity extends BaseActivity implements TabFragment.OnFragmentInteractionListener {
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    private TabFragment mTabFragment;
    private String url;

    @Override
    protected int setLayout() {
        return R.layout.activity_browser;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        String title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        tvTitle.setText(title);
        initPermission();
        loading("加载中，请稍候...");
        // After the activity is recreated the system may restore the old TabFragment, so it is
        // removed and the removal run at once; the fragment added after authentication is then the
        // only one under that tag.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            Fragment tabFragment = fm.findFragmentByTag(TabFragment.class.getName());
            if (tabFragment != null) {
                fm.beginTransaction().remove(tabFragment).commit();
                fm.executePendingTransactions();
            }
        }
        // Marks that a new authentication is needed before authRequest starts it. The fragment is
        // built only in the success callback, so a failed authentication leaves the page empty and
        // shows the error as a toast.
        XCloudSDKManager.getInstance().shouldReAuthRequest();
        XCloudSDKManager.getInstance().authRequest(act, new Callback() {
            @Override
            public void success() {
                dialogDismiss();
                TabFragment.Builder builder = new TabFragment.Builder();
                builder.setUrl(url);
                builder.setDefault2WebView(true);
                // A text zoom of 100 keeps page text at its normal size.
                builder.setTextZoom(100);
                //初始化文档预览配置
                ArrayList<String> docTypes = new ArrayList<>();
                docTypes.add("pdf");
                docTypes.add("doc");
                docTypes.add("xls");
                FilePreviewConfig filePreviewConfig =
                        new FilePreviewConfig.Builder()
                                .setDocConvertServer(OtherNetCenter.host("http://203.0.113.10:3000/"))
                                .setDocTypes(docTypes)
                                .build();
                builder.setFilePreview(filePreviewConfig);
                mTabFragment = builder.build();
                // replace() clears whatever is in fl_browser_tab. The tag is the fragment's class
                // name, which matches the lookup in the restore branch when build() returns a
                // plain TabFragment.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_browser_tab, mTabFragment, mTabFragment.getClass().getName()).commit();
            }

            @Override
            public void error(String s) {
                dialogDismiss();
                ToastUtil.show(act, s);
            }
        }, null);
    }

    @OnClick({R.id.iv_close, R.id.iv_refresh})
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_refresh:
                if (mTabFragment != null) {
                    mTabFragment.refresh();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once the fragment exists, back is passed to onTabBack() and the key event is consumed;
        // before that, the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mTabFragment != null) {
                mTabFragment.onTabBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the permissions not yet granted are requested, in one call with request code 123; if
     * all five are granted, no dialog appears.
     */
    private void initPermission() {

        String permissions[] = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                //进入到这里代表没有权限.
            }
        }
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTabFragment stays null when authentication fails, so it is checked before release().
        if (mTabFragment != null) {
            mTabFragment.release();
        }
    }


    @Override
    public void tabProgressChanged(int newProgress) {
    }

    @Override
    public void webViewUrlChanged(String newUrl) {
    }

    @Override
    public void filePreviewConvertResult(String result) {
    }

    @Override
    public void kingGridFile(String path) {
    }

    @Override
    public AutoLoginModel getAutoLoginModel(String url) {
        // Returning null gives no auto-login data for any url.
        return null;
    }

    @Override
    public boolean onReceivedHttpAuthRequest(XWalkView view, XWalkHttpAuthHandler handler, String host, String realm) {
        return false;
    }

    @Override
    public void backTop() {
        // The fragment's backTop callback closes this activity.
        finish();
    }

    private X509Certificate[] mCertificates;
    private PrivateKey mPrivateKey;

    @Override
    public void onReceivedClientCertRequest(XWalkView view, ClientCertRequest request) {
        // 加载证书
        if (mCertificates == null || mPrivateKey == null) {
            loadCertificateAndPrivateKey();
        }
        List<X509Certificate> certs = new ArrayList<X509Certificate>();
        // Only the first certificate from the store is sent, together with the private key, to
        // answer the request.
        certs.add(mCertificates[0]);
        request.proceed(mPrivateKey, certs);
    }

    @Override
    public boolean shouldHandleNoMatcherUrlFromOpenWindow(String url) {
        return false;
    }

    @Override
    public boolean shouldInterceptWebViewShouldOverrideUrlLoadingMethod(XWalkView view, String url) {
        return false;
    }

    @Override
    public boolean showAdapterLoading(String msg) {
        return false;
    }

    @Override
    public boolean hideAdapterLoading() {
        return false;
    }

    @Override
    public void backPreWebView(boolean isShouldHandledByBaseWebView) {

    }

    // 从assets加载证书和私钥
    private void loadCertificateAndPrivateKey() {
        // Opens the PKCS12 store from assets, takes its first alias, and reads that entry's key
        // with the same passcode used to open the store.
        try {
            String certificateName = "SPSvrUser.pfx";
            String passcode = "PFX_PASSWORD";
            InputStream pfxInputStream = null;
            pfxInputStream = getAssets().open(certificateName);
            try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(pfxInputStream, passcode.toCharArray());
            String mAlias = keyStore.aliases().nextElement();
            Key key = keyStore.getKey(mAlias, passcode.toCharArray());
            // The fields are set only when the entry holds a private key; its certificate then
            // becomes the single element of the chain.
            if (key instanceof PrivateKey) {
                mPrivateKey = (PrivateKey) key;
                Certificate certificate = keyStore.getCertificate(mAlias);
                mCertificates = new X509Certificate[1];
                mCertificates[0] = (X509Certificate) certificate;
            }
            } finally {
                // The asset stream is closed in finally even if loading the store throws; any
                // exception then reaches the outer catch and leaves both fields unchanged.
                pfxInputStream.close();
            }
        } catch (Exception e) {

        }

    }
}
