/*
 * Stand-in for the app's backend (the REST server behind kx.data.*.remote): JSON helpers shared by
 * the handlers - reading request fields, building objects, dates in the app's Gson format
 * ("yyyy-MM-dd HH:mm:ss"), money as numbers with scale 2, and the kx.model.Page envelope.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Static helpers that build and read Gson JSON for the request handlers. Missing or JSON-null
 * fields read as null, false, 0.00 or an empty list. Flags are accepted as a boolean, a number or
 * text, and lists as an array or one comma-joined string. BigDecimal values are written at scale
 * 2, rounded half-up, and dates are formatted in the JVM's default time zone. page() slices a list
 * after clamping its arguments: with 25 records, pageSize 10 and pageNo 3 it returns records
 * 20–24, with totalPages 3 and nextPageNo 3.
 */
final class J {
    private J() {}

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof BigDecimal d) return new JsonPrimitive(d.setScale(2, RoundingMode.HALF_UP));
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static Integer i(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonPrimitive p = o.getAsJsonPrimitive(k);
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        String t = p.getAsString();
        if (t.isEmpty()) return null;
        return new BigDecimal(t).intValue();
    }

    static int i(JsonObject o, String k, int def) {
        Integer v = i(o, k);
        return v == null ? def : v;
    }

    /** A flag sent either as a JSON boolean or as 1/0 (IntBooleanTypeAdapter). */
    static boolean b(JsonObject o, String k) {
        if (!has(o, k)) return false;
        JsonPrimitive p = o.getAsJsonPrimitive(k);
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsInt() == 1;
        return "true".equalsIgnoreCase(p.getAsString()) || "1".equals(p.getAsString());
    }

    static BigDecimal money(JsonObject o, String k) {
        if (!has(o, k)) return null;
        return new BigDecimal(o.get(k).getAsString()).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal money0(JsonObject o, String k) {
        BigDecimal m = money(o, k);
        return m == null ? BigDecimal.ZERO.setScale(2) : m;
    }

    /** A list sent either as a JSON array or as one comma-joined string (StringListTypeAdapter). */
    static List<String> list(JsonObject o, String k) {
        List<String> r = new ArrayList<>();
        if (!has(o, k)) return r;
        JsonElement e = o.get(k);
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) r.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        } else if (!e.getAsString().isEmpty()) {
            r.addAll(Arrays.asList(e.getAsString().split(",")));
        }
        return r;
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> r = new ArrayList<>();
        for (String s : list(o, k)) r.add(new BigDecimal(s.trim()).intValue());
        return r;
    }

    static JsonArray arr(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** Wire form of StringListTypeAdapter: one comma-joined string. */
    static String joined(JsonObject o, String k) {
        return String.join(",", list(o, k));
    }

    /** Wire form of IntBooleanTypeAdapter. */
    static int flag(boolean v) {
        return v ? 1 : 0;
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String daysFromNow(int days) {
        return date(System.currentTimeMillis() + days * 86_400_000L);
    }

    static boolean contains(JsonObject o, String k, String needle) {
        if (needle == null || needle.isEmpty()) return true;
        String v = s(o, k);
        return v != null && v.contains(needle);
    }

    /** kx.model.Page: next page exists while pageNo < bottomPageNo. */
    static JsonObject page(List<? extends JsonElement> all, int pageNo, int pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        int total = all.size();
        int pages = (total + pageSize - 1) / pageSize;
        int from = Math.min(total, (pageNo - 1) * pageSize);
        int to = Math.min(total, from + pageSize);
        JsonArray records = new JsonArray();
        for (JsonElement e : all.subList(from, to)) records.add(e);
        return o("bottomPageNo", Math.max(pages, 1), "nextPageNo", Math.min(pageNo + 1, Math.max(pages, 1)),
                "offset", from, "pageNo", pageNo, "pageSize", pageSize, "previousPageNo", Math.max(pageNo - 1, 1),
                "records", records, "topPageNo", 1, "totalPages", pages, "totalRecords", total);
    }

    static JsonObject page(List<? extends JsonElement> all, JsonObject req) {
        return page(all, i(req, "pageNo", 1), i(req, "pageSize", 10));
    }
}
