/*
 * Describes one local video by duration, path and formatted size. It is Parcelable, so it can
 * travel in an Intent or Bundle. writeToParcel and the Parcel constructor must use the same field
 * order, and CREATOR is what the platform uses to rebuild instances.
 */
package com.selvidex.qipaxiu.issuePage.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本地视频
 */

public class VideoBean implements Parcelable {

    //视频时长（毫秒）
    private long time;
    //视频的绝对路径
    private String videoUrl;
    //格式化后的文件大小
    private String size;

    public VideoBean() {
    }

    /**
     * Reads in the order writeToParcel writes: long time, then videoUrl, then size. Reordering
     * either side would read the strings into the wrong fields.
     */
    protected VideoBean(Parcel in) {
        time = in.readLong();
        videoUrl = in.readString();
        size = in.readString();
    }

    /**
     * Android finds this public static field by name when unparceling; renaming it breaks reading
     * VideoBean from a Parcel.
     */
    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the platform then fills.
            return new VideoBean[size];
        }
    };

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        dest.writeString(videoUrl);
        dest.writeString(size);
    }
}
