/*
 * Holds a nested set of plain data objects with the same outer shape as SpendBean: msg, status,
 * success and a Content, which here carries paging counters, a lastPage flag and a list of
 * UserDetailVosBean items. Every member is a field with a getter and setter that store and return
 * the value as given, with no checks, copies or computed values. Callers fill an instance through
 * setters and read it back through getters, moving only references between the levels. Unset
 * fields keep Java defaults: null for object and list fields, 0 for numbers and false for
 * booleans.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

/**
 * None of these classes overrides equals, hashCode or toString, so comparisons are by identity and
 * printing an instance gives only the class name and a hash.
 */
public class TopMerchantListBean {

    /**
     * content is null until setContent runs; reading getContent().getUserDetailVos() on a fresh
     * instance throws NullPointerException.
     */
    private Content content;
    private String msg;
    /**
     * status and success are independent primitives; nothing sets one from the other, so a success
     * of true can sit beside any status, including the default 0.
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
     * A separate type from SpendBean.Content despite the same simple name; code that imports both
     * must use qualified names. Being static, it can be created without an outer instance.
     */
    public static class Content {

        /**
         * The paging ints take any value with no range check, so a negative offset or a curPageNO
         * larger than pageCount is stored as set.
         */
        private int curPageNO;
        /**
         * lastPage is stored independently of curPageNO and pageCount; nothing derives it from
         * them, so curPageNO 3 with pageCount 3 still reads lastPage false if false was set or
         * nothing was.
         */
        private boolean lastPage;
        private int offset;
        private int pageCount;
        private String toolBar;
        /**
         * Null until set; a null list and an empty list are different states, so callers must test
         * for null before iterating.
         */
        private List<UserDetailVosBean> userDetailVos;

        public int getCurPageNO() {
            return curPageNO;
        }

