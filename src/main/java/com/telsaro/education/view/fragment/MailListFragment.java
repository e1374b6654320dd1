/*
 * Shows a department tree in an expandable list and sends the user on to person lookups and phone
 * calls. init reads the stored token key and user id, sets up the share button's popup, attaches
 * the adapter to mlist and calls data(). The tree request made by data() is delivered to observer
 * on the main thread, and observer rebuilds mlist from the reply's "children" array. A search
 * action in the text box and a bus event carrying a child node both open MailListPersonActivity.
 * Another bus event stores a number and asks for call permission, which onPermissionGrant turns
 * into a call.
 */
package com.telsaro.education.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnEditorAction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseFragment;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.MailListAdapter;
import com.telsaro.education.view.model.DeptBean;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.PopupWindow;
import com.telsaro.education.view.view.MailListPersonActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MailListFragment  extends BaseFragment {

    @BindView(R.id.share)
    TextView share;

    @BindView(R.id.expandablelistview)
    ExpandableListView expandablelistview;
    private MailListAdapter adapter;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.canal)
    TextView canal;
    @BindView(R.id.person_list)
    ListView person_list;
    @BindView(R.id.mail_title)
    TextView mail_title;
    private String tokenKey;
    private String userId;
    private String content;
    /**
     * Final and refilled in place: this same list object is handed to MailListAdapter in init, so
     * observer clears and refills it rather than assigning a new list.
     */
    private   final List<DeptBean> mlist=new ArrayList<>();
    @Override
    protected void init(Bundle savedInstanceState) {
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        // Each click builds a new popup and shows it at the bottom of the screen, anchored to the
        // share view.
        RxView.clicks(share).subscribe(aVoid -> {
            PopupWindow pop = new PopupWindow(ctx, "", "", "maillist", "");
            pop.showAtScreenBottom(share);

        });
        adapter=new MailListAdapter(ctx,mlist);
        expandablelistview.setAdapter(adapter);
        data();
    }
      public void data(){
          loading("加载中！！！");
          // The token is built fresh for each request from userId and tokenKey, so data() relies
          // on init having loaded both.
          String token=AesUtil.createToken(ctx,userId,tokenKey);
          subscription= NetUtil.api(ctx).tree(token).
                  subscribeOn(Schedulers.io()).
                  observeOn(AndroidSchedulers.mainThread()).
                  subscribe(observer);

      }
    MyObserver<ModRoot> observer =new MyObserver<ModRoot>("MailListFragment.observer"){
        @Override
        public void onNext(ModRoot modRoot) {
            try {
                // The dialog is dismissed before parsing, so it closes even when the parsing below
                // throws. The reply data is turned into text and read as an object whose
                // "children" field holds a JSON array.
                dialogDismiss();
                JSONObject data=new JSONObject(String.valueOf(modRoot.getData()));
                // A TypeToken carries the generic List type to Gson. Any parse failure lands in
                // the catch, which leaves mlist with its previous contents.
                List<DeptBean> modelds = new Gson().fromJson(data.getString("children"), new TypeToken<List<DeptBean>>() {
                }.getType());
                mlist.clear();
                mlist.addAll(modelds);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };
    @OnEditorAction(R.id.search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled and consumed; other actions return false so
        // the field keeps its default behaviour. A blank query is trimmed to "" and still opens
        // the person list.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            closeKeyboard();
            content = v.getText().toString().trim();
            Intent intent = new Intent(ctx, MailListPersonActivity.class);
            intent.putExtra("CONTENT", content);
            startActivity(intent);
            return true;
        }
        return false;
    }
    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()){
            case 20000:
                ExampleUtil.showNoProject(ctx);
                break;
            case 20026:
                // phoneNo is stored before the permission request because onPermissionGrant reads
                // it once the user answers.
                phoneNo=event.getMsg();
                reqPermission(MULTIPLE_PHONE,"请授予应用拨打电话权限", Manifest.permission.CALL_PHONE);

                break;
            case 20032:
                // The cast assumes every 20032 event carries a DeptBean.ChildrenBean; any other
                // item type throws ClassCastException here.
                DeptBean.ChildrenBean bean = (DeptBean.ChildrenBean) event.getItem();
                Intent intent = new Intent(ctx, MailListPersonActivity.class);
                intent.putExtra("NAME", bean.getName());
                intent.putExtra("ITEMID", bean.getId());
                intent.putExtra("NODE", bean.getNodeType());
                startActivity(intent);
        }

    }
    private  String phoneNo;
    /**
     * Request code passed to reqPermission and matched in onPermissionGrant, which keeps the call
     * result apart from other permission results.
     */
    private  final int MULTIPLE_PHONE=9002;

    @Override
    public void onPermissionGrant(int callback, boolean isSuccess) {
        // Runs only for the call request code when granted; other callbacks are ignored.
        if (callback == MULTIPLE_PHONE && isSuccess){

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            // phoneNo holds the value from the most recent 20026 event.
            intent.setData(Uri.parse("tel:" + phoneNo));
            startActivity(intent);
        }
    }
    public static MailListFragment newInstance() {

        // The arguments Bundle is empty, so getArguments() on this fragment is non-null but holds
        // no keys.
        Bundle args = new Bundle();

        MailListFragment fragment = new MailListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_any;
    }

}
