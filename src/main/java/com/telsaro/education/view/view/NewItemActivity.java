/*
 * Lets the user create a goods record or edit an existing one, then submits it to the server. When
 * the intent carries an "id" extra, the record is fetched and the form and image grid are filled
 * from it; otherwise the form starts empty. The category list is loaded once into workerlist and
 * chosen from a bottom popup, which sets sortId. On confirm, push() validates the fields and
 * captures them into the tv_* fields. Local images are uploaded first through ImgObserver, and
 * pushRepairInfo() then posts the record through pushObserver.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ImageSelectAdapter;
import com.telsaro.baselib.util.ImageUpload;
import com.telsaro.baselib.util.ImageUtil;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.ImageSelectEvent;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollEditText;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.GoodSortAdapter;
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.model.GoodInfo;
import com.telsaro.education.view.model.GoodSort;
import com.telsaro.education.view.model.GoodsRkorderInfor;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.Constants;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.Upload;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 新增物品
 */

public class NewItemActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.brand)
    EditText brand;
    @BindView(R.id.item_name)
    EditText item_name;
    @BindView(R.id.specification_model)
    EditText specification_model;
    @BindView(R.id.classification_goods)
    TextView classification_goods;
   @BindView(R.id.unit_price)
    EditText unit_price;
    @BindView(R.id.company)
    EditText company;
    @BindView(R.id.minimum_stock)
    EditText minimum_stock;

    /**
     * Both are read once in init() and passed to AesUtil.createToken before every request.
     */
    String tokenKey, userId;
    @BindView(R.id.item_images_list)
    ScrollGridView item_images_list;
    @BindView(R.id.remark)
    ScrollEditText remark;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.baclclick)
    LinearLayout baclclick;
    @BindView(R.id.zhaozi)
    View zhaozi;
    private PushRepairImageAdapter adapter;
    /**
     * Paths and URLs shown by the image grid. It starts with the single Constants.DEF_IMG
     * placeholder, and push() refuses to submit while any entry equals it.
     */
    private List<String> picList = new ArrayList<>();
    @BindView(R.id.ll_classification_goods)
    LinearLayout ll_classification_goods;
    private PopupWindow popupWindowche;
    private GoodSortAdapter  goodSortAdapter;
    /**
     * Category rows shared by goodSortAdapter and the popup; a popup position indexes straight
     * into this list.
     */
    private List<GoodSort.DataBean.RowsBean> workerlist=new ArrayList<>();
    /**
     * Set either from the loaded record or from a popup selection, and sent as the category on
     * submit.
     */
    private String sortId;
    /**
     * These fields hold the form values captured by push(). pushRepairInfo() reads these snapshots
     * instead of the views, because it may run later, after an asynchronous upload.
     */
    private String tv_classification_goods;
    private String codeNumber;
    private String tv_brand;
    private String tv_item_name;
    private String tv_specification_model;
    private String tv_company;
    private  String tv_remark;
    private String tv_minimum_stock;
    private String tv_unit_price;
    /**
     * Non-empty only in edit mode; pushRepairInfo() puts it in the payload only then.
     */
    private String id;
    @Override
    protected int setLayout() {
        return R.layout.activity_new_item;
    }

    /**
     * The adapter is built around picList itself, so any later change to the list only needs
     * notifyDataSetChanged() to show.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);

        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        id = getIntent().getStringExtra("id");
        picList.add(Constants.DEF_IMG);
        adapter = new PushRepairImageAdapter(picList, this);
        adapter.setStatus(true,false);
        item_images_list.setAdapter(adapter);
        goodSortAdapter=new GoodSortAdapter(workerlist,act);
        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(confirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                push();
            }
        });
        RxView.clicks(ll_code).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent=new Intent(act, ScanQRCodeActivity.class);
                intent.putExtra("FROM","ITEM");
                // Request code 1000 is matched in onActivityResult to read the scanned bar code.
                startActivityForResult(intent,1000);

            }
        });
        RxView.clicks(ll_classification_goods).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                closeKeyboard();//关闭输入法
                showPopWindowche(ll_classification_goods);
            }
        });
        // The category load runs on every open. In edit mode a second request fetches the record,
        // and its sortId and label overwrite the empty form values.
        findAllByGoodsSort();
        if(!TextUtils.isEmpty(id)&&id!=null){
            findAllByGoodsInfo(id);
            title_text.setText("物品编辑");
        }else {
            title_text.setText("新增物品");
        }
    }


   //获取物品分类

    MyObserver<ResponseBody> workObserver = new MyObserver<ResponseBody>("NewItemActivity.workObserver") {
        // Reads the raw body as JSON into GoodSort. On "success" it appends the rows to
        // workerlist; any other status leaves the list unchanged.
        @Override
        public void onNext(ResponseBody root) {
            try {

                String json = root.string();
                Gson gson = new Gson();
                GoodSort goodSort = gson.fromJson(json, GoodSort.class);
                if (goodSort.getStatus().equals("success")) {
                    // This appends rather than replaces, so the list stays correct only because
                    // the load runs once per activity.
                    workerlist.addAll(goodSort.getData().getRows());
                   goodSortAdapter.notifyDataSetChanged();

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

        }
    };

    public  void  findAllByGoodsSort(){

     // A fresh token is built for each call; subscription keeps only the latest request.
     String   token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).findAllByGoodsSort(token,-1,-1,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workObserver);
    }

    public  void  findAllByGoodsInfo(String id){

        String   token = AesUtil.createToken(act, userId, tokenKey);
        // Page 1 with size 1 requests one record, and the observer reads only its first row.
        subscription = NetUtil.api(act).findAllByGoodsInfo(token,1,1,id,"","","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suiobserver);
    }

    //获取物品信息接口
    MyObserver<ModRoot> suiobserver = new MyObserver<ModRoot>("ScanQRCodeActivity.observer") {

        // A non-zero error code and a business status other than "success" are both reported as a
        // toast with the server message.
        @Override
        public void onNext(ModRoot root) {

            if (root.getErrorCode() == 0) {
                Gson gson=new Gson();
                // ModRoot is serialised back to JSON and parsed again as GoodInfo to get typed
                // access to its rows.
                String json = gson.toJson(root);
                GoodInfo goodInfo = gson.fromJson(json, GoodInfo.class);
                //业务层面上的失败
                if(goodInfo.getStatus().equals("success")){
                  code.setText(goodInfo.getData().getRows().get(0).getBarCode());
                  brand.setText(goodInfo.getData().getRows().get(0).getBrand());
                  item_name.setText(goodInfo.getData().getRows().get(0).getName());
                    specification_model.setText(goodInfo.getData().getRows().get(0).getSpecifications());
                    classification_goods.setText(goodInfo.getData().getRows().get(0).getSortName());
                    company.setText(goodInfo.getData().getRows().get(0).getUnit());
                    unit_price.setText(String.valueOf(goodInfo.getData().getRows().get(0).getPrice()));
                    remark.setText(goodInfo.getData().getRows().get(0).getRemarks());
                    sortId=goodInfo.getData().getRows().get(0).getSortId();
                    minimum_stock.setText(goodInfo.getData().getRows().get(0).getMinimumStock());
                    //加载已有图片
                    String imageUrl = goodInfo.getData().getRows().get(0).getImageUrl();
                    if(!TextUtils.isEmpty(imageUrl)){

                        String[] split = imageUrl.split(",");
                        for(int i =0;i<split.length;i++){
                            if (split[i].startsWith("http")){
                                picList.add(split[i]);
                            }else {
                                picList.add(OtherNetCenter.host("http://campus.example" + split[i]));
                            }
                        }
                        // The placeholder is dropped only when images were loaded; a record with
                        // no images keeps it, so push() will ask for an image.
                        picList.remove(Constants.DEF_IMG);
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    ToastUtil.show(act, goodInfo.getMessage() );
                }


            }else {
                ToastUtil.show(act,  root.getMessage() );
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

        }
    };





    /**
     * Captures every field first, then validates in on-screen order and stops at the first empty
     * one with its own toast. It then chooses between a direct submit and an upload followed by a
     * submit.
     */
    public void push() {

        codeNumber = code.getText().toString();
        tv_brand = brand.getText().toString();
         tv_item_name = item_name.getText().toString();
         tv_specification_model = specification_model.getText().toString();
        tv_classification_goods = classification_goods.getText().toString();
        tv_company =  company.getText().toString();
        tv_unit_price =unit_price.getText().toString();
        tv_remark = remark.getText().toString();
        tv_minimum_stock =minimum_stock.getText().toString();

        if (TextUtils.isEmpty(codeNumber)) {
            ToastUtil.show(act, "条码不能为空");
            return;
        }
        if (TextUtils.isEmpty(tv_item_name)) {
            ToastUtil.show(act, "物品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(tv_brand)) {
            ToastUtil.show(act, "品牌不能为空");
            return;
        }

        if (TextUtils.isEmpty(tv_specification_model)) {
            ToastUtil.show(act, "规格型号不能为空");
            return;
        }

        if (TextUtils.isEmpty(tv_classification_goods)) {
            ToastUtil.show(act, "物品分类不能为空");
            return;
        }
        if (TextUtils.isEmpty(tv_company)) {
            ToastUtil.show(act, "单位不能为空");
            return;
        }
        if (TextUtils.isEmpty(tv_unit_price)) {
            ToastUtil.show(act, "单价不能为空");
            return;
        }
        if (TextUtils.isEmpty(tv_minimum_stock)) {
            ToastUtil.show(act, "库存预警不能为空");
            return;
        }
        // An empty list and a list still holding the placeholder both end in the same "please
        // upload images" toast.
        if (picList.size() > 0) {
            for (int i = 0; i < picList.size(); i++) {
                if (picList.get(i).equals(Constants.DEF_IMG)) {
                    ToastUtil.show(act, "请上传物品图片");
                    return;
                }
            }
            // The loading dialog stays up until pushObserver or ImgObserver dismisses it.
            loading("提交中···");
            if (picList.size() > 0 && picList.size() > 0) {
                //如果第一个是网络地址
                if (picList.get(0).startsWith("http") || picList.get(0).equals(Constants.DEF_IMG)) {
                    // Only the first entry decides the path: a list that starts with a remote URL
                    // is submitted as it is, without any upload.
                    pushRepairInfo(  );// 正常结束走这
                } else {
                    //不以 HTTP 开头，走上传返回后再提交流程
                    List<File> fileList = new ArrayList<>();
                    // Every non-placeholder entry is treated as a local file path for the upload.
                    for (String s : picList) {
                        if (s.equals(Constants.DEF_IMG)) {
                            continue;
                        }
                        File file = new File(s);
                        fileList.add(file);
                    }
                    // ImgObserver continues the flow when the upload answers.
                    Upload.upload1(fileList, ImgObserver, act);
                }}


        } else {
            // Reached only when picList is empty.
            ToastUtil.show(act, "请上传物品图片");
        }
    }

    //图片上传
    MyObserver<ModRoot<ImageUpload>> ImgObserver = new MyObserver<ModRoot<ImageUpload>>("NewItemActivity.ImgObserver") {
        // On success it swaps the server paths into picList, submits, and then restores the local
        // paths so the grid still shows the user's files. Zero uploaded files closes the dialog
        // without a message.
        @Override
        public void onNext(ModRoot<ImageUpload> m) {
            if (m.getErrorCode() == 0) {

                ImageUpload data = m.getData();
                // getTotal() gates the submit: with zero files nothing is posted.
                if (data.getTotal() > 0) {
                    List<String> pics = new ArrayList<>();
                    for (ImageUpload.FileListBean bean : data.getFileList()) {
                        if (bean != null) {
                            pics.add(bean.getFilePath());
                        }
                    }
                    // pushRepairInfo() builds its image string synchronously, so the temporary
                    // swap only has to last through that call.
                    List<String> localPics = new ArrayList<>(picList);
                    picList.clear();
                    if (pics.size() > 0) {
                        picList.addAll(pics);
                    }
                    // The image string is built from the server paths held in picList at this
                    // moment.
                    pushRepairInfo();
                    // The local paths are put back even if the later submit fails, so a retry
                    // uploads the same files again.
                    picList.clear();
                    picList.addAll(localPics);
                } else {
                    // The dialog is closed without any toast on this branch.
                    dialogDismiss();
                }
            } else {
                dialogDismiss();
                ToastUtil.show(act, "图片上传失败!");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };


    /**
     * 申报
     */
    public void pushRepairInfo() {


        // Stays empty when picList is empty, and an empty image string is then sent.
        String imageViewPath = "";
        //判断是否 图片上传了
        if (picList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            // Joins the entries with commas and no trailing comma. The result of
            // OtherNetCenter.host for the same base used when loading is stripped from each entry
            // that starts with "http". If that prefix is P, then ["P/a.jpg", "up/b.jpg"] gives
            // "/a.jpg,up/b.jpg".
            for (int i = 0; i < picList.size(); i++) {
                //去除表单默认图
                if (i != picList.size() - 1) {//是否是末尾
                    // Entries that do not start with "http", such as upload results, are appended
                    // unchanged.
                    if (!picList.get(i).startsWith("http")) {
                        sb.append(picList.get(i));
                        sb.append(",");
                    } else {
                        sb.append(picList.get(i).replace(OtherNetCenter.host("http://campus.example"), ""));
                        sb.append(",");
                    }
                } else if (!ExampleUtil.isNumeric(picList.get(i))) {
                    // The last entry is appended only when ExampleUtil.isNumeric rejects it.
                    sb.append(picList.get(i).replace(OtherNetCenter.host("http://campus.example"), ""));

                }
            }
            imageViewPath = sb.toString();//得到所有图片地址 value = image1,image2,image3
        }



        // The same update call serves both modes; only the presence of id tells the server to edit
        // an existing record.
        GoodsRkorderInfor infor = new GoodsRkorderInfor();
        if(!TextUtils.isEmpty(id)&&id!=null){
        infor.setId(id); }
        infor.setBarCode(codeNumber);
        infor.setBrand(tv_brand);
        infor.setSortId(sortId);
        infor.setName(tv_item_name);
        infor.setRemarks(tv_remark);
        infor.setSpecifications(tv_specification_model);
        infor.setUnit(tv_company);
        infor.setPrice(tv_unit_price);
        infor.setImageUrl(imageViewPath);
        infor.setMinimumStock(tv_minimum_stock);
        String   token = AesUtil.createToken(act, userId, tokenKey);
        // The call uses the fields captured by the last push(), not the current view contents.
        subscription = NetUtil.api(act).updateSelectivegByGoodsInfo(token, infor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushObserver);
    }


    /**
     * 申报事件对象
     */
    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("NewItemActivity.pushObserver") {
        // Success shows a toast, posts the refresh event and closes the screen. On failure the
        // screen stays open with the entered data.
        @Override
        public void onNext(ModRoot root) {
            dialogDismiss();
            if (root.getErrorCode() == 0) {
                ToastUtil.show(act, "提交成功！");
                //更新完后刷新列表
                RxBus.getDefault().post(new MyEvent(20001));
                // Finishing here means a successful submit cannot be repeated from this screen.
                finish();
            }else {
                ToastUtil.show(act,  root.getMessage() );
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * Events arrive through the base class; ids not listed here are ignored.
     */
    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            // Event 101 carries an ImageSelectEvent; the cast in dealImageSelectedEvent depends on
            // that.
            case 101://图片选择结果
                dealImageSelectedEvent(event);
                break;

            case 10044:
                dealImageDismissEvent();
                break;
            case 19999: //结束界面
                finish();
                break;
        }
    }


    /**
     * 处理点击图片张数修改的事件(对应加号点击监听)
     */
    private void dealImageDismissEvent() {
        // The placeholder is taken out so doImageSelect receives only real entries, then added
        // back at the end so the grid keeps its tile.
        picList.remove(Constants.DEF_IMG);
        doImageSelect(picList);
        picList.add(Constants.DEF_IMG);

    }

    /**
     * A null or empty selection is ignored and the current images stay. Otherwise the whole list
     * is replaced by the selection, which contains no placeholder.
     */
    private void dealImageSelectedEvent(MyEvent myEvent) {
        ImageSelectEvent cevent = (ImageSelectEvent) myEvent;
        if (cevent.getResult() != null && cevent.getResult().size() > 0) {
            picList.clear();
            picList.addAll(cevent.getResult());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passed to ImageUtil.imageSelect on each grant of code 9001.
     */
    private List<String> imgList =new ArrayList<>();
    /**
     * Only code 9001 triggers image selection; any denial shows the code that was refused.
     */
    @Override
    public void onPermissionGrant(int code, boolean granted) {
        if (granted) {
            if (code == 9001) {
                // The adapter is created with 1 each time permission is granted.
                ImageUtil.imageSelect(this, new ImageSelectAdapter(1), imgList, true);
            }
        } else {
            ToastUtil.show(act, "获取授权失败,code=" + code);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is dropped before the request code is checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // Whatever the scanner returns under "code" replaces the bar code text.
                String returnStr = data.getStringExtra("code");//获取扫描的条码
                code.setText(returnStr);
                break;


        }
    }
    /**

     * 选择物品分类弹窗

     */

    private void showPopWindowche(View v) {
        // A new view, ListView and PopupWindow are built on every open, while goodSortAdapter and
        // workerlist are shared across opens.
        View view = LayoutInflater.from(act).inflate(R.layout.show_worker_dialog, null);
        TextView title_text = (TextView) view.findViewById(R.id.title_text);
        ListView my_workerlist = (ListView) view.findViewById(R.id.my_workerlist);
        my_workerlist.setAdapter(goodSortAdapter);
        title_text.setText("物品类别");

        // The popup takes two fifths of the display height, for example 768 px on a 1920 px
        // display.
        int height = getWindowManager().getDefaultDisplay().getHeight();
        popupWindowche = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,   height * 2 / 5,  true);
        popupWindowche.setTouchable(true);
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        // Returning false lets every touch go on to normal handling.
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this,R.color.hyaline));
        // The click subscription is bound to this popup's ListView, so subscriptions from earlier
        // opens do not fire here.
        RxAdapterView.itemClicks(my_workerlist).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer position) {
                popupWindowche.dismiss();
                // The stored id and the shown label come from the same row, so they stay
                // consistent.
                sortId = workerlist.get(position).getId();
                classification_goods.setText(workerlist.get(position).getName());

            }
        });

        int[] location = new int[2];//获取在屏幕上的坐标
        v.getLocationOnScreen(location);

        // The popup is anchored to the bottom of the window regardless of where v sits.
        popupWindowche.showAtLocation(v, Gravity.BOTTOM,0,0);
        // zhaozi is shown while the popup is open and hidden again by the dismiss listener.
        zhaozi.setVisibility(View.VISIBLE);
        zhaozi.setAnimation(AnimationUtils.loadAnimation(this, R.anim.show_bg));
        // Runs on every dismissal, whether from a row click or another dismissal.
        popupWindowche.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                zhaozi.setAnimation(AnimationUtils.loadAnimation(act, R.anim.hide_bg));
                zhaozi.setVisibility(View.GONE);
            }
        });
    }


}
