/*
 * Stand-in for the app's backend, social side: MomentApi (moments, their comments, likes, views,
 * scheduled "auto send" moments) and InformationApi / InformationCommentApi (articles from
 * seed.json, comments and likes the app writes).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import stub.server.Main.Call;
import stub.server.Main.Fail;

/**
 * Serves the moment (biznews) and information endpoints from the Store tables moments,
 * momentComments, articles and infoComments, with routes added to Main by register. Records are
 * held as JsonObjects: handlers pick them with where(), map each one through moment,
 * momentComment, article or infoComment into the response shape, and page the result with J.page.
 * Deleting a moment sets a deleted flag that visible checks, and ending a schedule sets an ended
 * flag that finished checks; neither removes the record. Likes are kept on each record as an array
 * of user ids, which toggle removes the caller from and then adds back when liking. A scheduled
 * moment (publishStatus 1) reports as times sent the days since createTime plus one, capped at its
 * duration.
 */
final class Social {
    private Social() {}

    /** A post published with isShareToBiznews = 1 also appears as a moment carrying the item. */
    static void shareToMoments(Store db, int me, int type, String ref, String name, List<String> imgs) {
        JsonObject item = J.o("id", type == 1 ? null : Integer.valueOf(ref), "barcode", type == 1 ? ref : null,
                "img", String.join(",", imgs), "name", name, "otherInfo", null, "type", type);
        JsonArray products = new JsonArray();
        products.add(item);
        db.t("moments").put(J.o("customerId", me, "content", name, "imgList", J.el(imgs), "productBos", products, "type", type,
                "publishStatus", 2, "createTime", J.now(), "address", "", "areaCode", ""));
    }

    private static boolean auto(JsonObject x) {
        return J.i(x, "publishStatus", 2) == 1;
    }

    private static int timesSent(JsonObject x) {
        long days = (System.currentTimeMillis() - java.sql.Timestamp.valueOf(J.s(x, "createTime")).getTime()) / 86_400_000L;
        return (int) Math.min(days + 1, Math.max(1, J.i(x, "duration", 1)));
    }

    private static boolean finished(JsonObject x) {
        return J.b(x, "ended") || timesSent(x) >= J.i(x, "duration", 1) && J.s(x, "createTime").compareTo(J.daysFromNow(-J.i(x, "duration", 1))) < 0;
    }

    static JsonObject moment(Store db, JsonObject x, int me) {
        JsonObject u = db.user(J.i(x, "customerId"));
        int id = J.i(x, "id");
        JsonArray likes = J.arr(x, "likes");
        return J.o("id", id, "address", J.s(x, "address"), "commentCount", db.t("momentComments").count(k -> J.i(k, "biznewsId", 0) == id),
                "content", J.s(x, "content"), "count", J.i(x, "views", 0), "createTime", J.s(x, "createTime"),
                "customerAvatar", Accounts.avatar(u), "customerId", J.i(x, "customerId"), "customerName", Accounts.name(u),
                "imgList", J.arr(x, "imgList"), "isFav", Accounts.follows(db, me, J.i(x, "customerId", 0)), "isLiked", J.flag(likes.contains(J.el(me))),
                "likeCount", likes.size(), "merchantId", J.i(u, "merchantId"), "merchantName", Accounts.name(u), "productBos", J.arr(x, "productBos"),
                "publishType", J.i(x, "publishStatus", 2), "publishStatus", J.flag(auto(x)),
                "times", auto(x) ? timesSent(x) : 0, "type", J.i(x, "type"), "verified", Accounts.verified(u));
    }

    private static JsonObject momentComment(Store db, JsonObject k, int me) {
        JsonObject u = db.user(J.i(k, "customerId"));
        JsonArray likes = J.arr(k, "likes");
        return J.o("id", J.i(k, "id"), "biznewsId", J.i(k, "biznewsId"), "content", J.s(k, "content"), "createTime", J.s(k, "createTime"),
                "customerId", J.i(k, "customerId"), "customerName", Accounts.name(u), "customerAvatar", J.s(u, "avatar"),
                "isLike", likes.contains(J.el(me)), "likeCount", likes.size(), "toCustomerId", J.i(k, "toCustomerId"),
                "toCustomerName", J.s(k, "toCustomerName"), "verified", Accounts.verified(u));
    }

