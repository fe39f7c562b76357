/*
 * Holds a shop-detail reply: an envelope of content, msg, status and success, with Content
 * carrying one shop's profile (owner id, nick name, portrait picture, trade name, phone, province,
 * city, area, address string) and its favourite flag. Every member is a plain field with a getter
 * and setter. Unset strings stay null, numbers stay 0 and flags stay false.
 */
package com.melrinix.lexiangpower.bean;

public class ShopDetailBean {

    /**
     * Null until set; the getter returns it as is and never supplies a default object.
     */
    private Content content;
    private String msg;
    /**
     * Stays 0 when never set, and success stays false, so an envelope with neither filled reads
     * status 0 and success false.
     */
    private int status;
    private boolean success;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A static nested class, so it can be built without an outer ShopDetailBean instance;
     * province, city and area are kept as three separate name strings.
     */
    public static class Content {

        private String userId;
        private String nickName;
        private String portraitPic;
        private String tradeName;
        private String userTel;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String userAdds;
        /**
         * 0 when the shop is not a favourite of the session user. An int with
         * getIsFavorite/setIsFavorite, so fastjson keeps the key isFavorite.
         */
        private int isFavorite;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPortraitPic() {
            return portraitPic;
        }

        public void setPortraitPic(String portraitPic) {
            this.portraitPic = portraitPic;
        }

        public String getTradeName() {
            return tradeName;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getUserAdds() {
            return userAdds;
        }

        public void setUserAdds(String userAdds) {
            this.userAdds = userAdds;
        }

        /**
         * Returns the stored int unchanged; this class defines no named values beyond the 0 noted
         * on the field.
         */
        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }
    }
}
