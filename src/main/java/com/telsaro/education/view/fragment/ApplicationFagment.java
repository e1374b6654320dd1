/*
 * Builds a screen of up to ten grouped shortcut grids, asks the server which entries the signed-in
 * user may see, and opens the matching screen when an entry is tapped. init pairs each grid view
 * with its own list and adapter. Each onResume calls getHomePage, and its observer clears every
 * list, refills each one from its data group in the response, shows or hides the section, and then
 * notifies all adapters. A tap arrives as an event whose bus id picks the list and whose index
 * picks the entry, and that entry's model code and name go to one of the appClick methods. Each
 * appClick method compares the code against fixed strings and starts either a native activity or a
 * web page activity that is given a title and an address.
 */
package com.telsaro.education.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseFragment;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.BusManagemetnAdapter;
import com.telsaro.education.view.adapter.CarManagemetnAdapter;
import com.telsaro.education.view.adapter.ConferenceRoomListAdapter;
import com.telsaro.education.view.adapter.EatManagemetnAdapter;
import com.telsaro.education.view.adapter.FreeShootListAdapter;
import com.telsaro.education.view.adapter.GridListAdapter;
import com.telsaro.education.view.adapter.LeadershipManagementAdapter;
import com.telsaro.education.view.adapter.MaintenanceManagementAdapter;
import com.telsaro.education.view.adapter.NoticeAnnouncementListAdapter;
import com.telsaro.education.view.adapter.ReceptionManagementAdapter;
import com.telsaro.education.view.model.ApplicationInfo;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.view.DispatchedWorkerActivity;
import com.telsaro.education.view.view.FreeShootPictureActivity;
import com.telsaro.education.view.view.FreeShootRecordActivity;
import com.telsaro.education.view.view.GeneralWebActivity;
import com.telsaro.education.view.view.GeneralWebBusActivity;
import com.telsaro.education.view.view.InformationMaintenanceActivity;
import com.telsaro.education.view.view.LeadInformationMaintenanceActivity;
import com.telsaro.education.view.view.NewInvitationActivity;
import com.telsaro.education.view.view.News.AddNoticeActivity;
import com.telsaro.education.view.view.News.ExamineNoticeActivity;
import com.telsaro.education.view.view.News.NoticeActivity;
import com.telsaro.education.view.view.ReceptionStatisticsTestActivity;
import com.telsaro.education.view.view.RepairActivity;
import com.telsaro.education.view.view.RepairRecordActivity;
import com.telsaro.education.view.view.VehicleTrafficActivity;
import com.telsaro.education.view.view.WarehousActivity;
import com.telsaro.education.view.view.roomreservation.BookApprovalActivity;
import com.telsaro.education.view.view.roomreservation.ConferenceRoomManagementActivity;
import com.telsaro.education.view.view.roomreservation.ConferenceRoomReservationActivity;
import com.telsaro.education.view.view.roomreservation.MeetArrangementActivity;
import com.telsaro.education.view.view.roomreservation.MeetRecordActivity;
import com.telsaro.education.view.view.roomreservation.OfficeContactActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each section has three bound views: the outer LinearLayout that is switched between VISIBLE and
 * GONE, the heading TextView, and the ScrollGridView holding the entries. The eat and car section
 * views are declared at the end of the class and are used in the same way as the others.
 */
