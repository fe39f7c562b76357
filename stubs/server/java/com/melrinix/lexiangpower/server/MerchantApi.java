/* Stand-in backend: the home page, merchant categories, shop lists, shop detail and favourites. */
package com.melrinix.lexiangpower.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static com.melrinix.lexiangpower.server.StandInServer.obj;
import static com.melrinix.lexiangpower.server.StandInServer.ok;

class MerchantApi {

    static void register(StandInServer server) {
        server.route("/append/index", request -> {
            List<JSONObject> shops = ranked(server, shop -> true);
            List<JSONObject> rows = IntStream.range(0, shops.size())
                    .mapToObj(i -> obj("top", String.valueOf(i + 1), "shopName", shops.get(i).get("nickName")))
                    .collect(Collectors.toList());
            JSONObject content = request.page(rows, "shopVos");
            content.put("flowerFruitRates", server.rows("series").map(s -> obj("shopRate", s.get("shopRate"),
                    "consumerRate", s.get("consumerRate"), "agentRate", s.get("agentRate"))).collect(Collectors.toList()));
            content.put("bannerUrl", "http://" + request.host + "/" + server.data.getString("banner"));
            return ok(content);
        });
        server.route("/append/lxshop/merchantClassification", request -> ok(server.table("trades")));
        server.route("/append/lxshop/merchantClassificationAllList", request -> {
            // with no city chosen, the top merchants of the user's own city
            String city = request.param("cityid").isEmpty() ? request.user().getString("cityid") : request.param("cityid");
            return ok(request.page(details(server, ranked(server, shop -> city.equals(shop.getString("cityid")))),
                    "userDetailVos"));
        });
        server.route("/append/lxshop/merchantClassificationList", request -> {
            String trade = request.param("trade");
            String city = request.param("cityid");
            String area = request.param("areaid");
            String key = request.param("key").trim().toLowerCase();
            return ok(request.page(details(server, ranked(server, shop -> (trade.isEmpty() || trade.equals(shop.getString("trade")))
                    && (city.isEmpty() || city.equals(shop.getString("cityid")))
                    && (area.isEmpty() || area.equals(shop.getString("areaid")))
                    && (shop.getString("nickName") + " " + shop.getString("userAdds")).toLowerCase().contains(key))),
                    "userDetailVos"));
        });
        server.route("/append/lxshop/merchantDetail", request -> {
            JSONObject user = request.user();
            JSONObject detail = AccountApi.userDetail(server, shop(server, request.required("userId")));
            detail.put("isFavorite", favorites(user).contains(detail.getString("userId")) ? 1 : 0);
            return ok(detail);
        });
        server.route("/append/lxshop/collectionShop", request -> {
            JSONObject user = request.user();
            String shopId = shop(server, request.required("shopUserId")).getString("id");
            if (favorites(user).contains(shopId))
                throw new StandInServer.ApiError("This shop is already in your favourites");
            favorites(user).add(shopId);
            return ok(null, "Added to favourites");
        });
        server.route("/append/lxshop/cancelCollectionShop", request -> {
            if (!favorites(request.user()).remove(request.required("shopUserId")))
                throw new StandInServer.ApiError("This shop is not in your favourites");
            return ok(null, "Removed from favourites");
        });
    }

    /** The ids of the user's favourite shops. */
    static JSONArray favorites(JSONObject user) {
        if (!user.containsKey("favorites")) user.put("favorites", new JSONArray());
        return user.getJSONArray("favorites");
    }

    /** The shop of that id; an error when there is none. */
    static JSONObject shop(StandInServer server, String id) {
        JSONObject shop = server.user(id);
        if (shop == null || !shop.getString("userType").equals("ROLE_SHOP"))
            throw new StandInServer.ApiError("No such shop: " + id);
        return shop;
    }

    /** The shops that pass the filter, ranked by their turnover (orders not cancelled), highest first. */
    private static List<JSONObject> ranked(StandInServer server, Predicate<JSONObject> filter) {
        return server.rows("users").filter(u -> u.getString("userType").equals("ROLE_SHOP")).filter(filter)
                .sorted(Comparator.comparingDouble((JSONObject shop) -> -turnover(server, shop.getString("id")))
                        .thenComparing(shop -> shop.getString("id")))
                .collect(Collectors.toList());
    }

    private static double turnover(StandInServer server, String shopId) {
        return server.rows("orders").filter(o -> shopId.equals(o.getString("shopId")) && o.getIntValue("status") != 3)
                .mapToDouble(o -> o.getDoubleValue("subAmount")).sum();
    }

    private static List<JSONObject> details(StandInServer server, List<JSONObject> users) {
        return users.stream().map(u -> AccountApi.userDetail(server, u)).collect(Collectors.toList());
    }
}
