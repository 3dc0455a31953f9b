/*
 * Shows a full-screen publish menu in a popup and routes taps to the GIF, image, talk or video
 * publishing screens. Users with no stored user id are sent to login instead. There is one shared
 * instance: showPop stores the context and topic, inflates a fresh layout and window, shows it,
 * and springs the four item views up from an offset. onClick later reads the stored topic to fill
 * the intents. closePopWindow springs the items back down and dismisses the window 400 ms later,
 * after which popIsShowing reports false.
 */
package com.selvidex.qipaxiu.issuePage.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.activities.GifActivity;
import com.selvidex.qipaxiu.issuePage.activities.ImageActivity;
import com.selvidex.qipaxiu.issuePage.activities.TalkIssueActivity;
import com.selvidex.qipaxiu.issuePage.activities.VideoActivity;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;

import java.util.List;

/**
 * 发布弹出框
 */

public class PopMenuUtil implements View.OnClickListener {
    private static final String TAG = "PopMenuUtil";

    private View mRootView;
    private PopupWindow mPopWindow;
    private ImageView mPop_issue_bt;
    private RelativeLayout mView;
    private LinearLayout mPop_gif, mPop_image, mPop_talk, mPop_video;

    /**
     * Vertical offset in pixels, taken from the dm480 dimension. Items sit this far down when
     * hidden and at translation 0 when open.
     */
    private int mTop;

    /**
     * The JVM creates INSTANCE only when getInstance first touches this holder class, and class
     * initialization guarantees that this happens only once.
     */
    private static class PopMenuHolder {
        public static PopMenuUtil INSTANCE = new PopMenuUtil();
    }

    public static PopMenuUtil getInstance() {
        return PopMenuHolder.INSTANCE;
    }

    /**
     * Set on every showPop and read by onClick. Because there is one instance, the most recent
     * call's context and topic apply to whichever menu item is tapped.
     */
    private Context context;
    private String topic;
    private int topic_id;
    private View parent;

    /**
     * 弹出菜单
     */
    public void showPop(Context context, View parent) {
        // Passes an empty topic and id 0. onClick still sends these as extras to the GIF, image
        // and talk screens, but adds no video extras because the topic is empty.
        showPop(context, parent, "", 0);
    }

    /**
     * 弹出菜单
     */
    public void showPop(Context context, View parent, String mTopic, int mTopic_id) {
        this.context = context;
        this.topic = mTopic;
        this.topic_id = mTopic_id;
        LogUtil.d(TAG, "showPop start");
        // Each call builds a new layout and PopupWindow and replaces the previous mPopWindow, so
        // the check below tests a window that is not yet shown.
        createPopMenu(context);
        if (mPopWindow != null && !mPopWindow.isShowing()) {
            // NO_GRAVITY at 0,0 puts the window's top-left corner at the screen origin; combined
            // with its MATCH_PARENT size, the window covers the screen.
            mPopWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            openPopWindow();
        }
        LogUtil.d(TAG, "showPop end");
    }

