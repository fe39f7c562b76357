/* Stand-in backend: a shop's offline checkout, its orders, turnover and profits. */
package com.melrinix.lexiangpower.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static com.melrinix.lexiangpower.server.StandInServer.obj;
import static com.melrinix.lexiangpower.server.StandInServer.ok;
import static com.melrinix.lexiangpower.server.StandInServer.round2;
import static com.melrinix.lexiangpower.server.StandInServer.sum;

/** Order status: 1 unfinished (can be finished or cancelled), 2 finished, 3 cancelled. */
class OrderApi {

    static void register(StandInServer server) {
        server.route("/append/sub_collect/searchUser", request -> {
            request.user();
            String key = request.required("consumerSearchKey").trim();
            JSONObject consumer = server.rows("users").filter(u -> u.getString("userType").equals("ROLE_CONSUMER")
                    && (key.equals(u.getString("id")) || key.equals(u.getString("mobile"))))
                    .findFirst().orElseThrow(() -> new StandInServer.ApiError("No consumer found for " + key));
            return ok(obj("realName", consumer.get("realName"), "userId", consumer.get("id")));
        });
        server.route("/append/sub_collect/offlineCreate", request -> {
            JSONObject shop = shop(request);
            String series = server.series(request).getString("key");
            double amount = round2(request.number("subAmount"));
            if (amount <= 0) throw new StandInServer.ApiError("Invalid amount");
            JSONObject consumer = server.user(request.required("consumerUserId"));
            if (consumer == null || !consumer.getString("userType").equals("ROLE_CONSUMER"))
                throw new StandInServer.ApiError("No such consumer");
            server.table("orders").add(obj("id", server.nextId("orders"), "shopId", shop.get("id"),
                    "consumerId", consumer.get("id"), "series", series, "subAmount", amount,
                    "remarks", request.param("consumeRemarks"), "status", 1, "time", System.currentTimeMillis()));
            return ok(null, "Order created");
        });
        server.route("/app/shopSubCollectMoney/queryShopSubPage", request -> {
            String shopId = shop(request).getString("id");
            String date = request.param("searchDate");
            String key = request.param("key").trim();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            List<JSONObject> rows = server.rows("orders")
                    .filter(o -> shopId.equals(o.getString("shopId")))
                    .filter(request.inSeries()).filter(request.inStatus())
                    .filter(o -> day.format(new Date(o.getLongValue("time"))).startsWith(date))
                    .map(o -> orderRow(server, o))
                    .filter(row -> key.isEmpty() || (row.getString("consumerRealName") + " " + row.getString("consumerUserId")
                            + " " + row.getString("consumerMobile") + " " + row.getString("remarkNumber")).contains(key))
                    .collect(Collectors.toList());
            return ok(request.page(rows, "orderList"));
        });
        server.route("/append/sub_collect/cancelSub", request -> {
            JSONObject order = ownOrder(server, request);
            int status = order.getIntValue("status");
            if (status == 3) throw new StandInServer.ApiError("This order is already cancelled");
            if (status == 2 && !Instant.ofEpochMilli(order.getLongValue("time")).atZone(ZoneId.systemDefault())
                    .toLocalDate().equals(LocalDate.now()))
                throw new StandInServer.ApiError("A finished order can only be cancelled on the day it was made");
            order.put("status", 3);
            return ok(null, "Order cancelled");
        });
        server.route("/append/lxshop/confirmSubApp", request -> {
            JSONObject order = ownOrder(server, request);
            if (order.getIntValue("status") != 1)
                throw new StandInServer.ApiError("Only an unfinished order can be finished");
            order.put("status", 2);
            return ok(null, "Order finished");
        });
        server.route("/app/shopTurnover/queryShopList", request -> {
            String shopId = shop(request).getString("id");
            List<JSONObject> rows = server.rows("orders")
                    .filter(o -> shopId.equals(o.getString("shopId")))
                    .filter(request.inSeries()).filter(request.inDateType()).filter(request.inStatus())
                    .map(o -> {
                        int status = o.getIntValue("status");
                        double rebate = rebate(server, o);
                        return obj("id", o.get("id"), "createDate", o.get("time"), "remarkNumber", "LX" + o.get("id"),
                                "rebateConfigType", o.get("series"), "amount", o.get("subAmount"),
                                "rebateAmount", status == 2 ? rebate : 0.0, "rebateNeedAmount", status == 1 ? rebate : 0.0,
                                "status", status);
                    }).collect(Collectors.toList());
            JSONObject content = request.page(rows, "list");
            List<JSONObject> counted = rows.stream().filter(r -> r.getIntValue("status") != 3).collect(Collectors.toList());
            content.putAll(obj("totalAmount", sum(counted, "amount"), "totalRebateAmount", sum(rows, "rebateAmount"),
                    "totalRebateNeedAmount", sum(rows, "rebateNeedAmount")));
            return ok(content);
        });
        server.route("/append/sub_collect/queryShopPage", request -> {
            JSONObject shop = shop(request);
            String shopId = shop.getString("id");
            JSONObject series = server.series(request);
            List<JSONObject> rows = server.rows("orders")
                    .filter(o -> shopId.equals(o.getString("shopId")) && o.getIntValue("status") != 3)
                    .filter(request.inSeries()).filter(request.inDateType())
                    .map(o -> {
                        // A profit's status: 1 paid, once its order is finished; 0 unpaid before.
                        JSONObject row = orderRow(server, o);
                        row.put("status", o.getIntValue("status") == 2 ? 1 : 0);
                        return row;
                    }).collect(Collectors.toList());
            JSONObject card = server.find("bankCards", "userId", shopId);
            JSONObject content = request.page(rows, "list");
            content.putAll(obj("accountName", shop.get("realName"), "account", card == null ? "" : card.get("bankNo"),
                    "bankName", card == null ? "" : card.get("bankName"), "configName", series.get("configName"),
                    "totalAmount", sum(rows, "shopRebateAmount")));
            return ok(content);
        });
    }

