/* Stand-in backend: logging in, registering, SMS codes, regions, uploads and the session user's account. */
package com.melrinix.lexiangpower.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.melrinix.lexiangpower.server.StandInServer.obj;
import static com.melrinix.lexiangpower.server.StandInServer.ok;
import static com.melrinix.lexiangpower.server.StandInServer.round2;

class AccountApi {

    static final List<String> ROLES = Arrays.asList("ROLE_SHOP", "ROLE_CONSUMER", "ROLE_SALE", "ROLE_AGENT");
    /** The profile fields that perfectShopInformation may change, besides the address. */
    private static final List<String> EDITABLE = Arrays.asList("nickName", "sex", "userAdds", "trade", "payPassword",
            "businessLicencePic", "taxRegistrationPic", "storePic", "handIdCardPic", "commitmentPic", "idCardPic");

    static void register(StandInServer server) {
        Map<String, String> smsCodes = new HashMap<>();
        Map<String, String> resetTokens = new HashMap<>();
        Set<String> oldPhoneVerified = new HashSet<>();
        SecureRandom random = new SecureRandom();

        server.route("/append/common/login", request -> {
            JSONObject user = findUser(server, request.required("mobile"), request.required("userType"));
            if (user == null || !user.getString("password").equals(request.param("password")))
                throw new StandInServer.ApiError("Wrong phone number, password or role");
            return ok(loginContent(server, user), "Logged in");
        });
        server.route("/append/common/sendSmsCaptcha", request -> {
            String phone = request.required("phoneNumber");
            if (!phone.matches("1\\d{10}")) throw new StandInServer.ApiError("Invalid phone number");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            // No SMS gateway exists here, so the code is printed instead of sent.
            System.out.println("SMS code for " + phone + ": " + code);
            return ok(null, "Verification code sent");
        });
        server.route("/append/common/userRegister", request -> {
            String mobile = request.required("mobile");
            String userType = request.required("userType");
            String password = request.required("password");
            String realName = request.required("realName");
            String idCard = request.required("idCard");
            if (!ROLES.contains(userType)) throw new StandInServer.ApiError("Unknown role: " + userType);
            if (findUser(server, mobile, userType) != null)
                throw new StandInServer.ApiError("This phone number is already registered for this role");
            String code = request.param("recommandCode");
            JSONObject parent = code.isEmpty() ? null : server.rows("users")
                    .filter(u -> code.equals(u.getString("recommendCode")) || code.equals(u.getString("id")))
                    .findFirst().orElseThrow(() -> new StandInServer.ApiError("Unknown recommend code"));
            if (parent == null && !userType.equals("ROLE_CONSUMER"))
                throw new StandInServer.ApiError("Missing recommandCode");
            checkCode(smsCodes, mobile, request.param("mobileCode"));
            String id = server.nextId("users");
            JSONObject user = obj("id", id, "mobile", mobile, "password", password, "payPassword", "",
                    "userType", userType, "realName", realName, "nickName", realName, "idCard", idCard, "sex", "M",
                    "portraitPic", "", "provinceid", 0, "cityid", 0, "areaid", 0, "userAdds", "",
                    "parentId", parent == null ? "" : parent.getString("id"), "recommendCode", "R" + id, "time", System.currentTimeMillis());
            server.table("users").add(user);
            return ok(loginContent(server, user), "Registered");
        });
        server.route("/append/common/verifyPhone", request -> {
            JSONObject user = findUser(server, request.required("userMobile"), request.required("userType"));
            if (user == null) throw new StandInServer.ApiError("No account with this phone number and role");
            checkCode(smsCodes, user.getString("mobile"), request.param("code"));
            String token = UUID.randomUUID().toString().replace("-", "");
            resetTokens.put(token, user.getString("id"));
            return ok(token, "Phone verified");
        });
        server.route("/append/common/updatePassword", request -> {
            String password = request.required("password");
            JSONObject user = findUser(server, request.param("userMobile"), request.param("userType"));
            if (user == null || !user.getString("id").equals(resetTokens.remove(request.param("numbers"))))
                throw new StandInServer.ApiError("Please verify your phone again");
            user.put("password", password);
            return ok(null, "Password changed");
        });
        server.route("/append/common/commonInfo", request -> ok(obj("tradeList", server.rows("trades")
                .map(t -> obj("tradeCode", t.get("tradeCode"), "tradeName", t.get("tradeName")))
                .collect(Collectors.toList()))));
        server.route("/append/common/common/loadProvinces", request -> ok(keyValues(server.table("provinces"))));
        server.route("/append/common/loadCities/provinceid", request ->
                ok(keyValues(region(server.table("provinces"), request.required("provinceid")).getJSONArray("cities"))));
        server.route("/append/common/loadAreas/cityid", request -> {
            String cityId = request.required("cityid");
            JSONObject city = server.table("provinces").stream()
                    .map(p -> entry(((JSONObject) p).getJSONArray("cities"), cityId)).filter(c -> c != null)
                    .findFirst().orElseThrow(() -> new StandInServer.ApiError("No such city: " + cityId));
            return ok(keyValues(city.getJSONArray("areas")));
        });
        server.route("/append/common/uploadImage", request -> {
            request.user();
            return ok(server.store(request.file("file")), "Uploaded");
        });
        server.route("/app/user/updatePhoto", request -> {
            JSONObject user = request.user();
            user.put("portraitPic", server.store(request.file("file")));
            return ok(user.getString("portraitPic"), "Photo changed");
        });
        server.route("/app/user/getCurrentUserInfo", request -> {
            JSONObject user = request.user();
            String id = user.getString("id");
            JSONObject info = userDetail(server, user);
            info.putAll(obj("userName", user.get("mobile"), "idCard", user.get("idCard"), "sex", user.get("sex"),
                    "registerCode", user.get("recommendCode"),
                    "fruitNumber", round2(server.rows("fruits").filter(r -> id.equals(r.getString("userId")))
                            .mapToDouble(r -> r.getDoubleValue("fruitNum")).sum()),
                    "flowerNumber", server.rows("flowers").filter(r -> id.equals(r.getString("userId")))
                            .mapToInt(r -> r.getIntValue("bloomNum")).sum(),
                    "collectionNumber", MerchantApi.favorites(user).size()));
            return ok(info);
        });
        server.route("/app/user/perfectShopInformation", request -> {
            JSONObject user = request.user();
            if (request.params.containsKey("sex") && !request.param("sex").matches("[MF]"))
                throw new StandInServer.ApiError("Sex must be M or F");
            if (request.params.containsKey("trade") && server.find("trades", "tradeCode", request.param("trade")) == null)
                throw new StandInServer.ApiError("Unknown trade");
            boolean place = request.params.containsKey("provinceid");
            List<String> keys = EDITABLE.stream().filter(request.params::containsKey).collect(Collectors.toList());
            if (keys.isEmpty() && !place) throw new StandInServer.ApiError("Nothing to change");
            if (place) setPlace(server, request, user);
            keys.forEach(key -> user.put(key, request.param(key)));
            return ok(null, "Saved");
        });
        server.route("/app/user/updateAdress", request -> {
            JSONObject user = request.user();
            String street = request.required("userAddress");
            setPlace(server, request, user);
            user.put("userAdds", street);
            return ok(null, "Address changed");
        });
        server.route("/app/user/userUpdatePasswordByPassw", request -> {
            JSONObject user = request.user();
            String newPassword = request.required("newPassword");
            if (!user.getString("password").equals(request.param("orderPassword")))
                throw new StandInServer.ApiError("Wrong old password");
            user.put("password", newPassword);
            return ok(null, "Password changed");
        });
        server.route("/app/user/forgetUserUpdatePassword", request -> {
            JSONObject user = request.user();
            String newPassword = request.required("newPassword");
            checkCode(smsCodes, user.getString("mobile"), request.param("code"));
            user.put("password", newPassword);
            return ok(null, "Password changed");
        });
        server.route("/app/user/payUserUpdatePassword", request -> {
            JSONObject user = request.user();
            String newPayPassword = request.required("newPayPassword");
            checkCode(smsCodes, user.getString("mobile"), request.param("code"));
            user.put("payPassword", newPayPassword);
            return ok(null, "Pay password changed");
        });
        server.route("/app/user/userUpdateMobile", request -> {
            JSONObject user = request.user();
            checkCode(smsCodes, user.getString("mobile"), request.param("code"));
            oldPhoneVerified.add(user.getString("id"));
            return ok(null, "Phone verified");
        });
        server.route("/app/user/userNewUpdateMobile", request -> {
            JSONObject user = request.user();
            String mobile = request.required("mobile");
            if (!oldPhoneVerified.contains(user.getString("id")))
                throw new StandInServer.ApiError("Please verify your current phone first");
            if (findUser(server, mobile, user.getString("userType")) != null)
                throw new StandInServer.ApiError("This phone number is already in use");
            checkCode(smsCodes, mobile, request.param("code"));
            oldPhoneVerified.remove(user.getString("id"));
            user.put("mobile", mobile);
            return ok(null, "Phone changed");
        });
        server.route("/append/setting/getAboutlxdl", request ->
                ok(new JSONArray(Arrays.asList(obj("content", server.data.getString("about"))))));
    }

