/*
 * Holds one page of records, their summary totals and a set of rebate configurations, inside the
 * same status, msg and success wrapper, as plain mutable data. Content carries lastPage, the two
 * totals, a list of ListBean rows and a list of RebateConfigsBean entries. The two lists are
 * independent, and nothing here links a row to a configuration. No method computes, validates or
 * converts anything: each getter returns the stored value and each setter replaces it. Unset
 * numbers read 0, booleans false, and Strings and both lists null.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

/**
 * status and success are separate fields with no consistency check between them. A status of 0 and
 * a status that was never set read the same.
 */
public class MySalesmanDetailsBean {

    /**
     * Null until setContent runs, so reading the lists through getContent needs a null check on
     * Content first.
     */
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

    /**
     * Static nested, so it can be built without an outer instance. lastPage is its only paging
     * field; with no page number or count here, a caller that pages must track the current page
     * itself and stop once lastPage reads true.
     */
    public static class Content {

        private boolean lastPage;
        /**
         * Totals are supplied with the response. They are not recomputed from list, so they
         * can disagree with the rows actually held.
         */
        private double totalAmount;
        private int totalFruitNum;
        /**
         * Null until set, which differs from an empty list, so iterate only after a null check.
         */
        private List<ListBean> list;
        /**
         * Kept as a separate list. Nothing here pairs its entries with rows of list, whether by
         * index or by any field.
         */
        private List<RebateConfigsBean> rebateConfigs;

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getTotalFruitNum() {
            return totalFruitNum;
        }

        public void setTotalFruitNum(int totalFruitNum) {
            this.totalFruitNum = totalFruitNum;
        }

        /**
         * Returns the stored list, not a copy, so changes made through the returned list alter
         * this Content.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<RebateConfigsBean> getRebateConfigs() {
            return rebateConfigs;
        }

        public void setRebateConfigs(List<RebateConfigsBean> rebateConfigs) {
            this.rebateConfigs = rebateConfigs;
        }

        /**
         * One record per row. It names three parties through parallel field groups: plain,
         * extension-prefixed and p-prefixed. Each group is a set of Strings, with no check that an
         * id and its names belong together.
         */
        public static class ListBean {

            private String id;
            private String sn;
            private String subId;
            private String series;
            private String userId;
            private String realName;
            private String userType;
            /**
             * fruitNum is an int, so its fractions are dropped before they reach this class.
             */
            private int fruitNum;
            private String extensionRealName;
            private String extensionUserId;
            private String extensionUserType;
            private String extensionNickName;
            /**
             * A double, so sums over many rows can carry binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004. Round such sums before displaying them or comparing them with
             * totalAmount.
             */
            private double subAmount;
            private String configName;
            /**
             * This class fixes no unit or zone for this long, and it reads 0 when never set.
             */
            private long createTime;
            /**
             * The accessors are getPRealName, getPUserId and getPUserType, so
             * java.beans.Introspector reports the properties PRealName, PUserId and PUserType,
             * keeping both leading capitals, not pRealName. Binding by property name sees those
             * spellings, while binding by field name sees pRealName.
             */
            private String pRealName;
            private String pUserId;
            private String pUserType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getSubId() {
                return subId;
            }

            public void setSubId(String subId) {
                this.subId = subId;
            }

