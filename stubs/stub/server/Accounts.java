/*
 * Stand-in for the app's backend, account side: AuthApi (SMS sign-in with codes this server issues,
 * tokens, phone change, account closing, ban codes), UserApi, UserAddressApi, UserContactApi,
 * FollowApi, MerchantApi, BankCardApi, BankApi, ImAuthApi, QuickReplyMessageApi, SystemApi,
 * NoticeApi, FeedbackApi and AreaApi. WeChat sign-in is not rebuilt (its code can't be checked here).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import stub.server.Main.Call;
import stub.server.Main.Fail;

final class Accounts {
    private static final Random RANDOM = new Random();

    private Accounts() {}

    // ---- views -------------------------------------------------------------------------------

    static String name(JsonObject u) {
        if (u == null) return "";
        String n = J.s(u, "nickName");
        if (n != null && !n.isEmpty()) return n;
        String p = J.s(u, "phone", "");
        return "用户" + (p.length() >= 4 ? p.substring(p.length() - 4) : J.s(u, "customerId"));
    }

    static String avatar(JsonObject u) {
        return u == null ? "" : J.s(u, "avatar", "");
    }

    /** Registers or updates the user's IM account (its account id is the customerId) with name, avatar and IM token. */
    static JsonObject im(JsonObject u) {
        com.netease.nimlib.sdk.LocalNim.INSTANCE.putUser(J.s(u, "customerId"), name(u), avatar(u), J.s(u, "imToken"));
        return u;
    }

    static int verified(JsonObject u) {
        return u == null ? -2 : J.i(u, "verified", -2);
    }

    static JsonObject status(Store db, JsonObject u, String token) {
        int id = J.i(u, "customerId", 0);
        return J.o("accessToken", token, "accruingAmounts", 0, "appChannel", J.s(u, "appChannel", "6"),
                "areaCode", J.s(u, "areaCode", ""), "areaName", J.s(u, "areaName", ""), "authStatus", verified(u) == 4 ? 1 : 0,
                "avatar", avatar(u), "categoryIds", J.joined(u, "categoryIds"), "categoryNames", J.joined(u, "categoryNames"),
                "channels", J.joined(u, "channels"), "code", J.s(u, "code", ""), "creditPoint", 5.0, "customerId", id,
                "favorableRate", "100%", "imToken", J.s(u, "imToken", ""), "introduction", J.s(u, "introduction"),
                "labels", "", "lastLogin", J.now(), "loginType", "phone", "merchantId", J.i(u, "merchantId", id),
                "merchantStatus", verified(u), "nickName", name(u), "openShop", J.flag(verified(u) == 4),
                "pendingPaymentOrders", Orders.countBuyer(db, id, 3), "pendingPostOrders", Orders.countBuyer(db, id, 4),
                "pendingReceiveOrders", Orders.countBuyer(db, id, 5), "pendingReview", Orders.countBuyer(db, id, 6),
                "pendingSecurityDeposit", 0, "phone", J.s(u, "phone", ""), "reverseOrders", Orders.openReverses(db, id, true),
                "scopeCodeList", J.arr(u, "bans"), "scopeCodeMap", new JsonObject(), "seekIsAudit", false, "sex", 0,
                "signature", J.s(u, "introduction", ""), "status", 1, "openId", J.s(u, "openId"));
    }

    static JsonObject userRemote(JsonObject u) {
        return J.o("customerId", J.i(u, "customerId"), "avatar", avatar(u), "backgroundImg", J.s(u, "backgroundImg"),
                "categoryIds", J.joined(u, "categoryIds"), "categoryNames", J.joined(u, "categoryNames"),
                "channels", J.joined(u, "channels"), "createdTime", J.s(u, "createdTime"), "introduction", J.s(u, "introduction"),
                "nickName", name(u), "phone", J.s(u, "phone"), "qualificationSubmitted", J.flag(!J.list(u, "qualifiedImgList").isEmpty()),
                "verified", verified(u), "merchantId", J.i(u, "merchantId"));
    }

    static boolean follows(Store db, int from, int to) {
        return db.t("follows").first(f -> J.i(f, "from", 0) == from && J.i(f, "to", 0) == to) != null;
    }

    static JsonObject followRemote(Store db, JsonObject u, int me, String since) {
        int id = J.i(u, "customerId", 0);
        boolean both = follows(db, me, id) && follows(db, id, me);
        return J.o("customerId", id, "areaCode", J.s(u, "areaCode"), "areaName", J.s(u, "areaName"), "avatar", avatar(u),
                "bothLike", both ? 1 : 0, "categoryIds", J.joined(u, "categoryIds"), "categoryNames", J.joined(u, "categoryNames"),
                "channels", J.joined(u, "channels"), "nickName", name(u), "verified", verified(u), "createdTime", since);
    }

    static JsonObject merchantRemote(Store db, JsonObject u, int me) {
        int id = J.i(u, "customerId", 0);
        return J.o("id", J.i(u, "merchantId", id), "accruingAmounts", Orders.income(db, id), "address", J.s(u, "address"),
                "cateNames", J.list(u, "categoryNames"), "channels", J.joined(u, "channels"), "customerId", id,
                "investNum", db.t("invests").count(x -> J.i(x, "customerId", 0) == id && J.i(x, "status", 0) == 0),
                "isMyFavor", J.flag(follows(db, me, id)), "logo", J.s(u, "avatar"), "name", name(u),
                "productNum", db.t("products").count(x -> J.i(x, "customerId", 0) == id && J.i(x, "status", 0) == 0),
                "shopName", name(u), "status", 1, "verified", verified(u));
    }

    static JsonObject address(JsonObject a) {
        return J.o("id", J.i(a, "id"), "address", J.s(a, "address", ""), "areaCode", J.s(a, "areaCode", ""),
                "areaName", J.s(a, "areaName", ""), "isDefault", J.flag(!J.b(a, "isDefault")),
                "isMerchant", J.flag(J.b(a, "isMerchant")), "name", J.s(a, "name", ""), "phone", J.s(a, "phone", ""));
    }

    static JsonObject userByMerchant(Store db, int merchantId) {
        return db.t("users").first(u -> J.i(u, "merchantId", -1) == merchantId);
    }

    // ---- codes and tokens ----------------------------------------------------------------------

    private static boolean issueCode(Store db, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        db.smsCodes.put(phone, code);
        // The code is only printed to the server console, and it can also be read through
        // admin/sms/{phone}. No text message is sent, unlike a real SMS sign-in backend.
        System.out.println("[stub server] verify code for " + phone + ": " + code);
        return true;
    }

    private static void checkCode(Store db, String phone, String code) {
        if (code == null || !code.equals(db.smsCodes.get(phone))) throw new Fail("验证码错误");
        db.smsCodes.remove(phone);
    }

    private static String signIn(Store db, JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, J.i(u, "customerId"));
        if (!J.has(u, "imToken")) u.addProperty("imToken", UUID.randomUUID().toString());
        im(u);
        return token;
    }

    static JsonObject newUser(Store db, String phone) {
        int id = db.t("users").nextId();
        return im(db.t("users").put(J.o("customerId", id, "merchantId", id, "phone", phone, "createdTime", J.now(),
                "verified", -2, "avatar", "", "bans", new JsonArray())));
    }

    private static JsonObject byPhone(Store db, String phone) {
        return db.t("users").first(u -> Objects.equals(J.s(u, "phone"), phone) && !J.b(u, "closed"));
    }

    private static void setOrRemove(JsonObject target, JsonObject req, String k) {
        if (J.has(req, k)) target.add(k, req.get(k));
    }

    private static List<String> categoryNames(Store db, List<String> ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            JsonObject c = db.t("categories").get(id.trim());
            if (c != null) names.add(J.s(c, "name"));
        }
        return names;
    }

    // ---- routes --------------------------------------------------------------------------------

    static void register(Main m) {
        Store db = m.db;
        // Auth
        m.route("GET", "api/2.0/verify/{phone}", c -> issueCode(db, c.p("phone")));
        m.route("POST", "api/2.0/login", c -> {
            String phone = J.s(c.b(), "phone");
            checkCode(db, phone, J.s(c.b(), "code"));
            JsonObject u = byPhone(db, phone);
            if (u == null) u = newUser(db, phone);
            return status(db, u, signIn(db, u));
        });
        m.route("POST", "api/1.0/login", c -> {
            throw new Fail("微信登录不可用，请使用手机号登录");
        });
        m.route("GET", "api/1.0/logout", c -> {
            c.me();
            db.tokens.entrySet().removeIf(e -> e.getValue() == c.me());
            return true;
        });
        m.route("GET", "api/1.0/logout/verify/{phone}", c -> {
            if (!c.p("phone").equals(J.s(c.meUser(), "phone"))) throw new Fail("手机号与当前账号不一致");
            return issueCode(db, c.p("phone"));
        });
        m.route("POST", "api/2.0/clear/diagnostic", c -> {
            if (Orders.unfinished(db, c.me()) > 0) throw new Fail("您还有未完成的订单，暂不能注销");
            return true;
        });
        m.route("POST", "api/2.0/clear-info", c -> {
            JsonObject u = c.meUser();
            if (!Objects.equals(J.s(c.b(), "phone"), J.s(u, "phone"))) throw new Fail("手机号与当前账号不一致");
            checkCode(db, J.s(u, "phone"), J.s(c.b(), "authCode"));
            if (Orders.unfinished(db, c.me()) > 0) throw new Fail("您还有未完成的订单，暂不能注销");
            u.addProperty("closed", true);
            u.addProperty("closeReason", J.s(c.b(), "reason"));
            int id = c.me();
            db.tokens.entrySet().removeIf(e -> e.getValue() == id);
            return true;
        });
        m.route("GET", "api/2.0/black/codes", c -> J.arr(c.meUser(), "bans"));
        m.route("POST", "api/1.0/verify/sendVerifyWechat/{phone}/{openId}", c -> issueCode(db, c.p("phone")));
        m.route("POST", "api/1.0/v2/bind", c -> {
            String phone = J.s(c.b(), "phone");
            checkCode(db, phone, J.s(c.b(), "code"));
            String openId = J.s(c.b(), "openId");
            JsonObject u = db.t("users").first(x -> openId != null && openId.equals(J.s(x, "openId")));
            if (u == null) u = byPhone(db, phone);
            if (u == null) u = newUser(db, phone);
            u.addProperty("phone", phone);
            u.addProperty("openId", openId);
            return status(db, u, signIn(db, u));
        });
        m.route("GET", "api/1.0/update/verify/{phone}", c -> {
            c.me();
            if (byPhone(db, c.p("phone")) != null) throw new Fail("该手机号已被使用");
            return issueCode(db, c.p("phone"));
        });
        m.route("POST", "api/1.0/updatePhone/{phone}/{authCode}", c -> {
            JsonObject u = c.meUser();
            checkCode(db, c.p("phone"), c.p("authCode"));
            if (byPhone(db, c.p("phone")) != null) throw new Fail("该手机号已被使用");
            u.addProperty("phone", c.p("phone"));
            return true;
        });

        // User
        m.route("GET", "api/2.0/scrm/id", c -> J.s(c.meUser(), "scrmId"));
        m.route("GET", "api/2.0/user/info/check", c -> {
            JsonObject u = c.meUser();
            return J.o("hasCategory", !J.list(u, "categoryIds").isEmpty(), "hasChannel", !J.list(u, "channels").isEmpty(),
                    "hasDob", J.has(u, "dob"), "hasQualifiedImg", !J.list(u, "qualifiedImgList").isEmpty(),
                    "hasRole", !J.list(u, "roleIds").isEmpty(), "isNewCustomer", !J.has(u, "nickName"));
        });
        m.route("POST", "api/2.0/user/update", c -> {
            JsonObject u = c.meUser(), r = c.b();
            for (String k : new String[] {"avatar", "backgroundImg", "introduction", "nickName", "dob", "code"}) setOrRemove(u, r, k);
            for (String k : new String[] {"categoryIds", "channels", "roleIds"})
                if (J.has(r, k)) u.add(k, J.el(J.list(r, k)));
            if (J.has(r, "qualifiedImgList")) u.add("qualifiedImgList", Oss.urls(m, r, "qualifiedImgList"));
            if (J.has(r, "categoryIds")) u.add("categoryNames", J.el(categoryNames(db, J.list(r, "categoryIds"))));
            if (J.has(r, "phone") && !J.s(r, "phone").equals(J.s(u, "phone"))) {
                checkCode(db, J.s(r, "phone"), J.s(r, "code"));
                u.addProperty("phone", J.s(r, "phone"));
            }
            im(u);
            return c.me();
        });
        m.route("GET", "api/2.0/user/my-detail", c -> userRemote(c.meUser()));
        m.route("GET", "api/2.0/user/statistics", c -> Orders.statistics(db, c.me()));
        m.route("GET", "api/2.0/user/share-data", c -> {
            int id = c.qi("customerId", c.meOr0());
            return J.o("investCount", db.t("invests").count(x -> J.i(x, "customerId", 0) == id && J.i(x, "status", 0) == 0),
                    "productCount", db.t("products").count(x -> J.i(x, "customerId", 0) == id && J.i(x, "status", 0) == 0),
                    "seekCount", db.t("seeks").count(x -> J.i(x, "customerId", 0) == id && J.i(x, "status", 0) == 0));
        });
        m.route("GET", "api/2.0/user/my-friend-info/{customerId}", c -> {
            JsonObject u = db.user(c.p("customerId"));
            if (u == null) throw new Fail("用户不存在");
            int me = c.meOr0(), id = J.i(u, "customerId", 0);
            JsonObject mine = db.user(me);
            JsonObject notes = mine == null ? null : mine.getAsJsonObject("friendNotes");
            long days = (System.currentTimeMillis() - java.sql.Timestamp.valueOf(J.s(u, "createdTime")).getTime()) / 86_400_000L;
            return J.o("avatar", avatar(u), "backgroundImg", J.s(u, "backgroundImg"),
                    "bothLike", follows(db, me, id) && follows(db, id, me) ? 1 : 0, "categoryIds", J.joined(u, "categoryIds"),
                    "categoryNames", J.joined(u, "categoryNames"), "channels", J.joined(u, "channels"), "customerId", id,
                    "days", days + 1, "friendNote", notes == null ? null : J.s(notes, String.valueOf(id)),
                    "introduction", J.s(u, "introduction"), "merchantId", J.i(u, "merchantId", id), "isFav", follows(db, me, id),
                    "nickName", name(u), "verified", verified(u),
                    "qualificationSubmitted", J.flag(!J.list(u, "qualifiedImgList").isEmpty()));
        });
        m.route("POST", "api/2.0/msg/im/recommend", c -> {
            int me = c.me();
            List<JsonElement> r = new ArrayList<>();
            for (JsonObject f : db.t("follows").where(f -> J.i(f, "from", 0) == me)) {
                JsonObject u = db.user(J.i(f, "to"));
                if (u != null) r.add(J.o("customerId", J.i(u, "customerId"), "shopName", name(u), "logo", J.s(u, "avatar"), "verified", verified(u)));
            }
            return J.page(r, c.b());
        });
        m.route("POST", "api/2.0/user/friend-info-set", c -> {
            JsonObject u = c.meUser();
            if (!u.has("friendNotes")) u.add("friendNotes", new JsonObject());
            u.getAsJsonObject("friendNotes").addProperty(J.s(c.b(), "friendId"), J.s(c.b(), "friendNote"));
            return J.i(c.b(), "friendId");
        });
        m.route("POST", "api/2.0/user/contacts-save", c -> {
            c.meUser().add("contacts", c.b().has("vos") ? c.b().get("vos") : new JsonArray());
            return null;
        });

        // Addresses
        m.route("GET", "api/2.0/user/address-list", c -> {
            int me = c.me();
            Integer merchant = c.qi("isMerchant");
            List<JsonElement> r = new ArrayList<>();
            for (JsonObject a : db.t("addresses").where(a -> J.i(a, "customerId", 0) == me
                    && (merchant == null || J.b(a, "isMerchant") == (merchant == 1)))) r.add(address(a));
            return r;
        });
        m.route("GET", "api/1.0/user/address-info/{id}", c -> address(ownAddress(c)));
        m.route("POST", "api/1.0/user/address-save", c -> {
            JsonObject r = c.b();
            JsonObject a = J.o("customerId", c.me());
            for (String k : new String[] {"address", "areaCode", "areaName", "name", "phone", "postCode"}) setOrRemove(a, r, k);
            a.addProperty("isDefault", J.has(r, "isDefault") && !J.b(r, "isDefault"));
            a.addProperty("isMerchant", J.b(r, "isMerchant"));
            db.t("addresses").put(a);
            keepOneDefault(db, a);
            return J.i(a, "id");
        });
        m.route("POST", "api/1.0/user/address-update", c -> {
            JsonObject r = c.b();
            c.path.put("id", J.s(r, "id"));
            JsonObject a = ownAddress(c);
            for (String k : new String[] {"address", "areaCode", "areaName", "name", "phone", "postCode"}) setOrRemove(a, r, k);
            if (J.has(r, "isDefault")) a.addProperty("isDefault", !J.b(r, "isDefault"));
            if (J.has(r, "isMerchant")) a.addProperty("isMerchant", J.b(r, "isMerchant"));
            keepOneDefault(db, a);
            return J.i(a, "id");
        });
        m.route("POST", "api/1.0/user/address-delete/{id}", c -> {
            JsonObject a = ownAddress(c);
            db.t("addresses").remove(J.i(a, "id"));
            return J.i(a, "id");
        });

        // Follows
        m.route("GET", "api/2.0/user/getFavUsers", c -> followPage(db, c, true));
        m.route("GET", "api/2.0/user/fans", c -> followPage(db, c, false));
        m.route("GET", "api/2.0/user/recommend-user", c -> {
            int me = c.meOr0();
            List<JsonElement> r = new ArrayList<>();
            for (JsonObject u : db.t("users").where(u -> J.i(u, "customerId", 0) != me && !J.b(u, "closed") && !follows(db, me, J.i(u, "customerId", 0))))
                r.add(followRemote(db, u, me, null));
            return J.page(r, c.qi("pageNo", 1), c.qi("pageSize", 10));
        });
        m.route("GET", "api/1.0/user/my-fav-userAdd/{userId}", c -> follow(db, c.me(), Integer.parseInt(c.p("userId"))));
        m.route("GET", "api/1.0/user/my-fav-userCancel/{userId}", c -> unfollow(db, c.me(), Integer.parseInt(c.p("userId"))));

        // Merchant
        m.route("GET", "api/1.0/user/favorite/add-merchant", c -> follow(db, c.me(), merchantUser(db, c.qi("merchantId", 0))));
        m.route("GET", "api/1.0/user/favorite/cancel-merchant", c -> unfollow(db, c.me(), merchantUser(db, c.qi("merchantId", 0))));
        m.route("POST", "api/1.0/customer/auth/merchant", c -> {
            JsonObject u = c.meUser();
            u.add("cert", c.b().deepCopy());
            u.addProperty("verified", 1);
            u.addProperty("address", J.s(c.b(), "address"));
            return true;
        });
        m.route("POST", "api/1.0/customer/update/auth", c -> {
            JsonObject u = c.meUser();
            if (!u.has("cert")) u.add("cert", new JsonObject());
            for (var e : c.b().entrySet()) u.getAsJsonObject("cert").add(e.getKey(), e.getValue());
            if (verified(u) < 0) u.addProperty("verified", 1);
            return c.me();
        });
        m.route("GET", "api/1.0/customer/merchant/auth", c -> {
            JsonObject u = c.meUser();
            JsonObject a = u.has("cert") ? u.getAsJsonObject("cert") : new JsonObject();
            JsonObject r = J.o("after19", J.flag(J.b(a, "after19")), "isEnterprise", J.flag(J.b(a, "isEnterprise")),
                    "agreementSignUrl", J.s(db.config.getAsJsonObject("appConfig"), "merchantServiceAgreement"), "reason", J.s(u, "certReason"));
            for (String k : new String[] {"bankAccountType", "bankCode", "bankName", "bankNo", "idBackendImg", "idFrontImg", "idNo",
                    "legalName", "licenseImg", "licenseImgCopy", "licenseNo", "name", "openAccountLicenceNo", "openAccountLicenceUrl"})
                r.addProperty(k, J.s(a, k, ""));
            r.addProperty("address", J.s(a, "address"));
            r.addProperty("email", J.s(a, "email"));
            return r;
        });
        m.route("GET", "api/2.0/customer/verified", c -> verified(c.meUser()));
        m.route("GET", "api/2.0/customer/shop/recommend", c -> {
            int me = c.meOr0();
            List<JsonElement> r = new ArrayList<>();
            for (JsonObject u : db.t("users").where(u -> verified(u) == 4 && J.i(u, "customerId", 0) != me && !J.b(u, "closed")))
                r.add(merchantRemote(db, u, me));
            return J.page(r, c.qi("pageNo", 1), c.qi("pageSize", 10));
        });
        Main.Handler search = c -> {
            int me = c.meOr0();
            String key = J.s(c.b(), "shopName", "");
            List<JsonElement> r = new ArrayList<>();
            for (JsonObject u : db.t("users").where(u -> verified(u) == 4 && !J.b(u, "closed") && name(u).contains(key)))
                r.add(merchantRemote(db, u, me));
            return J.page(r, c.b());
        };
        m.route("POST", "api/2.0/customer/search/name", search);
        m.route("POST", "api/2.0/customer/no-auth/search/name", search);
        m.route("GET", "api/2.0/customer/shop/imgs", c -> {
            JsonObject u = c.qi("customerId") != null ? db.user(c.qi("customerId")) : c.meUser();
            return u == null ? new JsonArray() : J.el(J.list(u, "qualifiedImgList"));
        });
        m.route("POST", "api/2.0/customer/shop/qualified", c -> {
            c.meUser().add("qualifiedImgList", Oss.urls(m, c.b(), "qualifiedImgList"));
            return c.me();
        });
        m.route("GET", "api/2.0/customer/browsers", c -> {
            int me = c.me();
            JsonObject order = db.t("orders").get(c.q("orderNo"));
            List<JsonElement> r = new ArrayList<>();
            if (order != null) {
                List<String> barcodes = new ArrayList<>();
                for (JsonElement it : J.arr(order, "orderItems")) barcodes.add(J.s(it.getAsJsonObject(), "barcode"));
                List<Integer> seen = new ArrayList<>();
                for (JsonObject f : db.t("footprints").where(f -> J.i(f, "type", 0) == 1 && barcodes.contains(J.s(f, "ref")))) {
                    int who = J.i(f, "customerId", 0);
                    if (who != me && !seen.contains(who) && db.user(who) != null) {
                        seen.add(who);
                        r.add(merchantRemote(db, db.user(who), me));
                    }
                }
            }
            return J.page(r, c.qi("pageNo", 1), c.qi("pageSize", 10));
        });

        // Bank cards and banks
        m.route("GET", "api/2.0/user/bankcards", c -> {
            int me = c.me();
            List<JsonElement> r = new ArrayList<>();
            for (JsonObject b : db.t("bankcards").where(b -> J.i(b, "customerId", 0) == me && J.i(b, "status", 0) == 0)) {
                JsonObject v = b.deepCopy();
                v.remove("customerId");
                r.add(v);
            }
            return r;
        });
        m.route("POST", "api/1.0/user/bankcard/save", c -> {
            JsonObject r = c.b();
            JsonObject b = J.has(r, "id") ? db.t("bankcards").get(J.i(r, "id")) : null;
            if (b != null && J.i(b, "customerId", 0) != c.me()) throw new Fail("银行卡不存在");
            if (b == null) b = db.t("bankcards").put(J.o("customerId", c.me()));
            for (String k : new String[] {"bankCardType", "bankCode", "bankName", "branchBankName", "cardNo", "province", "name"})
                setOrRemove(b, r, k);
            b.addProperty("status", J.i(r, "status", 0));
            return J.i(b, "id");
        });
        m.route("GET", "api/1.0/dict/list/2", c -> db.t("banks").all());
        m.route("GET", "api/1.0/user/bank/getAll", c -> db.t("payingBanks").all());

        // Chat support
        m.route("GET", "api/2.0/im/token", c -> {
            JsonObject u = c.meUser();
            u.addProperty("imToken", UUID.randomUUID().toString());
            return J.s(im(u), "imToken");
        });
        m.route("POST", "api/2.0/msg/sentence", c -> {
            int me = c.me();
            return J.page(new ArrayList<JsonElement>(db.t("quickReplies").where(q -> J.i(q, "customerId", 0) == me)), c.b());
        });
        m.route("POST", "api/2.0/msg/sentence/delete", c -> {
            for (Integer id : J.ints(c.b(), "ids")) {
                JsonObject q = db.t("quickReplies").get(id);
                if (q != null && J.i(q, "customerId", 0) == c.me()) db.t("quickReplies").remove(id);
            }
            return true;
        });
        m.route("POST", "api/2.0/msg/sentence/insert", c -> {
            String content = J.s(c.b(), "content", "");
            if (content.isBlank()) throw new Fail("内容不能为空");
            return J.i(db.t("quickReplies").put(J.o("customerId", c.me(), "content", content)), "id");
        });

        // System, notices, feedback, areas
        m.route("POST", "api/2.0/client-version/audit", c -> J.b(db.config, "inAudit"));
        m.route("POST", "api/2.0/client-version/latest", c -> {
            JsonObject v = db.config.getAsJsonObject("appConfig").deepCopy();
            v.addProperty("host", m.base() + Oss.BUCKET);
            v.addProperty("clientType", J.s(c.b(), "clientType", "android"));
            v.addProperty("commentSwitch", J.flag(J.b(v, "commentSwitch")));
            return v;
        });
        m.route("GET", "api/2.0/user/roles", c -> db.t("roles").all());
        m.route("GET", "api/2.0/notice/latest", c -> {
            int me = c.me();
            JsonObject n = db.t("notices").first(x -> !J.list(x, "readBy").contains(String.valueOf(me)));
            if (n == null) return null;
            return J.o("id", J.i(n, "id"), "canBeClosed", J.flag(J.b(n, "canBeClosed")), "importantFlag", J.flag(J.b(n, "importantFlag")),
                    "windowTitle", J.s(n, "windowTitle"), "windowContent", J.s(n, "windowContent"), "url", J.s(n, "url", ""), "img", J.s(n, "img"));
        });
        m.route("GET", "api/2.0/notice/read", c -> {
            JsonObject n = db.t("notices").get(c.qi("id"));
            if (n == null) throw new Fail("通知不存在");
            if (!n.has("readBy")) n.add("readBy", new JsonArray());
            n.getAsJsonArray("readBy").add(String.valueOf(c.me()));
            return J.i(n, "id");
        });
        m.route("POST", "api/1.0/feedback/save", c -> {
            JsonObject f = c.b().deepCopy();
            f.remove("id");
            f.addProperty("customerId", c.me());
            f.addProperty("createTime", J.now());
            return J.i(db.t("feedback").put(f), "id");
        });
        m.route("GET", "api/2.0/area/all", c -> db.t("areas").all());

        // Test-only: the code an SMS would carry; the end of certification (outside signing and
        // review); the platform's ban codes for a user.
        m.route("GET", "admin/sms/{phone}", c -> db.smsCodes.get(c.p("phone")));
        m.route("POST", "admin/certify/{customerId}", c -> certify(db, Integer.parseInt(c.p("customerId"))));
        m.route("POST", "admin/bans/{customerId}", c -> ban(db, Integer.parseInt(c.p("customerId")), J.ints(J.o("v", c.body), "v")));
    }

    static boolean ban(Store db, int customerId, List<Integer> codes) {
        JsonObject u = db.user(customerId);
        if (u == null) return false;
        u.add("bans", J.el(codes));
        return true;
    }

    static boolean certify(Store db, int customerId) {
        JsonObject u = db.user(customerId);
        if (u == null || !u.has("cert")) return false;
        u.addProperty("verified", 4);
        return true;
    }

    private static JsonObject ownAddress(Call c) {
        JsonObject a = c.db.t("addresses").get(c.p("id"));
        if (a == null || J.i(a, "customerId", 0) != c.me()) throw new Fail("地址不存在");
        return a;
    }

    private static void keepOneDefault(Store db, JsonObject a) {
        if (!J.b(a, "isDefault")) return;
        for (JsonObject o : db.t("addresses").where(o -> o != a && J.i(o, "customerId", 0) == J.i(a, "customerId", -1)
                && J.b(o, "isMerchant") == J.b(a, "isMerchant"))) o.addProperty("isDefault", false);
    }

    private static int merchantUser(Store db, int merchantId) {
        JsonObject u = userByMerchant(db, merchantId);
        if (u == null) throw new Fail("门店不存在");
        return J.i(u, "customerId");
    }

    static int follow(Store db, int me, int other) {
        if (db.user(other) == null) throw new Fail("用户不存在");
        if (me == other) throw new Fail("不能关注自己");
        if (!follows(db, me, other)) db.t("follows").put(J.o("from", me, "to", other, "time", J.now()));
        return other;
    }

    static int unfollow(Store db, int me, int other) {
        for (JsonObject f : db.t("follows").where(f -> J.i(f, "from", 0) == me && J.i(f, "to", 0) == other))
            db.t("follows").remove(J.i(f, "id"));
        return other;
    }

    private static JsonObject followPage(Store db, Call c, boolean mine) {
        int me = c.me();
        List<JsonElement> r = new ArrayList<>();
        for (JsonObject f : db.t("follows").where(f -> J.i(f, mine ? "from" : "to", 0) == me)) {
            JsonObject u = db.user(J.i(f, mine ? "to" : "from"));
            if (u != null && !J.b(u, "closed")) r.add(followRemote(db, u, me, J.s(f, "time")));
        }
        return J.page(r, c.qi("pageNo", 1), c.qi("pageSize", 10));
    }
}
