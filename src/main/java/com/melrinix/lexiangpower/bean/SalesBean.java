/*
 * Holds a status code, a success flag and a message around a Content object with a lastPage flag,
 * two totals, a list of sales entries and a list of rebate configuration records. Values go in
 * through setters and come out through getters unchanged. No method derives, validates or copies
 * anything, so unset fields read as null, 0, 0.0 or false. The nested static classes share their
 * simple names with those in RecommendBean but are distinct types, so code that uses both must
 * qualify them, as in SalesBean.Content.ListBean.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

/**
 * It has the same envelope shape as RecommendBean but is unrelated to it by type. One cannot be
 * passed where the other is expected, and no conversion between them exists here.
 */
public class SalesBean {

    private Content content;
    private String msg;
    /**
     * status and success are independent fields. Nothing sets one from the other, so a caller
     * checking only success can miss a non-zero status, and the reverse.
     */
    private int status;
    private boolean success;

    /**
     * null until setContent runs. Guard before reaching into the lists or totals.
     */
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
     * Holds a lastPage flag, two totals and two lists. Unlike RecommendBean.Content, it keeps no
     * page number, offset or page count, so lastPage is the only paging signal here.
     */
    public static class Content {

        /**
         * lastPage is only stored and never computed, and it stays false until setLastPage(true)
         * is called.
         */
        private boolean lastPage;
        /**
         * totalAmount and totalFruitNum are set directly, not summed from the subAmount and
         * fruitNum of the entries. A page with two entries of subAmount 10.0 each still reports
         * totalAmount 0.0 if setTotalAmount is never called.
         */
        private double totalAmount;
        private double totalFruitNum;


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

        public double getTotalFruitNum() {
            return totalFruitNum;
        }

        public void setTotalFruitNum(double totalFruitNum) {
            this.totalFruitNum = totalFruitNum;
        }

        /**
         * The lists are declared after the accessors for the totals. Declaration position does not
         * affect the accessors below.
         */
        private List<ListBean> list;
        private List<RebateConfigsBean> rebateConfigs;


        /**
         * Returns the very list that was set, not a copy. Changes made through the returned list
         * alter this Content's data, and the result is null until setList runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference as is. Null, empty or duplicate-filled lists are
         * accepted unchanged.
         */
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
         * One sales entry with its own id and three groups of user fields: plain,
         * extension-prefixed and p-prefixed. The money and fruit values are doubles, and strings
         * stay null if never set.
         */
        public static class ListBean {

            private String configName;
            /**
             * createTime is a raw long whose unit this class does not fix. It reads 0 if never
             * set.
             */
            private long createTime;
            private String extensionNickName;
            private String extensionRealName;
            private String extensionUserId;
            private String extensionUserType;
            /**
             * fruitNum is a double here, while RecommendBean's list entries hold it as an int.
             * Moving a value from here to there needs a narrowing cast, so 3.9 becomes 3.
             */
            private double fruitNum;
            private String id;
            /**
             * The accessors put an upper-case P after get and set, as in getPRealName. Field and
             * accessor names differ only in the case of that letter, so renaming one does not
             * rename the other.
             */
            private String pRealName;
            private String pUserId;
            private String pUserType;
            private String realName;
            private String series;
            private String sn;
            /**
             * subAmount and subId are stored per entry with no link to totalAmount or to other
             * entries. Duplicate subId values across entries are not detected.
             */
            private double subAmount;
            private String subId;
            private String userId;
            private String userType;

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

            public String getExtensionNickName() {
                return extensionNickName;
            }

