/*
 * Holds one commenter and their comment, including ids for the review, sub-review, addressed user
 * and joke. The bean is Parcelable so it can pass between Android components. writeToParcel and
 * the Parcel constructor must list the same twelve fields in the same order, because a Parcel
 * carries values without names.
 */
package com.selvidex.qipaxiu.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *详细评论人属性
 */

public class CommendDetailBean implements Parcelable{
        private int userID;
        private String userIcon;
        private String userNickName;
        private int userLevel;
        private int goodNum;
        /**
         * Held as an int rather than a boolean, so any meaning of its values lies with the code
         * that sets it.
         */
        private int isGood;
        /**
         * Kept as text, not as a numeric time.
         */
        private String time;
        private int reviewId;
        private int subReviewId;
        private int atUserId;
        private int jokeId;
        private String reviewContent;

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }

        public int getIsGood() {
            return isGood;
        }

        public void setIsGood(int isGood) {
            this.isGood = isGood;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getReviewId() {
            return reviewId;
        }

        public void setReviewId(int reviewId) {
            this.reviewId = reviewId;
        }

        public int getSubReviewId() {
            return subReviewId;
        }

        public void setSubReviewId(int subReviewId) {
            this.subReviewId = subReviewId;
        }

        public int getAtUserId() {
            return atUserId;
        }

        public void setAtUserId(int atUserId) {
            this.atUserId = atUserId;
        }

        public int getJokeId() {
            return jokeId;
        }

        public void setJokeId(int jokeId) {
            this.jokeId = jokeId;
        }

        public String getReviewContent() {
            return reviewContent;
        }

        public void setReviewContent(String reviewContent) {
            this.reviewContent = reviewContent;
        }

    /**
     * No-argument constructor for building a bean with setters; fields keep Java defaults such as
     * 0 and null until set.
     */
    public CommendDetailBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. If a field is added or moved in only one of
     * the two places, every later value shifts: for example, userIcon would be read from where
     * userNickName was written.
     */
    protected CommendDetailBean(Parcel in) {
        userID = in.readInt();
        userIcon = in.readString();
        userNickName = in.readString();
        userLevel = in.readInt();
        goodNum = in.readInt();
        isGood = in.readInt();
        time = in.readString();
        reviewId = in.readInt();
        subReviewId = in.readInt();
        atUserId = in.readInt();
        jokeId = in.readInt();
        reviewContent = in.readString();
    }

    /**
     * Returns 0 because the bean holds only ints and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(userID);
        parcel.writeString(userIcon);
        parcel.writeString(userNickName);
        parcel.writeInt(userLevel);
        parcel.writeInt(goodNum);
        parcel.writeInt(isGood);
        parcel.writeString(time);
        parcel.writeInt(reviewId);
        parcel.writeInt(subReviewId);
        parcel.writeInt(atUserId);
        parcel.writeInt(jokeId);
        parcel.writeString(reviewContent);
    }

    /**
     * Android locates this public static field by the name CREATOR to rebuild the bean.
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<CommendDetailBean> CREATOR = new Creator<CommendDetailBean>() {
        @Override
        public CommendDetailBean createFromParcel(Parcel in) {
            return new CommendDetailBean(in);
        }

        @Override
        public CommendDetailBean[] newArray(int size) {
            // Parcel uses this when reading typed arrays; every slot starts as null.
            return new CommendDetailBean[size];
        }
    };
}
