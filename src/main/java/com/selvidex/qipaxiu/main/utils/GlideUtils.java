/*
 * Loads images into ImageViews through Glide, gated on network type. Each method fetches the URL
 * only when the device is on Wi-Fi or SharePreferenceUtils.getLoadImgUnWifi() returns true.
 * Otherwise it shows a local placeholder resource and fetches nothing. A lazily created singleton
 * owns one RequestOptions, set for disk caching, and every network load applies it.
 */
package com.selvidex.qipaxiu.main.utils;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvidex.library.util.ConnectivityManagerUtils;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载的工具类
 */

public class GlideUtils {

    private static final String TAG = "GlideUtils";

    // 单利产生对象
    private static GlideUtils mInstance;

    public static synchronized GlideUtils getInstance() {
        if (mInstance == null) {
            mInstance = new GlideUtils();
        }
        return mInstance;
    }
    // 设置请求选项
    private RequestOptions mOptions = new RequestOptions();

    private GlideUtils() {
        // DiskCacheStrategy.RESOURCE stores the decoded, transformed result rather than the
        // original download.
        mOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    public void GlideImg(Context context, String imgUrl, ImageView imageView) {
        // The short form uses jiazaitupian_3 as the placeholder and the dm6 dimension, converted
        // to pixels, as the corner radius.
        int loadingImg = R.mipmap.jiazaitupian_3;
        int mRadius = context.getResources().getDimensionPixelSize(R.dimen.dm6);
        // 图片加载和压缩
        GlideImg(context, imgUrl, imageView, loadingImg, mRadius);
    }
    public void GlideImg(Context context, String imgUrl, ImageView imageView, int loadingImg,
                         int radius) {
        boolean agger = SharePreferenceUtils.getLoadImgUnWifi();

        // On mobile data with the preference off, the URL is ignored and the placeholder resource
        // itself becomes the image.
        if (ConnectivityManagerUtils.isWifi(context) || agger) {
            Glide.with(context)
                .load(imgUrl)
                .apply(mOptions.placeholder(loadingImg))
                .apply(bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0))))
                .into(imageView);
        }else {
            Glide.with(context)
                    .load(loadingImg)
                    .into(imageView);
        }
    }

    public void GlideCircleImg(Context context, String imgUrl, ImageView imageView) {
        boolean agger = SharePreferenceUtils.getLoadImgUnWifi();
        if (ConnectivityManagerUtils.isWifi(context) || agger) {
            Glide.with(context)
                    .load(imgUrl)
                    .apply(mOptions.placeholder(R.mipmap.touxiang))
                    .apply(bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())))
                    .into(imageView);
        }else {
            Glide.with(context)
                    .load(R.mipmap.touxiang)
                    .into(imageView);
        }

    }
    /**
     * errorImg is shown only if the network load fails. The offline branch uses loadImg alone, and
     * neither branch crops or rounds.
     */
    public void GlideMeImage(Context context, String imgUrl, ImageView imageView, int loadImg,
                             int errorImg) {
        boolean agger = SharePreferenceUtils.getLoadImgUnWifi();
        if (ConnectivityManagerUtils.isWifi(context) || agger) {
            Glide.with(context)
                    .load(imgUrl)
                    .apply(mOptions.placeholder(loadImg))
                    .apply(RequestOptions.errorOf(errorImg))
                    .into(imageView);
        }else {
            Glide.with(context)
                    .load(loadImg)
                    .into(imageView);
        }

    }
    /**
     * 模糊图片加载
     */
    public void GlideBlurImg(Context context,String imgUrl,final ImageView imageView){

        boolean agger = SharePreferenceUtils.getLoadImgUnWifi();
        if (ConnectivityManagerUtils.isWifi(context) || agger) {
            // The result is set as the view's background through a SimpleTarget rather than as its
            // image, so any image already on the view stays drawn above the blur. imageView is
            // final so the anonymous target can use it.
            Glide.with(context)
                    .load(imgUrl)
                    .apply(mOptions)
                    .apply(bitmapTransform(new MultiTransformation<>(new BlurTransformation(), new CenterCrop())))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageView.setBackground(resource);
                        }
                    });
        }else {
            // Offline, the local jiazaitupian_1 is blurred with the same transformation, so the
            // background looks blurred in both branches.
            Glide.with(context)
                    .load(R.mipmap.jiazaitupian_1)
                    .apply(bitmapTransform(new MultiTransformation<>(new BlurTransformation(), new CenterCrop())))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageView.setBackground(resource);
                        }
                    });
        }
    }
}
