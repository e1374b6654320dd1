/*
 * Declares the Retrofit HTTP endpoints the app calls; Retrofit turns each method into a request
 * whose Observable sends it when subscribed. Paths start with a slash, so they resolve against the
 * host root of the configured base URL, while uploadImg names a full URL of its own. Most calls
 * pass the session token in a "token" header, but the login, code and /centerapi or /ssologin
 * calls send no header, and some of those carry a token as a query value. Methods returning
 * ModRoot get the body converted by the configured converter, while those returning ResponseBody
 * hand the raw body to the caller. Null String arguments to @Query or @Header are left out of the
 * request, but int page arguments are always sent.
 */
package com.telsaro.education.view.util;

import com.telsaro.baselib.util.ImageUpload;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.education.view.model.AddMeetingInfo;
import com.telsaro.education.view.model.FreeShoot;
import com.telsaro.education.view.model.GoodsRkorderInfor;
import com.telsaro.education.view.model.LoginPut;
import com.telsaro.education.view.model.MeetingAttend;
import com.telsaro.education.view.model.MeetingRoom;
import com.telsaro.education.view.model.MessageCenter;
import com.telsaro.education.view.model.NoticeInfo;
import com.telsaro.education.view.model.RepairInfo;
import com.telsaro.education.view.model.VisitorInformation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime; each method needs one HTTP annotation and every
 * parameter a Retrofit annotation, or Retrofit rejects the method when it is first used.
 */
public interface ReqApi {
    //登录
    @POST("/login/login/app")
    Observable<ModRoot> login(@Body LoginPut app);

    /**
     * Posts the same LoginPut body as login to a second path; Retrofit refuses a null body
     * argument rather than sending an empty request.
     */
    @POST("/login/login/twapp")
    Observable<ModRoot> loginTwo(@Body LoginPut app);

    //主页面数据
    @GET("/api/v2/model/manage/findAppIndexModel")
    Observable<ModRoot> findAppIndexModel(@Header("token") String token);

    //    更新数据
    @GET("/api/v2/update/selectAllUpdate")
    Observable<ModRoot> selectAllUpdate(@Query("updateDate") String updateDate, @Query("id") String id);

    //    通信录搜索
    @GET("/api/v2/base/addressBooks")
    Observable<ModRoot> addressBooks(@Header("token") String token, @Query("id") String id, @Query("Type") int Type);

    /**
     * Only the token header is sent, and because a null header is dropped, a null token sends the
     * request with no token at all.
     */
    @POST("/login/v/app/logout")
    Observable<ModRoot> logout(@Header("token") String token);

    //    获取验证码
    @GET("/login/login/getCode")
    Observable<ModRoot> getCode(@Query("phone") String phone);

    //唯一标识符
    @POST("/login/login/addUUID")
    Observable<ModRoot> addUUID(@Query("loginName") String loginName, @Query("uuid") String uuid, @Query("code") String code, @Query("phone") String phone, @Query("RegistrationID") String RegistrationID);

    /**
     * Both values are query parameters of a POST, so the request body is empty and the mobile
     * number and uuid appear in the URL.
     */
    @POST("/api/v2/staff/addstaff")
    Observable<ModRoot> addstaff(@Query("Mobile") String mobile, @Query("uuid") String uuid);

    //unbundleaccess事前授权
    @POST("/api/v2/unbundle/addPassword ")
    Observable<ModRoot> addPassword(@Header("token") String token, @Query("password") String password);

    //unbundleaccess事后授权 点击事后授权
    @POST("/api/v2/unbundle/appUnbundle")
    Observable<ModRoot> appUnbundle(@Header("token") String token);

    //OA提醒
    @GET("/api/v2/staff/oaHongdian")
    Observable<ModRoot> oaHongdian(@Header("token") String token);

    //查询是否需要事后授权
    @GET("/api/v2/unbundle/selectWhetherPassword")
    Observable<ModRoot> selectWhetherPassword(@Header("token") String token);

