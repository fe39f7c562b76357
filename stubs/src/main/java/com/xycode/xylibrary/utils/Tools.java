/* Stand-in for the xylibrary Tools: screen size, dp, dividers. */
package com.xycode.xylibrary.utils;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Tools {

    public static Point getScreenSize(Context context) {
        return new Point(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** A line of the colour and height between rows, inset by the two paddings (dimen resources, 0 for none). */
    public static RecyclerView.ItemDecoration getHorizontlDivider(Context context, int color, int height, int paddingLeft, int paddingRight) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public View createDivider(Context ctx) {
                FrameLayout frame = new FrameLayout(ctx);
                View line = new View(ctx);
                line.setBackgroundColor(ctx.getResources().getColor(color));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        Math.max(1, ctx.getResources().getDimensionPixelSize(height)));
                params.leftMargin = paddingLeft == 0 ? 0 : ctx.getResources().getDimensionPixelSize(paddingLeft);
                params.rightMargin = paddingRight == 0 ? 0 : ctx.getResources().getDimensionPixelSize(paddingRight);
                frame.addView(line, params);
                return frame;
            }
        };
    }

    /** Keeps a long text to its first n characters, with an ellipsis. */
    public static void textEffect(TextView textView, int n) {
        CharSequence text = textView.getText();
        if (text != null && text.length() > n) textView.setText(text.subSequence(0, n) + "…");
    }
}
