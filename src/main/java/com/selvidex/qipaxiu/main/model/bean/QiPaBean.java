/*
 * Models one feed item: author icon and name, title, article, picture list, video cover, a
 * comment, counters for likes, dislikes, comments and shares, plus a view type, picture count and
 * a flag. Every field is reached through a plain getter and setter with no validation, so the
 * values only mean what the code that fills them decides.
 */
package com.selvidex.qipaxiu.main.model.bean;

import java.util.List;

/**
 * 奇葩数据结构
 */

public class QiPaBean{

    //标记图标的Index
    private int mChartsIndex;

    //奇葩头像
    private String mQiPaIcon;
    //奇葩名字
    private String mQiPaName;
    //标题
    private String mQiPaTitle;
    //主题
    private String mQiPaArticle;
    //图集
    private List<String> mPicList;
    //视频封面图
    private String mQiPaVideo;
    //奇葩评论
    private String mQiPaComment;
    //点赞人数
    private int mLikeNum;
    //踩人数
    private int mUnLikeNum;
    //评论人数
    private int mCommentNum;
    //分享人数
    private int mShareNum;

    //奇葩视图类型
    private int mQiPaType;

    /**
     * Kept apart from mPicList, and nothing here keeps it equal to the list's size.
     */
    private int mPicCount;

    /**
     * Accessed through getIsDeteleBt and setIsDeteleBt, whose names drop the m prefix used by the
     * other accessors.
     */
    private boolean mIsDeteleBt;

    public String getmQiPaIcon() {
        return mQiPaIcon;
    }

    public void setmQiPaIcon(String mQiPaIcon) {
        this.mQiPaIcon = mQiPaIcon;
    }

    public String getmQiPaName() {
        return mQiPaName;
    }

    public void setmQiPaName(String mQiPaName) {
        this.mQiPaName = mQiPaName;
    }

    public String getmQiPaTitle() {
        return mQiPaTitle;
    }

    public void setmQiPaTitle(String mQiPaTitle) {
        this.mQiPaTitle = mQiPaTitle;
    }

    public String getmQiPaArticle() {
        return mQiPaArticle;
    }

    public void setmQiPaArticle(String mQiPaArticle) {
        this.mQiPaArticle = mQiPaArticle;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in the bean; the setter
     * likewise keeps the caller's reference.
     */
    public List<String> getmPicList() {
        return mPicList;
    }

    public void setmPicList(List<String> mPicList) {
        this.mPicList = mPicList;
    }

    public String getmQiPaVideo() {
        return mQiPaVideo;
    }

    public void setmQiPaVideo(String mQiPaVideo) {
        this.mQiPaVideo = mQiPaVideo;
    }

    public String getmQiPaComment() {
        return mQiPaComment;
    }

    public void setmQiPaComment(String mQiPaComment) {
        this.mQiPaComment = mQiPaComment;
    }

    public int getmLikeNum() {
        return mLikeNum;
    }

    public void setmLikeNum(int mLikeNum) {
        this.mLikeNum = mLikeNum;
    }

    public int getmUnLikeNum() {
        return mUnLikeNum;
    }

    public void setmUnLikeNum(int mUnLikeNum) {
        this.mUnLikeNum = mUnLikeNum;
    }

    public int getmCommentNum() {
        return mCommentNum;
    }

    public void setmCommentNum(int mCommentNum) {
        this.mCommentNum = mCommentNum;
    }

    public int getmShareNum() {
        return mShareNum;
    }

    public void setmShareNum(int mShareNum) {
        this.mShareNum = mShareNum;
    }

    /**
     * The field is an int, so the mapping from number to layout lives with whatever reads it.
     */
    public int getmQiPaType() {
        return mQiPaType;
    }

    public void setmQiPaType(int mQiPaType) {
        this.mQiPaType = mQiPaType;
    }

    public int getmPicCount() {
        return mPicCount;
    }

    public void setmPicCount(int mPicCount) {
        this.mPicCount = mPicCount;
    }

    public boolean getIsDeteleBt() {
        return mIsDeteleBt;
    }

    public void setIsDeteleBt(boolean isDeteleBt) {
        this.mIsDeteleBt = isDeteleBt;
    }

    public int getmChartsIndex() {
        return mChartsIndex;
    }

    public void setmChartsIndex(int mChartsIndex) {
        this.mChartsIndex = mChartsIndex;
    }

}
