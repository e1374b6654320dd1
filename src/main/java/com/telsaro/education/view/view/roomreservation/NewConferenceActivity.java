/*
 * Builds the screen for creating a meeting or editing one, and sends the finished form to the
 * server. init reads the intent extras and chooses one of four load paths. When editing, it loads
 * the meeting details. When a source and room id arrive, it loads that room's detail. Otherwise it
 * loads the general device list. It also always loads the room list through data(). Pickers,
 * popups, the contact chooser and hold-to-talk speech recognition fill shared fields such as
 * roomId, mlist, picList and deptUserId. The submit and draft buttons set status and call push,
 * which validates, uploads local images through ImgObserver when there are any, then calls
 * addMeetingInfo, whose pushObserver closes the screen on success.
 */
package com.telsaro.education.view.view.roomreservation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.AddDeviceListAdapter;
import com.telsaro.education.view.adapter.ChoiceTypeAdapter;
import com.telsaro.education.view.adapter.ConferenceRoomAdapter;
import com.telsaro.education.view.adapter.DeviceListAdapter;
import com.telsaro.education.view.adapter.PushRepairImageAdapter;
import com.telsaro.education.view.adapter.VisitorNameAdapter;
import com.telsaro.education.view.model.AddMeetingInfo;
import com.telsaro.education.view.model.DeptAndDeptUser;
import com.telsaro.education.view.model.DeviceList;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.model.MeetingDetails;
import com.telsaro.education.view.model.MeetingRoomDetail;
import com.telsaro.education.view.model.MeetingRoomList;
import com.telsaro.education.view.model.PersonBean;
import com.telsaro.education.view.model.StartTime;
import com.telsaro.education.view.model.VisitorName;
import com.telsaro.education.view.model.Voice;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.AutoCheck;
import com.telsaro.education.view.util.Constants;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.SwitchView;
import com.telsaro.education.view.util.TimeUtils;
import com.telsaro.education.view.util.Upload;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 新建会议和编辑会议
 */
public class NewConferenceActivity extends BaseActivity implements EventListener {
	/**
	 * Made visible with the show_bg animation while either popup is open, and hidden with hide_bg
	 * in each popup's dismiss listener.
	 */
	@BindView(R.id.zhaozi)
	View zhaozi;
	@BindView(R.id.baclclick)
	LinearLayout baclclick;
	@BindView(R.id.title_text)
	TextView title_text;
	@BindView(R.id.btn_cancel)        // 取消
	Button btn_cancel;
	@BindView(R.id.conference_name)   // 会议名称
	EditText conference_name;
	@BindView(R.id.conference_content)  //会议内容
	ScrollEditText conference_content;

	@BindView(R.id.time_conference)  //开始时间
	TextView time_conference;
	@BindView(R.id.ll_time_conference)  //开始时间
	LinearLayout ll_time_conference;

	@BindView(R.id.time_end_conference)  //结束时间
	TextView time_end_conference;
	@BindView(R.id.ll_time_end_conference)  //结束时间
	LinearLayout ll_time_end_conference;

	@BindView(R.id.place_conference) //会议地点
	TextView place_conference;
	@BindView(R.id.ll_place_conference)
	LinearLayout ll_place_conference;
	@BindView(R.id.repair_images_list)   //图片列表
	ScrollGridView repair_images_list;
	@BindView(R.id.tv_person_contacts)  //选择通讯录联系人
	TextView tv_person_contacts;
	@BindView(R.id.visitor_list)  //集合列表
	ScrollListView visitor_list;
	@BindView(R.id.ll_line)
	TextView ll_line;
	@BindView(R.id.ll_list_info)  //列表信息
	LinearLayout ll_list_info;


	@BindView(R.id.message_delay)  //开关消息延迟
	SwitchView message_delay;
	@BindView(R.id.ll_message_delay)  //消息延迟
	LinearLayout ll_message_delay;
	@BindView(R.id.ll_start_conference)  //提醒时间
	LinearLayout ll_start_conference;

	@BindView(R.id.start_conference)
	TextView start_conference;
	@BindView(R.id.permission_leave_time)
	TextView permission_leave_time;  //请假时间是否可以修改
	@BindView(R.id.ll_permission_leave_time)  //请假时间是否可以修改
	LinearLayout ll_permission_leave_time;

	@BindView(R.id.ting_nei)  // 厅内
	TextView ting_nei;
	@BindView(R.id.ll_ting_nei)
	LinearLayout ll_ting_nei;

	@BindView(R.id.reasons_visite)
	ScrollEditText reasons_visite;
	@BindView(R.id.tv_shoot_person_contacts)
	TextView tv_shoot_person_contacts;

	@BindView(R.id.btn_draft_save)
	Button btn_draft_save;

	@BindView(R.id.btn_submit)
	Button btn_submit;

	@BindView(R.id.yuyin)
	TextView yuyin;
	@BindView(R.id.device_list)
	ScrollGridView device_list;
	@BindView(R.id.huishou)
	TextView huishou;
	@BindView(R.id.shuohua)
	TextView shuohua;
	@BindView(R.id.yuyinshuru)
	LinearLayout yuyinshuru;
	@BindView(R.id.xianshi)
	TextView xianshi;

	@BindView(R.id.ll_check_code)  //签到
	LinearLayout ll_check_code;

	@BindView(R.id.check_code)  //签到开关
	SwitchView check_code;

	@BindView(R.id.ll_huishuo)
	LinearLayout ll_huishuo;

	/**
	 * Backs the reminder popup list built from startTime in init. The click handler in
	 * showPopWindowche acts only for rooms, so the chosen reminder text is set in onMainEvent case
	 * 20019 from the event's index.
	 */
	private ChoiceTypeAdapter choiceTypeAdapter; // 提醒时间
	/**
	 * Shows meetmlist, which data() fills. Picking a row in the room popup copies its roomId and
	 * name into the form.
	 */
	private ConferenceRoomAdapter conferenceRoomManagementAdapter; // 会议室
	/**
	 * Shows deviceList, the device names split from a server string. It replaces
	 * adddeviceListAdapter on the grid once a room or meeting detail loads, and addMeetingInfo
	 * reads the checked items from whichever adapter the grid holds at that moment.
	 */
	private DeviceListAdapter deviceListAdapter;

	/**
	 * 添加设备列表
	 */
	private AddDeviceListAdapter adddeviceListAdapter;

	/**
	 * Names returned by InsidePersonMeetActivity under request 0x03e9; only the list size reaches
	 * the screen, in the ting_nei label.
	 */
	private ArrayList<String> username;
	private VisitorNameAdapter adapter;     // 访客姓名列表
	private PushRepairImageAdapter picAdapter;   // 新建会议图片
	/**
	 * One field shared by both popup builders. Each call replaces it, so later dismiss calls
	 * (click handlers, onMainEvent case 20019) act on the popup opened most recently.
	 */
	private PopupWindow popupWindowche;

	/**
	 * True only while the talk button is held down. onEvent restarts recognition on asr.exit only
	 * while it is true, which keeps listening across engine pauses.
	 */
	private boolean islu = false;
	/**
	 * When true, printLog appends the current millisecond time to each log line.
	 */
	private boolean logTime = true;
	/**
	 * When true, init loads the keyword grammar, start adds decoder 2 to the parameters, and
	 * onDestroy unloads the engine.
	 */
	private boolean enableOffline = false; // 测试离线命令词，需要改成true

