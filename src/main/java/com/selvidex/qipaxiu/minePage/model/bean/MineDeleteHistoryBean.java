/*
 * Holds two ints, a joke id and an item index, each behind a plain getter and setter; both read 0
 * until set.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

/**
 * 删除历史记录后接口传回的参数
 * */
public class MineDeleteHistoryBean {
    private int mJokeId;
    private int mItemIndex;

    public int getmItemIndex() {
        return mItemIndex;
    }

    public void setmItemIndex(int mItemIndex) {
        this.mItemIndex = mItemIndex;
    }

    public int getmJokeId() {
        return mJokeId;
    }

    public void setmJokeId(int mJokeId) {
        this.mJokeId = mJokeId;
    }

}
