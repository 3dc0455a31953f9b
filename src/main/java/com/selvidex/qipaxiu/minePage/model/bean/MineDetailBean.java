/*
 * Plain data holder: thirteen private fields, nine ints and four Strings, each behind its own
 * getter and setter with no validation or cross-field logic.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

/**
 * 我的详细界面数据
 * */
public class MineDetailBean{
    /**
     * The int fields read 0 and the String fields (mIcon, mName, mConstellation, mSlogon) read
     * null until their setters run, so code reading a fresh bean sees zeros and must guard against
     * nulls.
     */
    private int mLevel;
    private int mJiFen;
    private String mIcon;
    private String mName;
    private int mAttenCount;
    private int mFansCount;
    /**
     * mOld and mBrith are stored separately; setting one never updates the other, so whoever fills
     * the bean must keep them consistent.
     */
    private int mOld;
    private int mBrith;
    private String mConstellation;
    private String mSlogon;
    /**
     * Counts are stored exactly as given, with no lower bound, so a value such as -1 passed to a
     * setter comes back unchanged from its getter.
     */
    private int mTipsCount;
    private int mCollectCount;
    private int mCommendCount;

    public String getmIcon() {
        return mIcon;
    }

    public void setmIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public int getmAttenCount() {
        return mAttenCount;
    }

    public void setmAttenCount(int mAttenCount) {
        this.mAttenCount = mAttenCount;
    }

    public int getmFansCount() {
        return mFansCount;
    }

    public void setmFansCount(int mFansCount) {
        this.mFansCount = mFansCount;
    }

    public int getmJiFen() {
        return mJiFen;
    }

    public void setmJiFen(int mJiFen) {
        this.mJiFen = mJiFen;
    }

    public int getmLevel() {
        return mLevel;
    }

    public void setmLevel(int mLevel) {
        this.mLevel = mLevel;
    }

    public int getmOld() {
        return mOld;
    }

    public void setmOld(int mOld) {
        this.mOld = mOld;
    }

    public int getmBrith() {
        return mBrith;
    }

    public void setmBrith(int mBrith) {
        this.mBrith = mBrith;
    }

    public String getmConstellation() {
        return mConstellation;
    }

    public void setmConstellation(String mConstellation) {
        this.mConstellation = mConstellation;
    }

    public String getmSlogon() {
        return mSlogon;
    }

    public void setmSlogon(String mSlogon) {
        this.mSlogon = mSlogon;
    }

    public int getmTipsCount() {
        return mTipsCount;
    }

    public void setmTipsCount(int mTipsCount) {
        this.mTipsCount = mTipsCount;
    }

    public int getmCollectCount() {
        return mCollectCount;
    }

    public void setmCollectCount(int mCollectCount) {
        this.mCollectCount = mCollectCount;
    }

    public int getmCommendCount() {
        return mCommendCount;
    }

    public void setmCommendCount(int mCommendCount) {
        this.mCommendCount = mCommendCount;
    }
}