	/**
	 * Text of reasons_visite captured when recognition starts or restarts. Each partial result is
	 * appended to this snapshot, so a newer partial replaces the previous one instead of piling
	 * up.
	 */
	private String yintext = "";
	/**
	 * Current time plus 30 minutes in "yyyy-MM-dd HH:mm". It is the earliest value the start-time
	 * picker offers and the source of the default start hour.
	 */
	private String nowTime = "";
	String userId;
	String tokenKey;
	private String manual_message_delay = "0";  //是否消息延迟 "1"是   "0"否
	private String from = "";
	private String source = "";
	private String meetid = "";
	/**
	 * Set by the submit ("2") or draft ("1") button before push runs. ImgObserver and pushObserver
	 * read it later, after the asynchronous calls, to send the request and choose the success
	 * toast.
	 */
	private String status;
	private String isleave = "0"; //是否可以修改 "1"是，”0“否
	private String isSign = "0";  //签字

	private String leaveTime; //允许修改时间

	private String device;

	/**
	 * Volatile because the background thread started in init reads it in its loop while the main
	 * thread clears it in onMainEvent case 20008.
	 */
	private volatile boolean isjianpan = true;
	/**
	 * Speech engine from EventManagerFactory, with this activity registered as its listener.
	 * start, stop, loadOfflineEngine and onDestroy drive it with string commands.
	 */
	private EventManager asr;
	/**
	 * Visitor entries shown in visitor_list. Filled from the loaded meeting's userOut JSON or from
	 * the manual-entry popup, and serialized back to JSON as userOut in addMeetingInfo.
	 */
	private List<VisitorName> mlist = new ArrayList<>();
	/**
	 * Keyed by phone number; showProject drops the keys that match a visitor being deleted.
	 */
	private Map<String, VisitorName> jsonlist = new HashMap<>();
	/**
	 * Attachment entries as shown by picAdapter: http URLs, local paths and Constants.DEF_IMG,
	 * which the code keeps as the last entry whenever it rebuilds the list.
	 */
	private List<String> picList = new ArrayList<>();
	/**
	 * Filled by push with every entry of picList that does not start with "http". The upload list
	 * built from it skips Constants.DEF_IMG.
	 */
	private List<String> picListcao = new ArrayList<>();
	/**
	 * Entries of picList that start with "http". ImgObserver puts them ahead of the newly uploaded
	 * server paths.
	 */
	private List<String> picListwang = new ArrayList<>();

	private List<MeetingRoomList.DataBean.RowsBean> meetmlist = new ArrayList<>();
	/**
	 * User id string returned by InsidePersonMeetActivity. When it is set, addMeetingInfo sends it
	 * in preference to secondDeptUserId.
	 */
	private String deptUserId;
	/**
	 * JSON of personlist, built from the attendees of the loaded meeting. It is sent only when no
	 * new selection came back from the picker.
	 */
	private String secondDeptUserId;
	/**
	 * Selection passed to InsidePersonMeetActivity as "oldjson" and read back from its result
	 * under the same key.
	 */
	private List<DeptAndDeptUser.DataBean.RowsBean> rowsBeans;
	private List<String> timeList = new ArrayList<>();

	private String draftStatus;

	/**
	 * Reminder options. addMeetingInfo parses the first two characters of the chosen label as
	 * minutes, so each label must begin with two digits; for example "10分钟" becomes 10.
	 */
	public String[] start_time_text = new String[]{
			"10分钟",
			"20分钟",
			"30分钟",
			"40分钟",
			"50分钟",
			"60分钟",
	};
	private List<StartTime> startTime = new ArrayList<>();
	private String startConference;
	/**
	 * Date part from the intent, placed in front of the default start and end times in init.
	 */
	private String selectDate;

	/**
	 * 会议设备集合
	 */
	private List<DeviceList.DataBean.RowsBean> addDeviceList = new ArrayList<>();

	private List<String> deviceList = new ArrayList<>();

	/**
	 * Attendees of the loaded meeting. When editing, the list and its size are passed to the
	 * attendee picker.
	 */
	private List<MeetingDetails.DataBean.MeetingUserListBean> meetingUserList = new ArrayList<>();
	private List<PersonBean> personlist = new ArrayList<>();
	/**
	 * Comes first from the intent, then from the server's room or meeting detail, and last from
	 * the room popup. The last value written is the one sent.
	 */
	private String roomId;

