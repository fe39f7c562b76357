/*
 * Holds one response envelope as plain mutable state: a message string, an int status, a success
 * flag, and a Content object that carries paging counters, two totals, a free-form string and two
 * lists of nested entries. Every method only reads or replaces a single field, so nothing checks
 * values, ties fields together or needs a call order; a reader gets back exactly what was last
 * written. Reference fields stay null and primitives stay at zero or false until written, so
 * readers must handle an unset Content and unset lists.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

/**
 * Top-level holder whose four fields are independent: any mix of success and status can be stored,
 * and nothing here reconciles them.
 */
public class FlowerBean {

    /**
     * Null until setContent runs, and every route to the paged data goes through it, so test it
     * before chaining calls such as getContent().getFlowerList().
     */
    private Content content;
    private String msg;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int status;
    /**
     * Defaults to false, so a bean whose fields were never written reads as unsuccessful.
     */
    private boolean success;

    /**
     * Returns the stored reference itself, so edits made through it are seen by every other holder
     * of this bean.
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
     * Static nested, so instances can be built and reused without an outer FlowerBean; it groups
     * the page position, the totals and both entry lists.
     */
    public static class Content  {

        /**
         * Shares its name with RebateConfigsBean.configName, but no code here links or compares
         * the two.
         */
        private String configName;
        /**
         * The page fields curPageNO, offset, pageCount and lastPage are stored separately;
         * lastPage is not worked out from curPageNO and pageCount, so paging code must rely on
         * whatever values were written.
         */
        private int curPageNO;
        private int dateType;
        /**
         * Not recomputed from the entries: two entries with bloomNum 3 and 4 leave this at its
         * written value (0 if never set), not 7.
         */
        private int effictivateBloomNum;
        /**
         * An int here, while the entry field with the same name is a double, so a value such as
         * 2.5 has to be converted before it can be stored here.
         */
        private int growthFruitSum;
        private boolean lastPage;
        private int offset;
        private int pageCount;
        /**
         * Stored as an opaque string; nothing in this class parses or checks it.
         */
        private String toolBar;
        /**
         * The setter keeps the caller's list object without copying it, so later edits to that
         * list show up here; null, empty lists and null elements are all accepted.
         */
        private List<FlowerListBean> flowerList;
        /**
         * Elements are FlowerBean's own RebateConfigsBean type, which is a different class from
         * the one nested in FruitBean.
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

        public int getEffictivateBloomNum() {
            return effictivateBloomNum;
        }

        public void setEffictivateBloomNum(int effictivateBloomNum) {
            this.effictivateBloomNum = effictivateBloomNum;
        }

        public int getGrowthFruitSum() {
            return growthFruitSum;
        }

        public void setGrowthFruitSum(int growthFruitSum) {
            this.growthFruitSum = growthFruitSum;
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
         * Returns the stored list or null; an empty list and a missing one are different cases for
         * callers.
         */
        public List<FlowerListBean> getFlowerList() {
            return flowerList;
        }

        public void setFlowerList(List<FlowerListBean> flowerList) {
            this.flowerList = flowerList;
        }

        /**
         * Same null-or-shared-reference behaviour as getFlowerList.
         */
        public List<RebateConfigsBean> getRebateConfigs() {
            return rebateConfigs;
        }

        public void setRebateConfigs(List<RebateConfigsBean> rebateConfigs) {
            this.rebateConfigs = rebateConfigs;
        }

        /**
         * One element of flowerList; it keeps its identifiers as Strings, so no numeric parsing or
         * range check happens here.
         */
        public static class FlowerListBean {

            private int bloomNum;
            /**
             * A raw long kept as given; this class does no date conversion.
             */
            private long createDate;
            /**
             * A double, unlike Content's int growthFruitSum, so fractional values survive at entry
             * level.
             */
            private double growthFruitSum;
            private String id;
            private String realName;
            /**
             * A plain String; no code here looks it up against RebateConfigsBean.type.
             */
            private String rebateConfigType;
            private String remarks;
            /**
             * An int that is 0 when unset; no values are defined or checked in this class.
             */
            private int statisticsStatus;
            /**
             * userId, id and usrFlowerId are three separate strings; nothing checks that they
             * differ or are non-null.
             */
            private String userId;
            private String userType;
            private String usrFlowerId;

            public int getBloomNum() {
                return bloomNum;
            }

            public void setBloomNum(int bloomNum) {
                this.bloomNum = bloomNum;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public double getGrowthFruitSum() {
                return growthFruitSum;
            }

            public void setGrowthFruitSum(double growthFruitSum) {
                this.growthFruitSum = growthFruitSum;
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

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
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
        }

        /**
         * A flat set of values for several groups (agentCity, agentSecond, consumer, sale, shop).
         * Each group has an int ...BloomMoney, an int ...CleanNumber and a double ...Rate, with
         * slightly varying names such as consumerFlowerCleanNumber next to agentCityCleanNumber.
         * Nothing checks how the rates relate to one another.
         */
        public static class RebateConfigsBean {

            /**
             * Int fields hold whole numbers only and read 0 when unset.
             */
            private int agentCityBloomMoney;
            private int agentCityCleanNumber;
            /**
             * No range is enforced, so a negative rate or one above 1 is stored as given.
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
             * The threshold fields are ints that are compared nowhere in this class; any checks
             * against them happen in the code that reads them.
             */
            private int extensionConsumerThreshold;
            private int extensionShopThreshold;
            /**
             * String id, separate from FlowerListBean.id; no link between the two is kept.
             */
            private String id;
            /**
             * platformRate and recommandRate stand outside the per-group triples and are stored
             * the same way.
             */
            private double platformRate;
            private double recommandRate;
            private int saleBloomMoney;
            private int saleFlowerCleanNumber;
            private double saleRate;
            private int shopBloomMoney;
            private int shopFlowerCleanNumber;
            private double shopRate;
            /**
             * Separate from shopRate; neither is worked out from the other.
             */
            private double shopRebateRate;
            /**
             * Free string; callers comparing it should expect null when unset.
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
