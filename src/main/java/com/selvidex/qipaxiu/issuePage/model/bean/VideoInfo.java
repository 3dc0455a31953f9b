/*
 * Holds one video folder's path, a sample video path and its video count, with plain accessors and
 * no validation.
 */
package com.selvidex.qipaxiu.issuePage.model.bean;

/**
 * 视频文件夹
 */

public class VideoInfo {

    //文件夹路径
    private String dir;
    //第一个视频的路径
    private String firstImagePath;
    //视频数量
    private int count;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    /**
     * Stays 0 until setCount is called.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
