/*
 * Stand-in for the campus backend (stubs/): one small HTTP server on 127.0.0.1 that answers the
 * app's endpoints (ReqApi) in the ModRoot envelope {status, errorCode, message, data}, from an
 * in-memory state seeded from campus-seed.json and changed by the requests, and serves the pictures
 * uploaded or seeded. Every backend address of the app reaches it through the campus.server setting
 * (OtherNetCenter).
 */
package campus.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CampusServer {
    /** One endpoint: gets the request, returns the envelope's data (or a Raw answer), or throws Fail. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An answer sent as it is, outside the envelope, with its HTTP status and any further headers. */
    public static class Raw {
        final byte[] body;
        final String contentType;
        final int status;
        public final Map<String, String> headers = new HashMap<>();

        public Raw(String body, String contentType) {
            this(body, contentType, 200);
        }

        public Raw(String body, String contentType, int status) {
            this(body.getBytes(StandardCharsets.UTF_8), contentType, status);
        }

        public Raw(byte[] body, String contentType, int status) {
            this.body = body;
            this.contentType = contentType;
            this.status = status;
        }
    }

    /** A refusal: sent as the envelope with this errorCode and message. */
    public static class Fail extends RuntimeException {
        final int errorCode;

        public Fail(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The areas' endpoints; each area registers its own in register(CampusServer). */
    private static final String[] AREAS = {
            "campus.stub.LoginRoutes", "campus.stub.HomeRoutes", "campus.stub.ContactRoutes",
            "campus.stub.VisitorRoutes", "campus.stub.RepairRoutes", "campus.stub.MeetingRoutes",
            "campus.stub.NoticeRoutes", "campus.stub.GoodsRoutes", "campus.stub.WebRoutes", "campus.stub.WebSdkRoutes",
    };

    private final Map<String, Handler> routes = new HashMap<>();
    /** The state: the seed, changed by the requests. Guard it with synchronized (state). */
    public final JsonObject state;
    /** The pictures held, by the path they are served at: the seeds' ("pictures") and the uploaded ones. */
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private HttpServer http;
    private int nextId = 1000;

    public CampusServer() {
        try (InputStream in = CampusServer.class.getResourceAsStream("campus-seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            holdPictures(state);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String area : AREAS) {
            try {
                Class.forName(area).getMethod("register", CampusServer.class).invoke(null, this);
            } catch (ClassNotFoundException notYet) {
                // that area has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
    }

    /** Adds the top-level tables of an area's own seed file (name.json beside campus-seed.json). */
    public void seed(String name) {
        try (InputStream in = CampusServer.class.getResourceAsStream(name + ".json")) {
            JsonObject more = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            holdPictures(more);
            synchronized (state) {
                more.entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves a seed's "pictures" (path to Base64) into the pictures served. */
    private void holdPictures(JsonObject seed) {
        JsonElement seeded = seed.remove("pictures");
        if (seeded != null) {
            seeded.getAsJsonObject().entrySet()
                    .forEach(e -> pictures.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString())));
        }
    }

    /** Keeps an uploaded file; answers the path it is served at. */
    public String keep(String name, byte[] content) {
        String path = "/upload/" + newId() + "-" + name;
        pictures.put(path, content);
        return path;
    }

    /** Registers an endpoint by path (any method); a trailing space or %20 in a request path is ignored. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts listening on 127.0.0.1 (port 0: any free port). */
    public CampusServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "campus-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A new id for a record, unique in this server. */
    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** The array of the state under name, made when missing. */
    public JsonArray table(String name) {
        synchronized (state) {
            if (!state.has(name)) {
                state.add(name, new JsonArray());
            }
            return state.getAsJsonArray(name);
        }
    }

    /** The first object of table whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        synchronized (state) {
            for (JsonElement e : table(table)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                    return o;
                }
            }
            return null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("(%20| )+$", "");
        byte[] picture = pictures.get(ex.getRequestURI().getPath());
        String pictureType = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(path), "image/jpeg");
        Handler handler = picture == null ? routes.get(path) : req -> new Raw(picture, pictureType, 200);
        byte[] body;
        String type = "application/json;charset=utf-8";
        int code = 200;
        if (handler == null) {
            code = 404;
            body = envelope("fail", 404, "no such endpoint: " + path, null).getBytes(StandardCharsets.UTF_8);
        } else {
            try {
                Object data = handler.handle(new Req(this, ex));
                if (data instanceof Raw) {
                    body = ((Raw) data).body;
                    type = ((Raw) data).contentType;
                    code = ((Raw) data).status;
                    ((Raw) data).headers.forEach(ex.getResponseHeaders()::set);
                } else {
                    body = envelope("success", 0, "成功", data).getBytes(StandardCharsets.UTF_8);
                }
            } catch (Fail f) {
                body = envelope("fail", f.errorCode, f.getMessage(), null).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                code = 500;
                body = envelope("fail", 500, String.valueOf(e), null).getBytes(StandardCharsets.UTF_8);
            }
        }
        byte[] bytes = body;
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String envelope(String status, int errorCode, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("errorCode", errorCode);
        m.put("message", message);
        m.put("data", data);
        return GSON.toJson(m);
    }

    /** One request: query and form parameters, headers, body, and the calling user. */
    public static class Req {
        private final CampusServer server;
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        private final Map<String, String> headers = new HashMap<>();
        public final byte[] body;

        Req(CampusServer server, HttpExchange ex) throws IOException {
            this.server = server;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            parse(ex.getRequestURI().getRawQuery());
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(out);
            body = out.toByteArray();
            if (String.valueOf(header("content-type")).startsWith("application/x-www-form-urlencoded")) {
                parse(bodyText());
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The parameter, or "" when it was not sent. */
        public String param(String name) {
            return params.getOrDefault(name, "");
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The JSON body (a @Body model) as a tree. */
        public JsonObject json() {
            return JsonParser.parseString(bodyText()).getAsJsonObject();
        }

        /**
         * The user that the "token" header names: userId "." AES(userId "," time) sealed with the
         * tokenKey that login issued to that user (AesUtil.createToken). Refuses with 100010.
         */
        public JsonObject user() {
            String token = header("token");
            if (token != null && token.indexOf('.') > 0) {
                String userId = token.substring(0, token.indexOf('.'));
                JsonObject user = server.find("users", "id", userId);
                if (user != null && user.has("tokenKey")) {
                    try {
                        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                        byte[] key = java.security.MessageDigest.getInstance("MD5")
                                .digest(user.get("tokenKey").getAsString().getBytes(StandardCharsets.UTF_8));
                        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
                        String plain = new String(cipher.doFinal(Base64.getDecoder().decode(token.substring(token.indexOf('.') + 1))),
                                StandardCharsets.UTF_8);
                        if (plain.startsWith(userId + ",")) {
                            return user;
                        }
                    } catch (Exception ignored) {
                        // not sealed with this user's key
                    }
                }
            }
            throw new Fail(100010, "登录已过期,请重新登录");
        }
    }
}
