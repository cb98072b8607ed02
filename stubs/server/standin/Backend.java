// Stand-in for the app's backend: the HTTPS server itself (JDK com.sun.net.httpserver, port 443 of
// the address the hosts file gives the app's host, 127.0.0.1), the request log, the in-memory state made from seed.json, and the reply envelope that
// api/CustomCallBack.checkResponseFlag reads. Endpoints are registered by the *Api classes beside it.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

/**
 * One per JVM. Its public static methods take and return only JDK types, because StandInServer
 * reaches this class through the system class loader from inside each Robolectric sandbox.
 */
public final class Backend {
    /** Answers one request with a whole envelope, made by {@link #ok} or {@link #error}. */
    interface Handler {
        JsonObject handle(Req req);
    }

    /**
     * A request as the handlers see it: the path without "/" and "member/", all parameters (with
     * the {name} parts of a route's path among them) and the "token" header.
     */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params;
        final String token;

        Req(String method, String path, Map<String, String> params, String token) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.token = token == null ? "" : token;
        }

        /** The member whose login issued the request's token, or null. */
        JsonObject member() {
            JsonElement id = state.getAsJsonObject("sessions").get(token);
            return id == null ? null : find("members", "memberId", id.getAsString());
        }

        /** The parameter's text, or "" when it is absent. */
        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    /** Routes with {name} parts, as a pattern of the path and the names in order. */
    private static final Map<Pattern, Handler> PATTERNS = new LinkedHashMap<>();
    private static final Map<Pattern, List<String>> NAMES = new HashMap<>();
    private static final Map<String, List<Map<String, String>>> LOG = new HashMap<>();
    private static final List<String> UNHANDLED = new ArrayList<>();
    private static final Map<String, String> FAILURES = new HashMap<>();
    private static JsonObject seed;
    private static JsonObject state;
    private static HttpsServer server;
    /** The objects the app put to the OSS endpoint of the state's "oss" (plain http, port 80), by path. */
    private static final Map<String, byte[]> UPLOADS = new LinkedHashMap<>();

    private static int lastId;

    static {
        CommonApi.register();
        SchoolApi.register();
        AccountApi.register();
        HomeApi.register();
        ShopApi.register();
        OrderApi.register();
        FindApi.register();
        MineApi.register();
        PointsApi.register();
        ReleaseApi.register();
        RiderApi.register();
        DeliveryApi.register();
    }

    private Backend() {}

    /** A path such as "app/v1/member/{memberId}": each {name} matches one segment, given as a parameter. */
    static void route(String path, Handler handler) {
        if (!path.contains("{")) {
            ROUTES.put(path, handler);
            return;
        }
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int at = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(at, m.start()))).append("([^/]*)");
            names.add(m.group(1));
            at = m.end();
        }
        Pattern p = Pattern.compile(regex.append(Pattern.quote(path.substring(at))).toString());
        PATTERNS.put(p, handler);
        NAMES.put(p, names);
    }

    /** The handler of path, putting the values of its {name} parts into params. */
    private static Handler handler(String path, Map<String, String> params) {
        Handler h = ROUTES.get(path);
        if (h != null) return h;
        for (Map.Entry<Pattern, Handler> e : PATTERNS.entrySet()) {
            Matcher m = e.getKey().matcher(path);
            if (!m.matches()) continue;
            List<String> names = NAMES.get(e.getKey());
            for (int i = 0; i < names.size(); i++) params.put(names.get(i), m.group(i + 1));
            return e.getValue();
        }
        return null;
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        Path dir = dir();
        seed = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        state = seed.deepCopy();
        state.add("sessions", new JsonObject());
        SSLContext ssl = sslContext(dir.resolve("server.pem"));
        HttpsServer s = bind();
        s.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters params) {
                // The app presents the key pair of waimai_client.bks; the server asks for it.
                SSLParameters p = ssl.getDefaultSSLParameters();
                p.setNeedClientAuth(true);
                params.setSSLParameters(p);
            }
        });
        s.createContext("/", Backend::exchange);
        HttpServer oss = HttpServer.create(new InetSocketAddress(InetAddress.getByName("oss.assets.example"), 80), 0);
        oss.createContext("/", Backend::storage);
        oss.setExecutor(Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "stand-in-oss");
            t.setDaemon(true);
            return t;
        }));
        new Thread(oss::start).start();
        s.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        // Threads inherit the daemon flag, so the server's own dispatcher thread does not keep
        // the JVM alive.
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        server = s;
    }

    /**
     * Port 443 of the address the hosts file gives the app's host (a checkout may use its own hosts
     * file, -Dstandin.hosts=..., with another loopback address). While another JVM on this machine
     * holds it (a test run in another checkout), this waits for it, up to 10 minutes.
     */
    private static HttpsServer bind() throws Exception {
        long until = System.currentTimeMillis() + 10 * 60 * 1000;
        for (boolean told = false; ; told = true) {
            try {
                return HttpsServer.create(new InetSocketAddress(InetAddress.getByName("takeout-api.example"), 443), 0);
            } catch (BindException e) {
                if (System.currentTimeMillis() > until) throw e;
                if (!told) System.err.println("[stand-in server] port 443 is taken, waiting: " + e.getMessage());
                Thread.sleep(2000);
            }
        }
    }

    /**
     * The OSS endpoint: PUT keeps an object's bytes under its path, GET and HEAD give them back. The
     * app puts to bucket/key; an address on the bucket's own host (bucket.oss.assets.example/key) reads the same.
     */
    private static void storage(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host").split(":")[0];
        String bucket = host.endsWith(".oss.assets.example") ? host.substring(0, host.indexOf('.')) + "/" : "";
        String path = bucket + ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] out = new byte[0];
        int code = 200;
        synchronized (Backend.class) {
            if (ex.getRequestMethod().equals("PUT")) {
                UPLOADS.put(path, body);
            } else if (UPLOADS.containsKey(path)) {
                out = UPLOADS.get(path);
            } else {
                code = 404;
            }
        }
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", newId());
        boolean head = ex.getRequestMethod().equals("HEAD") || out.length == 0;
        ex.sendResponseHeaders(code, head ? -1 : out.length);
        if (!head) ex.getResponseBody().write(out);
        ex.close();
    }

    /** Puts an object of the stand-in's own (an app release) at the OSS endpoint, as an upload would. */
    static synchronized void keep(String path, byte[] bytes) {
        UPLOADS.put(path, bytes);
    }

    /** The paths of the objects put to the OSS endpoint since the last reset, oldest first. */
    public static synchronized List<String> uploads() {
        return new ArrayList<>(UPLOADS.keySet());
    }

    /** An object on the OSS endpoint that the app did not put there (a third-party account's avatar). */
    public static synchronized void putObject(String path, byte[] bytes) {
        UPLOADS.put(path, bytes);
    }

    /** State back to the seed, request log emptied. */
    public static synchronized void reset() {
        state = seed.deepCopy();
        state.add("sessions", new JsonObject());
        LOG.clear();
        UNHANDLED.clear();
        UPLOADS.clear();
        FAILURES.clear();
    }

    /** The parameters of each request to path (without "member/") since the last reset, oldest first. */
    public static synchronized List<Map<String, String>> requests(String path) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> r : LOG.getOrDefault(normalize(path), new ArrayList<>())) {
            list.add(new LinkedHashMap<>(r));
        }
        return list;
    }

    /** The next request to path (without "member/") is refused with status 500 and this message, as a server that fails once. */
    public static synchronized void failNext(String path, String message) {
        FAILURES.put(normalize(path), message);
    }

    /** "METHOD path" of each request no endpoint answered since the last reset. */
    public static synchronized List<String> unhandled() {
        return new ArrayList<>(UNHANDLED);
    }

    /** Replaces one part of the state (a seed.json key such as "schools", or a new one) with JSON text. */
    public static synchronized void put(String key, String json) {
        state.add(key, JsonParser.parseString(json));
    }

    /** One part of the state as JSON text, or null. */
    public static synchronized String get(String key) {
        JsonElement e = state.get(key);
        return e == null ? null : e.toString();
    }

    /**
     * A login of the member with this mobile, as app/v1/auths/login answers it (LoginRegisterEntity:
     * access_token, memberId), or null when no member has it. Tests log in through this.
     */
    public static synchronized String login(String mobile) {
        JsonObject m = find("members", "mobile", mobile);
        return m == null ? null : AccountApi.session(m).toString();
    }

    /**
     * A new order of the member with this mobile for the merchant, made from cart lines (a JSON array in the
     * shop's cart-line shape, see OrderApi) and put in the given state (Init, Payed, Delivery ...); its orderId.
     */
    public static synchronized String order(String mobile, String merchantId, String state, String linesJson) {
        JsonObject m = find("members", "mobile", mobile);
        JsonObject form = new JsonObject();
        JsonObject o = OrderApi.fromCart(m, merchantId, JsonParser.parseString(linesJson).getAsJsonArray(), form);
        o.addProperty("state", state);
        if (!state.equals("Init") && !state.equals("Cancel")) o.addProperty("payState", "PAID");
        return o.get("orderId").getAsString();
    }

    /** The review of the rider application of the member with this mobile: approved (RiderApi). */
    public static synchronized void approveRider(String mobile) {
        RiderApi.approve(find("members", "mobile", mobile));
    }

    /** The payment provider's notice that the order (or errand) with this id is paid; false when there is none. */
    public static synchronized boolean pay(String orderId) {
        return OrderApi.paid(orderId);
    }

    static JsonObject state() {
        return state;
    }

    /** The state's array under key, made empty when it is not there yet. */
    static JsonArray list(String key) {
        if (!state.has(key)) state.add(key, new JsonArray());
        return state.getAsJsonArray(key);
    }

    /** The first object of the state's array key whose field has this value, or null. */
    static JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The address where the OSS endpoint serves the app's upload of a photo: key is what
     * OssFileUploadUtil.dealKey keeps of the upload (month folder and name), folder the namespace of
     * "oss" it went to (e.g. needImg). A full address stays as it is.
     */
    static String photoUrl(String folder, String key) {
        JsonObject oss = state.getAsJsonObject("oss");
        return key.isEmpty() || key.startsWith("http") ? key
                : oss.get("basedirUrl").getAsString() + oss.get(folder).getAsString() + key;
    }

    /** The photoUrl of each of the keys joined by ",". */
    static JsonArray photoUrls(String folder, String keys) {
        JsonArray urls = new JsonArray();
        for (String key : keys.split(",")) {
            if (!key.isEmpty()) urls.add(photoUrl(folder, key));
        }
        return urls;
    }

    /** A new id, unique in this JVM, for what the app creates (members, orders, addresses ...). */
    static String newId() {
        return String.valueOf(900000 + ++lastId);
    }

    /** The items of page pageNum (from 1) of pageSize (size when absent) items of all. */
    static <T> List<T> slice(Req req, List<T> all, int size) {
        int s = Math.max(1, number(req.param("pageSize"), size));
        int from = (Math.max(1, number(req.param("pageNum"), 1)) - 1) * s;
        return new ArrayList<>(all.subList(Math.min(all.size(), from), Math.min(all.size(), from + s)));
    }

    /** {count, pageNum, pageSize, totalPage, list}: that page (pageSize size when absent) of items, each made a bean. */
    static JsonObject page(Req req, List<JsonObject> items, int size, Function<JsonObject, JsonObject> bean) {
        int s = Math.max(1, number(req.param("pageSize"), size));
        JsonArray list = new JsonArray();
        for (JsonObject o : slice(req, items, size)) list.add(bean.apply(o));
        JsonObject p = new JsonObject();
        p.addProperty("count", items.size());
        p.addProperty("pageNum", Math.max(1, number(req.param("pageNum"), 1)));
        p.addProperty("pageSize", s);
        p.addProperty("totalPage", (items.size() + s - 1) / s);
        p.add("list", list);
        return p;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = envelope(200, "");
        o.add("data", data);
        return o;
    }

    /** Any status but 200 is an error to the app; 401 sends the user to the login screen. */
    static JsonObject error(int status, String message) {
        return envelope(status, message);
    }

    private static JsonObject envelope(int status, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = normalize(ex.getRequestURI().getPath());
            Map<String, String> params = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") || body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
                }
            } else if (type.contains("x-www-form-urlencoded")) {
                form(body, params);
            }
            // The backend's web pages (h5/..., and app/v1/html/<name> as h5/html/<name>.html) are static files under stubs/server/h5.
            Path page = dir().resolve(path.startsWith("app/v1/html/") ? "h5/html/" + path.substring(12) + ".html" : path).normalize();
            if (page.startsWith(dir().resolve("h5")) && Files.isRegularFile(page)) {
                synchronized (Backend.class) {
                    LOG.computeIfAbsent(path, k -> new ArrayList<>()).add(params);
                }
                byte[] html = Files.readAllBytes(page);
                ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
                ex.sendResponseHeaders(200, html.length);
                ex.getResponseBody().write(html);
                return;
            }
            int code = 200;
            JsonObject reply;
            synchronized (Backend.class) {
                LOG.computeIfAbsent(path, k -> new ArrayList<>()).add(params);
                Handler h = FAILURES.containsKey(path) ? r -> error(500, FAILURES.remove(path)) : handler(path, params);
                if (h != null) {
                    reply = h.handle(new Req(ex.getRequestMethod(), path, params, ex.getRequestHeaders().getFirst("token")));
                } else {
                    String what = ex.getRequestMethod() + " " + path;
                    UNHANDLED.add(what);
                    System.err.println("[stand-in server] no endpoint for " + what + " " + params);
                    code = 404;
                    reply = error(404, "stand-in server has no endpoint " + what);
                }
            }
            byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] out = error(500, "stand-in server: " + e).toString().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /** "/member/app/v1/x" and "app/v1/x" both become "app/v1/x". */
    private static String normalize(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.startsWith("member/") ? p.substring("member/".length()) : p;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The directory of seed.json and server.pem, in the checkout the tests run in. */
    private static Path dir() {
        return Paths.get("stubs/server");
    }

    /** server.pem: the private key, the server certificate, then the client certificates it accepts. */
    private static SSLContext sslContext(Path pem) throws Exception {
        String text = new String(Files.readAllBytes(pem), StandardCharsets.US_ASCII);
        Matcher m = Pattern.compile("-----BEGIN ([A-Z ]+)-----([^-]+)-----END").matcher(text);
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        PrivateKey key = null;
        List<Certificate> certs = new ArrayList<>();
        while (m.find()) {
            byte[] der = Base64.getMimeDecoder().decode(m.group(2));
            if (m.group(1).equals("PRIVATE KEY")) {
                key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            } else {
                certs.add(cf.generateCertificate(new ByteArrayInputStream(der)));
            }
        }
        char[] pw = "stand-in".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("server", key, pw, new Certificate[] {certs.get(0)});
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        for (int i = 1; i < certs.size(); i++) trusted.setCertificateEntry("client" + i, certs.get(i));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pw);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return ssl;
    }
}
