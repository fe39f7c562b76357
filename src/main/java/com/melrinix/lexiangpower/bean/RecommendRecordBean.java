/*
 * Holds recommendation records. The msg, status and success envelope wraps Content, whose own
 * content list holds one ContentBean per recommended user, with a registration time, user id and
 * name. Readers reach the list through getContent().getContent(), and either level may be null.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

public class RecommendRecordBean {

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
             * A long that starts at 0 until set; this code fixes no unit for it.
             */
            private long regtime;
            /**
             * A String, like the ids in SearchUserBean and PresentBean, so ids compare as text.
             */
            private String userId;
            private String name;

            public long getRegtime() {
                return regtime;
            }

            public void setRegtime(long regtime) {
                this.regtime = regtime;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
