/* Stand-in backend: logging in and the account of the session's user. */
package com.melrinix.lexiangpower.server;

import com.alibaba.fastjson.JSONObject;

import static com.melrinix.lexiangpower.server.StandInServer.ok;

class AccountApi {

    static void register(StandInServer server) {
        server.route("/append/common/login", request -> {
            JSONObject user = findUser(server, request.required("mobile"), request.required("userType"));
            if (user == null || !user.getString("password").equals(request.param("password")))
                throw new StandInServer.ApiError("Wrong phone number, password or role");
            return ok(loginContent(server, user), "Logged in");
        });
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
        JSONObject content = new JSONObject(true);
        content.put("userId", user.getString("id"));
        content.put("userType", user.getString("userType"));
        content.put("sessionId", server.openSession(user));
        content.put("cityid", user.getIntValue("cityid"));
        content.put("city", user.getString("city"));
        content.put("province", user.getString("province"));
        return content;
    }
}
