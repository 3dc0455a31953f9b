/*
 * Custom ConstraintLayout for a bottom publishing bar with an optional left button, a middle
 * button and a right button. Construction reads styled attributes, inflates the bar into itself,
 * then snapshots each button's constraints and the content area's constraints into paired
 * ConstraintSets: one to edit and one kept for restoring. changeLayout gives the buttons a fixed
 * size, hides their labels, centers their icons and swaps in their change images inside an
 * animated transition. resetLayout reapplies the snapshots and the first images. Left and middle
 * clicks go to an optional listener, while the right button opens VoteActivity itself.
 */
package com.selvidex.qipaxiu.issuePage.view.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.transition.TransitionManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ScreenTools;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.activities.VoteActivity;

/**
 * 发布栏的布局
 */

public class IssueBottomLayout extends ConstraintLayout implements View.OnClickListener
{
    private static final String TAG = "IssueBottomLayout";
    /**
     * 是否有第一个按钮
     */
    private boolean mHasLeftBt = true;
    /**
     * 主体内容布局
     */
    private ConstraintLayout mContent;
    /**
     * 主体根布局
     */
    private ConstraintLayout mParent;
    /**
     * 右边布局
     */
    private ConstraintLayout mRightBt;
    /**
     * 左边布局
     */
    private ConstraintLayout mLeftBt;
    /**
     * 中间布局
     */
    private ConstraintLayout mMediumBt;
    /**
     * 左边图片
     */
    private ImageView mLeftBtImage;
    /**
     * 中间图片
     */
    private ImageView mMediumBtImage;
    /**
     * 右边图片
     */
    private ImageView mRightBtImage;
    /**
     * 中间文字说明
     */
    private TextView mMediumBtText;
    /**
     * 左边
     */
    private TextView mLeftBtText;
    /**
     * 左边图片的默认资源
     */
    private int mLeftBtRes;
    /**
     * 左边图片的变化后的资源
     */
    private int mLeftBtChangeRes;
    /**
     * 左边文本
     */
    private String mLeftText = "图片";
    /**
     * 中间图片的默认资源
     */
    private int mMediumBtRes = R.mipmap.fabu_huati;
    /**
     * 中间图片变化后的资源
     */
    private int mMediumBtChangeRes = R.mipmap.fabu_huati_xiao;
    /**
     * 主体布局变化的约束
     */
    private ConstraintSet mConstraintSet = new ConstraintSet();
    /**
     * 复位时所用的约束
     */
    private ConstraintSet mConstraintResetSet = new ConstraintSet();
    /**
     * 第一个子约束
     */
    private ConstraintSet mChildSet1 = new ConstraintSet();
    /**
     * 第二个子约束
     */
    private ConstraintSet mChildSet2 = new ConstraintSet();
    /**
     * 第一个子布局的复位约束
     */
    private ConstraintSet mChildResetSet1 = new ConstraintSet();
    /**
     * 第二个子布局的复位约束
     */
    private ConstraintSet mChildResetSet2 = new ConstraintSet();
    /**
     * 布局变化时原来白色矩形的高
     */
    private int mChildChangeHeight;
    /**
     * 布局变化时原来白色矩形的宽
     */
    private int mChildChangeWidth;
    /**
     * Optional receiver for left and middle clicks; while it is null those clicks do nothing.
     */
    private OnBtClickedListener mBtClickedListener;

    /**
     * Goes through the two-argument constructor with null attributes, so every value falls back to
     * its default.
     */
    public IssueBottomLayout(Context context)
    {
        this(context, null);
    }

    public IssueBottomLayout(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, and initAttr inflates and wires the whole bar before the
     * constructor returns.
     */
    public IssueBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    /**
     * 初始化属性
     *
     * @param context
     * @param attrs
     */
    private void initAttr(Context context, @Nullable AttributeSet attrs)
    {
        // The values below are read by position in the IssueBottomLayout styleable array, so
        // indices 0 to 5 must match the order declared there.
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.IssueBottomLayout);
        // Indices 0 and 1 give the changed button height and width in pixels, truncated from
        // float, and both default to the dm100 dimension.
        mChildChangeHeight = (int) type.getDimension(0,
                getResources().getDimensionPixelOffset(R.dimen.dm100));
        mChildChangeWidth = (int) type.getDimension(1,
                getResources().getDimensionPixelOffset(R.dimen.dm100));
        mHasLeftBt = type.getBoolean(2,true);
        // Without a left button, both of its image ids stay 0 and its label keeps the default
        // text.
        if (mHasLeftBt)
        {
            mLeftBtRes = type.getResourceId(3,
                    R.mipmap.fabu_tupian);
            mLeftBtChangeRes = type.getResourceId(4,
                    R.mipmap.fabu_tupian_xiao);
            // A missing or empty string leaves the default label in place.
            String text = type.getString(5);
            if (!TextUtils.isEmpty(text))
                mLeftText = text;
        }
        type.recycle();
        initView(context);
    }


