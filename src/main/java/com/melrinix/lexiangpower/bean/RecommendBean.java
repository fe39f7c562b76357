/*
 * Holds a status code, a success flag and a message around one Content object, which carries
 * paging values, a list of ListBean entries and a list of RebateConfigsBean records. Data enters
 * only through setters and leaves through getters. No method computes, checks or copies a value,
 * so each field keeps whatever was last set: null for objects, 0 for numbers and false for
 * booleans if it was never set. The nested classes are static, so each can be built and filled on
 * its own without an enclosing RecommendBean.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

/**
 * A RecommendBean with nothing set has content and msg null, status 0 and success false, and
 * getters return exactly those defaults.
 */
public class RecommendBean {

    private Content content;
    private String msg;
    /**
     * status and success are stored separately, and no method keeps them in step. A status of 0
     * can sit next to success true or false, so callers must read whichever one they rely on.
     */
    private int status;
    private boolean success;

    /**
     * Returns the stored reference, which is null until setContent runs. Chained calls such as
     * getContent().getList() need a null check at each step.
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
     * Static nested type, so it needs no RecommendBean instance. Its paging values, totals and
     * lists are independent fields, and none is derived from another.
     */
    public static class Content {

        private String configName;
        /**
         * curPageNO, offset, pageCount and lastPage are not tied together. With curPageNO 3 and
         * pageCount 3, lastPage still reads false unless setLastPage(true) is also called.
         */
        private int curPageNO;
        /**
         * Typed as Object, like growthFruitSum and toolBar, so any value or null can be stored. A
         * reader must test with instanceof before casting, or the cast throws ClassCastException.
         */
        private Object effictivateBloomNum;
        /**
         * fruitSum is a double kept on its own, not added up from the int fruitNum of the list
         * entries. Two entries with fruitNum 4 and 6 can sit beside a fruitSum of 0.0 if
         * setFruitSum is never called.
         */
        private double fruitSum;
        private Object growthFruitSum;
        private boolean lastPage;
        private int offset;
        private int pageCount;
        private Object toolBar;
        private List<ListBean> list;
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

        public Object getEffictivateBloomNum() {
            return effictivateBloomNum;
        }

        public void setEffictivateBloomNum(Object effictivateBloomNum) {
            this.effictivateBloomNum = effictivateBloomNum;
        }

        public double getFruitSum() {
            return fruitSum;
        }

        public void setFruitSum(double fruitSum) {
            this.fruitSum = fruitSum;
        }

        public Object getGrowthFruitSum() {
            return growthFruitSum;
        }

