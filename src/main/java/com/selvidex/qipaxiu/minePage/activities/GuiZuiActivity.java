/*
 * Shows the experience and privilege rules page. initData sets the title and starts an OkGo GET
 * for the rules HTML. The success callback loads that HTML into the WebView, turns on JavaScript
 * and attaches a default WebChromeClient. mIsCancel, set in onDestroy, keeps a late response from
 * touching the WebView after the activity is destroyed, and errors get only the callback's default
 * handling.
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
import com.lzy.okgo.request.GetRequest;

/**
 * 功能描述：规则
 */

public class GuiZuiActivity extends BaseActivity {
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.wv_gui_zi)
    WebView wvGuiZi;
    private boolean mIsCancel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_gui_zui;
    }

    @Override
    protected void initData() {
        ivTopTitle.setText("经验与特权规则");
        setGuiZe();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    private void setGuiZe(){
        // tag(this) gives the request this activity as its OkGo tag.
        OkGo.<String>get("https://app.rules-host.example/sp/rule")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.d("", response.body().toString());
                            // With a null base URL, the HTML loads as if from about:blank, so
                            // relative links in it have no real base.
                            wvGuiZi.loadDataWithBaseURL(null, response.body().toString(), "text/html", "UTF-8", null);
                            wvGuiZi.getSettings().setJavaScriptEnabled(true);
                            wvGuiZi.setWebChromeClient(new WebChromeClient());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }

    @OnClick(R.id.iv_set_finish)
    public void onViewClicked() {
        finish();
        // Called right after finish() so the pre_in/pre_out animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsCancel = true;
    }

}
