/*
 * Describes a header in the comment list with a count, a colour and a name, all stored as ints and
 * exposed through plain getters and setters.
 */
package com.selvidex.qipaxiu.main.model.bean;

public class CommendListHeaderBean {
    private int mCommendCount;
    private int mHeaderColor;

    /**
     * The name is stored as an int, not text, so a caller must turn it into a label.
     */
    private int mHeaderName;

    public int getmHeaderName() {
        return mHeaderName;
    }

    public void setmHeaderName(int mHeaderName) {
        this.mHeaderName = mHeaderName;
    }

    public int getmCommendCount() {
        return mCommendCount;
    }

    public void setmCommendCount(int mCommendCount) {
        this.mCommendCount = mCommendCount;
    }

    public int getmHeaderColor() {
        return mHeaderColor;
    }

    public void setmHeaderColor(int mHeaderColor) {
        this.mHeaderColor = mHeaderColor;
    }
}
