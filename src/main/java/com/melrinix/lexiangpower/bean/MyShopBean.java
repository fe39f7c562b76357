/*
 * Holds a page of shops. The msg, status and success envelope wraps Content, which gives a count
 * beside userDetailVos, one UserDetailVosBean per shop listed. Each entry carries a nickname and
 * trade name, the province, city and area names plus a street address, a contact mobile and mail,
 * a registration time and a portrait picture reference. The address comes in four separate parts,
 * so a caller that shows a full address joins them itself. No field is checked or derived; every
 * getter returns what was stored.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

public class MyShopBean {

    private Content content;
    private String msg;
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

    public static class Content {

        /**
         * Set separately from userDetailVos; nothing here makes it equal the list's size.
         */
        private int count;
        private List<UserDetailVosBean> userDetailVos;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<UserDetailVosBean> getUserDetailVos() {
            return userDetailVos;
        }

        public void setUserDetailVos(List<UserDetailVosBean> userDetailVos) {
            this.userDetailVos = userDetailVos;
        }

        /**
         * Every field but userRegtime is a String and starts null; userRegtime is a long and
         * starts at 0.
         */
        public static class UserDetailVosBean {

            private String nickName;
            private String tradeName;
            private String provinceName;
            private String cityName;
            private String areaName;
            private String userAdds;
            /**
             * userMobile and userMail are stored as given; no format check is made.
             */
            private String userMobile;
            private String userMail;
            /**
             * A long is wide enough for a millisecond timestamp; no unit or time zone is fixed
             * here.
             */
            private long userRegtime;
            /**
             * Kept as a String reference; nothing checks that it is set.
             */
            private String portraitPic;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getTradeName() {
                return tradeName;
            }

            public void setTradeName(String tradeName) {
                this.tradeName = tradeName;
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

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getUserMail() {
                return userMail;
            }

            public void setUserMail(String userMail) {
                this.userMail = userMail;
            }

            public long getUserRegtime() {
                return userRegtime;
            }

            public void setUserRegtime(long userRegtime) {
                this.userRegtime = userRegtime;
            }

            public String getPortraitPic() {
                return portraitPic;
            }

            public void setPortraitPic(String portraitPic) {
                this.portraitPic = portraitPic;
            }
        }
    }
}
