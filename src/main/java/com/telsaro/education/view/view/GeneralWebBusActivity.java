/*
 * Hosts a web page in an AgentWeb view, taking its title and address from the launching intent's
 * "TITLE" and "URI" extras. init binds the back area, attaches the web view inside ll_line, loads
 * the page and exposes a JavaScript object named "android". The key handler and the pause, resume
 * and destroy callbacks all forward to the same mAgentWeb, so they rely on init having run first.
 */
package com.telsaro.education.view.view;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.AndroidBug5497Workaround;
import com.jakewharton.rxbinding.view.RxView;
import com.just.agentweb.AgentWeb;

public class GeneralWebBusActivity extends BaseActivity {
    AgentWeb mAgentWeb;
    private String url;

    @BindView(R.id.ll_line)
    LinearLayout ll_line;
    @BindView(R.id.left_click_area)
    LinearLayout left_click_area;

    @Override
    protected void init(Bundle savedInstanceState) {
        String itemName = getIntent().getStringExtra("TITLE");
        url = getIntent().getStringExtra("URI");
        setTitle(itemName, R.drawable.back_bai, 0);
        setTitle(itemName, R.color.white);

        // The back area steps back through the page history while AgentWeb's back() reports that
        // it could go back; only when there is nothing left to go back to does the screen close.
        RxView.clicks(left_click_area).subscribe(aVoid -> {
            if (mAgentWeb.back()) {
            } else {
                finish();
            }
        });
        AndroidBug5497Workaround.assistActivity(act);
        // -1 for both width and height is MATCH_PARENT, so the web view fills ll_line.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_line, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        // Page scripts reach this object as window.android, and it is registered on the same
        // AgentWeb that loaded the page.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, act));
    }

    private static class AndroidInterface {

        private final AgentWeb agentWeb;
        private final Context context;

        public AndroidInterface(AgentWeb agentWeb, Context context) {
            this.agentWeb = agentWeb;
            this.context = context;
        }

        /**
         * JavascriptInterface methods are called on a WebView background thread, so the work is
         * posted to the web view's own thread; the call made there is clearWebCache.
         */
        @JavascriptInterface
        public void cleanHistory() {
            agentWeb.getWebCreator().getWebView().post(() -> {
                agentWeb.clearWebCache();
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // AgentWeb gets the key first, for example Back while the page has history; any key it
        // does not consume falls to the default activity handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_detail_bus_web;
    }
}
