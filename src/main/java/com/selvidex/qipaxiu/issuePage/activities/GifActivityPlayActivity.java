/*
 * Shows one GIF full screen: the path in the GIF_CHECKED_LIST extra is loaded by Glide into the
 * image view, and tapping the image closes the screen. The path is read in initData and used in
 * initView, so the load sees it only if the base class calls initData first.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.qipaxiu.R;

public class GifActivityPlayActivity extends BaseActivity {
    private static final String TAG = "GifActivityPlayActivity";
    @BindView(R.id.gif_palyer_content)
    ImageView gifPalyerContent;
    private String mPlayerUrl;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_gif_player_layout;
    }

    @Override
    protected void initData() {
        mPlayerUrl = getIntent().getStringExtra("GIF_CHECKED_LIST");
    }

    @Override
    protected void initView() {
        Glide.with(this).load(mPlayerUrl).into(gifPalyerContent);
    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.gif_palyer_content)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gif_palyer_content:
                finish();
                break;
        }
    }
}
