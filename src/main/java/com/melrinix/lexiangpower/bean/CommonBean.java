/*
 * Holds trade categories: the msg, status and success envelope wraps a Content object whose
 * tradeList gives code and name pairs. Readers reach the list through getContent().getTradeList(),
 * and either level may be null.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

public class CommonBean {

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

    public static class Content {

        /**
         * The getter returns this same list, so changes made through it affect this object.
         */
        private List<TradeListBean> tradeList;

        public List<TradeListBean> getTradeList() {
            return tradeList;
        }

        public void setTradeList(List<TradeListBean> tradeList) {
            this.tradeList = tradeList;
        }

        /**
         * One trade; tradeCode is an int, so it is 0 until set, and the name shown beside it comes
         * from tradeName.
         */
        public static class TradeListBean {

            private int tradeCode;
            private String tradeName;

            public int getTradeCode() {
                return tradeCode;
            }

            public void setTradeCode(int tradeCode) {
                this.tradeCode = tradeCode;
            }

            public String getTradeName() {
                return tradeName;
            }

            public void setTradeName(String tradeName) {
                this.tradeName = tradeName;
            }
        }
    }
}
