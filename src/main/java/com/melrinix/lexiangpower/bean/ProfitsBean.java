/*
 * Holds a nested, mutable data structure: a top-level envelope with a message, a numeric status
 * and a success flag wraps a Content object, and Content carries paging counters, account and
 * total fields and two lists, one of ListBean records and one of RebateConfigsBean entries. No
 * class declares a constructor, so each gets Java's implicit no-arg constructor, and its fields
 * start at null, 0, 0.0 or false until a setter runs. Every accessor reads or writes one field
 * directly, with no validation, copying or derived values, so whatever a caller stores is exactly
 * what later readers get back.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

/**
 * Outermost envelope. Its status, msg and success fields are independent of one another: setting
 * success to true leaves status and msg untouched, so a reader that relies on more than one of
 * them must check each.
 */
public class ProfitsBean {
    /**
     * Stays null until setContent runs, so a chain such as getContent().getList() throws
     * NullPointerException on an envelope whose content was never filled.
     */
    private Content content;
    private String msg;
    /**
     * Primitive int, so an envelope that never had setStatus called reports 0, which cannot be
     * told apart from a stored 0.
     */
    private int status;
    /**
     * Primitive boolean that defaults to false; isSuccess follows the JavaBean naming for boolean
     * getters rather than getSuccess.
     */
    private boolean success;

    /**
     * Returns the stored Content reference itself, so changes made through it are seen by every
     * other holder of this envelope.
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
     * Static nested payload class, creatable without a ProfitsBean instance. Many of its fields
     * share names with ListBean fields but are typed Object, so they accept a value of any type;
     * code reading them must check the runtime type with instanceof before casting.
     */
    public static class Content {
        private String account;
        private String accountName;
        private String bankName;
        /**
         * Object-typed, unlike ListBean.bloomStatus which is an int; a number stored here comes
         * back boxed, so arithmetic needs a cast first.
         */
        private Object bloomStatus;
        private String configName;
        private Object confirmDate;
        private Object consumeRemarks;
        private Object consumerMobile;
        private Object consumerRealName;
        private Object consumerUserId;
        private Object createTime;
        /**
         * curPageNO, offset, pageCount and lastPage are separate primitives with no relation
         * enforced between them; for example, setCurPageNO(3) after setPageCount(2) is accepted,
         * and lastPage is not recalculated from either.
         */
        private int curPageNO;
        private Object id;
        private boolean lastPage;
        /**
         * Defaults to 0 like the other int paging fields when never set.
         */
        private int offset;
        private int pageCount;
        private Object rebateConfigType;
        private Object remarkNumber;
        private Object shopRealName;
        private Object shopRebateAmount;
        private Object shopTurnoverId;
        private Object shopUserId;
        private Object siteName;
        private Object sn;
        private Object statisticsStatus;
        /**
         * Separate from the outer ProfitsBean.status int; this one is Object-typed and may hold
         * any value or null.
         */
        private Object status;
        private Object subAmount;
        private String toolBar;
        /**
         * Not computed from list: with two ListBean entries whose subAmount values are 5.0 and
         * 7.5, this still returns whatever setTotalAmount stored (0.0 if never set), not 12.5.
         */
        private double totalAmount;
        /**
         * Both lists are plain references that stay null until set; an empty list and a missing
         * list are distinct states.
         */
        private List<ListBean> list;
        private List<RebateConfigsBean> rebateConfigs;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public Object getBloomStatus() {
            return bloomStatus;
        }

