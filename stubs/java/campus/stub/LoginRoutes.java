/*
 * Stand-in for the campus backend (stubs/): the login area. SMS codes (getCode) and the code login
 * (addUUID) that issues the session's tokenKey, the session check and logout, the CAS token steps
 * that follow a login, and the lock password and device binding of /api/v2/unbundle.
 */
package campus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class LoginRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CAS_KEY = "5syQuHi5SMNekrADx5LEbA==";

    public static void register(CampusServer s) {
        // An SMS code for a known phone, kept in smsCodes {phone, code} until it is used.
        s.route("/login/login/getCode", req -> {
            String phone = req.param("phone");
            if (s.find("users", "mobile", phone) == null) {
                throw new CampusServer.Fail(1, "该手机号未绑定用户");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            synchronized (s.state) {
                JsonObject issued = s.find("smsCodes", "phone", phone);
                if (issued == null) {
                    issued = new JsonObject();
                    issued.addProperty("phone", phone);
                    s.table("smsCodes").add(issued);
                }
                issued.addProperty("code", code);
            }
            return null;
        });

        // The login: only the code issued for this phone; binds the device and issues a tokenKey.
        s.route("/login/login/addUUID", req -> {
            String phone = req.param("phone");
            synchronized (s.state) {
                JsonObject user = s.find("users", "mobile", phone);
                if (user == null) {
                    throw new CampusServer.Fail(1, "该手机号未绑定用户");
                }
                JsonObject issued = s.find("smsCodes", "phone", phone);
                if (issued == null || !issued.get("code").getAsString().equals(req.param("code"))) {
                    throw new CampusServer.Fail(1, "验证码错误");
                }
                s.table("smsCodes").remove(issued);
                user.addProperty("tokenKey", UUID.randomUUID().toString().replace("-", ""));
                user.addProperty("uuid", req.param("uuid"));
                user.addProperty("registrationId", req.param("RegistrationID"));
                Map<String, Object> data = new LinkedHashMap<>();
                for (String field : new String[]{"id", "account", "tokenKey", "name", "mobile", "deptName", "headPortrait", "lining"}) {
                    data.put(field, user.get(field).getAsString());
                }
                return data;
            }
        });

        // The session check. An ended session gets no envelope but HTTP 401, which the app takes
        // as an error.
        s.route("/login/v/app/loginuser", req -> {
            try {
                req.user();
            } catch (CampusServer.Fail f) {
                return new CampusServer.Raw(f.getMessage(), "text/plain;charset=utf-8", 401);
            }
            return null;
        });

        s.route("/login/v/app/logout", req -> {
            JsonObject user = req.user();
            synchronized (s.state) {
                user.remove("tokenKey");
            }
            return null;
        });

        // CAS: a one-time token for the device step that follows the login (raw text answers).
        s.route("/centerapi/userxx/token", req -> {
            if (!CAS_KEY.equals(req.param("encrykey"))) {
                return new CampusServer.Raw("", "text/plain;charset=utf-8");
            }
            String token = UUID.randomUUID().toString();
            synchronized (s.state) {
                JsonObject issued = new JsonObject();
                issued.addProperty("token", token);
                s.table("casTokens").add(issued);
            }
            return new CampusServer.Raw(token, "text/plain;charset=utf-8");
        });

        s.route("/centerapi/userxx/updateusermac", req -> {
            synchronized (s.state) {
                JsonObject issued = s.find("casTokens", "token", req.param("token"));
                JsonObject user = s.find("users", "account", req.param("username"));
                if (issued == null || user == null || !CAS_KEY.equals(req.param("encrykey"))) {
                    return new CampusServer.Raw("false", "text/plain;charset=utf-8");
                }
                s.table("casTokens").remove(issued);
                user.addProperty("mac", req.param("mac"));
                return new CampusServer.Raw("true", "text/plain;charset=utf-8");
            }
        });

        // Phone and unit of the caller, as an array of one.
        s.route("/api/v2/unbundle/selectexploit", req -> {
            JsonObject user = req.user();
            JsonObject row = new JsonObject();
            row.addProperty("phone", user.get("mobile").getAsString());
            row.addProperty("unit", user.get("deptName").getAsString());
            JsonArray data = new JsonArray();
            data.add(row);
            return data;
        });

        // Lock password: set, or cleared with "".
        s.route("/api/v2/unbundle/addPassword", req -> {
            JsonObject user = req.user();
            synchronized (s.state) {
                user.addProperty("lockPassword", req.param("password"));
            }
            return null;
        });

        // errorCode 0 only when a lock password is set.
        s.route("/api/v2/unbundle/selectWhetherPassword", req -> {
            if (lockPassword(s, req.user()).isEmpty()) {
                throw new CampusServer.Fail(1, "未设置锁屏密码");
            }
            return null;
        });

        s.route("/api/v2/unbundle/selectPassword", req -> {
            String password = lockPassword(s, req.user());
            if (password.isEmpty() || !password.equals(req.param("password"))) {
                throw new CampusServer.Fail(1, "密码错误");
            }
            return null;
        });

        // Unbinding the device ends the session too.
        s.route("/api/v2/unbundle/appUnbundle", req -> {
            JsonObject user = req.user();
            synchronized (s.state) {
                user.addProperty("uuid", "");
                user.remove("registrationId");
                user.remove("mac");
                user.remove("tokenKey");
            }
            return null;
        });
    }

    private static String lockPassword(CampusServer s, JsonObject user) {
        synchronized (s.state) {
            return user.has("lockPassword") ? user.get("lockPassword").getAsString() : "";
        }
    }
}
