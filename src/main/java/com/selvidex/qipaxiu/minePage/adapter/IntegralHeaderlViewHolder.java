/*
 * Inflates the static item_ji_fen1 header layout, which both list adapters use as their header. It
 * binds no data.
 */
package com.selvidex.qipaxiu.minePage.adapter;

import android.view.ViewGroup;

import com.selvidex.qipaxiu.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class IntegralHeaderlViewHolder extends BaseViewHolder {

    public IntegralHeaderlViewHolder(ViewGroup view) {
        super(view, R.layout.item_ji_fen1);
    }
}
