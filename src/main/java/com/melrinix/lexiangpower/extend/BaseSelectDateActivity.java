/*
 * Base activity with a toolbar, tabs, a view pager that can't be swiped, and a selector label that
 * opens a popup list of date types. onCreate binds the views, sets up the action bar and pager,
 * and makes the label open the popup. Choosing a type different from the current one stores it,
 * updates the label, and calls the subclass's postRefreshEvent; choosing the same type only closes
 * the popup. Subclasses read the current choice through getDateType.
 */
package com.melrinix.lexiangpower.extend;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.uiKit.views.NoScrollViewPager;
import com.xycode.xylibrary.uiKit.views.XTextView;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;

import java.util.List;

public abstract class BaseSelectDateActivity extends BaseActivity {
    /**
     * Index of the pager page shown when the activity is created.
     */
    @SaveState
    protected int currentIndex = 0;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll)
    protected LinearLayout ll;
    @BindView(R.id.xtvSelector)
    public XTextView xtvSelector;
    @BindView(R.id.tabMain)
    protected TabLayout tabMain;
    @BindView(R.id.vpMain)
    protected NoScrollViewPager vpMain;


    /**
     * The selected date type id; it starts at 1 and changes only through the popup.
     */
    @SaveState
    private int dateType = 1;

    private PopupWindow selector;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public BaseSelectDateActivity getThis() {
        return this;
    }

    public String getDateType() {
        // Returns the id as a string; for example, type 2 gives "2".
        return String.valueOf(this.dateType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_view_pager);
        // setContentView must come before binding so the bound views exist, and
        // setSupportActionBar must come before getSupportActionBar, which would otherwise return
        // null.
        ButterKnife.bind(this);
        getThis().setSupportActionBar(toolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vpMain.setCurrentItem(currentIndex, false);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        vpMain.setOffscreenPageLimit(3);
        xtvSelector.setOnClickListener(v -> {
            showSelector();
        });

    }

    public void showSelector() {
        // The popup and its adapter are built once; later calls reuse them and keep the same item
        // click handling.
        if (selector == null) {
            View v = getLayoutInflater().inflate(R.layout.window_date_type_selector, null);
            RecyclerView rv = (RecyclerView) v.findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(getThis()));
            // XAdapter here is the subclass in this package, and CustomHolder is inherited from
            // the library adapter. The items come from Const.getDateTypeList, and each row shows
            // Const.getDateTypeName.
            XAdapter<Integer> adapter = new XAdapter<Integer>(getThis(), Const.getDateTypeList()) {
                @Override
                public void creatingHolder(CustomHolder holder, List<Integer> dataList, ViewTypeUnit viewTypeUnit) {
                    holder.setClick(R.id.tvName);
                }

                @Override
                public void bindingHolder(CustomHolder holder, List<Integer> dataList, int pos) {
                    holder.setText(R.id.tvName, Const.getDateTypeName(dataList.get(pos)));
                }

                @Override
                protected ViewTypeUnit getViewTypeUnitForLayout(Integer item) {
                    return new ViewTypeUnit(0, R.layout.item_date_selector);
                }

                @Override
                protected void handleItemViewClick(CustomHolder holder, Integer item, int index, ViewTypeUnit viewTypeUnit) {
                    // The Integer is unboxed, so the ids are compared by value. For example, with
                    // dateType 1, tapping 2 sets it to 2, relabels, and refreshes; tapping 1 skips
                    // straight to dismiss.
                    if (item != dateType) {
                        dateType = item;
                        xtvSelector.setText(Const.getDateTypeName(item));
                        postRefreshEvent();
                    }
                    selector.dismiss();
                }
            };
            rv.setAdapter(adapter);
            selector = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Focusable, a background and outside touch together let a tap outside the popup close it;
        // showAsDropDown places it under the label.
        selector.setFocusable(true);
        selector.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        selector.setOutsideTouchable(true);
        selector.showAsDropDown(xtvSelector);
    }

    /**
     * Called only after the date type changes; implementations can read the new value through
     * getDateType().
     */
    protected abstract void postRefreshEvent();
}
