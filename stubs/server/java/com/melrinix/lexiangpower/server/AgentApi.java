/* Stand-in backend: an agent's or salesman's shops, salesmen and the business of the shops they brought in. */
package com.melrinix.lexiangpower.server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

import static com.melrinix.lexiangpower.server.StandInServer.obj;
import static com.melrinix.lexiangpower.server.StandInServer.ok;
import static com.melrinix.lexiangpower.server.StandInServer.round2;
import static com.melrinix.lexiangpower.server.StandInServer.sum;

class AgentApi {

    static void register(StandInServer server) {
        server.route("/append/lxshop/myShop", request -> {
            String province = request.param("provinceid");
            String city = request.param("cityid");
            List<JSONObject> rows = recommended(server, request.user(), "ROLE_SHOP")
                    .stream().filter(s -> (province.isEmpty() || province.equals(s.getString("provinceid")))
                            && (city.isEmpty() || city.equals(s.getString("cityid"))))
                    .map(s -> AccountApi.userDetail(server, s)).collect(Collectors.toList());
            JSONObject content = request.page(rows, "userDetailVos");
            content.put("count", rows.size());
            return ok(content);
        });
        server.route("/append/lxshop/mySalesman", request -> {
            String key = request.param("key").trim();
            List<JSONObject> rows = recommended(server, request.user(), "ROLE_SALE").stream()
                    .filter(s -> (s.getString("realName") + " " + s.getString("id") + " " + s.getString("mobile")).contains(key))
                    .map(s -> obj("id", s.get("id"), "userName", s.get("realName"),
                            "recommendedNumber", server.rows("users").filter(u -> s.getString("id").equals(u.getString("parentId"))).count()))
                    .collect(Collectors.toList());
            JSONObject content = request.page(rows, "mySalesmanVo");
            content.put("count", rows.size());
            return ok(content);
        });
        server.route("/app/extension/extensionBusinessList", request -> {
            JSONObject user = request.user();
            JSONObject seller = user;
            if (!request.param("puserId").isEmpty()) {
                seller = server.user(request.param("puserId"));
                if (seller == null || !user.getString("id").equals(seller.getString("parentId")))
                    throw new StandInServer.ApiError("Not one of your salesmen");
            }
            String sellerId = seller.getString("id");
            double rate = request.param("rebateConfigType").isEmpty() ? 0 : server.series(request).getDoubleValue("recommandRate");
            List<JSONObject> rows = server.rows("orders").filter(o -> o.getIntValue("status") != 3)
                    .filter(o -> sellerId.equals(server.user(o.getString("shopId")).getString("parentId")))
                    .filter(request.inSeries()).filter(request.inDateType())
                    .map(o -> {
                        JSONObject shop = server.user(o.getString("shopId"));
                        return obj("id", o.get("id"), "createTime", o.get("time"), "subAmount", o.get("subAmount"),
                                "extensionUserId", shop.get("id"), "extensionNickName", shop.get("nickName"),
                                "extensionRealName", shop.get("realName"), "extensionUserType", "ROLE_SHOP",
                                "fruitNum", round2(o.getDoubleValue("subAmount") * rate), "series", o.get("series"));
                    }).collect(Collectors.toList());
            JSONObject content = request.page(rows, "list");
            content.putAll(obj("totalAmount", sum(rows, "subAmount"), "totalFruitNum", sum(rows, "fruitNum")));
            return ok(content);
        });
    }

    /** The users of that role who registered with the user's recommend code. */
    private static List<JSONObject> recommended(StandInServer server, JSONObject user, String role) {
        return server.rows("users").filter(u -> role.equals(u.getString("userType"))
                && user.getString("id").equals(u.getString("parentId"))).collect(Collectors.toList());
    }
}
