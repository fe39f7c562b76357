/*
 * Holds a nested set of plain data objects: an outer holder with msg, status and success, a
 * Content carrying paging-style counters, a total and two lists, and the item types ListBean and
 * RebateConfigsBean that those lists hold. Every member is a field with a matching getter and
 * setter that stores or returns the value as given, with no checks, copies or computed values.
 * Data moves between the levels only by reference: callers fill an instance through setters and
 * read it back through getters. Unset fields keep Java defaults, which are null for object and
 * list fields, 0 for numbers and false for booleans.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

/**
 * None of the classes here overrides equals, hashCode or toString, so two instances with identical
 * values compare unequal, both stay in a HashSet, and printing one shows only the class name and a
 * hash.
 */
public class SpendBean {

    /**
     * content stays null until setContent runs, so on a fresh instance getContent().getList()
     * throws NullPointerException; check it first.
     */
    private Content content;
    private String msg;
    /**
     * status and success are separate primitives and nothing keeps them in step; setting success
     * to true leaves status at whatever it held, 0 by default.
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
     * Static nested, so it can be built on its own as new SpendBean.Content() without an outer
     * SpendBean. It is a different type from TopMerchantListBean.Content despite the same simple
     * name, so code that imports both must qualify one of them.
     */
    public static class Content {

        /**
         * Held as a double, so a value like 0.1 is a binary approximation; 0.1 + 0.2 evaluates to
         * 0.30000000000000004, which matters if callers sum or compare totals exactly.
         */
        private double totalSubAmount;
        private int dateType;
        /**
         * pageCount, curPageNO and offset are independent ints; nothing relates them, so curPageNO
         * 5 with pageCount 3 is stored exactly as set.
         */
        private int pageCount;
        private int curPageNO;
        private int offset;
        private String toolBar;
        /**
         * Both lists stay null until set, and a null list and an empty list are different states
         * here, so callers iterating them must test for null first.
         */
        private List<ListBean> list;
        private List<RebateConfigsBean> rebateConfigs;
        /**
         * This configName is its own field, apart from the configName in each RebateConfigsBean
         * and each ListBean; setting one changes none of the others.
         */
        private String configName;

