package com.melrinix.lexiangpower.extend;

import android.content.Context;

import java.util.List;

/**
 * Passes the context and data list straight to the library XAdapter and adds nothing else.
 */
public abstract class XAdapter<T> extends com.xycode.xylibrary.adapter.XAdapter<T> {
    public XAdapter(Context context, List<T> dataList) {
        super(context, dataList);
    }
}