    /**
     * 初始化布局
     *
     * @param context
     */
    private void initView(Context context)
    {
        // With this view as root, inflate attaches the layout to it and returns the root, so
        // mParent is the bar itself.
        mParent = (ConstraintLayout) ConstraintLayout.inflate(context, R.layout.qipaxiu_issue_footer, this);
        //左边的按钮
        mLeftBtImage = (ImageView) mParent.findViewById(R.id.qipaxiu_issue_picture);
        mLeftBtText = (TextView) mParent.findViewById(R.id.qipaxiu_issue_picture_text);
        mLeftBt = (ConstraintLayout) mParent.findViewById(R.id.qipaxiu_issue_left_bt);
        //中间的按钮
        mMediumBtImage = (ImageView) mParent.findViewById(R.id.qipaxiu_issue_topic);
        mMediumBtText = (TextView) mParent.findViewById(R.id.qipaxiu_issue_topic_text);
        mMediumBt = (ConstraintLayout) mParent.findViewById(R.id.qipaxiu_issue_medium_bt);
        //右边的按钮：投票
        mRightBt = (ConstraintLayout) mParent.findViewById(R.id.qipaxiu_issue_right_bt);
        //主体的布局
        mContent = (ConstraintLayout) mParent.findViewById(R.id.qipaxiu_issue_bottom_layout);
        // setValue needs every view looked up above, because it fills their content and snapshots
        // their constraints.
        setValue();
        setListener();
    }

    /**
     * 初始化值
     */
    private void setValue()
    {
        // GONE takes the left button out of the row, and its two ConstraintSets are then not
        // cloned and stay empty.
        if (!mHasLeftBt){
            mLeftBt.setVisibility(GONE);
        }else{
            mLeftBt.setVisibility(VISIBLE);
            mLeftBtImage.setImageResource(mLeftBtRes);
            mLeftBtText.setText(mLeftText);
            // Both sets of each pair are cloned from the same current state. Whichever set is
            // edited later, its partner still holds the layout as it looks at this moment.
            mChildSet1.clone(mLeftBt);
            mChildResetSet1.clone(mLeftBt);
        }
        mChildSet2.clone(mMediumBt);
        mChildResetSet2.clone(mMediumBt);
        // The content area's snapshot records the full-size positions of all buttons, which
        // resetLayout reapplies.
        mConstraintSet.clone(mContent);
        mConstraintResetSet.clone(mContent);
    }

    private void setListener()
    {
        mLeftBt.setOnClickListener(this);
        mMediumBt.setOnClickListener(this);
        mRightBt.setOnClickListener(this);
    }

    /**
     * 按钮缩小
     */
    public void changeLayout()
    {
        // The transition starts before any ConstraintSet is applied, so the framework animates
        // from the current positions to the new ones.
        TransitionManager.beginDelayedTransition(mParent);
        if (mHasLeftBt){
            changeLeftBt(R.id.qipaxiu_issue_left_bt, R.id.qipaxiu_issue_bottom_layout);
            changeChildLayout(mChildSet1, R.id.qipaxiu_issue_picture_text, mLeftBtImage,
                    mLeftBtChangeRes, mLeftBt, R.id.qipaxiu_issue_picture, R.id.qipaxiu_issue_left_bt);

            // The middle button is placed to the right of the changed left button, with a dx60
            // gap.
            changeMeidumBt(R.id.qipaxiu_issue_medium_bt, R.id.qipaxiu_issue_left_bt);
        }else {
            // Without a left button, the middle button takes the left-edge slot instead.
            changeLeftBt(R.id.qipaxiu_issue_medium_bt,R.id.qipaxiu_issue_bottom_layout);
        }
        changeChildLayout(mChildSet2, R.id.qipaxiu_issue_topic_text, mMediumBtImage,
                mMediumBtChangeRes, mMediumBt, R.id.qipaxiu_issue_topic, R.id.qipaxiu_issue_medium_bt);

        // The accumulated content set is applied last, so all buttons move in one step. Each
        // helper cleared its view first, so repeated calls give the same result.
        mConstraintSet.applyTo(mContent);
    }

    /**
     * 外圈复原
     */
    public void resetLayout()
    {
        TransitionManager.beginDelayedTransition(mParent);
        if (mHasLeftBt){
            resetChildLayout(mLeftBtImage, mLeftBtRes, mChildResetSet1, mLeftBt);
        }
        // The reset sets were cloned at setup with labels visible and icons in their first place,
        // so reapplying them undoes changeChildLayout.
        resetChildLayout(mMediumBtImage, mMediumBtRes, mChildResetSet2, mMediumBt);
        mConstraintResetSet.applyTo(mContent);
    }

    /**
     * clear drops every constraint of the view. Afterwards it is held only by its fixed size and
     * by its left edge on the parent's left edge.
     */
    private void changeLeftBt(int childId, int parentId)
    {
        mConstraintSet.clear(childId);
        mConstraintSet.constrainWidth(childId, mChildChangeWidth);
        mConstraintSet.constrainHeight(childId, mChildChangeHeight);

        mConstraintSet.connect(childId, mConstraintSet.LEFT, parentId, mConstraintSet.LEFT, 0);
    }

