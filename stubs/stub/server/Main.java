/*
 * Stand-in for the app's backend: the REST server behind kx.data.*.remote (BuildConfig/AppConfig
 * serverBaseUrl) and the Aliyun OSS bucket that api/1.0/oss/token hands out. It serves the API on
 * 127.0.0.1 from state held in memory: envelope {code:"0", data, message}, TOKEN header, HTTP 401
 * for a missing or unknown token where a signed-in user is needed.
 *
 * Start: mvn -B -q -o compile exec:java -Dexec.mainClass=stub.server.Main -Dexec.args=8080
 * From tests: Main.start(0) returns the bound port. Test-only calls, each also served under admin/:
 * Main.smsCode(phone) (GET admin/sms/{phone}) reads the last code sent to a phone,
 * Main.markPaid(orderNo) (POST admin/pay/{orderNo}) stands for the outside payment channel,
 * Main.certify(customerId) (POST admin/certify/{customerId}) for the outside signing and review
 * that end a merchant certification, Main.ban(customerId, codes) (POST admin/bans/{customerId} with a
 * JSON array) for the platform's bans (black/codes).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Main {

    /** A failed call: HTTP 200 with a non-"0" code, which the app shows as a message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    static final class Unauthorized extends RuntimeException {}

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** One request: path parameters, query, JSON body and the signed-in user. */
    static final class Call {
        final String method;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        JsonElement body;
        Integer userId;
        final Store db;

        Call(String method, Store db) {
            this.method = method;
            this.db = db;
        }

        JsonObject b() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String p(String k) {
            return path.get(k);
        }

        String q(String k) {
            return query.get(k);
        }

        Integer qi(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? null : Integer.valueOf(v);
        }

        int qi(String k, int def) {
            Integer v = qi(k);
            return v == null ? def : v;
        }

        int me() {
            if (userId == null) throw new Unauthorized();
            return userId;
        }

        JsonObject meUser() {
            return db.user(me());
        }

        /** 0 when nobody is signed in. */
        int meOr0() {
            return userId == null ? 0 : userId;
        }
    }

    private record Route(String method, String[] parts, Handler h) {}

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static Main running;

    final Store db = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    int port;

    void route(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern.split("/"), h));
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server (port 0 = any free port) and returns the bound port. */
    public static synchronized int start(int port) {
        try {
            Main m = new Main();
            Accounts.register(m);
            Catalog.register(m);
            Social.register(m);
            Orders.register(m);
            Oss.register(m);
            m.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            m.http.createContext("/", m::serve);
            m.http.setExecutor(Executors.newSingleThreadExecutor()); // one request at a time: the store needs no locks
            m.port = m.http.getAddress().getPort();
            m.db.seed(m.base() + Oss.BUCKET);
            com.netease.nimlib.sdk.LocalNim.INSTANCE.reset();
            m.db.t("users").all().forEach(Accounts::im);
            m.db.config.getAsJsonObject("imAccounts").entrySet()
                    .forEach(a -> com.netease.nimlib.sdk.LocalNim.INSTANCE.putUser(a.getKey(), a.getValue().getAsString(), "", null));
            m.http.start();
            running = m;
            return m.port;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    /** Test-only: the sign-in code the server last issued for this phone. */
    public static String smsCode(String phone) {
        return running.db.smsCodes.get(phone);
    }

    /** Test-only: marks an order paid, as the outside payment channel would. */
    public static boolean markPaid(String orderNo) {
        return Orders.markPaid(running, orderNo);
    }

    /** Test-only: completes the merchant certification this user submitted. */
    public static boolean certify(int customerId) {
        return Accounts.certify(running.db, customerId);
    }

    /** Test-only: sets the ban codes api/2.0/black/codes answers for this user. */
    public static boolean ban(int customerId, Integer... codes) {
        return Accounts.ban(running.db, customerId, java.util.Arrays.asList(codes));
    }

    String base() {
        return "http://127.0.0.1:" + port + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // A network's latency, as the app always meets it: its Retrofit calls return kotlin.Result, which
            // the callers read correctly only when the answer comes after they suspend.
            Thread.sleep(10);
            String method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            if (Oss.isObject(this, method, rawPath)) {
                Oss.object(this, ex);
                return;
            }
            if (Ocr.isOcr(method, rawPath)) {
                Ocr.answer(ex, rawPath);
                return;
            }
            Call c = new Call(method, db);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) c.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.isBlank()) c.body = JsonParser.parseString(body);
            String token = ex.getRequestHeaders().getFirst("TOKEN");
            if (token != null) c.userId = db.tokens.get(token);
            Handler h = match(method, rawPath.replaceAll("^/+", ""), c);
            if (h == null) {
                send(ex, 404, GSON.toJson(J.o("code", "404", "data", null, "message", "no such endpoint: " + method + " " + rawPath)));
                return;
            }
            Object data;
            try {
                data = h.handle(c);
            } catch (Fail f) {
                send(ex, 200, GSON.toJson(J.o("code", "1", "data", null, "message", f.getMessage())));
                return;
            } catch (Unauthorized u) {
                send(ex, 401, GSON.toJson(J.o("code", "401", "data", null, "message", "未登录")));
                return;
            }
            send(ex, 200, GSON.toJson(J.o("code", "0", "data", J.el(data), "message", "success")));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, GSON.toJson(J.o("code", "500", "data", null, "message", String.valueOf(e))));
        }
    }

    private Handler match(String method, String path, Call c) {
        String[] parts = path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = r.parts[i];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), dec(parts[i]));
                else ok = p.equals(parts[i]);
            }
            if (ok) {
                c.path.putAll(vars);
                return r.h;
            }
        }
        return null;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
