/*
 * Holds a paged list of user records inside a status wrapper, as plain mutable data with no logic
 * beyond reading and writing fields. The outer class carries status, msg and success beside one
 * Content object. Content carries paging values and a list of UserDetailVosBean rows, each a flat
 * set of profile, location, account and time fields. Nothing here fills, checks or derives a
 * value: callers or a binder write through the setters and read through the getters, in any order.
 * Unset fields keep Java defaults: numbers read 0, booleans false, and every reference, including
 * the list, reads null.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

/**
 * status, msg and success are independent fields; nothing ties success to a particular status or
 * requires msg to be set, so a caller must decide which of them it trusts when they disagree.
 */
public class MerchantTopBySort {

    /**
     * Null until setContent is called, so a chain like getContent().getUserDetailVos() needs a
     * null guard at both levels before it reaches the rows.
     */
    private Content content;
    private String msg;
    /**
     * A primitive int, so a status that was never set and a status of 0 both read as 0 and cannot
     * be told apart through this class.
     */
    private int status;
    /**
     * Defaults to false, so an object that was never populated reads the same as one that reports
     * failure.
     */
    private boolean success;

    public Content getContent() {
        return content;
    }

    /**
     * Keeps the given reference itself without copying it, so later changes the caller makes to
     * that Content object show through getContent.
     */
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
     * Static nested, so it can be created as new MerchantTopBySort.Content() without an outer
     * instance, and it reads nothing from the enclosing object.
     */
    public static class Content {

        /**
         * The paging values are stored independently. Nothing keeps curPageNO within pageCount or
         * ties lastPage to curPageNO equalling pageCount, so values such as pageCount 3, curPageNO
         * 3 and lastPage false are held exactly as set.
         */
        private int pageCount;
        private boolean lastPage;
        /**
         * offset is not derived from curPageNO. No page size is held here, so offset cannot be
         * rebuilt from the other fields if it is missing.
         */
        private int offset;
        private int curPageNO;
        /**
         * A null list and an empty list are different states: the list is null until a setter
         * runs, so loops over it need a null check first.
         */
        private List<UserDetailVosBean> userDetailVos;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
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

        public int getCurPageNO() {
            return curPageNO;
        }