    private void changeMeidumBt(int childId, int dependId)
    {
        mConstraintSet.clear(childId);
        mConstraintSet.constrainWidth(childId, mChildChangeWidth);
        mConstraintSet.constrainHeight(childId, mChildChangeHeight);
        mConstraintSet.connect(childId, mConstraintSet.LEFT, dependId, mConstraintSet.RIGHT,
                getResources().getDimensionPixelOffset(R.dimen.dx60));
    }

    /**
     * 布局的变化改变
     *
     * @param childSet
     * @param textId
     * @param image
     * @param imageRes
     * @param parent
     * @param imageId
     * @param parentId
     */
    private void changeChildLayout(ConstraintSet childSet, int textId, ImageView image, int imageRes,
                                   ConstraintLayout parent, int imageId, int parentId)
    {
        // Hiding the label and pinning the icon to all four sides of the button centers the icon
        // at its own size.
        childSet.setVisibility(textId, GONE);
        childSet.clear(imageId);
        childSet.connect(imageId, childSet.LEFT, parentId, childSet.LEFT);
        childSet.connect(imageId, childSet.TOP, parentId, childSet.TOP);
        childSet.connect(imageId, childSet.RIGHT, parentId, childSet.RIGHT);
        childSet.connect(imageId, childSet.BOTTOM, parentId, childSet.BOTTOM);
        childSet.constrainWidth(imageId, ConstraintSet.WRAP_CONTENT);
        childSet.constrainHeight(imageId, ConstraintSet.WRAP_CONTENT);
        // Only this button's inner layout changes here; its outer size comes from the content set
        // that changeLayout applies afterwards.
        childSet.applyTo(parent);
        image.setImageResource(imageRes);
    }

    public interface OnBtClickedListener
    {
        /**
         * 左边的按钮点击监听
         */
        void onLeftBtClicked();

        /**
         * 中等按钮点击监听
         */
        void onMediumBtClicked();
    }

    @Override
    public void onClick(View view)
    {
        // Dispatch is by view id, so each case must match one of the views that setListener
        // registered.
        switch (view.getId())
        {
            case R.id.qipaxiu_issue_left_bt:
                if (mBtClickedListener != null)
                    mBtClickedListener.onLeftBtClicked();
                break;
            case R.id.qipaxiu_issue_medium_bt:
                if (mBtClickedListener != null)
                    mBtClickedListener.onMediumBtClicked();
                break;
            // Unlike the other two, the right button acts on its own and never calls
            // mBtClickedListener.
            case R.id.qipaxiu_issue_right_bt:
                // 投票选项通过 RxBus 的 VOTE_DATA_FLAG 回到编辑页
                getContext().startActivity(new Intent(getContext(), VoteActivity.class));
                break;
            default:
                LogUtil.e(TAG, "onClick get default");
        }
    }

    /**
     * 复位子布局
     *
     * @param image    图片控件
     * @param imageRes 图片资源
     */
    private void resetChildLayout(ImageView image, int imageRes,
                                  ConstraintSet childSet, ConstraintLayout parent)
    {
        // The image is restored first; applying childSet then brings back the saved positions and
        // label visibility.
        image.setImageResource(imageRes);
        childSet.applyTo(parent);
    }

    private int dip2px(int dp)
    {
        return ScreenTools.instance(getContext()).dip2px(dp);
    }

    public void setOnBtClickedListener(OnBtClickedListener btClickedListener)
    {
        mBtClickedListener = btClickedListener;
    }

    /**
     * A changed flag reruns setValue, which toggles the left button and re-clones every
     * ConstraintSet from what the views show at that moment. A call made while the bar is changed
     * therefore makes the changed state the new reset state.
     */
    public void setmHasLeftBt(boolean mHasLeftBt)
    {
        if (this.mHasLeftBt!= mHasLeftBt){
            this.mHasLeftBt = mHasLeftBt;
            setValue();
        }
    }

    /**
     * The new icon shows at once and is also what resetLayout restores.
     */
    public void setmLeftBtRes(int mLeftBtRes)
    {
        if (this.mLeftBtRes!=mLeftBtRes){
            this.mLeftBtRes = mLeftBtRes;
            mLeftBtImage.setImageResource(mLeftBtRes);
        }
    }

    /**
     * Only stored; it takes effect on the next changeLayout call.
     */
    public void setmLeftBtChangeRes(int mLeftBtChangeRes)
    {
        if (this.mLeftBtChangeRes!=mLeftBtChangeRes)
            this.mLeftBtChangeRes = mLeftBtChangeRes;
    }

    public void setmLeftText(String mLeftText)
    {
        // The comparison runs on the stored label, and the view is updated only when the text
        // differs.
        if (!this.mLeftText.equals(mLeftText)){
            this.mLeftText = mLeftText;
            mLeftBtText.setText(mLeftText);
        }
    }
}