    static JSONObject findUser(StandInServer server, String mobile, String userType) {
        for (Object o : server.table("users")) {
            JSONObject user = (JSONObject) o;
            if (user.getString("mobile").equals(mobile) && user.getString("userType").equals(userType))
                return user;
        }
        return null;
    }

    /** What the app stores as its LoginUser: the user's identity and a new session. */
    static JSONObject loginContent(StandInServer server, JSONObject user) {
        JSONObject place = userDetail(server, user);
        JSONObject content = new JSONObject(true);
        content.put("userId", user.getString("id"));
        content.put("userType", user.getString("userType"));
        content.put("sessionId", server.openSession(user));
        content.put("cityid", user.getIntValue("cityid"));
        content.put("city", place.getString("cityName"));
        content.put("province", place.getString("provinceName"));
        return content;
    }

    /** A user as the app's user-detail beans read it: identity, contact, place and trade, no secrets. */
    static JSONObject userDetail(StandInServer server, JSONObject user) {
        JSONObject province = entry(server.table("provinces"), user.getString("provinceid"));
        JSONObject city = province == null ? null : entry(province.getJSONArray("cities"), user.getString("cityid"));
        JSONObject area = city == null ? null : entry(city.getJSONArray("areas"), user.getString("areaid"));
        JSONObject trade = server.find("trades", "tradeCode", user.getString("trade"));
        return obj("id", user.get("id"), "userId", user.get("id"), "userType", user.get("userType"),
                "nickName", user.get("nickName"), "realName", user.get("realName"), "portraitPic", user.get("portraitPic"),
                "provinceid", user.getIntValue("provinceid"), "cityid", user.getIntValue("cityid"),
                "areaid", user.getIntValue("areaid"), "provinceName", province == null ? "" : province.get("value"),
                "cityName", city == null ? "" : city.get("value"), "areaName", area == null ? "" : area.get("value"),
                "userAdds", user.getString("userAdds"), "trade", user.getString("trade"),
                "tradeName", trade == null ? "" : trade.get("tradeName"), "userTel", user.getString("userTel"),
                "userMobile", user.get("mobile"), "userMail", user.getString("userMail"), "userRegtime", user.get("time"));
    }

