/*
 * Full-screen image viewer that takes a list of image URLs and a start position from the launching
 * intent. It shows the images in a swipeable pager and saves the one on screen to external storage
 * on demand. initData builds the adapter, and initView sets the counter and jumps to the start
 * page. The page listener keeps mCurrentImageUrl and the counter in step with swipes. Every URL
 * gets ".jpg" appended, both for display and for download, and tapping an image closes the screen.
 */
package com.selvidex.qipaxiu.main.activities;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.library.widget.PhotoView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PhotoViewActivity extends BaseActivity {
    private static final String TAG = "PhotoViewActivity";

    @BindView(R.id.qipaxiu_detail_image_content)
    ViewPager qipaxiuDetailImageContent;
    @BindView(R.id.qipaxiu_detail_image_size)
    TextView qipaxiuDetailImageSize;
    @BindView(R.id.qipaxiu_detail_image_index)
    TextView qipaxiuDetailImageIndex;
    @BindView(R.id.qipaxiu_detail_image_down)
    ImageView qipaxiuDetailImageDown;

    /**
     * URL of the page shown, without the .jpg suffix; the download button reads it.
     */
    private String mCurrentImageUrl;
    private int mCurrentPosition;
    private ArrayList<String> mImageViewLists;
    private String currentUrl;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_detail_photo_layout;
    }

    @Override
    protected void initData() {
        Bundle imgBundle = getIntent().getBundleExtra("IMAGEINFO");
        // The intent must carry this bundle, and the position must index into the list, or these
        // lines throw.
        mImageViewLists = imgBundle.getStringArrayList("CURRENTIMGURL");
        mCurrentPosition = imgBundle.getInt("CURRENT_POSITION");
        mCurrentImageUrl = mImageViewLists.get(mCurrentPosition);
        // The adapter is set in initData so the pager has pages before initView calls
        // setCurrentItem.
        MyAdapter adapter = new MyAdapter();
        qipaxiuDetailImageContent.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // Shows the total and a 1-based index: position 2 in a list of 5 shows 3 and 5.
        qipaxiuDetailImageSize.setText(""+mImageViewLists.size());
        qipaxiuDetailImageIndex.setText(""+(mCurrentPosition+1));
        qipaxiuDetailImageContent.setCurrentItem(mCurrentPosition);
    }

    @Override
    protected void initListener() {
        qipaxiuDetailImageContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                LogUtil.d(TAG, "onPageSelected position is " + position);
                // The list index equals the pager position, so this picks the URL of the page now
                // on screen.
                mCurrentImageUrl = mImageViewLists.get(position);
                qipaxiuDetailImageIndex.setText(""+(position+1));
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar, giving a full-screen
        // view.
        mImmersionBar = ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR);
        mImmersionBar.init();
    }

    class MyAdapter extends PagerAdapter {

        /**
         * 获取条目的个数
         */
        @Override
        public int getCount() {
            // A null list yields an empty pager rather than an exception.
            return mImageViewLists != null ? mImageViewLists.size() : 0;
        }

        /**
         * 作用：判断instantiateItem方法返回的结果是不是view
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the PhotoView itself as the page key, so comparing by
            // identity is enough.
            return view == object;
        }

        /**
         * 实例化条目
         * container:就是上面的ViewPager
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // PhotoView 继承ImageView
            PhotoView photoView;

            if (mImageViewLists != null && mImageViewLists.size() >= position) {
                photoView = new PhotoView(PhotoViewActivity.this);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // ".jpg" is appended to every URL; currentUrl holds the URL of the most recently
                // created page (a neighbour, not necessarily the one shown).
                currentUrl = mImageViewLists.get(position)+".jpg";
                // thumbnail(0.1f) first shows a copy at a tenth of the full size, then swaps in
                // the full image. The request is tied to the application context.
                Glide.with(QiPaxiuApp.getIntance()).load(currentUrl).thumbnail(0.1f).into(photoView);
                container.addView(photoView);
            } else {
                photoView = null;
                LogUtil.d(TAG, "list is null or position out of size");
            }
            return photoView;
        }

        /**
         * 销毁条目
         * container:就是上面的ViewPager
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page the pager no longer keeps; object is the view returned by
            // instantiateItem.
            container.removeView((View) object);
        }

    }

    @OnClick(R.id.qipaxiu_detail_image_down)
    public void onViewClicked() {
        // Saves the page shown, kept in mCurrentImageUrl.
        if (!TextUtils.isEmpty(mCurrentImageUrl)) {
            // Saves under a MyDownLoad folder at the external storage root; mkdir creates only
            // that last folder.
            String dirName = Environment.getExternalStorageDirectory()+"/MyDownLoad/";
            File file = new File(dirName) ;
            if (!file.exists()){
                file.mkdir();
            }
            // The file name is the current time to the second followed by the zone offset, then
            // .jpg.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssZ");
            String currentTime = sdf.format(new Date());
            String destFileName = currentTime + ".jpg";
            downLoad(mCurrentImageUrl + ".jpg",file.getAbsolutePath(),destFileName);
        }
    }

    private void downLoad(String currentUrl, String destFileDir, String destFileName) {
        // FileCallback writes the response body to destFileName inside destFileDir. The parameter
        // currentUrl hides the field of the same name, which is not read here.
        OkGo.<File>get(currentUrl).tag(this).execute(new FileCallback(destFileDir,destFileName) {
            @Override
            public void onSuccess(Response<File> response) {
                // Logs the saved file's path and confirms with a toast.
                LogUtil.e(TAG,response.body().toString());
                ToastUtil.makeText(QiPaxiuApp.getIntance(),"下载成功",Toast.LENGTH_SHORT).showInCenter();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // A failed download shows a failure toast.
                ToastUtil.makeText(QiPaxiuApp.getIntance(),"下载失败",Toast.LENGTH_SHORT).showInCenter();
            }
        });
    }
}
