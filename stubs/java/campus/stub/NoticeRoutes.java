/*
 * Stand-in for the campus backend's notices (/api/v2/noticeInfo, /api/v2/feedback/addFeedBack):
 * a notice is published to receivers, waits for the approver named in seed-notice.json, and once
 * approved is read (opening it marks it read for a receiver), commented on and replied to.
 * State per notice in the "notices" table.
 */
package campus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class NoticeRoutes {

    private static final String P = "/api/v2/noticeInfo/";

    public static void register(CampusServer s) {
        s.seed("seed-notice");
        s.route(P + "createNoticeInfo", req -> {
            JsonObject me = req.user();
            JsonObject in = req.json();
            String title = ContactRoutes.str(in, "title").trim();
            String content = ContactRoutes.str(in, "content").trim();
            if (title.isEmpty()) {
                throw new CampusServer.Fail(1, "请输入通知公告标题");
            }
            if (content.isEmpty()) {
                throw new CampusServer.Fail(1, "请输入通知公告内容");
            }
            JsonArray receivers = receivers(s, ContactRoutes.str(in, "userIds"), id(me));
            if (receivers.size() == 0) {
                throw new CampusServer.Fail(1, "请选择发送范围");
            }
            JsonObject n = new JsonObject();
            n.addProperty("id", s.newId());
            n.addProperty("title", title);
            n.addProperty("content", content);
            n.addProperty("imgs", ContactRoutes.str(in, "imgs"));
            n.addProperty("isReceive", ContactRoutes.str(in, "isReceive"));
            n.addProperty("noticeType", ContactRoutes.str(in, "noticeType"));
            n.addProperty("publisherId", id(me));
            n.addProperty("publisher", ContactRoutes.str(me, "name"));
            n.addProperty("createTime", now());
            n.addProperty("status", "0");
            n.addProperty("approverId", ContactRoutes.str(s.table("noticeApprovers").get(0).getAsJsonObject(), "userId"));
            n.addProperty("option", "");
            n.add("receivers", receivers);
            n.add("reads", new JsonObject());
            n.add("comments", new JsonArray());
            n.add("feedback", new JsonObject());
            synchronized (s.state) {
                s.table("notices").add(n);
            }
            return null;
        });
        // state "0": mine and the approved ones I received, "1": mine, "2": the ones I reviewed
        s.route(P + "findNoticeInfoList", req -> {
            String me = id(req.user());
            String state = req.param("state");
            return page(s, req, n -> {
                boolean mine = ContactRoutes.str(n, "publisherId").equals(me);
                switch (state) {
                    case "1":
                        return mine;
                    case "2":
                        return reviewedBy(n, me);
                    default:
                        return mine || ("1".equals(ContactRoutes.str(n, "status")) && has(n.getAsJsonArray("receivers"), me));
                }
            });
        });
        // the notices waiting for me or reviewed by me; state "1": waiting, "2": reviewed, else both
        s.route(P + "findNoticeInfoApproveList", req -> {
            String me = id(req.user());
            String state = req.param("state");
            JsonObject list = page(s, req, n -> {
                if (!ContactRoutes.str(n, "approverId").equals(me)) {
                    return false;
                }
                boolean waiting = "0".equals(ContactRoutes.str(n, "status"));
                return "1".equals(state) ? waiting : "2".equals(state) ? !waiting : true;
            });
            // the approver's rows carry the approval's own result: "1" passed, "2" rejected
            for (JsonElement row : list.getAsJsonArray("rows")) {
                if ("3".equals(ContactRoutes.str(row.getAsJsonObject(), "status"))) {
                    row.getAsJsonObject().addProperty("status", "2");
                }
            }
            return list;
        });
        s.route(P + "noticeInfoDetail", req -> {
            String me = id(req.user());
            synchronized (s.state) {
                JsonObject n = notice(s, req.param("noticeInfoId"), me);
                if ("1".equals(ContactRoutes.str(n, "status")) && has(n.getAsJsonArray("receivers"), me)
                        && !n.getAsJsonObject("reads").has(me)) {
                    n.getAsJsonObject("reads").addProperty(me, now());
                }
                JsonObject d = row(n);
                d.addProperty("content", ContactRoutes.str(n, "content"));
                d.addProperty("noticeType", ContactRoutes.str(n, "noticeType"));
                d.addProperty("isApprove", String.valueOf(ContactRoutes.str(n, "approverId").equals(me)));
                d.add("feedback", n.getAsJsonObject("feedback").get(me));
                d.add("commentList", n.getAsJsonArray("comments"));
                return d;
            }
        });
        s.route(P + "addNoticeComment", req -> {
            JsonObject me = req.user();
            String text = req.param("comment").trim();
            if (text.isEmpty()) {
                throw new CampusServer.Fail(1, "评论内容不能为空！");
            }
            synchronized (s.state) {
                JsonObject n = approved(notice(s, req.param("noticeId"), id(me)));
                JsonObject c = new JsonObject();
                c.addProperty("userId", id(me));
                c.addProperty("name", ContactRoutes.str(me, "name"));
                c.addProperty("headPortairt", ContactRoutes.str(me, "headPortrait"));
                c.addProperty("commentContent", text);
                c.addProperty("commentTime", now());
                n.getAsJsonArray("comments").add(c);
            }
            return null;
        });
        // state "1" approves, "2" rejects with option as the reason (listed as status "3")
        s.route(P + "approveNoticeInfo", req -> {
            String me = id(req.user());
            String state = req.param("state");
            synchronized (s.state) {
                JsonObject n = notice(s, req.param("noticeId"), me);
                if (!ContactRoutes.str(n, "approverId").equals(me)) {
                    throw new CampusServer.Fail(1, "无审批权限");
                }
                if (!"0".equals(ContactRoutes.str(n, "status"))) {
                    throw new CampusServer.Fail(1, "该通知已审批");
                }
                if (!"1".equals(state) && !"2".equals(state)) {
                    throw new CampusServer.Fail(1, "审批状态有误");
                }
                n.addProperty("status", "1".equals(state) ? "1" : "3");
                n.addProperty("option", req.param("option"));
            }
            return null;
        });
        // both counts; the list that readState asks for ("0" unread, "1" read), the other empty
        s.route(P + "getNoticeReceiveUsers", req -> {
            String me = id(req.user());
            JsonArray unRead = new JsonArray();
            JsonArray read = new JsonArray();
            synchronized (s.state) {
                JsonObject n = notice(s, req.param("noticeId"), me);
                JsonObject reads = n.getAsJsonObject("reads");
                for (JsonElement r : n.getAsJsonArray("receivers")) {
                    JsonObject u = s.find("users", "id", r.getAsString());
                    JsonObject p = new JsonObject();
                    p.addProperty("name", ContactRoutes.str(u, "name"));
                    p.addProperty("deptName", ContactRoutes.str(u, "deptName"));
                    if (reads.has(r.getAsString())) {
                        p.addProperty("readTime", reads.get(r.getAsString()).getAsString());
                        read.add(p);
                    } else {
                        unRead.add(p);
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("unReadNum", unRead.size());
            d.addProperty("readNum", read.size());
            d.add("unRead", "0".equals(req.param("readState")) ? unRead : new JsonArray());
            d.add("read", "1".equals(req.param("readState")) ? read : new JsonArray());
            return d;
        });
        // a receiver's reply to a notice: one per receiver
        s.route("/api/v2/feedback/addFeedBack", req -> {
            String me = id(req.user());
            if (req.param("option").isEmpty()) {
                throw new CampusServer.Fail(1, "请选择回复内容");
            }
            synchronized (s.state) {
                JsonObject n = approved(notice(s, req.param("businessId"), me));
                if (!has(n.getAsJsonArray("receivers"), me)) {
                    throw new CampusServer.Fail(1, "不是该通知的接收人");
                }
                if (n.getAsJsonObject("feedback").has(me)) {
                    throw new CampusServer.Fail(1, "已回复过该通知");
                }
                JsonObject f = new JsonObject();
                f.addProperty("type", req.param("type"));
                f.addProperty("option", req.param("option"));
                f.addProperty("remark", req.param("remark"));
                f.addProperty("time", now());
                n.getAsJsonObject("feedback").add(me, f);
            }
            return null;
        });
    }

    /** "全部": everyone but the publisher; else the ids of the picker's JSON [{id, name}]. */
    private static JsonArray receivers(CampusServer s, String userIds, String publisher) {
        JsonArray ids = new JsonArray();
        synchronized (s.state) {
            if ("全部".equals(userIds)) {
                for (JsonElement u : s.table("users")) {
                    String id = id(u.getAsJsonObject());
                    if (!id.equals(publisher)) {
                        ids.add(id);
                    }
                }
            } else if (userIds.trim().startsWith("[")) {
                for (JsonElement p : JsonParser.parseString(userIds).getAsJsonArray()) {
                    String id = ContactRoutes.str(p.getAsJsonObject(), "id");
                    if (s.find("users", "id", id) != null && !has(ids, id)) {
                        ids.add(id);
                    }
                }
            }
        }
        return ids;
    }

    /** The notice, if the caller publishes, approves or receives it. */
    private static JsonObject notice(CampusServer s, String id, String me) {
        JsonObject n = s.find("notices", "id", id);
        if (n == null) {
            throw new CampusServer.Fail(1, "通知不存在");
        }
        if (!ContactRoutes.str(n, "publisherId").equals(me) && !ContactRoutes.str(n, "approverId").equals(me)
                && !has(n.getAsJsonArray("receivers"), me)) {
            throw new CampusServer.Fail(1, "无权查看该通知");
        }
        return n;
    }

    private static JsonObject approved(JsonObject n) {
        if (!"1".equals(ContactRoutes.str(n, "status"))) {
            throw new CampusServer.Fail(1, "该通知尚未通过审批");
        }
        return n;
    }

    private static boolean reviewedBy(JsonObject n, String me) {
        return ContactRoutes.str(n, "approverId").equals(me) && !"0".equals(ContactRoutes.str(n, "status"));
    }

    /** {total, rows} of the matching notices, newest first; pageNumber/pageSize -1 means all. */
    private static JsonObject page(CampusServer s, CampusServer.Req req, Predicate<JsonObject> filter) {
        List<JsonObject> hits = new ArrayList<>();
        synchronized (s.state) {
            for (JsonElement e : s.table("notices")) {
                if (filter.test(e.getAsJsonObject())) {
                    hits.add(0, row(e.getAsJsonObject()));
                }
            }
        }
        int number = Integer.parseInt(req.param("pageNumber").isEmpty() ? "-1" : req.param("pageNumber"));
        int size = Integer.parseInt(req.param("pageSize").isEmpty() ? "-1" : req.param("pageSize"));
        JsonArray rows = new JsonArray();
        int from = number < 1 || size < 1 ? 0 : (number - 1) * size;
        int to = number < 1 || size < 1 ? hits.size() : Math.min(hits.size(), from + size);
        for (int i = from; i < to; i++) {
            rows.add(hits.get(i));
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", hits.size());
        d.add("rows", rows);
        return d;
    }

    /** The list fields of a notice. */
    private static JsonObject row(JsonObject n) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"id", "title", "publisher", "createTime", "imgs", "status"}) {
            r.addProperty(f, ContactRoutes.str(n, f));
        }
        r.addProperty("readNum", n.getAsJsonObject("reads").size());
        r.addProperty("commentNum", n.getAsJsonArray("comments").size());
        return r;
    }

    private static boolean has(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static String id(JsonObject user) {
        return ContactRoutes.str(user, "id");
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