public class ApplicationFagment extends BaseFragment {
    @BindView(R.id.ll_visitor_management)
    LinearLayout ll_visitor_management;
    @BindView(R.id.tv_visitor_management)
    TextView tv_visitor_management;
    @BindView(R.id.ll_notice_announcement)
    LinearLayout ll_notice_announcement;
    @BindView(R.id.tv_notice_announcement)
    TextView tv_notice_announcement;
    @BindView(R.id.ll_maintenance_management)
    LinearLayout ll_maintenance_management;
    @BindView(R.id.tv_maintenance_management)
    TextView tv_maintenance_management;
    @BindView(R.id.ll_leadership_management)
    LinearLayout ll_leadership_management;
    @BindView(R.id.tv_leadership_management)
    TextView tv_leadership_management;
    @BindView(R.id.ll_reception_management)
    LinearLayout ll_reception_management;
    @BindView(R.id.tv_reception_management)
    TextView tv_reception_management;
    @BindView(R.id.ll_free_shoot)
    LinearLayout ll_free_shoot;
    @BindView(R.id.tv_free_shoot)
    TextView tv_free_shoot;
    @BindView(R.id.ll_conference_room)
    LinearLayout ll_conference_room;
    @BindView(R.id.tv_conference_room)
    TextView tv_conference_room;
    @BindView(R.id.ll_bus_management)
    LinearLayout ll_bus_management;
    @BindView(R.id.tv_bus_management)
    TextView tv_bus_management;
    @BindView(R.id.visitor_management_list)
    ScrollGridView visitor_management_list;
    @BindView(R.id.notice_announcement_list)
    ScrollGridView notice_announcement_list;
    @BindView(R.id.maintenance_management_list)
    ScrollGridView maintenance_management_list;
    @BindView(R.id.leadership_management_list)
    ScrollGridView leadership_management_list;
    @BindView(R.id.reception_management_list)
    ScrollGridView reception_management_list;
    @BindView(R.id.free_shoot_list)
    ScrollGridView free_shoot_list;
    @BindView(R.id.conference_room_list)
    ScrollGridView conference_room_list;
    @BindView(R.id.bus_management_list)
    ScrollGridView bus_management_list;
    /**
     * There is one adapter per section. Each is created once in init and kept, because the
     * response handler only refreshes them with notifyDataSetChanged and never replaces them.
     */
    private ConferenceRoomListAdapter conferenceRoomListAdapter;
    private FreeShootListAdapter freeShootListAdapter;
    private NoticeAnnouncementListAdapter noticeAnnouncementListAdapter;
    private MaintenanceManagementAdapter maintenanceManagementAdapter;
    private LeadershipManagementAdapter leadershipManagementAdapter;
    private ReceptionManagementAdapter receptionManagementAdapter;
    private BusManagemetnAdapter busManagemetnAdapter;
    /**
     * tokenKey and userId are read once in init, and getHomePage later combines them into the
     * request token, so a fetch relies on init having already run.
     */
    private String tokenKey, userId;
    private GridListAdapter adapter;
    /**
     * These are the backing lists for the grids, one per data group in the response. Each instance
     * is given to its adapter in init and is afterwards only cleared and refilled in place, never
     * reassigned. The mapping is not in numeric order: data group 3 feeds the visitor grid and
     * data group 0 feeds the bus grid, for example.
     */
    private List<ApplicationInfo.DataBean.Data3Bean> gridlist = new ArrayList<>();
    private List<ApplicationInfo.DataBean.Data0Bean> busgridlist = new ArrayList<>();
    private List<ApplicationInfo.DataBean.Data4Bean> leadgridlist = new ArrayList<>();
    private List<ApplicationInfo.DataBean.Data2Bean> maingridlist = new ArrayList<>();
    private List<ApplicationInfo.DataBean.Data1Bean> receptiongridlist = new ArrayList<>();
    private List<ApplicationInfo.DataBean.Data5Bean> freeshootgridlist = new ArrayList<>();
    private List<ApplicationInfo.DataBean.Data6Bean> conferenceroomgridlist = new ArrayList<>();
    private List<ApplicationInfo.DataBean.Data7Bean> noticeAnnouncementgridlist = new ArrayList<>();
    private List<ApplicationInfo.DataBean.Data8Bean> data8Beans = new ArrayList<>();
    /**
     * This list holds the Data9 group, even though its name says otherwise. It backs the car grid
     * and is read by events with bus id 20031.
     */
    private List<ApplicationInfo.DataBean.Data9Bean> data14Beans = new ArrayList<>();
    private EatManagemetnAdapter eatManagemetnAdapter;
    private CarManagemetnAdapter carManagemetnAdapter;

