/*
 * Shows the user's fruit in tabbed pages under a date-selecting base screen, topped by a header
 * with a cumulative count. onCreate adds the header and links the pager to the tabs. The count is
 * set only when a RefreshMyFruitCount event arrives, which needs useEventBus to return true.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xycode.xylibrary.unit.MsgEvent;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;
import com.melrinix.lexiangpower.ui.adapter.MyFruitFragmentAdapter;

/**
 * 我的水果
 */
public class MyFruitActivity extends BaseSelectDateActivity  {

    private TextView tvCount;
    private MyFruitFragmentAdapter fragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null parent means the header root's layout_ attributes are not applied.
        View header = getLayoutInflater().inflate(R.layout.header_activity_my_fruit,null);
        tvCount= (TextView) header.findViewById(R.id.tvCumulativeFruitCount);
        ll.addView(header);
        fragmentAdapter=new MyFruitFragmentAdapter(getSupportFragmentManager());
        vpMain.setAdapter(fragmentAdapter);

        tabMain.setupWithViewPager(vpMain);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void postRefreshEvent() {
        postEvent("RefreshMyFruit");
    }

    @Override
    public void onEvent(MsgEvent event) {
        super.onEvent(event);
        // The null check skips the event if the header view isn't bound; a null string keeps the
        // old count.
        if(event.getEventName().equals("RefreshMyFruitCount")&&tvCount!=null){
            if(event.getString()!=null)
            tvCount.setText(event.getString());
        }
    }
}
