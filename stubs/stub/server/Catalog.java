/*
 * Stand-in for the app's backend, catalogue side: CategoryApi (categories and channel dictionary
 * from seed.json), ProductApi, EvaluateApi, SeekProductApi and InvestApi - posts the app publishes,
 * their lists, searches, shelf states, favourites and the footprints their detail views leave.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import stub.server.Main.Call;
import stub.server.Main.Fail;

final class Catalog {
    static final int PRODUCT = 1, SEEK = 2, INVEST = 3;

    private Catalog() {}

    // ---- favourites and footprints -------------------------------------------------------------

    static JsonObject favourite(Store db, int me, int type, String ref) {
        return db.t("favourites").first(f -> J.i(f, "customerId", 0) == me && J.i(f, "type", 0) == type && ref.equals(J.s(f, "ref")));
    }

    static boolean isFav(Store db, int me, int type, String ref) {
        return favourite(db, me, type, ref) != null;
    }

    private static int addFav(Store db, int me, int type, String ref, boolean exists) {
        if (!exists) throw new Fail("内容不存在");
        JsonObject f = favourite(db, me, type, ref);
        if (f == null) f = db.t("favourites").put(J.o("customerId", me, "type", type, "ref", ref, "time", J.now()));
        return J.i(f, "id");
    }

    private static int cancelFav(Store db, int me, int type, String ref) {
        JsonObject f = favourite(db, me, type, ref);
        if (f != null) db.t("favourites").remove(J.i(f, "id"));
        return f == null ? 1 : J.i(f, "id");
    }

    private static void footprint(Store db, int me, int type, String ref) {
        if (me == 0) return;
        for (JsonObject f : db.t("footprints").where(f -> J.i(f, "customerId", 0) == me && J.i(f, "type", 0) == type && ref.equals(J.s(f, "ref"))))
            db.t("footprints").remove(J.i(f, "id"));
        db.t("footprints").put(J.o("customerId", me, "type", type, "ref", ref, "time", J.now()));
    }

    private static List<JsonElement> favPage(Store db, int me, int type, Function<JsonObject, JsonObject> view, Integer status, String table) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject f : db.t("favourites").where(f -> J.i(f, "customerId", 0) == me && J.i(f, "type", 0) == type)) {
            JsonObject x = db.t(table).get(J.s(f, "ref"));
            if (x == null || (status != null && J.i(x, "status", 0) != status)) continue;
            JsonObject v = view.apply(x);
            v.addProperty("id", J.i(f, "id"));
            r.add(v);
        }
        return r;
    }

    // ---- views -------------------------------------------------------------------------------

    private static JsonObject seller(Store db, JsonObject x) {
        JsonObject u = db.user(J.i(x, "customerId"));
        return u == null ? new JsonObject() : u;
    }

    static JsonObject merchantAddress(Store db, int customerId) {
        JsonObject a = db.t("addresses").first(x -> J.i(x, "customerId", 0) == customerId && J.b(x, "isMerchant") && J.b(x, "isDefault"));
        if (a == null) a = db.t("addresses").first(x -> J.i(x, "customerId", 0) == customerId && J.b(x, "isMerchant"));
        return a;
    }

    static JsonObject product(Store db, JsonObject p, int me) {
        JsonObject u = seller(db, p);
        int sellerId = J.i(p, "customerId", 0);
        JsonObject addr = merchantAddress(db, sellerId);
        String barcode = J.s(p, "barcode");
        List<JsonObject> reviews = db.t("evaluations").where(e -> barcode.equals(J.s(e, "barcode")) && !J.has(e, "parentId"));
        return J.o("areaName", J.s(p, "areaName", ""), "areaCode", areaPath(db, J.s(p, "areaCode", "")), "barcode", barcode, "customerId", sellerId,
                "damaged", J.i(p, "damaged", 0), "expiration", J.i(p, "expiration", 0), "imgStamp", J.joined(p, "desImgs"),
                "desImgs", J.arr(p, "desImgs"), "cateCode", J.s(p, "cateCode"), "cateName", J.s(p, "cateName"), "isRecommend", 0,
                "name", J.s(p, "name", ""), "needDeposit", J.i(p, "needDeposit", 0), "needSecurityDeposit", J.i(p, "needSecurityDeposit", 0),
                "productSpecific", J.s(p, "productSpecific", ""), "regularPrice", J.money0(p, "regularPrice"),
                "depositAmount", J.money(p, "depositAmount"), "securityDepositAmount", J.money(p, "securityDepositAmount"),
                "quantity", J.i(p, "quantity", 0), "remainDays", J.i(p, "remainDays"), "logo", J.s(u, "avatar"),
                "merchantId", J.i(u, "merchantId", sellerId), "merchantName", Accounts.name(u), "merchantAddress", addr == null ? null : J.s(addr, "areaName", "") + J.s(addr, "address", ""),
                "categories", J.arr(u, "categoryNames"), "deliveryType", J.i(p, "deliveryType", 0), "minQuantity", J.i(p, "minQuantity", 1),
                "productionDate", J.s(p, "productionDate"), "expiryDays", J.i(p, "expiryDays", 0), "description", J.s(p, "description"),
                "toAddress", addr == null ? null : Accounts.address(addr), "isFav", J.flag(isFav(db, me, PRODUCT, barcode)),
                "status", J.i(p, "status", 0), "createdDate", J.s(p, "createdDate"), "commentQuantity", reviews.size(),
                "review", reviews.isEmpty() ? null : evaluation(db, reviews.get(0), me));
    }

    /**
     * The codes from the province down to [code], comma-separated: a product stores the picked
     * area's code with the names of its whole path, and ProductRemote pairs codes and names by place.
     */
    private static String areaPath(Store db, String code) {
        for (JsonObject a : db.t("areas").all()) {
            String path = areaPath(a, code);
            if (path != null) return path;
        }
        return code;
    }

    private static String areaPath(JsonObject area, String code) {
        if (code.equals(J.s(area, "code"))) return code;
        if (!(area.get("children") instanceof JsonArray children)) return null;
        for (JsonElement child : children) {
            String path = areaPath(child.getAsJsonObject(), code);
            if (path != null) return J.s(area, "code") + "," + path;
        }
        return null;
    }

    private static JsonObject ownProduct(Store db, JsonObject p) {
        String barcode = J.s(p, "barcode");
        String made = J.s(p, "productionDate", J.now());
        return J.o("areaCode", J.s(p, "areaCode", ""), "areaName", J.s(p, "areaName", ""), "auditStatus", J.i(p, "auditStatus", 1),
                "barcode", barcode, "damaged", J.i(p, "damaged", 0), "expiration", J.i(p, "expiration", 0), "expiryDays", J.i(p, "expiryDays", 0),
                "favoriteTimes", db.t("favourites").count(f -> J.i(f, "type", 0) == PRODUCT && barcode.equals(J.s(f, "ref"))),
                "id", J.i(p, "id"), "imgStamp", J.joined(p, "desImgs"), "minQuantity", J.i(p, "minQuantity", 1), "name", J.s(p, "name", ""),
                "needDeposit", J.i(p, "needDeposit", 0), "needSecurityDeposit", J.i(p, "needSecurityDeposit", 0),
                "orderTimes", Orders.orderTimes(db, barcode), "productSpecific", J.s(p, "productSpecific", ""), "productionDate", made,
                "productionDateStr", made.substring(0, Math.min(10, made.length())), "quantity", J.i(p, "quantity", 0),
                "regularPrice", J.money0(p, "regularPrice"), "remainDays", J.i(p, "remainDays", 0), "salesCount", Orders.salesCount(db, barcode),
                "status", J.i(p, "status", 0), "totalCount", J.i(p, "quantity", 0) + Orders.salesCount(db, barcode),
                "viewTimes", db.t("footprints").count(f -> J.i(f, "type", 0) == PRODUCT && barcode.equals(J.s(f, "ref"))));
    }

    static JsonObject evaluation(Store db, JsonObject e, int me) {
        JsonObject u = db.user(J.i(e, "customerId"));
        long id = J.i(e, "id");
        JsonObject reply = db.t("evaluations").first(x -> J.i(x, "parentId", -1) == id);
        JsonArray likes = J.arr(e, "likes");
        int buyer = J.i(e, "customerId", 0);
        return J.o("id", id, "barcode", J.s(e, "barcode"), "orderNo", J.s(e, "orderNo", ""), "anonymous", J.flag(J.b(e, "anonymous")),
                "customerId", buyer, "customerImg", Accounts.avatar(u), "customerName", Accounts.name(u), "review", J.s(e, "review"),
                "reviewImgs", J.arr(e, "reviewImgs"), "reviewType", J.i(e, "reviewType", 0),
                "customerCommentNum", db.t("evaluations").count(x -> J.i(x, "customerId", 0) == buyer && !J.has(x, "parentId")),
                "areaName", J.s(e, "areaName"), "status", J.flag(reply != null), "score", J.i(e, "score", 5),
                "childProductReview", reply == null ? null : evaluation(db, reply, me), "createdDate", J.s(e, "createdDate"),
                "like", J.flag(likes.contains(J.el(me))), "likeNum", likes.size());
    }

    static JsonObject seek(Store db, JsonObject s, int me, boolean favourite) {
        JsonObject u = seller(db, s);
        int id = J.i(s, "id");
        return J.o("id", id, "seekId", id, "areaNames", J.arr(s, "areaNames"), "areaCodes", J.arr(s, "areaCodes"),
                "commentQuantity", 0, "customerAvatar", J.s(u, "avatar"), "customerId", J.i(s, "customerId"), "customerName", Accounts.name(u),
                "deliveryPlace", J.flag(J.b(s, "deliveryPlace")), "description", J.s(s, "description"), "imgStamp", J.joined(s, "imgStamp"),
                "introduction", J.s(s, "introduction"), "name", J.s(s, "name", ""), favourite ? "regularPrice" : "price", J.money(s, "price"),
                "productSpecific", J.s(s, "productSpecific"), "quantity", J.i(s, "quantity", 0), "viewQuantity", J.i(s, "views", 0),
                "logo", J.s(u, "avatar"), "merchantId", J.i(u, "merchantId"), "merchantName", Accounts.name(u),
                "isFav", J.flag(isFav(db, me, SEEK, String.valueOf(id))), "status", J.i(s, "status", 0), "cateCode", J.s(s, "cateCode"),
                "cateName", J.s(s, "cateName"), "createdDate", J.s(s, "createdDate"));
    }

    static JsonObject invest(Store db, JsonObject v, int me) {
        JsonObject u = seller(db, v);
        int id = J.i(v, "id");
        return J.o("id", id, "productInvestId", id, "areaNameList", J.arr(v, "areaNameList"), "areaCodeList", J.arr(v, "areaCodeList"),
                "cateCode", J.s(v, "cateCode"), "cateName", J.s(v, "cateName"), "customerId", J.i(v, "customerId"),
                "deliveryPlace", J.flag(J.b(v, "deliveryPlace")), "description", J.s(v, "introduction", ""), "imgStamp", J.joined(v, "imgStamp"),
                "introduction", J.s(v, "introduction"), "investRequire", J.s(v, "investRequire", ""), "logo", J.s(u, "avatar"),
                "avatar", J.s(u, "avatar"), "maxPrice", J.money(v, "maxPrice"), "minPrice", J.money(v, "minPrice"),
                "merchantId", J.i(u, "merchantId", 0), "merchantName", Accounts.name(u), "name", J.s(v, "name", ""),
                "needSecurityDeposit", J.flag(J.b(v, "needSecurityDeposit")), "productSpecific", J.s(v, "productSpecific"),
                "status", J.i(v, "status", 0), "viewCount", J.i(v, "views", 0), "isFav", J.flag(isFav(db, me, INVEST, String.valueOf(id))),
                "createdDate", J.s(v, "createdDate"));
    }

    private static JsonObject footprintView(Store db, JsonObject f, int me) {
        int type = J.i(f, "type", 0);
        String ref = J.s(f, "ref");
        JsonObject x = db.t(type == PRODUCT ? "products" : type == SEEK ? "seeks" : "invests").get(ref);
        if (x == null) return null;
        JsonObject u = seller(db, x);
        List<String> imgs = J.list(x, type == PRODUCT ? "desImgs" : "imgStamp");
        return J.o("name", J.s(x, "name", ""), "imgStamp", String.join(",", imgs), "createdTime", J.s(f, "time"),
                "barcode", type == PRODUCT ? ref : null, "id", J.i(f, "id"), "damaged", J.i(x, "damaged", 0),
                "productId", J.i(x, "id"), "expiration", J.i(x, "expiration", 0), "isFav", J.flag(isFav(db, me, type, ref)),
                "merchantId", J.i(u, "merchantId", 0), "regularPrice", J.money(x, type == PRODUCT ? "regularPrice" : "price"),
                "minPrice", J.money(x, "minPrice"), "maxPrice", J.money(x, "maxPrice"), "status", J.flag(J.i(x, "status", 0) == 0));
    }

    // ---- filters -------------------------------------------------------------------------------

    private static boolean eq(JsonObject req, JsonObject x, String k) {
        return !J.has(req, k) || Objects.equals(J.i(req, k), J.i(x, k, 0));
    }

    private static boolean productMatches(JsonObject r, JsonObject p) {
        BigDecimal price = J.money0(p, "regularPrice");
        return eq(r, p, "status") && eq(r, p, "damaged") && eq(r, p, "deliveryType") && eq(r, p, "expiration")
                && eq(r, p, "needDeposit") && eq(r, p, "needSecurityDeposit")
                && (!J.has(r, "cateCode") || J.s(p, "cateCode", "").startsWith(J.s(r, "cateCode")))
                && (!J.has(r, "barcode") || J.s(r, "barcode").equals(J.s(p, "barcode")))
                && (!J.has(r, "areaCode") || J.s(p, "areaCode", "").contains(J.s(r, "areaCode")))
                && (!J.has(r, "merchantId") || Objects.equals(J.i(r, "merchantId"), J.i(p, "customerId")))
                && (!J.has(r, "minPrice") || price.compareTo(J.money(r, "minPrice")) >= 0)
                && (!J.has(r, "maxPrice") || price.compareTo(J.money(r, "maxPrice")) <= 0)
                && (!J.has(r, "minQuantityAble") || J.b(p, "minQuantityAble") == (J.i(r, "minQuantityAble") == 1))
                && (!J.has(r, "expiryDay") || J.i(p, "remainDays", Integer.MAX_VALUE) <= J.i(r, "expiryDay"))
                && (!J.has(r, "publishDays") || J.s(p, "createdDate", "").compareTo(J.daysFromNow(-J.i(r, "publishDays"))) >= 0)
                && J.contains(p, "name", J.s(r, "name"));
    }

    private static List<JsonElement> products(Store db, Predicate<JsonObject> p, int me) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject x : db.t("products").where(p)) r.add(product(db, x, me));
        return r;
    }

    /** Recommendations carry isRecommend 1: the app tells them apart from search hits by it. */
    private static List<JsonElement> recommended(List<JsonElement> l) {
        for (JsonElement e : l) e.getAsJsonObject().addProperty("isRecommend", 1);
        return l;
    }

    private static boolean others(JsonObject x, int me) {
        return J.i(x, "status", 0) == 0 && J.i(x, "customerId", 0) != me;
    }

    // ---- routes --------------------------------------------------------------------------------

    static void register(Main m) {
        Store db = m.db;
        // Categories and dictionaries
        m.route("GET", "api/1.0/category/listAll", c -> categories(db, 0));
        m.route("GET", "api/1.0/category/categories", c -> categories(db, c.qi("pid", 0)));
        m.route("GET", "api/1.0/dict/list/99", c -> db.t("channels").all());

        // Products
        m.route("POST", "api/2.0/product/own/list", c -> {
            int me = c.me();
            JsonObject r = c.b();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : db.t("products").where(p -> J.i(p, "customerId", 0) == me && productMatches(r, p)
                    && (!J.has(r, "auditStatus") || J.i(r, "auditStatus").equals(J.i(p, "auditStatus", 1))))) out.add(ownProduct(db, p));
            return J.page(out, r);
        });
        m.route("POST", "api/1.0/index/products", c -> {
            int me = c.meOr0(), viewer = J.i(c.b(), "customerId", me);
            return J.page(products(db, p -> others(p, viewer), me), c.b());
        });
        m.route("GET", "api/2.0/product/recommend", c -> J.page(recommended(products(db, p -> others(p, c.meOr0()), c.meOr0())), c.qi("pageNo", 1), c.qi("pageSize", 10)));
        m.route("POST", "api/2.0/product/similar", c -> {
            JsonObject src = db.t("products").get(J.s(c.b(), "barcode"));
            String cate = src == null ? null : J.s(src, "cateCode");
            return J.page(products(db, p -> J.i(p, "status", 0) == J.i(c.b(), "status", 0) && !J.s(p, "barcode").equals(J.s(c.b(), "barcode"))
                    && (cate == null || cate.equals(J.s(p, "cateCode"))), c.meOr0()), c.b());
        });
        m.route("POST", "api/2.0/product/list", c -> J.page(products(db, p -> productMatches(c.b(), p), c.meOr0()), c.b()));
        m.route("POST", "api/2.0/product/count", c -> db.t("products").count(p -> productMatches(c.b(), p)));
        Main.Handler detail = c -> {
            JsonObject p = db.t("products").get(J.s(c.b(), "barcode"));
            if (p == null) throw new Fail("产品不存在");
            footprint(db, c.meOr0(), PRODUCT, J.s(p, "barcode"));
            return product(db, p, c.meOr0());
        };
        m.route("POST", "api/2.0/product/detail", detail);
        m.route("POST", "api/2.0/product/share/detail", detail);
        m.route("GET", "api/2.0/product/insufficient/inventory", c -> {
            int me = c.me();
            List<JsonElement> r = new ArrayList<>();
            for (JsonObject p : db.t("products").where(p -> J.i(p, "customerId", 0) == me && J.i(p, "status", 0) == 0
                    && J.i(p, "quantity", 0) < Math.max(1, J.i(p, "minQuantity", 1))))
                r.add(J.o("barcode", J.s(p, "barcode"), "name", J.s(p, "name")));
            return r;
        });
        m.route("POST", "api/1.0/product/updatePrice", c -> {
            ownProductOf(c, J.s(c.b(), "barcode")).add("regularPrice", J.el(J.money(c.b(), "regularPrice")));
            return 1;
        });
        m.route("PUT", "api/2.0/product/add", c -> {
            JsonObject p = new JsonObject();
            int id = db.t("products").nextId();
            p.addProperty("barcode", String.format("KX%08d", id));
            p.addProperty("id", id);
            p.addProperty("customerId", c.me());
            p.addProperty("createdDate", J.now());
            p.addProperty("auditStatus", 1);
            fillProduct(m, p, c.b());
            db.t("products").put(p);
            if (J.i(c.b(), "isShareToBiznews", 0) == 1) Social.shareToMoments(db, c.me(), 1, J.s(p, "barcode"), J.s(p, "name"), J.list(p, "desImgs"));
            return J.s(p, "barcode");
        });
        m.route("POST", "api/2.0/product/update", c -> {
            JsonObject p = ownProductOf(c, J.s(c.b(), "barcode"));
            fillProduct(m, p, c.b());
            return J.s(p, "barcode");
        });
        m.route("POST", "api/1.0/product/update/expiry", c -> {
            JsonObject p = ownProductOf(c, J.s(c.b(), "barcode"));
            p.addProperty("expiration", 1);
            for (String k : new String[] {"expiryDate", "expiryDays", "remainDays"}) if (J.has(c.b(), k)) p.add(k, c.b().get(k));
            if (J.has(c.b(), "retailPrice")) p.add("regularPrice", J.el(J.money(c.b(), "retailPrice")));
            return 1;
        });
        m.route("DELETE", "api/1.0/product/delete", c -> {
            db.t("products").remove(J.s(ownProductOf(c, c.q("barcode")), "barcode"));
            return 1;
        });
        m.route("POST", "api/2.0/product/batch/update-status", c -> {
            List<String> codes = J.list(c.b(), "barcodes");
            for (String b : codes) ownProductOf(c, b).addProperty("status", J.i(c.b(), "status", 0));
            return codes.size();
        });
        m.route("POST", "api/2.0/user/favorite/products", c ->
                J.page(favPage(db, c.me(), PRODUCT, p -> product(db, p, c.me()), J.i(c.b(), "status"), "products"), c.b()));
        Main.Handler searchProducts = c -> J.page(products(db, p -> J.i(p, "status", 0) == 0 && J.contains(p, "name", J.s(c.b(), "name")), c.meOr0()), c.b());
        m.route("POST", "api/2.0/product/search", searchProducts);
        m.route("POST", "api/2.0/product/no-auth/search", searchProducts);
        m.route("POST", "api/1.0/user/favorite/add", c -> {
            String b = J.s(c.b(), "barcode");
            return addFav(db, c.me(), PRODUCT, b, db.t("products").get(b) != null);
        });
        m.route("POST", "api/1.0/user/favorite/cancel", c -> cancelFav(db, c.me(), PRODUCT, J.s(c.b(), "barcode")) > 0);

        // Evaluations
        m.route("POST", "api/1.0/product/reviews", c -> J.page(reviews(db, c.b(), c.meOr0()), c.b()));
        m.route("POST", "api/2.0/product/review/index", c -> {
            List<JsonElement> all = reviews(db, c.b(), c.meOr0());
            List<Integer> ids = J.ints(c.b(), "ids");
            int size = J.i(c.b(), "pageSize", 10), at = 0;
            for (int i = 0; i < all.size(); i++)
                if (ids.contains(all.get(i).getAsJsonObject().get("id").getAsInt())) {
                    at = i;
                    break;
                }
            return J.o("pageNo", at / size + 1, "offset", at % size);
        });
        m.route("POST", "api/1.0/product/comment", c -> J.has(c.b(), "parentId") ? reply(db, c) : Orders.evaluate(m, c));
        m.route("GET", "api/2.0/product/review/like", c -> like(db, c, true));
        m.route("GET", "api/2.0/product/review/cancel", c -> like(db, c, false));
        m.route("GET", "api/2.0/product/review/num", c -> {
            int me = c.me();
            Integer type = c.qi("reviewType");
            return db.t("evaluations").count(e -> J.i(e, "customerId", 0) == me && !J.has(e, "parentId")
                    && (type == null || J.i(e, "reviewType", 0) == type));
        });
        m.route("GET", "api/2.0/credit/comment/count", c -> db.t("creditComments").count(e -> J.i(e, "customerId", 0) == c.me()));

        // Seek posts
        Main.Handler seekDetail = c -> {
            JsonObject s = db.t("seeks").get(c.q("id"));
            if (s == null) throw new Fail("求购不存在");
            s.addProperty("views", J.i(s, "views", 0) + 1);
            footprint(db, c.meOr0(), SEEK, J.s(s, "id"));
            return seek(db, s, c.meOr0(), false);
        };
        m.route("GET", "api/1.0/seek/detail", seekDetail);
        m.route("GET", "api/1.0/seek/share/detail", seekDetail);
        m.route("POST", "api/2.0/seek/list", c -> {
            JsonObject r = c.b();
            return J.page(seeks(db, s -> eq(r, s, "status") && (!J.has(r, "customerId") || J.i(r, "customerId").equals(J.i(s, "customerId")))
                    && (!J.has(r, "cateCode") || J.s(s, "cateCode", "").startsWith(J.s(r, "cateCode"))) && J.contains(s, "name", J.s(r, "productName")), c.meOr0()), r);
        });
        m.route("POST", "api/2.0/seek/recommend", c -> {
            JsonObject r = c.b();
            int viewer = J.i(r, "customerId", c.meOr0());
            return J.page(seeks(db, s -> others(s, viewer) && (!J.has(r, "cateCode") || J.s(s, "cateCode", "").startsWith(J.s(r, "cateCode"))), c.meOr0()), r);
        });
        Main.Handler searchSeeks = c -> J.page(seeks(db, s -> J.i(s, "status", 0) == 0 && J.contains(s, "name", J.s(c.b(), "productName")), c.meOr0()), c.b());
        m.route("POST", "api/2.0/seek/search", searchSeeks);
        m.route("POST", "api/2.0/seek/no-auth/search", searchSeeks);
        m.route("POST", "api/2.0/seek/add", c -> {
            JsonObject s = J.o("customerId", c.me(), "createdDate", J.now());
            fillSeek(m, s, c.b());
            db.t("seeks").put(s);
            if (J.i(c.b(), "isShareToBiznews", 0) == 1) Social.shareToMoments(db, c.me(), 2, J.s(s, "id"), J.s(s, "name"), J.list(s, "imgStamp"));
            return J.i(s, "id");
        });
        m.route("POST", "api/1.0/seek/update", c -> {
            JsonObject s = own(c, "seeks", J.s(c.b(), "id"));
            fillSeek(m, s, c.b());
            return J.i(s, "id");
        });
        m.route("POST", "api/1.0/seek/updatePrice", c -> {
            JsonObject s = own(c, "seeks", J.s(c.b(), "id"));
            s.add("price", J.el(J.money(c.b(), "price")));
            return J.i(s, "id");
        });
        m.route("DELETE", "api/1.0/seek/delete", c -> J.i(db.t("seeks").remove(J.s(own(c, "seeks", c.q("id")), "id")), "id"));
        m.route("POST", "api/1.0/seek/status/update", c -> {
            List<String> ids = J.list(c.b(), "seekIds");
            for (String id : ids) own(c, "seeks", id).addProperty("status", J.i(c.b(), "status", 0));
            return ids.size();
        });
        m.route("GET", "api/1.0/user/favoriteSeek/add", c -> addFav(db, c.me(), SEEK, c.q("seekId"), db.t("seeks").get(c.q("seekId")) != null));
        m.route("GET", "api/2.0/user/favoriteSeek/cancel", c -> cancelFav(db, c.me(), SEEK, c.q("seekId")));
        m.route("POST", "api/2.0/user/favorite/seek", c ->
                J.page(favPage(db, c.me(), SEEK, s -> seek(db, s, c.me(), true), J.i(c.b(), "status"), "seeks"), c.b()));

        // Invest posts
        m.route("POST", "api/1.0/invest/list", c -> {
            JsonObject r = c.b();
            return J.page(invests(db, v -> eq(r, v, "status") && (!J.has(r, "customerId") || J.i(r, "customerId").equals(J.i(v, "customerId")))
                    && (!J.has(r, "merchantId") || J.i(r, "merchantId").equals(J.i(v, "customerId")))
                    && (!J.has(r, "cateCode") || J.s(v, "cateCode", "").startsWith(J.s(r, "cateCode"))) && J.contains(v, "name", J.s(r, "name")), c.meOr0()), r);
        });
        m.route("POST", "api/1.0/invest/recommend", c -> {
            JsonObject r = c.b();
            int viewer = J.i(r, "customerId", c.meOr0());
            return J.page(invests(db, v -> others(v, viewer) && (!J.has(r, "cateCode") || J.s(v, "cateCode", "").startsWith(J.s(r, "cateCode"))), c.meOr0()), r);
        });
        Main.Handler searchInvests = c -> J.page(invests(db, v -> J.i(v, "status", 0) == 0 && J.contains(v, "name", J.s(c.b(), "name")), c.meOr0()), c.b());
        m.route("POST", "api/2.0/invest/search", searchInvests);
        m.route("POST", "api/2.0/invest/no-auth/search", searchInvests);
        m.route("PUT", "api/2.0/invest/add", c -> {
            JsonObject v = J.o("customerId", c.me(), "createdDate", J.now(), "status", 0);
            fillInvest(m, v, c.b());
            db.t("invests").put(v);
            if (J.i(c.b(), "isShareToBiznews", 0) == 1) Social.shareToMoments(db, c.me(), 4, J.s(v, "id"), J.s(v, "name"), J.list(v, "imgStamp"));
            return J.i(v, "id");
        });
        m.route("PUT", "api/1.0/invest/invest/update", c -> {
            JsonObject v = own(c, "invests", J.s(c.b(), "id"));
            fillInvest(m, v, c.b());
            return J.i(v, "id");
        });
        m.route("POST", "api/1.0/invest/batch/status", c -> {
            List<String> ids = J.list(c.b(), "ids");
            for (String id : ids) own(c, "invests", id).addProperty("status", J.i(c.b(), "status", 0));
            return ids.size();
        });
        Main.Handler investDetail = c -> {
            JsonObject v = db.t("invests").get(c.q("investId"));
            if (v == null) throw new Fail("招商不存在");
            v.addProperty("views", J.i(v, "views", 0) + 1);
            footprint(db, c.meOr0(), INVEST, J.s(v, "id"));
            return invest(db, v, c.meOr0());
        };
        m.route("GET", "api/1.0/invest/detail", investDetail);
        m.route("GET", "api/1.0/invest/share/detail", investDetail);
        m.route("DELETE", "api/1.0/invest/invest/delete", c -> J.i(db.t("invests").remove(J.s(own(c, "invests", c.q("investId")), "id")), "id"));
        m.route("POST", "api/1.0/user/favoriteProductInvest/add", c ->
                addFav(db, c.me(), INVEST, c.q("productInvestId"), db.t("invests").get(c.q("productInvestId")) != null));
        m.route("GET", "api/2.0/user/favoriteProductInvest/cancel", c -> cancelFav(db, c.me(), INVEST, c.q("investId")));
        m.route("POST", "api/2.0/user/favorite/productInvest", c ->
                J.page(favPage(db, c.me(), INVEST, v -> invest(db, v, c.me()), J.i(c.b(), "status"), "invests"), c.b()));

        // Footprints
        m.route("POST", "api/2.0/user/footPrint/list", c -> {
            int me = c.me(), type = J.i(c.b(), "type", PRODUCT);
            List<JsonElement> r = new ArrayList<>();
            for (JsonObject f : db.t("footprints").where(f -> J.i(f, "customerId", 0) == me && J.i(f, "type", 0) == type)) {
                JsonObject v = footprintView(db, f, me);
                if (v != null) r.add(v);
            }
            return J.page(r, c.b());
        });
        m.route("GET", "api/2.0/user/footPrint/clear", c -> {
            int me = c.me();
            Integer type = c.qi("type");
            for (JsonObject f : db.t("footprints").where(f -> J.i(f, "customerId", 0) == me && (type == null || J.i(f, "type", 0) == type)))
                db.t("footprints").remove(J.i(f, "id"));
            return true;
        });
    }

    private static JsonArray categories(Store db, int pid) {
        JsonArray r = new JsonArray();
        for (JsonObject x : db.t("categories").all()) {
            if (J.i(x, "pid", 0) != pid) continue;
            JsonObject v = x.deepCopy();
            v.add("children", categories(db, J.i(x, "id")));
            r.add(v);
        }
        return r;
    }

    private static List<JsonElement> seeks(Store db, Predicate<JsonObject> p, int me) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject x : db.t("seeks").where(p)) r.add(seek(db, x, me, false));
        return r;
    }

    private static List<JsonElement> invests(Store db, Predicate<JsonObject> p, int me) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject x : db.t("invests").where(p)) r.add(invest(db, x, me));
        return r;
    }

    private static List<JsonElement> reviews(Store db, JsonObject r, int me) {
        String barcode = J.s(r, "barcode");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject e : db.t("evaluations").where(e -> !J.has(e, "parentId") && (barcode == null || barcode.equals(J.s(e, "barcode")))
                && (!J.has(r, "anonymous") || J.b(e, "anonymous") == J.b(r, "anonymous"))
                && (!J.has(r, "customerId") || J.i(r, "customerId").equals(J.i(e, "customerId")))
                && (!J.has(r, "hasImg") || J.arr(e, "reviewImgs").isEmpty() != J.b(r, "hasImg"))
                && (!J.has(r, "score") || J.i(r, "score").equals(J.i(e, "score")))
                && (!J.has(r, "startDate") || J.s(e, "createdDate", "").compareTo(J.s(r, "startDate")) >= 0)
                && (!J.has(r, "status") || (db.t("evaluations").first(x -> J.i(x, "parentId", -1) == J.i(e, "id", 0)) != null) == J.b(r, "status"))))
            out.add(evaluation(db, e, me));
        return out;
    }

    private static int reply(Store db, Call c) {
        JsonObject parent = db.t("evaluations").get(J.s(c.b(), "parentId"));
        if (parent == null) throw new Fail("评价不存在");
        JsonObject p = db.t("products").get(J.s(parent, "barcode"));
        if (p == null || J.i(p, "customerId", 0) != c.me()) throw new Fail("只有卖家可以回复");
        if (db.t("evaluations").first(x -> J.i(x, "parentId", -1) == J.i(parent, "id", 0)) != null) throw new Fail("已回复");
        return J.i(db.t("evaluations").put(J.o("parentId", J.i(parent, "id"), "barcode", J.s(parent, "barcode"), "orderNo", J.s(parent, "orderNo"),
                "customerId", c.me(), "review", J.s(c.b(), "review"), "createdDate", J.now(), "likes", new JsonArray())), "id");
    }

    private static int like(Store db, Call c, boolean like) {
        JsonObject e = db.t("evaluations").get(c.q("reviewId"));
        if (e == null) throw new Fail("评价不存在");
        if (!e.has("likes")) e.add("likes", new JsonArray());
        JsonArray likes = e.getAsJsonArray("likes");
        likes.remove(J.el(c.me()));
        if (like) likes.add(c.me());
        return J.i(e, "id");
    }

    private static JsonObject ownProductOf(Call c, String barcode) {
        JsonObject p = c.db.t("products").get(barcode);
        if (p == null || J.i(p, "customerId", 0) != c.me()) throw new Fail("产品不存在");
        return p;
    }

    static JsonObject own(Call c, String table, String id) {
        JsonObject x = c.db.t(table).get(id);
        if (x == null || J.i(x, "customerId", 0) != c.me()) throw new Fail("内容不存在");
        return x;
    }

    private static void fillProduct(Main m, JsonObject p, JsonObject r) {
        for (String k : new String[] {"areaCode", "areaName", "cateCode", "cateName", "damaged", "deliveryType", "depositAmount", "description",
                "expiration", "expiryDays", "minQuantity", "name", "needDeposit", "needSecurityDeposit", "productSpecific", "productionDate",
                "quantity", "regularPrice", "remainDays", "securityDepositAmount", "status"})
            if (r.has(k)) p.add(k, r.get(k));
        if (r.has("desImgs")) p.add("desImgs", Oss.urls(m, r, "desImgs"));
        if (r.has("minQuantityAble")) p.addProperty("minQuantityAble", J.b(r, "minQuantityAble"));
        if (!J.has(p, "status")) p.addProperty("status", 0);
    }

    private static void fillSeek(Main m, JsonObject s, JsonObject r) {
        for (String k : new String[] {"cateCode", "cateName", "deliveryPlace", "name", "price", "productSpecific", "quantity", "status", "description"})
            if (r.has(k)) s.add(k, r.get(k));
        for (String k : new String[] {"areaCodes", "areaNames"}) if (r.has(k)) s.add(k, J.el(J.list(r, k)));
        if (r.has("imgStamp")) s.add("imgStamp", Oss.urls(m, r, "imgStamp"));
        if (!J.has(s, "status")) s.addProperty("status", 0);
    }

    private static void fillInvest(Main m, JsonObject v, JsonObject r) {
        for (String k : new String[] {"cateCode", "cateName", "deliveryPlace", "introduction", "maxPrice", "minPrice", "name", "status"})
            if (J.has(r, k)) v.add(k, r.get(k));
        for (String k : new String[] {"areaCodeList", "areaNameList"}) if (J.has(r, k)) v.add(k, J.el(J.list(r, k)));
        if (J.has(r, "imgStamp")) v.add("imgStamp", Oss.urls(m, r, "imgStamp"));
    }
}
