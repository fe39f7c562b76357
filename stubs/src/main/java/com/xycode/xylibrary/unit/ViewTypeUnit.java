/* Stand-in for the xylibrary ViewTypeUnit: an item's view type and the layout it inflates. */
package com.xycode.xylibrary.unit;

public class ViewTypeUnit {

    private final int viewType;
    private final int layoutId;

    public ViewTypeUnit(int viewType, int layoutId) {
        this.viewType = viewType;
        this.layoutId = layoutId;
    }

    public int getViewType() {
        return viewType;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
