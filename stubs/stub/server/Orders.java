/*
 * Stand-in for the app's backend, trade side: OrderApi (orders through their states: create 3
 * wait-pay, pay 4 wait-ship, ship 5 wait-receipt, receive 6, evaluate 7, complete 8, close 9),
 * ReverseOrderApi (after-sale), SecurityDepositApi (deposit deductions), PaymentApi, FundsApi
 * (bills, statistics, withdrawals). Payment through outside channels stays unpaid: only the
 * test-only Main.markPaid / POST admin/pay/{orderNo} marks an order paid.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import stub.server.Main.Call;
import stub.server.Main.Fail;

final class Orders {
    static final int WAIT_PAY = 3, WAIT_SHIP = 4, WAIT_RECEIPT = 5, RECEIVED = 6, REVIEW = 7, COMPLETED = 8, CLOSE = 9;
    // ReverseOrderState
    static final int R_PROCESSING = 0, R_WAIT_RECEIPT = 2, R_REFUNDED = 4, R_REFUSE = 6, R_PLATFORM = 7, R_REVOCATION = 13;
    // OrderSecurityDepositState
    static final int D_REVOKE = -1, D_CAN_APPLY = 0, D_PROCESSING = 1, D_REJECTED = 2, D_BUYER_AGREES = 4, D_COMPLETED = 5,
            D_COMPLETED_PLATFORM = 6, D_PROCESSING_PLATFORM = 7, D_SELLER_AGREES = 8, D_COMPLETED_ORDER = 9;
    /** An order's payType is the name of its pay channel (kx.model.PayType), which the order detail shows as it comes. */
    static final java.util.Map<Integer, String> PAY_TYPES = java.util.Map.of(1, "微信支付", 2, "支付宝支付", 3, "银行卡支付", 4, "大额支付");

    private Orders() {}

    // ---- counts used by other areas ------------------------------------------------------------

    private static int buyer(JsonObject o) {
        return J.i(o, "customerId", 0);
    }

    private static int seller(JsonObject o) {
        return J.i(o, "merchantCustomerId", 0);
    }

    static int countBuyer(Store db, int me, int status) {
        return db.t("orders").count(o -> buyer(o) == me && J.i(o, "orderStatus", 0) == status && !J.b(o, "buyerDeleted"));
    }

    static int countSeller(Store db, int me, int status) {
        return db.t("orders").count(o -> seller(o) == me && J.i(o, "orderStatus", 0) == status && !J.b(o, "sellerDeleted"));
    }

    static int openReverses(Store db, int me, boolean asBuyer) {
        return db.t("reverses").count(r -> J.i(r, asBuyer ? "customerId" : "merchantCustomerId", 0) == me
                && J.i(r, "reverseStatus", 0) != R_REFUNDED && J.i(r, "reverseStatus", 0) != R_REVOCATION);
    }

    static int unfinished(Store db, int me) {
        return db.t("orders").count(o -> (buyer(o) == me || seller(o) == me) && J.i(o, "orderStatus", 0) >= WAIT_SHIP
                && J.i(o, "orderStatus", 0) <= WAIT_RECEIPT) + openReverses(db, me, true) + openReverses(db, me, false);
    }

    static int orderTimes(Store db, String barcode) {
        return db.t("orders").count(o -> hasItem(o, barcode));
    }

    static int salesCount(Store db, String barcode) {
        int n = 0;
        for (JsonObject o : db.t("orders").where(o -> hasItem(o, barcode) && J.i(o, "orderStatus", 0) != WAIT_PAY && J.i(o, "orderStatus", 0) != CLOSE))
            for (JsonElement it : J.arr(o, "orderItems"))
                if (barcode.equals(J.s(it.getAsJsonObject(), "barcode"))) n += J.i(it.getAsJsonObject(), "quantity", 0);
        return n;
    }

    private static boolean hasItem(JsonObject o, String barcode) {
        for (JsonElement it : J.arr(o, "orderItems")) if (barcode.equals(J.s(it.getAsJsonObject(), "barcode"))) return true;
        return false;
    }

    static BigDecimal income(Store db, int me) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject b : db.t("bills").where(b -> J.i(b, "customerId", 0) == me && !"OUT".equals(J.s(b, "type")))) sum = sum.add(J.money0(b, "amount"));
        return sum.setScale(2);
    }

    private static BigDecimal balance(Store db, int me) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject b : db.t("bills").where(b -> J.i(b, "customerId", 0) == me)) {
            BigDecimal a = J.money0(b, "amount");
            sum = "OUT".equals(J.s(b, "type")) ? sum.subtract(a) : sum.add(a);
        }
        return sum.setScale(2);
    }

    static JsonObject statistics(Store db, int me) {
        return J.o("browser", db.t("footprints").count(f -> J.i(f, "customerId", 0) == me),
                "fans", db.t("follows").count(f -> J.i(f, "to", 0) == me),
                "favoriteProduct", db.t("favourites").count(f -> J.i(f, "customerId", 0) == me),
                "favoriteUser", db.t("follows").count(f -> J.i(f, "from", 0) == me),
                "merchantReverseOrder", openReverses(db, me, false),
                "merchantTotalOrder", db.t("orders").count(o -> seller(o) == me && !J.b(o, "sellerDeleted")),
                "merchantWaitComment", countSeller(db, me, REVIEW), "merchantWaitPay", countSeller(db, me, WAIT_PAY),
                "merchantWaitReceive", countSeller(db, me, WAIT_RECEIPT), "merchantWaitReturn", db.t("reverses").count(r -> J.i(r, "merchantCustomerId", 0) == me && J.i(r, "reverseStatus", 0) == R_WAIT_RECEIPT),
                "merchantWaitShip", countSeller(db, me, WAIT_SHIP),
                "orderTotal", db.t("orders").count(o -> buyer(o) == me && !J.b(o, "buyerDeleted")),
                "orderWaitComment", countBuyer(db, me, RECEIVED), "orderWaitPay", countBuyer(db, me, WAIT_PAY),
                "orderWaitReceive", countBuyer(db, me, WAIT_RECEIPT),
                "orderWaitReturn", db.t("reverses").count(r -> J.i(r, "customerId", 0) == me && J.i(r, "reverseStatus", 0) == R_WAIT_RECEIPT),
                "orderWaitShip", countBuyer(db, me, WAIT_SHIP), "reverseOrder", openReverses(db, me, true));
    }

    // ---- views -------------------------------------------------------------------------------

    /** BuyerOrderRemote / SellerOrderRemote (the same fields, the seller's view adds customerLogo). */
    private static JsonObject order(Store db, JsonObject o) {
        settleDeposit(db, o);
        JsonObject s = db.user(seller(o)), b = db.user(buyer(o));
        JsonObject d = o.getAsJsonObject("deduction");
        String orderTime = J.s(o, "orderTime");
        return J.o("orderNo", J.s(o, "orderNo"), "applicant", d == null ? null : J.i(d, "applicant"), "customerId", buyer(o),
                "customerName", J.s(o, "customerName"), "customerPhone", J.s(o, "customerPhone"), "customerAddress", J.s(o, "customerAddress"),
                "customerLogo", Accounts.avatar(b), "deductionAmount", d == null ? null : J.money(d, "deductionAmount"),
                "depositAmount", J.money(o, "depositAmount"), "depositReturnDays", J.i(o, "securityDepositReturnDays"),
                "isDelayed", 0, "isExtended", 0, "isReturn", J.flag(J.has(o, "reverseOrderNo")), "merchantCustomerId", seller(o),
                "merchantId", J.i(o, "merchantId"), "merchantLogo", J.s(s, "avatar"), "merchantName", Accounts.name(s),
                "orderItems", J.arr(o, "orderItems"), "orderStatus", J.i(o, "orderStatus"), "orderTime", orderTime, "payHours", 24,
                "paymentAmount", J.money0(o, "paymentAmount"), "paymentTime", J.s(o, "paymentTime"), "refuseReason", reverseField(db, o, "refuse"),
                "returnAmount", reverseMoney(db, o), "reverse", J.flag(J.b(o, "reverse")), "reverseOrderNo", J.s(o, "reverseOrderNo"),
                "reverseStatus", J.i(o, "reverseStatus"), "securityDeposit", J.i(o, "securityDeposit"),
                "securityDepositAmount", J.money0(o, "securityDepositAmount"), "securityDepositReturnDays", J.i(o, "securityDepositReturnDays"),
                "shipCloseTime", later(J.s(o, "paymentTime"), 3), "shipmentType", J.i(o, "shipmentType", 0), "shippingType", J.i(o, "shippingType"),
                "paymentLastTime", later(orderTime, 1), "securityDepositReturnDate", J.s(o, "securityDepositReturnDate"),
                "completeLastTime", J.has(o, "shipTime") ? later(J.s(o, "shipTime"), 7) : null, "totalAmount", J.money0(o, "totalAmount"),
                "waitReceiptDays", 7, "waitShipDays", 3, "waitShipHours", 72, "payType", J.s(o, "payType"));
    }

    private static String later(String date, int days) {
        return date == null ? null : J.date(java.sql.Timestamp.valueOf(date).getTime() + days * 86_400_000L);
    }

    private static String reverseField(Store db, JsonObject o, String k) {
        JsonObject r = db.t("reverses").get(J.s(o, "reverseOrderNo"));
        return r == null ? null : J.s(r, k);
    }

    private static BigDecimal reverseMoney(Store db, JsonObject o) {
        JsonObject r = db.t("reverses").get(J.s(o, "reverseOrderNo"));
        return r == null ? null : J.money(r, "returnAmount");
    }

    private static JsonObject reverse(Store db, JsonObject r) {
        JsonObject o = db.t("orders").get(J.s(r, "orderNo"));
        JsonObject s = db.user(seller(o)), b = db.user(buyer(o));
        JsonObject addr = r.has("returnAddress") ? r.getAsJsonObject("returnAddress") : null;
        return J.o("buyerReturnAmount", J.money(r, "returnAmount"), "creditStatus", 0, "customerAddress", J.s(o, "customerAddress", ""),
                "customerId", buyer(o), "customerName", J.s(o, "customerName", Accounts.name(b)), "customerPhone", J.s(o, "customerPhone", ""),
                "depositAmount", J.money(o, "depositAmount"), "isReturn", 1, "merDepositAmount", J.money(r, "depositAmount"),
                "merReturnAmount", J.money(r, "returnAmount"), "merchantCustomerId", seller(o), "merchantId", J.i(o, "merchantId"),
                "merchantLogo", J.s(s, "avatar"), "merchantName", Accounts.name(s), "merchantPhone", J.s(s, "phone"),
                "orderItems", J.arr(o, "orderItems"), "orderNo", J.s(o, "orderNo"), "orderStatus", J.i(o, "orderStatus"),
                "orderTime", J.s(o, "orderTime"), "payType", J.s(o, "payType", ""), "paymentAmount", J.money0(o, "paymentAmount"),
                "paymentTime", J.s(o, "paymentTime", J.s(o, "orderTime")), "platformId", J.i(r, "platformId"),
                "receiveGoods", J.flag(J.b(r, "receiveGoods")), "remark", J.s(r, "remark"), "returnAmount", J.money0(r, "returnAmount"),
                "returnNum", J.i(r, "returnNum"), "returnRemark", J.s(r, "returnRemark"), "reverse", 1, "reverseOrderDetails", J.arr(r, "details"),
                "reverseOrderNo", J.s(r, "reverseOrderNo"), "reverseStatus", J.i(r, "reverseStatus"),
                "securityDepositAmount", J.money(o, "securityDepositAmount"), "securityDepositReturnDate", J.s(o, "securityDepositReturnDate"),
                "securityDepositReturnDays", J.i(o, "securityDepositReturnDays"), "totalAmount", J.money0(o, "totalAmount"),
                "totalNum", totalNum(o), "shipments", J.arr(r, "shipments"), "myAddress", addr, "shipmentType", J.i(r, "shipmentType"),
                "agreeEndDate", later(J.s(r, "createdDate"), 2));
    }

    private static int totalNum(JsonObject o) {
        int n = 0;
        for (JsonElement it : J.arr(o, "orderItems")) n += J.i(it.getAsJsonObject(), "quantity", 0);
        return n;
    }

    /** One line of the after-sale history (ReverseOrderDetail). */
    private static void history(Main m, JsonObject r, int who, JsonObject req, int status) {
        Store db = m.db;
        if (!r.has("details")) r.add("details", new JsonArray());
        JsonArray imgs = new JsonArray();
        for (JsonElement f : J.arr(req, "fileBos")) imgs.add(Oss.url(m, f.isJsonObject() ? J.s(f.getAsJsonObject(), "url") : f.getAsString()));
        for (String k : new String[] {"imgStamps", "goodsImage", "refuseImgs"}) for (String u : J.list(req, k)) imgs.add(Oss.url(m, u));
        JsonObject o = db.t("orders").get(J.s(r, "orderNo"));
        r.getAsJsonArray("details").add(J.o("id", r.getAsJsonArray("details").size() + 1, "addrId", J.i(req, "addrId", 0),
                "buyerReturnAmount", J.money(r, "returnAmount"), "commodityMoney", J.money(req, "commodityMoney"),
                "complainReason", J.s(req, "reason", J.s(req, "refuse", "")), "createdDate", J.now(), "customerId", buyer(o),
                "depositAmount", J.money(req, "depositAmount"), "securityDepositAmount", J.money(req, "securityDepositAmount"),
                "merReturnAmount", J.money(r, "returnAmount"), "imgStamps", imgs, "logisticsFileBos", null, "logisticsImg", Oss.url(m, J.s(req, "shipmentImage")),
                "merchantId", J.i(o, "merchantId"), "orderNo", J.s(r, "orderNo"), "phone", J.s(req, "phone"), "platformId", null,
                "reason", J.s(req, "reason"), "receiveGoods", J.flag(J.b(r, "receiveGoods")), "refuseReason", J.s(req, "refuse"),
                "remark", J.s(req, "remark"), "replyPeo", who, "replyType", status, "returnAmount", J.money0(r, "returnAmount"),
                "returnNum", J.i(r, "returnNum"), "returnRemark", J.s(req, "returnRemark"), "returnTypeCode", J.i(r, "returnTypeCode", 0),
                "returnTypeDesc", null, "returnWayType", J.i(r, "returnWayType"), "reverseOrderNo", J.s(r, "reverseOrderNo"), "status", status));
    }

    private static void setReverse(Store db, JsonObject r, int status) {
        r.addProperty("reverseStatus", status);
        JsonObject o = db.t("orders").get(J.s(r, "orderNo"));
        o.addProperty("reverseStatus", status);
        o.addProperty("reverse", status != R_REVOCATION);
    }

    // ---- bills -------------------------------------------------------------------------------

    private static void bill(Store db, int who, JsonObject o, String type, BigDecimal amount, BigDecimal fee) {
        JsonObject first = J.arr(o, "orderItems").isEmpty() ? new JsonObject() : J.arr(o, "orderItems").get(0).getAsJsonObject();
        db.t("bills").put(J.o("customerId", who, "orderNo", J.s(o, "orderNo"), "amount", amount, "chargeFee", fee, "type", type,
                "createTime", J.now(), "productName", J.s(first, "productName", ""), "imgStamp", J.arr(first, "imgStamp")));
    }

    private static BigDecimal rate(Store db) {
        return new BigDecimal(J.s(db.config.getAsJsonObject("appConfig"), "commission", "0")).divide(BigDecimal.valueOf(100));
    }

    /** A deposit with no deduction applied goes back to the buyer once its return date has passed. */
    private static void settleDeposit(Store db, JsonObject o) {
        if (J.i(o, "securityDeposit", -9) == D_CAN_APPLY && J.has(o, "securityDepositReturnDate")
                && J.s(o, "securityDepositReturnDate").compareTo(J.now()) <= 0) {
            o.addProperty("securityDeposit", D_COMPLETED_ORDER);
            bill(db, buyer(o), o, "SECURITY_DEPOSIT", J.money0(o, "securityDepositAmount"), BigDecimal.ZERO);
        }
    }

    // ---- order lookups -----------------------------------------------------------------------

    private static JsonObject orderOf(Call c, String orderNo) {
        JsonObject o = c.db.t("orders").get(orderNo);
        if (o == null || (buyer(o) != c.me() && seller(o) != c.me())) throw new Fail("订单不存在");
        return o;
    }

    private static JsonObject asBuyer(Call c, String orderNo) {
        JsonObject o = orderOf(c, orderNo);
        if (buyer(o) != c.me()) throw new Fail("订单不存在");
        return o;
    }

    private static JsonObject asSeller(Call c, String orderNo) {
        JsonObject o = orderOf(c, orderNo);
        if (seller(o) != c.me()) throw new Fail("订单不存在");
        return o;
    }

    private static void expect(JsonObject o, int... states) {
        int s = J.i(o, "orderStatus", 0);
        for (int x : states) if (x == s) return;
        throw new Fail("订单状态已变化，请刷新");
    }

    private static JsonObject reverseOf(Call c, JsonObject req) {
        String no = J.s(req, "reverseOrderNo");
        if (no == null) no = J.s(orderOf(c, J.s(req, "orderNo")), "reverseOrderNo");
        JsonObject r = c.db.t("reverses").get(no);
        if (r == null) throw new Fail("售后单不存在");
        orderOf(c, J.s(r, "orderNo"));
        return r;
    }

    private static List<JsonElement> orders(Store db, JsonObject r, boolean asSeller) {
        List<Integer> states = J.ints(r, "orderStatusList"), rev = J.ints(r, "reverseStatus"), dep = J.ints(r, "securityDepositList");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : db.t("orders").where(o -> true)) settleDeposit(db, o);
        for (JsonObject o : db.t("orders").where(o -> true)) {
            int me = J.i(r, "$me", 0);
            if ((asSeller ? seller(o) : buyer(o)) != me || J.b(o, asSeller ? "sellerDeleted" : "buyerDeleted")) continue;
            if (!states.isEmpty() && !states.contains(J.i(o, "orderStatus"))) continue;
            if (!rev.isEmpty() && !rev.contains(J.i(o, "reverseStatus"))) continue;
            if (!dep.isEmpty() && !dep.contains(J.i(o, "securityDeposit"))) continue;
            if (J.has(r, "reverse") && J.b(r, "reverse") != J.b(o, "reverse")) continue;
            if (J.has(r, "orderNo") && !J.s(o, "orderNo").contains(J.s(r, "orderNo"))) continue;
            if (J.has(r, "customerId") && !Objects.equals(J.i(r, "customerId"), asSeller ? buyer(o) : seller(o))) continue;
            out.add(order(db, o));
        }
        return out;
    }

    private static List<JsonElement> reverses(Store db, JsonObject r, boolean asSeller) {
        List<Integer> rev = J.ints(r, "reverseStatus");
        int me = J.i(r, "$me", 0);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : db.t("reverses").where(x -> J.i(x, asSeller ? "merchantCustomerId" : "customerId", 0) == me))
            if (rev.isEmpty() || rev.contains(J.i(x, "reverseStatus"))) out.add(reverse(db, x));
        return out;
    }

    static boolean markPaid(Main m, String orderNo) {
        JsonObject o = m.db.t("orders").get(orderNo);
        if (o == null || J.i(o, "orderStatus", 0) != WAIT_PAY) return false;
        o.addProperty("orderStatus", WAIT_SHIP);
        o.addProperty("paymentTime", J.now());
        return true;
    }

    /** OrderApi.evaluation (api/1.0/product/comment without parentId): the buyer reviews a received order. */
    static int evaluate(Main m, Call c) {
        JsonObject r = c.b();
        JsonObject o = asBuyer(c, J.s(r, "orderNo"));
        expect(o, RECEIVED);
        String barcode = J.s(r, "barcode");
        if (barcode == null || !hasItem(o, barcode)) throw new Fail("订单中没有该产品");
        JsonArray reviewImgs = new JsonArray();
        for (JsonElement i : J.arr(r, "reviewImgs")) reviewImgs.add(J.o("imgTag", Oss.url(m, J.s(i.getAsJsonObject(), "imgTag"))));
        JsonObject e = m.db.t("evaluations").put(J.o("barcode", barcode, "orderNo", J.s(o, "orderNo"), "customerId", c.me(),
                "anonymous", J.b(r, "anonymous"), "review", J.s(r, "review"), "reviewImgs", reviewImgs,
                "reviewType", J.i(r, "reviewType", 0), "score", J.i(r, "score", 5), "creditPoint", J.i(r, "creditPoint", 5),
                "creditReview", J.s(r, "creditReview"), "areaName", J.s(r, "areaName"), "createdDate", J.now(), "likes", new JsonArray()));
        o.addProperty("orderStatus", REVIEW);
        return J.i(e, "id");
    }

    // ---- routes --------------------------------------------------------------------------------

    static void register(Main m) {
        Store db = m.db;
        m.route("GET", "api/2.0/customer/try-order", c -> {
            JsonObject p = db.t("products").get(c.q("barcode"));
            return p != null && J.i(p, "status", 0) == 0 && J.i(p, "quantity", 0) > 0 && J.i(p, "customerId", 0) != c.me();
        });
        m.route("POST", "api/1.0/customer/myorder-v2", c -> {
            int me = c.me();
            JsonArray orderNos = new JsonArray();
            int sellerId = 0, verified = -2;
            if (c.body == null || !c.body.isJsonArray() || c.body.getAsJsonArray().isEmpty()) throw new Fail("暂无法下单");
            for (JsonElement e : c.body.getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                JsonObject s = Accounts.userByMerchant(db, J.i(r, "merchantId", -1));
                if (s == null) throw new Fail("商家不存在");
                sellerId = J.i(s, "customerId");
                verified = Accounts.verified(s);
                if (sellerId == me) throw new Fail("不能购买自己的产品");
                JsonObject a = db.t("addresses").get(J.s(r, "myAddressId"));
                if (a == null || J.i(a, "customerId", 0) != me) throw new Fail("请选择收货地址");
                JsonArray items = new JsonArray();
                BigDecimal total = BigDecimal.ZERO;
                for (JsonElement ie : J.arr(r, "orderItemBos")) {
                    JsonObject it = ie.getAsJsonObject();
                    JsonObject p = db.t("products").get(J.s(it, "barcode"));
                    int qty = J.i(it, "quantity", 0);
                    if (p == null || J.i(p, "customerId", 0) != sellerId || J.i(p, "status", 0) != 0) throw new Fail("产品已下架");
                    if (qty <= 0 || qty > J.i(p, "quantity", 0)) throw new Fail("库存不足");
                    if (J.b(p, "minQuantityAble") && qty < J.i(p, "minQuantity", 1)) throw new Fail("未达到起订量");
                    total = total.add(J.money0(p, "regularPrice").multiply(BigDecimal.valueOf(qty)));
                    items.add(J.o("barcode", J.s(p, "barcode"), "imgStamp", J.joined(p, "desImgs"), "price", J.money0(p, "regularPrice"),
                            "productName", J.s(p, "name", ""), "productSpecific", J.s(p, "productSpecific", ""), "quantity", qty));
                }
                if (items.isEmpty()) throw new Fail("暂无法下单");
                for (JsonElement ie : items) {
                    JsonObject p = db.t("products").get(J.s(ie.getAsJsonObject(), "barcode"));
                    p.addProperty("quantity", J.i(p, "quantity", 0) - J.i(ie.getAsJsonObject(), "quantity", 0));
                }
                BigDecimal deposit = J.money(r, "depositAmount"), security = J.money0(r, "securityDepositAmount");
                BigDecimal pay = (deposit != null && deposit.signum() > 0 ? deposit : total).add(security);
                String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", db.t("orders").nextId());
                db.t("orders").put(J.o("orderNo", no, "customerId", me, "merchantCustomerId", sellerId, "merchantId", J.i(r, "merchantId"),
                        "myAddressId", J.i(a, "id"), "customerName", J.s(a, "name"), "customerPhone", J.s(a, "phone"),
                        "customerAddress", J.s(a, "areaName", "") + J.s(a, "address", ""), "orderItems", items, "depositAmount", deposit,
                        "securityDepositAmount", security, "securityDepositReturnDays", J.i(r, "securityDepositReturnDays", 0),
                        "shippingType", J.i(r, "shippingType", 0), "payChannel", J.i(r, "payChannel"),
                        "payType", PAY_TYPES.get(J.i(r, "payChannel", 0)), "remark", J.s(r, "remark"),
                        "totalAmount", total, "paymentAmount", pay, "orderStatus", WAIT_PAY, "orderTime", J.now(), "reverse", false));
                orderNos.add(no);
            }
            return J.o("merchantCustomerId", sellerId, "orderNos", orderNos, "verified", verified);
        });
        m.route("GET", "api/1.0/customer/order-close/{orderNo}", c -> {
            JsonObject o = orderOf(c, c.p("orderNo"));
            expect(o, WAIT_PAY);
            o.addProperty("orderStatus", CLOSE);
            for (JsonElement ie : J.arr(o, "orderItems")) {
                JsonObject p = db.t("products").get(J.s(ie.getAsJsonObject(), "barcode"));
                if (p != null) p.addProperty("quantity", J.i(p, "quantity", 0) + J.i(ie.getAsJsonObject(), "quantity", 0));
            }
            return true;
        });
        m.route("GET", "api/2.0/customer/order/delete/{orderNo}", c -> {
            JsonObject o = orderOf(c, c.p("orderNo"));
            expect(o, CLOSE, COMPLETED, REVIEW);
            o.addProperty(buyer(o) == c.me() ? "buyerDeleted" : "sellerDeleted", true);
            return true;
        });
        m.route("POST", "api/1.0/merchant/updatePrice", c -> {
            JsonObject r = c.b(), o = asSeller(c, J.s(r, "orderNo"));
            expect(o, WAIT_PAY);
            BigDecimal total = J.money(r, "totalAmount");
            if (total == null || total.signum() <= 0) throw new Fail("请输入正确的金额");
            o.add("totalAmount", J.el(total));
            if (J.has(r, "depositAmount")) o.add("depositAmount", J.el(J.money(r, "depositAmount")));
            if (J.has(r, "securityDepositAmount")) o.add("securityDepositAmount", J.el(J.money(r, "securityDepositAmount")));
            if (J.has(r, "securityDepositReturnDays")) o.add("securityDepositReturnDays", r.get("securityDepositReturnDays"));
            BigDecimal deposit = J.money(o, "depositAmount");
            o.add("paymentAmount", J.el((deposit != null && deposit.signum() > 0 ? deposit : total).add(J.money0(o, "securityDepositAmount"))));
            return true;
        });
        m.route("GET", "api/1.0/merchant/shipment-list/{orderNo}", c -> J.arr(orderOf(c, c.p("orderNo")), "shipments"));
        m.route("POST", "api/1.0/merchant/shipment", c -> {
            JsonObject r = c.b(), o = asSeller(c, J.s(r, "orderNo"));
            expect(o, WAIT_SHIP);
            if (!o.has("shipments")) o.add("shipments", new JsonArray());
            o.getAsJsonArray("shipments").add(shipment(m, r, J.s(o, "orderNo")));
            o.addProperty("shipmentType", J.i(r, "shipmentType", 0));
            o.addProperty("orderStatus", WAIT_RECEIPT);
            o.addProperty("shipTime", J.now());
            return true;
        });
        m.route("GET", "api/1.0/customer/received/{orderNo}", c -> {
            JsonObject o = asBuyer(c, c.p("orderNo"));
            expect(o, WAIT_RECEIPT);
            receive(db, o);
            return true;
        });
        m.route("POST", "api/2.0/customer/reverse/owner/{orderNo}", c -> {
            JsonObject r = db.t("reverses").get(c.p("orderNo"));
            JsonObject o = r != null ? orderOf(c, J.s(r, "orderNo")) : orderOf(c, c.p("orderNo"));
            return J.o("buyer", buyer(o) == c.me(), "orderNo", J.s(o, "orderNo"), "reverseOrderNo", J.s(o, "reverseOrderNo", ""));
        });
        m.route("POST", "api/2.0/customer/order/owner/{orderNo}", c -> {
            JsonObject o = db.t("orders").get(c.p("orderNo"));
            return o != null && buyer(o) == c.me();
        });
        m.route("POST", "api/2.0/merchant/order-list", c -> {
            JsonObject r = c.b().deepCopy();
            r.addProperty("$me", c.me());
            return J.page(orders(db, r, true), r);
        });
        m.route("POST", "api/2.0/customer/order-list", c -> {
            JsonObject r = c.b().deepCopy();
            r.addProperty("$me", c.me());
            return J.page(orders(db, r, false), r);
        });
        m.route("GET", "api/2.0/merchant/order/{orderNo}", c -> order(db, asSeller(c, c.p("orderNo"))));
        m.route("GET", "api/2.0/customer/order/{orderNo}", c -> order(db, asBuyer(c, c.p("orderNo"))));
        m.route("GET", "api/2.0/customer/order/status/{orderNo}", c -> J.i(asBuyer(c, c.p("orderNo")), "orderStatus"));
        m.route("POST", "api/2.0/credit/comment/customer", c -> {
            JsonObject r = c.b(), o = asSeller(c, J.s(r, "orderNo"));
            expect(o, RECEIVED, REVIEW);
            if (db.t("creditComments").first(x -> J.s(o, "orderNo").equals(J.s(x, "orderNo"))) != null) throw new Fail("已评价");
            JsonObject e = db.t("creditComments").put(J.o("orderNo", J.s(o, "orderNo"), "customerId", c.me(), "toCustomerId", buyer(o),
                    "score", J.i(r, "score", 5), "content", J.s(r, "content"), "imgs", Oss.urls(m, r, "imgs"), "createdDate", J.now()));
            if (J.i(o, "orderStatus", 0) == REVIEW) o.addProperty("orderStatus", COMPLETED);
            return J.i(e, "id");
        });

        // After-sale
        m.route("POST", "api/1.0/customer/reverse-order", c -> {
            JsonObject req = c.b(), o = asBuyer(c, J.s(req, "orderNo"));
            expect(o, WAIT_SHIP, WAIT_RECEIPT, RECEIVED);
            JsonObject r = J.has(req, "reverseOrderNo") ? db.t("reverses").get(J.s(req, "reverseOrderNo")) : null;
            if (r == null) {
                if (J.b(o, "reverse")) throw new Fail("售后处理中");
                r = J.o("reverseOrderNo", "R" + J.s(o, "orderNo"), "orderNo", J.s(o, "orderNo"), "customerId", buyer(o),
                        "merchantCustomerId", seller(o), "createdDate", J.now());
                db.t("reverses").put(r);
                o.addProperty("reverseOrderNo", J.s(r, "reverseOrderNo"));
            }
            fillReverse(r, req);
            setReverse(db, r, R_PROCESSING);
            history(m, r, 1, req, R_PROCESSING);
            return true;
        });
        m.route("POST", "api/1.0/customer/reverse-orderUpdate", c -> {
            JsonObject r = reverseOf(c, c.b());
            if (J.i(r, "customerId", 0) != c.me() || J.i(r, "reverseStatus", -1) != R_PROCESSING) throw new Fail("售后状态已变化，请刷新");
            fillReverse(r, c.b());
            history(m, r, 1, c.b(), R_PROCESSING);
            return true;
        });
        m.route("GET", "api/1.0/customer/reverse-cancel/{orderNo}", c -> {
            JsonObject r = reverseOf(c, J.o("orderNo", c.p("orderNo")));
            if (J.i(r, "customerId", 0) != c.me()) throw new Fail("售后单不存在");
            setReverse(db, r, R_REVOCATION);
            history(m, r, 1, new JsonObject(), R_REVOCATION);
            return true;
        });
        m.route("POST", "api/1.0/customer/reverse-platform", c -> {
            JsonObject r = reverseOf(c, c.b());
            if (J.i(r, "reverseStatus", -1) != R_REFUSE) throw new Fail("卖家拒绝后才可申请平台介入");
            r.add("platform", c.b().deepCopy());
            setReverse(db, r, R_PLATFORM);
            history(m, r, J.i(r, "customerId", 0) == c.me() ? 1 : 2, c.b(), R_PLATFORM);
            return true;
        });
        m.route("GET", "api/1.0/customer/reverse-platformCancel/{reverseOrderNo}", c -> {
            JsonObject r = reverseOf(c, J.o("reverseOrderNo", c.p("reverseOrderNo")));
            if (J.i(r, "reverseStatus", -1) != R_PLATFORM) throw new Fail("售后状态已变化，请刷新");
            setReverse(db, r, R_REFUSE);
            history(m, r, 1, new JsonObject(), R_REFUSE);
            return true;
        });
        m.route("POST", "api/1.0/merchant/reverse-refuse", c -> {
            JsonObject r = reverseOf(c, c.b());
            if (J.i(r, "merchantCustomerId", 0) != c.me() || J.i(r, "reverseStatus", -1) != R_PROCESSING) throw new Fail("售后状态已变化，请刷新");
            r.addProperty("refuse", J.s(c.b(), "refuse"));
            setReverse(db, r, R_REFUSE);
            history(m, r, 2, c.b(), R_REFUSE);
            return true;
        });
        m.route("GET", "api/1.0/merchant/reverse-agree/{orderNo}", c -> {
            JsonObject o = asSeller(c, c.p("orderNo"));
            JsonObject r = db.t("reverses").get(J.s(o, "reverseOrderNo"));
            if (r == null || J.i(r, "reverseStatus", -1) != R_PROCESSING) throw new Fail("售后状态已变化，请刷新");
            refund(m, r);
            return true;
        });
        m.route("POST", "api/1.0/merchant/agreeReverse", c -> {
            JsonObject o = asSeller(c, J.s(c.b(), "orderNo"));
            JsonObject r = db.t("reverses").get(J.s(o, "reverseOrderNo"));
            if (r == null || J.i(r, "reverseStatus", -1) != R_PROCESSING) throw new Fail("售后状态已变化，请刷新");
            JsonObject a = db.t("addresses").get(J.s(c.b(), "addrId"));
            if (a == null || J.i(a, "customerId", 0) != c.me()) throw new Fail("请选择退货地址");
            JsonObject addr = Accounts.address(a);
            addr.remove("isDefault");
            addr.remove("isMerchant");
            addr.addProperty("customerId", c.me());
            addr.addProperty("returnRemark", J.s(c.b(), "returnRemark"));
            r.add("returnAddress", addr);
            r.addProperty("returnRemark", J.s(c.b(), "returnRemark"));
            setReverse(db, r, R_WAIT_RECEIPT);
            history(m, r, 2, c.b(), R_WAIT_RECEIPT);
            return true;
        });
        m.route("POST", "api/1.0/customer/reverse-shipment", c -> {
            JsonObject r = reverseOf(c, c.b());
            if (J.i(r, "customerId", 0) != c.me() || J.i(r, "reverseStatus", -1) != R_WAIT_RECEIPT) throw new Fail("售后状态已变化，请刷新");
            if (!r.has("shipments")) r.add("shipments", new JsonArray());
            r.getAsJsonArray("shipments").add(shipment(m, c.b(), J.s(r, "orderNo")));
            r.addProperty("shipmentType", J.i(c.b(), "shipmentType", 0));
            history(m, r, 1, c.b(), R_WAIT_RECEIPT);
            return true;
        });
        m.route("GET", "api/1.0/customer/shipment-list/{orderNo}", c -> {
            JsonObject o = orderOf(c, c.p("orderNo"));
            JsonObject r = db.t("reverses").get(J.s(o, "reverseOrderNo"));
            return r == null ? new JsonArray() : J.arr(r, "shipments");
        });
        m.route("POST", "api/1.0/merchant/reverse-received", c -> {
            JsonObject r = reverseOf(c, c.b());
            if (J.i(r, "merchantCustomerId", 0) != c.me() || J.i(r, "reverseStatus", -1) != R_WAIT_RECEIPT) throw new Fail("售后状态已变化，请刷新");
            refund(m, r);
            return true;
        });
        m.route("GET", "api/2.0/customer/reverse-order/{reverseOrderNo}", c -> reverse(db, reverseOf(c, J.o("reverseOrderNo", c.p("reverseOrderNo")))));
        m.route("GET", "api/2.0/merchant/reverse-order/{reverseOrderNo}", c -> reverse(db, reverseOf(c, J.o("reverseOrderNo", c.p("reverseOrderNo")))));
        m.route("POST", "api/1.0/customer/reverseOrder-list", c -> {
            JsonObject r = c.b().deepCopy();
            r.addProperty("$me", c.me());
            return J.page(reverses(db, r, false), r);
        });
        m.route("POST", "api/1.0/merchant/reverseOrder-list", c -> {
            JsonObject r = c.b().deepCopy();
            r.addProperty("$me", c.me());
            return J.page(reverses(db, r, true), r);
        });

        // Security deposit
        m.route("POST", "api/1.0/merchant/deduction", c -> {
            JsonObject r = c.b(), o = asSeller(c, J.s(r, "orderNo"));
            int s = J.i(o, "securityDeposit", -9);
            if (s != D_CAN_APPLY && s != D_REVOKE) throw new Fail("当前不可申请扣除押金");
            BigDecimal amount = J.money(r, "deductionAmount");
            if (amount == null || amount.signum() <= 0 || amount.compareTo(J.money0(o, "securityDepositAmount")) > 0) throw new Fail("扣除金额有误");
            o.add("deduction", J.o("orderNo", J.s(o, "orderNo"), "applyNo", "D" + J.s(o, "orderNo"), "applicant", 2, "createTime", J.now(),
                    "deductionAmount", amount, "reason", J.s(r, "reason", ""), "remark", J.s(r, "remark"), "voucherImgs", Oss.urls(m, r, "voucherImgs"),
                    "phoneNum", J.s(db.user(c.me()), "phone")));
            o.addProperty("securityDeposit", D_PROCESSING);
            return true;
        });
        m.route("POST", "api/1.0/merchant/updateDeduction", c -> {
            JsonObject r = c.b(), o = asSeller(c, J.s(r, "orderNo"));
            JsonObject d = deduction(o);
            int s = J.i(o, "securityDeposit", -9);
            if (s != D_PROCESSING && s != D_REJECTED) throw new Fail("当前不可修改");
            for (String k : new String[] {"deductionAmount", "reason", "remark"}) if (r.has(k)) d.add(k, r.get(k));
            if (r.has("voucherImgs")) d.add("voucherImgs", Oss.urls(m, r, "voucherImgs"));
            o.addProperty("securityDeposit", D_PROCESSING);
            return true;
        });
        m.route("GET", "api/1.0/merchant/revokeDeduction/{orderNo}", c -> {
            JsonObject o = asSeller(c, c.p("orderNo"));
            deduction(o);
            o.remove("deduction");
            o.addProperty("securityDeposit", D_REVOKE);
            return true;
        });
        m.route("GET", "api/1.0/customer/agreeDeduction/{orderNo}", c -> {
            JsonObject o = asBuyer(c, c.p("orderNo"));
            JsonObject d = deduction(o);
            if (J.i(o, "securityDeposit", -9) != D_PROCESSING) throw new Fail("当前不可操作");
            d.addProperty("customerAgreeDate", J.now());
            completeDeduction(db, o, J.money0(d, "deductionAmount"), D_COMPLETED);
            return true;
        });
        m.route("POST", "api/1.0/customer/refuseDeduction", c -> {
            JsonObject r = c.b(), o = asBuyer(c, J.s(r, "orderNo"));
            JsonObject d = deduction(o);
            if (J.i(o, "securityDeposit", -9) != D_PROCESSING) throw new Fail("当前不可操作");
            d.addProperty("refuseDate", J.now());
            d.addProperty("refuseReason", J.s(r, "reason"));
            d.addProperty("refuseRemark", J.s(r, "remark"));
            d.add("refuseImgs", Oss.urls(m, r, "refuseImgs"));
            o.addProperty("securityDeposit", D_REJECTED);
            return true;
        });
        m.route("POST", "api/1.0/merchant/deduction/addPlatformAfter", c -> {
            JsonObject r = c.b(), o = orderOf(c, J.s(r, "orderNo"));
            JsonObject d = deduction(o);
            if (J.i(o, "securityDeposit", -9) != D_REJECTED) throw new Fail("对方拒绝后才可申请平台介入");
            d.addProperty("platformDate", J.now());
            d.addProperty("platformReason", J.s(r, "reason"));
            d.addProperty("platformRemark", J.s(r, "remark"));
            d.add("platformImgs", Oss.urls(m, r, "platformImgs"));
            d.addProperty("phoneNumber", J.s(r, "phone"));
            o.addProperty("securityDeposit", D_PROCESSING_PLATFORM);
            return true;
        });
        m.route("GET", "api/1.0/merchant/deduction/revokeDPlatformAfter/{orderNo}", c -> {
            JsonObject o = orderOf(c, c.p("orderNo"));
            if (J.i(o, "securityDeposit", -9) != D_PROCESSING_PLATFORM) throw new Fail("当前不可操作");
            o.addProperty("securityDeposit", D_REJECTED);
            return true;
        });
        m.route("POST", "api/1.0/merchant/deduction/agreeSentence", c -> {
            JsonObject r = c.b(), o = orderOf(c, J.s(r, "orderNo"));
            JsonObject d = deduction(o);
            if (!J.has(d, "result")) throw new Fail("平台尚未判定");
            d.addProperty(J.b(r, "isSaler") ? "merchantAgreeDate" : "customerAgreeDate", J.now());
            if (J.has(d, "merchantAgreeDate") && J.has(d, "customerAgreeDate"))
                completeDeduction(db, o, J.money0(d, "actualDeductionAmount"), D_COMPLETED_PLATFORM);
            else o.addProperty("securityDeposit", J.b(r, "isSaler") ? D_SELLER_AGREES : D_BUYER_AGREES);
            return true;
        });
        m.route("GET", "api/1.0/merchant/deductionDetail/{orderNo}", c -> {
            JsonObject o = orderOf(c, c.p("orderNo"));
            JsonObject v = deduction(o).deepCopy();
            for (String k : new String[] {"actualDeductionAmount", "completeDate", "customerAgreeDate", "handleDate", "merchantAgreeDate",
                    "phoneNumber", "platformDate", "platformImgs", "platformReason", "platformRemark", "refuseDate", "refuseImgs",
                    "refuseReason", "refuseRemark", "result"}) if (!v.has(k)) v.add(k, null);
            v.addProperty("agreeEndDate", later(J.s(v, "createTime"), 2));
            v.add("merOrderDetailVo", J.o("securityDeposit", J.i(o, "securityDeposit")));
            return v;
        });

        // Payment: outside channels; the order stays unpaid until a test marks it paid.
        m.route("POST", "api/2.0/customer/payment/aggregate/launch", c -> {
            JsonObject o = asBuyer(c, J.s(c.b(), "orderNo"));
            expect(o, WAIT_PAY);
            int type = J.i(o, "payChannel", 4);
            JsonObject pay = db.config.getAsJsonObject("payment");
            return J.o("orderId", J.s(o, "orderNo"), "uniqueOrderNo", "P" + J.s(o, "orderNo"), "bankOrderId", null, "code", "00000",
                    "message", null, "prePayTn", type == 2 ? "TN" + J.s(o, "orderNo") : null,
                    "url", type == 1 || type == 3 ? m.base() + Oss.BUCKET + "/doc/cashier.html?orderNo=" + J.s(o, "orderNo") : null,
                    "receiveName", J.s(pay, "receiveName"), "receiveAccountNo", J.s(pay, "receiveAccountNo"), "accountName", J.s(pay, "accountName"),
                    "areaInfo", J.s(pay, "areaInfo"), "amount", J.money0(o, "paymentAmount"), "miniProgramOrgId", J.s(pay, "miniProgramOrgId"),
                    "payChannel", type);
        });
        m.route("GET", "api/2.0/user/my-channels", c -> channels(db, c.meUser()));
        m.route("GET", "api/2.0/customer/merchant/channels/{merchantId}", c -> {
            JsonObject s = Accounts.userByMerchant(db, Integer.parseInt(c.p("merchantId")));
            if (s == null) throw new Fail("商家不存在");
            return channels(db, s);
        });
        m.route("POST", "api/2.0/customer/order/pay", c -> {
            asBuyer(c, J.s(c.b(), "orderNo"));
            return false;
        });
        m.route("POST", "admin/pay/{orderNo}", c -> markPaid(m, c.p("orderNo")));

        // Funds
        m.route("GET", "api/2.0/fund/billing-index", c -> {
            int me = c.me();
            BigDecimal withdrawn = BigDecimal.ZERO, pending = BigDecimal.ZERO;
            JsonObject last = null;
            for (JsonObject w : db.t("withdrawals").where(w -> J.i(w, "customerId", 0) == me)) {
                withdrawn = withdrawn.add(J.money0(w, "amout"));
                if (last == null) last = w;
            }
            for (JsonObject o : db.t("orders").where(o -> seller(o) == me && (J.i(o, "orderStatus", 0) == WAIT_SHIP || J.i(o, "orderStatus", 0) == WAIT_RECEIPT)))
                pending = pending.add(J.money0(o, "paymentAmount"));
            return J.o("cardNum", db.t("bankcards").count(b -> J.i(b, "customerId", 0) == me), "settleAmount", income(db, me),
                    "toBeWithdrawAmount", balance(db, me), "totalAmount", income(db, me).add(pending), "waitReceiveAmount", pending,
                    "withdrawAmount", last == null ? null : withdrawn, "withdrawDate", last == null ? null : J.s(last, "createTime"),
                    "bankName", last == null ? null : J.s(last, "bankName"));
        });
        m.route("POST", "api/2.0/fund/billing", c -> {
            int me = c.me();
            JsonObject r = c.b();
            String month = J.s(r, "searchDate");
            List<JsonElement> out = new ArrayList<>();
            if (J.has(r, "type")) {
                for (JsonObject o : db.t("orders").where(o -> seller(o) == me && (J.i(o, "orderStatus", 0) == WAIT_SHIP || J.i(o, "orderStatus", 0) == WAIT_RECEIPT)
                        && (month == null || J.s(o, "paymentTime", "").startsWith(month)))) {
                    JsonObject first = J.arr(o, "orderItems").get(0).getAsJsonObject();
                    out.add(J.o("orderNo", J.s(o, "orderNo"), "amount", J.money0(o, "paymentAmount"), "chargeFee", null,
                            "createTime", J.s(o, "paymentTime"), "imgStamp", J.joined(first, "imgStamp"), "productName", J.s(first, "productName")));
                }
            } else {
                String type = J.s(r, "searchEnum");
                for (JsonObject b : db.t("bills").where(b -> J.i(b, "customerId", 0) == me && (type == null || type.equals(J.s(b, "type")))
                        && (month == null || J.s(b, "createTime", "").startsWith(month))))
                    out.add(J.o("orderNo", J.s(b, "orderNo"), "amount", J.money0(b, "amount"), "chargeFee", J.money(b, "chargeFee"),
                            "createTime", J.s(b, "createTime"), "imgStamp", J.joined(b, "imgStamp"), "productName", J.s(b, "productName", "")));
            }
            return J.page(out, r);
        });
        m.route("POST", "api/2.0/fund/billing-detail", c -> {
            int me = c.me();
            JsonObject b = db.t("bills").first(x -> J.i(x, "customerId", 0) == me && Objects.equals(c.q("orderNo"), J.s(x, "orderNo")));
            JsonObject o = db.t("orders").get(c.q("orderNo"));
            if (b == null || o == null) throw new Fail("账单不存在");
            return J.o("chargeFee", J.money0(b, "chargeFee"), "createTime", J.s(b, "createTime"),
                    "feeRate", J.s(db.config.getAsJsonObject("appConfig"), "commission", "0") + "%", "income", J.money0(b, "amount"),
                    "orderNo", J.s(o, "orderNo"), "securityDepositAmount", J.money(o, "securityDepositAmount"),
                    "userName", J.s(o, "customerName", Accounts.name(db.user(buyer(o)))));
        });
        m.route("POST", "api/1.0/fund/withdrawal", c -> {
            int me = c.me();
            JsonObject r = c.b();
            BigDecimal amount = J.money(r, "amout");
            if (amount == null || amount.signum() <= 0) return J.o("returnCode", "UA00001", "returnMsg", "提现金额有误");
            if (amount.compareTo(balance(db, me)) > 0) return J.o("returnCode", "UA00002", "returnMsg", "可提现余额不足");
            if (db.t("bankcards").first(b -> J.i(b, "customerId", 0) == me && Objects.equals(J.s(b, "cardNo"), J.s(r, "bankNo"))) == null)
                return J.o("returnCode", "UA00003", "returnMsg", "银行卡不存在");
            JsonObject w = db.t("withdrawals").put(J.o("customerId", me, "amout", amount, "bankName", J.s(r, "bankName"), "bankNo", J.s(r, "bankNo"),
                    "createTime", J.now(), "returnCode", "UA00000", "returnMsg", "平台已接收", "status", "REQUEST_RECEIVE"));
            w.addProperty("orderNo", "W" + J.s(w, "id"));
            bill(db, me, J.o("orderNo", J.s(w, "orderNo")), "OUT", amount, BigDecimal.ZERO);
            w.add("balanceAmout", J.el(balance(db, me)));
            return J.o("returnCode", "UA00000", "returnMsg", "平台已接收");
        });
        m.route("POST", "api/2.0/fund/listWithdrawal", c -> {
            int me = c.me();
            String month = J.s(c.b(), "searchDate");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject w : db.t("withdrawals").where(w -> J.i(w, "customerId", 0) == me && (month == null || J.s(w, "createTime").startsWith(month)))) {
                JsonObject v = w.deepCopy();
                if (!v.has("updateTime")) v.add("updateTime", null);
                out.add(v);
            }
            return J.page(out, c.b());
        });
    }

    private static JsonArray channels(Store db, JsonObject u) {
        JsonArray r = new JsonArray();
        List<String> active = J.list(u, "payChannels");
        for (JsonElement e : J.arr(db.config, "paymentChannels")) {
            String name = e.getAsString();
            r.add(J.o("name", name, "activated", active.isEmpty() || active.contains(name)));
        }
        return r;
    }

    /** The photos come in as object keys and are read back as their addresses (RemoteAppConfig.host + "/" + key). */
    private static JsonObject shipment(Main m, JsonObject r, String orderNo) {
        return J.o("orderNo", orderNo, "carLicense", Oss.url(m, J.s(r, "carLicense")), "carNum", J.s(r, "carNum"), "driverPhone", J.s(r, "driverPhone"),
                "drivingLicense", Oss.url(m, J.s(r, "drivingLicense")), "goodsImage", Oss.urls(m, r, "goodsImage"),
                "shipmentImage", Oss.url(m, J.s(r, "shipmentImage")), "shipmentType", J.i(r, "shipmentType", 0));
    }

    private static void fillReverse(JsonObject r, JsonObject req) {
        r.add("returnAmount", J.el(J.money0(req, "commodityMoney").add(J.money0(req, "depositAmount")).add(J.money0(req, "securityDepositAmount"))));
        for (String k : new String[] {"depositAmount", "securityDepositAmount", "remark", "returnNum", "returnTypeCode", "returnWayType", "fileBos"})
            if (req.has(k)) r.add(k, req.get(k));
        r.addProperty("receiveGoods", J.b(req, "receiveGoods"));
    }

    /** The seller refunds: money goes back to the buyer and the order closes. */
    private static void refund(Main m, JsonObject r) {
        Store db = m.db;
        setReverse(db, r, R_REFUNDED);
        history(m, r, 2, new JsonObject(), R_REFUNDED);
        JsonObject o = db.t("orders").get(J.s(r, "orderNo"));
        boolean received = J.i(o, "orderStatus", 0) >= RECEIVED;
        o.addProperty("orderStatus", CLOSE);
        bill(db, buyer(o), o, "INCOME", J.money0(r, "returnAmount"), BigDecimal.ZERO);
        if (received) bill(db, seller(o), o, "OUT", J.money0(r, "returnAmount").min(balance(db, seller(o))), BigDecimal.ZERO);
    }

    private static void receive(Store db, JsonObject o) {
        o.addProperty("orderStatus", RECEIVED);
        o.addProperty("receiveTime", J.now());
        BigDecimal goods = J.money0(o, "paymentAmount").subtract(J.money0(o, "securityDepositAmount"));
        BigDecimal fee = goods.multiply(rate(db)).setScale(2, RoundingMode.HALF_UP);
        bill(db, seller(o), o, "INCOME", goods.subtract(fee), fee);
        if (J.money0(o, "depositAmount").signum() > 0) bill(db, seller(o), o, "DEPOSIT", BigDecimal.ZERO, BigDecimal.ZERO);
        if (J.money0(o, "securityDepositAmount").signum() > 0) {
            o.addProperty("securityDeposit", D_CAN_APPLY);
            o.addProperty("securityDepositReturnDate", J.daysFromNow(J.i(o, "securityDepositReturnDays", 0)));
        }
    }

    private static JsonObject deduction(JsonObject o) {
        if (!o.has("deduction") || o.get("deduction").isJsonNull()) throw new Fail("没有扣除押金申请");
        return o.getAsJsonObject("deduction");
    }

    private static void completeDeduction(Store db, JsonObject o, BigDecimal deducted, int state) {
        JsonObject d = deduction(o);
        BigDecimal deposit = J.money0(o, "securityDepositAmount");
        deducted = deducted.min(deposit);
        d.add("actualDeductionAmount", J.el(deducted));
        d.addProperty("completeDate", J.now());
        o.addProperty("securityDeposit", state);
        bill(db, seller(o), o, "SECURITY_DEPOSIT", deducted, BigDecimal.ZERO);
        bill(db, buyer(o), o, "SECURITY_DEPOSIT", deposit.subtract(deducted), BigDecimal.ZERO);
    }
}
