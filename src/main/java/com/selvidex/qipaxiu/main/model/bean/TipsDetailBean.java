/*
 * Holds the display data for one tip (its author, counters, int-valued flags, topic and content
 * lines) and lets it travel between Android components as a Parcelable. Callers fill it through
 * the no-argument constructor and the setters. writeToParcel flattens every field into a Parcel,
 * and CREATOR rebuilds a copy through the Parcel constructor. The two sides share no field names,
 * only an order, so the read sequence must stay identical to the write sequence.
 */
package com.selvidex.qipaxiu.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TipsDetailBean implements Parcelable{
    private int userId;
    private String userIcon;
    private String userNickName;
    private int userLevel;
    private int isFollow;
    private int goodNum;
    private int badNum;
    private int reviewNum;
    private int shareNum;
    /**
     * Like isFollow, isBad, isFavorite and isWarning, this flag is an int rather than a boolean,
     * so it crosses the Parcel through writeInt and readInt and can hold any int value.
     */
    private int isGood;
    private int isBad;
    private int isFavorite;
    private int isWarning;
    private int topicId;
    private String topicTitle;
    private int tipId;
    private int tipType;
    private String tipTitle;
    private String time;
    private String tipImg;
    /**
     * Written with writeStringList and read back with createStringArrayList, so a non-null list
     * always comes back as an ArrayList, whatever List type was set, and a null list comes back as
     * null.
     */
    private List<String> tipContent;
    private String abs;

    private String secret_id;
    private String secret_type;

    public int getJoke_id() {
        return Joke_id;
    }

    public void setJoke_id(int joke_id) {
        Joke_id = joke_id;
    }

    /**
     * Declared after its accessors. In the parcel it is the last value, written after secret_type
     * and read after it.
     */
    private int Joke_id;

    /**
     * Leaves every int at 0 and every String and the list at null until the setters run.
     */
    public TipsDetailBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, since a Parcel carries no names.
     * Reading userNickName before userIcon, for example, would swap the two strings, and a
     * misplaced readInt among the string reads would shift every later value.
     */
    protected TipsDetailBean(Parcel in) {
        userId = in.readInt();
        userIcon = in.readString();
        userNickName = in.readString();
        userLevel = in.readInt();
        isFollow = in.readInt();
        goodNum = in.readInt();
        badNum = in.readInt();
        reviewNum = in.readInt();
        shareNum = in.readInt();
        isGood = in.readInt();
        isBad = in.readInt();
        isFavorite = in.readInt();
        isWarning = in.readInt();
        topicId = in.readInt();
        topicTitle = in.readString();
        tipId = in.readInt();
        tipType = in.readInt();
        tipTitle = in.readString();
        time = in.readString();
        tipImg = in.readString();
        tipContent = in.createStringArrayList();
        abs = in.readString();
        secret_id = in.readString();
        secret_type = in.readString();
        Joke_id = in.readInt();
    }

    /**
     * Parcelable requires this public static field named CREATOR, and the framework uses it to
     * rebuild instances and arrays when unparcelling.
     */
    public static final Creator<TipsDetailBean> CREATOR = new Creator<TipsDetailBean>() {
        @Override
        public TipsDetailBean createFromParcel(Parcel in) {
            return new TipsDetailBean(in);
        }

        @Override
        public TipsDetailBean[] newArray(int size) {
            // The returned array holds only nulls until its slots are filled.
            return new TipsDetailBean[size];
        }
    };

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFloow) {
        this.isFollow = isFloow;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getBadNum() {
        return badNum;
    }

    public void setBadNum(int badNum) {
        this.badNum = badNum;
    }

    public int getReviewNum() {
        return reviewNum;
    }

    public void setReviewNum(int reviewNum) {
        this.reviewNum = reviewNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public int getIsBad() {
        return isBad;
    }

    public void setIsBad(int isBad) {
        this.isBad = isBad;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getIsWarning() {
        return isWarning;
    }

    public void setIsWarning(int isWarning) {
        this.isWarning = isWarning;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public int getTipId() {
        return tipId;
    }

    public void setTipId(int tipsId) {
        this.tipId = tipsId;
    }

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int type) {
        this.tipType = type;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTipImg() {
        return tipImg;
    }

    public void setTipImg(String tipImg) {
        this.tipImg = tipImg;
    }

    public List<String> getTipContent() {
        return tipContent;
    }

    public void setTipContent(List<String> tipContent) {
        this.tipContent = tipContent;
    }

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public String getSecret_id() {
        return secret_id;
    }

    public void setSecret_id(String secret_id) {
        this.secret_id = secret_id;
    }

    public String getSecret_type() {
        return secret_type;
    }

    public void setSecret_type(String secret_type) {
        this.secret_type = secret_type;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(userId);
        parcel.writeString(userIcon);
        parcel.writeString(userNickName);
        parcel.writeInt(userLevel);
        parcel.writeInt(isFollow);
        parcel.writeInt(goodNum);
        parcel.writeInt(badNum);
        parcel.writeInt(reviewNum);
        parcel.writeInt(shareNum);
        parcel.writeInt(isGood);
        parcel.writeInt(isBad);
        parcel.writeInt(isFavorite);
        parcel.writeInt(isWarning);
        parcel.writeInt(topicId);
        parcel.writeString(topicTitle);
        parcel.writeInt(tipId);
        parcel.writeInt(tipType);
        parcel.writeString(tipTitle);
        parcel.writeString(time);
        parcel.writeString(tipImg);
        parcel.writeStringList(tipContent);
        parcel.writeString(abs);
        parcel.writeString(secret_id);
        parcel.writeString(secret_type);
        parcel.writeInt(Joke_id);
    }
}
