/*
 * Empty-state row for the comment list; BaseViewHolder inflates the empty layout into parent and
 * nothing is bound.
 */
package com.selvidex.qipaxiu.main.view.adapter;

import android.view.ViewGroup;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DetailCommendEmptyViewHolder extends BaseViewHolder {
    public DetailCommendEmptyViewHolder(ViewGroup parent) {
        super(parent, R.layout.qipaxiu_detail_commend_empty_layout);
    }
}
