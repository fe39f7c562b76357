/*
 * Holds the user's messages. The msg, status and success envelope wraps Content, whose own content
 * list holds one ContentBean per message with its receive time, text and read status. Each level
 * can be null, so readers go down getContent().getContent() with checks.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

public class MessageBean {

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
             * A long is wide enough for a millisecond timestamp; this code fixes no unit for it.
             */
            private long recDate;
            /**
             * Kept as sent; the message list casts it to String, which throws for any other type.
             */
            private Object text;
            /**
             * 1 means unread.
             */
            private int status;

            public long getRecDate() {
                return recDate;
            }

            public void setRecDate(long recDate) {
                this.recDate = recDate;
            }

            public Object getText() {
                return text;
            }

            /**
             * Takes any type, so nothing stops a non-String from being stored here.
             */
            public void setText(Object text) {
                this.text = text;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Any int is kept; other values are not interpreted here.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
