/* Stand-in for the support library's v7 SearchView: the framework SearchView under the support name. */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {

    /**
     * The support library's SearchView also has a (Context) constructor.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
