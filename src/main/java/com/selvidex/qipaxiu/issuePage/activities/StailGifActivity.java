/*
 * Shows a set of local GIFs in a swipeable pager and lets the user mark one of them, then returns
 * its path as the result. The list, the marked path and the start page arrive in a GIF_INFO
 * bundle. The adapter's setPrimaryItem keeps mCurrentUrl, the page counter and the check button in
 * step with the page on screen. The check button writes mCheckedUrl, and the end button sends it
 * back with result code 2006, falling back to the page on screen when nothing is marked.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.view.widget.LazyViewPager;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class StailGifActivity extends BaseActivity implements CheckedImageView.OnCheckedChangeListener {
    private static final String TAG = "StailGifActivity";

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
     * GIF paths, read from the bundle under the VIDEO_INFO key.
     */
    private ArrayList<String> mAllGifUrl;
    /**
     * Path of the page on screen; initData sets it first and setPrimaryItem updates it.
     */
    private String mCurrentUrl;
    /**
     * The one marked path; null or empty means nothing is marked.
     */
    private String mCheckedUrl;
    /**
     * Start page index; it is used for mCurrentUrl only when it lies inside the list.
     */
    private int mPosition;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_detail_view_layout;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getBundleExtra("GIF_INFO");
        mAllGifUrl = bundle.getStringArrayList("VIDEO_INFO");
        mCheckedUrl = bundle.getString("GIF_CHECKED_LIST");
        mPosition = bundle.getInt("CURRENT_POSITION");
        // An out-of-range position leaves mCurrentUrl null until setPrimaryItem sets it.
        if (mAllGifUrl != null && mAllGifUrl.size() > mPosition) {
            mCurrentUrl = mAllGifUrl.get(mPosition);
        }
    }

    @Override
    protected void initView() {
        MyAdapter myAdapter = new MyAdapter();
        qipaxiuDetailImageContent.setAdapter(myAdapter);
        qipaxiuDetailImageContent.setCurrentItem(mPosition);
        // The counters are 1-based: position 2 shows as 3.
        tvCurrentCount.setText(mPosition + 1 + "");
        tvAllCount.setText(mAllGifUrl.size() + "");
        // Only one GIF can be marked, so the count is always 0 or 1.
        if (TextUtils.isEmpty(mCheckedUrl)) {
            photoViewNum.setText("0");
        } else {
            photoViewNum.setText("1");
        }
    }

    @Override
    protected void initListener() {
        photoViewCheckedBt.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CheckedImageView iv, boolean isChecked) {
        // Checking marks the page on screen and replaces any earlier mark; unchecking clears the
        // mark.
        if (isChecked) {
            mCheckedUrl = mCurrentUrl;
            photoViewNum.setText("1");
        } else {
            mCheckedUrl = null;
            photoViewNum.setText("0");
        }
        photoViewCheckedBt.setChecked(isChecked);
    }

    @OnClick({R.id.iv_back_parent, R.id.photo_view_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the screen without setting a result.
            case R.id.iv_back_parent:
                finish();
                break;
            case R.id.photo_view_end:
                activityFinish();
                break;
        }
    }

    private void activityFinish() {
        // With nothing marked, the page on screen is returned: opening page 3 and pressing the end
        // button returns the path of page 3.
        if (TextUtils.isEmpty(mCheckedUrl)) {
            mCheckedUrl = mCurrentUrl;
        }
        Intent intent = new Intent();
        intent.putExtra("GIF_CHECKED_LIST", mCheckedUrl);
        setResult(2006, intent);
        finish();
    }

    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null list gives an empty pager.
            return (mAllGifUrl == null ? 0 : mAllGifUrl.size());
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself, so an identity check matches a page to
            // its key.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(QiPaxiuApp.getIntance(), R.layout.item_gif_show, null);
            GifImageView tv_gif_show = (GifImageView) view.findViewById(R.id.tv_gif_show);
            // mCurrentUrl follows the page shown; see setPrimaryItem.
            String url = mAllGifUrl.get(position);
            try {
                // Decodes the GIF straight from its file path; if that throws, the page stays
                // blank.
                GifDrawable gifDrawable = new GifDrawable(url);
                tv_gif_show.setImageDrawable(gifDrawable);
            } catch (IOException e) {
                e.printStackTrace();
            }
            container.addView(view);
            // Tapping the GIF closes the screen without a result.
            tv_gif_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return view;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            mCurrentUrl = mAllGifUrl.get(position);
            // The button is reset first and checked again only when this page is the marked one.
            // For example, with page 1 marked, swiping to page 2 shows the button unchecked.
            photoViewCheckedBt.setChecked(false);
            if (mCurrentUrl.equals(mCheckedUrl)) {
                photoViewCheckedBt.setChecked(true);
            }
            tvCurrentCount.setText(position + 1 + "");
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            GifImageView gifView = view.findViewById(R.id.tv_gif_show);
            // Recycling frees the GIF's native frame memory when a page leaves the pager.
            if (gifView != null && gifView.getDrawable() instanceof GifDrawable) {
                ((GifDrawable) gifView.getDrawable()).recycle();
            }
            container.removeView(view);
        }

    }
}
