/*
 * Recycler adapter for a list of comment items that hands one shared user, set through
 * setUserBean, to each row holder it creates. The holder stores the user when it is built, so rows
 * created before setUserBean keep the user they were built with.
 */
package com.selvidex.qipaxiu.minePage.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvidex.qipaxiu.main.model.bean.MeBeans;
import com.selvidex.qipaxiu.minePage.model.bean.MineCommendBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MineCommendAdapter extends RecyclerArrayAdapter<MineCommendBean.ListBean> {

    private MeBeans.UserBean mUser;

    public MineCommendAdapter(Context context) {
        super(context);
    }

    public void setUserBean(MeBeans.UserBean user) {
        this.mUser = user;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineCommendViewHolder(parent, mUser);
    }

}