    /** Checks the SMS code last sent to the phone, and uses it up. */
    private static void checkCode(Map<String, String> smsCodes, String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone)))
            throw new StandInServer.ApiError("Wrong verification code");
        smsCodes.remove(phone);
    }

    /** Sets the user's province, city and area from the request, once they are checked to belong together. */
    private static void setPlace(StandInServer server, StandInServer.Request request, JSONObject user) {
        JSONObject province = region(server.table("provinces"), request.required("provinceid"));
        JSONObject city = region(province.getJSONArray("cities"), request.required("cityid"));
        region(city.getJSONArray("areas"), request.required("areaid"));
        for (String key : Arrays.asList("provinceid", "cityid", "areaid"))
            user.put(key, Integer.parseInt(request.param(key)));
    }

    /** The region of that key in the list; an error when there is none. */
    private static JSONObject region(JSONArray list, String key) {
        JSONObject region = entry(list, key);
        if (region == null) throw new StandInServer.ApiError("No such place: " + key);
        return region;
    }

    private static JSONObject entry(JSONArray list, String key) {
        for (Object o : list)
            if (((JSONObject) o).getString("key").equals(key)) return (JSONObject) o;
        return null;
    }

    /** The regions as the app's key/value beans read them. */
    private static List<JSONObject> keyValues(JSONArray list) {
        return list.stream().map(o -> obj("key", ((JSONObject) o).get("key"), "value", ((JSONObject) o).get("value")))
                .collect(Collectors.toList());
    }
}
