/*
 * Holds a list of gift records. The msg, status and success envelope wraps Content, whose own
 * content list holds one ContentBean per record with an order number, the date given, a user id
 * and real name, and a fruit amount. Readers go through getContent().getContent(), checking each
 * level for null.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

public class PresentBean {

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

            private String orderNo;
            /**
             * A long is wide enough for a millisecond timestamp; this code fixes no unit for it.
             */
            private long givenDate;
            private String userId;
            private String realName;
            /**
             * A double, so it can hold fractions, unlike the int amounts in BuyBackBean; as binary
             * floating point it holds a value such as 0.1 only approximately, so round it before
             * showing it.
             */
            private double fruitNum;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public long getGivenDate() {
                return givenDate;
            }

            public void setGivenDate(long givenDate) {
                this.givenDate = givenDate;
            }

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

            public double getFruitNum() {
                return fruitNum;
            }

            public void setFruitNum(double fruitNum) {
                this.fruitNum = fruitNum;
            }
        }
    }
}
