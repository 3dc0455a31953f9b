/*
 * Holds one image folder's path, the path of its first image and its image count, with plain
 * accessors and no validation.
 */
package com.selvidex.qipaxiu.issuePage.model.bean;

/**
 * 图片文件夹
 */

public class ImageFloder {

    //文件夹路径
    private String dir;
    //第一张图片的路径
    private String firstImagePath;
    //图片数量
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
