/*
 * Stand-in for the support library's v7 RecyclerView: a ScrollView that creates and binds every item
 * of its adapter, in a column or (GridLayoutManager) in rows of spanCount. Holders are kept by
 * position and view type, so a rebind keeps what a header's views hold.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the support library, this stub creates a holder and view for every item at once and
 * recycles none, and it still lays items out in a column when no LayoutManager is set.
 */
public class RecyclerView extends ScrollView {

    public static final int VERTICAL = LinearLayout.VERTICAL;

    private final LinearLayout content;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private Runnable onScrolledToEnd;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        this.adapter = adapter;
        holders.clear();
        if (adapter != null) adapter.recyclerView = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    /**
     * Gives the holder of any position in range, even one scrolled off screen, while the support
     * library gives null for items that are not laid out.
     */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** Called once each time the list is scrolled to its end. */
    public void setOnScrolledToEnd(Runnable onScrolledToEnd) {
        this.onScrolledToEnd = onScrolledToEnd;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t > oldt && onScrolledToEnd != null && t + getHeight() >= content.getHeight()) onScrolledToEnd.run();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        content.removeAllViews();
        for (ViewHolder holder : holders) {
            if (holder.itemView.getParent() != null) ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
        }
        if (adapter == null) return;
        int count = adapter.getItemCount();
        int span = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        LinearLayout row = null;
        for (int position = 0; position < count; position++) {
            int viewType = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.viewType != viewType) {
                holder = adapter.onCreateViewHolder(content, viewType);
                holder.viewType = viewType;
                if (position < holders.size()) holders.set(position, holder);
                else holders.add(holder);
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            if (span > 1) {
                if (position % span == 0) {
                    row = new LinearLayout(getContext());
                    content.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                row.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            } else {
                content.addView(holder.itemView);
                for (ItemDecoration decoration : decorations) {
                    // Dividers here are real views added between rows, and only in a single
                    // column, never in a grid, while the support library's decorations draw in
                    // onDraw and take no child views.
                    View divider = decoration.createDivider(getContext());
                    if (divider != null && position < count - 1) content.addView(divider);
                }
            }
        }
        if (row != null) {
            for (int i = row.getChildCount(); i < span; i++) row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1));
        }
        while (holders.size() > count) holders.remove(holders.size() - 1);
    }

    public static abstract class LayoutManager {
    }

    /** Draws something between the rows; see createDivider. */
    public static abstract class ItemDecoration {
        /** The view put between two rows, or null. */
        public View createDivider(Context context) {
            return null;
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            // Rebuilds every row at once, while the support library only requests a new layout.
            if (recyclerView != null) recyclerView.rebuild();
        }
    }
}
