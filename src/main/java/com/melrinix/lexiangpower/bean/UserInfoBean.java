/*
 * Holds one user's profile and account figures as plain fields behind getters and setters. The
 * fields are grouped by type: text, int counters and ids, long values, double amounts, and Object
 * slots that accept any value. Nothing checks, converts or links one field to another, so related
 * pairs such as ids and their names or birthDate and year, month and day can disagree. The one
 * constant holds the same text as the portraitPic field name.
 */
package com.melrinix.lexiangpower.bean;

public class UserInfoBean {

    /**
     * These names are stored apart from provinceid, cityid and areaid below; changing an id does
     * not update its name, and the reverse holds too.
     */
    private String areaName;
    private String cityName;
    private String provinceName;

    /**
     * auditStatus and enabled are Strings, not booleans, so callers must compare them as text and
     * also handle null.
     */
    private String auditStatus;
    /**
     * birthDate is free text and is kept separately from the year, month and day ints; no setter
     * copies one into the other.
     */
    private String birthDate;
    private String enabled;
    private String id;
    private String idCard;
    private String interest;
    private String nickName;
    private String password;
    private String payPassword;
    private String portraitPic;
    private String qq;
    private String realName;
    private String trade;
    private String userId;
    private String userLastip;
    private String userMail;
    private String userMobile;
    private String userName;
    private String userRegip;
    private String userType;

    /**
     * Each int here reads 0 when never set and cannot hold null, so a missing value looks the same
     * as a real zero.
     */
    private int accusation;
    private int areaid;
    /**
     * availablePredeposit, freezePredeposit, totalCash and totalConsume are ints and can hold only
     * whole numbers; a fractional amount has to be converted before it is stored.
     */
    private int availablePredeposit;
    private int cityid;
    private int collectionNumber;
    private int day;
    private int defaultAddrId;
    private int freezePredeposit;
    private int gradeId;
    private int month;
    private int provinceid;
    private int score;
    private int totalCash;
    private int totalConsume;
    private int shopId;
    private int year;

    /**
     * These longs read 0 when never set; this class gives them no time unit or epoch.
     */
    private long modifyTime;
    private long userLasttime;
    private long userRegtime;

    /**
     * The flower and fruit counts are doubles, so they can hold fractions but carry binary
     * rounding; for example, adding 0.1 ten times does not give exactly 1.0.
     */
    private double flowerNumber;
    private double fruitBeforeNumber;
    private double fruitNumber;

    /**
     * The Object fields from here on, userAdds aside, accept a value of any type; a caller has to
     * check the runtime type before casting and must expect null.
     */
    private Object fax;
    private Object msn;
    private Object parentBindingTime;
    private Object parentUserName;
    private Object qqList;
    private Object registerCode;
    private Object sex;
    private Object shopDetail;
    private Object userAddresses;
    /**
     * Unlike the fields around it, userAdds is typed as String.
     */
    private String userAdds;
    private Object userMemo;
    private Object userPostcode;
    private Object userTel;
    private Object zxingImage;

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

    /**
     * Fields that have the same type share one pattern: the getter returns the stored value and
     * the setter overwrites it.
     */
    public int getAccusation() {
        return accusation;
    }

    public void setAccusation(int accusation) {
        this.accusation = accusation;
    }

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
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

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public int getDay() {
        return day;
    }

    /**
     * setDay, setMonth and setYear take any int; a value such as 13 for month or 0 for day is
     * stored unchanged.
     */
    public void setDay(int day) {
        this.day = day;
    }

    public int getDefaultAddrId() {
        return defaultAddrId;
    }

    public void setDefaultAddrId(int defaultAddrId) {
        this.defaultAddrId = defaultAddrId;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public Object getFax() {
        return fax;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public double getFlowerNumber() {
        return flowerNumber;
    }

    public void setFlowerNumber(double flowerNumber) {
        this.flowerNumber = flowerNumber;
    }

    public int getFreezePredeposit() {
        return freezePredeposit;
    }

    public void setFreezePredeposit(int freezePredeposit) {
        this.freezePredeposit = freezePredeposit;
    }

    public double getFruitBeforeNumber() {
        return fruitBeforeNumber;
    }

    public void setFruitBeforeNumber(double fruitBeforeNumber) {
        this.fruitBeforeNumber = fruitBeforeNumber;
    }

    public double getFruitNumber() {
        return fruitNumber;
    }

    public void setFruitNumber(double fruitNumber) {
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

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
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

    public String getPassword() {
        return password;
    }

    /**
     * setPassword and setPayPassword store the given String unchanged, and the getters return that
     * same reference.
     */
    public void setPassword(String password) {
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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Object getSex() {
        return sex;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public Object getShopDetail() {
        return shopDetail;
    }

    /**
     * setShopDetail accepts any object; nothing relates it to the shopId int field.
     */
    public void setShopDetail(Object shopDetail) {
        this.shopDetail = shopDetail;
    }

    public int getShopId() {
        return shopId;
    }

    /**
     * shopId reads 0 when never set, so 0 cannot be told apart from no shop.
     */
    public void setShopId(int shopId) {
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

    /**
     * userAddresses is an Object and defaultAddrId is an int; nothing here checks that the id
     * points into the addresses.
     */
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
     * userLasttime and userRegtime are both longs; nothing checks that the last time falls after
     * the registration time.
     */
    public long getUserLasttime() {
        return userLasttime;
    }

    public void setUserLasttime(long userLasttime) {
        this.userLasttime = userLasttime;
    }

    public String getUserMail() {
        return userMail;
    }

    public void setUserMail(String userMail) {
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

    /**
     * userTel is an Object while userMobile is a String, so the two phone fields need different
     * handling by callers.
     */
    public Object getUserTel() {
        return userTel;
    }

    public void setUserTel(Object userTel) {
        this.userTel = userTel;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getYear() {
        return year;
    }

    /**
     * Accepts negative or zero years as well; no range is enforced.
     */
    public void setYear(int year) {
        this.year = year;
    }

    public Object getZxingImage() {
        return zxingImage;
    }

    /**
     * Any object can be stored here, including null, and getZxingImage returns it as given.
     */
    public void setZxingImage(Object zxingImage) {
        this.zxingImage = zxingImage;
    }

    /**
     * Its value matches the portraitPic field name exactly, so code that names that field as text
     * can use this constant instead of repeating the literal; it has to be updated if the field is
     * renamed.
     */
    public static final String portrait = "portraitPic";

}
