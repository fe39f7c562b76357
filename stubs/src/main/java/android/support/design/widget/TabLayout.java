/*
 * Stand-in for the design library's TabLayout: a row of the pager's page titles; a tap shows that
 * page, and the selected one follows the pager (through NoScrollViewPager's listener list where the
 * pager is one, else r7's single listener).
 */
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xycode.xylibrary.uiKit.views.NoScrollViewPager;

public class TabLayout extends LinearLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(8, 24, 8, 24);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        ViewPager.SimpleOnPageChangeListener follow = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        // Where the pager is not a NoScrollViewPager, this stub attaches through
        // setOnPageChangeListener, which replaces any listener set before, while the design
        // library adds its listener beside the others.
        if (viewPager instanceof NoScrollViewPager) ((NoScrollViewPager) viewPager).addOnPageChangeListener(follow);
        else viewPager.setOnPageChangeListener(follow);
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.rgb(0xE8, 0x47, 0x3C) : Color.DKGRAY);
        }
    }
}