        public void setGrowthFruitSum(Object growthFruitSum) {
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

        public Object getToolBar() {
            return toolBar;
        }

        public void setToolBar(Object toolBar) {
            this.toolBar = toolBar;
        }

        /**
         * Returns the same list object that was set, not a copy. Adding or removing entries
         * through either reference shows up in the other, and the result is null until setList
         * runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list as is. A null or empty list is accepted without any check.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<RebateConfigsBean> getRebateConfigs() {
            return rebateConfigs;
        }

        /**
         * Like setList, this keeps the caller's list reference, and the list may hold duplicate or
         * null records.
         */
        public void setRebateConfigs(List<RebateConfigsBean> rebateConfigs) {
            this.rebateConfigs = rebateConfigs;
        }

        /**
         * One list entry. consumerDate and rebateDate are raw long values whose unit this class
         * does not fix, and both stay 0 if never set.
         */
        public static class ListBean {

            private long consumerDate;
            /**
             * fruitNum is an int here but a double in SalesBean's list entries. A double copied in
             * needs an explicit cast that drops the fraction, so 2.7 becomes 2.
             */
            private int fruitNum;
            private String realName;
            private long rebateDate;
            private String series;
            private String userName;

            public long getConsumerDate() {
                return consumerDate;
            }

            public void setConsumerDate(long consumerDate) {
                this.consumerDate = consumerDate;
            }

            public int getFruitNum() {
                return fruitNum;
            }

            public void setFruitNum(int fruitNum) {
                this.fruitNum = fruitNum;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public long getRebateDate() {
                return rebateDate;
            }

            public void setRebateDate(long rebateDate) {
                this.rebateDate = rebateDate;
            }

            public String getSeries() {
                return series;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Flat record of rates, amounts, counts and thresholds. Its fields are declared in several
         * blocks between the accessors. Java allows this because methods can refer to fields
         * declared later in the class body, so moving the declarations changes nothing.
         */
        public static class RebateConfigsBean {

            private double agentCityBloomMoney;
            /**
             * Count and threshold fields here are int, while rate and money fields are double.
             * shopFlowerCleanNumber, declared further down, is the one double among the counts, so
             * passing a double to the other count setters needs an explicit cast.
             */
            private int agentCityCleanNumber;
            private double agentCityRate;

            public double getAgentCityBloomMoney() {
                return agentCityBloomMoney;
            }

            public void setAgentCityBloomMoney(double agentCityBloomMoney) {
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

            public double getAgentSecondBloomMoney() {
                return agentSecondBloomMoney;
            }

            public void setAgentSecondBloomMoney(double agentSecondBloomMoney) {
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

            /**
             * These accessors sit above the fields they read. Each getter returns the stored
             * value, or 0 if nothing was set.
             */
            private double agentSecondBloomMoney;
            private int agentSecondCleanNumber;
            private double agentSecondRate;
            /**
             * This configName is separate from Content.configName. Setting one leaves the other
             * unchanged.
             */
            private String configName;

            private double consumerBloomMoney;
            private int consumerFlowerCleanNumber;
            private double consumerRate;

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

            private int extensionConsumerThreshold;
            private int extensionShopThreshold;
            /**
             * id and type are plain strings with no format check. Nothing looks for duplicates, so
             * two records with the same id can coexist in one rebateConfigs list.
             */
            private String id;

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

            /**
             * Rates are stored as given. Nothing clamps them to a range or checks that they add up
             * to any total, so negative or very large values pass through.
             */
            private double platformRate;
            private double recommandRate;
            private double saleBloomMoney;
            private int saleFlowerCleanNumber;
            private double saleRate;
            private double shopBloomMoney;

            public double getRecommandRate() {
                return recommandRate;
            }

            public void setRecommandRate(double recommandRate) {
                this.recommandRate = recommandRate;
            }

            public double getPlatformRate() {
                return platformRate;
            }

            public void setPlatformRate(double platformRate) {
                this.platformRate = platformRate;
            }

            private String type;
            /**
             * yinYangShopThreshold and yinYangThreshold are ints here, while SalesBean's record
             * type holds the same names as doubles.
             */
            private int yinYangShopThreshold;
            private double shopRebateRate;
            private double shopFlowerCleanNumber;
            private int yinYangThreshold;

            public double getConsumerBloomMoney() {
                return consumerBloomMoney;
            }

            public void setConsumerBloomMoney(double consumerBloomMoney) {
                this.consumerBloomMoney = consumerBloomMoney;
            }

            public double getShopFlowerCleanNumber() {
                return shopFlowerCleanNumber;
            }

            public void setShopFlowerCleanNumber(double shopFlowerCleanNumber) {
                this.shopFlowerCleanNumber = shopFlowerCleanNumber;
            }

            public double getSaleRate() {
                return saleRate;
            }

            public void setSaleRate(double saleRate) {
                this.saleRate = saleRate;
            }

            private double shopRate;

            public double getShopBloomMoney() {
                return shopBloomMoney;
            }

            public void setShopBloomMoney(double shopBloomMoney) {
                this.shopBloomMoney = shopBloomMoney;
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

            public int getYinYangShopThreshold() {
                return yinYangShopThreshold;
            }

            public void setYinYangShopThreshold(int yinYangShopThreshold) {
                this.yinYangShopThreshold = yinYangShopThreshold;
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

            public int getYinYangThreshold() {
                return yinYangThreshold;
            }

            public void setYinYangThreshold(int yinYangThreshold) {
                this.yinYangThreshold = yinYangThreshold;
            }

            /**
             * The configName accessors come last. Member order has no effect on how the getters
             * and setters behave.
             */
            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public double getSaleBloomMoney() {
                return saleBloomMoney;
            }

            public void setSaleBloomMoney(double saleBloomMoney) {
                this.saleBloomMoney = saleBloomMoney;
            }

            public int getSaleFlowerCleanNumber() {
                return saleFlowerCleanNumber;
            }

            public void setSaleFlowerCleanNumber(int saleFlowerCleanNumber) {
                this.saleFlowerCleanNumber = saleFlowerCleanNumber;
            }
        }
    }
}
