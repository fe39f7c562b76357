/* Stand-in for the support library's v7 LinearLayoutManager: the stand-in RecyclerView lays rows in a column. */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
    }
}
