/*
 * Stand-in for the xylibrary NiceSpinner: a TextView showing the selected item of its list; a tap
 * opens the list in a dialog, and picking a row selects it and tells the listeners, whose parent
 * reports this spinner's id. setDataList selects the first row without telling them.
 */
package com.xycode.xylibrary.uiKit.views.nicespinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.xycode.xylibrary.interfaces.Interfaces;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner<T> extends TextView {

    private List<T> dataList;
    private Interfaces.OnStringData<T> toText;
    private int selectedIndex = -1;
    private final List<AdapterView.OnItemClickListener> itemSelects = new ArrayList<>();
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setDataList(List<T> dataList, Interfaces.OnStringData<T> toText) {
        this.dataList = dataList;
        this.toText = toText;
        setSelectedIndex(0);
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = dataList == null || index >= dataList.size() ? -1 : index;
        setText(getSelectedString());
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public T getSelectedData() {
        return selectedIndex < 0 ? null : dataList.get(selectedIndex);
    }

    public String getSelectedString() {
        return selectedIndex < 0 ? "" : toText.getDisplayString(dataList.get(selectedIndex));
    }

    public void addOnItemSelect(AdapterView.OnItemClickListener listener) {
        itemSelects.add(listener);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** The tap opens the list, beside any click listener the app sets. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && event.getActionMasked() == MotionEvent.ACTION_UP) post(this::showList);
        return super.onTouchEvent(event);
    }

    private void showList() {
        if (dataList == null || dataList.isEmpty()) return;
        String[] texts = new String[dataList.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = toText.getDisplayString(dataList.get(i));
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(texts, selectedIndex, (dialog, which) -> {
                    dialog.dismiss();
                    select(which);
                })
                .show();
    }

    private void select(int index) {
        setSelectedIndex(index);
        ListView parent = new ListView(getContext());
        parent.setId(getId());
        for (AdapterView.OnItemClickListener l : new ArrayList<>(itemSelects)) l.onItemClick(parent, this, index, index);
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(parent, this, index, index);
    }
}
