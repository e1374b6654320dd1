/*
 * Lets the user pick one person from a staff list and submit that person as the contact for a
 * department. init reads the login token and user id, takes a record id, a preselected person and
 * a department from the intent, wires the list and the submit button, then calls data(). data()
 * fetches the staff for that record id, and its observer refills mlist on the main thread and
 * checks the preselected person. Tapping a row replaces deptId and userid, and submitting sends
 * that pair through modifyDeptContacts(), which closes the screen on success.
 */
package com.telsaro.education.view.view.roomreservation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.EditOfficeContactAdapter;
import com.telsaro.education.view.model.DeptPerson;
import com.telsaro.education.view.model.ModifyDeptContacts;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EditOfficeContactActivity extends BaseActivity {

    @BindView(R.id.frag_news_list)
    ListView list;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.ll_visitor_management)
    LinearLayout ll_visitor_management;
    @BindView(R.id.title)
    TextView title;

    /**
     * Login token key and signed-in user id from stored user data; both feed AesUtil.createToken
     * before every request, so userId here is not the chosen contact, which is held in userid.
     */
    private String tokenKey;
    private String userId;

    /**
     * Record id from the intent; data() sends it as the lookup key for the staff list.
     */
    private String id;
    /**
     * Currently chosen contact: it starts as the intent's "userId" extra, is used to pre-check a
     * row when the list loads, and is overwritten on each row tap.
     */
    private String userid;
    private String deptId;//部门id
    private EditOfficeContactAdapter adapter;
    /**
     * Rows passed to the adapter; the load observer clears and refills this same list in place,
     * then asks the adapter to redraw.
     */
    private List<DeptPerson.DataBean> mlist = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_office_contacts;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        ExampleUtil.setBarColor(act);

        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");

        id = getIntent().getStringExtra("id");
        userid = getIntent().getStringExtra("userId");
        deptId = getIntent().getStringExtra("deptId");

        setTitle("编辑处室联系人", R.drawable.back_bai, 0);
        setTitle("编辑处室联系人", R.color.white);

        adapter = new EditOfficeContactAdapter(mlist, act);
        adapter.setList(mlist);
        list.setAdapter(adapter);

        RxView.clicks(btn_submit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Both ids must be present; they come from the intent or from a tapped row, so a
                // screen opened without a preselection cannot submit until a row is chosen.
                if (!TextUtils.isEmpty(deptId) && !TextUtils.isEmpty(userid)) {
                    modifyDeptContacts();
                } else {
                    ToastUtil.show(act, "请先选择人员！");
                }
            }
        });

        RxAdapterView.itemClicks(list).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // The department id is read from the tapped row itself, so the submitted pair
                // matches that person even if the intent carried a different department.
                adapter.select(integer);
                deptId = adapter.getItem(integer).getDeptId();
                userid = adapter.getItem(integer).getId();
            }
        });
        data();
    }

    public void data() {
        // The loading dialog opened here is closed in both onNext and onError of observer.
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        // The request runs on the io scheduler and the result arrives on the main thread, so
        // observer may touch views directly.
        subscription = NetUtil.api(act)
                .selectstaffbyidByBaseStaff(token, -1, -1, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("EditOfficeContactActivity.observer") {
        @Override
        public void onNext(ResponseBody s) {
            try {
                dialogDismiss();
                String ress = s.string();
                DeptPerson nobj = new Gson().fromJson(ress, DeptPerson.class);
                // For any status other than success the old rows stay and no message is shown,
                // though the adapter is still refreshed below.
                if (nobj.getStatus().equals("success")) {
                    mlist.clear();
                    mlist.addAll(nobj.getData());
                    // Pre-check rows whose id equals the preselected contact; e.g. with userid "7"
                    // and rows "3", "7", "9", only the second is marked.
                    if (!TextUtils.isEmpty(userid)) {
                        for (int i = 0; i < mlist.size(); i++) {
                            if (mlist.get(i).getId().equals(userid)) {
                                mlist.get(i).setCheck(true);
                            }
                        }
                    }
                    // The header takes the department name of the first row; an empty list hides
                    // the list area and the submit bar and shows the empty-state view instead.
                    if (mlist.size() > 0) {
                        title.setText(nobj.getData().get(0).getDeptName());
                        iv_no_data.setVisibility(View.GONE);
                        ll_visitor_management.setVisibility(View.VISIBLE);
                        ll_btn.setVisibility(View.VISIBLE);
                    } else {
                        iv_no_data.setVisibility(View.VISIBLE);
                        ll_visitor_management.setVisibility(View.GONE);
                        ll_btn.setVisibility(View.GONE);
                    }
                }
                adapter.notifyDataSetChanged();
            } catch (IOException e) {
                // Reading the body with string() can throw; the dialog was already dismissed
                // above, so only a message is added.
                e.printStackTrace();
                ToastUtil.show(act, "加载失败！");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * Sends the chosen department and person; reached only from the submit click after both were
     * checked non-empty.
     */
    public void modifyDeptContacts() {
        loading("正在提交中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act)
                .modifyDeptContacts(token, deptId,userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modifyObserver);
    }

    MyObserver<ResponseBody> modifyObserver = new MyObserver<ResponseBody>("EditOfficeContactActivity.modifyObserver") {
        @Override
        public void onNext(ResponseBody s) {
            try {
                dialogDismiss();
                String ress = s.string();
                ModifyDeptContacts nobj = new Gson().fromJson(ress, ModifyDeptContacts.class);
                // Success closes this screen; any other status, or a failed body read below, keeps
                // it open with a failure toast so the user can submit again.
                if (nobj.getStatus().equals("success")) {
                    ToastUtil.show(act, "提交成功！");
                    finish();
                } else {
                    ToastUtil.show(act, "提交失败！");
                }

            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(act, "提交失败！");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    @Override
    protected void onMainEvent(MyEvent event) {
        // Bus id 19999 closes the screen and 20000 calls ExampleUtil.showNoProject; every other id
        // is ignored.
        switch (event.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            default:
                break;
        }
    }
}
