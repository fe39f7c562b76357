/*
 * Shows strings as tags in a flow layout built by BaseFlowTagLayout. Each child is inflated from
 * layout_blank, and bindChildView fills its R.id.tv only when the inherited tagType is 0, reading
 * list item i as a String. For any other tagType the child keeps its inflated text.
 */
package com.melrinix.lexiangpower.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.xycode.xylibrary.base.BaseFlowTagLayout;
import com.melrinix.lexiangpower.R;

import java.util.List;

public class FlowTagLayout extends BaseFlowTagLayout {
    //  美按师傅的评分,用于检索
    private final static int TYPE_MASSEUSE_GRADE = 1;
    //  活动标签,用于检索
    private final static int TYPE_EVENT_LABEL = 2;
    //  报名方式,用于检索
    private final static int TYPE_APPLY_WAY = 3;

    public FlowTagLayout(Context context) {
        // Passing null attrs means no XML attributes are applied.
        super(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View bindChildView(View view, List list, int i) {
        TextView tv = (TextView) view.findViewById(R.id.tv);
        switch (tagType){
            case 0:
                // The cast throws ClassCastException if the list holds anything other than
                // Strings.
                tv.setText((String) list.get(i));
                break;
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_blank;
    }
}
