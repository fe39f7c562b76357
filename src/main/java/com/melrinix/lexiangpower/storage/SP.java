/*
 * Gives static access to three lazily created ShareStorage instances (account, user and public),
 * each opened on the App instance under its own name. The user storage holds the logged-in user
 * and the user profile as JSON strings under the user and userInfo keys. Readers parse these with
 * fastjson into LoginUser and UserInfoBean, and the update methods rewrite a single field of the
 * stored JSON. The other public constants are key names for callers to use with these storages.
 */
package com.melrinix.lexiangpower.storage;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.utils.ShareStorage;
import com.melrinix.lexiangpower.App;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.bean.LoginUser;
import com.melrinix.lexiangpower.bean.UserInfoBean;

public class SP {

    public static final String user = "user";

    public static final String userInfo = "userInfo";

    public static final String token = "token";

    public static final String guided = "guided";

    public static final String sessionid = "sessionid";

    public static final String userid = "userid";

    public static final String cityId = "cityId";

    private static final String accounts = "accounts";

    public static final String account = "account";

    public static final String accountType = "type";

    public static final String password = "password";

    public final static String server = "server";

    public static final String photos = "photos";

    public static final String contentCode = "contentCode";

    public static final String serverList = "serverList";

    private static final String publicSP = "publicSP";

    /**
     * Each storage field stays null until its getter first runs, and that same instance is
     * returned on every later call.
     */
    private static ShareStorage userStorage;

    private static ShareStorage accountStorage;

    private static ShareStorage publicStorage;

    public static ShareStorage getAccount() {
        if (accountStorage == null) {
            accountStorage = new ShareStorage(App.getInstance(), accounts);
        }
        return accountStorage;
    }

    /**
     * Returns the position Const gives for the login user type, so with no stored login it
     * resolves the ROLE_SHOP fallback.
     */
    public static int getAccountType() {
        if (accountStorage == null) {
            accountStorage = new ShareStorage(App.getInstance(), accounts);
        }
        return Const.getRolePosition(getLoginUserType());
    }

    public static ShareStorage getUser() {
        if (userStorage == null) {
            userStorage = new ShareStorage(App.getInstance(), user);
        }
        return userStorage;
    }

    /**
     * Writes null under both keys that getLogin and getUserInfo read.
     */
    public static void clearAllUserInfo() {
        getUser().put(SP.user, null);
        getUser().put(SP.userInfo, null);
    }

    public static ShareStorage getPublic() {
        if (publicStorage == null) {
            publicStorage = new ShareStorage(App.getInstance(), publicSP);
        }
        return publicStorage;
    }

    public static LoginUser getLogin() {
        String temp = getUser().getString(user);
        // An empty or absent string yields null, so callers must check the result before use.
        return TextUtils.isEmpty(temp) ? null : JSON.parseObject(temp, LoginUser.class);
    }

    public static UserInfoBean getUserInfo() {
        String temp = getUser().getString(userInfo);
        return TextUtils.isEmpty(temp) ? null : JSON.parseObject(temp, UserInfoBean.class);
    }

    /**
     * Read-modify-write on the stored login JSON: stored {"a":"1"} with key "b" and value "2" is
     * saved back as one object holding both keys. With nothing stored, the call does nothing.
     */
    public static void upDateLogin(String key, String value) {
        String temp = getUser().getString(user);
        if (!TextUtils.isEmpty(temp)) {
            JSONObject json = JSON.parseObject(temp);
            json.put(key, value);
            getUser().put(user, json.toString());
        }
    }

    /**
     * Same read-modify-write as upDateLogin, applied to the userInfo JSON; values are always
     * stored as strings.
     */
    public static void upDateUserInfo(String key, String value) {
        String temp = getUser().getString(userInfo);
        if (!TextUtils.isEmpty(temp)) {
            JSONObject json = JSON.parseObject(temp);
            json.put(key, value);
            getUser().put(userInfo, json.toString());
        }
    }

    // Falls back to the shop role when nobody is logged in
    public static String getLoginUserType() {
        return getLogin() != null ? getLogin().getUserType() : "ROLE_SHOP";
    }

}
