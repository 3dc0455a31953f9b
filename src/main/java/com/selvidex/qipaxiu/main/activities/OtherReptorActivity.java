/*
 * Screen where the user types a free-text report about one item and sends it to a server. initData
 * reads the item id from the launching intent. The send button stays greyed and unclickable until
 * the text field holds text. A click on it trims the text, posts it with the id, and reads a
 * status code from the JSON reply. A touch outside the focused field while the keyboard is up
 * hides the keyboard. mIsCancel, set on destroy, stops late network callbacks from showing toasts
 * or finishing the screen.
 */
package com.selvidex.qipaxiu.main.activities;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ScreenTools;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherReptorActivity extends BaseActivity {
    private static final String TAG = "OtherReptorActivity";
    @BindView(R.id.qipaxiu_other_report_title_left_bt)
    ImageView qipaxiuOtherReportTitleLeftBt;
    @BindView(R.id.other_report_title_text)
    TextView otherReportTitleText;
    @BindView(R.id.qipaxiu_other_report_title)
    RelativeLayout qipaxiuOtherReportTitle;
    @BindView(R.id.qipaxiu_other_report_content)
    EditText qipaxiuOtherReportContent;
    @BindView(R.id.qipaxiu_other_report_bt)
    TextView qipaxiuOtherReportBt;
    /**
     * True once onDestroy has run; both network callbacks check it before touching the UI.
     */
    private boolean mIsCancel;
    /**
     * Trimmed report text, read at send time.
     */
    private String count;
    /**
     * Id sent as joke_id; it is 0 when the intent carries no TIPS_ID extra.
     */
    private int  mJoke_id;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_other_report_layout;
    }

    @Override
    protected void initData() {
        mJoke_id = getIntent().getIntExtra("TIPS_ID",0);
    }

    @Override
    protected void initView() {
        // Starts unclickable because the field is empty when the screen opens; the text watcher
        // below toggles it from then on.
        qipaxiuOtherReportBt.setClickable(false);
    }

    @Override
    protected void initListener() {
        qipaxiuOtherReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The test uses the untrimmed text, so "   " enables the button. The click handler
                // then trims it to empty and shows the empty-content toast instead of sending.
                if (TextUtils.isEmpty(s.toString())) {
                    qipaxiuOtherReportBt.setBackgroundColor(getResources().getColor(R.color.reptor_layout_report_uncheck_bt_bg));
                    qipaxiuOtherReportBt.setClickable(false);
                } else {
                    qipaxiuOtherReportBt.setBackgroundColor(getResources().getColor(R.color.reptor_layout_report_check_bt_bg));
                    qipaxiuOtherReportBt.setClickable(true);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Acts only on a press, not on move or up, and only when ScreenTools judges the touch
            // to need the keyboard hidden.
            if (ScreenTools.isShouldHideInput(ev, v)) {

                if (ScreenTools.isSoftShowing(getWindow(), getWindowManager())) {
                    //获取InputMethodManager，隐藏软键盘
                    LogUtil.d(TAG, "isShouldHideInput come in");
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (im != null) {
                        im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        // Consuming the press means the tap that closes the keyboard is not passed
                        // on to the view underneath.
                        return true;
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, any response that arrives later is ignored by the callbacks.
        mIsCancel = true;
    }

    @OnClick({R.id.qipaxiu_other_report_title_left_bt, R.id.qipaxiu_other_report_bt})
    public void onViewClicked(View view) {
        // Both the back button and the send button share this handler and are told apart by view
        // id.
        switch (view.getId()) {
            case R.id.qipaxiu_other_report_title_left_bt:
                finish();
                break;
            case R.id.qipaxiu_other_report_bt:
                count = qipaxiuOtherReportContent.getText().toString().trim();
                if (TextUtils.isEmpty(count)) {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "内容不能为空", Toast.LENGTH_SHORT).showInCenter();
                    return;
                }

                // The request is tagged with the activity and sends the id and the trimmed text as
                // form parameters.
                OkGo.<String>post("http://app.example/jokeajax/warning")
                        .tag(this)
                        .params("joke_id", mJoke_id)
                        .params("info", count)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Skips all UI work if the activity was destroyed while the
                                // request was in flight.
                                if (!mIsCancel) {

                                    LogUtil.d(TAG, response.body().toString());

                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body().toString());
                                        int status = jsonObject.optInt("status");
                                        // Status 1 confirms and closes the screen, and status 0
                                        // shows the server's msg text. A reply without status
                                        // reads as 0 through optInt and so takes the msg branch.
                                        // Any other value does nothing.
                                        if (status == 1) {
                                            ToastUtil.makeText(QiPaxiuApp.getIntance(), "举报成功", Toast.LENGTH_SHORT).showInCenter();
                                            finish();
                                        } else if (status == 0) {
                                            String msg = jsonObject.optString("msg");
                                            ToastUtil.makeText(QiPaxiuApp.getIntance(), msg, Toast.LENGTH_SHORT).showInCenter();
                                        }
                                    } catch (JSONException e) {
                                        // An unparsable reply is only printed, and the user sees
                                        // no message.
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // A failed request shows the generic failure string unless the
                                // screen is already gone.
                                if (!mIsCancel) {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.report_failed), Toast.LENGTH_SHORT).showInCenter();
                                }
                            }
                        });
                break;
        }
    }
}
