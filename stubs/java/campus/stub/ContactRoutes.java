/*
 * Stand-in for the campus backend's address book (/api/v2/base: tree, addressBooks, byname),
 * answered from the departments and users of campus-seed.json plus the posts of seed-contacts.json.
 * The app reads these three through String.valueOf(data), so data goes as a JSON-encoded string.
 */
package campus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ContactRoutes {

    public static void register(CampusServer s) {
        s.seed("seed-contacts");
        // {"children":[{name, children:[{id, name, nodeType}]}]}: the top units with their departments
        s.route("/api/v2/base/tree", req -> {
            req.user();
            JsonArray units = new JsonArray();
            synchronized (s.state) {
                for (JsonElement e : s.table("depts")) {
                    JsonObject unit = e.getAsJsonObject();
                    if (!str(unit, "parentId").isEmpty()) {
                        continue;
                    }
                    JsonArray children = new JsonArray();
                    for (JsonElement d : s.table("depts")) {
                        if (str(d.getAsJsonObject(), "parentId").equals(str(unit, "id"))) {
                            JsonObject node = new JsonObject();
                            node.addProperty("id", str(d.getAsJsonObject(), "id"));
                            node.addProperty("name", str(d.getAsJsonObject(), "name"));
                            node.addProperty("nodeType", 2);
                            children.add(node);
                        }
                    }
                    JsonObject group = new JsonObject();
                    group.addProperty("name", str(unit, "name"));
                    group.add("children", children);
                    units.add(group);
                }
            }
            JsonObject data = new JsonObject();
            data.add("children", units);
            return data.toString();
        });
        // {"users":[…]}: the people of a department node and of the departments under it
        s.route("/api/v2/base/addressBooks", req -> {
            req.user();
            String id = req.param("id");
            if (s.find("depts", "id", id) == null) {
                throw new CampusServer.Fail(1, "该机构不存在");
            }
            JsonArray users = new JsonArray();
            synchronized (s.state) {
                for (JsonElement e : s.table("users")) {
                    if (under(s, str(e.getAsJsonObject(), "deptId"), id)) {
                        users.add(person(s, e.getAsJsonObject()));
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("users", users);
            return data.toString();
        });
        // [...]: the people whose name or account contains the text
        s.route("/api/v2/base/byname", req -> {
            req.user();
            String name = req.param("name").trim();
            JsonArray users = new JsonArray();
            synchronized (s.state) {
                for (JsonElement e : s.table("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (!name.isEmpty() && (str(u, "name").contains(name) || str(u, "account").contains(name))) {
                        users.add(person(s, u));
                    }
                }
            }
            return users.toString();
        });
    }

    /** Whether department deptId is node or lies under it. */
    private static boolean under(CampusServer s, String deptId, String node) {
        for (int depth = 0; deptId != null && !deptId.isEmpty() && depth < 10; depth++) {
            if (deptId.equals(node)) {
                return true;
            }
            JsonObject dept = s.find("depts", "id", deptId);
            deptId = dept == null ? null : str(dept, "parentId");
        }
        return false;
    }

    /** A DeptUser row: the user with the post kept for them in contactStaff. */
    private static JsonObject person(CampusServer s, JsonObject u) {
        JsonObject p = new JsonObject();
        p.addProperty("id", str(u, "id"));
        p.addProperty("name", str(u, "name"));
        p.addProperty("deptName", str(u, "deptName"));
        JsonObject staff = s.find("contactStaff", "userId", str(u, "id"));
        p.addProperty("position", staff == null ? "" : str(staff, "position"));
        p.addProperty("mobile", str(u, "mobile"));
        return p;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
