/*
 * Abstract RecyclerView adapter that always reports exactly one item. For that item it inflates
 * the fragment_me_header layout into an XAdapter.CustomHolder with an empty createHolder. Binding
 * is left to subclasses, which can read the stored userType.
 */
package com.melrinix.lexiangpower.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xycode.xylibrary.adapter.XAdapter;
import com.melrinix.lexiangpower.R;

public abstract  class FragmentMeAdapter extends RecyclerView.Adapter<XAdapter.CustomHolder> {
    String userType;

    public FragmentMeAdapter(String userType){
        this.userType = userType;
    }

    @Override
    public XAdapter.CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the header view to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_me_header,parent,false);
        return new XAdapter.CustomHolder(v) {
            @Override
            protected void createHolder(XAdapter.CustomHolder holder) {

            }
        };
    }


    @Override
    public int getItemCount() {
        return 1;
    }
}
