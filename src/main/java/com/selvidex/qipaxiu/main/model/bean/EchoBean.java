/*
 * Records a type, a click flag and a joke id for a single item. Plain accessors read and write
 * each field with no checks.
 */
package com.selvidex.qipaxiu.main.model.bean;

public class EchoBean {
    private int type;
    private boolean isClick;

    public int getJokeId() {
        return jokeId;
    }

    public void setJokeId(int jokeId) {
        this.jokeId = jokeId;
    }

    /**
     * Declared below its accessors; field position has no effect on behaviour.
     */
    private int jokeId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The getter is named getIsClick rather than isClick, so bean tools that expect the usual
     * boolean naming will not match it.
     */
    public boolean getIsClick() {
        return isClick;
    }

    public void setIsClick(boolean click) {
        isClick = click;
    }
}
