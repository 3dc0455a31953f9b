/*
 * Shows an about page: initData sets the header title and requests HTML from a fixed URL with
 * OkGo, tagged with this activity, then renders the response body inside the WebView. The
 * mIsCancel flag, set in onDestroy, stops a late success callback from touching views of a
 * destroyed activity. The header's close view finishes the screen with a custom exit animation.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AbloveActivity extends BaseActivity {
    private static final String TAG = "AbloveActivity";
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.wv_ablove)
    WebView wvAblove;
    /**
     * Set only in onDestroy and read by the request callback, so a response that arrives after
     * destruction is dropped.
     */
    private boolean mIsCancel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ablove;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        ivTopTitle.setText("关于我们");
        setdata();
    }

    /**
     * Runs once from initData; errors are passed to the default callback handling and leave the
     * WebView blank.
     */
    private void setdata() {
        OkGo.<String>get("https://api.sample.example/sp/about")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.d(TAG, response.body().toString());
                            // The body is loaded as an inline HTML string with no base URL, so it
                            // is shown as text/html in UTF-8 rather than fetched as a page.
                            wvAblove.loadDataWithBaseURL(null, response.body().toString(), "text/html", "UTF-8", null);
                            wvAblove.getSettings().setJavaScriptEnabled(true);
                            wvAblove.setWebChromeClient(new WebChromeClient());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_set_finish)
    public void onViewClicked() {
        finish();
        // Must follow finish() so the given enter/exit animations replace the default transition
        // for this close.
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsCancel = true;
    }
}
