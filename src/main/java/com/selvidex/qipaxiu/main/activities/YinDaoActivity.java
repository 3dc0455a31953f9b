/*
 * Shows a guide of full-screen images that the user swipes through in a ViewPager. Only the last
 * page also shows an enter button, which opens MainActivity and closes the guide. vpYinDao is
 * filled by the BindView annotation, and initView attaches the adapter to it, so binding has to
 * happen before initView runs. Pages are built in code when the pager asks for them and removed
 * when it drops them.
 */
package com.selvidex.qipaxiu.main.activities;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.qipaxiu.R;

/**
 * 引导页：左右滑动的引导图，最后一页点击进入主界面
 */
public class YinDaoActivity extends BaseActivity {

    @BindView(R.id.vp_yin_dao)
    ViewPager vpYinDao;

    /**
     * The order of this array is the page order. The page count and the page that gets the button
     * both follow from its length.
     */
    private int[] mGuideImages = {R.mipmap.qipaxiu_yindao_one, R.mipmap.qipaxiu_yindao_two, R.mipmap.qipaxiu_yindao_three};

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_yindao_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        vpYinDao.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mGuideImages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a FrameLayout, so the button can sit on top of the image.
                FrameLayout page = new FrameLayout(YinDaoActivity.this);
                ImageView image = new ImageView(YinDaoActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageResource(mGuideImages[position]);
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // With three images, only position 2 gets the enter button.
                if (position == mGuideImages.length - 1) {
                    Button enter = new Button(YinDaoActivity.this);
                    enter.setId(R.id.yin_dao_enter);
                    enter.setText(R.string.yin_dao_enter);
                    enter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AcManager.getInstance().openActivity(YinDaoActivity.this, MainActivity.class);
                            // Finishing the guide means Back from the main screen does not return
                            // to it.
                            finish();
                        }
                    });
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    // The dimension resource is converted to pixels for the margin.
                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.yin_dao_enter_margin);
                    page.addView(enter, params);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same FrameLayout that instantiateItem added and returned.
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
