/*
 * Stand-in backend: the session user's records: fruit, flowers, spending, gifts, recommendations,
 * messages; giving fruit, and the user's recommendation link.
 */
package com.melrinix.lexiangpower.server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.melrinix.lexiangpower.server.StandInServer.obj;
import static com.melrinix.lexiangpower.server.StandInServer.ok;
import static com.melrinix.lexiangpower.server.StandInServer.round2;
import static com.melrinix.lexiangpower.server.StandInServer.sum;

class RecordApi {

    static void register(StandInServer server) {
        StandInServer.Route fruitLog = request -> {
            List<JSONObject> rows = mine(server, "fruits", "userId", request)
                    .filter(request.inSeries()).filter(request.inDateType())
                    .map(f -> obj("createTime", f.get("time"), "fruitNum", f.get("fruitNum"),
                            "nickName", f.get("source"), "rebateConfigType", f.get("series")))
                    .collect(Collectors.toList());
            JSONObject content = request.page(rows, "fruitList");
            // the user's fruit of the date type over every series
            List<JSONObject> all = mine(server, "fruits", "userId", request).filter(request.inDateType()).collect(Collectors.toList());
            content.putAll(obj("totalFruitSum", sum(all, "fruitNum"), "configName", configName(server, request)));
            return ok(content);
        };
        server.route("/app/fruit/getFruitLog", fruitLog);
        server.route("/app/fruit/getFruitLogUser", fruitLog);
        server.route("/app/flower/getFlowerList", request -> {
            List<JSONObject> rows = mine(server, "flowers", "userId", request)
                    .filter(request.inSeries()).filter(request.inDateType())
                    .map(f -> obj("createDate", f.get("time"), "growthFruitSum", f.get("growthFruitSum"),
                            "bloomNum", f.get("bloomNum"), "rebateConfigType", f.get("series")))
                    .collect(Collectors.toList());
            JSONObject content = request.page(rows, "flowerList");
            content.putAll(obj("effictivateBloomNum", rows.stream().mapToInt(r -> r.getIntValue("bloomNum")).sum(),
                    "growthFruitSum", (int) Math.round(sum(rows, "growthFruitSum")),
                    "configName", configName(server, request)));
            return ok(content);
        });
        server.route("/append/sub_collect/queryConsumerPage", request -> {
            List<JSONObject> rows = mine(server, "orders", "consumerId", request)
                    .filter(request.inSeries()).filter(request.inDateType())
                    .map(o -> OrderApi.orderRow(server, o)).collect(Collectors.toList());
            JSONObject content = request.page(rows, "list");
            content.putAll(obj("totalSubAmount", sum(rows.stream().filter(r -> r.getIntValue("status") != 3)
                            .collect(Collectors.toList()), "subAmount"),
                    "dateType", (int) request.number("dateType"), "configName", configName(server, request)));
            return ok(content);
        });
        server.route("/app/userFruitGiven/givenPage", request -> {
            String type = request.required("searchType");
            if (!type.equals("1") && !type.equals("2")) throw new StandInServer.ApiError("searchType must be 1 or 2");
            // 1: the gifts I gave, each showing its receiver; 2: the gifts I received, each showing its giver.
            String other = type.equals("1") ? "toId" : "fromId";
            List<JSONObject> rows = mine(server, "gifts", type.equals("1") ? "fromId" : "toId", request)
                    .filter(request.inDateType())
                    .map(g -> obj("orderNo", g.get("orderNo"), "givenDate", g.get("time"), "userId", g.get(other),
                            "realName", server.user(g.getString(other)).get("realName"), "fruitNum", g.get("fruitNum")))
                    .collect(Collectors.toList());
            return ok(request.page(rows, "content"));
        });
        server.route("/app/userFruitGiven/givingReleaseFruitAmount", request -> ok(released(request.user())));
        server.route("/app/userFruitGiven/giving_handle", request -> {
            JSONObject user = request.user();
            JSONObject receiver = server.user(request.required("userId"));
            if (receiver == null || receiver.getString("id").equals(user.getString("id")))
                throw new StandInServer.ApiError("No such receiver");
            double num = round2(request.number("num"));
            if (num <= 0) throw new StandInServer.ApiError("Invalid count");
            request.checkPayPassword();
            if (num > released(user)) throw new StandInServer.ApiError("Not enough fruit to give");
            user.put("releasedFruit", round2(released(user) - num));
            receiver.put("releasedFruit", round2(released(receiver) + num));
            server.table("gifts").add(obj("orderNo", "GF" + (202400 + server.table("gifts").size() + 1),
                    "fromId", user.get("id"), "toId", receiver.get("id"), "fruitNum", num,
                    "time", System.currentTimeMillis()));
            return ok(null, "Fruit given");
        });
        server.route("/app/extension/index", request -> {
            String code = request.user().getString("recommendCode");
            return ok(obj("recommendCode", code, "url", "http://" + request.host + "/share?recommandCode=" + code));
        });
        server.route("/app/extensionRebate/pageList", request -> {
            List<JSONObject> rows = mine(server, "rebates", "userId", request)
                    .filter(request.inSeries()).filter(request.inDateType())
                    .map(r -> obj("rebateDate", r.get("time"), "realName", server.user(r.getString("fromId")).get("realName"),
                            "fruitNum", r.get("fruitNum"), "series", r.get("series")))
                    .collect(Collectors.toList());
            JSONObject content = request.page(rows, "list");
            content.putAll(obj("fruitSum", sum(rows, "fruitNum"), "configName", configName(server, request)));
            return ok(content);
        });
        server.route("/app/extension/extensionConsumer", request -> {
            String userType = request.param("userType");
            List<JSONObject> rows = mine(server, "users", "parentId", request)
                    .filter(u -> userType.isEmpty() || userType.equals(u.getString("userType")))
                    .filter(request.inDateType())
                    .map(u -> obj("regtime", u.get("time"), "userId", u.get("id"), "userType", u.get("userType"),
                            "name", u.getString(u.getString("userType").equals("ROLE_SHOP") ? "nickName" : "realName")))
                    .collect(Collectors.toList());
            return ok(request.page(rows, "content"));
        });
        server.route("/app/siteMesage/inbox", request -> ok(request.page(messages(mine(server, "messages", "userId", request)),
                "content")));
        server.route("/app/siteMesage/systemMessages", request -> {
            request.user();
            return ok(request.page(messages(server.rows("messages").filter(m -> !m.containsKey("userId"))), "content"));
        });
    }

    /** The fruit the user can give or sell back. */
    static double released(JSONObject user) {
        return user.getDoubleValue("releasedFruit");
    }

    /** The rows of a table whose field holds the session user's id, newest first. */
    private static Stream<JSONObject> mine(StandInServer server, String table, String field, StandInServer.Request request) {
        String userId = request.user().getString("id");
        return server.rows(table).filter(row -> userId.equals(row.getString(field)));
    }

    /** The title of the series the request names; empty when it names none. */
    private static String configName(StandInServer server, StandInServer.Request request) {
        return request.param("rebateConfigType").isEmpty() ? "" : server.series(request).getString("configName");
    }

    /** Messages as the message bean reads them; status 1 is unread. */
    private static List<JSONObject> messages(Stream<JSONObject> messages) {
        return messages.map(m -> obj("recDate", m.get("time"), "text", m.get("text"), "status", m.get("status")))
                .collect(Collectors.toList());
    }
}
