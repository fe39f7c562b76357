/*
 * Holds a page of salesmen. The msg, status and success envelope wraps Content, which gives a
 * count beside the list mySalesmanVo. Each entry has an id, a userName and a recommendedNumber.
 * count is its own field and is not derived from the list, so the two may differ.
 */
package com.melrinix.lexiangpower.bean;

import java.util.List;

public class MySalesmanBean {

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
         * Starts at 0 until set, so an unset count reads as zero rather than as missing.
         */
        private int count;
        private List<MySalesmanVoBean> mySalesmanVo;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<MySalesmanVoBean> getMySalesmanVo() {
            return mySalesmanVo;
        }

        public void setMySalesmanVo(List<MySalesmanVoBean> mySalesmanVo) {
            this.mySalesmanVo = mySalesmanVo;
        }

        public static class MySalesmanVoBean {

            /**
             * A String: it is put in an intent extra that is read back with getStringExtra.
             */
            private String id;
            private String userName;
            /**
             * An int, so it starts at 0 and holds whole counts only.
             */
            private int recommendedNumber;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getRecommendedNumber() {
                return recommendedNumber;
            }

            public void setRecommendedNumber(int recommendedNumber) {
                this.recommendedNumber = recommendedNumber;
            }
        }
    }
}
