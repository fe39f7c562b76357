/*
 * Picks a layout and fills it by row type. Select (1) and photo (2) rows get their own layouts and
 * set only the title, the required marker and the name. Every other type, input (0) or unknown,
 * becomes XItem's input row with icon, title and explanation.
 */
package com.melrinix.lexiangpower.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.melrinix.lexiangpower.R;

/**
 * A form row: an input with title and explanation (XItem's inputWithIconAndTitleAndExplain), a
 * select with its spinner (ns), or a photo (attestation), as the viewItemType attribute says.
 */
public class ViewItem extends XItem {
    public static final int input = 0;
    public static final int select = 1;
    public static final int photo = 2;

    public ViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] setExtendEnumStyle() {
        return R.styleable.ViewItem;
    }

    @Override
    protected int getLayoutId(int itemType) {
        // Any type other than 1 or 2, for example 5, falls back to the input layout, which matches
        // the fallback in setViews.
        switch (itemType) {
            case select:
                return R.layout.view_item_select;
            case photo:
                return R.layout.view_item_photo;
            default:
                return super.getLayoutId(inputWithIconAndTitleAndExplain);
        }
    }

    @Override
    public void setViews(int itemType) {
        if (itemType != select && itemType != photo) {
            super.setViews(inputWithIconAndTitleAndExplain);
            // An itemInputType of 0 keeps the input type that the layout already sets.
            if (itemInputType != 0) ((EditText) getView(R.id.etInfo)).setInputType(itemInputType);
        } else {
            setText(R.id.title, itemTitle).setVisibility(R.id.necessary, itemVisible).setText(R.id.tvName, itemName);
        }
    }
}