    //查询指定code是否有事前授权
    @GET("/api/v2/unbundle/selectPassword")
    Observable<ResponseBody> selectPassword(@Header("token") String token, @Query("password") String password);

    /**
     * Returns the raw ResponseBody like selectPassword, so the caller parses the reply and should
     * close the body after reading it.
     */
    @GET("/api/v2/unbundle/selectexploit")
    Observable<ResponseBody> selectexploit(@Header("token") String token);

    //修改状态
    @POST("/api/v2/staff/gaibianzhuangtai")
    Observable<ModRoot> gaibianzhuangtai(@Header("token") String token, @Query("id") String id);

    //查询用户是否退出
    @GET("/login/v/app/loginuser")
    Observable<ModRoot> loginuser(@Header("token") String token);

    //查询车辆是否在停车场停留
    @GET("/api/v2/visitor/vehicleDischarged")
    Observable<ResponseBody> vehicleDischarged(@Header("token") String token, @Query("search") String search, @Query("start") String start, @Query("end") String end);


    //司机判断
    @GET("/api/v2/car/isDriver")
    Observable<ModRoot> isDriver(@Header("token") String token);

    //    统计
    @GET("/api/v2/reception/receptionStatistics")
    Observable<ResponseBody> receptionStatistics(@Header("token") String token, @Query("start") String start, @Query("end") String end);

    /**
     * The absolute URL overrides the base URL, so this request goes to its own host and port; the
     * RequestBody is sent with the content type the caller built it with.
     */
    @POST("http://upload.example:8809/upload1")
    Observable<ModRoot<ImageUpload>> uploadImg(@Body RequestBody file);

    //    仓库管理
    //物品查询
    @GET("/api/v2/goods/findAllByGoodsInfo")
    Observable<ModRoot> findAllByGoodsInfo(@Header("token") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("id") String id, @Query("sortId") String sortId, @Query("search") String search, @Query("barCode") String barCode);

    //    修改物品信息
    @POST("/api/v2/goods/updateSelectivegByGoodsInfo")
    Observable<ModRoot> updateSelectivegByGoodsInfo(@Header("token") String token, @Body GoodsRkorderInfor data);

    //    物品入库信息录入
    @POST("/api/v2/goods/insertByGoodsRkorder")
    Observable<ModRoot> insertByGoodsRkorder(@Header("token") String token, @Query("goodsRkorders") String goodsRkorders);

    //    查询分类
    @GET("/api/v2/goods/findAllByGoodsSort")
    Observable<ResponseBody> findAllByGoodsSort(@Header("token") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("id") String id, @Query("search") String search);

    /**
     * The reply is typed as ModRoot parameterized with String, unlike the raw ModRoot most methods
     * return; type and orderId travel as query values of the POST.
     */
    @POST("/api/v2/canteen/pay")
    Observable<ModRoot<String>> genOrder(@Header("token") String token, @Query("type") String type, @Query("orderId") String orderId);

    //    下载H5
    @GET("/api/v2/base/h5")
    Observable<ModRoot> h5(@Header("token") String token);

    //下载H5 接收
    @GET("/api/v2/base/h5receive")
    Observable<ModRoot> h5receive(@Header("token") String token);

    //    下载H5 发送
    @GET("/api/v2/base/h5send")
    Observable<ModRoot> h5send(@Header("token") String token);

    //    获取用户未读数据
    @GET("/api/v2/message/findUserAllNews")
    Observable<ModRoot> findUserAllNews(@Header("token") String token);

    //	获取待处理任务数量
    @GET("/api/v2/base/doTaskNum")
    Observable<ModRoot> doTaskNum(@Header("token") String token, @Query("sendType") String sendType);

    //	获取全量通讯录树形结构
    @GET("/api/v2/base/tree")
    Observable<ModRoot> tree(@Header("token") String token);

    //	根据工号模糊查询人员信息分页
    @GET("/api/v2/base/byname")
    Observable<ModRoot> byname(@Header("token") String token, @Query("name") String name);

