/*
 * Renders one reply in a comment thread as a single styled, clickable line. setData stores the
 * reply bean, and getCommentString builds a SpannableString in one of two forms:
 * "nickname：content", or "nickname 回复 toNickname：content" when the reply is aimed at another user.
 * Names get the name color and size plus a ClickableSpan that hands the user's id to the
 * onCommentListener; the talk word and the content get the content color and size. Colors, sizes
 * and the talk word are read only when the text is built, so setters called after setData take
 * effect at the next setData.
 */
package com.selvidex.qipaxiu.main.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import com.selvidex.library.R;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;

/**
 * @Discription 评论详情的widget view
 */

public class CommentTextView extends AppCompatTextView {
    private static final String TAG = "CommentTextView";
    /**
     * Word placed between the two nicknames; its length decides where the to-nickname span starts.
     */
    private String mTalkStr = "回复";
    //评论昵称颜色
    private int mCommendNameColor;
    //评论内容颜色
    private int mCommendColor;
    //评论人昵称尺寸
    private int mCommendNameSize;
    //评论内容的尺寸
    private int mCommendSize;
    private TipsDetailCommendBean.CommendBean.AtreviewsBean mCommentInfo;
    private onCommentListener mListener;
    private int mUserId;

    public String getTalkStr() {
        return mTalkStr;
    }

    public CommentTextView setTalkStr(String talkStr) {
        mTalkStr = talkStr;
        return this;
    }

    public CommentTextView setUserId(int userId) {
        mUserId = userId;
        return this;
    }

    public int getCommendNameColor() {
        return mCommendNameColor;
    }

    public CommentTextView setCommendNameColor(int commendNameColor) {
        mCommendNameColor = commendNameColor;
        return this;
    }

    public int getCommendColor() {
        return mCommendColor;
    }

    public CommentTextView setCommendColor(int commendColor) {
        mCommendColor = commendColor;
        return this;
    }

    public CommentTextView(Context context) {
        this(context, null);
    }

    public CommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Entries are read by index: 0 name color, 1 content color, 2 name size, 3 content size;
        // the color fallbacks come from the app's color resources.
        TypedArray typeValue = context.obtainStyledAttributes(attrs, R.styleable.CommentTextView);
        mCommendNameColor = typeValue.getColor(0,
                getResources().getColor(com.selvidex.qipaxiu.R.color.commend_name_text));
        mCommendColor = typeValue.getColor(1,
                getResources().getColor(com.selvidex.qipaxiu.R.color.commend_name_content));
        // Sizes are in pixels; without the attributes the fallbacks are 26 px and 28 px, not
        // scaled for density.
        mCommendNameSize = typeValue.getDimensionPixelSize(2, 26);
        mCommendSize = typeValue.getDimensionPixelSize(3, 28);
        typeValue.recycle();
    }

    public void setData(TipsDetailCommendBean.CommendBean.AtreviewsBean commentInfo) {
        mCommentInfo = commentInfo;
        // LinkMovementMethod routes touches to the ClickableSpans; the transparent highlight hides
        // the press highlight on a tapped name.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(getCommentString());
    }

    private SpannableString getCommentString() {
        // Requires setData to have stored a bean whose user is present; the reply target may be
        // absent, and then toNickName stays empty.
        String nickName = mCommentInfo.getUser().getNickname();
        String commendText = mCommentInfo.getInfo();
        String toNickName = "";
        if (mCommentInfo.getAtuser() != null) {
            toNickName = mCommentInfo.getAtuser().getNickname();
        }
        LogUtil.d(TAG, "nickName is " + nickName + " toNickName is " + toNickName + " commendText is " + commendText);
        String text;
        // An empty to-nickname, whether the target is null or its nickname is blank, picks the
        // short form.
        if (!TextUtils.isEmpty(toNickName)) {
            text = nickName + " " + mTalkStr + " " + toNickName + "：" + commendText;
        } else {
            text = nickName + "：" + commendText;
        }
        // Offsets follow the string layout: for nickName "Amy", talk word "回复", toNickName "Bob"
        // and content "hi", the text is "Amy 回复 Bob：hi" (13 chars), and the spans cover 0–3, 4–6,
        // 7–10 and 10–13.
        SpannableString mString = new SpannableString(text);

        // temp - 1 is 0, so the first name's spans start at the beginning of the text.
        int temp = 0 + 1;

        int end = nickName.length();
        //设置人名的字体大小及颜色
        mString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去除下划线
                ds.setColor(mCommendNameColor);//设置字体颜色
            }

            @Override
            public void onClick(View widget) {
                if (mListener != null) {
                    // The user is read from the bean at click time, so the id comes from the bean
                    // stored by the last setData.
                    mListener.onNickNameClick(mCommentInfo.getUser().getUser_id());
                }
            }
        }, temp - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置人名的字体大小及颜色
        mString.setSpan(new AbsoluteSizeSpan(mCommendNameSize), temp - 1, end, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        // After this block end points just past the last name, so the content spans that follow
        // start there and also cover the "：", e.g. 3–6 for "Amy：hi".
        if (!TextUtils.isEmpty(toNickName)) {
            // The +1 skips the space after the nickname; the later +1 skips the space after the
            // talk word.
            int start = end + 1;
            end = start + mTalkStr.length();
            mString.setSpan(new ForegroundColorSpan(mCommendColor), start, end, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            mString.setSpan(new AbsoluteSizeSpan(mCommendSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            start = end + 1;
            end = start + toNickName.length();
            // temp now marks the start of the to-nickname for both of its spans.
            temp = start;

            mString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);//去除下划线
                    ds.setColor(mCommendNameColor);//设置字体颜色
                }

                @Override
                public void onClick(View widget) {
                    if (mListener != null) {
                        mListener.onToNickNameClick(mCommentInfo.getAtuser().getUser_id());
                    }
                }
            }, temp, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置toNickname的字体样式
            mString.setSpan(new AbsoluteSizeSpan(mCommendNameSize), temp, end, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //设置评论内容的颜色
        mString.setSpan(new ForegroundColorSpan(mCommendColor), end, text.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置评论内容的字体大小
        mString.setSpan(new AbsoluteSizeSpan(mCommendSize), end, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mString;
    }

    public CommentTextView setOnCommentListener(onCommentListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * onNickNameClick receives the commenter's id, and onToNickNameClick receives the reply
     * target's id.
     */
    public interface onCommentListener {
        void onNickNameClick(int userId);

        void onToNickNameClick(int toUserId);
    }
}
