/*
 * Shows a list of DeptUser rows in a ListView, loaded in one of two ways chosen by the intent.
 * When the CONTENT extra is non-empty it searches by that text through byname; otherwise it loads
 * the users of node ITEMID with nodeType through addressBooks. Both requests build a token from
 * the stored USER_ID and TOKEN, run on the io scheduler and deliver on the main thread. Their
 * observers refill childmlist, which the adapter holds. Events 20026 and 20033 carry a phone
 * number that is dialed once the CALL_PHONE request under code 9002 is answered.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.MaillistPersonAdapter;
import com.telsaro.education.view.model.DeptUser;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MailListPersonActivity extends BaseActivity {

   @BindView(R.id.list)
   ListView list;
   /**
    * phoneNo is written by onMainEvent and read later in onPermissionGrant, so the number dialed
    * is the one from the most recent 20026 or 20033 event.
    */
   private String phoneNo,tokenKey,userId,itemId,content;
   private int nodeType;
   /**
    * The adapter receives this exact list instance, so the observers clear and refill it in place
    * instead of assigning a new list; notifyDataSetChanged then makes the ListView show the new
    * rows.
    */
   private List<DeptUser> childmlist = new ArrayList<>();
   private MaillistPersonAdapter maillistPersonAdapter;

   @Override
   protected int setLayout() {
      return R.layout.acitivity_mail_list_person;
   }
   @Override
   protected void init(Bundle savedInstanceState) {
      ExampleUtil.setBarColor(act);
      tokenKey = PublicUtil.getUserData(act, "TOKEN");
      userId = PublicUtil.getUserData(act, "USER_ID");
      itemId = getIntent().getStringExtra("ITEMID");
      String name = getIntent().getStringExtra("NAME");
      content = getIntent().getStringExtra("CONTENT");
      // When the intent has no NODE extra, nodeType defaults to 2 and is passed unchanged to
      // addressBooks.
      nodeType=getIntent().getIntExtra("NODE",2);
      maillistPersonAdapter = new MaillistPersonAdapter(childmlist, act);
      list.setAdapter(maillistPersonAdapter);
      // A non-empty CONTENT means a name search with a fixed title; otherwise the NAME extra
      // becomes the title and the node's staff are loaded.
      if (!TextUtils.isEmpty(content)) {
         setTitle("通讯录",R.drawable.back_bai,0);
         setTitle("通讯录", R.color.white);
         byname();
      } else {
         setTitle(name,R.drawable.back_bai,0);
         setTitle(name, R.color.white);
         selectstaffbyidByBaseStaff();
      }
   }
   /**
    * The response data must be a JSON object whose "users" field holds a JSON array of DeptUser.
    * The anonymous TypeToken subclass keeps the generic element type for Gson. Both branches and
    * onError dismiss the loading dialog that selectstaffbyidByBaseStaff opened; on a parse failure
    * the list keeps its old rows.
    */
   MyObserver<ModRoot> byBaseStaffobserver = new MyObserver<ModRoot>("MailListFragment.byBaseStaffobserver") {
         @Override
         public void onNext(ModRoot modRoot) {
            try {
               // String.valueOf turns a null data value into the text "null", which JSONObject
               // rejects, so that case ends in the catch.
               JSONObject jsonObject = new JSONObject(String.valueOf(modRoot.getData()));
               Gson gson = new Gson();
               List<DeptUser> childusermlist = gson.fromJson(jsonObject.getString("users"), new TypeToken<List<DeptUser>>()
               {
               }.getType());
               childmlist.clear();
               childmlist.addAll(childusermlist);
               maillistPersonAdapter.notifyDataSetChanged();
               dialogDismiss();
            } catch (Exception e) {
               e.printStackTrace();
               dialogDismiss();
            }
         }
         @Override
         public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
         }
   };

   public void selectstaffbyidByBaseStaff() {
      // The dialog opened here is closed only by byBaseStaffobserver, in onNext or onError.
      loading("加载中！！！");
      String token = AesUtil.createToken(act, userId, tokenKey);
      // Each request overwrites the inherited subscription field, so it refers to the latest call
      // only.
      subscription = NetUtil.api(act).addressBooks(token, itemId,nodeType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(byBaseStaffobserver);
   }

   /**
    * Here the data is a bare JSON array of DeptUser, not an object with "users". A non-empty
    * result replaces the rows; an empty one closes the screen with a toast.
    */
   MyObserver<ModRoot> byname = new MyObserver<ModRoot>("MailListFragment.byBaseStaffobserver") {
      @Override
      public void onNext(ModRoot modRoot) {
         try {
               Gson gson = new Gson();
               List<DeptUser> childusermlist = gson.fromJson(String.valueOf(modRoot.getData()), new TypeToken<List<DeptUser>>()
               {
               }.getType());
               // An empty search result finishes the activity before the toast is shown, so the
               // user returns to the previous screen with the message.
               if(childusermlist.size()>0){
                  childmlist.clear();
                  childmlist.addAll(childusermlist);
                  maillistPersonAdapter.notifyDataSetChanged();
               }else{
                  finish();
                  ToastUtil.show(act,"该机构下暂无人员信息！");
               }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      @Override
      public void onError(Throwable e) {
         super.onError(e);
      }
   };

   /**
    * Unlike selectstaffbyidByBaseStaff, this opens no loading dialog, which is why the byname
    * observer never dismisses one.
    */
   public void byname() {
      String token = AesUtil.createToken(act, userId, tokenKey);
      subscription = NetUtil.api(act).byname(token, content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(byname);
   }

   @Override
   protected void onMainEvent(MyEvent event) {
         // 19999 closes the screen and 20000 calls showNoProject. 20026 and 20033 are handled the
         // same way. Other ids are ignored.
         switch (event.getBus_id()) {
            case 19999:
               finish();
               break;
            case 20000:
               ExampleUtil.showNoProject(act);
               break;
            case 20026:
               phoneNo = event.getMsg();
               // Request code 9002 must match the check in onPermissionGrant, or the call is never
               // started.
               reqPermission(9002,"请授予应用拨打电话权限","android.permission.CALL_PHONE");
               break;
            case 20033:
               phoneNo = event.getMsg();
               reqPermission(9002,"请授予应用拨打电话权限","android.permission.CALL_PHONE");
               break;
            default:
               break;
         }
   }

   @Override
   public void onPermissionGrant(int requestCode, boolean isGrant) {
      if (requestCode == 9002) {
         Intent it = new Intent();
         it.setAction(Intent.ACTION_CALL);
         // For example, phoneNo "12345" gives the URI "tel:12345", and ACTION_CALL dials it
         // directly.
         Uri data = Uri.parse("tel:" + phoneNo);
         it.setData(data);
         startActivity(it);
      }
   }

}
