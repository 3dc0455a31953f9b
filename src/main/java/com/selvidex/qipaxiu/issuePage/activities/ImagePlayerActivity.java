/*
 * Shows a swipeable full-screen gallery of image URLs passed in by the launching intent, opening
 * at a chosen position. initData reads the URL list and start index from the "IMAGEINFO" bundle.
 * initView attaches an inner PagerAdapter and sets the index and total labels. The adapter builds
 * one zoomable PhotoView per page, loads its URL with Glide, and closes the screen when a picture
 * is tapped. The adapter reads the activity's URL list and label views directly, so mAllUrls must
 * be filled by initData before initView runs.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.widget.PhotoView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.view.widget.LazyViewPager;

import java.util.ArrayList;

public class ImagePlayerActivity extends BaseActivity {

    private static final String TAG = "ImagePlayerActivity";
    @BindView(R.id.qipaxiu_detail_image_content)
    LazyViewPager qipaxiuDetailImageContent;//展示内容的图片ViewPager
    @BindView(R.id.qipaxiu_detail_image_size)
    TextView qipaxiuDetailImageSize;//展示图片的总数量
    @BindView(R.id.qipaxiu_detail_image_index)
    TextView qipaxiuDetailImageIndex;//展示图片的当前的编号

    private ArrayList<String> mAllUrls;//所有的数据的url
    private int mCurPosition;//当前展示的第几张图片(总数为mAllUrls的size)

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_image_player_activity_layout;
    }

    @Override
    protected void initData() {
        // Expects the "IMAGEINFO" bundle extra; when "CURRENT_POSITION" is absent the gallery
        // starts at index 0.
        Bundle bundle = getIntent().getBundleExtra("IMAGEINFO");
        mAllUrls = bundle.getStringArrayList("CHECKED_IMAGE_INFO");
        mCurPosition = bundle.getInt("CURRENT_POSITION",0);
    }

    @Override
    protected void initView() {
        MyAdapter myAdapter = new MyAdapter();
        qipaxiuDetailImageContent.setAdapter(myAdapter);
        qipaxiuDetailImageContent.setCurrentItem(mCurPosition);

        // The index label is 1-based: a start position of 2 shows "3". The size label shows the
        // number of URLs.
        qipaxiuDetailImageIndex.setText(mCurPosition + 1 + "");
        qipaxiuDetailImageSize.setText(mAllUrls.size() + "");
    }

    @Override
    protected void initListener() {
    }

    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null URL list yields zero pages instead of an exception.
            return mAllUrls != null ? mAllUrls.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object returned for each page is the PhotoView itself, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(ImagePlayerActivity.this);
            photoView.enable();
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String mCururl = mAllUrls.get(position);
            Glide.with(ImagePlayerActivity.this).load(mCururl).into(photoView);
            container.addView(photoView);
            // Sets the index label to this page's 1-based number each time the pager builds a
            // page.
            qipaxiuDetailImageIndex.setText((position + 1)+"");
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   finish();
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the PhotoView that instantiateItem added once the pager discards that page.
            container.removeView((View) object);
        }
    }
}
