/*
 * Holds a paged list of orders as a plain mutable object with no logic of its own. The outer class
 * carries the reply fields msg, status and success, plus a Content that holds the current page
 * number, a last-page flag, a list of order rows and a list of rebate configurations. Every getter
 * returns the stored field as it is, and every setter overwrites it without any check. Nothing is
 * validated, copied or synchronized, so callers must handle null fields themselves and must not
 * share one instance across threads while it is being written.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

/**
 * 推广订单
 */

public class OrderBean {

    /**
     * Stays null until setContent is called, and getContent then returns null too, so a caller
     * must check it before reaching getOrderList or getRebateConfigs.
     */
    private Content content;
    private String msg;
    /**
     * No code in this class ties status to success, so each can be set without the other and they
     * may disagree; an unset status reads as 0 and an unset success reads as false.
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

    /**
     * Returns false both when success was set to false and when it was never set, because a
     * boolean field defaults to false.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Declared static, so a Content can be created and filled on its own, without any enclosing
     * OrderBean, and then attached through setContent.
     */
    public static class Content {

        /**
         * Stored exactly as given, with no lower bound; it defaults to 0 when unset, so a reader
         * cannot tell page 0 from a missing value.
         */
        private int curPageNO;
        /**
         * Defaults to false, so a reader that keeps fetching pages until this flag is true will
         * never stop if the flag is never set.
         */
        private boolean lastPage;
        /**
         * May be null, empty or filled; this class treats all three the same and just hands back
         * whatever was stored.
         */
        private List<OrderListBean> orderList;
        private List<RebateConfigsBean> rebateConfigs;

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

        /**
         * Returns the same list object the setter stored rather than a copy, so adding or removing
         * rows through the returned list changes this Content as well.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * Keeps a reference to the caller's list, not a copy, so later changes the caller makes to
         * that list show up here. Passing null clears the field.
         */
        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * Returns the same stored list, or null when none was set. Any link between these
         * configurations and the rows in orderList has to be made by the caller.
         */
        public List<RebateConfigsBean> getRebateConfigs() {
            return rebateConfigs;
        }

        public void setRebateConfigs(List<RebateConfigsBean> rebateConfigs) {
            this.rebateConfigs = rebateConfigs;
        }

        /**
         * One order row in the page. Each field is filled only through its setter, and a field
         * that was never set keeps its default of null, 0, 0.0 or false.
         */
        public static class OrderListBean {

            /**
             * Typed as Object, like bloomnumber, confirmDate, siteName and subId, so it holds
             * whatever value was set. The caller must check the runtime type before casting, and
             * the field is null when unset.
             */
            private Object balanceDate;
            private int bloomStatus;
            private Object bloomnumber;
            private String configName;
            private Object confirmDate;
            private String consumeRemarks;
            private String consumerMobile;
            private String consumerRealName;
            private String consumerUserId;
            /**
             * Kept as a raw long with no unit or time zone applied here; any turning of it into a
             * date is done outside this class.
             */
            private long createTime;
            private String id;
            private String picture;
            private String rebateConfigType;
            private String remarkNumber;
            private String shopRealName;
            /**
             * A double uses binary floating point, so decimal amounts are not exact: adding 0.1
             * and 0.2 gives 0.30000000000000004. Totals built from many rows can therefore drift
             * unless they are rounded.
             */
            private double shopRebateAmount;
            private String shopTurnoverId;
            private String shopUserId;
            private Object siteName;
            private String sn;
            private int statisticsStatus;
            /**
             * This order status and the outer OrderBean status are separate fields with separate
             * defaults, and setting one never changes the other.
             */
            private int status;
            /**
             * Same binary floating-point limit as shopRebateAmount, and no check is made that it
             * is zero or positive.
             */
            private double subAmount;
            private Object subId;

            public Object getBalanceDate() {
                return balanceDate;
            }

            public void setBalanceDate(Object balanceDate) {
                this.balanceDate = balanceDate;
            }

            public int getBloomStatus() {
                return bloomStatus;
            }

            public void setBloomStatus(int bloomStatus) {
                this.bloomStatus = bloomStatus;
            }

            public Object getBloomnumber() {
                return bloomnumber;
            }

