/*
 * Builds the app's server addresses: getSERVER picks a base URL, each public String field joins
 * that base to an API path, and ImageParser turns a server-relative image path into a full URL. A
 * non-empty stored "server" entry from SP.getPublic() takes precedence over SERVER. Because the
 * endpoint fields call getSERVER while the class initializes, the first read of any of them, or
 * any call to ImageParser, needs SP.getPublic() to be ready; SERVER, SERVER_BACKUP and
 * SERVER_BACKUP2 can be read before that, since they are compile-time constants.
 */
package com.melrinix.lexiangpower;

import android.text.TextUtils;

import com.xycode.xylibrary.utils.L;
import com.melrinix.lexiangpower.storage.SP;

public class URL {
    /**
     * Fallback base address, returned by getSERVER whenever the stored "server" entry is empty.
     */
    public static final String SERVER = "https://www.app-server.example";
    /**
     * getSERVER never chooses these on its own; it picks only between the stored "server" entry
     * and SERVER.
     */
    public static final String SERVER_BACKUP = "http://backup-host.example";
    public static final String SERVER_BACKUP2 = "http://test.app-server.example";

    /**
     * Scheme prefixes that ImageParser tests to tell a full URL from a server path.
     */
    private static final String http = "http";
    private static final String https = "https";

    /**
     * Reads the stored entry twice, once for the test and once for the result, with no caching, so
     * each call reflects whatever is stored at that moment.
     */
    public static String getSERVER(){
        return !SP.getPublic().getString("server").isEmpty()
                ?SP.getPublic().getString("server") : SERVER;
    }


    //公共接口
    public static final String login = getSERVER() +"/append/common/login";
    /**
     * Like every endpoint field, this is not a compile-time constant because it calls getSERVER,
     * so its value is fixed when the URL class is first initialized; changing the stored server
     * later leaves all these fields on the old base until the process restarts.
     */
    public static final String getVerifyCode = getSERVER() +"/append/common/showCaptcha";
    public static final String register = getSERVER() +"/append/common/userRegister";
    public static final String logOut = getSERVER() +"/append/common/logout";
    public static final String uploadImage = getSERVER() +"/append/common/uploadImage";
    public static final String verifyPhone = getSERVER() +"/append/common/verifyPhone";
    public static final String loginUserTypes = getSERVER() +"/append/common/loginUserTypes";
    public static final String sendSmsCaptcha = getSERVER() +"/append/common/sendSmsCaptcha";
    /**
     * Holds the same path as getVerifyCode, so either name reaches the same endpoint.
     */
    public static final String getVerifityCode = getSERVER() +"/append/common/showCaptcha";
    public static final String allCity = getSERVER()+"/append/common/allCity";
    public static final String commonInfo = getSERVER()+"/append/common/commonInfo";
    /**
     * The path ends in the literal segment "cityid"; nothing in this class inserts an actual id
     * into it.
     */
    public static final String getArea = getSERVER()+"/append/common/loadAreas/cityid";
    /**
     * Same pattern as getArea, ending in the literal segment "provinceid".
     */
    public static final String getCity = getSERVER()+"/append/common/loadCities/provinceid";
    public static final String updatePassword = getSERVER()+"/append/common/updatePassword";
    public static final String getProvinces =getSERVER()+"/append/common/common/loadProvinces";



    //乐享
    public static final String homeIndex = getSERVER()+"/append/index";
    public static final String shopList = getSERVER()+"/append/lxshop/list";
    public static final String merchantTypeList = getSERVER()+"/append/lxshop/merchantClassification";
    public static final String topMerchantList = getSERVER()+"/append/lxshop/merchantClassificationAllList";
    public static final String collectionShop = getSERVER() +"/append/lxshop/collectionShop";
    public static final String cancelCollectionShop = getSERVER() +"/append/lxshop/cancelCollectionShop";
    public static final String oneTypeMerchantList = getSERVER() +"/append/lxshop/merchantClassificationList";
    public static final String merchantDetail = getSERVER() + "/append/lxshop/merchantDetail";

    public static final String myShop = getSERVER() +"/append/lxshop/myShop";
    public static final String mySalesman = getSERVER() +"/append/lxshop/mySalesman";

    //我的-个人资料
    public static final String perfectInformation = getSERVER() +"/app/user/perfectInformation";
    //我的-删除银行卡
    public static final String deleteBankCard = getSERVER() +"/app/userBankCard/deleteBankCard";
    //我的-批量删除银行卡
    public static final String deleteBankCards = getSERVER() +"/app/userBankCard/deleteBatchBank";
    //我的-平台银行卡列表接口
    public static final String bankCardList = getSERVER() +"/app/userBankCard/list";

    public static final String addbankCard = getSERVER() +"/app/userBankCard/addBankCard";
    public static final String verifyBankCardNo = getSERVER() +"/app/userBankCard/verifyBankCardNo";
    //我的–设置-修改旧的交易密码
    public static final String payUserUpdatePassword = getSERVER() +"/app/user/payUserUpdatePassword";

