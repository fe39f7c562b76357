package com.melrinix.lexiangpower.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.xycode.xylibrary.uiKit.views.AdvancedWebView;

/**
 * A banner web page that takes no touches, so they reach the list around it.
 */
public class NoTouchWebView extends AdvancedWebView {

    public NoTouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false passes every touch on to the parent views, so the list around the banner
        // still gets them.
        return false;
    }
}
