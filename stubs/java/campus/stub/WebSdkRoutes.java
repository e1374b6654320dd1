/*
 * Stand-in for the campus backend (stubs/): the web SDK's servers (com.dravevo.core). The SDK
 * manager (company lookup, device auth, adapter manifests, heartbeat, the runtime-engine and
 * adapter packages as zip files built from the state), the files that portal pages link to (over
 * NTLM for the hosts of ntlmHosts), and the document convert server (stores the upload, answers
 * the preview URL, shows the preview).
 * The licence itself is checked on the device (GURLUtils), not here.
 */
package campus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import jcifs.ntlmssp.Type1Message;
import jcifs.ntlmssp.Type2Message;
import jcifs.ntlmssp.Type3Message;
import jcifs.util.Base64;

public class WebSdkRoutes {
    private static final String JSON = "application/json;charset=utf-8";
    private static final String ZIP = "application/zip";

    public static void register(CampusServer s) {
        s.seed("seed-websdk");

        s.route("/xcloud/api/companyInfo", req -> {
            JsonObject company = s.find("sdkCompanies", "companyName", req.param("companyName"));
            if (company == null) {
                throw new CampusServer.Fail(4004, "企业不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("companyID", company.get("companyID").getAsString());
            return data;
        });

        // Device auth: the company must be enabled and sdkSum must be the digest of
        // {"sdk","deviceId","timestamp"} that the device signs with.
        s.route("/xcloud/api/device/auth", req -> {
            JsonObject body = req.json();
            String companyID = body.get("companyID").getAsString();
            long timestamp = body.get("timestamp").getAsLong();
            String deviceId = body.getAsJsonObject("device").get("deviceId").getAsString();
            synchronized (s.state) {
                JsonObject company = s.find("sdkCompanies", "companyID", companyID);
                if (company == null) {
                    throw new CampusServer.Fail(4004, "企业不存在");
                }
                if (!company.get("enabled").getAsBoolean()) {
                    throw new CampusServer.Fail(4003, "企业授权已停用");
                }
                String signed = "{\"sdk\":\"" + companyID + "\",\"deviceId\":\"" + deviceId + "\",\"timestamp\":" + timestamp + "}";
                if (!sha256(signed).equals(body.get("sdkSum").getAsString())) {
                    throw new CampusServer.Fail(4001, "设备认证失败");
                }
                JsonObject device = s.find("sdkDevices", "deviceId", deviceId);
                if (device == null) {
                    device = new JsonObject();
                    device.addProperty("deviceId", deviceId);
                    s.table("sdkDevices").add(device);
                }
                device.addProperty("companyID", companyID);
                device.addProperty("deviceToken", UUID.randomUUID().toString());
                device.add("info", body.getAsJsonObject("device"));
                return profile(s, req, company, device);
            }
        });

        s.route("/xcloud/api/manifest", req -> {
            JsonObject body = req.json();
            JsonArray data = new JsonArray();
            synchronized (s.state) {
                for (JsonElement e : s.table("sdkApps")) {
                    JsonObject app = e.getAsJsonObject();
                    if (!body.has("appIds") || body.getAsJsonArray("appIds").contains(app.get("appId"))) {
                        data.add(app.getAsJsonObject("manifest").deepCopy());
                    }
                }
            }
            return data;
        });

        s.route("/xcloud/api/heartBeat", req -> {
            JsonObject body = req.json();
            synchronized (s.state) {
                JsonObject device = s.find("sdkDevices", "deviceId", body.get("deviceId").getAsString());
                if (device == null || !device.get("deviceToken").getAsString().equals(body.get("deviceToken").getAsString())) {
                    throw new CampusServer.Fail(4001, "设备认证失败");
                }
                JsonObject company = s.find("sdkCompanies", "companyID", device.get("companyID").getAsString());
                return checkSum(device, company.get("validCount").getAsInt());
            }
        });

        // The packages: zip files made from the files of the state.
        s.route("/xcloud/files/runtime", req -> {
            JsonObject runtime = s.find("sdkRuntimes", "version", req.param("version"));
            if (runtime == null) {
                throw new CampusServer.Fail(404, "运行时不存在");
            }
            return zip(runtime.getAsJsonObject("files"));
        });
        s.route("/xcloud/files/adapter", req -> {
            JsonObject app = s.find("sdkApps", "appId", req.param("appId"));
            if (app == null) {
                throw new CampusServer.Fail(404, "适配包不存在");
            }
            return zip(app.getAsJsonObject("files"));
        });

        // Files that portal pages link to (downloads, documents to preview).
        s.route("/websdk/files", req -> {
            JsonObject account = s.find("ntlmHosts", "host", String.valueOf(req.header("host")).replaceFirst(":\\d+$", ""));
            CampusServer.Raw refused = account == null ? null : ntlm(s, account, req);
            if (refused != null) {
                return refused;
            }
            JsonObject file = s.find("webFiles", "name", req.param("name"));
            if (file == null) {
                throw new CampusServer.Fail(404, "文件不存在");
            }
            return new CampusServer.Raw(file.get("content").getAsString(), file.get("type").getAsString());
        });

        // Document convert server: stores the uploaded file and answers {result, data:[preview url]}.
        s.route("/convert/upload", req -> {
            Map<String, String> parts = multipart(req);
            JsonObject conversion = new JsonObject();
            conversion.addProperty("id", s.newId());
            conversion.addProperty("fileName", parts.get("htmlTitle"));
            conversion.addProperty("convertType", parts.get("convertType"));
            conversion.addProperty("content", parts.get("file"));
            synchronized (s.state) {
                s.table("docConversions").add(conversion);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("result", 0);
            JsonArray data = new JsonArray();
            data.add(base(req) + "/convert/view?id=" + conversion.get("id").getAsString());
            answer.add("data", data);
            return new CampusServer.Raw(answer.toString(), JSON);
        });
        s.route("/convert/view", req -> {
            JsonObject conversion = s.find("docConversions", "id", req.param("id"));
            if (conversion == null) {
                throw new CampusServer.Fail(404, "文件不存在");
            }
            return new CampusServer.Raw("<html><head><meta charset=\"utf-8\"><title>" + conversion.get("fileName").getAsString()
                    + "</title></head><body><pre>" + conversion.get("content").getAsString().replace("<", "&lt;")
                    + "</pre></body></html>", "text/html;charset=utf-8");
        });
    }

    /** What auth answers (DataProfile): the company, its applications with package urls, the device token. */
    private static JsonObject profile(CampusServer s, CampusServer.Req req, JsonObject company, JsonObject device) {
        JsonObject c = new JsonObject();
        for (String key : new String[]{"companyID", "created", "website", "managerServer", "privateDeployment", "domainName", "useManager", "logInfos"}) {
            c.add(key, company.get(key).deepCopy());
        }
        JsonArray applications = new JsonArray();
        for (JsonElement id : company.getAsJsonArray("appIds")) {
            JsonObject app = s.find("sdkApps", "appId", id.getAsString());
            JsonObject a = new JsonObject();
            a.addProperty("appId", id.getAsString());
            a.addProperty("scope", app.get("scope").getAsString());
            a.addProperty("version", app.get("version").getAsString());
            a.addProperty("downloadUrl", base(req) + "/xcloud/files/adapter?appId=" + id.getAsString());
            String runtime = app.getAsJsonObject("manifest").get("runtimVersion").getAsString();
            a.addProperty("runtimeDownloadUrl", base(req) + "/xcloud/files/runtime?version=" + runtime);
            applications.add(a);
        }
        JsonObject incremental = new JsonObject();
        incremental.add("applications", applications);
        JsonObject apps = new JsonObject();
        apps.add("incrementalVersions", incremental);
        JsonObject profile = checkSum(device, company.get("validCount").getAsInt());
        profile.add("company", c);
        profile.add("dataJSApps", apps);
        profile.addProperty("deviceToken", device.get("deviceToken").getAsString());
        profile.addProperty("uuid", device.get("deviceId").getAsString());
        return profile;
    }

    /** The server's licence answer: validCount, timestamp and their digest. */
    private static JsonObject checkSum(JsonObject device, int validCount) {
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("validCount", validCount);
        o.addProperty("timestamp", now);
        o.addProperty("sdkSum", sha256(device.get("deviceToken").getAsString() + "," + validCount + "," + now + "," + device.get("deviceId").getAsString()));
        return o;
    }

    /** The fields of a multipart/form-data body by name; a file field gives the file's text. */
    private static Map<String, String> multipart(CampusServer.Req req) {
        String type = String.valueOf(req.header("content-type"));
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        Map<String, String> fields = new HashMap<>();
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find() || name.start() > headerEnd) {
                continue;
            }
            String value = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /**
     * NTLM for a host of ntlmHosts (host, user, password): null when the request carries a Type 3
     * message whose LMv2 response answers a pending challenge with that user and password (the
     * challenge is then used up); else the 401 that asks for NTLM, with a new challenge (Type 2
     * message) when the request carries a Type 1 message. Challenges are not tied to connections.
     */
    private static CampusServer.Raw ntlm(CampusServer s, JsonObject account, CampusServer.Req req) throws IOException {
        String authorization = String.valueOf(req.header("authorization"));
        byte[] message = authorization.startsWith("NTLM ") ? Base64.decode(authorization.substring(5)) : new byte[12];
        String challenge = "NTLM";
        synchronized (s.state) {
            JsonArray pending = s.table("ntlmChallenges");
            if (message[8] == 1) {
                byte[] nonce = new byte[8];
                new SecureRandom().nextBytes(nonce);
                pending.add(Base64.encode(nonce));
                challenge += " " + Base64.encode(new Type2Message(new Type1Message(message), nonce, null).toByteArray());
            } else if (message[8] == 3) {
                Type3Message type3 = new Type3Message(message);
                byte[] lm = type3.getLMResponse();
                for (JsonElement nonce : pending) {
                    // Only the LMv2 response is compared, using the domain the client itself
                    // names, and the Type 3 message's NT response is never read; a Windows server
                    // instead checks the client's responses against its own account database.
                    byte[] expected = Type3Message.getLMv2Response(new Type2Message(0, Base64.decode(nonce.getAsString()), null), type3.getDomain(),
                            account.get("user").getAsString(), account.get("password").getAsString(), Arrays.copyOfRange(lm, 16, 24));
                    if (Arrays.equals(expected, lm)) {
                        pending.remove(nonce);
                        return null;
                    }
                }
            }
        }
        CampusServer.Raw refused = new CampusServer.Raw("需要 NTLM 认证", "text/plain;charset=utf-8", 401);
        refused.headers.put("WWW-Authenticate", challenge);
        return refused;
    }

    private static String base(CampusServer.Req req) {
        return "http://" + req.header("host");
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A zip of the files (name to text). */
    static CampusServer.Raw zip(JsonObject files) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, JsonElement> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey()));
                zip.write(file.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return new CampusServer.Raw(out.toByteArray(), ZIP, 200);
    }
}