    //我的–设置-新绑手机
    public static final String userNewUpdateMobile = getSERVER() +"/app/user/userNewUpdateMobile";
    //我的–设置-修改登录密码
    public static final String updatePasswordByPassword = getSERVER() +"/app/user/userUpdatePasswordByPassw";
    //我的 = 设置-邮寄地址
    public static final String updateAddress = getSERVER() +"/app/user/updateAdress";
    //我的–设置 商家的信息
    public static final String perfectShopInformation = getSERVER() +"/app/user/perfectShopInformation";
    //忘记密码
    public static final String forgetUserUpdatePassword = getSERVER() +"/app/user/forgetUserUpdatePassword";
    //我的
    public static final String getCurrentUserInfo = getSERVER() +"/app/user/getCurrentUserInfo";
    //我的--设置--原手机
    public static final String userUpdateMobile = getSERVER() +"/app/user/userUpdateMobile";
    //我的--收藏的商家
    public static final String favorShopList = getSERVER() +"/app/user/getFavortteShopList";
    //关于我们
    public static final String aboutLX = getSERVER() + "/append/setting/getAboutlxdl";
    //获取最新版本
    public static final String latestVersion = getSERVER() + "/append/setting/latest_version";
    //我的--购物回购
    public static final String buyBackIndex = getSERVER() + "/app/buyBack/index";
    //我的--购物回购记录
    public static final String buyBackList = getSERVER() + "/app/buyBack/list";
    //我的--提交购物回购
    public static final String submitBuyBack = getSERVER() + "/app/buyBack/save";
    public static final String buyBackalidateNum = getSERVER() + "/app/buyBack/validateNum";

    //我的--收款 -消费者取消
    public static final String cancelOrder = getSERVER() + "/append/sub_collect/cancelSub";
    //我的--收款 -消费者完成（待评价）
    public static final String finishOrder = getSERVER() + "/append/lxshop/confirmSubApp";
    //我的--消费者收款记录
    public static final String queryConsumerOrderPage = getSERVER() + "/append/sub_collect/queryConsumerPage";
    //我的--销售方消费者收款记录
    public static final String queryShopOrderPage = getSERVER() + "/app/shopSubCollectMoney/queryShopSubPage";
    //我的--销售方-收益
    public static final String myProfits = getSERVER() + "/append/sub_collect/queryShopPage";
    //我的--销售方-搜索用户
    public static final String searchUser = getSERVER() + "/append/sub_collect/searchUser";
    //我的--销售方-消费者电话号码 -参数:userId
    public static final String getMobilephoneByUserId = getSERVER() + "/append/sub_collect/getMobilephoneByUserId";
    //我的--销售方-收款 -创建 线下商家下单
    public static final String offlineCasher = getSERVER() + "/append/sub_collect/offlineCreate";
    //赠送列表
    public static final String presentList = getSERVER() + "/app/userFruitGiven/givenPage";
    //推荐返利列表
    public static final String recommendFruit = getSERVER() + "/app/extensionRebate/pageList";
    //推荐消费者记录
    public static final String recommendRecord = getSERVER() + "/app/extension/extensionConsumer";
    //我的-花瓣明细
    public static final String flowerList = getSERVER() + "/app/flower/getFlowerList";
    //我的-推荐记录
    public static final String extensionBusinessList = getSERVER() + "/app/extension/extensionBusinessList";
    //我的-乐享果明细
    public static final String getFruitList = getSERVER() + "/app/fruit/getFruitLog";
    /**
     * Differs from getFruitList only in its last segment, getFruitLogUser.
     */
    public static final String getFruitListOther = getSERVER() + "/app/fruit/getFruitLogUser";
    //我的-营业额
    public static final String turnoverList = getSERVER() + "/app/shopTurnover/queryShopList";

    //我的-消息中心
    public static final String messageInbox = getSERVER() + "/app/siteMesage/inbox";
    public static final String messageNotice = getSERVER() + "/app/siteMesage/systemMessages";

    //我的-修改头像
    public static final String updatePhoto = getSERVER() +"/app/user/updatePhoto";

    //我的--用户可收乐享果
    public static final String givingReleaseFruitAmount = getSERVER() +"/app/userFruitGiven/givingReleaseFruitAmount";
    //赠送乐享果
    public static final String gift = getSERVER() +"/app/userFruitGiven/giving_handle";
    //我的--我的推荐码
    public static final String extension = getSERVER() +"/app/extension/index";
    /**
     * Points to an HTML page rather than an /append or /app path, but it is built on the same base
     * and fixed at class initialization like the rest.
     */
    public static final String userAgreements = getSERVER() +"/thirdlogin/regItem.html";



    /**
     * This turns a server image path into an absolute URL. For example, "img/a.png" becomes
     * getSERVER() + "/img/a.png", and "/img/a.png" gets the same result without an extra slash. A
     * string already starting with "http" is returned unchanged.
     */
    public static String ImageParser(String s){
        // TextUtils.isEmpty is true for both null and "", so such input gets an empty string back
        // rather than the bare server base.
        if(TextUtils.isEmpty(s))
            return "";
        // Only a string that starts with the scheme is a full URL; a path may hold those letters.
        if(!s.startsWith("/") && !(s.startsWith(http) || s.startsWith(https)))
            s = "/" + s;
        // Since "https" starts with "http", the https check never changes this result. It is the
        // same condition as the one above.
        if(!(s.startsWith(http) || s.startsWith(https)))
        {
            L.e(getSERVER() + s);
            // getSERVER is read again here rather than taken from a field, so image URLs follow a
            // changed stored server at once, even while the endpoint fields keep their initial
            // base.
            return getSERVER() + s;
        }
        return s;
    }

}
