/*
 * Shows one configurable row view whose look is picked by an integer item type from 0 to 25.
 * getLayoutId maps that type to a layout resource, and setViews fills the child views of that
 * layout from item fields inherited from BaseItemView, such as itemIcon, itemContent, itemDetail,
 * the colors and the visibilities. setViews looks up children by id, so it only works once the
 * layout for the same type is in place. getInputText later reads back whatever the user typed into
 * the etContent field.
 */
package com.melrinix.lexiangpower.view;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xycode.xylibrary.base.BaseItemView;
import com.xycode.xylibrary.utils.Tools;
import com.melrinix.lexiangpower.R;

public class XItem extends BaseItemView {
    /**
     * Each constant is an item type code used as a case label in both switches below, so the
     * values must stay distinct. textDateTime (6) has no case in getLayoutId and so gets the
     * default icon-text layout.
     */
    public static final int iconText = 0;
    public static final int textImage = 1;
    public static final int iconTextSmall = 2;
    public static final int iconTextUpDown = 3;
    public static final int iconMoney = 4;
    public static final int iconDetailIntro = 5;
    public static final int textDateTime = 6;
    public static final int addonItemPay = 7;
    public static final int homeBig = 8;
    public static final int gymCardDetail = 9;
    public static final int gymCardInfo = 10;
    public static final int comment = 11;
    public static final int orderTextMoney = 12;
    public static final int addressChange = 13;
    public static final int editTextIcon = 14;
    public static final int textArrow = 15;
    public static final int nameContentDetail = 16;
    public static final int nameContentArrow = 17;
    public static final int payWayRadio = 18;
    public static final int flowerFruit = 19;
    public static final int nameTitle = 20;
    public static final int columnsTitle = 21;
    public static final int doubleTextWithVerticalSparator = 22;
    public static final int changeAddress = 23;
    public static final int inputWithIconAndTitleAndExplain = 24;
    public static final int rightImageClickable = 25;


    /**
     * Passes null attributes, so a row built in code gets only what the base class applies without
     * XML attributes.
     */
    public XItem(Context context) {
        this(context, null);
    }

    public XItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int setItemTypeEnumStyle() {
        return 0;
    }

    /**
     * Hands the base class the XItem styleable attribute array.
     */
    @Override
    protected int[] setExtendEnumStyle() {
        return R.styleable.XItem;
    }

    @Override
    protected int getLayoutId(int itemType) {
        // Starting value for any type with no case below. For example, itemType 6 (textDateTime),
        // or a value outside 0 to 25 such as 40, matches no case and returns xitem_icon_text.
        int layoutId = R.layout.xitem_icon_text;
        switch (itemType) {
            case iconText:
                layoutId = R.layout.xitem_icon_text;
                break;
            case textImage:
                layoutId = R.layout.xitem_text_img;
                break;
            case iconTextSmall:
                layoutId = R.layout.xitem_icon_text_small;
                break;
            case iconTextUpDown:
                layoutId = R.layout.xitem_icon_text_up_down;
                break;
            case iconMoney:
                layoutId = R.layout.xitem_icon_money;
                break;
            case iconDetailIntro:
                layoutId = R.layout.xitem_detail_intro;
                break;
            case addonItemPay:
                // 附加服务选择提交支付
                layoutId = R.layout.xitem_addon_item;
                break;
            case homeBig:
                layoutId = R.layout.xitem_home_big;
                break;
            case gymCardDetail:
                layoutId = R.layout.xitem_gym_card_detail;
                break;
            case gymCardInfo:
                layoutId = R.layout.xitem_gym_card;
                break;
            case comment:
                layoutId = R.layout.xitem_comment;
                break;
            case orderTextMoney:
                layoutId = R.layout.xitem_order_text_money;
                break;

            case addressChange:
                layoutId = R.layout.xitem_address;
                break;
            case editTextIcon:
                layoutId = R.layout.xitem_edit_text_icon;
                break;
            case textArrow:
                layoutId = R.layout.xitem_text_arrow;
                break;
            case nameContentDetail:
                layoutId = R.layout.xitem_name_content_detail;
                break;
            case nameContentArrow:
                layoutId = R.layout.xitem_name_content_arrow;
                break;
            case payWayRadio:
                layoutId = R.layout.item_pay_way_radio;
                break;
            case flowerFruit:
                layoutId = R.layout.xitem_flower_fruit;
                break;
            case nameTitle:
                layoutId = R.layout.xitem_name_title;
                break;
            case columnsTitle:
                layoutId = R.layout.xitem_columns_title;
                break;
            case doubleTextWithVerticalSparator:
                layoutId = R.layout.xitem_view_double_text_with_separator_vertical;

                break;
            case changeAddress:
                layoutId = R.layout.xitem_chang_address;
                break;
            case inputWithIconAndTitleAndExplain:
                layoutId = R.layout.view_item_input_with_title_and_explain;
                break;
            case rightImageClickable:
                // 可点击的右箭头
                layoutId = R.layout.xitem_right_image_clickable;
                break;

        }
        return layoutId;
    }