	@SuppressLint("NewApi")
	@Override
	protected void init(Bundle savedInstanceState) {
		ExampleUtil.setBarColor(act);
		// Token and user id are read once here and combined by AesUtil.createToken before every
		// request.
		tokenKey = PublicUtil.getUserData(act, "TOKEN");
		userId = PublicUtil.getUserData(act, "USER_ID");
		/**
		 * 初始化编辑会议
		 */
		meetid = getIntent().getStringExtra("id");
		// from, draftStatus, source and roomId together choose the load path below; selectDate
		// sets the default day for the times.
		roomId = getIntent().getStringExtra("roomId");
		source = getIntent().getStringExtra("source");
		from = getIntent().getStringExtra("from");
		draftStatus = getIntent().getStringExtra("draftStatus");
		selectDate = getIntent().getStringExtra("selectDate");
		conference_name.setFocusable(true);
		conference_name.setFocusableInTouchMode(true);
		conference_name.requestFocus(); //默认获取焦点

		// The placeholder goes in first so the image grid starts with only the add tile.
		picList.add(Constants.DEF_IMG);
		picAdapter = new PushRepairImageAdapter(picList, this);
		picAdapter.setStatus(true, false);
		repair_images_list.setAdapter(picAdapter);

		adapter = new VisitorNameAdapter(mlist, act);  //    访客列表
		adapter.setState(true);
		visitor_list.setAdapter(adapter);

		choiceTypeAdapter = new ChoiceTypeAdapter(startTime, act); //选择提示的时间
		conferenceRoomManagementAdapter = new ConferenceRoomAdapter(meetmlist, act);   //会议室
		adddeviceListAdapter = new AddDeviceListAdapter(addDeviceList, act);
		deviceListAdapter = new DeviceListAdapter(deviceList, act);  // 会议设备列表
		device_list.setAdapter(adddeviceListAdapter);

		initPermission();
		// Created after initPermission asks for the microphone permission. Registering this
		// activity routes every engine callback to onEvent.
		asr = EventManagerFactory.create(this, "asr");
		asr.registerListener(this); //  EventListener 中 onEvent方法
		/**
		 * 提醒时间选项
		 */
		for (int i = 0; i < start_time_text.length; i++) {
			timeList.add(start_time_text[i]);
		}
		if (timeList.size() > 0) {
			for (int i = 0; i < timeList.size(); i++) {
				StartTime statTime = new StartTime();
				statTime.setText(timeList.get(i));
				startTime.add(statTime);
			}
		}
		choiceTypeAdapter.notifyDataSetChanged();
		// With from set and no draftStatus, an existing meeting is edited with the cancel button
		// shown. With both set, a draft is edited and keeps the draft-save button. With source and
		// roomId set, a new meeting starts in a fixed room. Otherwise a new meeting loads the
		// selectable device list.
		if (!TextUtils.isEmpty(from) && TextUtils.isEmpty(draftStatus)) {
			getMyMeetingDetails();
			title_text.setText("编辑会议");
			btn_cancel.setVisibility(View.VISIBLE);
			btn_draft_save.setVisibility(View.GONE);
		} else if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(draftStatus)) {
			getMyMeetingDetails();
			title_text.setText("编辑会议");
			btn_cancel.setVisibility(View.GONE);
			btn_draft_save.setVisibility(View.VISIBLE);
		} else if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(roomId)) {
			getMeetingRoomDetail();
			btn_cancel.setVisibility(View.GONE);
			btn_draft_save.setVisibility(View.VISIBLE);
		} else {
			getDeviceList();
			btn_cancel.setVisibility(View.GONE);
			btn_draft_save.setVisibility(View.VISIBLE);
		}

		// Each listener sets the switch state itself, then mirrors it into the string that
		// addMeetingInfo sends ("1" on, "0" off).
		message_delay.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
			@Override
			public void toggleToOn(SwitchView switchView) {
				switchView.setOpened(true);
				manual_message_delay = "1";
			}

			@Override
			public void toggleToOff(SwitchView switchView) {
				switchView.setOpened(false);
				manual_message_delay = "0";
			}
		});

		check_code.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
			@Override
			public void toggleToOn(SwitchView switchView) {
				switchView.setOpened(true);
				isSign = "1";
			}

			@Override
			public void toggleToOff(SwitchView switchView) {
				switchView.setOpened(false);
				isSign = "0";
			}
		});

		/**
		 * 返回键
		 */
		RxView.clicks(baclclick).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				finish();
			}
		});

		/**
		 * 提交
		 */
		RxView.clicks(btn_submit).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				// Both this button and the draft button set status before push, because the
				// observers read it after the asynchronous calls finish.
				status = "2";
				push(status);
			}
		});

		/**
		 * 存草稿
		 */
		RxView.clicks(btn_draft_save).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				status = "1";
				push(status);
			}
		});


		/**
		 * 取消
		 */
		RxView.clicks(btn_cancel).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				finish();
			}
		});

		/**
		 * 选择内部联系人
		 */
		RxView.clicks(ll_ting_nei).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				// When editing, the current attendees and their count go along with the request,
				// and the result comes back under 0x03e9 in onActivityResult.
				Intent intent = new Intent(act, InsidePersonMeetActivity.class);
				if (!TextUtils.isEmpty(from)) {
					intent.putExtra("FROM", "edit");
					intent.putExtra("meetUserList", (Serializable) meetingUserList);
					intent.putExtra("number", "" + meetingUserList.size());
				}
				// 如果List<Object>中的对象实现的Serializable接口的话，直接把集合强转成Serializable
				intent.putExtra("oldjson", (Serializable) rowsBeans);
				intent.putExtra("deptId", deptUserId);
				intent.putExtra("id", meetid);

				startActivityForResult(intent, 0x03e9);
			}
		});

		/**
		 * 选择外部联系人
		 */
		RxView.clicks(tv_person_contacts).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				// Opens the contact picker now, or after the READ_CONTACTS permission is granted
				// in onRequestPermissionsResult.
				checkPermissions();
			}
		});
		/**
		 * 位置
		 */
		RxView.clicks(ll_place_conference).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				closeKeyboard();
				// Type "1" fills the popup with the room list; type "2" below fills it with the
				// reminder options.
				showPopWindowche(ll_place_conference, "1");
			}
		});

		/**
		 * 开始提醒时间
		 */
		RxView.clicks(ll_start_conference).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				closeKeyboard();
				showPopWindowche(ll_start_conference, "2");
			}
		});

		/**
		 * 外部联系人手输
		 */
		RxView.clicks(tv_shoot_person_contacts).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				// Empty phone and name open the entry popup with blank fields.
				showPopWindowchePhone(tv_shoot_person_contacts, "", "");
			}
		});

		/**
		 * 语音
		 */
		RxView.clicks(yuyin).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				closeKeyboard();
				yuyinshuru.setVisibility(View.VISIBLE);
			}
		});

		/**
		 * 回收
		 */
		RxView.clicks(ll_huishuo).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				yuyinshuru.setVisibility(View.GONE);
			}
		});
		/**
		 * 集合列表列表的条目的点击事件
		 */
		RxAdapterView.itemClicks(visitor_list).subscribe(new Action1<Integer>() {
			@SuppressLint("NewApi")
			@Override
			public void call(Integer integer) {
				// The clicked position selects which visitor the confirmation dialog deletes.
				showProject(act, integer);
			}
		});

		/**
		 * 是否可以修改
		 */
		String now = TimeUtils.formatDateTime(System.currentTimeMillis(), true);
		RxView.clicks(ll_permission_leave_time).subscribe(new Action1<Void>() {
			@SuppressLint("NewApi")
			@Override
			public void call(Void aVoid) {
				if (TextUtils.isEmpty(time_conference.getText().toString())) {
					ToastUtil.show(act, "请先选择会议开始时间");
				} else {
					TimeSelector timeSelector = new TimeSelector(act, new TimeSelector.ResultHandler() {
						@Override
						public void handle(String time) {
							// Turns the picker's labelled string into the displayed form by
							// replacing the year, month and day characters and the hour and minute
							// markers; for example "14时30分" becomes "14:30".
							String timeText = time.replace("年", "-").replace("月", "-").replace("日", "    ")
									.replace("时", ":").replace("分", "");
							permission_leave_time.setText(timeText);
						}
					}, now, time_conference.getText().toString());
					timeSelector.setIsLoop(false);
					timeSelector.setMode(TimeSelector.MODE.YMDHM);
					timeSelector.show();
				}
			}
		});


		/**
		 * 期望会议日期
		 */
		long systemTime = System.currentTimeMillis();   //获取当前时间
		// 30 × 60 × 1000 = 1,800,000 ms, so the earliest start offered is half an hour from now.
		long longTime1 = systemTime + 30 * 60 * 1000;    // 当前时间加30分钟，作为最小时间
		Date date = new Date(longTime1);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		nowTime = dateFormat.format(date);

		// Characters 11 to 16 of "yyyy-MM-dd HH:mm" are "HH:mm", which is combined with
		// selectDate.
		time_conference.setText(selectDate + " " + nowTime.substring(11, 16));
		RxView.clicks(ll_time_conference).subscribe(new Action1<Void>() {
			@SuppressLint("NewApi")
			@Override
			public void call(Void aVoid) {
				TimeSelector timeSelector = new TimeSelector(act, new TimeSelector.ResultHandler() {
					@Override
					public void handle(String time) {
						String timeText = time.replace("年", "-").replace("月", "-").replace("日", "    ")
								.replace("时", ":").replace("分", "");
						time_conference.setText(timeText);
						// The first ten characters are the date, and characters 11 to 13 are taken
						// as the hour. An hour from 12 on sets the end to 18:00 and an earlier one
						// sets it to 12:00; for example 14 gives 18:00 and 9 gives 12:00.
						String now = time_conference.getText().toString().substring(0, 10);
						int len = Integer.parseInt(time_conference.getText().toString().substring(11, 13));
						if (len >= 12) {
							time_end_conference.setText(now + " 18:00");
						} else {
							time_end_conference.setText(now + " 12:00");
						}
					}
				}, nowTime, "2050-12-31 23:59:59");
				timeSelector.setIsLoop(false);
				timeSelector.setMode(TimeSelector.MODE.YMDHM);
				timeSelector.show();
			}
		});

		// The same rule applied to the default start: at 11:45 nowTime is 12:15, so the default
		// end is selectDate followed by 18:00.
		int len = Integer.parseInt(nowTime.substring(11, 13));
		if (len >= 12) {
			time_end_conference.setText(selectDate + " 18:00");
		} else {
			time_end_conference.setText(selectDate + " 12:00");
		}

		/**
		 * 期望会议结束日期
		 */
		RxView.clicks(ll_time_end_conference).subscribe(new Action1<Void>() {
			@SuppressLint("NewApi")
			@Override
			public void call(Void aVoid) {
				// A local variable that hides the field. The picker starts from the chosen start
				// time when the end label already has text, otherwise from the current time.
				String nowTime;
				if (!TextUtils.isEmpty(time_end_conference.getText().toString())) {
					nowTime = time_conference.getText().toString();
				} else {
					nowTime = TimeUtils.formatTime(System.currentTimeMillis(), true);
				}
				TimeSelector timeSelector = new TimeSelector(act, new TimeSelector.ResultHandler() {
					@Override
					public void handle(String time) {
						String timeText = time.replace("年", "-").replace("月", "-").replace("日", "    ")
								.replace("时", ":").replace("分", "");
						// A plain string comparison. It matches time order only while both strings
						// share the same zero-padded, year-first layout.
						if (timeText.compareTo(time_conference.getText().toString()) < 0) {
							ToastUtil.show(act, "会议数据时间不能小于会议开始时间");
						} else {
							time_end_conference.setText(timeText);
						}
					}
				}, nowTime, "2050-12-31 23:59:59");
				timeSelector.setIsLoop(false);
				timeSelector.setMode(TimeSelector.MODE.YMDHM);
				timeSelector.show();
			}
		});

		// Pressing down captures the current text and starts recognition; releasing stops it.
		// Returning true consumes the touch.
		shuohua.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				int action = motionEvent.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
						yintext = reasons_visite.getText().toString();
						islu = true;
						xianshi.setText("说话中···");
						start();
						break;
					case MotionEvent.ACTION_UP:
						islu = false;
						xianshi.setText("按住说话");
						stop();
						break;
					default:
						break;
				}
				return true;
			}
		});
		if (enableOffline) {
			loadOfflineEngine(); // 测试离线命令词时开启
		}

		// This thread posts event 20008 in a tight loop until onMainEvent handles one and clears
		// isjianpan, so several events can be posted before the flag flips; those handled after
		// it has flipped are skipped.
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (isjianpan) {
					 RxBus.getDefault().post(new MyEvent(20008));

				}

			}
		}).start();
		// Always runs, so the room list is loaded whichever path was chosen above.
		data();
	}

	/**
	 * 调取手机通讯录
	 */
	public void checkPermissions() {
		// Below API 23 the permission is granted at install time, so the picker opens at once;
		// otherwise the request result arrives under code 1234.
		if (Build.VERSION.SDK_INT >= 23) {
			int checkCallPhonePermission = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_CONTACTS);
			if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.READ_CONTACTS}, 1234);
				return;
			} else {
				intentToContact();
			}
		} else {
			intentToContact();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only code 1234 is handled here; the result of initPermission's code 123 is passed on to
		// super unchanged.
		if (requestCode == 1234) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				intentToContact();
			} else {
				Toast.makeText(act, "授权被禁止", Toast.LENGTH_SHORT).show();
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	private void intentToContact() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// Restricting the pick to phone entries gives onActivityResult a row with both a display
		// name and a number.
		intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
		startActivityForResult(intent, 0x03e8);
	}


	/**
	 * 获取会议室详情
	 */

	public void getMeetingRoomDetail() {
		// The loading dialog opened here is closed by getMeetingRoomDetail's onNext or onError.
		loading("正在加载中");
		String token = AesUtil.createToken(act, userId, tokenKey);
		subscription = NetUtil.api(act)
				.getMeetingRoomDetail(token, roomId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(getMeetingRoomDetail);
	}

	/**
	 * On success, shows the room name, takes its roomId, and splits the comma device string into
	 * deviceList; for example "a,b" gives two entries. Only an IOException while reading the body
	 * is caught.
	 */
	MyObserver<ResponseBody> getMeetingRoomDetail = new MyObserver<ResponseBody>(
			"NewConferenceActivity.getMeetingRoomDetail"
	) {
		@Override
		public void onNext(ResponseBody responseBody) {
			try {
				dialogDismiss();
				String result = responseBody.string();
				Gson gson = new Gson();
				MeetingRoomDetail bean = gson.fromJson(result, MeetingRoomDetail.class);
				if (bean.getStatus().equals("success")) {
					// 页面赋值
					place_conference.setText(bean.getData().getRoomName());
					roomId = bean.getData().getRoomId();
					// 设备
					String s = bean.getData().getDevices();
					if (!TextUtils.isEmpty(s)) {
						String[] split = s.split(",");
						for (int i = 0; i < split.length; i++) {
							deviceList.add(split[i]);
						}
					}
					// Switching the grid to deviceListAdapter changes which checked items
					// addMeetingInfo reads.
					device_list.setAdapter(deviceListAdapter);
					deviceListAdapter.notifyDataSetChanged();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			dialogDismiss();
		}
	};

	/**
	 * 获取我的会议详情
	 */

	public void getMyMeetingDetails() {
		loading("正在加载中");
		String token = AesUtil.createToken(act, userId, tokenKey);
		subscription = NetUtil.api(act)
				.meetingDetails(token, meetid)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(meetobserver);
	}

	/**
	 * Fills the whole form from the loaded meeting: text fields, times, room, reminder, leave
	 * time, attendees, sign-in switch, attachments, devices and visitors.
	 */
	MyObserver<ResponseBody> meetobserver = new MyObserver<ResponseBody>(
			"NewConferenceActivity.meetobserver"
	) {
		@Override
		public void onNext(ResponseBody responseBody) {
			try {
				dialogDismiss();
				Gson gson = new Gson();
				String result = responseBody.string();
				MeetingDetails bean = gson.fromJson(result, MeetingDetails.class);
				if (bean.getStatus().equals("success")) {
					// 页面赋值
					conference_name.setText(bean.getData().getMeetingName());
					conference_content.setText(bean.getData().getMeetingContent());
					time_conference.setText(TimeUtils.formatTime(bean.getData().getStartTime(), true));
					time_end_conference.setText(TimeUtils.formatTime(bean.getData().getEndTime(), true));
					place_conference.setText(bean.getData().getRoomName());
					reasons_visite.setText(bean.getData().getRe());
					startConference = bean.getData().getRemindTime() + "分钟";
					leaveTime = bean.getData().getLeaveTime();
					// A reminder of 0 leaves the label empty, so addMeetingInfo then sends no
					// reminder time.
					if( bean.getData().getRemindTime() !=  0){
						start_conference.setText(bean.getData().getRemindTime() + "分钟");
					}

					/**
					 * 允许修改时间
					 */

					permission_leave_time.setText(bean.getData().getLeaveTime());
					ting_nei.setText("已选" + bean.getData().getMeetingUserList().size());
					meetingUserList = bean.getData().getMeetingUserList();
					// Rebuilds the attendees as id and name pairs, serialized into
					// secondDeptUserId for sending when the picker is not reopened.
					if (meetingUserList.size() > 0) {
						for (int i = 0; i < meetingUserList.size(); i++) {
							PersonBean personBean = new PersonBean();
							personBean.setId(meetingUserList.get(i).getUserId());
							personBean.setName(meetingUserList.get(i).getIscslxr());
							personlist.add(personBean);
						}
						secondDeptUserId = new Gson().toJson(personlist);
					}
					reasons_visite.setText(bean.getData().getRe());
					roomId = bean.getData().getRoomId();
					if(bean.getData().getIsSign().equals("1")){
						check_code.setOpened(true);
					}else {
						check_code.setOpened(false);
					}
					// 附件图片
					String attach = bean.getData().getAttach();
					// Entries that do not start with "http" are relative paths and get the host
					// prefix; after all are added, the placeholder is moved to the end.
					if (!TextUtils.isEmpty(attach)) {
						String[] split = attach.split(",");
						for (int i = 0; i < split.length; i++) {
							String s = split[i];
							if (s.startsWith("http")) {
								picList.add(s);
							} else {
								picList.add(OtherNetCenter.host("http://files.example" + s));
							}
						}
						picList.remove(Constants.DEF_IMG);
						picList.add(Constants.DEF_IMG);
						picAdapter.notifyDataSetChanged();
					}
					// 设备
					String s = bean.getData().getDevices();
					if (!TextUtils.isEmpty(s)) {
						String[] split = s.split(",");
						for (int i = 0; i < split.length; i++) {
							deviceList.add(split[i]);
						}
					}
					device_list.setAdapter(deviceListAdapter);
					deviceListAdapter.notifyDataSetChanged();

					// 访客
					List<VisitorName> json = new com.google.gson.Gson().fromJson(bean.getData().getUserOut(), new
							com.google.gson.reflect.TypeToken<List<VisitorName>>(){
					}.getType());
					for (int i = 0; json != null && i < json.size(); i++) {
						VisitorName visitorName = new VisitorName();
						visitorName.setPhone(json.get(i).getPhone());
						visitorName.setName(json.get(i).getName());
						visitorName.setNumber(json.get(i).getNumber());
						mlist.add(visitorName);
					}
					if(mlist.size() > 0){
						ll_list_info.setVisibility(View.VISIBLE);
					}

					adapter.notifyDataSetChanged();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			dialogDismiss();
		}
	};


	/**
	 * 会议设备列表
	 */
	public void getDeviceList() {
		loading("正在加载中");
		String token = AesUtil.createToken(act, userId, tokenKey);

		subscription = NetUtil.api(act)
				.getDeviceList(token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(deviceobserver);
	}

	/**
	 * Replaces addDeviceList with the server rows only on "success", but refreshes the adapter
	 * either way.
	 */
	MyObserver<ResponseBody> deviceobserver = new MyObserver<ResponseBody>(
			"NewConferenceRoomActivity.deviceobserver"
	) {
		@Override
		public void onNext(ResponseBody responseBody) {
			try {
				dialogDismiss();
				Gson gson = new Gson();
				String result = responseBody.string();
				DeviceList bean = gson.fromJson(result, DeviceList.class);
				if (bean.getStatus().equals("success")) {
					addDeviceList.clear();
					addDeviceList.addAll(bean.getData().getRows());
				}
				adddeviceListAdapter.notifyDataSetChanged();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}


		@Override
		public void onError(Throwable e) {
			super.onError(e);
			dialogDismiss();
		}
	};

	/**
	 * 获取会议室列表
	 */

	public void data() {
		// Asks for every room; -1, -1 and "" are passed as given to getMeetingRoomList.
		loading("正在加载中");
		String token = AesUtil.createToken(act, userId, tokenKey);
		// 获取会议室列表
		subscription = NetUtil.api(act)
				.getMeetingRoomList(token, -1, -1, "")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer);
	}

	/**
	 * On "success", replaces meetmlist so the room popup lists the current rooms.
	 */
	MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>(
			"MeetArrangementActivity.observer"
	) {
		@Override
		public void onNext(ResponseBody responseBody) {
			try {
				dialogDismiss();
				Gson gson = new Gson();
				String result = responseBody.string();
				MeetingRoomList bean = gson.fromJson(result, MeetingRoomList.class);
				if (bean.getStatus().equals("success")) {
					meetmlist.clear();
					meetmlist.addAll(bean.getData().getRows());
				}
				conferenceRoomManagementAdapter.notifyDataSetChanged();
			} catch (IOException e) {
				e.printStackTrace();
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
		// Bus ids handled here: 20000 shows ExampleUtil's notice, 20019 picks a reminder, 101
		// returns selected images, 10044 opens the image picker, 20008 hides the keyboard once,
		// and 19999 closes the screen.
		switch (event.getBus_id()) {
			case 20000:
				ExampleUtil.showNoProject(act);
				break;
			case 20019:
				// The event index points into startTime, so it must come from the reminder list
				// shown by choiceTypeAdapter.
				popupWindowche.dismiss();
				startConference = startTime.get(event.getIndex()).getText();
				start_conference.setText(startTime.get(event.getIndex()).getText());
				break;
			case 101:
				ImageSelectEvent event1 = (ImageSelectEvent) event;
				// A new selection replaces the whole list. The add tile is appended only while the
				// count is below the adapter's image limit.
				if (event1.getResult() != null && event1.getResult().size() > 0) {
					picList.clear();
					picList.addAll(event1.getResult());
					if (picList.size() < picAdapter.getImgSize()) {
						picList.add(Constants.DEF_IMG);
					}
					picAdapter.notifyDataSetChanged();
				}
				break;
			case 10044:
				// The placeholder is taken out so the picker receives only real images, then put
				// back last for the grid.
				picList.remove(Constants.DEF_IMG);
				doImageSelect(picList);
				picList.add(Constants.DEF_IMG);
				break;
			case 20008:
				// Only the first event that arrives while the flag is set does the work; the ones
				// the thread posted before the flag flipped fall through.
				if (!isjianpan) {
					break;
				}
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(reasons_visite.getWindowToken(), 0);
				isjianpan = false;
				break;
			case 19999:
				finish();
				break;
			default:
				break;
		}
	}

	private void start() {
		Map<String, Object> params = new LinkedHashMap<>();
		// Decoder 2 is sent only in offline keyword mode, to match the grammar loaded by
		// loadOfflineEngine.
		if (enableOffline) { // 测试离线命令词
			params.put("decoder", 2);
		}
		params.put("accept-audio-volume", false);
		// 自动检测常规错误
		(new AutoCheck(getApplicationContext(), new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 100) {
					AutoCheck autoCheck = (AutoCheck) msg.obj;
					synchronized (autoCheck) {
						autoCheck.obtainErrorMessage();
					}
				}
			}
		}, enableOffline)).checkAsr(params);

		String json = null;
		json = new JSONObject(params).toString();
		// Parameters go to the engine as a JSON string; the results come back through onEvent.
		asr.send("asr.start", json, null, 0, 0);
	}

	private void stop() {
		{
			// Stops recording; the engine still sends its final callbacks, and asr.exit does not
			// restart because islu is already false.
			asr.send("asr.stop", null, null, 0, 0);
		}
	}

	private void loadOfflineEngine() {
		Map<String, Object> params = new LinkedHashMap<>();
		params.put("decoder", 2);
		// Grammar file read from the app's assets by the speech engine.
		params.put("grammar",
				"assets://baidu_speech_grammar.bsg");
		String json = null;
		json = new JSONObject(params).toString();
		asr.send("asr.kws.load", json, null, 0, 0);
	}

	private void unloadOfflineEngine() {
		asr.send("asr.kws.unload", null, null, 0, 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled pickers return null data, which ends the method before any request code is
		// handled.
		if (data == null) {
			return;
		}
		String names = "";
		switch (requestCode) {
			case 0x03e8:
				Uri contactData = data.getData();
				ContentResolver cr = getContentResolver();
				Cursor cursor = null;
				String s = null;
				String s1 = null;
				if (contactData != null) {
					cursor = cr.query(contactData, new String[]{
							ContactsContract.Data.DISPLAY_NAME,
							ContactsContract.CommonDataKinds.Phone.NUMBER
					}, null, null, null);
				}

				// Only the last row's name and number are kept. Dashes are then turned into spaces
				// and every space removed; for example "12-34 56" becomes "123456".
				while (cursor.moveToNext()) {
					s = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
					s1 = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				}
				cursor.close();

				if (s1 != null) {
					s1 = s1.replaceAll("-", " ");
					s1 = s1.replaceAll(" ", "");
					showPopWindowchePhone(tv_person_contacts, s1, s);
				} else {
					showPopWindowchePhone(tv_person_contacts, s1, s);
				}
				break;
			case 0x03e9:
				// The picker returns the user id string, display names, and its selection for the
				// next round trip.
				deptUserId = data.getStringExtra("userId");
				username = data.getStringArrayListExtra("username");
				rowsBeans = (List<DeptAndDeptUser.DataBean.RowsBean>) data.getSerializableExtra("oldjson");
				for (int i = 0; i < username.size(); i++) {
					names += username.get(i);
				}
				ting_nei.setText("已选" + username.size() + "人");
				break;
		}
	}

	@Override
	protected int setLayout() {
		return R.layout.activity_new_conference;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 取消识别
		asr.send("asr.cancel", "{}", null, 0, 0);
		asr.unregisterListener(this);
		// 卸载离线命令词引擎
		if (enableOffline) {
			unloadOfflineEngine();
		}
	}

	private void initPermission() {
		// Only the permissions not yet granted are requested, in one call with code 123; if all
		// are granted, no request is made.
		String permissions[] = {Manifest.permission.RECORD_AUDIO,
				Manifest.permission.ACCESS_NETWORK_STATE,
				Manifest.permission.INTERNET,
				Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
		};

		ArrayList<String> toApplyList = new ArrayList<String>();

		for (String perm : permissions) {
			if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
				toApplyList.add(perm);
				// 进入到这里代表没有权限.

			}
		}
		String tmpList[] = new String[toApplyList.size()];
		if (!toApplyList.isEmpty()) {
			ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
		}

	}

	@Override
	public void onEvent(String name, String params, byte[] data, int offset, int length) {
		String logTxt = "name: " + name;

		if (params != null && !params.isEmpty()) {
			logTxt += " ;params :" + params;
		}
		// For partial results, the first candidate is appended to the snapshot in yintext and the
		// cursor moved to the end. Semantic bytes are logged only when nlu_result is present and
		// data is non-empty.
		if (name.equals("asr.partial")) {
			Gson gson = new Gson();
			Voice voice = gson.fromJson(params, Voice.class);
			reasons_visite.setText(yintext + voice.getResults_recognition().get(0));
			reasons_visite.setSelection(reasons_visite.getText().toString().length());//光标放到最后
			if (params.contains("\"nlu_result\"")) {
				if (length > 0 && data.length > 0) {
					logTxt += ", 语义解析结果：" + new String(data, offset, length);
				}
			}
		} else if (data != null) {
			logTxt += " ;data length=" + data.length;
		}
		// The engine sends asr.exit when a session ends. While the button is still held, the
		// current text becomes the new snapshot and a new session starts.
		if (name.equals("asr.exit")) {
			if (islu) {
				yintext = reasons_visite.getText().toString();
				start();   //让他循环说话
			}
		}
		printLog(logTxt);
	}

	private void printLog(String text) {
		if (logTime) {
			text += "  ;time=" + System.currentTimeMillis();
		}
		text += "\n";
		Log.i(getClass().getName(), text);
	}


	@SuppressLint("ResourceType")
	@Override
	public void onPermissionGrant(int anInt, boolean isGrant) {
		if (isGrant) {
			// Request 9001 opens the image selector with a limit of 9; any denied request only
			// shows its code in a toast.
			if (anInt == 9001) {
				ImageUtil.imageSelect(this, new ImageSelectAdapter(9), imgList, true);
			}
		} else {
			ToastUtil.show(act, "获取授权失败,code=" + anInt);
		}
	}

	/**
	 * 将json字符串解析为访客并加入列表
	 *
	 * @param json 访客json
	 */
	private void setMapValue(String json) {
		// Parses the JSON built by the entry popup back into a VisitorName, then shows it in the
		// list.
		VisitorName person = new Gson().fromJson(json, VisitorName.class);
		mlist.add(person);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 点击列表条目删除该访客
	 *
	 * @param context 上下文
	 * @param index   所在条目
	 */
	@SuppressLint("NewApi")


	private void showProject(Context context, int index) {
		// Confirmation dialog for deleting the visitor at index. The custom view is set after show
		// because AlertDialog installs its own content on show.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);    // 初始化Builder
		View v = LayoutInflater.from(context).inflate(R.layout.my_entranceguaed_dialog, null);
		TextView dialog_content = (TextView) v.findViewById(R.id.dialog_content);
		Button dialog_btn_sure = (Button) v.findViewById(R.id.dialog_btn_sure);
		Button dialog_btn_cancel = (Button) v.findViewById(R.id.dialog_btn_cancel);

		final Dialog dialog = builder.create();

		dialog.show();
		dialog.setCancelable(true);
		dialog.getWindow().setContentView(v);
		dialog.getWindow().setGravity(Gravity.CENTER);

		dialog_btn_sure.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View view) {
				// Drops every phone key in jsonlist that matches the visitor before removing the
				// visitor itself from mlist.
				Iterator<String> iterator = jsonlist.keySet().iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();
					if (key.equals(mlist.get(index).getPhone())) {
						iterator.remove();
						jsonlist.remove(key);
					}
				}
				mlist.remove(mlist.get(index));
				adapter.notifyDataSetChanged();
				dialog.dismiss();
			}
		});
		dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
	}


	/**
	 * 手输电话号码弹出框
	 */

	private void showPopWindowchePhone(View view, String phone, String name) {
		// Popup for adding a visitor by hand, prefilled with the given name and phone and a count
		// of 1. On confirm it builds a VisitorName and adds it through setMapValue.
		View contentView = LayoutInflater.from(act).inflate(R.layout.item_pow_save_tel, null);// 设置加载的布局
		// 获取控件
		LinearLayout ll_visitor_company = (LinearLayout) contentView.findViewById(R.id.ll_visitor_company);
		EditText visitor_company = (EditText) contentView.findViewById(R.id.visitor_company);
		LinearLayout ll_contacts_name = (LinearLayout) contentView.findViewById(R.id.ll_contacts_name);
		EditText contacts_name = (EditText) contentView.findViewById(R.id.contacts_name);
		LinearLayout ll_contacts_phone = (LinearLayout) contentView.findViewById(R.id.ll_contacts_phone);
		EditText contacts_phone = (EditText) contentView.findViewById(R.id.contacts_phone);
		LinearLayout ll_number = (LinearLayout) contentView.findViewById(R.id.ll_number);
		EditText number = (EditText) contentView.findViewById(R.id.number);
		LinearLayout ll_car_number = (LinearLayout) contentView.findViewById(R.id.ll_car_number);
		EditText car_number = (EditText) contentView.findViewById(R.id.car_number);
		TextView sub_tel = (TextView) contentView.findViewById(R.id.sub_tel);
		TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
		TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
		TextView tv_visitor_company = (TextView) contentView.findViewById(R.id.tv_visitor_company);
		TextView tv_number = (TextView) contentView.findViewById(R.id.tv_number);
		tv_number.setText("参会人数");
		tv_visitor_company.setText("工作单位");
		tv_title.setText("添加参会人员");
		number.setHint("请输入参会人数");
		visitor_company.setHint("请输入工作单位");
		ll_visitor_company.setVisibility(View.VISIBLE);
		ll_car_number.setVisibility(View.VISIBLE);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT; true makes the popup focusable so its
		// fields can take typing.
		popupWindowche = new PopupWindow(contentView, -1, -2, true);
		contacts_name.setText(name);
		contacts_phone.setText(phone);
		number.setText("1");

		popupWindowche.setTouchable(true);
		popupWindowche.setAnimationStyle(R.style.pop_anim_style);
		popupWindowche.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无效
				return false;
			}
		});
		//点击弹框外框，弹框消失
		Drawable d = ContextCompat.getDrawable(this, R.color.hyaline);
		popupWindowche.setBackgroundDrawable(d);
		// 点击取消，不影响列表选中状态，弹出窗体消失

		RxView.clicks(cancel).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				popupWindowche.dismiss();
				contacts_name.setText("");
				contacts_phone.setText("");

			}
		});

		// 点击确定，获取列表选中内容，弹出窗体消失
		RxView.clicks(sub_tel).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				// Checked in order: name, company, count present, then count at least 1, so "0" is
				// rejected. Phone and plate may stay empty.
				if (TextUtils.isEmpty(contacts_name.getText().toString())) {
					ToastUtil.show(act, "请输入姓名");
				} else if (TextUtils.isEmpty(visitor_company.getText().toString())) {
					ToastUtil.show(act, "请输入工作单位");
				} else if (TextUtils.isEmpty(number.getText().toString())) {
					ToastUtil.show(act, "请输入随行人数");
				} else if (Integer.parseInt(number.getText().toString()) < 1) {

					ToastUtil.show(act, "请输入正确的随行人数");
				} else {
					ll_line.setVisibility(View.VISIBLE);
					ll_list_info.setVisibility(View.VISIBLE);
					// The keyboard is hidden using the confirm button's window token before the
					// popup closes.
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(sub_tel.getWindowToken(), 0);

					popupWindowche.dismiss();

					VisitorName bean = new VisitorName();
					bean.setPhone(contacts_phone.getText().toString());
					bean.setName(contacts_name.getText().toString());
					bean.setNumber(number.getText().toString());
					bean.setVisitorCompany(visitor_company.getText().toString());
					bean.setPlate(car_number.getText().toString());
					String json = new com.google.gson.Gson().toJson(bean);
					setMapValue(json);
				}


			}
		});


		// 获取需要在其上方显示的控件的位置信息
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		(popupWindowche).showAtLocation(view, Gravity.CENTER, 0, 0);
		//背景变暗
		zhaozi.setVisibility(View.VISIBLE);
		zhaozi.setAnimation(AnimationUtils.loadAnimation(this, R.anim.show_bg));
		(popupWindowche).setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				zhaozi.setAnimation(AnimationUtils.loadAnimation(act, R.anim.hide_bg));
				zhaozi.setVisibility(View.GONE);
			}
		});
	}


	/**
	 * Bottom popup holding either the room list (type "1") or the reminder options (type "2"). Its
	 * height is two fifths of the display; for example 2000 px gives 800.
	 */
	private void showPopWindowche(View view, String type) {

		View contentView = LayoutInflater.from(act).inflate(R.layout.show_worker_dialog, null);// 设置加载的布局
		ListView my_workerlist = (ListView) contentView.findViewById(R.id.my_workerlist);    //listView
		TextView title_text = (TextView) contentView.findViewById(R.id.title_text);

		if (type.equals("1")) {
			my_workerlist.setAdapter(conferenceRoomManagementAdapter);
			title_text.setText("选择会议室");
		} else if (type.equals("2")) {
			my_workerlist.setAdapter(choiceTypeAdapter);
			title_text.setText("选择提醒时间");
		}

		// 设置popypwindow 显示相关属性
		(popupWindowche) = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, getWindowManager()
				.getDefaultDisplay().getHeight() * 2 / 5, true);
		popupWindowche.setTouchable(true);
		popupWindowche.setAnimationStyle(R.style.pop_anim_style);
		popupWindowche.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无效
				return false;
			}
		});
		//点击弹框外框，弹框消失
		Drawable d = ContextCompat.getDrawable(this, R.color.hyaline);
		popupWindowche.setBackgroundDrawable(d);
		// 点击条目，弹出窗体消失

		RxAdapterView.itemClicks(my_workerlist).subscribe(new Action1<Integer>() {
			@SuppressLint("CheckResult")
			@Override
			public void call(Integer integer) {
				// Every item click closes the popup; only the room list copies data back here.
				popupWindowche.dismiss();
				// 只有会议室列表的条目对应会议室
				if (type.equals("1")) {
					roomId = meetmlist.get(integer).getRoomId();
					place_conference.setText(meetmlist.get(integer).getRoomName());
				}

			}
		});

		// 获取需要在其上方显示的控件的位置信息
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		(popupWindowche).showAtLocation(view, Gravity.BOTTOM, 0, 0);
		//背景变暗
		zhaozi.setVisibility(View.VISIBLE);
		zhaozi.setAnimation(AnimationUtils.loadAnimation(this, R.anim.show_bg));
		(popupWindowche).setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				zhaozi.setAnimation(AnimationUtils.loadAnimation(act, R.anim.hide_bg));
				zhaozi.setVisibility(View.GONE);
			}
		});


	}

	/**
	 * 提交会议
	 */


	public void push(String status) {
		// Checks run in order, and the first failure shows its toast and sends nothing.
		if (TextUtils.isEmpty(conference_name.getText().toString())) {
			ToastUtil.show(act, "请输入会议名称");
		} else if (TextUtils.isEmpty(time_conference.getText().toString())) {
			ToastUtil.show(act, "请选择会议开始时间");
		} else if (PublicUtil.isMobile(time_end_conference.getText().toString())) {
			ToastUtil.show(act, "请选择会议结束时间");
		} else if (TextUtils.isEmpty(place_conference.getText().toString())) {
			ToastUtil.show(act, "请选择会议地点");
		} else {
			loading("提交中···");
			picListcao.clear();
			picListwang.clear();
			// Splits attachments into remote URLs (picListwang) and everything else (picListcao).
			for (int i = 0; i < picList.size(); i++) {
				if (!picList.get(i).startsWith("http")) {
					picListcao.add(picList.get(i));
				} else {
					picListwang.add(picList.get(i));
				}
			}

			// More than one non-http entry means an upload runs, and ImgObserver then calls
			// addMeetingInfo; otherwise the meeting is sent at once with picList as it is.
			if (picListcao.size() > 1) {
				List<File> files = new ArrayList<>();
				for (String path : picListcao) {
					if (path.equals(Constants.DEF_IMG)) {
						continue;
					}
					files.add(new File(path));
				}
				Upload.upload1(files, ImgObserver, act);
			} else {
				addMeetingInfo(status);
			}
		}
	}


	/**
	 * After the upload, the meeting is sent with server paths only; picList then gets its local
	 * paths back, so a retry after a refused submit uploads the same files again.
	 */
	MyObserver<ModRoot<ImageUpload>> ImgObserver = new MyObserver<ModRoot<ImageUpload>>(
			"RepairActivity.ImgObserver"
	) {
		@Override
		public void onNext(ModRoot<ImageUpload> root) {
			// Success needs error code 0 and a total above zero; any other result closes the
			// loading dialog and shows a failure toast.
			if (root.getErrorCode() == 0) {
				ImageUpload imgup = root.getData();
				if (imgup.getTotal() > 0) {
					List<String> imgPaths = new ArrayList<String>();
					for (ImageUpload.FileListBean fileListBean : imgup.getFileList()) {
						if (fileListBean != null) {
							imgPaths.add(fileListBean.getFilePath());
						}
					}
					// A copy of the shown list taken before picList is overwritten with server
					// paths for the request.
					List<String> localPics = new ArrayList<>(picList);
					picList.clear();
					picListcao.clear();
					// Existing URLs come first, then the new server paths. If no path comes back,
					// picList stays empty and the request carries no attachments.
					if (imgPaths.size() > 0) {
						// 已有的网络图片在前，新上传的图片在后
						picList.addAll(picListwang);
						picList.addAll(imgPaths);
					}
					picListwang.clear();
					// addMeetingInfo builds the attachment string synchronously, so it must run
					// before the local list is restored.
					addMeetingInfo(status);
					picList.clear();
					picList.addAll(localPics);
				} else {
					dialogDismiss();
					ToastUtil.show(act, "图片上传失败!");
				}
			} else {
				dialogDismiss();
				ToastUtil.show(act, "图片上传失败!");
			}
		}


		@Override
		public void onError(Throwable e) {
			super.onError(e);
			picListcao.clear();
			picListwang.clear();
			dialogDismiss();
		}
	};


	/**
	 * Error code 0 is followed by a status check on a LoginOut, made by serializing root back to
	 * JSON. On "success", status "1" shows the saved toast, anything else the submitted toast, and
	 * the screen closes.
	 */
	MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>(
			"RepairActivity.pushObserver"
	) {
		@Override
		public void onNext(ModRoot root) {
			dialogDismiss();
			if (root.getErrorCode() == 0) {
				String result = new com.google.gson.Gson().toJson(root);
				LoginOut loginOut = new Gson().fromJson(result, LoginOut.class);
				if (loginOut.getStatus().equals("success")) {
					if (status.equals("1")) {
						ToastUtil.show(act, "保存成功！");
					} else {
						ToastUtil.show(act, "提交成功！");
					}
					finish();
				} else {
					ToastUtil.show(act, loginOut.getMessage());
				}

			}
			else {
				ToastUtil.show(act, root.getMessage());
			}

		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			dialogDismiss();
		}
	};


	/**
	 * Builds the AddMeetingInfo request from the form fields and shared state, then posts it with
	 * a fresh token; pushObserver handles the reply.
	 */
	public void addMeetingInfo(String status) {
		String s = "";
		// Checked devices come from the adapter the grid shows. [p, q] joins to "p,q"; an empty list
		// leaves device as it was.
		List<String> list = NewConferenceRoomActivity.getNewList(device_list.getAdapter() == adddeviceListAdapter
				? adddeviceListAdapter.getCheckModel() : deviceListAdapter.getCheckModel());
		for (int i = 0; i < list.size(); i++) {
			s += list.get(i) + ",";
		}
		if (s.endsWith(",")) {
			device = s.substring(0, s.length() - 1);
		}
		String strJoinImg = "";
		// Joins the entries with commas; for example ["a","b"] gives "a,b". A numeric last entry
		// is left out, and the string then ends with the comma after the previous entry.
		if (picList.size() > 0) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < picList.size(); i++) {
				if (i != picList.size() - 1) {
					sb.append(picList.get(i));
					sb.append(",");
				} else {
					if (!ExampleUtil.isNumeric(picList.get(i))) {  //最后一项不是占位图时才加入
						sb.append(picList.get(i));
					}
				}
			}
			strJoinImg = sb.toString();
		}
		String json = "";
		// Visitors are sent as a JSON array, or as an empty string when there are none.
		if (mlist.size() > 0) {
			json = new com.google.gson.Gson().toJson(mlist);
		}

		AddMeetingInfo bean = new AddMeetingInfo();
		bean.setAttach(strJoinImg);
		bean.setDevices(device);
		bean.setDevicesRe(reasons_visite.getText().toString());
		bean.setIsleave("1");

		bean.setIssign(isSign);
		bean.setLeaveTime(permission_leave_time.getText().toString());
		bean.setMeetingContent(conference_content.getText().toString());
		bean.setMeetingId(meetid);
		bean.setMeetingName(conference_name.getText().toString());
		// Parses the first two characters of the reminder label; for example "30分钟" gives 30.
		if (!TextUtils.isEmpty(start_conference.getText().toString())) {
			int st = Integer.parseInt(start_conference.getText().toString().substring(0, 2));
			bean.setRemindTime(st);
		}


		bean.setRoomId(roomId);

		bean.setStatus(status);
		bean.setUserOut(json);
		bean.setMessageDelay(manual_message_delay);
		bean.setStartTime(time_conference.getText().toString());
		bean.setEndTime(time_end_conference.getText().toString());
		// 参会人员
		if (TextUtils.isEmpty(deptUserId)) {
			bean.setUserIds(secondDeptUserId);
		} else {
			bean.setUserIds(deptUserId);
		}
		String token = AesUtil.createToken(act, userId, tokenKey);
		subscription = NetUtil.api(act)
				.addMeetingInfo(token, bean)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(pushObserver);
	}

}