        public void setBloomStatus(Object bloomStatus) {
            this.bloomStatus = bloomStatus;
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

        public Object getConsumeRemarks() {
            return consumeRemarks;
        }

        public void setConsumeRemarks(Object consumeRemarks) {
            this.consumeRemarks = consumeRemarks;
        }

        public Object getConsumerMobile() {
            return consumerMobile;
        }

        public void setConsumerMobile(Object consumerMobile) {
            this.consumerMobile = consumerMobile;
        }

        public Object getConsumerRealName() {
            return consumerRealName;
        }

        public void setConsumerRealName(Object consumerRealName) {
            this.consumerRealName = consumerRealName;
        }

        public Object getConsumerUserId() {
            return consumerUserId;
        }

        public void setConsumerUserId(Object consumerUserId) {
            this.consumerUserId = consumerUserId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the page number exactly as stored; no bounds check against pageCount is made
         * here.
         */
        public int getCurPageNO() {
            return curPageNO;
        }

        public void setCurPageNO(int curPageNO) {
            this.curPageNO = curPageNO;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        /**
         * Reads the stored flag only; it does not compare curPageNO with pageCount.
         */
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

        public Object getRebateConfigType() {
            return rebateConfigType;
        }

        public void setRebateConfigType(Object rebateConfigType) {
            this.rebateConfigType = rebateConfigType;
        }

        public Object getRemarkNumber() {
            return remarkNumber;
        }

        public void setRemarkNumber(Object remarkNumber) {
            this.remarkNumber = remarkNumber;
        }

        public Object getShopRealName() {
            return shopRealName;
        }

        public void setShopRealName(Object shopRealName) {
            this.shopRealName = shopRealName;
        }

        public Object getShopRebateAmount() {
            return shopRebateAmount;
        }

        public void setShopRebateAmount(Object shopRebateAmount) {
            this.shopRebateAmount = shopRebateAmount;
        }

        public Object getShopTurnoverId() {
            return shopTurnoverId;
        }

        public void setShopTurnoverId(Object shopTurnoverId) {
            this.shopTurnoverId = shopTurnoverId;
        }

        public Object getShopUserId() {
            return shopUserId;
        }

        public void setShopUserId(Object shopUserId) {
            this.shopUserId = shopUserId;
        }

        public Object getSiteName() {
            return siteName;
        }

        public void setSiteName(Object siteName) {
            this.siteName = siteName;
        }

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public Object getStatisticsStatus() {
            return statisticsStatus;
        }

        public void setStatisticsStatus(Object statisticsStatus) {
            this.statisticsStatus = statisticsStatus;
        }

        /**
         * Returns Object, so callers comparing it with the envelope's int status must unbox or
         * convert first.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getSubAmount() {
            return subAmount;
        }

        public void setSubAmount(Object subAmount) {
            this.subAmount = subAmount;
        }

        public String getToolBar() {
            return toolBar;
        }

        public void setToolBar(String toolBar) {
            this.toolBar = toolBar;
        }

        /**
         * Primitive double, so a never-set total reads as 0.0 rather than null.
         */
        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Returns the same List object that is held, not a copy, so adding to or removing from the
         * result changes this Content's records.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's reference as given; later edits the caller makes to that list show
         * up here, and passing null clears the field.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Same sharing rule as getList: the returned list is the stored instance.
         */
        public List<RebateConfigsBean> getRebateConfigs() {
            return rebateConfigs;
        }

        /**
         * Accepts null, after which getRebateConfigs returns null rather than an empty list.
         */
        public void setRebateConfigs(List<RebateConfigsBean> rebateConfigs) {
            this.rebateConfigs = rebateConfigs;
        }

        /**
         * One record in Content's list. Fields that are Object in Content are typed concretely
         * here (String, int, long, double), except confirmDate and siteName, which stay Object.
         */
        public static class ListBean {
            /**
             * Primitive int, defaulting to 0 when absent.
             */
            private int bloomStatus;
            private String configName;
            /**
             * Still Object-typed, so a date held here has no fixed representation at this level.
             */
            private Object confirmDate;
            private String consumeRemarks;
            private String consumerMobile;
            private String consumerRealName;
            private String consumerUserId;
            /**
             * Held as a raw long; no conversion to a date or time object happens in this class.
             */
            private long createTime;
            /**
             * Identifiers and other text fields here are Strings that stay null when unset.
             */
            private String id;
            private String rebateConfigType;
            private String remarkNumber;
            private String shopRealName;
            /**
             * shopRebateAmount and subAmount are separate primitives; neither is derived from the
             * other or from any rebate config rate.
             */
            private double shopRebateAmount;
            private String shopTurnoverId;
            private String shopUserId;
            /**
             * Object-typed like its Content counterpart.
             */
            private Object siteName;
            private String sn;
            /**
             * statisticsStatus and status are ints that both default to 0, so an unset value and a
             * stored 0 look the same.
             */
            private int statisticsStatus;
            private int status;
            private double subAmount;

            public int getBloomStatus() {
                return bloomStatus;
            }

            public void setBloomStatus(int bloomStatus) {
                this.bloomStatus = bloomStatus;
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

            /**
             * Returns the stored long unchanged; 0 means either a stored zero or a value never
             * set.
             */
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

            /**
             * Returns the primitive directly; a missing value reads as 0.0.
             */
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

            /**
             * Callers must check the runtime type before casting the returned Object.
             */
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

            /**
             * No rounding is applied; the double is returned exactly as stored.
             */
            public double getSubAmount() {
                return subAmount;
            }

            public void setSubAmount(double subAmount) {
                this.subAmount = subAmount;
            }
        }

        /**
         * One rebate configuration entry: double rate fields, int money and count fields, int
         * thresholds and String name, id and type. None of the setters checks ranges, so a rate of
         * 1.5 or -1 and a negative threshold are stored as given.
         */
        public static class RebateConfigsBean {
            /**
             * The BloomMoney fields are ints; a caller holding a double must cast, and a Java cast
             * truncates toward zero, so (int) 9.9 becomes 9.
             */
            private int agentCityBloomMoney;
            private int agentCityCleanNumber;
            /**
             * Rates are doubles with no scale or range implied by this class; nothing here relates
             * one rate to another or checks that any of them sum to a total.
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
             * extensionConsumerThreshold and extensionShopThreshold default to 0 when never set.
             */
            private int extensionConsumerThreshold;
            private int extensionShopThreshold;
            /**
             * String id that stays null until set; nothing here enforces uniqueness across entries
             * in Content's rebateConfigs list.
             */
            private String id;
            private double platformRate;
            /**
             * recommandRate keeps that spelling in both the field and its accessor pair, so code
             * calling getRecommandRate must use the same spelling.
             */
            private double recommandRate;
            private int saleBloomMoney;
            private int saleFlowerCleanNumber;
            private double saleRate;
            private int shopBloomMoney;
            private int shopFlowerCleanNumber;
            private double shopRate;
            private double shopRebateRate;
            /**
             * type is a free-form String here; this class defines no set of allowed values.
             */
            private String type;
            /**
             * yinYangShopThreshold and yinYangThreshold are separate ints; setting one leaves the
             * other unchanged.
             */
            private int yinYangShopThreshold;
            private int yinYangThreshold;

            /**
             * Like every getter in this class, returns the primitive field directly with no
             * derived value.
             */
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

            /**
             * Returns the stored platform rate as is; no class here combines it with the other
             * rates.
             */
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

            /**
             * shopRebateRate is independent of ListBean.shopRebateAmount; no calculation links the
             * two in these classes.
             */
            public double getShopRebateRate() {
                return shopRebateRate;
            }

            public void setShopRebateRate(double shopRebateRate) {
                this.shopRebateRate = shopRebateRate;
            }

            public String getType() {
                return type;
            }

            /**
             * Accepts null, which getType then returns.
             */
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
             * Returns 0 for an entry whose threshold was never set.
             */
            public int getYinYangThreshold() {
                return yinYangThreshold;
            }

            /**
             * Stores the value with no check against yinYangShopThreshold or any other field.
             */
            public void setYinYangThreshold(int yinYangThreshold) {
                this.yinYangThreshold = yinYangThreshold;
            }
        }
    }
}