    @Override
    protected void init(Bundle state) {
        // Both values are read from stored user data under the keys TOKEN and USER_ID.
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        // Every list is still empty at this point, so each grid starts blank until the first
        // successful response fills it.
        adapter = new GridListAdapter(gridlist, ctx);
        visitor_management_list.setAdapter(adapter);

        busManagemetnAdapter = new BusManagemetnAdapter(busgridlist, ctx);
        bus_management_list.setAdapter(busManagemetnAdapter);

        leadershipManagementAdapter = new LeadershipManagementAdapter(leadgridlist, ctx);
        leadership_management_list.setAdapter(leadershipManagementAdapter);

        receptionManagementAdapter = new ReceptionManagementAdapter(receptiongridlist, ctx);
        reception_management_list.setAdapter(receptionManagementAdapter);

        maintenanceManagementAdapter = new MaintenanceManagementAdapter(maingridlist, ctx);
        maintenance_management_list.setAdapter(maintenanceManagementAdapter);


        freeShootListAdapter = new FreeShootListAdapter(freeshootgridlist, ctx);
        free_shoot_list.setAdapter(freeShootListAdapter);

        conferenceRoomListAdapter = new ConferenceRoomListAdapter(conferenceroomgridlist, ctx);
        conference_room_list.setAdapter(conferenceRoomListAdapter);

        noticeAnnouncementListAdapter = new NoticeAnnouncementListAdapter(noticeAnnouncementgridlist, ctx);
        notice_announcement_list.setAdapter(noticeAnnouncementListAdapter);

        eatManagemetnAdapter = new EatManagemetnAdapter(data8Beans, ctx);
        // eat_management_list and car_management_list are annotated fields declared after the
        // observer at the bottom of the class.
        eat_management_list.setAdapter(eatManagemetnAdapter);

        carManagemetnAdapter = new CarManagemetnAdapter(data14Beans, ctx);
        car_management_list.setAdapter(carManagemetnAdapter);
    }

    /**
     * This layout resource must supply every view id bound in this class.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_mydata;
    }


    /**
     * Shows a loading dialog, builds a token from the stored user id and token key, and requests
     * the model list. The reply goes to the getHomePage observer field, which has the same name as
     * this method, and every path through that observer closes the dialog again.
     */
    public void getHomePage() {
        loading("正在加载中...");
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        // subscribeOn moves the network call onto the IO scheduler. observeOn delivers the result
        // on the main thread, which the observer needs because it changes views and adapters. Here
        // getHomePage without parentheses refers to the observer field, and the resulting
        // subscription is kept in the inherited subscription field.
        subscription = NetUtil.api(ctx).findAllModel(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getHomePage);
    }

