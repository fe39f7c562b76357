/*
 * Holds the signed-in user: id, role code, session id and city details, each stored and returned
 * as is.
 */
package com.melrinix.lexiangpower.bean;

/**
 * The content of the login and register answers, stored as SP "user".
 */
public class LoginUser {

    private String userId;
    /**
     * Holds a role code; Const.getRolePosition looks it up in userTypeCode and returns -1 for a
     * code not listed there.
     */
    private String userType;
    /**
     * App's OkHttp setup adds this value to requests whenever SP holds a user, without checking it
     * for null.
     */
    private String sessionId;
    /**
     * cityid is an int and city a String; nothing here keeps the two in step.
     */
    private int cityid;
    private String city;
    private String province;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
