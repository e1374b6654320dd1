/*
 * Stand-in for the campus backend (stubs/): the home area. The home grid and the apps tab's
 * sections of each user, the app version rows, the driver flag, the user's messages (read, add,
 * delete), the to-do and OA counts computed from the records, the OA page links and the OA single
 * sign-on (ssologin) that OA tiles and OA messages go through.
 */
package campus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class HomeRoutes {
    private static final String TEXT = "text/plain;charset=utf-8";

    public static void register(CampusServer s) {
        s.seed("seed-home");

        // The user's home grid, in the order of the user's homeGrids codes.
        s.route("/api/v2/model/manage/findAppIndexModel", req -> {
            JsonObject user = req.user();
            JsonArray data = new JsonArray();
            synchronized (s.state) {
                JsonObject grid = s.find("homeGrids", "userId", str(user, "id"));
                if (grid != null) {
                    for (JsonElement code : grid.getAsJsonArray("codes")) {
                        JsonObject module = s.find("homeModules", "moduleCoding", code.getAsString());
                        if (module != null) {
                            data.add(module.deepCopy());
                        }
                    }
                }
            }
            return data;
        });

        // The apps tab: data0..data9, each the list of the section's modules, or null when the user
        // has not got that section.
        s.route("/api/v2/model/manage/findAllModel", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            synchronized (s.state) {
                JsonObject granted = s.find("appUsers", "userId", str(user, "id"));
                for (int i = 0; i < 10; i++) {
                    String section = "data" + i;
                    JsonArray modules = new JsonArray();
                    if (granted != null && granted.getAsJsonArray("sections").contains(new JsonPrimitive(section))) {
                        for (JsonObject m : rows(s, "appModules", m -> section.equals(str(m, "section")))) {
                            JsonObject out = new JsonObject();
                            out.addProperty("systemName", str(m, "systemName"));
                            out.addProperty("modelCode", str(m, "modelCode"));
                            out.addProperty("modelName", str(m, "modelName"));
                            modules.add(out);
                        }
                    }
                    data.add(section, modules.size() == 0 ? JsonNull.INSTANCE : modules);
                }
            }
            return data;
        });

        // The version rows, newest first; id picks one row, updateDate keeps the rows after it.
        s.route("/api/v2/update/selectAllUpdate", req -> {
            String id = req.param("id");
            String after = req.param("updateDate");
            synchronized (s.state) {
                List<JsonObject> versions = rows(s, "appVersions",
                        v -> (id.isEmpty() || id.equals(str(v, "id"))) && str(v, "updateDate").compareTo(after) > 0);
                versions.sort((a, b) -> str(b, "updateDate").compareTo(str(a, "updateDate")));
                JsonArray data = new JsonArray();
                versions.forEach(v -> data.add(v.deepCopy()));
                return data;
            }
        });

        s.route("/api/v2/car/isDriver", req -> {
            JsonObject user = req.user();
            return s.find("drivers", "userId", str(user, "id")) != null;
        });

        // The messages of the caller, newest first.
        s.route("/api/v2/message/findUserAllNews", req -> {
            JsonObject user = req.user();
            synchronized (s.state) {
                List<JsonObject> mine = rows(s, "messages", m -> str(user, "id").equals(str(m, "userId")));
                mine.sort((a, b) -> str(b, "updateTime").compareTo(str(a, "updateTime")));
                JsonArray data = new JsonArray();
                for (JsonObject m : mine) {
                    JsonObject out = m.deepCopy();
                    out.remove("userId");
                    data.add(out);
                }
                return data;
            }
        });

        // Unread messages and the pending work of the caller, counted from the records.
        s.route("/api/v2/message/findIsMessage", req -> {
            JsonObject user = req.user();
            String me = str(user, "id");
            Map<String, Integer> data = new LinkedHashMap<>();
            synchronized (s.state) {
                data.put("news", rows(s, "messages", m -> me.equals(str(m, "userId")) && !"0".equals(str(m, "status"))).size());
                data.put("carNews", approvals(s, me, "car"));
                data.put("goodsNews", approvals(s, me, "goods"));
                data.put("applyNews", approvals(s, me, "apply"));
                // repairs: new orders of the repair items the caller dispatches, orders taken by
                // the caller and not yet finished
                List<String> items = new ArrayList<>();
                rows(s, "repairWorkers", w -> me.equals(str(w, "id"))).forEach(w -> items.add(str(w, "item")));
                data.put("myIsRepair", rows(s, "repairs", r -> "1".equals(str(r, "repairStatus")) && items.contains(str(r, "repairItem"))).size());
                data.put("myIsFinishWork", rows(s, "repairs", r -> "6".equals(str(r, "repairStatus")) && me.equals(str(r, "workerId"))).size());
                data.put("notice", rows(s, "notices", n -> me.equals(str(n, "approverId")) && "0".equals(str(n, "status"))).size());
                // meetings: bookings to approve, approved meetings still waiting for their services
                for (String kind : new String[]{"meeingApprove", "meetingService", "meetingServiceIT"}) {
                    data.put(kind, MeetingRoutes.todo(s, me, kind));
                }
            }
            return data;
        });

        // Marks read (status "0") or changes a message of the caller; a message without a known id
        // is added for the caller.
        s.route("/api/v2/message/updateOrAddMessage", req -> {
            JsonObject user = req.user();
            JsonObject body = req.json();
            synchronized (s.state) {
                JsonObject message = body.has("id") ? s.find("messages", "id", body.get("id").getAsString()) : null;
                if (message != null && !str(user, "id").equals(str(message, "userId"))) {
                    throw new CampusServer.Fail(1, "无权修改该消息");
                }
                if (message == null) {
                    message = new JsonObject();
                    message.addProperty("id", s.newId());
                    message.addProperty("userId", str(user, "id"));
                    message.addProperty("state", "");
                    message.addProperty("path", "");
                    message.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                    s.table("messages").add(message);
                }
                for (String field : new String[]{"businessId", "messageType", "messageContent", "status"}) {
                    if (body.has(field) && !body.get(field).isJsonNull()) {
                        message.addProperty(field, body.get(field).getAsString());
                    }
                }
            }
            return null;
        });

        s.route("/api/v2/message/deleteMessageById", req -> {
            JsonObject message = own(s, req.user(), req.param("id"));
            synchronized (s.state) {
                s.table("messages").remove(message);
            }
            return null;
        });

        // An OA message was opened: it is read, and its document counts as handled.
        s.route("/api/v2/staff/gaibianzhuangtai", req -> {
            JsonObject message = own(s, req.user(), req.param("id"));
            synchronized (s.state) {
                message.addProperty("status", "0");
                JsonObject doc = s.find("oaDocs", "id", str(message, "businessId"));
                if (doc != null) {
                    doc.addProperty("read", true);
                    doc.addProperty("done", true);
                }
            }
            return null;
        });

        // Unread OA documents of the caller: a number.
        s.route("/api/v2/staff/oaHongdian", req -> {
            String me = str(req.user(), "id");
            synchronized (s.state) {
                return rows(s, "oaDocs", d -> me.equals(str(d, "userId")) && !d.get("read").getAsBoolean()).size();
            }
        });

        // Documents still to handle, all ("") or by sendType ("1" outgoing, "2" incoming). The data
        // is JSON text, as the app parses String.valueOf(data).
        s.route("/api/v2/base/doTaskNum", req -> {
            String me = str(req.user(), "id");
            String sendType = req.param("sendType");
            int taskNum;
            synchronized (s.state) {
                taskNum = rows(s, "oaDocs", d -> me.equals(str(d, "userId")) && !d.get("done").getAsBoolean()
                        && (sendType.isEmpty() || sendType.equals(str(d, "sendType")))).size();
            }
            JsonObject data = new JsonObject();
            data.addProperty("taskNum", taskNum);
            return data.toString();
        });

        // The OA pages of the caller (a URL on this server).
        s.route("/api/v2/base/h5", req -> oaPage(req, "index"));
        s.route("/api/v2/base/h5receive", req -> oaPage(req, "receive"));
        s.route("/api/v2/base/h5send", req -> oaPage(req, "send"));

        // OA single sign-on: a token for an OA account (raw text, empty for anyone else), then
        // "true" for a token this server issued.
        s.route("/ssologin/getToken", req -> {
            synchronized (s.state) {
                if (req.param("appid").isEmpty() || s.find("oaUsers", "account", req.param("loginid")) == null) {
                    return new CampusServer.Raw("", TEXT);
                }
                JsonObject issued = new JsonObject();
                issued.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                issued.addProperty("account", req.param("loginid"));
                s.table("ssoTokens").add(issued);
                return new CampusServer.Raw(issued.get("token").getAsString(), TEXT);
            }
        });
        s.route("/ssologin/checkToken", req ->
                new CampusServer.Raw(String.valueOf(s.find("ssoTokens", "token", req.param("token")) != null), TEXT));
    }

    private static int approvals(CampusServer s, String me, String kind) {
        return rows(s, "webApprovals", a -> me.equals(str(a, "approverId")) && kind.equals(str(a, "kind"))
                && !a.get("done").getAsBoolean()).size();
    }

    /** The message id of the caller, or a refusal. */
    private static JsonObject own(CampusServer s, JsonObject user, String id) {
        JsonObject message = s.find("messages", "id", id);
        if (message == null || !str(user, "id").equals(str(message, "userId"))) {
            throw new CampusServer.Fail(1, "消息不存在");
        }
        return message;
    }

    private static String oaPage(CampusServer.Req req, String page) {
        JsonObject user = req.user();
        return "http://" + req.header("host") + "/oa/h5/" + page + ".html?loginid=" + str(user, "account");
    }

    /** The rows of a table that pass the test (the live objects). */
    static List<JsonObject> rows(CampusServer s, String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (s.state) {
            for (JsonElement e : s.table(table)) {
                if (test.test(e.getAsJsonObject())) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
