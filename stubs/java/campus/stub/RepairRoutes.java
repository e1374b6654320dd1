/*
 * Stand-in for the campus backend's repair orders (/api/v2/repairs), snapshots (/api/v2/snapshot)
 * and picture upload (/file/upload1). A repair order goes 1 new -> 2 dispatched -> 6 taken -> 3
 * done -> rated (evaluationLevel set), or 1 -> 5 cancelled; each step is kept in its flow. A
 * snapshot keeps its replies and the users who like it. Workers and rating items come from
 * seed-repairs.json.
 */
package campus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static campus.stub.VisitorRoutes.pick;
import static campus.stub.VisitorRoutes.str;

public class RepairRoutes {

    private static final String R = "/api/v2/repairs/";
    private static final String S = "/api/v2/snapshot/";
    /** The steps that wait after each state, shown at the end of the flow. */
    private static final String[][] NEXT = {{"1", "待派工"}, {"2", "待接单"}, {"6", "待完工"}};

    public static void register(CampusServer s) {
        s.seed("seed-repairs");
        s.route(R + "info/updateRepairsInfo", req -> {
            JsonObject me = req.user();
            JsonObject in = req.json();
            synchronized (s.state) {
                if (str(in, "id").isEmpty()) {
                    report(s, me, in);
                } else {
                    step(s, me, in, repair(s, str(in, "id")));
                }
            }
            return null;
        });
        // appactionId "true": the caller's own reports; status "3" done, "4" awaiting a rating, "6"
        // dispatched and not finished. The worker's queues (报修接单 "2", 完工确认 "6") send
        // maintainerState empty, the record tabs none: a queue holds the orders of its caller.
        s.route(R + "info/selectBySearchRepairsInfo", req -> {
            String me = str(req.user(), "id");
            String id = req.param("id");
            String status = req.param("status");
            String item = req.param("maintainerState");
            String search = req.param("search").trim();
            boolean mine = "true".equals(req.param("appactionId"));
            boolean queue = item.isEmpty() && req.params.containsKey("maintainerState");
            return page(s, "repairs", true, req, r -> {
                if (!id.isEmpty()) {
                    return id.equals(str(r, "id"));
                }
                String state = str(r, "repairStatus");
                boolean rated = !str(r, "evaluationLevel").isEmpty();
                boolean inTab = status.isEmpty()
                        || ("3".equals(status) ? state.equals("3") || state.equals("4")
                        : "4".equals(status) ? state.equals("4") || (state.equals("3") && !rated)
                        : "6".equals(status) && !queue ? state.equals("2") || state.equals("6") : state.equals(status));
                return inTab && (!mine || me.equals(str(r, "userId"))) && (!queue || me.equals(str(r, "workerId")))
                        && (item.isEmpty() || item.equals(str(r, "repairItem")))
                        && (str(r, "remarks") + str(r, "serialNumber") + str(r, "userName") + str(r, "repairAddressName")
                        + str(r, "floorName")).contains(search);
            }, RepairRoutes::repairRow);
        });
        s.route(R + "info/orderReceiving", req -> {
            JsonObject me = req.user();
            synchronized (s.state) {
                JsonObject r = repair(s, req.param("id"));
                if (!"2".equals(str(r, "repairStatus"))) {
                    throw new CampusServer.Fail(1, "该工单不是待接单状态");
                }
                if (!str(me, "id").equals(str(r, "workerId"))) {
                    throw new CampusServer.Fail(1, "该工单未派给您");
                }
                r.addProperty("repairStatus", "6");
                flow(r, str(me, "name"), "已接单");
            }
            return null;
        });
        s.route(R + "info/repairsFlow", req -> {
            req.user();
            synchronized (s.state) {
                JsonObject r = repair(s, req.param("id"));
                JsonArray steps = r.getAsJsonArray("flow").deepCopy();
                String state = str(r, "repairStatus");
                for (String[] next : NEXT) {
                    if (next[0].equals(state)) {
                        steps.add(stepOf(str(r, "workerName"), next[1], ""));
                    }
                }
                if ("3".equals(state) && r.getAsJsonArray("evalate").size() == 0) {
                    steps.add(stepOf(str(r, "userName"), "待评价", ""));
                }
                return steps;
            }
        });
        s.route(R + "worker/demandByWorkerController", req -> {
            req.user();
            String item = req.param("item");
            // without an item, each worker once
            return page(s, "repairWorkers", false, req, w -> item.isEmpty() ? s.find("repairWorkers", "id", str(w, "id")) == w
                            : item.equals(str(w, "item")),
                    w -> pick(w, "id", "name", "phone"));
        });
        s.route(R + "project/selectRepairProject", req -> {
            req.user();
            return page(s, "repairProjects", false, req, p -> true, p -> {
                JsonObject row = pick(p, "id", "projectName", "projectNumber");
                row.addProperty("evaluation", 0);
                return row;
            });
        });
        s.route(R + "evaluate/updateRepairsEvaluate", req -> {
            JsonObject me = req.user();
            JsonArray scores = JsonParser.parseString(req.param("repairEvaluate").isEmpty() ? "[]" : req.param("repairEvaluate")).getAsJsonArray();
            if (scores.size() == 0) {
                throw new CampusServer.Fail(1, "请给维修项目打分");
            }
            synchronized (s.state) {
                JsonObject r = repair(s, str(scores.get(0).getAsJsonObject(), "repairId"));
                if (!str(me, "id").equals(str(r, "userId")) || str(r, "evaluationLevel").isEmpty()
                        || r.getAsJsonArray("evalate").size() > 0) {
                    throw new CampusServer.Fail(1, "该工单不能评价");
                }
                JsonArray evalate = new JsonArray();
                for (JsonElement e : scores) {
                    JsonObject score = e.getAsJsonObject();
                    int value = score.get("projectScore").getAsInt();
                    if (value < 20 || value > 100) {
                        throw new CampusServer.Fail(1, "请给维修项目打分");
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("projectName", str(score, "projectName"));
                    row.addProperty("projectScore", String.valueOf(value));
                    evalate.add(row);
                }
                r.add("evalate", evalate);
                flow(r, str(me, "name"), "已评价");
            }
            return null;
        });

        // a new post, or a reply to the post pid (ppid: the reply answered); replies stay URL-encoded
        s.route(S + "addSnapshot", req -> {
            JsonObject me = req.user();
            JsonObject in = req.json();
            if (str(in, "content").trim().isEmpty()) {
                throw new CampusServer.Fail(1, str(in, "pid").isEmpty() ? "请输入随手拍内容" : "请输入评论内容");
            }
            synchronized (s.state) {
                JsonObject post = new JsonObject();
                post.addProperty("id", s.newId());
                post.addProperty("authorId", str(me, "id"));
                post.addProperty("author", str(me, "name"));
                post.addProperty("content", str(in, "content"));
                if (str(in, "pid").isEmpty()) {
                    post.addProperty("headImg", str(me, "headPortrait"));
                    post.addProperty("createTime", now());
                    for (String f : new String[]{"pictureUrl", "floorId", "floorName", "roomId", "roomName"}) {
                        post.addProperty(f, str(in, f));
                    }
                    post.add("likes", new JsonArray());
                    post.add("replies", new JsonArray());
                    s.table("snapshots").add(post);
                } else {
                    post.addProperty("pid", str(in, "pid"));
                    post.addProperty("ppid", str(in, "ppid"));
                    snapshot(s, str(in, "pid")).getAsJsonArray("replies").add(post);
                }
            }
            return null;
        });
        // myId "true": the caller's own posts; likes and replies counted per post
        s.route(S + "selectSnapshot", req -> {
            String me = str(req.user(), "id");
            boolean mine = "true".equals(req.param("myId"));
            String search = req.param("search").trim();
            return page(s, "snapshots", true, req, p -> (!mine || me.equals(str(p, "authorId"))) && str(p, "content").contains(search), p -> {
                JsonObject row = pick(p, "id", "author", "headImg", "content", "createTime", "pictureUrl", "floorName", "roomName");
                row.addProperty("pid", "");
                JsonArray likes = p.getAsJsonArray("likes");
                row.addProperty("isLike", String.valueOf(likes.contains(new JsonPrimitive(me))));
                row.addProperty("likeNumber", String.valueOf(likes.size()));
                JsonArray replies = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("replies")) {
                    replies.add(pick(e.getAsJsonObject(), "id", "pid", "author", "content"));
                }
                row.addProperty("ssumCount", replies.size());
                row.add("revertSnapshot", replies);
                return row;
            });
        });
        // status "1": the caller likes the post, "2": no longer
        s.route(S + "addOrDeleteLike", req -> {
            JsonPrimitive me = new JsonPrimitive(str(req.user(), "id"));
            synchronized (s.state) {
                JsonArray likes = snapshot(s, req.param("id")).getAsJsonArray("likes");
                if ("1".equals(req.param("status")) && !likes.contains(me)) {
                    likes.add(me);
                } else if ("2".equals(req.param("status"))) {
                    likes.remove(me);
                }
            }
            return null;
        });

        // picture upload (UploadUtil): keeps each file part and answers the path it is served at
        s.route("/file/upload1", req -> {
            JsonArray files = new JsonArray();
            String type = String.valueOf(req.header("content-type"));
            Matcher m = Pattern.compile("(?s)name=\"(file\\d*)\"; filename=\"([^\"]*)\".*?\r\n\r\n(.*?)\r\n--"
                    + Pattern.quote(type.substring(type.indexOf("boundary=") + "boundary=".length())))
                    .matcher(new String(req.body, StandardCharsets.ISO_8859_1));
            while (m.find()) {
                String name = new String(m.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                JsonObject f = new JsonObject();
                f.addProperty("filePath", s.keep(name, m.group(3).getBytes(StandardCharsets.ISO_8859_1)));
                files.add(f);
            }
            if (files.size() == 0) {
                throw new CampusServer.Fail(1, "没有收到图片");
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", files.size());
            d.add("fileList", files);
            return d;
        });
    }

    /** A new order from its reporter; the app has checked the fields, the server checks them again. */
    private static void report(CampusServer s, JsonObject me, JsonObject in) {
        for (String[] required : new String[][]{{"userName", "请输入联系人姓名"}, {"userPhone", "请输入联系方式"},
                {"repairItem", "请选择维修项目"}, {"remarks", "请输入报修内容"}}) {
            if (str(in, required[0]).trim().isEmpty()) {
                throw new CampusServer.Fail(1, required[1]);
            }
        }
        JsonObject r = new JsonObject();
        String id = s.newId();
        r.addProperty("id", id);
        r.addProperty("serialNumber", "BX" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + id);
        r.addProperty("userId", str(me, "id"));
        for (String f : new String[]{"userName", "userPhone", "repairItem", "repairType", "remarks", "repairPicture",
                "floorId", "floorName", "repairAddressId", "repairAddressName"}) {
            r.addProperty(f, str(in, f));
        }
        r.addProperty("repairStatus", "1");
        r.addProperty("repairTime", now());
        for (String f : new String[]{"workerId", "workerName", "workerPhone", "fileUrl", "finishPicture", "evaluationLevel",
                "evaluationContent"}) {
            r.addProperty(f, "");
        }
        r.add("evalate", new JsonArray());
        r.add("flow", new JsonArray());
        flow(r, str(in, "userName"), "已报修");
        s.table("repairs").add(r);
    }

    /** One step of an order: cancel (5), dispatch (2), finish (3), or its rating. */
    private static void step(CampusServer s, JsonObject me, JsonObject in, JsonObject r) {
        String state = str(r, "repairStatus");
        String to = str(in, "repairStatus");
        if ("5".equals(to)) {
            if (!"1".equals(state) || !str(me, "id").equals(str(r, "userId"))) {
                throw new CampusServer.Fail(1, "只能撤销自己未受理的报修");
            }
            flow(r, str(me, "name"), "已撤销");
        } else if ("2".equals(to)) {
            if (!"1".equals(state)) {
                throw new CampusServer.Fail(1, "该报修已派工");
            }
            JsonObject worker = s.find("repairWorkers", "id", str(in, "workerId"));
            if (worker == null) {
                throw new CampusServer.Fail(1, "请选择工作人员");
            }
            JsonObject user = s.find("users", "id", str(worker, "id"));
            r.addProperty("workerId", str(worker, "id"));
            r.addProperty("workerName", str(worker, "name"));
            r.addProperty("workerPhone", str(worker, "phone"));
            r.addProperty("fileUrl", user == null ? "" : str(user, "headPortrait"));
            flow(r, str(worker, "name"), "已派工");
        } else if ("3".equals(to)) {
            if (!"6".equals(state)) {
                throw new CampusServer.Fail(1, "该工单还未接单");
            }
            r.addProperty("finishPicture", str(in, "finishPicture"));
            flow(r, str(me, "name"), "已完工");
        } else if (!str(in, "evaluationLevel").isEmpty() && to.isEmpty()) {
            // the level may be sent again while the items have no scores yet (a refused first try)
            if (!"3".equals(state) || r.getAsJsonArray("evalate").size() > 0 || !str(me, "id").equals(str(r, "userId"))) {
                throw new CampusServer.Fail(1, "该工单不能评价");
            }
            r.addProperty("evaluationLevel", str(in, "evaluationLevel"));
            r.addProperty("evaluationContent", str(in, "evaluationContent"));
            return;
        } else {
            throw new CampusServer.Fail(1, "无效的操作");
        }
        r.addProperty("repairStatus", to);
    }

    private static JsonObject repair(CampusServer s, String id) {
        JsonObject r = s.find("repairs", "id", id);
        if (r == null) {
            throw new CampusServer.Fail(1, "报修不存在");
        }
        return r;
    }

    private static JsonObject snapshot(CampusServer s, String id) {
        JsonObject p = s.find("snapshots", "id", id);
        if (p == null) {
            throw new CampusServer.Fail(1, "随手拍不存在");
        }
        return p;
    }

    private static void flow(JsonObject r, String name, String title) {
        r.getAsJsonArray("flow").add(stepOf(name, title, now()));
    }

    private static JsonObject stepOf(String name, String title, String time) {
        JsonObject step = new JsonObject();
        step.addProperty("name", name);
        step.addProperty("title", title);
        step.addProperty("data", time);
        return step;
    }

    private static JsonObject repairRow(JsonObject r) {
        JsonObject row = r.deepCopy();
        row.remove("userId");
        row.remove("flow");
        return row;
    }

    /** {total, rows} of the matching records (newest first if asked); pageNumber/pageSize -1 means all. */
    private static JsonObject page(CampusServer s, String table, boolean newestFirst, CampusServer.Req req,
                                   Predicate<JsonObject> filter, Function<JsonObject, JsonObject> row) {
        List<JsonObject> hits = new ArrayList<>();
        synchronized (s.state) {
            for (JsonElement e : s.table(table)) {
                if (filter.test(e.getAsJsonObject())) {
                    hits.add(newestFirst ? 0 : hits.size(), row.apply(e.getAsJsonObject()));
                }
            }
        }
        int number = req.param("pageNumber").isEmpty() ? -1 : Integer.parseInt(req.param("pageNumber"));
        int size = req.param("pageSize").isEmpty() ? -1 : Integer.parseInt(req.param("pageSize"));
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

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
