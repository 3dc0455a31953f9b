/*
 * Carries a join id and a count string for a report entry, through plain getters and setters.
 */
package com.selvidex.qipaxiu.main.model.bean;

/**
 * 举报bean
 */

public class JuBaoBean {
     private int join_id;

    public int getJoin_id() {
        return join_id;
    }

    public void setJoin_id(int join_id) {
        this.join_id = join_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Stored as a String, unlike the int join_id, so numeric use needs parsing by the caller.
     */
    private String count;
}
