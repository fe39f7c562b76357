/* Stand-in backend: the session user's bank cards and buy-back records. */
package com.melrinix.lexiangpower.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.melrinix.lexiangpower.server.StandInServer.obj;
import static com.melrinix.lexiangpower.server.StandInServer.ok;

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

    /** The user's bank cards, as stored (id, bankNo, bankName, bankShopName, picture). */
    private static List<JSONObject> cards(StandInServer server, JSONObject user) {
        return server.rows("bankCards").filter(c -> user.getString("id").equals(c.getString("userId")))
                .collect(Collectors.toList());
    }
}
