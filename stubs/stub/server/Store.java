/*
 * Stand-in for the app's backend (the REST server behind kx.data.*.remote): the in-memory store.
 * Each table holds JSON records by key; ids are issued in order. Seed data (categories,
 * dictionaries, a second user with products, articles, notices) comes from seed.json beside this file.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class Store {

    static final class Table {
        final String key;
        private int seq;
        private final LinkedHashMap<String, JsonObject> rows = new LinkedHashMap<>();

        Table(String key, int firstId) {
            this.key = key;
            this.seq = firstId - 1;
        }

        synchronized int nextId() {
            return ++seq;
        }

        /** Stores the record, giving it a numeric id under the key field if it has none. */
        synchronized JsonObject put(JsonObject o) {
            if (!J.has(o, key)) o.addProperty(key, nextId());
            for (String k : new String[] {key, "id"})
                if (J.has(o, k) && o.get(k).getAsJsonPrimitive().isNumber()) seq = Math.max(seq, o.get(k).getAsInt());
            rows.put(o.get(key).getAsString(), o);
            return o;
        }

        synchronized JsonObject get(Object id) {
            return id == null ? null : rows.get(String.valueOf(id));
        }

        synchronized JsonObject remove(Object id) {
            return rows.remove(String.valueOf(id));
        }

        /** Newest first. */
        synchronized List<JsonObject> where(Predicate<JsonObject> p) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject o : rows.values()) if (p.test(o)) r.add(o);
            Collections.reverse(r);
            return r;
        }

        /** In the order stored. */
        synchronized List<JsonObject> all() {
            return new ArrayList<>(rows.values());
        }

        synchronized JsonObject first(Predicate<JsonObject> p) {
            for (JsonObject o : rows.values()) if (p.test(o)) return o;
            return null;
        }

        int count(Predicate<JsonObject> p) {
            return where(p).size();
        }
    }

    private final Map<String, Table> tables = new ConcurrentHashMap<>();
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    JsonObject config = new JsonObject();

    Table t(String name) {
        return tables.computeIfAbsent(name, n -> new Table(keyOf(n), n.equals("users") ? 10001 : 1));
    }

    private static String keyOf(String table) {
        return switch (table) {
            case "products" -> "barcode";
            case "orders" -> "orderNo";
            case "reverses" -> "reverseOrderNo";
            case "users" -> "customerId";
            case "areas" -> "code";
            default -> "id";
        };
    }

    JsonObject user(Object id) {
        return t("users").get(id);
    }

    /**
     * Loads seed.json: each top-level array goes into the table of that name, "config" is kept as is.
     * "{host}" stands for this server's storage host; config.documents and config.placeholders
     * (one solid-colour PNG each) become stored objects under it.
     */
    void seed(String host) {
        try (InputStream in = open()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", host);
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getKey().startsWith("_")) continue;
                if (e.getKey().equals("config")) {
                    config = e.getValue().getAsJsonObject();
                    for (Map.Entry<String, JsonElement> d : config.getAsJsonObject("documents").entrySet())
                        objects.put(d.getKey(), d.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                    for (Map.Entry<String, JsonElement> d : config.getAsJsonObject("placeholders").entrySet())
                        objects.put(d.getKey(), png(Color.decode(d.getValue().getAsString())));
                    continue;
                }
                for (JsonElement r : e.getValue().getAsJsonArray()) t(e.getKey()).put(r.getAsJsonObject());
            }
        } catch (Exception ex) {
            throw new IllegalStateException("stub server: cannot read seed.json", ex);
        }
    }

    private static byte[] png(Color color) throws IOException {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 240, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static InputStream open() throws Exception {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in != null) return in;
        return Files.newInputStream(Path.of("stubs/stub/server/seed.json"));
    }
}
