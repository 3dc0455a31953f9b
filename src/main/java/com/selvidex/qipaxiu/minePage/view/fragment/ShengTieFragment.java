/*
 * Shows one tip from the fragment arguments as plain text, an image grid, a GIF with a sized still
 * preview, or a video, chosen by the tip's type. initData does all the work once: it fills the
 * title, then reveals and fills only the view that matches the type. The GIF path chains two Glide
 * loads, the still first, so the view is sized before the animation arrives. The report button
 * only posts an event on RxBus.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.activities.PhotoViewActivity;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailBean;
import com.selvidex.qipaxiu.main.view.adapter.NineGridPicAdapter;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ShengTieFragment extends BaseFragment {
    private static final String TAG = "ShengTieFragment";
    @BindView(R.id.tab_fragment_title)
    TextView tabFragmentTitle;
    @BindView(R.id.tab_fragment_summary)
    TextView tabFragmentSummary;
    @BindView(R.id.qipaxiu_nine_pic)
    MeGridView qipaxiuNinePic;
    @BindView(R.id.assess_report_bt)
    TextView assessReportBt;
    @BindView(R.id.videoplayer_sheng_tie)
    JZVideoPlayerStandard videoplayerShengTie;
    @BindView(R.id.iv_sheng_tie_gif)
    GifImageView ivShengTieGif;
    /**
     * Tip read in initData; its type picks the branch and its content list feeds every branch.
     */
    private TipsDetailBean data;
    /**
     * Pixel width the GIF view is stretched to, read from the dx702 dimension; the GIF height is
     * scaled to keep the aspect ratio at this width.
     */
    private int mMaxWidth;


    @Override
    protected void initData() {

        // The arguments must carry a TipsDetailBean under "data", and its content list needs at
        // least one entry, since get(0) in the log line throws on an empty list before any branch
        // runs.
        data = (TipsDetailBean) getArguments().get("data");
        tabFragmentTitle.setText(data.getTipTitle());
        LogUtil.d(TAG, "data title is " + data.getTipTitle());
        mMaxWidth = getResources().getDimensionPixelOffset(R.dimen.dx702);
        final int type = data.getTipType();
        final List<String> content = data.getTipContent();
        LogUtil.d(TAG, "type is " + type + "content is " + content.get(0));
        // Only types 1 to 4 are handled; any other type leaves every content view as the layout
        // set it.
        switch (type) {

            case 1:
                tabFragmentSummary.setVisibility(View.VISIBLE);
                tabFragmentSummary.setText(content.get(0));
                break;
            case 2:
                qipaxiuNinePic.setVisibility(View.VISIBLE);
                int mImageUrlSize = content.size();
                // Column count follows the image count: one image fills the row, two or four use
                // two columns (four form a 2x2 block), and any other count, such as 3 or 5, uses
                // three.
                switch (mImageUrlSize) {
                    case 1:
                        qipaxiuNinePic.setNumColumns(1);
                        break;
                    case 2:
                    case 4:
                        qipaxiuNinePic.setNumColumns(2);
                        break;
                    default:
                        qipaxiuNinePic.setNumColumns(3);
                        break;
                }
                NineGridPicAdapter mNineAdapter = new NineGridPicAdapter(getContext(), content, 2);
                // A tap opens PhotoViewActivity with the tapped index and the full URL list, so
                // the viewer starts at that image.
                qipaxiuNinePic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("CURRENT_POSITION", position);
                        bundle.putStringArrayList("CURRENTIMGURL", (ArrayList<String>) content);
                        AcManager.getInstance().openActivityWithBundle((Activity) getContext(), PhotoViewActivity.class, "IMAGEINFO", bundle);
                    }
                });
                qipaxiuNinePic.setAdapter(mNineAdapter);
                break;
            case 3:
                ivShengTieGif.setVisibility(View.VISIBLE);
                // Both URLs share one base: ".gif" for the animation and ".gjpg" for the still
                // loaded first.
                final String gifUrl = content.get(0) + ".gif";
                String gifThmUrl = content.get(0) + ".gjpg";
                LogUtil.d(TAG, "gifUrl is " + gifUrl + " gifThmUrl is " + gifThmUrl);
                Glide.with(this).asBitmap().load(gifThmUrl).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        LogUtil.d(TAG, "mMaxWidth is " + mMaxWidth + " width is " + width + " height is " + height);
                        // Scales to mMaxWidth, keeping the ratio and rounding the height. Example:
                        // with a 700 px max width, a 200x101 still gives scale 3.5 and height
                        // 353.5 + 0.5 = 354. A width of 0 skips scaling.
                        if (width > 0) {
                            final float scale = ((float) mMaxWidth) / ((float) width);
                            width = mMaxWidth;
                            height = (int) (height * scale + 0.5f);
                        }
                        LogUtil.d(TAG, " width is " + width + " height is " + height);
                        ViewGroup.LayoutParams param = ivShengTieGif.getLayoutParams();
                        param.width = width;
                        param.height = height;
                        ivShengTieGif.setLayoutParams(param);
                        // The still becomes the placeholder, so the view shows it until the GIF
                        // arrives.
                        Glide.with(ShengTieFragment.this).asGif().load(gifUrl).apply(new RequestOptions().placeholder(new BitmapDrawable(resource))).into(ivShengTieGif);
                    }
                });
                break;
            case 4:

                videoplayerShengTie.setVisibility(View.VISIBLE);
                String videoUrl = content.get(0);
                LogUtil.d(TAG, "videoUrl is " + videoUrl);
                String videoThnUrl = data.getTipImg() + ".bmp";
                // The thumbnail URL comes from the tip image plus ".bmp", loaded with the
                // application context, so the request is tied to the app rather than this
                // fragment.
                Glide.with(QiPaxiuApp.getIntance()).asBitmap().load(videoThnUrl).into(videoplayerShengTie.thumbImageView);
                videoplayerShengTie.setUp(videoUrl, 0, "");
                break;
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.sheng_tie_main_item;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every JZ player, so no video keeps playing once the fragment pauses.
        JZVideoPlayer.releaseAllVideos();
    }


    @OnClick(R.id.assess_report_bt)
    public void onViewClicked() {
        RxBus.get().post("REPORT_FLAG", "");
    }
}
