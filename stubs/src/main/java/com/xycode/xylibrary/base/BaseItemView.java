/*
 * Stand-in for the xylibrary BaseItemView: a row view that inflates the layout of its item type
 * (read from the subclass's styleable at setItemTypeEnumStyle()) and fills it in setViews from the
 * item attributes of the BaseItemView styleable (itemName, itemContent, ...), with setters for the
 * views inside it.
 */
package com.xycode.xylibrary.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.xycode.xylibrary.utils.ImageLoader;

import java.util.Arrays;

public abstract class BaseItemView extends FrameLayout {

    private static final String[] ITEM_ATTRS = {"itemName", "itemContent", "itemDetail", "itemTitle", "itemHint",
            "itemDescription", "itemIcon", "itemColor", "itemChildColor", "itemVisible", "itemChildVisible",
            "itemCheck", "itemInputType", "itemNum", "itemFloat"};

    protected String itemName = "";
    protected String itemContent = "";
    protected String itemDetail = "";
    protected String itemTitle = "";
    protected String itemHint = "";
    protected String itemDescription = "";
    protected int itemIcon;
    protected int itemColor;
    protected int itemChildColor;
    protected int itemVisible = VISIBLE;
    protected int itemChildVisible = VISIBLE;
    protected boolean itemCheck;
    protected int itemInputType;
    protected int itemNum;
    protected float itemFloat;

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int itemType = 0;
        if (attrs != null) {
            TypedArray types = context.obtainStyledAttributes(attrs, setExtendEnumStyle());
            itemType = types.getInt(setItemTypeEnumStyle(), 0);
            types.recycle();
            readItemAttrs(context, attrs);
        }
        LayoutInflater.from(context).inflate(getLayoutId(itemType), this, true);
        setViews(itemType);
    }

    /** The item attributes are the app's resources, found by name. */
    private void readItemAttrs(Context context, AttributeSet attrs) {
        int[] ids = new int[ITEM_ATTRS.length];
        for (int i = 0; i < ids.length; i++)
            ids[i] = context.getResources().getIdentifier(ITEM_ATTRS[i], "attr", context.getPackageName());
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        for (int i = 0; i < ids.length; i++) {
            int index = Arrays.binarySearch(sorted, ids[i]);
            if (ids[i] == 0 || !a.hasValue(index)) continue;
            switch (ITEM_ATTRS[i]) {
                case "itemName": itemName = a.getString(index); break;
                case "itemContent": itemContent = a.getString(index); break;
                case "itemDetail": itemDetail = a.getString(index); break;
                case "itemTitle": itemTitle = a.getString(index); break;
                case "itemHint": itemHint = a.getString(index); break;
                case "itemDescription": itemDescription = a.getString(index); break;
                case "itemIcon": itemIcon = a.getResourceId(index, 0); break;
                case "itemColor": itemColor = a.getResourceId(index, 0); break;
                case "itemChildColor": itemChildColor = a.getResourceId(index, 0); break;
                case "itemVisible": itemVisible = a.getInt(index, VISIBLE); break;
                case "itemChildVisible": itemChildVisible = a.getInt(index, VISIBLE); break;
                case "itemCheck": itemCheck = a.getBoolean(index, false); break;
                case "itemInputType": itemInputType = a.getInt(index, 0); break;
                case "itemNum": itemNum = a.getInt(index, 0); break;
                case "itemFloat": itemFloat = a.getFloat(index, 0); break;
            }
        }
        a.recycle();
    }

    /** The index, in setExtendEnumStyle(), of the attribute that holds the item type. */
    protected abstract int setItemTypeEnumStyle();

    protected abstract int[] setExtendEnumStyle();

    protected abstract int getLayoutId(int itemType);

    public abstract void setViews(int itemType);

    public View getView(int viewId) {
        return findViewById(viewId);
    }

    public String getText(int viewId) {
        return ((TextView) getView(viewId)).getText().toString();
    }

    public BaseItemView setText(int viewId, String text) {
        TextView view = (TextView) getView(viewId);
        if (view != null) view.setText(text);
        return this;
    }

    public BaseItemView setText(int viewId, int stringRes) {
        return setText(viewId, getContext().getString(stringRes));
    }

    public BaseItemView setFormat(int viewId, int formatRes, Object... args) {
        return setText(viewId, String.format(getContext().getString(formatRes), args));
    }

    public BaseItemView setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) view.setVisibility(visibility);
        return this;
    }

    public BaseItemView setImageRes(int viewId, int drawableRes) {
        ((ImageView) getView(viewId)).setImageResource(drawableRes);
        return this;
    }

    public BaseItemView setImageURI(int viewId, Uri uri) {
        ImageLoader.load((ImageView) getView(viewId), uri == null ? null : uri.toString());
        return this;
    }
}
