/*
 * Mirrors FlowerBean's envelope with msg, status, success and a Content, but Content carries a
 * double totalFruitSum and a fruitList of per-entry records next to its rebate configs. All
 * classes are mutable holders whose methods only get or set one field, with no validation, no
 * derived values and no call order. Its nested types are separate classes from FlowerBean's, even
 * where their fields match, so neither bean's parts can be assigned to the other without copying
 * field by field.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

/**
 * Shares no supertype with FlowerBean, so code that handles both must treat them separately.
 */
public class FruitBean {

    /**
     * Null until setContent runs, so readers must guard before reaching fruitList or
     * rebateConfigs.
     */
    private Content content;
    private String msg;
    /**
     * Defaults to 0 and success defaults to false when never written.
     */
    private int status;
    private boolean success;

    /**
     * Returns the live reference; changes made through it affect this bean.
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
     * Unlike FlowerBean.Content, it has no lastPage flag, bloom count or toolBar, so paging code
     * here can only use curPageNO, offset and pageCount.
     */
    public static class Content {

        private String configName;
        /**
         * The page fields are independent; none is derived from another.
         */
        private int curPageNO;
        private int dateType;
        private int offset;
        private int pageCount;
        /**
         * Not summed from the entries: entries with fruitNum 1.5 and 2.25 leave this at its
         * written value (0.0 if never set), not 3.75.
         */
        private double totalFruitSum;
        /**
         * Kept by reference as passed in, with no copy; null, empty and null elements are all
         * stored as is.
         */
        private List<FruitListBean> fruitList;
        /**
         * Holds FruitBean's own RebateConfigsBean, which cannot be mixed with FlowerBean's type of
         * the same name.
         */
        private List<RebateConfigsBean> rebateConfigs;

        public String getConfigName() {
            return configName;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        public int getCurPageNO() {
            return curPageNO;
        }

        public void setCurPageNO(int curPageNO) {
            this.curPageNO = curPageNO;
        }

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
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

        public double getTotalFruitSum() {
            return totalFruitSum;
        }

        public void setTotalFruitSum(double totalFruitSum) {
            this.totalFruitSum = totalFruitSum;
        }

        /**
         * Returns the stored list or null.
         */
        public List<FruitListBean> getFruitList() {
            return fruitList;
        }

        public void setFruitList(List<FruitListBean> fruitList) {
            this.fruitList = fruitList;
        }

        public List<RebateConfigsBean> getRebateConfigs() {
            return rebateConfigs;
        }

        public void setRebateConfigs(List<RebateConfigsBean> rebateConfigs) {
            this.rebateConfigs = rebateConfigs;
        }

        /**
         * One element of fruitList; it carries several separate String identifiers (id, userId,
         * usrFlowerId, usrFruitId, rebateDateStatisticsId), and none is checked or linked here.
         */
        public static class FruitListBean {

            /**
             * Not computed from growthSum and flowerGrowingNum: growthSum 10.0 with
             * flowerGrowingNum 4 leaves this untouched rather than setting 2.5.
             */
            private double avgGrowth;
            private String configName;
            /**
             * createDate and createTime are two raw longs set independently; nothing keeps them
             * consistent.
             */
            private long createDate;
            private long createTime;
            private int flowerGrowingNum;
            /**
             * A double, so fractional amounts are kept; it reads 0.0 when unset.
             */
            private double fruitNum;
            private double growthSum;
            private String id;
            private String realName;
            private String rebateConfigType;
            private String rebateDateStatisticsId;
            private String remarks;
            /**
             * An int that reads 0 when unset; this class gives it no meaning beyond storage.
             */
            private int showConsumerAmount;
            private int statisticsStatus;
            private String userId;
            private String userType;
            private String usrFlowerId;
            private String usrFruitId;
            /**
             * Stored next to realName; either or both may be null, and no fallback between them
             * happens here.
             */
            private String nickName;

            /**
             * Getters follow no fixed order relative to the fields; each simply returns its field.
             */
            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public double getFruitNum() {
                return fruitNum;
            }

            public void setFruitNum(double fruitNum) {
                this.fruitNum = fruitNum;
            }




            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public double getAvgGrowth() {
                return avgGrowth;
            }

            public void setAvgGrowth(double avgGrowth) {
                this.avgGrowth = avgGrowth;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            /**
             * Returns 0 when unset, which would make any average a caller builds from it divide by
             * zero.
             */
            public int getFlowerGrowingNum() {
                return flowerGrowingNum;
            }

            public void setFlowerGrowingNum(int flowerGrowingNum) {
                this.flowerGrowingNum = flowerGrowingNum;
            }

            public double getGrowthSum() {
                return growthSum;
            }

            public void setGrowthSum(double growthSum) {
                this.growthSum = growthSum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getRebateConfigType() {
                return rebateConfigType;
            }

            public void setRebateConfigType(String rebateConfigType) {
                this.rebateConfigType = rebateConfigType;
            }

            public String getRebateDateStatisticsId() {
                return rebateDateStatisticsId;
            }

            public void setRebateDateStatisticsId(String rebateDateStatisticsId) {
                this.rebateDateStatisticsId = rebateDateStatisticsId;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public int getShowConsumerAmount() {
                return showConsumerAmount;
            }

            public void setShowConsumerAmount(int showConsumerAmount) {
                this.showConsumerAmount = showConsumerAmount;
            }

            public int getStatisticsStatus() {
                return statisticsStatus;
            }

            public void setStatisticsStatus(int statisticsStatus) {
                this.statisticsStatus = statisticsStatus;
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

            public String getUsrFlowerId() {
                return usrFlowerId;
            }

            public void setUsrFlowerId(String usrFlowerId) {
                this.usrFlowerId = usrFlowerId;
            }

            public String getUsrFruitId() {
                return usrFruitId;
            }

            public void setUsrFruitId(String usrFruitId) {
                this.usrFruitId = usrFruitId;
            }
        }

        /**
         * The same field set as FlowerBean.Content.RebateConfigsBean but a distinct class, so a
         * config from one bean must be copied field by field to use it in the other.
         */
        public static class RebateConfigsBean {

            private int agentCityBloomMoney;
            private int agentCityCleanNumber;
            /**
             * No range is enforced on any rate; whatever value is written is returned unchanged.
             */
            private double agentCityRate;
            private int agentSecondBloomMoney;
            private int agentSecondCleanNumber;
            private double agentSecondRate;
            private String configName;
            private int consumerBloomMoney;
            private int consumerFlowerCleanNumber;
            private double consumerRate;
            /**
             * Stored as ints and not compared against anything in this class.
             */
            private int extensionConsumerThreshold;
            private int extensionShopThreshold;
            private String id;
            private double platformRate;
            private double recommandRate;
            private int saleBloomMoney;
            private int saleFlowerCleanNumber;
            private double saleRate;
            private int shopBloomMoney;
            private int shopFlowerCleanNumber;
            private double shopRate;
            /**
             * Separate from shopRate; neither is derived from the other.
             */
            private double shopRebateRate;
            /**
             * Free string and null when unset; no lookup joins it to
             * FruitListBean.rebateConfigType here.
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
             * Returns 0 both when unset and when set to 0.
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
