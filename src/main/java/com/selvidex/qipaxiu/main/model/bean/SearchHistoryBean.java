/*
 * Saves one search query with a creation value as a LitePal row; extending DataSupport gives the
 * bean save, delete and query methods. LitePal maps the id field to the table's primary key.
 */
package com.selvidex.qipaxiu.main.model.bean;

import org.litepal.crud.DataSupport;

/**
 * 搜索历史
 */

public class SearchHistoryBean extends DataSupport {
    /**
     * Filled by LitePal after a save; set by hand only to address an existing row.
     */
    private int id;
    //搜索所记录的信息
    private String mSearchText;

    /**
     * A long field, so it can hold a large time value such as milliseconds without overflow.
     */
    private long mCreatData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getmSearchText() {
        return mSearchText;
    }

    public void setmSearchText(String mSearchText) {
        this.mSearchText = mSearchText;
    }

    public long getmCreatData() {
        return mCreatData;
    }

    public void setmCreatData(long mCreatData) {
        this.mCreatData = mCreatData;
    }

}