    /**
     * A fetch runs on every resume, so the sections are rebuilt from the latest server answer each
     * time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        getHomePage();
    }

    /**
     * Routes a tap on a grid entry. The bus id selects both the list and the appClick method, and
     * the event index is read against that list as it stands when the event arrives, so it has to
     * be within the list's current size. For example, bus id 20028 with index 2 takes the third
     * notice entry and passes its model code and name to appClick7. Bus ids not listed here are
     * ignored.
     */
    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20014:
                // Bus id 20014 resolves to the free-shoot list. The same index is read twice, once
                // for the code and once for the name.
                appClick5(freeshootgridlist.get(event.getIndex()).getModelCode(), freeshootgridlist.get(event.getIndex()).getModelName());
                break;
            case 20028:
                appClick7(noticeAnnouncementgridlist.get(event.getIndex()).getModelCode(), noticeAnnouncementgridlist.get(event.getIndex()).getModelName());
                break;
            case 20030:
                appClick8(data8Beans.get(event.getIndex()).getModelCode(), data8Beans.get(event.getIndex()).getModelName());
                break;
            case 20031:
                // Bus id 20031 reads data14Beans, which holds the Data9 group, and hands the entry
                // to appClick14.
                appClick14(data14Beans.get(event.getIndex()).getModelCode(), data14Beans.get(event.getIndex()).getModelName());
                break;
            case 20003:
                // Bus id 20003 reads the bus list, whose entries come from the Data0 group.
                appClick(busgridlist.get(event.getIndex()).getModelCode(), busgridlist.get(event.getIndex()).getModelName());
                break;
            case 20005:
                appClick1(receptiongridlist.get(event.getIndex()).getModelCode(), receptiongridlist.get(event.getIndex()).getModelName());
                break;
            case 20006:
                appClick2(maingridlist.get(event.getIndex()).getModelCode(), maingridlist.get(event.getIndex()).getModelName());
                break;
            case 20002:
                // Bus id 20002 reads the visitor list, which is filled from the Data3 group.
                appClick3(gridlist.get(event.getIndex()).getModelCode(), gridlist.get(event.getIndex()).getModelName());
                break;
            case 20004:
                appClick4(leadgridlist.get(event.getIndex()).getModelCode(), leadgridlist.get(event.getIndex()).getModelName());
                break;
            case 20025:
                appClick6(conferenceroomgridlist.get(event.getIndex()).getModelCode(), conferenceroomgridlist.get(event.getIndex()).getModelName());
                break;

        }
    }

    /**
     * Returns a new instance with an empty argument bundle; nothing in this class reads its
     * arguments.
     */
    public static ApplicationFagment newInstance() {
        Bundle args = new Bundle();
        ApplicationFagment fragment = new ApplicationFagment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens one of two web pages in GeneralWebActivity, passing the entry name as TITLE and the
     * page address as URI. Any other code does nothing. modelCode must not be null, because equals
     * is called on it, and the same holds for every appClick method.
     */
    public void appClick14(String modelCode, String modelName) {
        if (modelCode.equals("clsjtj")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/visitorManage/dataStatistics");
            startActivity(intent);
        } else if (modelCode.equals("clxxcx")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/visitorManage/vehicleInformation");
            startActivity(intent);
        }
    }

    /**
     * Follows the same pattern for five codes, each mapped to its own page address. For example,
     * code "ctll" starts GeneralWebActivity with the entry name as TITLE and the fourth address as
     * URI.
     */
    public void appClick8(String modelCode, String modelName) {
        if (modelCode.equals("ctcp")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/restaurant/menu");
            startActivity(intent);
        } else if (modelCode.equals("cpsz")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/restaurant/menuSet");
            startActivity(intent);
        } else if (modelCode.equals("cpgl")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/restaurant/dishesManage");
            startActivity(intent);
        } else if (modelCode.equals("ctll")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/restaurant/statistics");
            startActivity(intent);
        } else if (modelCode.equals("xecx")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/recharge");
            startActivity(intent);
        }
    }

    /**
     * Mixes web pages with one native screen. car_info_maintain opens
     * InformationMaintenanceActivity with no extras, while the other codes pass a title and an
     * address.
     */
    public void appClick(String modelCode, String modelName) {
        if (modelCode.equals("car_reord")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/sneduCar/record");
            startActivity(intent);
        } else if (modelCode.equals("car_info_maintain")) {
            startActivity(new Intent(ctx, InformationMaintenanceActivity.class));
        } else if (modelCode.equals("car_audit")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/sneduCar/approvalList");
            startActivity(intent);
        } else if (modelCode.equals("car_order_send_car")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/sneduCar/makeCar");
            startActivity(intent);
        } else if (modelCode.equals("car_order")) {
            // car_order is the only code in this method sent to GeneralWebBusActivity instead of
            // GeneralWebActivity, and it passes the same TITLE and URI extras.
            Intent intent = new Intent(ctx, GeneralWebBusActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/sneduCar");
            startActivity(intent);
        }
    }

    /**
     * Three codes open web pages. reception_statistics opens ReceptionStatisticsTestActivity with
     * no extras, so modelName is not used for that code.
     */
    public void appClick1(String modelCode, String modelName) {
        if (modelCode.equals("apply_order")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/sneduReception/official");
            startActivity(intent);
        } else if (modelCode.equals("apply_record")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/sneduReception/reception");
            startActivity(intent);
        } else if (modelCode.equals("apply_audit")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/sneduReception/Apply");
            startActivity(intent);
        } else if (modelCode.equals("reception_statistics")) {
            startActivity(new Intent(ctx, ReceptionStatisticsTestActivity.class));
        }
    }

    /**
     * Every code here opens a native screen, and modelName is never used. The four dispatching
     * codes all open DispatchedWorkerActivity and differ only in the FROM extra, which carries the
     * model code itself, so that activity can tell them apart. For example, code "order" starts it
     * with FROM set to "order".
     */
    public void appClick2(String modelCode, String modelName) {
        if (modelCode.equals("maintain_repair")) {
            startActivity(new Intent(ctx, RepairActivity.class));
        } else if (modelCode.equals("maintain_repair_order")) {
            // The repair record screen receives FROM "yingyong", the same value that appClick5
            // sends to FreeShootRecordActivity.
            Intent intent = new Intent(ctx, RepairRecordActivity.class);
            intent.putExtra("FROM", "yingyong");
            startActivity(intent);
        } else if (modelCode.equals("dispatching_reord")) {
            Intent intent = new Intent(ctx, DispatchedWorkerActivity.class);
            intent.putExtra("FROM", "dispatching_reord");
            startActivity(intent);
        } else if (modelCode.equals("complete_reord")) {
            Intent intent = new Intent(ctx, DispatchedWorkerActivity.class);
            intent.putExtra("FROM", "complete_reord");
            startActivity(intent);
        } else if (modelCode.equals("internet_reord")) {
            Intent intent = new Intent(ctx, DispatchedWorkerActivity.class);
            intent.putExtra("FROM", "internet_reord");
            startActivity(intent);
        } else if (modelCode.equals("order")) {
            Intent intent = new Intent(ctx, DispatchedWorkerActivity.class);
            intent.putExtra("FROM", "order");
            startActivity(intent);
        }
    }

    /**
     * visitor_record opens a web page, while visitor_audit and discharged_car open native
     * activities without extras.
     */
    public void appClick3(String modelCode, String modelName) {
        if (modelCode.equals("visitor_record")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/sneduReception/vivstList");
            startActivity(intent);
        } else if (modelCode.equals("visitor_audit")) {
            startActivity(new Intent(ctx, NewInvitationActivity.class));
        } else if (modelCode.equals("discharged_car")) {
            startActivity(new Intent(ctx, VehicleTrafficActivity.class));
        }
    }

    /**
     * Handles eight codes. goods_in opens WarehousActivity with only a TITLE extra,
     * goods_info_maintain opens LeadInformationMaintenanceActivity with no extras, and the rest
     * open web pages. The last code uses hyphens rather than underscores, and equals matches it
     * only in exactly that form.
     */
    public void appClick4(String modelCode, String modelName) {
        if (modelCode.equals("goods_in")) {
            Intent intent = new Intent(ctx, WarehousActivity.class);
            intent.putExtra("TITLE", modelName);
            startActivity(intent);
        } else if (modelCode.equals("goods_account")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/receiveClearing");
            startActivity(intent);
        } else if (modelCode.equals("goods_audit")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/usedSureList");
            startActivity(intent);
        } else if (modelCode.equals("goods_info_maintain")) {
            startActivity(new Intent(ctx, LeadInformationMaintenanceActivity.class));
        } else if (modelCode.equals("goods_record")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/receiveRecord");
            startActivity(intent);
        } else if (modelCode.equals("goods_out")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/outList");
            startActivity(intent);
        } else if (modelCode.equals("goods_order")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/receiveAdd");
            startActivity(intent);
        } else if (modelCode.equals("goods-receive-info")) {
            Intent intent = new Intent(ctx, GeneralWebActivity.class);
            intent.putExtra("TITLE", modelName);
            intent.putExtra("URI", "http://logistics.example/vue/JYTH5/index.html#/goodsInformRead");
            startActivity(intent);
        }
    }

    /**
     * Handles two native screens for the free-shoot section. The picture screen gets no extras,
     * and the record screen gets FROM "yingyong".
     */
    public void appClick5(String modelCode, String modelName) {
        if (modelCode.equals("snapshot")) {
            startActivity(new Intent(ctx, FreeShootPictureActivity.class));
        } else if (modelCode.equals("snapshot_record")) {
            Intent intent = new Intent(ctx, FreeShootRecordActivity.class);
            intent.putExtra("FROM", "yingyong");
            startActivity(intent);
        }
    }

    /**
     * Handles the conference section. Three codes share MeetArrangementActivity and differ only in
     * their extras: meeting_arrangement sends type "1" and workType "3", facility_arrangement
     * sends type "2" and workType "4", and conference_order sends type "5" with no workType. Each
     * of these sends a fixed title string instead of modelName, which no branch here uses.
     */
    public void appClick6(String modelCode, String modelName) {
        if (modelCode.equals("book_approval")) {
            startActivity(new Intent(ctx, BookApprovalActivity.class));
        } else if (modelCode.equals("meeting_arrangement")) {
            Intent intent = new Intent(ctx, MeetArrangementActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("title", "物业会服");
            intent.putExtra("workType", "3");
            startActivity(intent);
        } else if (modelCode.equals("conference_record")) {
            startActivity(new Intent(ctx, MeetRecordActivity.class));
        } else if (modelCode.equals("conference_room_management")) {
            startActivity(new Intent(ctx, ConferenceRoomManagementActivity.class));
        } else if (modelCode.equals("office_contacts")) {
            startActivity(new Intent(ctx, OfficeContactActivity.class));
        } else if (modelCode.equals("conference_room_reservation")) {
            startActivity(new Intent(ctx, ConferenceRoomReservationActivity.class));
        } else if (modelCode.equals("conference_order")) {
            Intent intent = new Intent(ctx, MeetArrangementActivity.class);
            intent.putExtra("type", "5");
            intent.putExtra("title", "会服接单");
            startActivity(intent);
        } else if (modelCode.equals("facility_arrangement")) {
            Intent intent = new Intent(ctx, MeetArrangementActivity.class);
            intent.putExtra("title", "设备会服");
            intent.putExtra("type", "2");
            intent.putExtra("workType", "4");
            startActivity(intent);
        }
    }

    /**
     * Handles the notice section. Publishing opens AddNoticeActivity without extras, while the
     * audit and record screens each receive a FROM marker.
     */
    public void appClick7(String modelCode, String modelName) {
        if (modelCode.equals("publish_notice")) {
            startActivity(new Intent(ctx, AddNoticeActivity.class));
        } else if (modelCode.equals("audit_notice")) {
            Intent intent = new Intent(ctx, ExamineNoticeActivity.class);
            intent.putExtra("FROM", "ExamineNotice");
            startActivity(intent);
        } else if (modelCode.equals("notice_record")) {
            Intent intent = new Intent(ctx, NoticeActivity.class);
            intent.putExtra("FROM", "notice");
            startActivity(intent);
        }
    }


    /**
     * Handles the model list response. On a success status it rebuilds all ten lists and section
     * visibilities in one pass, and only then notifies the adapters. On any other status it shows
     * the server message and leaves the lists untouched. The loading dialog is closed on every
     * route, including a failed read and a stream error.
     */
    MyObserver<ResponseBody> getHomePage = new MyObserver<ResponseBody>("ApplicationFagment.observer") {
        @Override
        public void onNext(ResponseBody body) {
            try {
                // body.string() reads the whole response into one string and may throw
                // IOException, which the catch below handles.
                String json = body.string();
                ApplicationInfo info = new Gson().fromJson(json, ApplicationInfo.class);
                // equals is called on the parsed status, so the response must carry a status field
                // for this line to pass.
                if (info.getStatus().equals("success")) {
                    // Every list is cleared before any list is refilled, so a group that is
                    // missing or empty in this response leaves its grid empty as well as its
                    // section hidden.
                    gridlist.clear();
                    leadgridlist.clear();
                    receptiongridlist.clear();
                    maingridlist.clear();
                    busgridlist.clear();
                    freeshootgridlist.clear();
                    conferenceroomgridlist.clear();
                    noticeAnnouncementgridlist.clear();
                    data8Beans.clear();
                    data14Beans.clear();
                    // Every section follows the same test: a non-null, non-empty group shows the
                    // container, copies the group into the section's list and sets the heading,
                    // and anything else hides the container.
                    if (info.getData().getData3() != null && !info.getData().getData3().isEmpty()) {
                        ll_visitor_management.setVisibility(View.VISIBLE);
                        gridlist.addAll(info.getData().getData3());
                        // The section heading is taken from the first entry's system name, so only
                        // a list holding at least one entry reaches this branch. The same holds for
                        // every section below.
                        tv_visitor_management.setText(info.getData().getData3().get(0).getSystemName());
                    } else {
                        // A section hidden by one response is shown again by a later response
                        // that includes it.
                        ll_visitor_management.setVisibility(View.GONE);
                    }
                    if (info.getData().getData4() != null && !info.getData().getData4().isEmpty()) {
                        ll_leadership_management.setVisibility(View.VISIBLE);
                        tv_leadership_management.setText(info.getData().getData4().get(0).getSystemName());
                        leadgridlist.addAll(info.getData().getData4());
                    } else {
                        ll_leadership_management.setVisibility(View.GONE);
                    }
                    if (info.getData().getData1() != null && !info.getData().getData1().isEmpty()) {
                        ll_reception_management.setVisibility(View.VISIBLE);
                        tv_reception_management.setText(info.getData().getData1().get(0).getSystemName());
                        receptiongridlist.addAll(info.getData().getData1());
                    } else {
                        ll_reception_management.setVisibility(View.GONE);
                    }
                    // The Data8 group feeds the eat section.
                    if (info.getData().getData8() != null && !info.getData().getData8().isEmpty()) {
                        ll_eat_management.setVisibility(View.VISIBLE);
                        tv_eat_management.setText(info.getData().getData8().get(0).getSystemName());
                        data8Beans.addAll(info.getData().getData8());
                    } else {
                        ll_eat_management.setVisibility(View.GONE);
                    }
                    // The Data9 group goes into data14Beans, which backs the car section.
                    if (info.getData().getData9() != null && !info.getData().getData9().isEmpty()) {
                        ll_car_management.setVisibility(View.VISIBLE);
                        tv_car_management.setText(info.getData().getData9().get(0).getSystemName());
                        data14Beans.addAll(info.getData().getData9());
                    } else {
                        ll_car_management.setVisibility(View.GONE);
                    }
                    if (info.getData().getData2() != null && !info.getData().getData2().isEmpty()) {
                        ll_maintenance_management.setVisibility(View.VISIBLE);
                        maingridlist.addAll(info.getData().getData2());
                        tv_maintenance_management.setText(info.getData().getData2().get(0).getSystemName());
                    } else {
                        ll_maintenance_management.setVisibility(View.GONE);
                    }
                    if (info.getData().getData0() != null && !info.getData().getData0().isEmpty()) {
                        ll_bus_management.setVisibility(View.VISIBLE);
                        busgridlist.addAll(info.getData().getData0());
                        tv_bus_management.setText(info.getData().getData0().get(0).getSystemName());
                    } else {
                        ll_bus_management.setVisibility(View.GONE);
                    }
                    if (info.getData().getData5() != null && !info.getData().getData5().isEmpty()) {
                        ll_free_shoot.setVisibility(View.VISIBLE);
                        tv_free_shoot.setText(info.getData().getData5().get(0).getSystemName());
                        freeshootgridlist.addAll(info.getData().getData5());
                    } else {
                        ll_free_shoot.setVisibility(View.GONE);
                    }
                    if (info.getData().getData6() != null && !info.getData().getData6().isEmpty()) {
                        ll_conference_room.setVisibility(View.VISIBLE);
                        tv_conference_room.setText(info.getData().getData6().get(0).getSystemName());
                        conferenceroomgridlist.addAll(info.getData().getData6());
                    } else {
                        // This runs only when the conference group is absent. setMargins takes
                        // left, top, right and bottom in pixels, so the free-shoot section gets 30
                        // above and 140 below.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_free_shoot.getLayoutParams();
                        layoutParams.setMargins(0, 30, 0, 140);
                        ll_conference_room.setVisibility(View.GONE);
                    }
                    if (info.getData().getData7() != null && !info.getData().getData7().isEmpty()) {
                        ll_notice_announcement.setVisibility(View.VISIBLE);
                        tv_notice_announcement.setText(info.getData().getData7().get(0).getSystemName());
                        noticeAnnouncementgridlist.addAll(info.getData().getData7());
                    } else {
                        ll_notice_announcement.setVisibility(View.GONE);
                    }
                    // The adapters are notified only after every list holds its final content, so
                    // each grid redraws once with the new entries.
                    adapter.notifyDataSetChanged();
                    busManagemetnAdapter.notifyDataSetChanged();
                    receptionManagementAdapter.notifyDataSetChanged();
                    leadershipManagementAdapter.notifyDataSetChanged();
                    maintenanceManagementAdapter.notifyDataSetChanged();
                    freeShootListAdapter.notifyDataSetChanged();
                    conferenceRoomListAdapter.notifyDataSetChanged();
                    noticeAnnouncementListAdapter.notifyDataSetChanged();
                    eatManagemetnAdapter.notifyDataSetChanged();
                    carManagemetnAdapter.notifyDataSetChanged();
                } else {
                    // On a non-success status the server message is shown as a toast, and the
                    // previous lists and visibilities stay on screen.
                    ToastUtil.show(ctx, info.getMessage());
                }
                // The dialog is closed after both the success and the non-success branch.
                dialogDismiss();
            } catch (IOException e) {
                // When the read fails, all lists and sections stay unchanged and the dialog is
                // still closed.
                e.printStackTrace();
                dialogDismiss();
            }
        }

        // The base observer handles the error first, then the loading dialog is closed. The lists
        // keep their previous content.
        @Override
        public void onError(Throwable t) {
            super.onError(t);
            dialogDismiss();
        }
    };
    /**
     * These are the bound views for the eat and car sections, filled from the Data8 and Data9
     * groups. They are declared after the observer but are used by init and the observer like the
     * other sections.
     */
    @BindView(R.id.ll_eat_management)
    LinearLayout ll_eat_management;
    @BindView(R.id.tv_eat_management)
    TextView tv_eat_management;
    @BindView(R.id.eat_management_list)
    ScrollGridView eat_management_list;
    @BindView(R.id.ll_car_management)
    LinearLayout ll_car_management;
    @BindView(R.id.tv_car_management)
    TextView tv_car_management;
    @BindView(R.id.car_management_list)
    ScrollGridView car_management_list;
}
