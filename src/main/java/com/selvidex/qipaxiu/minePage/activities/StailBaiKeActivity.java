/*
 * Shows one encyclopedia entry whose id comes from the "id" extra. initView builds the five-cell
 * share grid, and initData issues a GET for the detail. The response fills the header texts,
 * renders the entry's HTML in a WebView and lists up to six recommendations in a four-column grid.
 * Both the response callback and shareType depend on state from that single response: baike_info
 * must be set before sharing works, and mIsCancel stops the callback from touching views after
 * destroy. MyWebViewClient keeps link navigation inside the view and resizes images once a page
 * finishes.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.net.http.SslError;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.utils.ShareUtils;
import com.selvidex.qipaxiu.minePage.adapter.BaiKeStailAdapter;
import com.selvidex.qipaxiu.minePage.adapter.CommentAdapter;
import com.selvidex.qipaxiu.minePage.model.bean.BaiKeStailBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StailBaiKeActivity extends BaseActivity implements BaiKeStailAdapter.OnItemClick {

    private static final String TAG = "StailBaiKeActivity";
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.rv_baile_share)
    RecyclerView rvBaileShare;
    @BindView(R.id.tv_bai_staile_name)
    TextView tvBaiStaileName;
    @BindView(R.id.tv_stail_count)
    TextView tvStailCount;
    @BindView(R.id.tv_baile_day)
    TextView tvBaileDay;
    @BindView(R.id.tv_bai_ke_read)
    TextView tvBaiKeRead;
    @BindView(R.id.tv_bai_ke_time)
    TextView tvBaiKeTime;
    @BindView(R.id.wv_bai_ke)
    WebView wvBaiKe;
    @BindView(R.id.iv_bai_ke_image)
    ImageView ivBaiKeImage;
    @BindView(R.id.rv_bai_ke_commend)
    RecyclerView rvBaiKeCommend;
    /**
     * Recommendations copied from the response, capped at six. The list is handed to
     * CommentAdapter, whose click callback passes it back with the tapped position.
     */
    private List<BaiKeStailBean.CommendBean> datas = new ArrayList<>();
    /**
     * Stays null until the detail response arrives, and also stays null if the request fails.
     * shareType returns early while it is null.
     */
    private BaiKeStailBean.BaikeInfoBean baike_info;
    private boolean mIsCancel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_stail_bai_ke;
    }

    @Override
    protected void initData() {
        tvStailCount.setVisibility(View.GONE);
        // A missing extra defaults to 0, and the id is appended to the request as baike_id.
        int id = getIntent().getIntExtra("id", 0);
        String s = "http://app.sample-host.example/baike/detail?baike_id=" + id ;
        ivTopTitle.setText("百科详情");
        wvBaiKe.setHorizontalScrollBarEnabled(false);
        wvBaiKe.setVerticalScrollBarEnabled(false);

        ((GetRequest) OkGo.get("https://app.sample-host.example/baike/detail?baike_id="+id)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            // One fastjson parse maps the whole body to BaiKeStailBean. The header
                            // fields, the HTML body and the recommendation list all come from this
                            // object.
                            BaiKeStailBean baiKeStailBean = JSON.parseObject(response.body().toString(), BaiKeStailBean.class);
                            baike_info = baiKeStailBean.getBaike_info();
                            tvBaiStaileName.setText(baike_info.getName());
                            tvBaileDay.setText(baike_info.getCreate_time());
                            tvBaiKeRead.setText(baike_info.getClicks() + "人看过");
                            String info = baike_info.getInfo();
                            LogUtil.e(TAG,info);
                            tvStailCount.setText(baike_info.getAbst());
                            // info is an HTML fragment rendered directly with no base URL rather
                            // than fetched. The client set just below resizes oversized images
                            // once loading finishes.
                            wvBaiKe.loadDataWithBaseURL(null, info, "text/html", "UTF-8", null);

                            wvBaiKe.getSettings().setJavaScriptEnabled(true);
                            wvBaiKe.setWebViewClient(new MyWebViewClient());
                            List<BaiKeStailBean.CommendBean> baiKeStailBeanCommend = baiKeStailBean.getCommend();
                            // 最多显示 6 条推荐
                            for (int i = 0; i < 6 && i < baiKeStailBeanCommend.size(); i++) {
                                datas.add(baiKeStailBeanCommend.get(i));
                                LogUtil.e(TAG,"baiKeStailBeanCommend.get(i) is "+baiKeStailBeanCommend.get(i).getName());
                            }
                            // Four columns, so six recommendations show as one row of four and a
                            // second row of two.
                            rvBaiKeCommend.setLayoutManager(new GridLayoutManager(StailBaiKeActivity.this, 4));
                            CommentAdapter adapter1 = new CommentAdapter(datas);
                            rvBaiKeCommend.setAdapter(adapter1);
                            adapter1.setonitemOnClickListener(new CommentAdapter.itemOnClickListener() {
                                @Override
                                public void onClick(int position, List<BaiKeStailBean.CommendBean> datas) {
                                    // Starts a fresh instance of this activity with the chosen id
                                    // and finishes the current one, so detail pages replace each
                                    // other instead of stacking up.
                                    AcManager.getInstance().openActivityWithIntTag(StailBaiKeActivity.this,StailBaiKeActivity.class,
                                            "id", datas.get(position).getId());
                                    finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failure only runs the default handling: the views stay empty and
                        // sharing stays inactive.
                        super.onError(response);
                    }
                });

    }

    @Override
    protected void initView() {
        // Five columns hold the share targets. The adapter reports taps to onItemClicks with the
        // cell position.
        rvBaileShare.setLayoutManager(new GridLayoutManager(this, 5));
        BaiKeStailAdapter adapter = new BaiKeStailAdapter();
        rvBaileShare.setAdapter(adapter);
        adapter.setOnItemClick1(this);

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_set_finish)
    public void onViewClicked() {
      finish();
    }

    @Override
    protected void onDestroy() {
        // Setting the flag here makes a detail response that arrives later skip all view updates.
        mIsCancel = true;
        super.onDestroy();
    }

    @Override
    public void onItemClicks(int position) {
        // Positions 0 to 4 map in order to QQ, WEIXIN, WEIXIN_CIRCLE, QZONE and SINA. Any other
        // position is ignored.
        switch (position) {
            case 0:
                shareType(SHARE_MEDIA.QQ);
                break;
            case 1:
                shareType(SHARE_MEDIA.WEIXIN);
                break;
            case 2:
                shareType(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 3:
                shareType(SHARE_MEDIA.QZONE);
                break;
            case 4:
                shareType(SHARE_MEDIA.SINA);
                break;
            default:break;
        }
    }
    private void shareType(SHARE_MEDIA type) {
        if (baike_info == null) {
            return;
        }
        // The shared link is built from the entry's listdir, e.g. listdir "abc" ends in
        // "/baike/abc.html", with File.separator supplying the slashes.
        String url = "http://m.sample-host.example"+ File.separator+"baike"+File.separator+baike_info.getListdir()+".html";
        ShareUtils.shareWeb(this,url,baike_info.getName(),null,null,R.mipmap.qipaxiu_icon ,type,0);
    }
    /**
     * Injects a script that caps every img at the page width and keeps its aspect ratio. It only
     * runs because onSuccess enabled JavaScript.
     */
    private void imgReset() {

        // 图片太大时自适应屏幕宽度
        wvBaiKe.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i];" +
                "       img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                " }" +
                "})()");
    }
    /**
     * Attached in onSuccess. Every page it finishes loading gets the image resize, and all link
     * taps stay inside this view.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each tapped link loads in this same WebView, and returning true stops the system
            // from handling it elsewhere.
            view.loadUrl(url);
            return true;
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
           // Any SSL certificate error cancels that load, so such a page is not displayed.
           handler.cancel();
        }
    }

}