        public void setCurPageNO(int curPageNO) {
            this.curPageNO = curPageNO;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the returned
         * list changes what this Content holds.
         */
        public List<UserDetailVosBean> getUserDetailVos() {
            return userDetailVos;
        }

        /**
         * Stores the caller's list reference, so the caller and this object share one list from
         * then on.
         */
        public void setUserDetailVos(List<UserDetailVosBean> userDetailVos) {
            this.userDetailVos = userDetailVos;
        }

        /**
         * One row per user. It is static nested, so it can be built without a Content or
         * MerchantTopBySort instance. Its fields come in three kinds: String for text, primitives
         * for numeric ids, amounts and times, and Object where the class fixes no type at all.
         */
        public static class UserDetailVosBean {

            /**
             * Fields declared Object accept any value. Readers must test with instanceof or cast,
             * and a cast to the wrong type throws ClassCastException where the value is read, not
             * where it is set.
             */
            private Object accusation;
            private String userId;
            private String userName;
            /**
             * provinceid, cityid and areaid are ints, while provinceName, cityName and areaName
             * are separate Strings. Nothing keeps an id and its name in agreement, and an id that
             * was never set reads 0.
             */
            private int provinceid;
            private int cityid;
            private int areaid;
            private String idCard;
            private String realName;
            /**
             * Kept as a raw String, with no date parsing or format check, so whatever text is set
             * is returned unchanged.
             */
            private String birthDate;
            private String nickName;
            private String areaName;
            private Object registerCode;
            private Object day;
            private int gradeId;
            private Object score;
            private Object year;
            /**
             * totalCash, availablePredeposit, totalConsume and freezePredeposit are ints. They
             * cannot hold fractions, and values above 2147483647 do not fit.
             */
            private int totalCash;
            private Object month;
            private String sex;
            private Object shopId;
            private String portraitPic;
            private Object userType;
            private Object fruitBeforeNumber;
            private Object flowerNumber;
            private Object zxingImage;
            private Object collectionNumber;
            private Object enabled;
            private Object msn;
            private Object qqList;
            private String interest;
            private String trade;
            private String userLastip;
            private String cityName;
            private Object password;
            private Object auditStatus;
            private Object userMemo;
            private Object fruitNumber;
            private Object defaultAddrId;
            private Object parentUserName;
            private String qq;
            private Object userMail;
            private String userAdds;
            private int availablePredeposit;
            private Object fax;
            /**
             * id and userId are separate Strings with no link enforced between them. Code that
             * matches or deduplicates rows must pick one of them and use it consistently.
             */
            private String id;
            private String provinceName;
            private Object unreadMessages;
            private String userRegip;
            /**
             * userRegtime, userLasttime and modifyTime are longs, and this class fixes no unit or
             * time zone for them. A value that was never set reads 0.
             */
            private long userRegtime;
            private long userLasttime;
            private Object userPostcode;
            private Object parentBindingTime;
            private Object userTel;
            private String payPassword;
            private Object shopDetail;
            private Object userAddresses;
            private int totalConsume;
            private int freezePredeposit;
            private String userMobile;
            private long modifyTime;

            public Object getAccusation() {
                return accusation;
            }

            public void setAccusation(Object accusation) {
                this.accusation = accusation;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Accessor names follow the JavaBeans pattern, so this exposes a property spelled
             * provinceid in lower case, matching the field. Anything that binds by accessor name
             * depends on that exact spelling.
             */
            public int getProvinceid() {
                return provinceid;
            }

            public void setProvinceid(int provinceid) {
                this.provinceid = provinceid;
            }

            public int getCityid() {
                return cityid;
            }

            public void setCityid(int cityid) {
                this.cityid = cityid;
            }

            public int getAreaid() {
                return areaid;
            }

            public void setAreaid(int areaid) {
                this.areaid = areaid;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getBirthDate() {
                return birthDate;
            }

            public void setBirthDate(String birthDate) {
                this.birthDate = birthDate;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            /**
             * Returns whatever object was stored, whatever its type. Two reads return the same
             * reference, and a caller that mutates it changes the row.
             */
            public Object getRegisterCode() {
                return registerCode;
            }

            public void setRegisterCode(Object registerCode) {
                this.registerCode = registerCode;
            }

            public Object getDay() {
                return day;
            }

            public void setDay(Object day) {
                this.day = day;
            }

            public int getGradeId() {
                return gradeId;
            }

            public void setGradeId(int gradeId) {
                this.gradeId = gradeId;
            }

            public Object getScore() {
                return score;
            }

            public void setScore(Object score) {
                this.score = score;
            }

            public Object getYear() {
                return year;
            }

            public void setYear(Object year) {
                this.year = year;
            }

            public int getTotalCash() {
                return totalCash;
            }

            public void setTotalCash(int totalCash) {
                this.totalCash = totalCash;
            }

            public Object getMonth() {
                return month;
            }

            public void setMonth(Object month) {
                this.month = month;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public Object getShopId() {
                return shopId;
            }

            public void setShopId(Object shopId) {
                this.shopId = shopId;
            }

            public String getPortraitPic() {
                return portraitPic;
            }

            public void setPortraitPic(String portraitPic) {
                this.portraitPic = portraitPic;
            }

            public Object getUserType() {
                return userType;
            }

            public void setUserType(Object userType) {
                this.userType = userType;
            }

            public Object getFruitBeforeNumber() {
                return fruitBeforeNumber;
            }

            public void setFruitBeforeNumber(Object fruitBeforeNumber) {
                this.fruitBeforeNumber = fruitBeforeNumber;
            }

            public Object getFlowerNumber() {
                return flowerNumber;
            }

            public void setFlowerNumber(Object flowerNumber) {
                this.flowerNumber = flowerNumber;
            }

            public Object getZxingImage() {
                return zxingImage;
            }

            public void setZxingImage(Object zxingImage) {
                this.zxingImage = zxingImage;
            }

            public Object getCollectionNumber() {
                return collectionNumber;
            }

            public void setCollectionNumber(Object collectionNumber) {
                this.collectionNumber = collectionNumber;
            }

            public Object getEnabled() {
                return enabled;
            }

            public void setEnabled(Object enabled) {
                this.enabled = enabled;
            }

            public Object getMsn() {
                return msn;
            }

            public void setMsn(Object msn) {
                this.msn = msn;
            }

            public Object getQqList() {
                return qqList;
            }

            public void setQqList(Object qqList) {
                this.qqList = qqList;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public String getTrade() {
                return trade;
            }

            public void setTrade(String trade) {
                this.trade = trade;
            }

            public String getUserLastip() {
                return userLastip;
            }

            public void setUserLastip(String userLastip) {
                this.userLastip = userLastip;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public Object getPassword() {
                return password;
            }

            public void setPassword(Object password) {
                this.password = password;
            }

            public Object getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(Object auditStatus) {
                this.auditStatus = auditStatus;
            }

            public Object getUserMemo() {
                return userMemo;
            }

            public void setUserMemo(Object userMemo) {
                this.userMemo = userMemo;
            }

            public Object getFruitNumber() {
                return fruitNumber;
            }

            public void setFruitNumber(Object fruitNumber) {
                this.fruitNumber = fruitNumber;
            }

            public Object getDefaultAddrId() {
                return defaultAddrId;
            }

            public void setDefaultAddrId(Object defaultAddrId) {
                this.defaultAddrId = defaultAddrId;
            }

            public Object getParentUserName() {
                return parentUserName;
            }

            public void setParentUserName(Object parentUserName) {
                this.parentUserName = parentUserName;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public Object getUserMail() {
                return userMail;
            }

            public void setUserMail(Object userMail) {
                this.userMail = userMail;
            }

            public String getUserAdds() {
                return userAdds;
            }

            public void setUserAdds(String userAdds) {
                this.userAdds = userAdds;
            }

            public int getAvailablePredeposit() {
                return availablePredeposit;
            }

            public void setAvailablePredeposit(int availablePredeposit) {
                this.availablePredeposit = availablePredeposit;
            }

            public Object getFax() {
                return fax;
            }

            public void setFax(Object fax) {
                this.fax = fax;
            }

            /**
             * Renaming this accessor changes the property name seen by anything that works through
             * getters, even if the field name stays the same.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public Object getUnreadMessages() {
                return unreadMessages;
            }

            public void setUnreadMessages(Object unreadMessages) {
                this.unreadMessages = unreadMessages;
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

            public long getUserLasttime() {
                return userLasttime;
            }

            public void setUserLasttime(long userLasttime) {
                this.userLasttime = userLasttime;
            }

            public Object getUserPostcode() {
                return userPostcode;
            }

            public void setUserPostcode(Object userPostcode) {
                this.userPostcode = userPostcode;
            }

            public Object getParentBindingTime() {
                return parentBindingTime;
            }

            public void setParentBindingTime(Object parentBindingTime) {
                this.parentBindingTime = parentBindingTime;
            }

            public Object getUserTel() {
                return userTel;
            }

            public void setUserTel(Object userTel) {
                this.userTel = userTel;
            }

            public String getPayPassword() {
                return payPassword;
            }

            public void setPayPassword(String payPassword) {
                this.payPassword = payPassword;
            }

            public Object getShopDetail() {
                return shopDetail;
            }

            public void setShopDetail(Object shopDetail) {
                this.shopDetail = shopDetail;
            }

            /**
             * Declared as Object, so any collection or other value can be stored. A reader that
             * expects a List must check the type first.
             */
            public Object getUserAddresses() {
                return userAddresses;
            }

            public void setUserAddresses(Object userAddresses) {
                this.userAddresses = userAddresses;
            }

            public int getTotalConsume() {
                return totalConsume;
            }

            public void setTotalConsume(int totalConsume) {
                this.totalConsume = totalConsume;
            }

            public int getFreezePredeposit() {
                return freezePredeposit;
            }

            public void setFreezePredeposit(int freezePredeposit) {
                this.freezePredeposit = freezePredeposit;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            /**
             * Accepts any long, including negative values, with no check against userRegtime or
             * any other field.
             */
            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }
        }
    }
}
