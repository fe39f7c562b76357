/* Stand-in for the xylibrary XTextView: a TextView. */
package com.xycode.xylibrary.uiKit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class XTextView extends TextView {

    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