    private void createPopMenu(Context context) {
        mRootView = LayoutInflater.from(context).inflate(R.layout.issue_pop, null);
        // Full size in both directions makes the root layout span the screen, so its click
        // listener receives taps that land outside the menu items.
        mPopWindow = new PopupWindow(mRootView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //设置该属性后点击外部不会自动消失
        mPopWindow.setFocusable(false);

        // 设置popwindow脱离屏幕显示
        mPopWindow.setClippingEnabled(false);

        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(false);

        mTop = context.getResources().getDimensionPixelSize(R.dimen.dm480);

        initView(context);
    }

    private void initView(Context context) {
        mPop_issue_bt = (ImageView) mRootView.findViewById(R.id.pop_issue_bt);
        mView = (RelativeLayout) mRootView.findViewById(R.id.qipaxiu_pop_layout);
        mPop_gif = (LinearLayout) mRootView.findViewById(R.id.pop_gif);
        mPop_image = (LinearLayout) mRootView.findViewById(R.id.pop_image);
        mPop_talk = (LinearLayout) mRootView.findViewById(R.id.pop_talk);
        mPop_video = (LinearLayout) mRootView.findViewById(R.id.pop_video);

        //点击外布区域关闭pop
        mView.setOnClickListener(this);
        mPop_issue_bt.setOnClickListener(this);
        mPop_gif.setOnClickListener(this);
        mPop_image.setOnClickListener(this);
        mPop_talk.setOnClickListener(this);
        mPop_video.setOnClickListener(this);
    }

    /**
     * 打开发布弹出menu
     */
    private void openPopWindow() {
        // Opening: every item jumps to mTop, and the chain then pulls each one to translation 0.
        issueMenuAnimDirection(new View[]{mPop_gif, mPop_image, mPop_talk, mPop_video}, mTop, 0);

    }


    /**
     * 关闭发布弹出menu
     */
    public void closePopWindow() {
        LogUtil.d(TAG, "closePopWindow come in");

        // Closing runs the same chain in reverse, from 0 back down to mTop.
        issueMenuAnimDirection(new View[]{mPop_gif, mPop_image, mPop_talk, mPop_video}, 0, mTop);

        // The dismiss is delayed 400 ms so the downward spring can play before the window
        // disappears.
        mPop_issue_bt.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    LogUtil.d(TAG, "close pop");
                    mPopWindow.dismiss();
                    // Set to null so that popIsShowing reports false afterwards and a second
                    // pending dismiss finds nothing to do.
                    mPopWindow = null;
                }
            }
        }, 400);

    }


    /**
     * @return popwindow is Showing?
     */
    public boolean popIsShowing() {
        if (mPopWindow != null)
            return mPopWindow.isShowing();
        return false;
    }

    /**
     * 系统动画
     */
    private void issueMenuAnim(View object, final String propertyName, float[] distance, int duration) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(object, propertyName, distance);
        anim.setDuration(duration);
        anim.start();
    }

    private void issueMenuAnimDirection(final View[] views, int startValue, int endValue) {
        // Adds one spring per view in array order (gif, image, talk, video), and each spring's
        // updates write its view's translationY.
        SpringChain springChain = SpringChain.create();
        for (final View view : views) {
            springChain.addSpring(new SimpleSpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    view.setTranslationY((float) spring.getCurrentValue());
                }
            });
        }
        List<Spring> springs = springChain.getAllSprings();
        //spring起始位置  低到高，位移就是从起始位置到结束位置。高到低，那就是从结束位置到起始位置，
        // 即下面分别是起始位置，GIF、IMAGE、TALK、VIDEO
        // views.length - 1  是结束位置,所以对应着Video的end位置
        for (Spring spring : springs) {
            // Puts every item at the start position at once, before any motion begins.
            spring.setCurrentValue(startValue);
        }
        // With four views the control index is 3, the video item. Setting its end value starts the
        // motion, and the chain makes the other springs follow it.
        springChain.setControlSpringIndex(views.length - 1).getControlSpring().setEndValue(endValue);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the background layout closes the menu, and so does a tap on the centre
            // button handled below.
            case R.id.qipaxiu_pop_layout:
                closePopWindow();
                break;
            case R.id.pop_gif:
                // A null or empty stored user id counts as not logged in. In that case login opens
                // and the menu stays up; v.getContext() must be an Activity for the cast to
                // succeed.
                if(TextUtils.isEmpty(SharePreferenceUtils.getUserid())){
                    AcManager.getInstance().openActivity((Activity) v.getContext(), LoginActivity1.class);
                }else {
                    Intent gif = new Intent(QiPaxiuApp.getIntance(), GifActivity.class);
                    gif.putExtra("topic", topic);
                    gif.putExtra("topic_id", topic_id);
                    // The intent is built on the application context and started from the stored
                    // context, which the signature allows to be any Context. NEW_TASK permits
                    // starting from a non-Activity context.
                    gif.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(gif);
                    // The menu closes only on this branch, after the publishing screen has been
                    // started.
                    getInstance().closePopWindow();
                }
                break;
            case R.id.pop_image:

                if(TextUtils.isEmpty(SharePreferenceUtils.getUserid())){
                    AcManager.getInstance().openActivity((Activity) v.getContext(), LoginActivity1.class);
                }else {
                    Intent image = new Intent(QiPaxiuApp.getIntance(), ImageActivity.class);
                    image.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    image.putExtra("topic", topic);
                    image.putExtra("topic_id", topic_id);
                    context.startActivity(image);
                    getInstance().closePopWindow();
                }
                break;
            case R.id.pop_talk:
                if(TextUtils.isEmpty(SharePreferenceUtils.getUserid())){
                    AcManager.getInstance().openActivity((Activity) v.getContext(), LoginActivity1.class);
                }else {
                    Intent talk = new Intent(QiPaxiuApp.getIntance(), TalkIssueActivity.class);
                    talk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    talk.putExtra("topic", topic);
                    talk.putExtra("topic_id", topic_id);
                    context.startActivity(talk);
                    getInstance().closePopWindow();
                }
                break;
            case R.id.pop_video:

                if(TextUtils.isEmpty(SharePreferenceUtils.getUserid())){
                    AcManager.getInstance().openActivity((Activity) v.getContext(), LoginActivity1.class);
                }else {
                    Intent video = new Intent(QiPaxiuApp.getIntance(), VideoActivity.class);
                    // The video screen uses its own keys, topic_video and topic_id_video. It gets
                    // these extras and NEW_TASK only when a topic is set, so after the
                    // two-argument showPop the intent carries neither.
                    if (!TextUtils.isEmpty(topic)) {
                        video.putExtra("topic_video", topic);
                        video.putExtra("topic_id_video", topic_id);
                        video.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        LogUtil.d(TAG, topic);
                    }
                    context.startActivity(video);
                    getInstance().closePopWindow();
                }
                break;
            case R.id.pop_issue_bt:
                closePopWindow();
                break;
            default:
                break;
        }
    }
}
