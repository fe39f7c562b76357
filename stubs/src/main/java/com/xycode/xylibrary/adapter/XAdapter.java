/*
 * Stand-in for the xylibrary XAdapter: a RecyclerView adapter of header layouts followed by rows of
 * dataList, each row inflated from the ViewTypeUnit that getViewTypeUnitForLayout gives it. Every
 * hook is a no-op until overridden; clicks that setClick routes reach handleItemViewClick.
 */
package com.xycode.xylibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xycode.xylibrary.base.BaseItemView;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.DateUtils;
import com.xycode.xylibrary.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XAdapter<T> extends RecyclerView.Adapter<XAdapter.CustomHolder> {

    /** View types below this one are headers: HEADER_TYPE - index. */
    private static final int HEADER_TYPE = -1000;

    protected final Context context;
    private List<T> dataList;
    private final List<Integer> headerLayouts = new ArrayList<>();
    private final Map<Integer, ViewTypeUnit> units = new HashMap<>();

    public XAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    /** Binds every header and row again from the current data. */
    public void resetDataList() {
        notifyDataSetChanged();
    }

    public void addHeader(int layoutId) {
        headerLayouts.add(layoutId);
    }

    public int getHeaderCount() {
        return headerLayouts.size();
    }

    @Override
    public int getItemCount() {
        return headerLayouts.size() + dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerLayouts.size()) return HEADER_TYPE - position;
        ViewTypeUnit unit = getViewTypeUnitForLayout(dataList.get(position - headerLayouts.size()));
        units.put(unit.getViewType(), unit);
        return unit.getViewType();
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType <= HEADER_TYPE) {
            int headerKey = HEADER_TYPE - viewType;
            CustomHolder holder = new Holder(inflater.inflate(headerLayouts.get(headerKey), parent, false), this, null);
            creatingHeader(holder, headerKey);
            return holder;
        }
        ViewTypeUnit unit = units.get(viewType);
        CustomHolder holder = new Holder(inflater.inflate(unit.getLayoutId(), parent, false), this, unit);
        creatingHolder(holder, dataList, unit);
        return holder;
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, int position) {
        if (position < headerLayouts.size()) bindingHeader(holder, position);
        else bindingHolder(holder, dataList, position - headerLayouts.size());
    }

    public void creatingHolder(CustomHolder holder, List<T> dataList, ViewTypeUnit viewTypeUnit) {
    }

    public void bindingHolder(CustomHolder holder, List<T> dataList, int pos) {
    }

    protected ViewTypeUnit getViewTypeUnitForLayout(T item) {
        return null;
    }

    /** item is the row's data, null for a header; viewId is the id of the clicked view. */
    protected void handleItemViewClick(CustomHolder holder, T item, int viewId, ViewTypeUnit viewTypeUnit) {
    }

    protected void creatingHeader(CustomHolder holder, int headerKey) {
    }

    protected void bindingHeader(CustomHolder holder, int headerKey) {
    }

    @SuppressWarnings("unchecked")
    void onClick(CustomHolder holder, int viewId) {
        int index = holder.getAdapterPosition() - headerLayouts.size();
        T item = index >= 0 && index < dataList.size() ? dataList.get(index) : null;
        handleItemViewClick(holder, item, viewId, holder.unit);
    }

    private static class Holder extends CustomHolder {
        Holder(View itemView, XAdapter<?> adapter, ViewTypeUnit unit) {
            super(itemView);
            this.adapter = adapter;
            this.unit = unit;
        }

        @Override
        protected void createHolder(CustomHolder holder) {
        }
    }

    /** A row's views, with setters that return the holder so calls chain. */
    public static abstract class CustomHolder extends RecyclerView.ViewHolder {

        XAdapter<?> adapter;
        ViewTypeUnit unit;

        public CustomHolder(View itemView) {
            super(itemView);
            createHolder(this);
        }

        protected abstract void createHolder(CustomHolder holder);

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            return (V) (itemView.getId() == viewId ? itemView : itemView.findViewById(viewId));
        }

        public BaseItemView getXItem(int viewId) {
            return getView(viewId);
        }

        public RecyclerView getRecyclerView(int viewId) {
            return getView(viewId);
        }

        public XAdapter getRecyclerViewXAdapter(int viewId) {
            return (XAdapter) getRecyclerView(viewId).getAdapter();
        }

        public CustomHolder setText(int viewId, String text) {
            TextView view = getView(viewId);
            view.setText(text);
            return this;
        }

        public CustomHolder setText(int viewId, int stringRes) {
            TextView view = getView(viewId);
            view.setText(stringRes);
            return this;
        }

        public CustomHolder setText(int viewId, Object value) {
            return setText(viewId, value == null ? "" : String.valueOf(value));
        }

        public CustomHolder setFormat(int viewId, int formatRes, Object... args) {
            return setText(viewId, String.format(itemView.getContext().getString(formatRes), args));
        }

        public CustomHolder setDate(int viewId, String pattern, long time) {
            return setText(viewId, DateUtils.formatDateTime(pattern, time));
        }

        public CustomHolder setVisibility(int viewId, int visibility) {
            getView(viewId).setVisibility(visibility);
            return this;
        }

        public CustomHolder setSelected(int viewId, boolean selected) {
            getView(viewId).setSelected(selected);
            return this;
        }

        public CustomHolder setTextColor(int viewId, int color) {
            TextView view = getView(viewId);
            view.setTextColor(color);
            return this;
        }

        public CustomHolder setImageUrl(int viewId, String url) {
            ImageLoader.load((ImageView) getView(viewId), url);
            return this;
        }

        public CustomHolder setImageURI(int viewId, String uri) {
            return setImageUrl(viewId, uri);
        }

        /** Routes taps on the view to the adapter's handleItemViewClick. */
        public CustomHolder setClick(int viewId) {
            getView(viewId).setOnClickListener(v -> {
                if (adapter != null) adapter.onClick(this, viewId);
            });
            return this;
        }

        /** Routes taps on the whole row, with the row's id as viewId. */
        public CustomHolder setClick() {
            return setClick(itemView.getId());
        }
    }
}
