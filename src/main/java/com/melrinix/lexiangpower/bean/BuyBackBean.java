/*
 * Holds buy-back applications. The envelope of msg, status and success flag wraps a Content
 * object, which in turn wraps the list of ContentBean records, so readers go through
 * getContent().getContent() and either level may be null. Each record carries an application
 * number and date, bank details and the amounts. The types only store and return values; nothing
 * is checked or derived.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

public class BuyBackBean {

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

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * 0 in review, 1 approved, 2 rejected. Kept as Object: the list casts it to Integer and
             * shows it as rejected when that fails.
             */
            private Object auditStatus;
            /**
             * A long is wide enough for a millisecond timestamp; this code fixes no unit for it.
             */
            private long appDate;
            private String appNo;
            private String bankMobile;
            private String bankNo;
            /**
             * num, actualNum, factorage and tax are ints, so these amounts hold whole units only;
             * nothing here ties actualNum to num, factorage or tax.
             */
            private int num;
            private int actualNum;
            private int factorage;
            private int tax;

            /**
             * Returns whatever was stored, which may be null or a type other than Integer.
             */
            public Object getAuditStatus() {
                return auditStatus;
            }

            /**
             * Accepts any type; no check is made that the value lies in 0..2.
             */
            public void setAuditStatus(Object auditStatus) {
                this.auditStatus = auditStatus;
            }

            public long getAppDate() {
                return appDate;
            }

            public void setAppDate(long appDate) {
                this.appDate = appDate;
            }

            public String getAppNo() {
                return appNo;
            }

            public void setAppNo(String appNo) {
                this.appNo = appNo;
            }

            public String getBankMobile() {
                return bankMobile;
            }

            public void setBankMobile(String bankMobile) {
                this.bankMobile = bankMobile;
            }

            public String getBankNo() {
                return bankNo;
            }

            public void setBankNo(String bankNo) {
                this.bankNo = bankNo;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getActualNum() {
                return actualNum;
            }

            public void setActualNum(int actualNum) {
                this.actualNum = actualNum;
            }

            public int getFactorage() {
                return factorage;
            }

            public void setFactorage(int factorage) {
                this.factorage = factorage;
            }

            public int getTax() {
                return tax;
            }

            public void setTax(int tax) {
                this.tax = tax;
            }
        }
    }
}
