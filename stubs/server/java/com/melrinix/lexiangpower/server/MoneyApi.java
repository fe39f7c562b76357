/* Stand-in backend: the session user's bank cards, buy-back applications and their records. */
package com.melrinix.lexiangpower.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.melrinix.lexiangpower.server.StandInServer.obj;
import static com.melrinix.lexiangpower.server.StandInServer.ok;
import static com.melrinix.lexiangpower.server.StandInServer.round2;

class MoneyApi {

    static void register(StandInServer server) {
        server.route("/app/userBankCard/list", request -> ok(cards(server, request.user())));
        server.route("/app/userBankCard/addBankCard", request -> {
            JSONObject user = request.user();
            String bankNo = request.required("bankNo").replace(" ", "");
            String bankName = request.required("bankName");
            String branch = request.required("bankShopName");
            if (!bankNo.matches("\\d{12,19}")) throw new StandInServer.ApiError("Invalid bank card number");
            if (cards(server, user).stream().anyMatch(c -> bankNo.equals(c.getString("bankNo"))))
                throw new StandInServer.ApiError("This bank card is already bound");
            server.table("bankCards").add(obj("id", server.nextId("bankCards"), "userId", user.get("id"),
                    "bankNo", bankNo, "bankName", bankName, "bankShopName", branch, "picture", "img/bank.png"));
            return ok(null, "Bank card added");
        });
        server.route("/app/userBankCard/deleteBatchBank", request -> {
            List<JSONObject> own = cards(server, request.user());
            List<JSONObject> chosen = Arrays.stream(request.required("id").split(",")).map(String::trim)
                    .map(id -> own.stream().filter(c -> id.equals(c.getString("id"))).findFirst()
                            .orElseThrow(() -> new StandInServer.ApiError("No such bank card: " + id)))
                    .collect(Collectors.toList());
            server.table("bankCards").removeAll(chosen);
            return ok(null, "Bank card removed");
        });
        server.route("/app/buyBack/index", request -> {
            JSONObject user = request.user();
            JSONObject content = obj("fruitNum", RecordApi.released(user));
            cards(server, user).stream().findFirst().ifPresent(card -> content.putAll(obj("bankCardId", card.get("id"),
                    "bankName", card.get("bankName"), "bankNo", card.get("bankNo"))));
            return ok(content);
        });
        server.route("/app/buyBack/validateNum", request -> ok(buyBack(server, request)));
        server.route("/app/buyBack/save", request -> {
            JSONObject user = request.user();
            JSONObject buyBack = buyBack(server, request);
            request.checkPayPassword();
            JSONObject card = cards(server, user).stream().filter(c -> c.getString("id").equals(request.param("bankCardId")))
                    .findFirst().orElseThrow(() -> new StandInServer.ApiError("Please add a bank card first"));
            user.put("releasedFruit", round2(RecordApi.released(user) - buyBack.getDoubleValue("num")));
            buyBack.putAll(obj("userId", user.get("id"), "appNo", "BB" + (202400 + server.table("buyBacks").size() + 1),
                    "bankNo", card.get("bankNo"), "bankMobile", user.get("mobile"), "auditStatus", 0,
                    "time", System.currentTimeMillis()));
            server.table("buyBacks").add(buyBack);
            return ok(null, "Buy-back application filed");
        });
        server.route("/app/buyBack/list", request -> {
            String userId = request.user().getString("id");
            List<JSONObject> rows = server.rows("buyBacks").filter(b -> userId.equals(b.getString("userId")))
                    .filter(request.inDateType())
                    .map(b -> obj("appDate", b.get("time"), "appNo", b.get("appNo"), "bankMobile", b.get("bankMobile"),
                            "bankNo", b.get("bankNo"), "num", b.get("num"), "actualNum", b.get("actualNum"),
                            "factorage", b.get("factorage"), "tax", b.get("tax"), "auditStatus", b.get("auditStatus")))
                    .collect(Collectors.toList());
            return ok(request.page(rows, "content"));
        });
    }

    /**
     * A buy-back of the request's `num` fruit, made in whole fruit: its factorage and tax at the data's
     * rates, each rounded to the nearest fruit, and what is paid.
     */
    private static JSONObject buyBack(StandInServer server, StandInServer.Request request) {
        double count = request.number("num");
        if (count <= 0 || count != Math.floor(count)) throw new StandInServer.ApiError("Invalid count");
        long num = (long) count;
        if (num > RecordApi.released(request.user())) throw new StandInServer.ApiError("Not enough fruit to sell back");
        JSONObject rates = server.data.getJSONObject("buyBackRates");
        long factorage = Math.round(num * rates.getDoubleValue("factorage"));
        long tax = Math.round(num * rates.getDoubleValue("tax"));
        return obj("num", num, "factorage", factorage, "tax", tax, "actualNum", num - factorage - tax);
    }

    /** The user's bank cards, as stored (id, bankNo, bankName, bankShopName, picture). */
    private static List<JSONObject> cards(StandInServer server, JSONObject user) {
        return server.rows("bankCards").filter(c -> user.getString("id").equals(c.getString("userId")))
                .collect(Collectors.toList());
    }
}
