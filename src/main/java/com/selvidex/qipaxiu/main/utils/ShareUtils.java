/*
 * Shares a web link through the UMeng share SDK to one chosen platform. The two public entry
 * points differ only in how they build the thumbnail, from a URL or from a bitmap, and each falls
 * back to a local drawable resource. Both hand off to share, which assembles the page and starts
 * the share. Every outcome callback shows a centered toast, and a successful share of a post with
 * a non-zero jokeId also broadcasts an EchoBean so that lists can update that post's share count.
 */
package com.selvidex.qipaxiu.main.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.main.model.bean.EchoBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享网页链接。分享成功后，帖子（jokeId 不为0）的分享数通过 RxBus "TIPS_ECHO"（type 2）同步到各列表
 */
public class ShareUtils {

    private static final String TAG = "ShareUtils";

    /**
     * @param imageUrl 缩略图地址，为空时用 imageID 的本地图片
     */
    public static void shareWeb(Activity activity, String webUrl, String title, String description, String imageUrl, int imageID, SHARE_MEDIA platform, int jokeId) {
        // A null or empty imageUrl selects the imageID drawable; for example, passing "" sends the
        // local image as the thumbnail.
        UMImage thumb = TextUtils.isEmpty(imageUrl) ? new UMImage(activity, imageID) : new UMImage(activity, imageUrl);
        share(activity, webUrl, title, description, thumb, platform, jokeId);
    }

    /**
     * @param bitmap 视频截图，为空时用 imageID 的本地图片
     */
    public static void shareWeb1(Activity activity, String webUrl, String title, String description, Bitmap bitmap, int imageID, SHARE_MEDIA platform, int jokeId) {
        // Makes the same choice as shareWeb, but keyed on a null bitmap instead of an empty URL.
        UMImage thumb = bitmap == null ? new UMImage(activity, imageID) : new UMImage(activity, bitmap);
        share(activity, webUrl, title, description, thumb, platform, jokeId);
    }

    /**
     * activity and jokeId are final because the anonymous listener reads them when the SDK reports
     * the outcome, which can happen after this method has returned.
     */
    private static void share(final Activity activity, String webUrl, String title, String description, UMImage thumb, SHARE_MEDIA platform, final int jokeId) {
        LogUtil.d(TAG, "share " + platform + " url is " + webUrl);
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(thumb);
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtil.makeText(activity, "分享成功", Toast.LENGTH_SHORT).showInCenter();
                        // A jokeId of 0 marks a share that is not tied to a post, so no count
                        // update is sent.
                        if (jokeId != 0) {
                            EchoBean echoBean = new EchoBean();
                            echoBean.setJokeId(jokeId);
                            // Type 2 together with isClick true is the share echo that the class
                            // comment describes for subscribers to "TIPS_ECHO".
                            echoBean.setType(2);
                            echoBean.setIsClick(true);
                            RxBus.get().post("TIPS_ECHO", echoBean);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // throwable may be null, so an empty string is logged in that case instead
                        // of dereferencing it.
                        LogUtil.e(TAG, "share error " + (throwable != null ? throwable.getMessage() : ""));
                        ToastUtil.makeText(activity, "分享失败", Toast.LENGTH_SHORT).showInCenter();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtil.makeText(activity, "分享取消", Toast.LENGTH_SHORT).showInCenter();
                    }
                })
                .share();
    }
}
