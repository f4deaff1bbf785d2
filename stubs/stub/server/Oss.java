/*
 * Stand-in for Aliyun OSS object storage as the app uses it (kx.data.file.remote.DefaultFileApi
 * with the OSS Android SDK): api/1.0/oss/token hands out this server as the endpoint with a bucket
 * and temporary credentials; the SDK's PUT of an object is stored in memory and served back on GET
 * at RemoteAppConfig.host + "/" + key (host = this server + "/" + bucket).
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

final class Oss {
    static final String BUCKET = "kxb";

    private Oss() {}

    static void register(Main m) {
        m.route("GET", "api/1.0/oss/token", c -> {
            c.me();
            return J.o("accessKeyId", "STS." + UUID.randomUUID(), "accessKeySecret", UUID.randomUUID().toString(),
                    "bucketName", BUCKET, "endpoint", "http://127.0.0.1:" + m.port,
                    "expiration", J.daysFromNow(1).replace(' ', 'T') + "Z", "securityToken", UUID.randomUUID().toString(),
                    "statusCode", "200");
        });
    }

    /** An uploaded object's address as the backend answers it (RemoteAppConfig.host + "/" + key); an address stays as it is. */
    static String url(Main m, String key) {
        return key == null || key.isEmpty() || key.contains("://") ? key : m.base() + BUCKET + "/" + key;
    }

    /** The request's list k of object keys (an array or one comma-joined string) as their addresses. */
    static JsonElement urls(Main m, JsonObject r, String k) {
        return J.el(J.list(r, k).stream().map(u -> url(m, u)).toList());
    }

    /** Object requests: anything outside api/ and admin/ (path style /bucket/key or plain /key). */
    static boolean isObject(Main m, String method, String path) {
        String p = path.replaceAll("^/+", "");
        return !p.startsWith("api/") && !p.startsWith("admin/")
                && (method.equals("PUT") || method.equals("GET") || method.equals("HEAD"));
    }

    private static String key(String path) {
        String p = path.replaceAll("^/+", "");
        return p.startsWith(BUCKET + "/") ? p.substring(BUCKET.length() + 1) : p;
    }

    static void object(Main m, HttpExchange ex) throws IOException {
        String key = key(ex.getRequestURI().getPath());
        if (ex.getRequestMethod().equals("PUT")) {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            m.db.objects.put(key, bytes);
            ex.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        byte[] bytes = m.db.objects.get(key);
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type(key));
        ex.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(200, head ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(bytes);
        }
    }

    private static String type(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static String md5(byte[] b) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
