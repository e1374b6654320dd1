/*
 * Stand-in for the campus backend's meetings and conference rooms: rooms, devices
 * and department meeting contacts from seed-meetings.json; meetings go draft "1" → pending "2" →
 * approved "3" / rejected "4" (or are cancelled), and keep their attendees, reads, sign-ins, leave
 * requests, comments, door codes and service workers. Free and booked slots, lists and counts are
 * worked out from that state at each request.
 */
package campus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public class MeetingRoutes {
    private static final String M = "/api/v2/meeting/";

    public static void register(CampusServer s) {
        s.seed("seed-meetings");

        // ---- rooms and devices ----
        s.route("/api/v2/device/getDeviceList", req -> {
            req.user();
            synchronized (s.state) {
                return page(rows(s, "meetingDevices", d -> true), -1, -1);
            }
        });
        s.route("/api/v2/meetingRoom/getMeetingRoomList", req -> {
            req.user();
            String search = req.param("search").trim();
            synchronized (s.state) {
                List<JsonObject> rooms = rooms(s, r -> str(r, "roomName").contains(search));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : rooms) {
                    out.add(pick(r, "roomId", "roomName", "floor", "peopleNum", "devices"));
                }
                return page(out, num(req, "pageNumber"), num(req, "pageSize"));
            }
        });
        // The rooms open on selectDate that suit the filters, each with its open slots split into
        // booked ("3") and free ("2") parts; a room not open that day has no slots.
        s.route("/api/v2/meetingRoom/getMeetingRoomListForSelect", req -> {
            String me = id(req.user());
            long day = parse(req.param("selectDate") + " 00:00");
            if (day < 0) {
                throw new CampusServer.Fail(1, "请选择日期");
            }
            String[] span = req.param("selectTime").split("-");
            int people = req.param("peopleNum").trim().matches("\\d+") ? Integer.parseInt(req.param("peopleNum").trim()) : 0;
            List<String> wanted = names(req.param("useDevice"));
            synchronized (s.state) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : rooms(s, r -> visible(r, me))) {
                    if (r.get("peopleNum").getAsInt() < people || !names(str(r, "devices")).containsAll(wanted)) {
                        continue;
                    }
                    if (span.length == 2) {
                        long from = at(day, span[0]);
                        long to = at(day, span[1]);
                        if (from < 0 || to <= from || !open(r, from, to) || clash(s, str(r, "roomId"), from, to, "")) {
                            continue;
                        }
                    }
                    JsonObject row = pick(r, "roomId", "roomName", "devices", "peopleNum");
                    row.add("openTime", slots(s, r, day));
                    out.add(row);
                }
                return page(out, -1, -1);
            }
        });
        s.route("/api/v2/meetingRoom/getMeetingRoomDetail", req -> {
            req.user();
            synchronized (s.state) {
                return room(s, req.param("meetingRoomId")).deepCopy();
            }
        });
        s.route("/api/v2/meetingRoom/addOrEditMeetingRoom", req -> {
            req.user();
            JsonObject in = req.json();
            String name = str(in, "roomName").trim();
            if (name.isEmpty()) {
                throw new CampusServer.Fail(1, "请输入会议室名称");
            }
            if (!in.has("peopleNum") || in.get("peopleNum").getAsInt() <= 0) {
                throw new CampusServer.Fail(1, "请输入可容纳人数");
            }
            if (names(str(in, "devices")).isEmpty()) {
                throw new CampusServer.Fail(1, "请选择设备");
            }
            if (!str(in, "openWeek").matches("[1-7](,[1-7])*")) {
                throw new CampusServer.Fail(1, "请选择开放时间");
            }
            for (String slot : str(in, "openTime").split(",")) {
                String[] hm = slot.split("-");
                if (hm.length != 2 || minutes(hm[0]) < 0 || minutes(hm[1]) <= minutes(hm[0])) {
                    throw new CampusServer.Fail(1, "请选择开放时间段");
                }
            }
            synchronized (s.state) {
                String roomId = str(in, "roomId");
                JsonObject same = s.find("meetingRooms", "roomName", name);
                if (same != null && !str(same, "roomId").equals(roomId)) {
                    throw new CampusServer.Fail(1, "会议室名称已存在");
                }
                JsonObject r;
                if (roomId.isEmpty()) {
                    r = new JsonObject();
                    r.addProperty("roomId", "mr-" + s.newId());
                    r.addProperty("userId", "");
                    s.table("meetingRooms").add(r);
                } else {
                    r = room(s, roomId);
                }
                r.addProperty("roomName", name);
                for (String f : new String[]{"floor", "peopleNum", "xh"}) {
                    r.addProperty(f, in.has(f) && !in.get(f).isJsonNull() ? in.get(f).getAsInt() : 0);
                }
                for (String f : new String[]{"devices", "openTime", "openWeek", "ranges"}) {
                    r.addProperty(f, str(in, f));
                }
                if (!str(in, "userId").isEmpty()) {
                    r.addProperty("userId", str(in, "userId"));
                }
            }
            return null;
        });
        s.route("/api/v2/meetingRoom/deleteMeetingRoom", req -> {
            req.user();
            synchronized (s.state) {
                JsonObject r = room(s, req.param("id"));
                long now = System.currentTimeMillis();
                if (!meetings(s, m -> str(m, "roomId").equals(str(r, "roomId")) && booking(m) && end(m) > now).isEmpty()) {
                    throw new CampusServer.Fail(1, "该会议室还有未结束的会议");
                }
                s.table("meetingRooms").remove(r);
            }
            return null;
        });

        // ---- meetings ----
        // New, edited, draft or submitted meeting; a body with only meetingId and record adds the
        // minutes (图片) of a held meeting.
        s.route(M + "addMeetingInfo", req -> {
            JsonObject me = req.user();
            JsonObject in = req.json();
            synchronized (s.state) {
                if (!str(in, "meetingId").isEmpty() && !in.has("meetingName")) {
                    JsonObject m = own(s, me, str(in, "meetingId"));
                    if (!"3".equals(str(m, "status")) || start(m) > System.currentTimeMillis()) {
                        throw new CampusServer.Fail(1, "会议开始后才能上传会议纪要");
                    }
                    if (str(in, "record").isEmpty()) {
                        throw new CampusServer.Fail(1, "请上传会议纪要图片");
                    }
                    m.addProperty("record", str(in, "record"));
                    return null;
                }
                String status = str(in, "status");
                if (str(in, "meetingName").trim().isEmpty()) {
                    throw new CampusServer.Fail(1, "请输入会议名称");
                }
                long from = parse(str(in, "startTime"));
                long to = parse(str(in, "endTime"));
                if (from < 0) {
                    throw new CampusServer.Fail(1, "请选择会议开始时间");
                }
                if (to < 0) {
                    throw new CampusServer.Fail(1, "请选择会议结束时间");
                }
                if (to <= from) {
                    throw new CampusServer.Fail(1, "会议结束时间不能早于开始时间");
                }
                JsonObject r = s.find("meetingRooms", "roomId", str(in, "roomId"));
                if (r == null) {
                    throw new CampusServer.Fail(1, "请选择会议地点");
                }
                List<String> attendees = ids(str(in, "userIds"));
                String meetingId = str(in, "meetingId");
                if ("2".equals(status)) {
                    if (attendees.isEmpty()) {
                        throw new CampusServer.Fail(1, "请选择参会人员");
                    }
                    if (!open(r, from, to)) {
                        throw new CampusServer.Fail(1, "会议室该时段未开放");
                    }
                    if (clash(s, str(r, "roomId"), from, to, meetingId)) {
                        throw new CampusServer.Fail(1, "该时间段会议室已被预订");
                    }
                } else if (!"1".equals(status)) {
                    throw new CampusServer.Fail(1, "会议状态不正确");
                }
                JsonObject m;
                if (meetingId.isEmpty()) {
                    m = new JsonObject();
                    m.addProperty("meetingId", "mt-" + s.newId());
                    m.addProperty("publisherId", id(me));
                    m.addProperty("createTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS"));
                    for (String f : new String[]{"reads", "signs", "leaves", "propertyWorkers", "deviceWorkers", "received"}) {
                        m.add(f, new JsonArray());
                    }
                    m.addProperty("isPush", "0");
                    m.addProperty("record", "");
                    m.addProperty("opinion", "");
                    m.addProperty("cancelled", false);
                    s.table("meetings").add(m);
                } else {
                    m = own(s, me, meetingId);
                    if (!"1".equals(str(m, "status")) && !"2".equals(str(m, "status")) && !"3".equals(str(m, "status"))
                            || m.get("cancelled").getAsBoolean()) {
                        throw new CampusServer.Fail(1, "该会议不能再修改");
                    }
                }
                m.addProperty("meetingName", str(in, "meetingName").trim());
                m.addProperty("meetingContent", str(in, "meetingContent"));
                m.addProperty("startTime", fmt(from, "yyyy-MM-dd HH:mm"));
                m.addProperty("endTime", fmt(to, "yyyy-MM-dd HH:mm"));
                long leave = parse(str(in, "leaveTime"));
                m.addProperty("leaveTime", fmt(leave < 0 ? from : leave, "yyyy-MM-dd HH:mm"));
                m.addProperty("roomId", str(r, "roomId"));
                m.addProperty("devices", str(in, "devices"));
                m.addProperty("re", str(in, "devicesRe"));
                m.addProperty("attach", str(in, "attach"));
                m.addProperty("remindTime", in.has("remindTime") ? in.get("remindTime").getAsInt() : 0);
                m.addProperty("isSign", "1".equals(str(in, "issign")) ? "1" : "0");
                m.addProperty("messageDelay", "1".equals(str(in, "messageDelay")) ? "1" : "0");
                m.addProperty("userOut", str(in, "userOut").trim().isEmpty() ? "[]" : str(in, "userOut"));
                m.addProperty("status", status);
                JsonArray list = new JsonArray();
                for (String u : attendees) {
                    if (s.find("users", "id", u) != null) {
                        list.add(u);
                    }
                }
                m.add("attendees", list);
                if ("2".equals(status)) {
                    for (JsonElement approver : s.table("meetingApprovers")) {
                        message(s, approver.getAsString(), "8", "1", m);
                    }
                }
            }
            return null;
        });
        s.route(M + "meetingDetails", req -> {
            JsonObject me = req.user();
            synchronized (s.state) {
                JsonObject m = meeting(s, req.param("meetingId"));
                JsonArray reads = m.getAsJsonArray("reads");
                if (has(m, "attendees", id(me)) && !has(m, "reads", id(me))) {
                    reads.add(id(me));
                }
                return details(s, m, me);
            }
        });
        // zt "0": approved meetings I attend, "1": meetings I sent for approval, "2": my drafts.
        s.route(M + "myMeeting", req -> {
            String me = id(req.user());
            String zt = req.param("zt");
            synchronized (s.state) {
                List<JsonObject> list = meetings(s, m -> "0".equals(zt) ? "3".equals(str(m, "status")) && has(m, "attendees", me)
                        : me.equals(str(m, "publisherId")) && ("2".equals(zt) == "1".equals(str(m, "status"))));
                return page(rowsOf(s, list), num(req, "pageNumber"), num(req, "pageSize"));
            }
        });
        s.route(M + "scheduledApprovalList", req -> {
            req.user();
            String status = req.param("status");
            synchronized (s.state) {
                return page(rowsOf(s, meetings(s, m -> status.equals(str(m, "status")))), num(req, "pageNumber"), num(req, "pageSize"));
            }
        });
        // Approve ("3", with the service workers, possibly another room or time) or reject ("4",
        // with the reason) a pending booking.
        s.route(M + "ApprovalOrRejectMeetingInfo", req -> {
            JsonObject me = req.user();
            synchronized (s.state) {
                if (!has(s.state, "meetingApprovers", id(me))) {
                    throw new CampusServer.Fail(1, "您没有审批权限");
                }
                JsonObject m = meeting(s, req.param("meetingId"));
                if (!"2".equals(str(m, "status")) || m.get("cancelled").getAsBoolean()) {
                    throw new CampusServer.Fail(1, "该会议已处理");
                }
                if ("4".equals(req.param("status"))) {
                    if (req.param("opinion").trim().isEmpty()) {
                        throw new CampusServer.Fail(1, "驳回意见不能为空");
                    }
                    m.addProperty("opinion", req.param("opinion").trim());
                    m.addProperty("status", "4");
                    return null;
                }
                if (!"3".equals(req.param("status"))) {
                    throw new CampusServer.Fail(1, "审批状态不正确");
                }
                List<String> workers = ids(req.param("userIds"));
                if (workers.isEmpty()) {
                    throw new CampusServer.Fail(1, "请先选择工作人员");
                }
                String roomId = req.param("meetingRoomId").isEmpty() ? str(m, "roomId") : req.param("meetingRoomId");
                JsonObject r = room(s, roomId);
                long from = req.param("startTime").trim().isEmpty() ? start(m) : parse(req.param("startTime"));
                long to = req.param("endTime").trim().isEmpty() ? end(m) : parse(req.param("endTime"));
                if (from < 0 || to <= from) {
                    throw new CampusServer.Fail(1, "会议结束时间不能早于开始时间");
                }
                if (clash(s, roomId, from, to, str(m, "meetingId"))) {
                    throw new CampusServer.Fail(1, "该时间段会议室已被预订");
                }
                m.addProperty("roomId", str(r, "roomId"));
                m.addProperty("startTime", fmt(from, "yyyy-MM-dd HH:mm"));
                m.addProperty("endTime", fmt(to, "yyyy-MM-dd HH:mm"));
                m.addProperty("re", req.param("remark"));
                m.add("propertyWorkers", array(workers));
                m.addProperty("status", "3");
                for (String w : workers) {
                    message(s, w, "12", "1", m);
                }
            }
            return null;
        });
        s.route(M + "deleteMeetingInfo", req -> {
            JsonObject me = req.user();
            synchronized (s.state) {
                JsonObject m = own(s, me, req.param("meetingId"));
                if (!booking(m) || start(m) <= System.currentTimeMillis()) {
                    throw new CampusServer.Fail(1, "该会议不能取消");
                }
                m.addProperty("cancelled", true);
            }
            return null;
        });
        s.route(M + "delayPushMessage", req -> {
            JsonObject me = req.user();
            synchronized (s.state) {
                JsonObject m = own(s, me, req.param("meetingId"));
                if (!"3".equals(str(m, "status")) || !"1".equals(str(m, "messageDelay")) || "1".equals(str(m, "isPush"))) {
                    throw new CampusServer.Fail(1, "会议通知已发送");
                }
                m.addProperty("isPush", "1");
            }
            return null;
        });
        s.route(M + "meetingRecord", req -> {
            req.user();
            String state = req.param("status");
            String[] days = req.param("time").split("\\|");
            long from = days.length == 2 ? parse(days[0] + " 00:00") : -1;
            long to = days.length == 2 ? parse(days[1] + " 00:00") : -1;
            long now = System.currentTimeMillis();
            synchronized (s.state) {
                List<JsonObject> list = meetings(s, m -> "3".equals(str(m, "status"))
                        && ("5".equals(state) || state.isEmpty() || state.equals(state(m, now)))
                        && (from < 0 || start(m) >= from && start(m) < to + 24 * 3600 * 1000L));
                return page(rowsOf(s, list), num(req, "pageNumber"), num(req, "pageSize"));
            }
        });

        // ---- sign-in, door codes, attendees ----
        // The text of the sign-in code: the scanner posts what follows "?" as the meeting id.
        s.route(M + "GetMeetingSignQrcode", req -> {
            req.user();
            synchronized (s.state) {
                return "campus://meeting/sign?" + str(meeting(s, req.param("meetingId")), "meetingId");
            }
        });
        s.route("/api/v2/meetingAttend/attendSign", req -> {
            String me = id(req.user());
            synchronized (s.state) {
                JsonObject m = s.find("meetings", "meetingId", req.param("meetingId"));
                if (m == null) {
                    throw new CampusServer.Fail(1, "请出示正确的签到二维码");
                }
                if (!"3".equals(str(m, "status")) || m.get("cancelled").getAsBoolean()) {
                    throw new CampusServer.Fail(1, "该会议未审批或已取消");
                }
                if (!has(m, "attendees", me)) {
                    throw new CampusServer.Fail(1, "您不是本次会议的参会人员");
                }
                if (end(m) <= System.currentTimeMillis()) {
                    throw new CampusServer.Fail(1, "会议已结束");
                }
                if (has(m, "signs", me)) {
                    throw new CampusServer.Fail(1, "您已签到");
                }
                m.getAsJsonArray("signs").add(me);
            }
            return null;
        });
        // The door codes of an approved meeting: one per attendee and outside guest, made once.
        s.route(M + "getMeetingAttendQrcode", req -> {
            req.user();
            synchronized (s.state) {
                JsonObject m = meeting(s, req.param("meetingId"));
                JsonArray rows = new JsonArray();
                if ("3".equals(str(m, "status")) && !m.get("cancelled").getAsBoolean()) {
                    if (!m.has("doorCodes")) {
                        JsonArray codes = new JsonArray();
                        for (JsonElement u : m.getAsJsonArray("attendees")) {
                            JsonObject user = s.find("users", "id", u.getAsString());
                            codes.add(doorCode(s, str(user, "name"), str(user, "mobile")));
                        }
                        for (JsonObject guest : guests(m)) {
                            codes.add(doorCode(s, str(guest, "name"), str(guest, "phone")));
                        }
                        m.add("doorCodes", codes);
                    }
                    for (JsonElement e : m.getAsJsonArray("doorCodes")) {
                        JsonObject row = e.getAsJsonObject().deepCopy();
                        row.addProperty("roomName", str(room(s, str(m, "roomId")), "roomName"));
                        row.addProperty("startTime", start(m));
                        row.addProperty("isdelte", false);
                        rows.add(row);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("rows", rows);
                return data;
            }
        });
        // meetingId carries the code's row id.
        s.route(M + "cancelMeetingAttendQrcode", req -> {
            req.user();
            synchronized (s.state) {
                for (JsonObject m : meetings(s, m -> m.has("doorCodes"))) {
                    for (JsonElement e : m.getAsJsonArray("doorCodes")) {
                        JsonObject code = e.getAsJsonObject();
                        if (str(code, "id").equals(req.param("meetingId")) && str(code, "qrcode").equals(req.param("qrcode"))) {
                            if ("3".equals(str(code, "state"))) {
                                throw new CampusServer.Fail(1, "该二维码已作废");
                            }
                            code.addProperty("state", "3");
                            return null;
                        }
                    }
                }
            }
            throw new CampusServer.Fail(1, "二维码不存在");
        });
        // Adds attendees ("id|name|mobile|flag" texts) to a meeting.
        s.route("/api/v2/meetingAttend/addOrEditMeetingAttend", req -> {
            req.user();
            JsonObject in = req.json();
            synchronized (s.state) {
                JsonObject m = meeting(s, str(in, "meetingId"));
                List<String> added = ids(str(in, "userIds"));
                if (added.isEmpty()) {
                    throw new CampusServer.Fail(1, "请选择参会人员");
                }
                for (String u : added) {
                    if (s.find("users", "id", u) != null && !has(m, "attendees", u)) {
                        m.getAsJsonArray("attendees").add(u);
                    }
                }
            }
            return null;
        });

        // ---- comments and leave ----
        s.route("/api/v2/meetingComment/getMeetingCommentList", req -> {
            req.user();
            synchronized (s.state) {
                JsonObject m = meeting(s, req.param("meetingId"));
                JsonArray rows = new JsonArray();
                for (JsonObject c : rows(s, "meetingComments", c -> str(c, "meetingId").equals(str(m, "meetingId")) && str(c, "parentId").isEmpty())) {
                    JsonObject row = pick(c, "id", "meetingId", "commentContent", "commentTime", "type");
                    JsonObject user = s.find("users", "id", str(c, "userId"));
                    row.addProperty("name", str(user, "name"));
                    row.addProperty("headPortrait", str(user, "headPortrait"));
                    JsonArray replies = new JsonArray();
                    for (JsonObject r : rows(s, "meetingComments", r -> str(r, "parentId").equals(str(c, "id")))) {
                        JsonObject reply = pick(r, "meetingId", "commentContent");
                        reply.addProperty("uId", str(c, "id"));
                        reply.addProperty("name", str(s.find("users", "id", str(r, "userId")), "name"));
                        replies.add(reply);
                    }
                    row.add("commentList", replies);
                    rows.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("rows", rows);
                return data;
            }
        });
        s.route("/api/v2/meetingComment/userComment", req -> {
            String me = id(req.user());
            String text = req.param("comment").trim();
            if (text.isEmpty()) {
                throw new CampusServer.Fail(1, "请输入评论内容");
            }
            synchronized (s.state) {
                JsonObject m = meeting(s, req.param("meetingId"));
                member(m, me);
                String parent = "";
                if (!req.param("commentId").isEmpty()) {
                    JsonObject c = s.find("meetingComments", "id", req.param("commentId"));
                    if (c == null || !str(c, "meetingId").equals(str(m, "meetingId"))) {
                        throw new CampusServer.Fail(1, "评论不存在");
                    }
                    parent = str(c, "parentId").isEmpty() ? str(c, "id") : str(c, "parentId");
                }
                comment(s, m, me, text, parent, "1");
            }
            return null;
        });
        // An attendee's leave request, before the meeting's leave time; shown as a type "2" comment.
        s.route("/api/v2/meetingComment/userLeave", req -> {
            String me = id(req.user());
            String reason = req.param("comment").trim();
            if (reason.isEmpty()) {
                throw new CampusServer.Fail(1, "请输入请假理由");
            }
            synchronized (s.state) {
                JsonObject m = meeting(s, req.param("meetingId"));
                if (!has(m, "attendees", me) || me.equals(str(m, "publisherId"))) {
                    throw new CampusServer.Fail(1, "您不是本次会议的参会人员");
                }
                if (has(m, "leaves", me)) {
                    throw new CampusServer.Fail(1, "您已请假");
                }
                if (parse(str(m, "leaveTime")) < System.currentTimeMillis()) {
                    throw new CampusServer.Fail(1, "已超过请假时间");
                }
                m.getAsJsonArray("leaves").add(me);
                comment(s, m, me, reason, "", "2");
            }
            return null;
        });

        // ---- meeting services ----
        // Approved meetings to arrange: type "1" property service (all), "2" device service (those
        // with devices).
        s.route("/api/v2/meetingService/findServiceList", req -> {
            req.user();
            String type = req.param("type");
            String workers = "2".equals(type) ? "deviceWorkers" : "propertyWorkers";
            synchronized (s.state) {
                List<JsonObject> list = meetings(s, m -> "3".equals(str(m, "status")) && !m.get("cancelled").getAsBoolean()
                        && (!"2".equals(type) || !str(m, "devices").isEmpty()));
                JsonArray rows = new JsonArray();
                for (JsonObject m : list) {
                    JsonObject row = row(s, m);
                    row.addProperty("serviceState", accepted(m, workers) ? "2" : m.getAsJsonArray(workers).size() > 0 ? "1" : "0");
                    rows.add(row);
                }
                return page(list(rows), num(req, "pageNumber"), num(req, "pageSize"));
            }
        });
        // The approved meetings the caller serves, accepted ("2") or not yet ("1").
        s.route("/api/v2/meetingService/receiveMeetingServiceList", req -> {
            String me = id(req.user());
            synchronized (s.state) {
                JsonArray rows = new JsonArray();
                for (JsonObject m : meetings(s, m -> "3".equals(str(m, "status")) && !m.get("cancelled").getAsBoolean() && serves(m, me))) {
                    JsonObject row = row(s, m);
                    row.addProperty("serviceState", has(m, "received", me) ? "2" : "1");
                    rows.add(row);
                }
                return page(list(rows), num(req, "pageNumber"), num(req, "pageSize"));
            }
        });
        s.route("/api/v2/meetingService/receiveService", req -> {
            String me = id(req.user());
            synchronized (s.state) {
                JsonObject m = meeting(s, req.param("meetingId"));
                if (!serves(m, me)) {
                    throw new CampusServer.Fail(1, "您不是本次会议的服务人员");
                }
                if (has(m, "received", me)) {
                    throw new CampusServer.Fail(1, "您已接单");
                }
                m.getAsJsonArray("received").add(me);
            }
            return null;
        });
        s.route("/api/v2/meetingService/MeetingArrange", req -> {
            req.user();
            List<String> workers = ids(req.param("userIds"));
            if (workers.isEmpty()) {
                throw new CampusServer.Fail(1, "请先选择工作人员");
            }
            synchronized (s.state) {
                JsonObject m = meeting(s, req.param("meetingId"));
                if (!"3".equals(str(m, "status")) || m.get("cancelled").getAsBoolean()) {
                    throw new CampusServer.Fail(1, "该会议未审批或已取消");
                }
                String type = "2".equals(req.param("type")) ? "2" : "1";
                m.add("2".equals(type) ? "deviceWorkers" : "propertyWorkers", array(workers));
                for (String w : workers) {
                    message(s, w, "12", type, m);
                }
            }
            return null;
        });

        // ---- department meeting contacts ----
        s.route("/api/v2/meetingdeptContacts/getDeptAndDeptUsers", req -> {
            req.user();
            synchronized (s.state) {
                JsonArray rows = new JsonArray();
                for (JsonElement d : s.table("depts")) {
                    String deptId = str(d.getAsJsonObject(), "id");
                    JsonArray users = new JsonArray();
                    for (JsonObject u : rows(s, "users", u -> deptId.equals(str(u, "deptId")))) {
                        JsonObject user = pick(u, "id", "name", "mobile");
                        user.addProperty("telephone", str(u, "mobile"));
                        user.addProperty("contactsName", contact(s, deptId).equals(str(u, "id")) ? str(u, "name") : "");
                        users.add(user);
                    }
                    if (users.size() > 0) {
                        JsonObject row = new JsonObject();
                        row.addProperty("organizationName", str(d.getAsJsonObject(), "name"));
                        row.add("userList", users);
                        rows.add(row);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("rows", rows);
                return data;
            }
        });
        s.route("/api/v2/meetingdeptContacts/getDeptAndContacts", req -> {
            req.user();
            synchronized (s.state) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement d : s.table("depts")) {
                    String deptId = str(d.getAsJsonObject(), "id");
                    if (rows(s, "users", u -> deptId.equals(str(u, "deptId"))).isEmpty()) {
                        continue;
                    }
                    JsonObject u = s.find("users", "id", contact(s, deptId));
                    JsonObject row = new JsonObject();
                    row.addProperty("id", deptId);
                    row.addProperty("organizationName", str(d.getAsJsonObject(), "name"));
                    row.addProperty("userId", str(u, "id"));
                    row.addProperty("name", str(u, "name"));
                    row.addProperty("telephone", str(u, "mobile"));
                    out.add(row);
                }
                return page(out, num(req, "pageNumber"), num(req, "pageSize"));
            }
        });
        s.route("/api/v2/meetingdeptContacts/modifyDeptContacts", req -> {
            req.user();
            synchronized (s.state) {
                JsonObject u = s.find("users", "id", req.param("userId"));
                if (s.find("depts", "id", req.param("deptId")) == null || u == null || !str(u, "deptId").equals(req.param("deptId"))) {
                    throw new CampusServer.Fail(1, "该人员不属于该处室");
                }
                JsonObject c = s.find("meetingDeptContacts", "deptId", req.param("deptId"));
                if (c == null) {
                    c = new JsonObject();
                    c.addProperty("deptId", req.param("deptId"));
                    s.table("meetingDeptContacts").add(c);
                }
                c.addProperty("userId", req.param("userId"));
            }
            return null;
        });
        // The staff of a department (deptid), their names containing search.
        s.route("/api/v2/base/selectstaffbyidByBaseStaff", req -> {
            req.user();
            String deptId = req.param("deptid");
            String search = req.param("search").trim();
            synchronized (s.state) {
                JsonArray data = new JsonArray();
                for (JsonObject u : rows(s, "users", u -> deptId.equals(str(u, "deptId")) && str(u, "name").contains(search))) {
                    JsonObject p = pick(u, "id", "name", "mobile", "deptId", "deptName");
                    p.addProperty("telephone", str(u, "mobile"));
                    data.add(p);
                }
                return data;
            }
        });
    }

    /**
     * The 待办 counts of findIsMessage: "meeingApprove" bookings waiting for the caller's approval,
     * "meetingService" / "meetingServiceIT" for the caller who arranges services, meetings whose
     * property / device service nobody has accepted yet (the rows of findServiceList type 1 / 2 that
     * are not "2").
     */
    public static int todo(CampusServer s, String me, String kind) {
        synchronized (s.state) {
            if ("meeingApprove".equals(kind)) {
                return has(s.state, "meetingApprovers", me) ? meetings(s, m -> "2".equals(str(m, "status")) && booking(m)).size() : 0;
            }
            if (!has(s.state, "meetingArrangers", me)) {
                return 0;
            }
            boolean device = "meetingServiceIT".equals(kind);
            String workers = device ? "deviceWorkers" : "propertyWorkers";
            return meetings(s, m -> "3".equals(str(m, "status")) && booking(m) && end(m) > System.currentTimeMillis()
                    && (!device || !str(m, "devices").isEmpty()) && !accepted(m, workers)).size();
        }
    }

    // ---- meeting views ----

    /** The detail view of a meeting for the caller. */
    private static JsonObject details(CampusServer s, JsonObject m, JsonObject me) {
        JsonObject d = pick(m, "meetingId", "meetingName", "meetingContent", "roomId", "devices", "re", "attach", "record",
                "remindTime", "leaveTime", "isSign", "status", "messageDelay", "isPush", "userOut");
        long now = System.currentTimeMillis();
        JsonObject publisher = s.find("users", "id", str(m, "publisherId"));
        d.addProperty("startTime", start(m));
        d.addProperty("endTime", end(m));
        d.addProperty("meetingTime", time(m));
        d.addProperty("roomName", str(s.find("meetingRooms", "roomId", str(m, "roomId")), "roomName"));
        d.addProperty("state", "1".equals(str(m, "status")) ? "1" : state(m, now));
        d.addProperty("publisherName", str(publisher, "name"));
        d.addProperty("organizationName", str(publisher, "deptName"));
        d.addProperty("deptContacts", String.valueOf(contact(s, str(me, "deptId")).equals(id(me))));
        d.addProperty("isqj", has(m, "leaves", id(me)) ? "1" : "0");
        d.addProperty("isqd", has(m, "signs", id(me)) ? "1" : "0");
        JsonArray users = new JsonArray();
        List<String> names = new ArrayList<>();
        JsonArray read = new JsonArray();
        JsonArray unread = new JsonArray();
        JsonArray signed = new JsonArray();
        JsonArray leave = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("attendees")) {
            JsonObject u = s.find("users", "id", e.getAsString());
            JsonObject user = new JsonObject();
            user.addProperty("userId", id(u));
            user.addProperty("iscslxr", contact(s, str(u, "deptId")).equals(id(u)) ? "1" : "0");
            users.add(user);
            names.add(str(u, "name"));
            (has(m, "reads", id(u)) ? read : unread).add(str(u, "name"));
            if (has(m, "signs", id(u))) {
                signed.add(str(u, "name"));
            }
            if (has(m, "leaves", id(u))) {
                leave.add(str(u, "name"));
            }
        }
        int guests = 0;
        for (JsonObject g : guests(m)) {
            guests += str(g, "number").matches("\\d+") ? Integer.parseInt(str(g, "number")) : 1;
        }
        d.add("meetingUserList", users);
        d.addProperty("totalNumber", users.size() + guests);
        d.addProperty("tldNames", String.join("、", names));
        d.add("readNames", read);
        d.add("unReadNames", unread);
        d.add("signNames", signed);
        d.add("leaveName", leave);
        d.addProperty("readNum", read.size());
        d.addProperty("unReadNum", unread.size());
        d.addProperty("signNum", signed.size());
        d.addProperty("leaveNum", leave.size());
        d.add("propertyServices", workers(s, m.getAsJsonArray("propertyWorkers")));
        d.add("deviceServices", workers(s, m.getAsJsonArray("deviceWorkers")));
        d.addProperty("repairWorker", m.getAsJsonArray("propertyWorkers").size() > 0 ? "3" : "4");
        return d;
    }

    /** A list row: {meetingId, meetingName, meetingTime, organizationName, roomName, state, userName}. */
    private static JsonObject row(CampusServer s, JsonObject m) {
        JsonObject publisher = s.find("users", "id", str(m, "publisherId"));
        JsonObject row = pick(m, "meetingId", "meetingName");
        row.addProperty("meetingTime", time(m));
        row.addProperty("organizationName", str(publisher, "deptName"));
        row.addProperty("roomName", str(s.find("meetingRooms", "roomId", str(m, "roomId")), "roomName"));
        row.addProperty("userName", str(publisher, "name"));
        row.addProperty("state", "4".equals(str(m, "status")) ? "4" : "1".equals(str(m, "status")) ? "1" : state(m, System.currentTimeMillis()));
        return row;
    }

    private static List<JsonObject> rowsOf(CampusServer s, List<JsonObject> meetings) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : meetings) {
            out.add(row(s, m));
        }
        return out;
    }

    /** "0" cancelled, "1" not started, "2" in progress, "3" ended. */
    private static String state(JsonObject m, long now) {
        if (m.get("cancelled").getAsBoolean()) {
            return "0";
        }
        return now < start(m) ? "1" : now < end(m) ? "2" : "3";
    }

    private static String time(JsonObject m) {
        return fmt(start(m), "yyyy-MM-dd HH:mm") + "-" + fmt(end(m), "HH:mm");
    }

    /** The meetings, newest first. */
    private static List<JsonObject> meetings(CampusServer s, Predicate<JsonObject> test) {
        List<JsonObject> list = rows(s, "meetings", test);
        list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return list;
    }

    private static JsonObject meeting(CampusServer s, String id) {
        JsonObject m = s.find("meetings", "meetingId", id);
        if (m == null) {
            throw new CampusServer.Fail(1, "会议不存在");
        }
        return m;
    }

    /** A meeting of the caller's own. */
    private static JsonObject own(CampusServer s, JsonObject me, String id) {
        JsonObject m = meeting(s, id);
        if (!id(me).equals(str(m, "publisherId"))) {
            throw new CampusServer.Fail(1, "只能操作自己发起的会议");
        }
        return m;
    }

    private static void member(JsonObject m, String me) {
        if (!me.equals(str(m, "publisherId")) && !has(m, "attendees", me)) {
            throw new CampusServer.Fail(1, "您不是本次会议的参会人员");
        }
    }

    /** Pending or approved, not cancelled: holds its room. */
    private static boolean booking(JsonObject m) {
        return ("2".equals(str(m, "status")) || "3".equals(str(m, "status"))) && !m.get("cancelled").getAsBoolean();
    }

    /** Whether another booking of the room overlaps [from, to). */
    private static boolean clash(CampusServer s, String roomId, long from, long to, String except) {
        return !rows(s, "meetings", m -> booking(m) && roomId.equals(str(m, "roomId")) && !except.equals(str(m, "meetingId"))
                && start(m) < to && from < end(m)).isEmpty();
    }

    /** Whether one of the property or device workers (workers) has accepted the service. */
    private static boolean accepted(JsonObject m, String workers) {
        for (JsonElement w : m.getAsJsonArray(workers)) {
            if (has(m, "received", w.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean serves(JsonObject m, String me) {
        return has(m, "propertyWorkers", me) || has(m, "deviceWorkers", me);
    }

    private static List<JsonObject> guests(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        String json = str(m, "userOut");
        if (json.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonArray workers(CampusServer s, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            JsonObject u = s.find("users", "id", e.getAsString());
            JsonObject w = new JsonObject();
            w.addProperty("name", str(u, "name"));
            w.addProperty("tel", str(u, "mobile"));
            out.add(w);
        }
        return out;
    }

    private static JsonObject doorCode(CampusServer s, String name, String tel) {
        JsonObject code = new JsonObject();
        code.addProperty("id", "qr-" + s.newId());
        code.addProperty("qrcode", UUID.randomUUID().toString().replace("-", ""));
        code.addProperty("userName", name);
        code.addProperty("tel", tel);
        code.addProperty("state", "1");
        return code;
    }

    private static void comment(CampusServer s, JsonObject m, String me, String text, String parent, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("id", "mc-" + s.newId());
        c.addProperty("meetingId", str(m, "meetingId"));
        c.addProperty("userId", me);
        c.addProperty("commentContent", text);
        c.addProperty("commentTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        c.addProperty("parentId", parent);
        c.addProperty("type", type);
        s.table("meetingComments").add(c);
    }

    /**
     * A message of the home area's message centre: type 8 a booking to approve, 12 a service to
     * arrange (state "1" property, "2" device).
     */
    private static void message(CampusServer s, String userId, String type, String state, JsonObject m) {
        JsonObject msg = new JsonObject();
        msg.addProperty("id", s.newId());
        msg.addProperty("userId", userId);
        msg.addProperty("messageType", type);
        msg.addProperty("businessId", str(m, "meetingId"));
        msg.addProperty("state", state);
        msg.addProperty("status", "1");
        msg.addProperty("messageContent", str(m, "meetingName"));
        msg.addProperty("updateTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        msg.addProperty("path", "");
        s.table("messages").add(msg);
    }

    // ---- rooms ----

    /** The rooms in their order (xh). */
    private static List<JsonObject> rooms(CampusServer s, Predicate<JsonObject> test) {
        List<JsonObject> list = rows(s, "meetingRooms", test);
        list.sort((a, b) -> a.get("xh").getAsInt() - b.get("xh").getAsInt());
        return list;
    }

    private static JsonObject room(CampusServer s, String roomId) {
        JsonObject r = s.find("meetingRooms", "roomId", roomId);
        if (r == null) {
            throw new CampusServer.Fail(1, "会议室不存在");
        }
        return r;
    }

    /** Rooms visible to part of the staff ("2") list them in userId as [{id,name}]. */
    private static boolean visible(JsonObject r, String me) {
        if (!"2".equals(str(r, "ranges"))) {
            return true;
        }
        return str(r, "userId").trim().startsWith("[") && ids(str(r, "userId")).contains(me);
    }

    /** Whether the room is open on that weekday for the whole of [from, to) (one day). */
    private static boolean open(JsonObject r, long from, long to) {
        if (!openOn(r, from) || !fmt(from, "yyyy-MM-dd").equals(fmt(to - 1, "yyyy-MM-dd"))) {
            return false;
        }
        long day = parse(fmt(from, "yyyy-MM-dd") + " 00:00");
        for (String slot : str(r, "openTime").split(",")) {
            String[] hm = slot.split("-");
            if (hm.length == 2 && at(day, hm[0]) <= from && to <= at(day, hm[1])) {
                return true;
            }
        }
        return false;
    }

    /** The open slots of the room on day, cut into booked ("3") and free ("2") parts. */
    private static JsonArray slots(CampusServer s, JsonObject r, long day) {
        JsonArray out = new JsonArray();
        if (!openOn(r, day)) {
            return out;
        }
        for (String slot : str(r, "openTime").split(",")) {
            String[] hm = slot.split("-");
            if (hm.length != 2) {
                continue;
            }
            long from = at(day, hm[0]);
            long to = at(day, hm[1]);
            List<JsonObject> booked = rows(s, "meetings", m -> booking(m) && str(m, "roomId").equals(str(r, "roomId"))
                    && start(m) < to && from < end(m));
            booked.sort((a, b) -> Long.compare(start(a), start(b)));
            long cursor = from;
            for (JsonObject m : booked) {
                long bs = Math.max(start(m), from);
                long be = Math.min(end(m), to);
                if (bs > cursor) {
                    out.add(slot(cursor, bs, "2"));
                }
                out.add(slot(Math.max(bs, cursor), be, "3"));
                cursor = Math.max(cursor, be);
            }
            if (cursor < to) {
                out.add(slot(cursor, to, "2"));
            }
        }
        return out;
    }

    /** Whether the room opens on the weekday (openWeek: 1 Monday … 7 Sunday) of that time. */
    private static boolean openOn(JsonObject r, long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return names(str(r, "openWeek")).contains(String.valueOf((c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1));
    }

    private static JsonObject slot(long from, long to, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("startTime", fmt(from, "HH:mm"));
        o.addProperty("endTime", fmt(to, "HH:mm"));
        o.addProperty("status", status);
        return o;
    }

    private static String contact(CampusServer s, String deptId) {
        return str(s.find("meetingDeptContacts", "deptId", deptId), "userId");
    }

    // ---- helpers ----

    /** The ids in a userIds text: a JSON array of {id,…} objects or of "id|…" / "id,…" texts. */
    private static List<String> ids(String json) {
        List<String> out = new ArrayList<>();
        if (json == null || !json.trim().startsWith("[")) {
            return out;
        }
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString().split("[|,]")[0];
            if (!id.isEmpty() && !out.contains(id)) {
                out.add(id);
            }
        }
        return out;
    }

    private static List<String> names(String commaText) {
        List<String> out = new ArrayList<>();
        for (String n : commaText.split(",")) {
            if (!n.trim().isEmpty()) {
                out.add(n.trim());
            }
        }
        return out;
    }

    private static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static boolean has(JsonObject o, String arrayField, String value) {
        if (!o.has(arrayField)) {
            return false;
        }
        for (JsonElement e : o.getAsJsonArray(arrayField)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** {total, rows}: page pageNumber (from 1) of pageSize rows; -1 gives all. */
    private static JsonObject page(List<JsonObject> all, int pageNumber, int pageSize) {
        JsonArray rows = new JsonArray();
        int from = pageNumber > 0 && pageSize > 0 ? (pageNumber - 1) * pageSize : 0;
        int to = pageNumber > 0 && pageSize > 0 ? Math.min(all.size(), from + pageSize) : all.size();
        for (int i = from; i < to; i++) {
            rows.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("rows", rows);
        return data;
    }

    private static int num(CampusServer.Req req, String name) {
        return req.param(name).matches("-?\\d+") ? Integer.parseInt(req.param(name)) : -1;
    }

    private static List<JsonObject> rows(CampusServer s, String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (from.has(f)) {
                o.add(f, from.get(f).deepCopy());
            }
        }
        return o;
    }

    private static long start(JsonObject m) {
        return parse(str(m, "startTime"));
    }

    private static long end(JsonObject m) {
        return parse(str(m, "endTime"));
    }

    /** "yyyy-MM-dd HH:mm" (any spaces between, seconds allowed) as epoch ms, or -1. */
    private static long parse(String text) {
        String t = text == null ? "" : text.trim().replaceAll("\\s+", " ");
        if (!t.matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{2}(:\\d{2})?")) {
            return -1;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d H:mm");
            f.setLenient(false);
            return f.parse(t).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /** The time "HH:mm" of day (midnight ms), or -1. */
    private static long at(long day, String hm) {
        int min = minutes(hm);
        return min < 0 ? -1 : day + min * 60000L;
    }

    private static int minutes(String hm) {
        String t = hm.trim();
        if (!t.matches("\\d{1,2}:\\d{2}")) {
            return -1;
        }
        int h = Integer.parseInt(t.split(":")[0]);
        int m = Integer.parseInt(t.split(":")[1]);
        return h > 24 || m > 59 ? -1 : h * 60 + m;
    }

    private static String fmt(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    private static String id(JsonObject user) {
        return str(user, "id");
    }

    private static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