        public void setCurPageNO(int curPageNO) {
            this.curPageNO = curPageNO;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public String getToolBar() {
            return toolBar;
        }

        public void setToolBar(String toolBar) {
            this.toolBar = toolBar;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result change
         * this Content.
         */
        public List<UserDetailVosBean> getUserDetailVos() {
            return userDetailVos;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show
         * through getUserDetailVos.
         */
        public void setUserDetailVos(List<UserDetailVosBean> userDetailVos) {
            this.userDetailVos = userDetailVos;
        }

        /**
         * One item of userDetailVos. Fields typed Object accept values of any class or null, while
         * the int and long fields can never be null and read 0 when unset, so an areaid of 0
         * cannot be told apart from one never set.
         */
        public static class UserDetailVosBean {

            /**
             * Like the other Object-typed fields, accusation gives no hint of the class it holds;
             * test with instanceof before casting, since a wrong cast throws ClassCastException.
             */
            private Object accusation;
            private String areaName;
            private int areaid;
            private Object auditStatus;
            /**
             * availablePredeposit and freezePredeposit are ints, so only whole numbers fit; a
             * caller holding 12.5 must round or cast first, and a cast to int drops it to 12.
             */
            private int availablePredeposit;
            /**
             * birthDate is a String, not a date type; no parsing or format check happens here, so
             * any text, including an empty string, is stored.
             */
            private String birthDate;
            private String cityName;
            private int cityid;
            private Object collectionNumber;
            private Object day;
            private Object defaultAddrId;
            private Object enabled;
            private Object fax;
            private Object flowerNumber;
            private int freezePredeposit;
            private Object fruitBeforeNumber;
            private Object fruitNumber;
            private int gradeId;
            /**
             * id and userId are two separate String fields; nothing here keeps them equal or links
             * either one to the Object-typed shopId.
             */
            private String id;
            private String idCard;
            private String interest;
            /**
             * A long, so values past the int maximum of 2,147,483,647 fit without overflow; the
             * same holds for userLasttime and userRegtime, and none of them is converted to a date
             * here.
             */
            private long modifyTime;
            private Object month;
            private Object msn;
            private String nickName;
            private Object parentBindingTime;
            private Object parentUserName;
            private Object password;
            private String payPassword;
            private String portraitPic;
            private String provinceName;
            private int provinceid;
            private String qq;
            private Object qqList;
            private String realName;
            private Object registerCode;
            private Object score;
            private String sex;
            private Object shopDetail;
            private Object shopId;
            /**
             * totalCash and totalConsume are ints, so they top out at 2,147,483,647; int
             * arithmetic a caller does on them past that limit wraps to a negative number before
             * it reaches the setter.
             */
            private int totalCash;
            private int totalConsume;
            private String trade;
            private Object unreadMessages;
            private Object userAddresses;
            private String userAdds;
            private String userId;
            private String userLastip;
            private long userLasttime;
            private Object userMail;
            private Object userMemo;
            private String userMobile;
            private String userName;
            private Object userPostcode;
            private String userRegip;
            private long userRegtime;
            private Object userTel;
            private Object userType;
            private Object year;
            private Object zxingImage;

            public Object getAccusation() {
                return accusation;
            }

            public void setAccusation(Object accusation) {
                this.accusation = accusation;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public int getAreaid() {
                return areaid;
            }

            public void setAreaid(int areaid) {
                this.areaid = areaid;
            }

            public Object getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(Object auditStatus) {
                this.auditStatus = auditStatus;
            }

            public int getAvailablePredeposit() {
                return availablePredeposit;
            }

            public void setAvailablePredeposit(int availablePredeposit) {
                this.availablePredeposit = availablePredeposit;
            }

            public String getBirthDate() {
                return birthDate;
            }

            public void setBirthDate(String birthDate) {
                this.birthDate = birthDate;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public int getCityid() {
                return cityid;
            }

            public void setCityid(int cityid) {
                this.cityid = cityid;
            }

            public Object getCollectionNumber() {
                return collectionNumber;
            }

            public void setCollectionNumber(Object collectionNumber) {
                this.collectionNumber = collectionNumber;
            }

            public Object getDay() {
                return day;
            }

            public void setDay(Object day) {
                this.day = day;
            }

            public Object getDefaultAddrId() {
                return defaultAddrId;
            }

            public void setDefaultAddrId(Object defaultAddrId) {
                this.defaultAddrId = defaultAddrId;
            }

            public Object getEnabled() {
                return enabled;
            }

            public void setEnabled(Object enabled) {
                this.enabled = enabled;
            }

            public Object getFax() {
                return fax;
            }

            public void setFax(Object fax) {
                this.fax = fax;
            }

            public Object getFlowerNumber() {
                return flowerNumber;
            }

            public void setFlowerNumber(Object flowerNumber) {
                this.flowerNumber = flowerNumber;
            }

            public int getFreezePredeposit() {
                return freezePredeposit;
            }

            public void setFreezePredeposit(int freezePredeposit) {
                this.freezePredeposit = freezePredeposit;
            }

            public Object getFruitBeforeNumber() {
                return fruitBeforeNumber;
            }

            public void setFruitBeforeNumber(Object fruitBeforeNumber) {
                this.fruitBeforeNumber = fruitBeforeNumber;
            }

            public Object getFruitNumber() {
                return fruitNumber;
            }

            public void setFruitNumber(Object fruitNumber) {
                this.fruitNumber = fruitNumber;
            }

            public int getGradeId() {
                return gradeId;
            }

            public void setGradeId(int gradeId) {
                this.gradeId = gradeId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public Object getMonth() {
                return month;
            }

            public void setMonth(Object month) {
                this.month = month;
            }

            public Object getMsn() {
                return msn;
            }

            public void setMsn(Object msn) {
                this.msn = msn;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public Object getParentBindingTime() {
                return parentBindingTime;
            }

            public void setParentBindingTime(Object parentBindingTime) {
                this.parentBindingTime = parentBindingTime;
            }

            public Object getParentUserName() {
                return parentUserName;
            }

            public void setParentUserName(Object parentUserName) {
                this.parentUserName = parentUserName;
            }

            public Object getPassword() {
                return password;
            }

            public void setPassword(Object password) {
                this.password = password;
            }

            public String getPayPassword() {
                return payPassword;
            }

            public void setPayPassword(String payPassword) {
                this.payPassword = payPassword;
            }

            public String getPortraitPic() {
                return portraitPic;
            }

            public void setPortraitPic(String portraitPic) {
                this.portraitPic = portraitPic;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public int getProvinceid() {
                return provinceid;
            }

            public void setProvinceid(int provinceid) {
                this.provinceid = provinceid;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public Object getQqList() {
                return qqList;
            }

            public void setQqList(Object qqList) {
                this.qqList = qqList;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public Object getRegisterCode() {
                return registerCode;
            }

            public void setRegisterCode(Object registerCode) {
                this.registerCode = registerCode;
            }

            public Object getScore() {
                return score;
            }

            public void setScore(Object score) {
                this.score = score;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public Object getShopDetail() {
                return shopDetail;
            }

            public void setShopDetail(Object shopDetail) {
                this.shopDetail = shopDetail;
            }

            public Object getShopId() {
                return shopId;
            }

            public void setShopId(Object shopId) {
                this.shopId = shopId;
            }

            public int getTotalCash() {
                return totalCash;
            }

            public void setTotalCash(int totalCash) {
                this.totalCash = totalCash;
            }

            public int getTotalConsume() {
                return totalConsume;
            }

            public void setTotalConsume(int totalConsume) {
                this.totalConsume = totalConsume;
            }

            public String getTrade() {
                return trade;
            }

            public void setTrade(String trade) {
                this.trade = trade;
            }

            public Object getUnreadMessages() {
                return unreadMessages;
            }

            public void setUnreadMessages(Object unreadMessages) {
                this.unreadMessages = unreadMessages;
            }

            public Object getUserAddresses() {
                return userAddresses;
            }

            public void setUserAddresses(Object userAddresses) {
                this.userAddresses = userAddresses;
            }

            public String getUserAdds() {
                return userAdds;
            }

            public void setUserAdds(String userAdds) {
                this.userAdds = userAdds;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserLastip() {
                return userLastip;
            }

            public void setUserLastip(String userLastip) {
                this.userLastip = userLastip;
            }

            /**
             * Returns the raw long exactly as stored; any conversion to a date or time zone is
             * left to the caller.
             */
            public long getUserLasttime() {
                return userLasttime;
            }

            public void setUserLasttime(long userLasttime) {
                this.userLasttime = userLasttime;
            }

            public Object getUserMail() {
                return userMail;
            }

            public void setUserMail(Object userMail) {
                this.userMail = userMail;
            }

            public Object getUserMemo() {
                return userMemo;
            }

            public void setUserMemo(Object userMemo) {
                this.userMemo = userMemo;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getUserPostcode() {
                return userPostcode;
            }

            public void setUserPostcode(Object userPostcode) {
                this.userPostcode = userPostcode;
            }

            public String getUserRegip() {
                return userRegip;
            }

            public void setUserRegip(String userRegip) {
                this.userRegip = userRegip;
            }

            public long getUserRegtime() {
                return userRegtime;
            }

            public void setUserRegtime(long userRegtime) {
                this.userRegtime = userRegtime;
            }

            public Object getUserTel() {
                return userTel;
            }

            public void setUserTel(Object userTel) {
                this.userTel = userTel;
            }

            /**
             * userType is typed Object, not a number or String, so comparing it needs equals on
             * the held value after an instanceof check, not ==.
             */
            public Object getUserType() {
                return userType;
            }

            public void setUserType(Object userType) {
                this.userType = userType;
            }

            public Object getYear() {
                return year;
            }

            public void setYear(Object year) {
                this.year = year;
            }

            /**
             * zxingImage is typed Object like the other loosely typed fields, so its getter gives
             * no hint of the held class and returns null when never set.
             */
            public Object getZxingImage() {
                return zxingImage;
            }

            public void setZxingImage(Object zxingImage) {
                this.zxingImage = zxingImage;
            }
        }
    }
}