    //	新增和修改消息
    @POST("/api/v2/message/updateOrAddMessage")
    Observable<ModRoot> updateOrAddMessage(@Header("token") String token, @Body MessageCenter data);

    //	删除消息
    @POST("/api/v2/message/deleteMessageById")
    Observable<ModRoot> deleteMessage(@Header("token") String token, @Query("id") String id);

//    直饮水报障
//    直饮水故障地址查询
    @GET("/api/v2/repairs/address/chaxunByrepairAddress")
    Observable<ResponseBody> chaxunByrepairAddress(@Header("token") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("id") String id, @Query("search") String search,@Query("floor") String floor, @Query("buildingid") String buildingid);

//    直饮水承包区域查询
    @GET("/api/v2/repairs/worker/demandByWorkerController")
    Observable<ResponseBody> demandByWorkerController(@Header("token") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("id") String id, @Query("search") String search, @Query("item") String item);

    //故障位置一级选择
    @GET("/api/v2/repairs/address/demandByrepairAddress")
    Observable<ResponseBody> demandByrepairAddress(@Header("token") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("id") String id, @Query("search") String search,@Query("floor") String floor, @Query("buildingid") String buildingid);

      //报修
    @POST("/api/v2/repairs/info/updateRepairsInfo")
    Observable<ModRoot> updateRepairsInfo(@Header("token") String token, @Body RepairInfo repairInfo);

    //报修查询
    @GET("/api/v2/repairs/info/selectBySearchRepairsInfo")
    Observable<ResponseBody> selectBySearchRepairsInfo(@Header("token") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("id") String id, @Query("search") String search, @Query("appactionId") String appactionId, @Query("status") String status, @Query("maintainerState") String maintainerState);

    //报修评价
    @POST("/api/v2/repairs/evaluate/updateRepairsEvaluate")
    Observable<ModRoot> updateRepairsEvaluate(@Header("token") String token, @Query("repairEvaluate") String repairEvaluate);

//修理性质报修查询
    @GET("/api/v2/repairs/project/selectRepairProject")
    Observable<ResponseBody> selectRepairProject(@Header("token") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("id") String id, @Query("search") String search,@Query("projectNumber") String projectNumber);

    //	访客查询
    @GET("/api/v2/visitor/selectvisitorByidByVisitorInformationand")
    Observable<ResponseBody> selectvisitorByidByVisitorInformationand(@Header("token") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("id") String id, @Query("search") String search, @Query("status") String status,  @Query("date") String date);

    //	访客更新
    @POST("/api/v2/visitor/updatevisitorByVisitorInformation")
    Observable<ModRoot> updatevisitorByVisitorInformation(@Header("token") String token, @Body VisitorInformation data);

	//	访客一维二维码删除
    @POST("/api/v2/visitor/AbandonedTwodimensionalCodes")
    Observable<ModRoot> deleteqcodeByVisitorInformation(@Header("token") String token, @Query("id") String id);

    /**
     * Shares the model/manage prefix with findAppIndexModel, but the reply arrives as a raw
     * ResponseBody for the caller to parse.
     */
    @GET("/api/v2/model/manage/findAllModel")
    Observable<ResponseBody> findAllModel(@Header("token") String token);

    //	所有设备
    @GET("/api/v2/device/getDeviceList")
    Observable<ResponseBody> getDeviceList(@Header("token") String token);