            public void setBloomnumber(Object bloomnumber) {
                this.bloomnumber = bloomnumber;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public Object getConfirmDate() {
                return confirmDate;
            }

            public void setConfirmDate(Object confirmDate) {
                this.confirmDate = confirmDate;
            }

            public String getConsumeRemarks() {
                return consumeRemarks;
            }

            public void setConsumeRemarks(String consumeRemarks) {
                this.consumeRemarks = consumeRemarks;
            }

            public String getConsumerMobile() {
                return consumerMobile;
            }

            public void setConsumerMobile(String consumerMobile) {
                this.consumerMobile = consumerMobile;
            }

            public String getConsumerRealName() {
                return consumerRealName;
            }

            public void setConsumerRealName(String consumerRealName) {
                this.consumerRealName = consumerRealName;
            }

            public String getConsumerUserId() {
                return consumerUserId;
            }

            public void setConsumerUserId(String consumerUserId) {
                this.consumerUserId = consumerUserId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getRebateConfigType() {
                return rebateConfigType;
            }

            public void setRebateConfigType(String rebateConfigType) {
                this.rebateConfigType = rebateConfigType;
            }

            public String getRemarkNumber() {
                return remarkNumber;
            }

            public void setRemarkNumber(String remarkNumber) {
                this.remarkNumber = remarkNumber;
            }

            public String getShopRealName() {
                return shopRealName;
            }

            public void setShopRealName(String shopRealName) {
                this.shopRealName = shopRealName;
            }

            public double getShopRebateAmount() {
                return shopRebateAmount;
            }

            public void setShopRebateAmount(double shopRebateAmount) {
                this.shopRebateAmount = shopRebateAmount;
            }

            public String getShopTurnoverId() {
                return shopTurnoverId;
            }

            public void setShopTurnoverId(String shopTurnoverId) {
                this.shopTurnoverId = shopTurnoverId;
            }

            public String getShopUserId() {
                return shopUserId;
            }

            public void setShopUserId(String shopUserId) {
                this.shopUserId = shopUserId;
            }

            public Object getSiteName() {
                return siteName;
            }

            public void setSiteName(Object siteName) {
                this.siteName = siteName;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public int getStatisticsStatus() {
                return statisticsStatus;
            }

            public void setStatisticsStatus(int statisticsStatus) {
                this.statisticsStatus = statisticsStatus;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public double getSubAmount() {
                return subAmount;
            }

            public void setSubAmount(double subAmount) {
                this.subAmount = subAmount;
            }

            public Object getSubId() {
                return subId;
            }

            public void setSubId(Object subId) {
                this.subId = subId;
            }
        }

        /**
         * One rebate configuration. It pairs whole-number int fields with fractional double rate
         * fields and has no methods beyond plain get and set.
         */
        public static class RebateConfigsBean {

            /**
             * An int field keeps whole numbers only, so any fraction must be dropped by whoever
             * calls the setter. For example, casting 12.9 to int before calling it stores 12.
             */
            private int agentCityBloomMoney;
            private int agentCityCleanNumber;
            /**
             * No range check is made on this or any other rate field, so nothing here keeps a rate
             * within 0 to 1 or makes the rates add up to any total.
             */
            private double agentCityRate;
            private int agentSecondBloomMoney;
            private int agentSecondCleanNumber;
            private double agentSecondRate;
            /**
             * The same field name appears in OrderListBean, but nothing in these classes matches
             * the two; any lookup by that value is left to callers.
             */
            private String configName;
            private int consumerBloomMoney;
            private int consumerFlowerCleanNumber;
            private double consumerRate;
            /**
             * Like extensionShopThreshold and the two yinYang thresholds, it defaults to 0 when
             * unset, so a check of the form value >= threshold passes for every non-negative
             * value.
             */
            private int extensionConsumerThreshold;
            private int extensionShopThreshold;
            /**
             * A plain String with no uniqueness check, so a list of these configurations can hold
             * two entries with the same id.
             */
            private String id;
            private double platformRate;
            private double recommandRate;
            private int saleBloomMoney;
            private int saleFlowerCleanNumber;
            private double saleRate;
            private int shopBloomMoney;
            private int shopFlowerCleanNumber;
            private double shopRate;
            private double shopRebateRate;
            /**
             * Free text with no fixed set of allowed values enforced here, so any String,
             * including null, can be stored and read back.
             */
            private String type;
            private int yinYangShopThreshold;
            private int yinYangThreshold;

            public int getAgentCityBloomMoney() {
                return agentCityBloomMoney;
            }

            public void setAgentCityBloomMoney(int agentCityBloomMoney) {
                this.agentCityBloomMoney = agentCityBloomMoney;
            }

            public int getAgentCityCleanNumber() {
                return agentCityCleanNumber;
            }

            public void setAgentCityCleanNumber(int agentCityCleanNumber) {
                this.agentCityCleanNumber = agentCityCleanNumber;
            }

            public double getAgentCityRate() {
                return agentCityRate;
            }

            public void setAgentCityRate(double agentCityRate) {
                this.agentCityRate = agentCityRate;
            }

            public int getAgentSecondBloomMoney() {
                return agentSecondBloomMoney;
            }

            public void setAgentSecondBloomMoney(int agentSecondBloomMoney) {
                this.agentSecondBloomMoney = agentSecondBloomMoney;
            }

            public int getAgentSecondCleanNumber() {
                return agentSecondCleanNumber;
            }

            public void setAgentSecondCleanNumber(int agentSecondCleanNumber) {
                this.agentSecondCleanNumber = agentSecondCleanNumber;
            }

            public double getAgentSecondRate() {
                return agentSecondRate;
            }

            public void setAgentSecondRate(double agentSecondRate) {
                this.agentSecondRate = agentSecondRate;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public int getConsumerBloomMoney() {
                return consumerBloomMoney;
            }

            public void setConsumerBloomMoney(int consumerBloomMoney) {
                this.consumerBloomMoney = consumerBloomMoney;
            }

            public int getConsumerFlowerCleanNumber() {
                return consumerFlowerCleanNumber;
            }

            public void setConsumerFlowerCleanNumber(int consumerFlowerCleanNumber) {
                this.consumerFlowerCleanNumber = consumerFlowerCleanNumber;
            }

            public double getConsumerRate() {
                return consumerRate;
            }

            public void setConsumerRate(double consumerRate) {
                this.consumerRate = consumerRate;
            }

            public int getExtensionConsumerThreshold() {
                return extensionConsumerThreshold;
            }

            public void setExtensionConsumerThreshold(int extensionConsumerThreshold) {
                this.extensionConsumerThreshold = extensionConsumerThreshold;
            }

            public int getExtensionShopThreshold() {
                return extensionShopThreshold;
            }

            public void setExtensionShopThreshold(int extensionShopThreshold) {
                this.extensionShopThreshold = extensionShopThreshold;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getPlatformRate() {
                return platformRate;
            }

            public void setPlatformRate(double platformRate) {
                this.platformRate = platformRate;
            }

            public double getRecommandRate() {
                return recommandRate;
            }

            public void setRecommandRate(double recommandRate) {
                this.recommandRate = recommandRate;
            }

            public int getSaleBloomMoney() {
                return saleBloomMoney;
            }

            public void setSaleBloomMoney(int saleBloomMoney) {
                this.saleBloomMoney = saleBloomMoney;
            }

            public int getSaleFlowerCleanNumber() {
                return saleFlowerCleanNumber;
            }

            public void setSaleFlowerCleanNumber(int saleFlowerCleanNumber) {
                this.saleFlowerCleanNumber = saleFlowerCleanNumber;
            }

            public double getSaleRate() {
                return saleRate;
            }

            public void setSaleRate(double saleRate) {
                this.saleRate = saleRate;
            }

            public int getShopBloomMoney() {
                return shopBloomMoney;
            }

            public void setShopBloomMoney(int shopBloomMoney) {
                this.shopBloomMoney = shopBloomMoney;
            }

            public int getShopFlowerCleanNumber() {
                return shopFlowerCleanNumber;
            }

            /**
             * Like every setter in this class, it overwrites the field even when the new value is
             * 0 or negative, and nothing records that it was changed.
             */
            public void setShopFlowerCleanNumber(int shopFlowerCleanNumber) {
                this.shopFlowerCleanNumber = shopFlowerCleanNumber;
            }

            public double getShopRate() {
                return shopRate;
            }

            public void setShopRate(double shopRate) {
                this.shopRate = shopRate;
            }

            public double getShopRebateRate() {
                return shopRebateRate;
            }

            public void setShopRebateRate(double shopRebateRate) {
                this.shopRebateRate = shopRebateRate;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getYinYangShopThreshold() {
                return yinYangShopThreshold;
            }

            public void setYinYangShopThreshold(int yinYangShopThreshold) {
                this.yinYangShopThreshold = yinYangShopThreshold;
            }

            /**
             * Returns 0 both when the threshold was set to 0 and when it was never set, because an
             * int field defaults to 0.
             */
            public int getYinYangThreshold() {
                return yinYangThreshold;
            }

            public void setYinYangThreshold(int yinYangThreshold) {
                this.yinYangThreshold = yinYangThreshold;
            }
        }
    }
}
