/*
 * Stand-in for the campus backend's visitors (/api/v2/visitor) and the places they and repairs
 * point at (/api/v2/repairs/building, /api/v2/repairs/address): an invitation makes one pass per
 * visitor with its QR code and expiry; a pass can be voided by its inviter; visitor cars are
 * listed by visit date. Buildings, rooms and the places to visit come from seed-visitors.json and
 * the users and departments of campus-seed.json.
 */
package campus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;

public class VisitorRoutes {

    private static final String V = "/api/v2/visitor/";
    private static final String A = "/api/v2/repairs/";

    public static void register(CampusServer s) {
        s.seed("seed-visitors");
        s.route(A + "building/selectByrepairBuilding", req -> {
            req.user();
            JsonArray rows = new JsonArray();
            synchronized (s.state) {
                for (JsonElement e : s.table("buildings")) {
                    JsonObject b = e.getAsJsonObject();
                    if (str(b, "name").contains(req.param("search"))) {
                        rows.add(pick(b, "id", "name"));
                    }
                }
            }
            return rows(rows);
        });
        // the departments that can be visited: those with people, and the places of the seed
        s.route(A + "address/chaxunByrepairAddress", req -> {
            req.user();
            JsonArray rows = new JsonArray();
            synchronized (s.state) {
                for (JsonElement e : s.table("depts")) {
                    JsonObject d = e.getAsJsonObject();
                    if (s.find("users", "deptId", str(d, "id")) != null) {
                        JsonObject row = new JsonObject();
                        row.addProperty("deptId", str(d, "id"));
                        row.addProperty("deptName", str(d, "name"));
                        rows.add(row);
                    }
                }
                for (JsonElement e : s.table("visitPlaces")) {
                    rows.add(pick(e.getAsJsonObject(), "deptId", "deptName"));
                }
            }
            return rows(rows);
        });
        // buildingid: the rooms of a building; id: the people (or rooms) of a place to visit
        s.route(A + "address/demandByrepairAddress", req -> {
            req.user();
            JsonArray rows = new JsonArray();
            String building = req.param("buildingid");
            String dept = req.param("id");
            synchronized (s.state) {
                if (!building.isEmpty()) {
                    JsonObject b = s.find("buildings", "id", building);
                    if (b != null) {
                        for (JsonElement e : b.getAsJsonArray("rooms")) {
                            JsonObject r = e.getAsJsonObject();
                            if (req.param("floor").isEmpty() || req.param("floor").equals(str(r, "floor"))) {
                                rows.add(r.deepCopy());
                            }
                        }
                    }
                } else if (!dept.isEmpty()) {
                    JsonObject place = s.find("visitPlaces", "deptId", dept);
                    if (place != null) {
                        for (JsonElement e : place.getAsJsonArray("rooms")) {
                            JsonObject row = new JsonObject();
                            row.addProperty("room", e.getAsString());
                            rows.add(row);
                        }
                    } else {
                        for (JsonElement e : s.table("users")) {
                            JsonObject u = e.getAsJsonObject();
                            if (dept.equals(str(u, "deptId"))) {
                                JsonObject row = new JsonObject();
                                row.addProperty("id", str(u, "id"));
                                row.addProperty("room", str(u, "name"));
                                rows.add(row);
                            }
                        }
                    }
                }
            }
            return rows(rows);
        });
        s.route(V + "updatevisitorByVisitorInformation", req -> {
            JsonObject me = req.user();
            JsonObject in = req.json();
            String reason = str(in, "visitorRemarks").trim();
            String place = str(in, "visitorAddress").trim();
            String time = str(in, "visitorTime").trim();
            String end = str(in, "visitorEndTime").trim();
            if (reason.isEmpty()) {
                throw new CampusServer.Fail(1, "来访事由不能为空");
            }
            if (place.isEmpty()) {
                throw new CampusServer.Fail(1, "来访对象不能为空");
            }
            if (time.isEmpty() || end.isEmpty()) {
                throw new CampusServer.Fail(1, "预约时间和二维码失效时间不能为空");
            }
            if (end.compareTo(time) < 0) {
                throw new CampusServer.Fail(1, "二维码失效时间不能小于访客预约时间");
            }
            JsonArray names = str(in, "visitorName").isEmpty() ? new JsonArray() : JsonParser.parseString(str(in, "visitorName")).getAsJsonArray();
            if (names.size() == 0) {
                throw new CampusServer.Fail(1, "访客信息不能为空");
            }
            String group = s.newId();
            JsonArray passes = new JsonArray();
            synchronized (s.state) {
                for (JsonElement e : names) {
                    JsonObject v = e.getAsJsonObject();
                    if (str(v, "name").trim().isEmpty()) {
                        throw new CampusServer.Fail(1, "请输入访客姓名");
                    }
                    String id = s.newId();
                    JsonObject p = new JsonObject();
                    p.addProperty("id", id);
                    p.addProperty("groupId", group);
                    p.addProperty("qcode", "VISITOR:" + id + ":" + UUID.randomUUID().toString().substring(0, 8));
                    p.addProperty("state", "1");
                    p.addProperty("visitorName", str(v, "name").trim());
                    p.addProperty("visitorMobile", str(v, "phone"));
                    p.addProperty("visitorNumber", str(v, "number").isEmpty() ? "1" : str(v, "number"));
                    p.addProperty("plate", str(v, "plate").trim());
                    p.addProperty("visitorAddress", place);
                    p.addProperty("visitorTime", time);
                    p.addProperty("visitorEndTime", end);
                    p.addProperty("visitorRemarks", reason);
                    p.addProperty("inviterId", str(me, "id"));
                    p.addProperty("inviterName", str(me, "name"));
                    p.addProperty("cozyReminder", "请于" + time + "到访" + place + "，凭二维码入校");
                    p.addProperty("isdelte", false);
                    p.addProperty("updateTime", System.currentTimeMillis());
                    s.table("visitors").add(p);
                    passes.add(p.deepCopy());
                }
            }
            return passes;
        });
        // the passes of one invitation (group id) or one pass (its id)
        s.route(V + "selectvisitorByidByVisitorInformationand", req -> {
            req.user();
            String id = req.param("id");
            JsonArray passes = new JsonArray();
            synchronized (s.state) {
                for (JsonElement e : s.table("visitors")) {
                    JsonObject p = e.getAsJsonObject();
                    if (id.equals(str(p, "groupId")) || id.equals(str(p, "id"))) {
                        passes.add(p.deepCopy());
                    }
                }
            }
            if (passes.size() == 0) {
                throw new CampusServer.Fail(1, "邀请不存在");
            }
            return passes;
        });
        s.route(V + "AbandonedTwodimensionalCodes", req -> {
            JsonObject me = req.user();
            synchronized (s.state) {
                JsonObject p = s.find("visitors", "id", req.param("id"));
                if (p == null) {
                    throw new CampusServer.Fail(1, "二维码不存在");
                }
                if (!str(me, "id").equals(str(p, "inviterId"))) {
                    throw new CampusServer.Fail(1, "只能作废自己邀请的访客二维码");
                }
                if ("3".equals(str(p, "state"))) {
                    throw new CampusServer.Fail(1, "二维码已作废");
                }
                p.addProperty("state", "3");
                p.addProperty("updateTime", System.currentTimeMillis());
            }
            return null;
        });
        // visitor cars with a valid pass whose visit day lies in [start, end]
        s.route(V + "vehicleDischarged", req -> {
            req.user();
            String search = req.param("search").trim();
            String start = req.param("start");
            String end = req.param("end");
            JsonArray cars = new JsonArray();
            synchronized (s.state) {
                for (JsonElement e : s.table("visitors")) {
                    JsonObject p = e.getAsJsonObject();
                    String day = str(p, "visitorTime").length() >= 10 ? str(p, "visitorTime").substring(0, 10) : str(p, "visitorTime");
                    boolean matches = str(p, "plate").contains(search) || str(p, "visitorName").contains(search)
                            || str(p, "visitorMobile").contains(search);
                    if (!str(p, "plate").isEmpty() && !"3".equals(str(p, "state")) && matches
                            && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                        cars.add(p.deepCopy());
                    }
                }
            }
            return cars;
        });
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static JsonObject rows(JsonArray rows) {
        JsonObject d = new JsonObject();
        d.addProperty("total", rows.size());
        d.add("rows", rows);
        return d;
    }

    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject r = new JsonObject();
        for (String f : fields) {
            r.addProperty(f, str(o, f));
        }
        return r;
    }
}