    //	根据id如果部门下有人则查询部门下人员
    @GET("/api/v2/base/selectdeptbyidByBaseDept")
    Observable<ResponseBody> selectdeptbyidByBaseDept(@Header("token") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    //	根据部门id查询该部门下人员信息
    @GET("/api/v2/base/selectstaffbyidByBaseStaff")
    Observable<ResponseBody> selectstaffbyidByBaseStaff(@Header("token") String token, @Query("deptid") String deptid, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("search") String search);

    //	根据部门id查询该部门下人员信息
    @GET("/api/v2/base/selectstaffbyidByBaseStaff")
    Observable<ResponseBody> selectstaffbyidByBaseStaff(@Header("token") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("deptid") String deptid);

    /**
     * Sent as a GET with username, password, service, dllx and jyw all as query values, so every
     * one of them is placed in the request URL.
     */
    @GET("/centerapi/user/login")
    Observable<ResponseBody> casLogin(@Query("username") String username,
                                      @Query("password") String password,
                                      @Query("service") String service,
                                      @Query("dllx") String dllx,
                                      @Query("jyw") String jyw);

    /**
     * Takes only appid and loginid, sends no token header, and returns the raw body.
     */
    @POST("/ssologin/getToken")
    Observable<ResponseBody> getToken(@Query("appid") String appid,
                                      @Query("loginid") String loginid);

    /**
     * Like the other /centerapi calls it sends no header; service and encrykey go in the query and
     * parsing is left to the caller.
     */
    @GET("/centerapi/userxx/token")
    Observable<ResponseBody> token(@Query("service") String service,
                                   @Query("encrykey") String encrykey);

    /**
     * The token being checked travels as a query parameter, not as the "token" header the /api/v2
     * calls use.
     */
    @POST("/ssologin/checkToken")
    Observable<ResponseBody> checkToken(@Query("token") String token);

    /**
     * Posts token, encrykey, mac and username as query values; a null one is omitted from the URL
     * instead of being sent empty.
     */
    @POST("/centerapi/userxx/updateusermac")
    Observable<ResponseBody> updateusermac(@Query("token") String token,
                                           @Query("encrykey") String encrykey,
                                           @Query("mac") String mac,
                                           @Query("username") String username);


    /**
     * Sends a MeetingAttend object as the request body, encoded by the converter set on the
     * Retrofit instance, and returns the reply unparsed.
     */
    @POST("/api/v2/meetingAttend/addOrEditMeetingAttend")
    Observable<ResponseBody> addOrEditMeetingAttend(@Header("token") String token,@Body MeetingAttend data);

    /**
     * pageNumber and pageSize are ints and so always sent, while a null status or time is left out
     * of the query.
     */
    @GET("/api/v2/meeting/meetingRecord")
    Observable<ResponseBody> meetingRecord(@Header("token") String token,
                                           @Query("pageNumber") int pageNumber,@Query("pageSize") int pageSize,
                                           @Query("status") String status,@Query("time") String time);

    /**
     * Apart from the two page ints, every filter is a String, so the caller formats the date,
     * time, people count and device values before the call.
     */
    @GET("/api/v2/meetingRoom/getMeetingRoomListForSelect")
    Observable<ResponseBody> getMeetingRoomListForSelect(@Header("token") String token,
                                           @Query("pageNumber") int pageNumber,@Query("pageSize") int pageSize,
                                           @Query("selectDate") String selectDate,@Query("selectTime") String selectTime,
                                            @Query("peopleNum") String peopleNum,@Query("useDevice") String useDevice);

    /**
     * Same paging pair as meetingRecord, filtered by status only.
     */
    @GET("/api/v2/meeting/scheduledApprovalList")
    Observable<ResponseBody> scheduledApprovalList(@Header("token") String token,
                                                   @Query("pageNumber") int pageNumber,@Query("pageSize") int pageSize,
                                                   @Query("status") String status);

    /**
     * zt is passed exactly as given; a null value leaves it out of the URL.
     */
    @GET("/api/v2/meeting/myMeeting")
    Observable<ResponseBody> myMeeting(@Header("token") String token,
                                                   @Query("pageNumber") int pageNumber,@Query("pageSize") int pageSize,
                                                   @Query("zt") String zt);

    /**
     * Deletion is a POST with meetingId in the query string and no body.
     */
    @POST("/api/v2/meeting/deleteMeetingInfo")
    Observable<ResponseBody> deleteMeetingInfo(@Header("token") String token,
                                          @Query("meetingId") String meetingId);

    /**
     * Eight values travel as query parameters of one POST; userIds is a single String, so any list
     * of ids has to be packed into one value by the caller.
     */
    @POST("/api/v2/meeting/ApprovalOrRejectMeetingInfo")
    Observable<ModRoot> approvalOrRejectMeetingInfo(@Header("token") String token,
                                                          @Query("meetingId") String meetingId,
                                                          @Query("meetingRoomId") String meetingRoomId,
                                                          @Query("startTime") String startTime,
                                                          @Query("endTime") String endTime,
                                                          @Query("userIds") String userIds,
                                                          @Query("remark") String remark,
                                                          @Query("status") String status,
                                                          @Query("opinion") String opinion);


    /**
     * Paged list under meetingService with no filter beyond the page pair.
     */
    @GET("/api/v2/meetingService/receiveMeetingServiceList")
    Observable<ResponseBody> receiveMeetingServiceList(@Header("token") String token,
                                               @Query("pageNumber") int pageNumber,@Query("pageSize") int pageSize);

    /**
     * Keyed by meetingId, the same key the QR code, sign-in and comment calls below send.
     */
    @GET("/api/v2/meeting/meetingDetails")
    Observable<ResponseBody> meetingDetails(@Header("token") String token,
                                                       @Query("meetingId") String meetingId);

    /**
     * Returns ModRoot, whereas the neighbouring receiveMeetingServiceList returns a raw body, so
     * the two replies are read differently.
     */
    @POST("/api/v2/meetingService/receiveService")
    Observable<ModRoot> receiveService(@Header("token") String token,
                                                  @Query("meetingId") String meetingId);


    /**
     * The path keeps the capital G of GetMeetingSignQrcode, unlike the lower-case
     * getMeetingAttendQrcode path; Retrofit sends it exactly as written.
     */
    @GET("/api/v2/meeting/GetMeetingSignQrcode")
    Observable<ResponseBody> getMeetingSignQrcode(@Header("token") String token,
                                                    @Query("meetingId") String meetingId);

    /**
     * Pairs with cancelMeetingAttendQrcode, which sends the same meetingId back together with a
     * qrcode value.
     */
    @GET("/api/v2/meeting/getMeetingAttendQrcode")
    Observable<ResponseBody> getMeetingAttendQrcode(@Header("token") String token,
                                                  @Query("meetingId") String meetingId);


    /**
     * Both meetingId and qrcode go in the query string of the POST; the reply converts to ModRoot.
     */
    @POST("/api/v2/meeting/cancelMeetingAttendQrcode")
    Observable<ModRoot> cancelMeetingAttendQrcode(@Header("token") String token,
                                                  @Query("meetingId") String meetingId,
                                                  @Query("qrcode") String qrcode);

    /**
     * Only meetingId and the token header are sent; nothing else in the request identifies the
     * attendee.
     */
    @POST("/api/v2/meetingAttend/attendSign")
    Observable<ResponseBody> attendSign(@Header("token") String token,
                                            @Query("meetingId") String meetingId);



    /**
     * Takes no paging arguments, unlike getDeptAndContacts below, so the request carries only the
     * token header.
     */
    @GET("/api/v2/meetingdeptContacts/getDeptAndDeptUsers")
    Observable<ResponseBody> getDeptAndDeptUsers(@Header("token") String token);


    /**
     * Same meetingdeptContacts prefix as getDeptAndDeptUsers, but paged.
     */
    @GET("/api/v2/meetingdeptContacts/getDeptAndContacts")
    Observable<ResponseBody> getDeptAndContacts(@Header("token") String token,
                                                @Query("pageNumber") int pageNumber,
                                                @Query("pageSize") int pageSize);



    /**
     * deptId and userId are single strings in the query of a POST with no body.
     */
    @POST("/api/v2/meetingdeptContacts/modifyDeptContacts")
    Observable<ResponseBody> modifyDeptContacts(@Header("token") String token,
                                                 @Query("deptId") String deptId,
                                                 @Query("userId") String userId);


    /**
     * Sends only meetingId with the token header and returns the raw reply.
     */
    @POST("/api/v2/meeting/delayPushMessage")
    Observable<ResponseBody> delayPushMessage(@Header("token") String token,
                                                @Query("meetingId") String meetingId);



    /**
     * Returns the comments for a meetingId as a raw body; userComment and userLeave post under the
     * same meetingComment prefix.
     */
    @GET("/api/v2/meetingComment/getMeetingCommentList")
    Observable<ResponseBody> getMeetingCommentList(@Header("token") String token,
                                                    @Query("meetingId") String meetingId);


    /**
     * commentId is a separate query value beside meetingId; passing null leaves it out of the URL.
     */
    @POST("/api/v2/meetingComment/userComment")
    Observable<ResponseBody> userComment(@Header("token") String token,
                                                  @Query("meetingId") String meetingId,
                                                  @Query("comment") String comment,
                                                  @Query("commentId") String commentId);


    /**
     * Same meetingId and comment pair as userComment, but without commentId.
     */
    @POST("/api/v2/meetingComment/userLeave")
    Observable<ResponseBody> userLeave(@Header("token") String token,
                                         @Query("meetingId") String meetingId,
                                         @Query("comment") String comment);



    /**
     * Paged room search; a null search is left out of the query.
     */
    @GET("/api/v2/meetingRoom/getMeetingRoomList")
    Observable<ResponseBody> getMeetingRoomList(@Header("token") String token,
                                                @Query("pageNumber") int pageNumber,@Query("pageSize") int pageSize,
                                                @Query("search") String search);

    /**
     * Keyed by meetingRoomId, the same name approvalOrRejectMeetingInfo uses for the room.
     */
    @GET("/api/v2/meetingRoom/getMeetingRoomDetail")
    Observable<ResponseBody> getMeetingRoomDetail(@Header("token") String token,
                                                @Query("meetingRoomId") String meetingRoomId);

    /**
     * The MeetingRoom body converts to the request and the reply to ModRoot, unlike
     * deleteMeetingRoom below, which returns a raw body.
     */
    @POST("/api/v2/meetingRoom/addOrEditMeetingRoom")
    Observable<ModRoot> addOrEditMeetingRoom(@Header("token") String token,
                                            @Body MeetingRoom data);

    /**
     * Takes the room key as "id", not "meetingRoomId" as the detail call does.
     */
    @POST("/api/v2/meetingRoom/deleteMeetingRoom")
    Observable<ResponseBody> deleteMeetingRoom(@Header("token") String token,
                                                @Query("id") String id);

    /**
     * userIds is one String; meetingId, userIds and type all go in the query of the POST.
     */
    @POST("/api/v2/meetingService/MeetingArrange")
    Observable<ModRoot> meetingArrange(@Header("token") String token,
                                                 @Query("meetingId") String meetingId,
                                                 @Query("userIds") String userIds,
                                                 @Query("type") String type);

    /**
     * Sends an AddMeetingInfo body; Retrofit rejects a null body before any request is made.
     */
    @POST("/api/v2/meeting/addMeetingInfo")
    Observable<ModRoot> addMeetingInfo(@Header("token") String token,
                                       @Body AddMeetingInfo data);



    /**
     * state comes before the page pair here, so the argument order differs from most paged calls.
     */
    @GET("/api/v2/noticeInfo/findNoticeInfoApproveList")
    Observable<ResponseBody> findNoticeInfoApproveList(@Header("token") String token,
                                                       @Query("state") String state,
                                                       @Query("pageNumber") int pageNumber,
                                                       @Query("pageSize") int pageSize);



    /**
     * The NoticeInfo object is sent as the body, encoded by the configured converter.
     */
    @POST("/api/v2/noticeInfo/createNoticeInfo")
    Observable<ModRoot> createNoticeInfo(@Header("token") String token,
                                         @Body NoticeInfo data);

    /**
     * Retrofit URL-encodes noticeId and comment into the query string of the POST.
     */
    @POST("/api/v2/noticeInfo/addNoticeComment")
    Observable<ModRoot> addNoticeComment(@Header("token") String token,
                                  @Query("noticeId") String noticeId,
                                  @Query("comment") String comment);


    /**
     * state and option go with noticeId as query values of one POST; the reply converts to
     * ModRoot.
     */
    @POST("/api/v2/noticeInfo/approveNoticeInfo")
    Observable<ModRoot> approveNoticeInfo(@Header("token") String token,
                                         @Query("noticeId") String noticeId,
                                         @Query("state") String state,
                                         @Query("option") String option);

    /**
     * Same parameter order as findNoticeInfoApproveList, with state first, but a different path.
     */
    @GET("/api/v2/noticeInfo/findNoticeInfoList")
    Observable<ResponseBody> findNoticeInfoList(@Header("token") String token,
                                               @Query("state") String state,
                                               @Query("pageNumber") int pageNumber,
                                               @Query("pageSize") int pageSize);


    /**
     * The key here is named noticeInfoId, while the other notice calls use noticeId.
     */
    @GET("/api/v2/noticeInfo/noticeInfoDetail")
    Observable<ResponseBody> noticeInfoDetail(@Header("token") String token,
                                                @Query("noticeInfoId") String noticeInfoId);

    /**
     * readState is a string filter; a null value omits it from the URL.
     */
    @GET("/api/v2/noticeInfo/getNoticeReceiveUsers")
    Observable<ResponseBody> getNoticeReceiveUsers(@Header("token") String token,
                                              @Query("noticeId") String noticeId,
                                              @Query("readState") String readState);

    /**
     * Five query values follow the token; myId is sent separately from id.
     */
    @GET("/api/v2/snapshot/selectSnapshot")
    Observable<ResponseBody> selectSnapshot(@Header("token") String token,
                                            @Query("pageNumber") int pageNumber,
                                            @Query("pageSize") int pageSize,
                                            @Query("id") String id,
                                            @Query("search") String search,
                                            @Query("myId") String myId);

    /**
     * The FreeShoot object is posted as the body.
     */
    @POST("/api/v2/snapshot/addSnapshot")
    Observable<ModRoot> addSnapshot(@Header("token") String token,
                                            @Body FreeShoot data);


    /**
     * Posts id and status as query values; the reply converts to ModRoot.
     */
    @POST("/api/v2/snapshot/addOrDeleteLike")
    Observable<ModRoot> addOrDeleteLike(@Header("token") String token,
                                    @Query("id") String id,
                                    @Query("status") String status);

    /**
     * Same paging and search pattern as chaxunByrepairAddress, without floor or buildingid.
     */
    @GET("/api/v2/repairs/building/selectByrepairBuilding")
    Observable<ResponseBody> selectByrepairBuilding(@Header("token") String token,
                                        @Query("pageNumber") int pageNumber,
                                        @Query("pageSize") int pageSize,
                                        @Query("id") String id,
                                        @Query("search") String search);

    /**
     * Posts one repair id; the reply converts to ModRoot.
     */
    @POST("/api/v2/repairs/info/orderReceiving")
    Observable<ModRoot> orderReceiving(@Header("token") String token,
                                                    @Query("id") String id);

    /**
     * Reads repairsFlow for one repair id and returns it as a raw body.
     */
    @GET("/api/v2/repairs/info/repairsFlow")
    Observable<ResponseBody> repairsFlow(@Header("token") String token,
                                         @Query("id") String id);



    /**
     * Paged list under meetingService filtered by type.
     */
    @GET("/api/v2/meetingService/findServiceList")
    Observable<ResponseBody> findServiceList(@Header("token") String token,
                                                    @Query("pageNumber") int pageNumber,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("type") String type);

    /**
     * Only the token header is sent; the reply converts to ModRoot.
     */
    @GET("/api/v2/message/findIsMessage")
    Observable<ModRoot> findIsMessage(@Header("token") String token);

    /**
     * businessId, type, option and remark are each sent as a query value of the POST; any null one
     * is left out.
     */
    @POST("/api/v2/feedback/addFeedBack")
    Observable<ModRoot> addFeedBack(@Header("token") String token,
                                    @Query("businessId") String businessId,
                                    @Query("type") String type,
                                    @Query("option") String option,
                                    @Query("remark") String remark);

}
