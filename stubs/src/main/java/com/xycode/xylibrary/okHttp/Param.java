/* Stand-in for the xylibrary HTTP library's Param: the form fields of one request, in order. */
package com.xycode.xylibrary.okHttp;

import java.util.LinkedHashMap;

public class Param extends LinkedHashMap<String, String> {

    public Param() {
    }

    public Param(String key, String value) {
        add(key, value);
    }

    public Param add(String key, String value) {
        put(key, value);
        return this;
    }
}
