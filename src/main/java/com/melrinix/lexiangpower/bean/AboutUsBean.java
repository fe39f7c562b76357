/*
 * Holds an answer envelope of msg, status and success flag around content, a list of ContentBean
 * entries that each carry one text string. The getters and setters only store and return their
 * fields, and nothing here checks status against success or content for null.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

public class AboutUsBean {

    /**
     * Null until set; the getter returns this same list, so changes made through it show in this
     * bean.
     */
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

        /**
         * The about-us text as HTML.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
