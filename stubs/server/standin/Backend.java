// Stand-in for the app's backend: the HTTPS server itself (JDK com.sun.net.httpserver, port 443 on
// 127.0.0.1), the request log, the in-memory state made from seed.json, and the reply envelope that
// api/CustomCallBack.checkResponseFlag reads. Endpoints are registered by the *Api classes beside it.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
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

    /** A request as the handlers see it: the path without "/" and "member/", and all parameters. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params;

        Req(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        /** The parameter's text, or "" when it is absent. */
        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Map<String, List<Map<String, String>>> LOG = new HashMap<>();
    private static final List<String> UNHANDLED = new ArrayList<>();
    private static JsonObject seed;
    private static JsonObject state;
    private static HttpsServer server;

    static {
        CommonApi.register();
        SchoolApi.register();
    }

    private Backend() {}

    static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        Path dir = dir();
        seed = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        state = seed.deepCopy();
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
     * Port 443 of 127.0.0.1. While another JVM on this machine holds it (a test run in another
     * checkout), this waits for it, up to 10 minutes.
     */
    private static HttpsServer bind() throws Exception {
        long until = System.currentTimeMillis() + 10 * 60 * 1000;
        for (boolean told = false; ; told = true) {
            try {
                return HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            } catch (BindException e) {
                if (System.currentTimeMillis() > until) throw e;
                if (!told) System.err.println("[stand-in server] port 443 is taken, waiting: " + e.getMessage());
                Thread.sleep(2000);
            }
        }
    }

    /** State back to the seed, request log emptied. */
    public static synchronized void reset() {
        state = seed.deepCopy();
        LOG.clear();
        UNHANDLED.clear();
    }

    /** The parameters of each request to path (without "member/") since the last reset, oldest first. */
    public static synchronized List<Map<String, String>> requests(String path) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> r : LOG.getOrDefault(normalize(path), new ArrayList<>())) {
            list.add(new LinkedHashMap<>(r));
        }
        return list;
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

    static JsonObject state() {
        return state;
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
            int code = 200;
            JsonObject reply;
            synchronized (Backend.class) {
                LOG.computeIfAbsent(path, k -> new ArrayList<>()).add(params);
                Handler h = ROUTES.get(path);
                if (h != null) {
                    reply = h.handle(new Req(ex.getRequestMethod(), path, params));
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

    /** The directory of seed.json and server.pem: beside the hosts file the JVM was given. */
    private static Path dir() {
        String hosts = System.getProperty("jdk.net.hosts.file");
        return hosts != null ? Paths.get(hosts).toAbsolutePath().getParent() : Paths.get("stubs/server");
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
