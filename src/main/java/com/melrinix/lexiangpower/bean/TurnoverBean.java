/*
 * Holds a paged list of turnover records together with the result envelope that carries it. The
 * outer class has the message, status code, success flag and a Content object. Content holds one
 * page: its page number, a last-page flag, three running totals and a list of ListBean rows. Each
 * ListBean is one record with amounts, shop identity, region ids and status codes. Every member is
 * a plain field behind a getter and setter with no checks, so whatever is assigned is exactly what
 * is read back.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

public class TurnoverBean {

    /**
     * Null until setContent is called, so a caller reading getContent().getList() has to check
     * both steps for null.
     */
    private Content content;
    private String msg;
    /**
     * Being a primitive int, status reads 0 when never set; nothing in this class ties its value
     * to the success flag.
     */
    private int status;
    /**
     * Defaults to false, so a freshly built instance reads as unsuccessful until setSuccess(true)
     * is called.
     */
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
     * Static nested, so a Content can be created and filled without an enclosing TurnoverBean
     * instance.
     */
    public static class Content {

        /**
         * The page number and lastPage are stored independently; nothing here checks that they
         * agree with each other or with the size of list.
         */
        private int curPageNO;
        private boolean lastPage;
        /**
         * The totals are binary floating point, so decimal sums are not exact (0.1 + 0.2 gives
         * 0.30000000000000004); round or format before display or equality tests.
         */
        private double totalAmount;
        private double totalRebateAmount;
        private double totalRebateNeedAmount;
        /**
         * Null until set; setList keeps the caller's list reference rather than a copy, so later
         * changes to that list show through getList.
         */
        private List<ListBean> list;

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

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getTotalRebateAmount() {
            return totalRebateAmount;
        }

        public void setTotalRebateAmount(double totalRebateAmount) {
            this.totalRebateAmount = totalRebateAmount;
        }

        public double getTotalRebateNeedAmount() {
            return totalRebateNeedAmount;
        }

        public void setTotalRebateNeedAmount(double totalRebateNeedAmount) {
            this.totalRebateNeedAmount = totalRebateNeedAmount;
        }

        /**
         * Can return null or an empty list; callers iterating it need to handle both.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of the page; its status field is separate from the envelope's status in
         * TurnoverBean.
         */
        public static class ListBean {

            private String id;
            /**
             * The amount fields are doubles with the same rounding behaviour as the totals in
             * Content; nothing here checks that the rows add up to those totals.
             */
            private double amount;
            private String remarkNumber;
            private double rebateAmount;
            private String rebateConfigType;
            private double rebateNeedAmount;
            private int statisticsStatus;
            /**
             * Typed as Object, so any value can be stored; a caller must test the runtime type
             * before casting it.
             */
            private Object confirmDate;
            /**
             * A primitive long that reads 0 when never set; this class fixes no time unit for it.
             */
            private long createDate;
            private String configName;
            private int bloomStatus;
            private String shopRealName;
            private String shopUserId;
            private String shopNickName;
            /**
             * The three region ids are ints that default to 0, so an unset id cannot be told apart
             * from an id of 0.
             */
            private int shopProvinceid;
            private int shopCityid;
            private int shopAreaid;
            /**
             * Also typed as Object; setRebateShopTurnoverConfirms accepts any value, including
             * null.
             */
            private Object rebateShopTurnoverConfirms;
            private double rebateCompleteAmount;
            /**
             * Read as a primitive int, so an absent status and a status of 0 look the same to
             * callers.
             */
            private int status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getRemarkNumber() {
                return remarkNumber;
            }

            public void setRemarkNumber(String remarkNumber) {
                this.remarkNumber = remarkNumber;
            }

            public double getRebateAmount() {
                return rebateAmount;
            }

            public void setRebateAmount(double rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public String getRebateConfigType() {
                return rebateConfigType;
            }

            public void setRebateConfigType(String rebateConfigType) {
                this.rebateConfigType = rebateConfigType;
            }

            public double getRebateNeedAmount() {
                return rebateNeedAmount;
            }

            public void setRebateNeedAmount(double rebateNeedAmount) {
                this.rebateNeedAmount = rebateNeedAmount;
            }

            public int getStatisticsStatus() {
                return statisticsStatus;
            }

            public void setStatisticsStatus(int statisticsStatus) {
                this.statisticsStatus = statisticsStatus;
            }

            public Object getConfirmDate() {
                return confirmDate;
            }

            public void setConfirmDate(Object confirmDate) {
                this.confirmDate = confirmDate;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public int getBloomStatus() {
                return bloomStatus;
            }

            public void setBloomStatus(int bloomStatus) {
                this.bloomStatus = bloomStatus;
            }

            public String getShopRealName() {
                return shopRealName;
            }

            public void setShopRealName(String shopRealName) {
                this.shopRealName = shopRealName;
            }

            public String getShopUserId() {
                return shopUserId;
            }

            public void setShopUserId(String shopUserId) {
                this.shopUserId = shopUserId;
            }

            public String getShopNickName() {
                return shopNickName;
            }

            public void setShopNickName(String shopNickName) {
                this.shopNickName = shopNickName;
            }

            public int getShopProvinceid() {
                return shopProvinceid;
            }

            public void setShopProvinceid(int shopProvinceid) {
                this.shopProvinceid = shopProvinceid;
            }

            public int getShopCityid() {
                return shopCityid;
            }

            public void setShopCityid(int shopCityid) {
                this.shopCityid = shopCityid;
            }

            public int getShopAreaid() {
                return shopAreaid;
            }

            public void setShopAreaid(int shopAreaid) {
                this.shopAreaid = shopAreaid;
            }

            public Object getRebateShopTurnoverConfirms() {
                return rebateShopTurnoverConfirms;
            }

            public void setRebateShopTurnoverConfirms(Object rebateShopTurnoverConfirms) {
                this.rebateShopTurnoverConfirms = rebateShopTurnoverConfirms;
            }

            public double getRebateCompleteAmount() {
                return rebateCompleteAmount;
            }

            public void setRebateCompleteAmount(double rebateCompleteAmount) {
                this.rebateCompleteAmount = rebateCompleteAmount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
