/*
 * Holds merchant trades inside the msg, status and success envelope: content is a flat list, each
 * entry with a code, a name and an icon reference. It has the same code and name fields as
 * CommonBean's TradeListBean, but with no wrapping Content level.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

public class MerchantTypeBean {

    private List<ContentBean> content;
    private String msg;
    private int status;
    private boolean success;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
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

    public static class ContentBean {

        private int tradeCode;
        private String tradeName;
        /**
         * Kept as a plain String; nothing here checks that it is present or well formed.
         */
        private String tradeIconApp;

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

        public String getTradeIconApp() {
            return tradeIconApp;
        }

        public void setTradeIconApp(String tradeIconApp) {
            this.tradeIconApp = tradeIconApp;
        }
    }
}
