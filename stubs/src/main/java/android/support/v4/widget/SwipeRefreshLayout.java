/*
 * Stand-in for the support library's SwipeRefreshLayout (newer than the served r7): a layout that
 * calls its listener when its content, scrolled to the top, is pulled down, with a bar shown while
 * refreshing.
 */
package android.support.v4.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * In raw pixels here, while the support library scales its trigger distance by screen density.
     */
    private static final int PULL_DISTANCE = 120;

    private final ProgressBar progress;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY = -1;

    public SwipeRefreshLayout(Context context) {
        super(context);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /** Content goes below the refresh bar. */
    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        // The given index is ignored in this stub: content always goes to index 0 and the bar to
        // the end, so the bar draws over the content.
        super.addView(child, child == progress ? -1 : 0, params);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        progress.setVisibility(refreshing ? VISIBLE : GONE);
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progress && child.canScrollVertically(-1)) return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = contentAtTop() ? ev.getY() : -1;
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= 0 && ev.getY() - downY > PULL_DISTANCE / 4f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0 && ev.getY() - downY > PULL_DISTANCE) {
            downY = -1;
            setRefreshing(true);
            if (listener != null) listener.onRefresh();
        }
        return true;
    }
}