    private static JsonObject moments(Store db, Predicate<JsonObject> p, JsonObject req, int me) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject x : db.t("moments").where(p)) r.add(moment(db, x, me));
        return J.page(r, req);
    }

    private static boolean visible(JsonObject x) {
        return !J.b(x, "deleted");
    }

    private static boolean typeMatches(JsonObject req, JsonObject x) {
        return !J.has(req, "type") || J.i(req, "type").equals(J.i(x, "type"));
    }

    private static JsonObject article(Store db, JsonObject a) {
        return J.o("browseQuantity", J.i(a, "browseQuantity", 0), "createdTime", J.s(a, "createdTime"), "id", J.i(a, "id"),
                "isTop", J.i(a, "isTop", 0), "pagePics", J.arr(a, "pagePics"), "title", J.s(a, "title"), "typeName", J.s(a, "typeName"));
    }

    private static JsonObject infoComment(Store db, JsonObject k, int me) {
        JsonObject u = db.user(J.i(k, "customerId"));
        JsonObject to = db.user(J.i(k, "toCustomerId"));
        JsonArray likes = J.arr(k, "likes");
        int id = J.i(k, "id");
        return J.o("id", id, "infoId", J.i(k, "infoId"), "content", J.s(k, "content"), "createTime", J.s(k, "createTime"),
                "customerAvatar", Accounts.avatar(u), "customerId", J.i(k, "customerId"), "customerName", Accounts.name(u),
                "deletable", J.flag(J.i(k, "customerId", 0) == me), "groupId", J.s(k, "groupId"), "isLike", J.flag(likes.contains(J.el(me))),
                "likeQuantity", likes.size(), "replyQuantity", db.t("infoComments").count(x -> J.i(x, "toCommentId", 0) == id),
                "toCommentId", J.i(k, "toCommentId", 0), "toCustomerAvatar", to == null ? null : Accounts.avatar(to),
                "toCustomerId", J.i(k, "toCustomerId"), "toCustomerName", to == null ? null : Accounts.name(to));
    }

    private static JsonObject infoComments(Store db, int infoId, int pageNo, int pageSize, int me) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject k : db.t("infoComments").where(k -> J.i(k, "infoId", 0) == infoId)) r.add(infoComment(db, k, me));
        return J.page(r, pageNo, pageSize);
    }

    private static boolean toggle(JsonObject x, int me, boolean on) {
        if (!x.has("likes")) x.add("likes", new JsonArray());
        JsonArray likes = x.getAsJsonArray("likes");
        likes.remove(J.el(me));
        if (on) likes.add(me);
        return true;
    }

    static void register(Main m) {
        Store db = m.db;
        // Moments
        Main.Handler list = c -> {
            JsonObject r = c.b();
            int me = c.meOr0(), search = J.i(r, "searchType", 0);
            String area = J.s(r, "areaCode");
            return moments(db, x -> visible(x) && typeMatches(r, x) && (area == null || area.isEmpty() || J.s(x, "areaCode", "").startsWith(area))
                    && (search != 3 || Accounts.follows(db, me, J.i(x, "customerId", 0))), r, me);
        };
        m.route("POST", "api/1.0/biznews/page-list", list);
        m.route("POST", "api/1.0/biznews/recommend-list", c -> {
            JsonObject r = c.b();
            int me = c.meOr0();
            return moments(db, x -> visible(x) && typeMatches(r, x) && J.i(x, "customerId", 0) != me, r, me);
        });
        m.route("POST", "api/1.0/biznews/my-schedule-list", c -> {
            int me = c.me();
            boolean done = J.b(c.b(), "status");
            return moments(db, x -> visible(x) && J.i(x, "customerId", 0) == me && auto(x) && finished(x) == done, c.b(), me);
        });
        m.route("GET", "api/1.0/biznews/schedule/end", c -> {
            Catalog.own(c, "moments", c.q("biznewsId")).addProperty("ended", true);
            return true;
        });
        m.route("POST", "api/1.0/biznews/delete/{biznewsId}", c -> {
            JsonObject x = Catalog.own(c, "moments", c.p("biznewsId"));
            x.addProperty("deleted", true);
            return J.i(x, "id");
        });
        m.route("POST", "api/1.0/biznews/friend-page-list", c -> {
            JsonObject r = c.b();
            return moments(db, x -> visible(x) && typeMatches(r, x) && J.i(r, "customerId", -1) == J.i(x, "customerId", 0), r, c.meOr0());
        });
        m.route("POST", "api/1.0/biznews/my-page-list", c -> {
            int me = c.me();
            return moments(db, x -> visible(x) && typeMatches(c.b(), x) && J.i(x, "customerId", 0) == me, c.b(), me);
        });
        Main.Handler search = c -> moments(db, x -> visible(x) && J.contains(x, "content", J.s(c.b(), "content")), c.b(), c.meOr0());
        m.route("POST", "api/2.0/biznews/search", search);
        m.route("POST", "api/2.0/biznews/no-auth/search", search);
        Main.Handler detail = c -> {
            JsonObject x = db.t("moments").get(c.q("bizId"));
            if (x == null || !visible(x)) throw new Fail("圈子不存在");
            return moment(db, x, c.meOr0());
        };
        m.route("GET", "api/2.0/biznews/biz/detail", detail);
        m.route("GET", "api/2.0/biznews/no-auth/biz/detail", detail);
        m.route("POST", "api/1.0/biznews/save", c -> {
            JsonObject r = c.b();
            JsonObject x = J.i(r, "id", 0) > 0 ? Catalog.own(c, "moments", J.s(r, "id")) : J.o("customerId", c.me());
            for (String k : new String[] {"address", "areaCode", "content", "duration", "imgsDesc", "isShowLocation", "productBos",
                    "publishStatus", "type", "xpoint", "ypoint"}) if (r.has(k)) x.add(k, r.get(k));
            if (r.has("imgList")) x.add("imgList", Oss.urls(m, r, "imgList"));
            x.addProperty("createTime", J.now());
            x.remove("ended");
            if (!J.has(x, "id")) db.t("moments").put(x);
            return J.i(x, "id");
        });
        m.route("POST", "api/2.0/biznews/like-operation", c -> {
            JsonObject x = db.t("moments").get(J.s(c.b(), "biznewsId"));
            if (x == null) throw new Fail("圈子不存在");
            toggle(x, c.me(), J.i(c.b(), "isLike", 0) == 1);
            return J.i(x, "id");
        });
        Main.Handler comments = c -> {
            int id = c.qi("bizId", 0), me = c.meOr0();
            List<JsonElement> r = new ArrayList<>();
            for (JsonObject k : db.t("momentComments").where(k -> J.i(k, "biznewsId", 0) == id)) r.add(momentComment(db, k, me));
            return J.page(r, c.qi("pageNo", 1), c.qi("pageSize", 10));
        };
        m.route("GET", "api/2.0/biznews/biz/comments", comments);
        m.route("GET", "api/2.0/biznews/no-auth/biz/comments", comments);
        m.route("POST", "api/2.0/biznews/comment-save", c -> {
            JsonObject r = c.b();
            if (db.t("moments").get(J.s(r, "biznewsId")) == null) throw new Fail("圈子不存在");
            if (J.s(r, "content", "").isBlank()) throw new Fail("评论内容不能为空");
            return J.i(db.t("momentComments").put(J.o("biznewsId", J.i(r, "biznewsId"), "content", J.s(r, "content"), "customerId", c.me(),
                    "toCustomerId", J.i(r, "toCustomerId"), "toCustomerName", J.s(r, "toCustomerName"), "createTime", J.now())), "id");
        });
        m.route("GET", "api/2.0/biznews/comment/like", c -> toggle(momentCommentOf(c), c.me(), true));
        m.route("GET", "api/2.0/biznews/comment/like-cancel", c -> toggle(momentCommentOf(c), c.me(), false));
        m.route("GET", "api/2.0/biznews/comment/like-operation", c -> toggle(momentCommentOf(c), c.me(), c.qi("isLike", 0) == 1));
        m.route("POST", "api/1.0/biznews/batch/count", c -> {
            if (c.body != null && c.body.isJsonArray()) for (JsonElement e : c.body.getAsJsonArray()) {
                JsonObject x = db.t("moments").get(J.s(e.getAsJsonObject(), "bizId"));
                if (x != null) x.addProperty("views", J.i(x, "views", 0) + J.i(e.getAsJsonObject(), "count", 0));
            }
            return true;
        });

        // Information
        Main.Handler infoList = c -> {
            JsonObject r = c.b();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : db.t("articles").where(a -> (!J.has(r, "cateCode") || J.s(r, "cateCode").isEmpty() || J.s(r, "cateCode").equals(J.s(a, "cateCode")))
                    && J.contains(a, "title", J.s(r, "title")))) out.add(article(db, a));
            out.sort((x, y) -> Integer.compare(y.getAsJsonObject().get("isTop").getAsInt(), x.getAsJsonObject().get("isTop").getAsInt()));
            return J.page(out, r);
        };
        m.route("POST", "api/1.0/info/list", infoList);
        m.route("POST", "api/2.0/no-auth/info/list", infoList);
        m.route("GET", "api/1.0/info/content", c -> J.arr(articleOf(db, c.qi("infoId", 0)), "content"));
        Main.Handler infoDetail = c -> {
            JsonObject a = articleOf(db, J.i(c.b(), "infoId", 0));
            a.addProperty("browseQuantity", J.i(a, "browseQuantity", 0) + 1);
            int id = J.i(a, "id"), me = c.meOr0();
            List<JsonElement> rec = new ArrayList<>();
            for (JsonObject o : db.t("articles").where(o -> J.i(o, "id", 0) != id && java.util.Objects.equals(J.s(o, "cateCode"), J.s(a, "cateCode"))))
                rec.add(article(db, o));
            JsonArray content = J.arr(a, "content");
            return J.o("avatar", J.s(a, "avatar", ""), "browseQuantity", J.i(a, "browseQuantity"),
                    "commentBoList", infoComments(db, id, J.i(c.b(), "pageNo", 1), J.i(c.b(), "pageSize", 10), me),
                    "commentQuantity", db.t("infoComments").count(k -> J.i(k, "infoId", 0) == id),
                    "content", content.isEmpty() ? J.o("content", "", "type", "TEXT") : content.get(0), "createdTime", J.s(a, "createdTime"),
                    "createdBy", J.s(a, "createdBy", ""), "id", id, "isMyFavorite", false, "recommends", rec, "title", J.s(a, "title"),
                    "typeName", J.s(a, "typeName"), "shareUrl", J.s(a, "shareUrl", m.base() + "info/" + id));
        };
        m.route("POST", "api/2.0/info/detail", infoDetail);
        m.route("POST", "api/2.0/no-auth/info/detail", infoDetail);
        Main.Handler infoCommentList = c -> infoComments(db, J.i(c.b(), "infoId", 0), J.i(c.b(), "pageNo", 1), J.i(c.b(), "pageSize", 10), c.meOr0());
        m.route("POST", "api/1.0/info/comment", infoCommentList);
        m.route("POST", "api/1.0/no-auth/info/comment", infoCommentList);
        m.route("POST", "api/2.0/info/write-comment", c -> {
            JsonObject r = c.b();
            articleOf(db, J.i(r, "infoId", 0));
            if (J.s(r, "content", "").isBlank()) throw new Fail("评论内容不能为空");
            JsonObject to = J.has(r, "commentId") ? db.t("infoComments").get(J.s(r, "commentId")) : null;
            JsonObject k = J.o("infoId", J.i(r, "infoId"), "content", J.s(r, "content"), "customerId", c.me(), "createTime", J.now(),
                    "toCommentId", to == null ? 0 : J.i(to, "id"), "toCustomerId", to == null ? null : J.i(to, "customerId"));
            db.t("infoComments").put(k);
            k.addProperty("groupId", to == null ? J.s(k, "id") : J.s(to, "groupId"));
            return J.i(k, "id");
        });
        m.route("GET", "api/1.0/info/like", c -> toggle(infoCommentOf(c), c.me(), true));
        m.route("GET", "api/1.0/info/like/cancel", c -> toggle(infoCommentOf(c), c.me(), false));
        m.route("GET", "api/2.0/info/like-operation", c -> toggle(infoCommentOf(c), c.me(), c.qi("isLike", 0) == 1));
    }

    private static JsonObject articleOf(Store db, int id) {
        JsonObject a = db.t("articles").get(id);
        if (a == null) throw new Fail("资讯不存在");
        return a;
    }

    private static JsonObject momentCommentOf(Call c) {
        JsonObject k = c.db.t("momentComments").get(c.q("commentId"));
        if (k == null) throw new Fail("评论不存在");
        return k;
    }

    private static JsonObject infoCommentOf(Call c) {
        JsonObject k = c.db.t("infoComments").get(c.q("commentId"));
        if (k == null) throw new Fail("评论不存在");
        return k;
    }
}
