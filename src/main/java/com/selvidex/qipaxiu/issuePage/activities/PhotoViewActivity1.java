/*
 * Shows images full screen in a pager, lets the user mark images as selected, and returns the
 * selection. initData reads the start position, the maximum count, all URLs and the
 * already-checked URLs from the "IMAGEINFO" bundle. initView opens the pager at that position and
 * fills the counters. MyAdapter loads each page with Glide and sets the check button to match that
 * page. onCheckedChanged adds mCururl to mCheckedUrls or removes it, within the mMaxNum limit. The
 * end button returns the list with result code 2003, while back or tapping an image finishes
 * without setting a result.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.library.widget.PhotoView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.view.widget.LazyViewPager;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.util.ArrayList;

public class PhotoViewActivity1 extends BaseActivity implements CheckedImageView.OnCheckedChangeListener {


    private static final String TAG = "PhotoViewActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_parent)
    LinearLayout ivBackParent;
    @BindView(R.id.tv_current_count)
    TextView tvCurrentCount;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.photo_view_checked_bt)
    CheckedImageView photoViewCheckedBt;
    @BindView(R.id.qipaxiu_detail_image_content)
    LazyViewPager qipaxiuDetailImageContent;
    @BindView(R.id.photo_view_num)
    TextView photoViewNum;
    @BindView(R.id.photo_view_end)
    LinearLayout photoViewEnd;


    /**
     * URL of the page most recently created by MyAdapter; it is written by both initData and
     * instantiateItem.
     */
    private String mCururl; // 当前的路径
    private ArrayList<String> mCheckedUrls; // 选中的路径
    private ArrayList<String> mAllImageUrls; // 所有的图片
    private int mPositions; // 传入的当前位置
    /**
     * Upper bound on the size of mCheckedUrls; it is 9 when the bundle has no "MAX_CHECKED_NUM".
     */
    private int mMaxNum;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_detail_view_layout;
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getBundleExtra("IMAGEINFO");
        mPositions = bundle.getInt("CURRENT_POSITION", 0);
        mMaxNum = bundle.getInt("MAX_CHECKED_NUM", 9);
        mAllImageUrls = bundle.getStringArrayList("CURRENTIMGURL");

        // mCururl is only set here when no checked list was passed. The size check keeps get() in
        // range; otherwise mCururl stays null until instantiateItem runs.
        mCheckedUrls = bundle.getStringArrayList("CHECKED_IMAGE_INFO");
        if (mCheckedUrls == null) {
            mCheckedUrls = new ArrayList<>();
            if (mAllImageUrls != null && mAllImageUrls.size() > mPositions) {
                mCururl = mAllImageUrls.get(mPositions);
            }
        }
    }

    @Override
    protected void initView() {
        MyAdapter adapter = new MyAdapter();
        qipaxiuDetailImageContent.setAdapter(adapter);
        qipaxiuDetailImageContent.setCurrentItem(mPositions);
        tvCurrentCount.setText("" + (mPositions + 1));
        // getCount tolerates a null list, but this line needs "CURRENTIMGURL" to have been
        // supplied.
        tvAllCount.setText("" + mAllImageUrls.size());
        photoViewNum.setText("" + mCheckedUrls.size());
    }

    @Override
    protected void initListener() {
        photoViewCheckedBt.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CheckedImageView checkedImgeView, boolean isChecked) {
        if (isChecked) {
            // The limit is checked before adding. With mMaxNum 9 and nine URLs already checked, a
            // tenth check shows the toast and returns, leaving the list and the counter text
            // unchanged.
            if (mMaxNum <= mCheckedUrls.size()) {
                ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_out_bound), Toast.LENGTH_SHORT).showInCenter();
                return;
            }
            // The contains check keeps the same URL from being stored twice.
            if (!mCheckedUrls.contains(mCururl)) {
                mCheckedUrls.add(mCururl);
            }
            photoViewCheckedBt.setChecked(true);

        } else {
            if (mCheckedUrls.contains(mCururl)) {
                mCheckedUrls.remove(mCururl);
            }
            photoViewCheckedBt.setChecked(false);
        }
        photoViewNum.setText("" + mCheckedUrls.size());
    }


    @OnClick({R.id.iv_back_parent, R.id.photo_view_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_parent:
                finish();
                break;
            case R.id.photo_view_end:
                activityFinish();
                break;
        }
    }

    private void activityFinish() {
        // If nothing was checked, the current image's URL becomes the only entry, so finishing
        // through the end button never returns an empty list.
        if (mCheckedUrls != null && mCheckedUrls.size() == 0) {
            mCheckedUrls.add(mCururl);
        }

        Intent intent = new Intent();
        intent.putStringArrayListExtra("CHECKED_LIST", mCheckedUrls);
        // The caller finds the selection under "CHECKED_LIST" with result code 2003.
        setResult(2003, intent);
        finish();
    }

    /**
     * 设置适配器
     */
    class MyAdapter extends PagerAdapter {

        public int getCount() {
            // A missing URL list gives an empty pager instead of an exception here.
            return mAllImageUrls != null ? mAllImageUrls.size() : 0;
        }

        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The button is reset first, then checked only if this page's URL is in mCheckedUrls.
            photoViewCheckedBt.setChecked(false);
            PhotoView photoView = new PhotoView(PhotoViewActivity1.this);
            photoView.enable();
            photoView.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);

            mCururl = mAllImageUrls.get(position);
            Glide.with(PhotoViewActivity1.this).load(mCururl).into(photoView);

            // This is a linear scan using equals, so matching depends on the exact URL string.
            for (String s : mCheckedUrls) {
                if (mCururl.equals(s)) {
                    photoViewCheckedBt.setChecked(true);
                    break;
                }
            }

            //添加到容器中
            container.addView(photoView);
            // The counter shows the 1-based position of the page just created.
            tvCurrentCount.setText("" + (position + 1));
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            //返回数据

            return photoView;
        }

        /**
         * 销毁position位置的界面
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, because that view is the key
            // object.
            container.removeView((View) object);
        }

    }
}