            public void setExtensionNickName(String extensionNickName) {
                this.extensionNickName = extensionNickName;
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

            public double getFruitNum() {
                return fruitNum;
            }

            public void setFruitNum(double fruitNum) {
                this.fruitNum = fruitNum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getSeries() {
                return series;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public double getSubAmount() {
                return subAmount;
            }

            public void setSubAmount(double subAmount) {
                this.subAmount = subAmount;
            }

            public String getSubId() {
                return subId;
            }

            public void setSubId(String subId) {
                this.subId = subId;
            }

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
        }

        /**
         * It has the same field names as RecommendBean's rebate record, but every numeric field
         * here is a double. Int arguments widen automatically when passed to setters, and the
         * getters never truncate.
         */
        public static class RebateConfigsBean {

            private double agentCityBloomMoney;
            /**
             * The count fields are doubles here but ints in RecommendBean's record, so copying a
             * value such as 4.5 across needs a cast that yields 4.
             */
            private double agentCityCleanNumber;
            private double agentCityRate;
            private double agentSecondBloomMoney;
            private double agentSecondCleanNumber;
            private double agentSecondRate;
            private String configName;
            private double consumerBloomMoney;
            private double consumerFlowerCleanNumber;
            private double consumerRate;
            /**
             * Thresholds are doubles, and an int count compared with them is widened first. A
             * threshold of 5.0 is therefore equal to a count of 5.
             */
            private double extensionConsumerThreshold;
            private double extensionShopThreshold;
            /**
             * id and type are unchecked strings. Nothing prevents two records in one rebateConfigs
             * list from sharing an id.
             */
            private String id;
            /**
             * Rates are stored exactly as passed, with no range check and no rule tying
             * platformRate, recommandRate, saleRate or shopRate to each other.
             */
            private double platformRate;
            private double recommandRate;
            private double saleBloomMoney;
            private double saleFlowerCleanNumber;
            private double saleRate;
            private double shopBloomMoney;
            private double shopFlowerCleanNumber;
            private double shopRate;
            private double shopRebateRate;
            private String type;
            private double yinYangShopThreshold;
            private double yinYangThreshold;

            /**
             * Accessors follow the field order above. Each one reads or writes a single field with
             * no side effects.
             */
            public double getAgentCityBloomMoney() {
                return agentCityBloomMoney;
            }

            public void setAgentCityBloomMoney(double agentCityBloomMoney) {
                this.agentCityBloomMoney = agentCityBloomMoney;
            }

            public double getAgentCityCleanNumber() {
                return agentCityCleanNumber;
            }

            public void setAgentCityCleanNumber(double agentCityCleanNumber) {
                this.agentCityCleanNumber = agentCityCleanNumber;
            }

            public double getAgentCityRate() {
                return agentCityRate;
            }

            public void setAgentCityRate(double agentCityRate) {
                this.agentCityRate = agentCityRate;
            }

            public double getAgentSecondBloomMoney() {
                return agentSecondBloomMoney;
            }

            public void setAgentSecondBloomMoney(double agentSecondBloomMoney) {
                this.agentSecondBloomMoney = agentSecondBloomMoney;
            }

            public double getAgentSecondCleanNumber() {
                return agentSecondCleanNumber;
            }

            public void setAgentSecondCleanNumber(double agentSecondCleanNumber) {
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

            public double getConsumerBloomMoney() {
                return consumerBloomMoney;
            }

            public void setConsumerBloomMoney(double consumerBloomMoney) {
                this.consumerBloomMoney = consumerBloomMoney;
            }

            public double getConsumerFlowerCleanNumber() {
                return consumerFlowerCleanNumber;
            }

            public void setConsumerFlowerCleanNumber(double consumerFlowerCleanNumber) {
                this.consumerFlowerCleanNumber = consumerFlowerCleanNumber;
            }

            public double getConsumerRate() {
                return consumerRate;
            }

            public void setConsumerRate(double consumerRate) {
                this.consumerRate = consumerRate;
            }

            public double getExtensionConsumerThreshold() {
                return extensionConsumerThreshold;
            }

            public void setExtensionConsumerThreshold(double extensionConsumerThreshold) {
                this.extensionConsumerThreshold = extensionConsumerThreshold;
            }

            public double getExtensionShopThreshold() {
                return extensionShopThreshold;
            }

            public void setExtensionShopThreshold(double extensionShopThreshold) {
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

            public double getSaleBloomMoney() {
                return saleBloomMoney;
            }

            public void setSaleBloomMoney(double saleBloomMoney) {
                this.saleBloomMoney = saleBloomMoney;
            }

            public double getSaleFlowerCleanNumber() {
                return saleFlowerCleanNumber;
            }

            public void setSaleFlowerCleanNumber(double saleFlowerCleanNumber) {
                this.saleFlowerCleanNumber = saleFlowerCleanNumber;
            }

            public double getSaleRate() {
                return saleRate;
            }

            public void setSaleRate(double saleRate) {
                this.saleRate = saleRate;
            }

            public double getShopBloomMoney() {
                return shopBloomMoney;
            }

            public void setShopBloomMoney(double shopBloomMoney) {
                this.shopBloomMoney = shopBloomMoney;
            }

            public double getShopFlowerCleanNumber() {
                return shopFlowerCleanNumber;
            }

            public void setShopFlowerCleanNumber(double shopFlowerCleanNumber) {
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

            public double getYinYangShopThreshold() {
                return yinYangShopThreshold;
            }

            public void setYinYangShopThreshold(double yinYangShopThreshold) {
                this.yinYangShopThreshold = yinYangShopThreshold;
            }

            public double getYinYangThreshold() {
                return yinYangThreshold;
            }

            public void setYinYangThreshold(double yinYangThreshold) {
                this.yinYangThreshold = yinYangThreshold;
            }
        }
    }
}