            public String getSeries() {
                return series;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public int getFruitNum() {
                return fruitNum;
            }

            public void setFruitNum(int fruitNum) {
                this.fruitNum = fruitNum;
            }

            public String getExtensionRealName() {
                return extensionRealName;
            }

            public void setExtensionRealName(String extensionRealName) {
                this.extensionRealName = extensionRealName;
            }

            public String getExtensionUserId() {
                return extensionUserId;
            }

            public void setExtensionUserId(String extensionUserId) {
                this.extensionUserId = extensionUserId;
            }

            public String getExtensionUserType() {
                return extensionUserType;
            }

            public void setExtensionUserType(String extensionUserType) {
                this.extensionUserType = extensionUserType;
            }

            public String getExtensionNickName() {
                return extensionNickName;
            }

            public void setExtensionNickName(String extensionNickName) {
                this.extensionNickName = extensionNickName;
            }

            public double getSubAmount() {
                return subAmount;
            }

            public void setSubAmount(double subAmount) {
                this.subAmount = subAmount;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getPRealName() {
                return pRealName;
            }

            public void setPRealName(String pRealName) {
                this.pRealName = pRealName;
            }

            public String getPUserId() {
                return pUserId;
            }

            public void setPUserId(String pUserId) {
                this.pUserId = pUserId;
            }

            public String getPUserType() {
                return pUserType;
            }

            public void setPUserType(String pUserType) {
                this.pUserType = pUserType;
            }
        }

        /**
         * Static nested configuration entry. Every rate is a double, and every threshold, number
         * and money value is an int. There are no range checks, so a rate of 1.5 or a negative
         * threshold is stored as given.
         */
        public static class RebateConfigsBean {

            private String id;
            /**
             * A free-form String; nothing here restricts it to a fixed set of values or relates it
             * to configName.
             */
            private String type;
            private String configName;
            private double platformRate;
            private int agentCityCleanNumber;
            /**
             * Money-named values in this class are ints, unlike the double rates beside them, so
             * only whole amounts can be stored.
             */
            private int agentCityBloomMoney;
            private double agentCityRate;
            private int agentSecondCleanNumber;
            private int agentSecondBloomMoney;
            private double agentSecondRate;
            private int extensionShopThreshold;
            private double shopRebateRate;
            private double shopRate;
            private int shopFlowerCleanNumber;
            private int shopBloomMoney;
            private int consumerFlowerCleanNumber;
            private int consumerBloomMoney;
            private double consumerRate;
            /**
             * Two separate thresholds. Nothing here orders them or requires one to be smaller than
             * the other.
             */
            private int yinYangThreshold;
            private int yinYangShopThreshold;
            private int extensionConsumerThreshold;
            private double recommandRate;
            private int saleBloomMoney;
            private int saleFlowerCleanNumber;
            private double saleRate;

            /**
             * This accessor pair sits apart from its field, but accessor order has no effect; it
             * reads and writes the field like every other pair.
             */
            public int getExtensionConsumerThreshold() {
                return extensionConsumerThreshold;
            }

            public void setExtensionConsumerThreshold(int extensionConsumerThreshold) {
                this.extensionConsumerThreshold = extensionConsumerThreshold;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public double getPlatformRate() {
                return platformRate;
            }

            public void setPlatformRate(double platformRate) {
                this.platformRate = platformRate;
            }

            public int getAgentCityCleanNumber() {
                return agentCityCleanNumber;
            }

            public void setAgentCityCleanNumber(int agentCityCleanNumber) {
                this.agentCityCleanNumber = agentCityCleanNumber;
            }

            public int getAgentCityBloomMoney() {
                return agentCityBloomMoney;
            }

            public void setAgentCityBloomMoney(int agentCityBloomMoney) {
                this.agentCityBloomMoney = agentCityBloomMoney;
            }

            public double getAgentCityRate() {
                return agentCityRate;
            }

            public void setAgentCityRate(double agentCityRate) {
                this.agentCityRate = agentCityRate;
            }

            public int getAgentSecondCleanNumber() {
                return agentSecondCleanNumber;
            }

            public void setAgentSecondCleanNumber(int agentSecondCleanNumber) {
                this.agentSecondCleanNumber = agentSecondCleanNumber;
            }

            public int getAgentSecondBloomMoney() {
                return agentSecondBloomMoney;
            }

            public void setAgentSecondBloomMoney(int agentSecondBloomMoney) {
                this.agentSecondBloomMoney = agentSecondBloomMoney;
            }

            public double getAgentSecondRate() {
                return agentSecondRate;
            }

            public void setAgentSecondRate(double agentSecondRate) {
                this.agentSecondRate = agentSecondRate;
            }

            public int getExtensionShopThreshold() {
                return extensionShopThreshold;
            }

            public void setExtensionShopThreshold(int extensionShopThreshold) {
                this.extensionShopThreshold = extensionShopThreshold;
            }

            public double getShopRebateRate() {
                return shopRebateRate;
            }

            public void setShopRebateRate(double shopRebateRate) {
                this.shopRebateRate = shopRebateRate;
            }

            public double getShopRate() {
                return shopRate;
            }

            public void setShopRate(double shopRate) {
                this.shopRate = shopRate;
            }

            public int getShopFlowerCleanNumber() {
                return shopFlowerCleanNumber;
            }

            public void setShopFlowerCleanNumber(int shopFlowerCleanNumber) {
                this.shopFlowerCleanNumber = shopFlowerCleanNumber;
            }

            public int getShopBloomMoney() {
                return shopBloomMoney;
            }

            public void setShopBloomMoney(int shopBloomMoney) {
                this.shopBloomMoney = shopBloomMoney;
            }

            public int getConsumerFlowerCleanNumber() {
                return consumerFlowerCleanNumber;
            }

            public void setConsumerFlowerCleanNumber(int consumerFlowerCleanNumber) {
                this.consumerFlowerCleanNumber = consumerFlowerCleanNumber;
            }

            public int getConsumerBloomMoney() {
                return consumerBloomMoney;
            }

            public void setConsumerBloomMoney(int consumerBloomMoney) {
                this.consumerBloomMoney = consumerBloomMoney;
            }

            public double getConsumerRate() {
                return consumerRate;
            }

            public void setConsumerRate(double consumerRate) {
                this.consumerRate = consumerRate;
            }

            public int getYinYangThreshold() {
                return yinYangThreshold;
            }

            public void setYinYangThreshold(int yinYangThreshold) {
                this.yinYangThreshold = yinYangThreshold;
            }

            public int getYinYangShopThreshold() {
                return yinYangShopThreshold;
            }

            public void setYinYangShopThreshold(int yinYangShopThreshold) {
                this.yinYangShopThreshold = yinYangShopThreshold;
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
                // Stores any double unchanged, including NaN or infinity. Arithmetic that uses a
                // NaN rate returns NaN for the whole result.
                this.saleRate = saleRate;
            }
        }
    }
}
