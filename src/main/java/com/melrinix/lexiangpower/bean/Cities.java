package com.melrinix.lexiangpower.bean;

import java.util.List;

/**
 * Answer with the city entries of an address picker. Its Content is a separate type from those of
 * AreaList and ProvincesList, though the fields match.
 */
public class Cities {

    private List<Content> content;
    private String msg;
    private int status;
    private boolean success;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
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
     * One entry of an address picker: key is the id sent to the server, value the name shown. The
     * pickers treat an entry whose key is null as a placeholder.
     */
    public static class Content {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
