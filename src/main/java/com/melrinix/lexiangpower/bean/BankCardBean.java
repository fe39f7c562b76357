/*
 * Holds a list of bank cards inside the usual envelope of msg, status and success flag. Each
 * ContentBean pairs the card fields (id, card number, bank name, picture) with a local selected
 * flag, so one list can both show the cards and record which ones are ticked.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

public class BankCardBean {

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

    /**
     * As a String, bankNo keeps its characters exactly, with no numeric rounding and no loss of
     * leading zeros.
     */
    public static class ContentBean {

        private String id;
        private String bankNo;
        private String bankName;
        private String picture;
        /**
         * Not sent by the server: whether the card is ticked for unbinding. It starts false.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Only changes the local flag; nothing here tells the server, so the choice lasts only as
         * long as this object.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
