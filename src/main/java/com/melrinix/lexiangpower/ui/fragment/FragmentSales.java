/*
 * Shows a sales list with a header and a total, filtered by two spinners. onCreateView inflates
 * the layout, binds the views and fills the serial spinner from Const.serials and the date spinner
 * from Const.dataTypeName. onFirstShow builds a date-grouped adapter and sets up the refresher.
 * Each request reads the spinners' current indices, so a refresh uses whatever is selected at that
 * moment. Each reply updates mTvNum with the total fruit count before returning its rows.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.DateUtils;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.SalesBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.XAdapter;

import java.util.Arrays;
import java.util.List;

public class FragmentSales extends BaseFragment {

    /**
     * Bound to R.id.xRefresher, not to R.id.refresher as in the other list fragments.
     */
    @BindView(R.id.xRefresher)
    XRefresher refresher;
    @BindView(R.id.nsSerial)
    NiceSpinner<String> mNsSerial;
    @BindView(R.id.nsDateType)
    NiceSpinner<String> mNsDateType;
    @BindView(R.id.tvNum)
    TextView mTvNum;


    @Override
    protected void onFirstShow() {
        // This XAdapter is the app's own, from the extend package, not the xylibrary one.
        XAdapter<SalesBean.Content.ListBean> adapter=new XAdapter<SalesBean.Content.ListBean>(getThis(),null) {
            @Override
            public void bindingHolder(CustomHolder holder, List<SalesBean.Content.ListBean> dataList, int pos) {
                SalesBean.Content.ListBean bean=dataList.get(pos);
                // The date shows unless the same-day check below hides it.
                int dateState = View.VISIBLE;
                // hide the date when the previous item is on the same day
                if (pos > 0) {
                    // Compares day numbers, so items at 09:00 and 17:00 on the same day share one
                    // label and the second hides its date. Only neighbouring items merge, so the
                    // list order decides the grouping.
                    if (DateUtils.longToDays(bean.getCreateTime()) == DateUtils.longToDays(dataList.get(pos - 1).getCreateTime())) {
                        dateState = View.GONE;
                    }
                }
                holder.setText(R.id.tvDate, DateUtils.formatSimpleDateTime(bean.getCreateTime()));
                // Visibility is set on every bind in both directions, so a recycled row that was
                // hidden shows its date again when needed.
                holder.setVisibility(R.id.tvDate, dateState);
                holder.setText(R.id.tvShopName, bean.getExtensionNickName()).setText(R.id.tvShopID, bean.getExtensionUserId())
                        .setText(R.id.tvSaleTotal, String.valueOf(bean.getSubAmount()));
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(SalesBean.Content.ListBean item) {
                return new ViewTypeUnit(0, R.layout.item_sales);
            }
        };
        adapter.addHeader(R.layout.header_my_sales);
        refresher.setup(getThis(), adapter, true, new XRefresher.RefreshRequest<SalesBean.Content.ListBean>() {
            @Override
            public String setRequestParamsReturnUrl(Param params) {
                // Const.serialsNum is indexed by the selected position in a spinner filled from
                // Const.serials, so the two arrays must line up. Picking the first entry sends
                // serialsNum[0].
                params.add("rebateConfigType", Const.serialsNum[mNsSerial.getSelectedIndex()]);
                // Sends the 1-based position: the first entry sends "1" and the third sends "3".
                params.add("dateType", String.valueOf(mNsDateType.getSelectedIndex() + 1));
                return URL.extensionBusinessList;
            }

            @Override
            public List<SalesBean.Content.ListBean> setListData(JSONObject json) {
                SalesBean bean = JSON.toJavaObject(json, SalesBean.class);
                // mTvNum changes only when the reply parses to a bean; the rows are still read
                // from the same bean below.
                if (bean != null) {
                    mTvNum.setText(String.valueOf(bean.getContent().getTotalFruitNum()));
                }
                return bean.getContent().getList();
            }

            @Override
            protected boolean ignoreSameItem(SalesBean.Content.ListBean newItem, SalesBean.Content.ListBean listItem) {
                // Rows with equal ids count as the same item, so getId() must be non-null.
                return newItem.getId().equals(listItem.getId());
            }

        });
        refresher.refresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sales, container, false);
        ButterKnife.bind(this, root);
        // The second argument displays each entry as its own string.
        mNsSerial.setDataList(Arrays.asList(Const.serials), data -> data);

        mNsDateType.setDataList(Arrays.asList(Const.dataTypeName), data -> data);
        return root;
    }

}