        public String getConfigName() {
            return configName;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        public double getTotalSubAmount() {
            return totalSubAmount;
        }

        public void setTotalSubAmount(double totalSubAmount) {
            this.totalSubAmount = totalSubAmount;
        }

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getCurPageNO() {
            return curPageNO;
        }

        public void setCurPageNO(int curPageNO) {
            this.curPageNO = curPageNO;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public String getToolBar() {
            return toolBar;
        }

        public void setToolBar(String toolBar) {
            this.toolBar = toolBar;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this Content.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getList.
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
         * One entry of rebateConfigs. Rates and money values are doubles while counts and
         * thresholds are ints, so a threshold such as 2.5 cannot be stored until the caller rounds
         * or casts it, and a cast to int drops it to 2.
         */
        public static class RebateConfigsBean {

            /**
             * Each role pairs a double money value with an int count (shop, sale, consumer,
             * agentCity, agentSecond); the two halves of a pair are separate fields and nothing
             * keeps a count in step with its money value.
             */
            private double shopBloomMoney;
            private int shopFlowerCleanNumber;
            private double saleBloomMoney;
            private int saleFlowerCleanNumber;
            private double consumerBloomMoney;    //消费者积分
            private int consumerFlowerCleanNumber;
            /**
             * id is a plain String; since equals is not overridden, two configs with the same id
             * are still distinct objects and are not merged in sets or maps keyed by the bean.
             */
            private String id;
            private double consumerRate;
            private double saleRate;
            private double agentCityBloomMoney;
            private int agentCityCleanNumber;
            /**
             * The threshold ints take any value, including negatives or 0, with no range check.
             */
            private int extensionShopThreshold;
            private int yinYangShopThreshold;
            private int yinYangThreshold;
            /**
             * Each rate is stored on its own; nothing relates the rates to each other or bounds
             * them, so negative or large values are kept as set.
             */
            private double shopRate;
            private double agentSecondRate;
            private double platformRate;    // 平台占比
            private double agentCityRate;
            private String configName;
            private String type;
            private double recommandRate;
            private int extensionConsumerThreshold;
            private double shopRebateRate;
            private double agentSecondBloomMoney;
            private int agentSecondCleanNumber;

            public double getShopBloomMoney() {
                return shopBloomMoney;
            }

            public void setShopBloomMoney(double shopBloomMoney) {
                this.shopBloomMoney = shopBloomMoney;
            }

            public int getShopFlowerCleanNumber() {
                return shopFlowerCleanNumber;
            }

            public void setShopFlowerCleanNumber(int shopFlowerCleanNumber) {
                this.shopFlowerCleanNumber = shopFlowerCleanNumber;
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

            public double getConsumerBloomMoney() {
                return consumerBloomMoney;
            }

            public void setConsumerBloomMoney(double consumerBloomMoney) {
                this.consumerBloomMoney = consumerBloomMoney;
            }

            public int getConsumerFlowerCleanNumber() {
                return consumerFlowerCleanNumber;
            }

            public void setConsumerFlowerCleanNumber(int consumerFlowerCleanNumber) {
                this.consumerFlowerCleanNumber = consumerFlowerCleanNumber;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getConsumerRate() {
                return consumerRate;
            }

            public void setConsumerRate(double consumerRate) {
                this.consumerRate = consumerRate;
            }

            public double getSaleRate() {
                return saleRate;
            }

            public void setSaleRate(double saleRate) {
                this.saleRate = saleRate;
            }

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

            public int getExtensionShopThreshold() {
                return extensionShopThreshold;
            }

            public void setExtensionShopThreshold(int extensionShopThreshold) {
                this.extensionShopThreshold = extensionShopThreshold;
            }

            public int getYinYangShopThreshold() {
                return yinYangShopThreshold;
            }

            public void setYinYangShopThreshold(int yinYangShopThreshold) {
                this.yinYangShopThreshold = yinYangShopThreshold;
            }

            public int getYinYangThreshold() {
                return yinYangThreshold;
            }

            public void setYinYangThreshold(int yinYangThreshold) {
                this.yinYangThreshold = yinYangThreshold;
            }

            public double getShopRate() {
                return shopRate;
            }

            public void setShopRate(double shopRate) {
                this.shopRate = shopRate;
            }

            public double getAgentSecondRate() {
                return agentSecondRate;
            }

            public void setAgentSecondRate(double agentSecondRate) {
                this.agentSecondRate = agentSecondRate;
            }

            public double getPlatformRate() {
                return platformRate;
            }

            public void setPlatformRate(double platformRate) {
                this.platformRate = platformRate;
            }

            public double getAgentCityRate() {
                return agentCityRate;
            }

            public void setAgentCityRate(double agentCityRate) {
                this.agentCityRate = agentCityRate;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public double getRecommandRate() {
                return recommandRate;
            }

            public void setRecommandRate(double recommandRate) {
                this.recommandRate = recommandRate;
            }

            public int getExtensionConsumerThreshold() {
                return extensionConsumerThreshold;
            }

            public void setExtensionConsumerThreshold(int extensionConsumerThreshold) {
                this.extensionConsumerThreshold = extensionConsumerThreshold;
            }

            public double getShopRebateRate() {
                return shopRebateRate;
            }

            public void setShopRebateRate(double shopRebateRate) {
                this.shopRebateRate = shopRebateRate;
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
        }

        /**
         * One item of Content.list. It mixes typed fields with fields typed Object, whose values
         * may be of any class or null.
         */
        public static class ListBean {

            private String consumeRemarks;
            private int statisticsStatus;
            private String shopRealName;
            /**
             * confirmDate, remarkNumber, bloomStatus, siteName and shopTurnoverId are typed
             * Object, so callers must test with instanceof before casting; casting one to String
             * while it holds a Number throws ClassCastException.
             */
            private Object confirmDate;
            private Object remarkNumber;
            private Object bloomStatus;
            private String id;
            private int status;
            /**
             * A long, so values above 2,147,483,647, the int maximum, fit without overflow; the
             * class does no conversion to a date.
             */
            private long createTime;       // 交易时间
            private String configName;
            private Object siteName;
            /**
             * shopRebateAmount and subAmount are independent; nothing here computes one from the
             * other or from the rates in RebateConfigsBean.
             */
            private double shopRebateAmount;
            private double subAmount;    // 交易金额
            private String shopUserId;
            private Object shopTurnoverId;
            private String consumerRealName;
            private String consumerMobile;
            private String consumerUserId;
            private String sn;
            /**
             * rebateConfigType is a plain String with no enforced link to the type of any
             * RebateConfigsBean; any matching between them happens outside this class.
             */
            private String rebateConfigType;

            public String getRebateConfigType() {
                return rebateConfigType;
            }

            public void setRebateConfigType(String rebateConfigType) {
                this.rebateConfigType = rebateConfigType;
            }

            public String getConsumeRemarks() {
                return consumeRemarks;
            }

            public void setConsumeRemarks(String consumeRemarks) {
                this.consumeRemarks = consumeRemarks;
            }

            public int getStatisticsStatus() {
                return statisticsStatus;
            }

            public void setStatisticsStatus(int statisticsStatus) {
                this.statisticsStatus = statisticsStatus;
            }

            public String getShopRealName() {
                return shopRealName;
            }

            public void setShopRealName(String shopRealName) {
                this.shopRealName = shopRealName;
            }

            public Object getConfirmDate() {
                return confirmDate;
            }

            public void setConfirmDate(Object confirmDate) {
                this.confirmDate = confirmDate;
            }

            public Object getRemarkNumber() {
                return remarkNumber;
            }

            public void setRemarkNumber(Object remarkNumber) {
                this.remarkNumber = remarkNumber;
            }

            public Object getBloomStatus() {
                return bloomStatus;
            }

            public void setBloomStatus(Object bloomStatus) {
                this.bloomStatus = bloomStatus;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public Object getSiteName() {
                return siteName;
            }

            public void setSiteName(Object siteName) {
                this.siteName = siteName;
            }

            public double getShopRebateAmount() {
                return shopRebateAmount;
            }

            public void setShopRebateAmount(double shopRebateAmount) {
                this.shopRebateAmount = shopRebateAmount;
            }

            public double getSubAmount() {
                return subAmount;
            }

            public void setSubAmount(double subAmount) {
                this.subAmount = subAmount;
            }

            public String getShopUserId() {
                return shopUserId;
            }

            public void setShopUserId(String shopUserId) {
                this.shopUserId = shopUserId;
            }

            public Object getShopTurnoverId() {
                return shopTurnoverId;
            }

            public void setShopTurnoverId(Object shopTurnoverId) {
                this.shopTurnoverId = shopTurnoverId;
            }

            public String getConsumerRealName() {
                return consumerRealName;
            }

            public void setConsumerRealName(String consumerRealName) {
                this.consumerRealName = consumerRealName;
            }

            public String getConsumerMobile() {
                return consumerMobile;
            }

            public void setConsumerMobile(String consumerMobile) {
                this.consumerMobile = consumerMobile;
            }

            public String getConsumerUserId() {
                return consumerUserId;
            }

            public void setConsumerUserId(String consumerUserId) {
                this.consumerUserId = consumerUserId;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            /**
             * The only field with an explicit initializer; false equals the boolean default, so
             * the result is the same as leaving it bare. Each ListBean carries its own flag.
             */
            private boolean selected = false;

            public boolean isSelected() {
                return selected;
            }

            /**
             * Changing selected on one item leaves every other item untouched; no count or set of
             * selected items is kept here.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
