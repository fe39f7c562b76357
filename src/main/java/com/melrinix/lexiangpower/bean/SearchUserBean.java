/*
 * Holds the result of a user lookup. The msg, status and success envelope wraps a single Content,
 * not a list, with the found user's id and real name. A caller should check success and a null
 * content before reading either field.
 */
package com.melrinix.lexiangpower.bean;

public class SearchUserBean {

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

    /**
     * One user; both fields are Strings and stay null until set.
     */
    public static class Content {

        private String userId;
        private String realName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
