/*
 * Stand-in for the xylibrary XRefresher: a pull-to-refresh list. It posts the request's params with
 * the page number ("page", from 1) and size ("pageSize", 20), hands each answer to setListData,
 * replaces the rows with page 1 and appends later pages (loaded when the list is scrolled to its
 * end), skipping rows that ignoreSameItem matches with one already shown. Only the answer of the
 * latest request is shown: an older one that arrives after it is dropped.
 */
package com.xycode.xylibrary.xRefresher;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.base.BaseActivity;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.utils.TS;
import com.xycode.xylibrary.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class XRefresher extends FrameLayout {

    public static final int PAGE_SIZE = 20;

    public interface OnSwipeListener {
        void onRefresh();
    }

    public static abstract class RefreshRequest<T> {
        /** Adds the request's own params and returns its URL; called for every page. */
        public abstract String setRequestParamsReturnUrl(Param params);

        /** The rows of one answer. */
        public abstract List<T> setListData(JSONObject json);

        /** True when newItem is listItem again, so it is not added twice. */
        protected boolean ignoreSameItem(T newItem, T listItem) {
            return false;
        }
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private BaseActivity activity;
    private XAdapter adapter;
    private boolean loadMore;
    private OnSwipeListener swipeListener;
    private RefreshRequest request;
    private int page;
    private boolean lastPage;
    private boolean loading;
    /** Counts the requests, so that only the answer of the latest is shown. */
    private int requests;

    public XRefresher(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setup(BaseActivity activity, XAdapter adapter, boolean loadMore, RefreshRequest request) {
        setup(activity, adapter, loadMore, null, request);
    }

    /** loadMore turns paging on; a null request leaves the list to the adapter and its header. */
    public void setup(BaseActivity activity, XAdapter adapter, boolean loadMore, OnSwipeListener swipeListener, RefreshRequest request) {
        this.activity = activity;
        this.adapter = adapter;
        this.loadMore = loadMore;
        this.swipeListener = swipeListener;
        this.request = request;
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        recyclerView.setOnScrolledToEnd(this::loadNextPage);
    }

    /** A pull: tells the swipe listener, then reloads the list from its first page. */
    public void refresh() {
        if (swipeListener != null) swipeListener.onRefresh();
        refreshList();
    }

    /** Reloads only the list, from its first page. */
    public void refreshList() {
        load(1);
    }

    public void loadNextPage() {
        if (loadMore && !lastPage && !loading && page > 0) load(page + 1);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public XAdapter getAdapter() {
        return adapter;
    }

    public XAdapter.CustomHolder getHeader() {
        return (XAdapter.CustomHolder) recyclerView.findViewHolderForAdapterPosition(0);
    }

    public void setRecyclerViewDivider(int color, int height) {
        recyclerView.addItemDecoration(Tools.getHorizontlDivider(getContext(), color, height, 0, 0));
    }

    private void finished() {
        loading = false;
        setRefreshing(false);
    }

    @SuppressWarnings("unchecked")
    private void load(int pageToLoad) {
        if (request == null || activity == null) {
            setRefreshing(false);
            return;
        }
        loading = true;
        int serial = ++requests;
        Param params = new Param();
        String url = request.setRequestParamsReturnUrl(params);
        params.add("page", String.valueOf(pageToLoad)).add("pageSize", String.valueOf(PAGE_SIZE));
        activity.postForm(url, params, true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                if (serial != requests) return;
                finished();
                List rows = request.setListData(json);
                if (rows == null) rows = new ArrayList();
                List list = pageToLoad == 1 ? new ArrayList() : new ArrayList(adapter.getDataList());
                int shown = list.size();
                for (Object row : rows) {
                    boolean same = false;
                    for (int i = 0; i < shown && !same; i++) same = request.ignoreSameItem(row, list.get(i));
                    if (!same) list.add(row);
                }
                page = pageToLoad;
                lastPage = rows.size() < PAGE_SIZE;
                adapter.setDataList(list);
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                if (serial != requests) return;
                finished();
                TS.show(json.getString("msg"));
            }

            @Override
            protected void handleNoServerNetwork(Call call, boolean isCanceled) throws Exception {
                finished();
                super.handleNoServerNetwork(call, isCanceled);
            }

            @Override
            protected void handleAllFailureSituation(Call call, int resultCode) throws Exception {
                finished();
                super.handleAllFailureSituation(call, resultCode);
            }
        });
    }
}