    /** An order as the order, spend and profit beans read it; shopRebateAmount is the shop's profit on it. */
    static JSONObject orderRow(StandInServer server, JSONObject order) {
        JSONObject shop = server.user(order.getString("shopId"));
        JSONObject consumer = server.user(order.getString("consumerId"));
        JSONObject series = server.find("series", "key", order.getString("series"));
        return obj("id", order.get("id"), "sn", "LX" + order.get("id"), "remarkNumber", "LX" + order.get("id"),
                "createTime", order.get("time"), "subAmount", order.get("subAmount"), "status", order.get("status"),
                "rebateConfigType", order.get("series"), "configName", series.get("configName"),
                "consumeRemarks", order.get("remarks"), "shopUserId", shop.get("id"), "shopRealName", shop.get("nickName"),
                "siteName", shop.get("userAdds"), "picture", shop.get("portraitPic"),
                "consumerUserId", consumer.get("id"), "consumerRealName", consumer.get("realName"),
                "consumerMobile", consumer.get("mobile"), "shopRebateAmount", rebate(server, order));
    }

    /** The shop's rebate on an order: its amount times the series' shop rebate rate. */
    private static double rebate(StandInServer server, JSONObject order) {
        return round2(order.getDoubleValue("subAmount")
                * server.find("series", "key", order.getString("series")).getDoubleValue("shopRebateRate"));
    }

    /** The session user, who must be a shop. */
    private static JSONObject shop(StandInServer.Request request) {
        JSONObject user = request.user();
        if (!user.getString("userType").equals("ROLE_SHOP")) throw new StandInServer.ApiError("Only for shops");
        return user;
    }

    /** The order of the request's id, made at the session user's shop or for the session user. */
    private static JSONObject ownOrder(StandInServer server, StandInServer.Request request) {
        String userId = request.user().getString("id");
        JSONObject order = server.find("orders", "id", request.required("id"));
        if (order == null || !(userId.equals(order.getString("shopId")) || userId.equals(order.getString("consumerId"))))
            throw new StandInServer.ApiError("No such order");
        return order;
    }
}