    @Override
    public void setViews(int itemType) {
        // Each case touches only the child ids that its own layout from getLayoutId provides.
        // Types without a case, here textArrow (15), fall to the default branch.
        switch (itemType) {
            case iconText:
            case iconTextUpDown:
                // A zero itemIcon means no icon was configured, so the image from the layout is
                // left as it is.
                if (itemIcon != 0) {
                    setImageRes(R.id.ivIcon, itemIcon);
                }
                break;
            case iconTextSmall:
                if (itemIcon != 0) {
                    setImageRes(R.id.ivIcon, itemIcon);
                }
                setText(R.id.tvContent, itemContent);
                setText(R.id.tvDetail, itemDetail);
                setVisibility(R.id.ivIcon, itemVisible);
                setVisibility(R.id.ivArrow, itemChildVisible);
                break;
            case textImage:
                setVisibility(R.id.ivArrow, itemChildVisible);
                break;
            case iconMoney:
                if (itemIcon != 0) {
                    setImageRes(R.id.ivIcon, itemIcon);
                }
                // itemColor holds a color resource id that is resolved through
                // getResources().getColor. Zero leaves the layout's own text color.
                if (itemColor != 0) {
                    TextView tvContent = (TextView) getView(R.id.tvContent);
                    tvContent.setTextColor(getResources().getColor(itemColor));
                }
                setText(R.id.tvContent, itemContent);
                setVisibility(R.id.ivIcon, itemVisible);
                break;
            case iconDetailIntro:
                if (itemIcon != 0) {
                    setImageRes(R.id.ivIcon, itemIcon);
                    setVisibility(R.id.ivIcon, View.VISIBLE);
                }
                setText(R.id.tvContent, itemContent);
                setText(R.id.tvDetail, itemDetail);
                setVisibility(R.id.tvContent, itemVisible);
                break;
            case addonItemPay:
                setVisibility(R.id.tvDetail, itemChildVisible);
                setText(R.id.tvContent, itemContent);
                setText(R.id.tvDetail, itemDetail);
                break;
            case homeBig:
                if (itemIcon != 0) {
                    setImageRes(R.id.ivIcon, itemIcon);
                }
                setText(R.id.tvContent, itemContent);
                break;
            case orderTextMoney:
                if (itemColor != 0) {
                    TextView tvContent = (TextView) getView(R.id.tvContent);
                    tvContent.setTextColor(getResources().getColor(itemColor));
                }
                // itemContent must be non-null here because isEmpty is called on it. Empty content
                // means the row shows itemFloat formatted by the format_money string; any other
                // content is shown as given.
                if (itemContent.isEmpty()) {
                    setText(R.id.tvContent, String.format(getContext().getString(R.string.format_money), itemFloat));
                } else {
                    setText(R.id.tvContent, itemContent);
                }
                break;
            case editTextIcon:
                // The hint is set directly on the EditText because the chained setText calls below
                // only fill in text.
                EditText etContent = (EditText) getView(R.id.etContent);
                etContent.setHint(itemHint);
                setText(R.id.tvName, itemName).setText(R.id.tvDetail, itemDetail).setText(R.id.etContent, itemContent);
                // Without an icon the image is set to GONE, not INVISIBLE, so it takes up no space
                // in the row.
                if (itemIcon != 0) {
                    setImageRes(R.id.ivIcon, itemIcon);
                    setVisibility(R.id.ivIcon, View.VISIBLE);
                } else {
                    setVisibility(R.id.ivIcon, View.GONE);
                }
                // Zero keeps the input type declared in the layout; any other value replaces it
                // entirely.
                if (itemInputType != 0) {
                    etContent.setInputType(itemInputType);
                }
                break;
            case nameContentDetail:
                // itemChildColor colors the secondary text (tvDetail), while itemColor is used for
                // the primary text in other cases.
                if (itemChildColor != 0) {
                    TextView tvDetail = (TextView) getView(R.id.tvDetail);
                    tvDetail.setTextColor(getResources().getColor(itemChildColor));
                }
                setText(R.id.tvContent, itemContent);
                setText(R.id.tvDetail, itemDetail);
                break;
            case nameContentArrow:
                if (itemColor != 0) {
                    TextView tvName = (TextView) getView(R.id.tvName);
                    tvName.setTextColor(getResources().getColor(itemColor));
                }
                if (itemChildColor != 0) {
                    TextView tvContent = (TextView) getView(R.id.tvContent);
                    tvContent.setTextColor(getResources().getColor(itemChildColor));
                }
                setVisibility(R.id.ivArrow, itemChildVisible);
                setText(R.id.tvContent, itemContent);
                break;

            case payWayRadio:
                AppCompatRadioButton rb = (AppCompatRadioButton) getView(R.id.rb);
                // The checked state comes from itemCheck and the button's visibility from
                // itemChildVisible, so a hidden radio button can still hold a checked state.
                rb.setChecked(itemCheck);
                setVisibility(R.id.rb, itemChildVisible);
                setText(R.id.tvContent, itemContent);
                break;
            case columnsTitle:
                setText(R.id.tvContent, itemContent);
                setText(R.id.tvDetail, itemDetail);
                setVisibility(R.id.tvContent, itemChildVisible);
                break;
            // These types set nothing in the switch; only the tvName text after it is applied.
            case textDateTime://no break
            case gymCardDetail:
            case gymCardInfo:
            case comment:
                break;
            case addressChange:

                break;
            case flowerFruit:
                setText(R.id.tvContent, itemContent);
                break;
            case nameTitle:
                setText(R.id.tvContent, itemContent);
                break;
            case doubleTextWithVerticalSparator:
                setText(R.id.title, itemTitle).setText(R.id.body, itemContent);
                break;
            case changeAddress:
                setText(R.id.tail, itemTitle);
                break;
            case inputWithIconAndTitleAndExplain:
                // itemVisible drives the necessary marker and itemChildVisible drives the icon, so
                // the two can be shown or hidden separately.
                setText(R.id.title, itemTitle).setVisibility(R.id.necessary, itemVisible).setVisibility(R.id.icon, itemChildVisible);
                setImageRes(R.id.icon, itemIcon);
                // When the icon is gone, the title gets a 12 dp left padding, turned into pixels
                // by Tools.dp2px. Its top, right and bottom padding are set to 0, replacing any
                // padding those sides had in the layout.
                if (itemChildVisible == View.GONE) {
                    TextView title = (TextView) getView(R.id.title);
                    title.setPadding(Tools.dp2px(getContext(), 12), 0, 0, 0);
                }
                TextInputLayout tlHint = (TextInputLayout) getView(R.id.tlHint);
                tlHint.setHint(itemHint);
                // itemNum serves as the input type for etInfo here; zero keeps the layout's input
                // type.
                if (0 != itemNum) {
                    EditText etInfo = (EditText) getView(R.id.etInfo);
                    etInfo.setInputType(itemNum);
                }
                setText(R.id.explain, itemDescription);
                break;
            case rightImageClickable:
                setText(R.id.tvTitle, itemTitle);
                if (0 != itemIcon) {
                    setImageRes(R.id.ivRight, itemIcon);
                }
                // The divider and the right image share itemChildVisible, so they are always shown
                // or hidden together.
                setVisibility(R.id.vLine, itemChildVisible);
                setVisibility(R.id.ivRight, itemChildVisible);
                break;
            default:
                // Reached by textArrow and by any type value outside the listed cases.
                setText(R.id.tvContent, itemContent);
                break;
        }
        // Runs after the switch for every type, including the ones whose case sets nothing.
        setText(R.id.tvName, itemName);
    }

    /**
     * Reads the etContent field, so it is meant for rows whose layout contains that view, such as
     * editTextIcon. When require is true, leading and trailing whitespace is trimmed, so "  abc "
     * becomes "abc"; when it is false, the text is returned exactly as typed.
     */
    public String getInputText(boolean require) {
        EditText etContent = (EditText) getView(R.id.etContent);
        String value = etContent.getText().toString();

        return require ? value.trim() : value;
    }
}
