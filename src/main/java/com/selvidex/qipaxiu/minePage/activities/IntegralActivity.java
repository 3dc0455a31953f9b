/*
 * Shows a user's points, experience and daily point-task progress, loaded from a fixed task URL
 * each time the screen resumes. The JSON response is parsed with fastjson into JiFenBean, and the
 * numbers are written into the ButterKnife-bound views. Rows with a completed count get a done
 * mark, greyed text and a grey icon. The last score and experience values are kept in fields so
 * that the click handler can pass them to the detail screens. A flag set in onDestroy stops a late
 * network callback from touching the views.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.model.bean.JiFenBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 这里写的是我的页面的 积分详情页面
 */
public class IntegralActivity extends BaseActivity  {
    /**
     * Log tag for the raw response body and the share and profile-edit counts written by the
     * callback.
     */
    private static final String TAG = "IntegralActivity";
    @BindView(R.id.tv_jifen_recode)
    TextView tvJifenRecode;
    @BindView(R.id.tv_jingyan_recode)
    TextView tvJingyanRecode;
    @BindView(R.id.tv_gui_zhe)
    TextView tvGuiZhe;
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.tv_qqian_dao)
    TextView tvQqianDao;
    @BindView(R.id.tv_emeny_qian_dao)
    TextView tvEmenyQianDao;
    @BindView(R.id.rl_qiandao)
    RelativeLayout rlQiandao;
    @BindView(R.id.tv_fabu_count)
    TextView tvFabuCount;
    @BindView(R.id.tv_my_fatie_count1)
    TextView tvMyFatieCount1;
    @BindView(R.id.rl_ji_fen_fabu)
    RelativeLayout rlJiFenFabu;
    @BindView(R.id.tv_sheng_tie)
    TextView tvShengTie;
    @BindView(R.id.tv_shenf_count1)
    TextView tvShenfCount1;
    @BindView(R.id.rv_ji_ten_shenghe)
    RelativeLayout rvJiTenShenghe;
    @BindView(R.id.tv_hua_shave)
    TextView tvHuaShave;
    @BindView(R.id.tv_save_share)
    TextView tvSaveShare;
    @BindView(R.id.jifen_share)
    RelativeLayout jifenShare;
    @BindView(R.id.tv_ping_long)
    TextView tvPingLong;
    @BindView(R.id.tv_ping_long1)
    TextView tvPingLong1;
    @BindView(R.id.jifen_ping_long)
    RelativeLayout jifenPingLong;
    @BindView(R.id.tv_dian_zhan)
    TextView tvDianZhan;
    @BindView(R.id.tv_dian_zhan1)
    TextView tvDianZhan1;
    @BindView(R.id.jifen_dian_zhan)
    RelativeLayout jifenDianZhan;
    @BindView(R.id.tv_fa_edit)
    TextView tvFaEdit;
    @BindView(R.id.tv_fa_edit1)
    TextView tvFaEdit1;
    @BindView(R.id.jifen_up_photo)
    RelativeLayout jifenUpPhoto;
    @BindView(R.id.iv_every_qiandao)
    LinearLayout ivEveryQiandao;
    @BindView(R.id.tv_me_wo_ji_fen)
    TextView tvMeWoJiFen;
    @BindView(R.id.tv_me_wo_ji_yan)
    TextView tvMeWoJiYan;
    @BindView(R.id.iv_fa_bu_wan_cheng1)
    ImageView ivFaBuWanCheng1;
    @BindView(R.id.iv_fa_bu_wan_cheng2)
    ImageView ivFaBuWanCheng2;
    @BindView(R.id.iv_fa_bu_wan_cheng3)
    ImageView ivFaBuWanCheng3;
    @BindView(R.id.iv_fa_bu_wan_cheng4)
    ImageView ivFaBuWanCheng4;
    @BindView(R.id.iv_fa_bu_wan_cheng5)
    ImageView ivFaBuWanCheng5;
    @BindView(R.id.iv_up_photo)
    ImageView ivUpPhoto;
    @BindView(R.id.imageView_piceo1)
    ImageView imageViewPiceo1;
    @BindView(R.id.imageView_piceo2)
    ImageView imageViewPiceo2;
    @BindView(R.id.imageView_piceo3)
    ImageView imageViewPiceo3;
    @BindView(R.id.imageView_piceo4)
    ImageView imageViewPiceo4;
    @BindView(R.id.imageView_piceo5)
    ImageView imageViewPiceo5;
    @BindView(R.id.imageView_piceo6)
    ImageView imageViewPiceo6;
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Score from the last response with status 1. It stays 0 until such a response arrives, and it
     * is handed to IntegralStailActivity under "SCORE_DETAIL".
     */
    private int mScore;
    /**
     * Experience from the last response with status 1. It stays 0 until then, and it is handed to
     * ExprerienceActivity under "EXP_DETAIL".
     */
    private int mExp;
    /**
     * Set to true only in onDestroy. onSuccess checks it first, so a response that arrives after
     * the activity is destroyed updates nothing.
     */
    private boolean mIsCancel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initData() {
        // Only the header title is set here. Loading happens in onResume so that it repeats every
        // time the page comes back to the front.
        ivTopTitle.setText("积分等级");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves all eleven ids listed here. A view whose id is not in this list never
     * reaches it, and an unmatched id in the switch does nothing.
     */
    @OnClick({R.id.tv_jifen_recode, R.id.tv_jingyan_recode, R.id.tv_gui_zhe, R.id.iv_set_finish,R.id.rl_qiandao,R.id.rl_ji_fen_fabu,
            R.id.rv_ji_ten_shenghe,R.id.jifen_share,R.id.jifen_ping_long,R.id.jifen_dian_zhan,R.id.jifen_up_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jifen_recode: //积分详情
                // Sends whatever mScore holds at click time, which is 0 if no successful response
                // has arrived yet.
                AcManager.getInstance().openActivityWithIntTag(this,IntegralStailActivity.class,"SCORE_DETAIL",mScore);
                break;
            case R.id.tv_jingyan_recode://经验详情
                AcManager.getInstance().openActivityWithIntTag(this, ExprerienceActivity.class, "EXP_DETAIL", mExp);
                break;
            case R.id.tv_gui_zhe://规则
                Intent gui = new Intent(QiPaxiuApp.getIntance(), GuiZuiActivity.class);
                startActivity(gui);
                // Must run right after startActivity so the custom enter and exit animations apply
                // to this transition.
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.iv_set_finish://关闭当前页面
                finish();
                break;
            case R.id.rl_qiandao://签到
                // The seven task rows all open SignActivity. The int under "jifen" tells it which
                // row was tapped: 1 sign-in, 2 publish, 3 audit, 4 share, 5 comment, 6 like, 7
                // edit profile.
                AcManager.getInstance().openActivityWithIntTag(this,SignActivity.class,"jifen",1);
                break;
            case R.id.rl_ji_fen_fabu://发布内容
                AcManager.getInstance().openActivityWithIntTag(this,SignActivity.class,"jifen",2);
                break;
            case R.id.rv_ji_ten_shenghe://审核
                AcManager.getInstance().openActivityWithIntTag(this,SignActivity.class,"jifen",3);
                break;
            case R.id.jifen_share://分享
                AcManager.getInstance().openActivityWithIntTag(this,SignActivity.class,"jifen",4);
                break;
            case R.id.jifen_ping_long://评论
                AcManager.getInstance().openActivityWithIntTag(this,SignActivity.class,"jifen",5);
                break;
            case R.id.jifen_dian_zhan://点赞
                AcManager.getInstance().openActivityWithIntTag(this,SignActivity.class,"jifen",6);
                break;
            case R.id.jifen_up_photo://编辑资料
                AcManager.getInstance().openActivityWithIntTag(this,SignActivity.class,"jifen",7);
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, for example on return from SignActivity, so the counts refresh
        // after the user finishes a task.
        serData("http://app.example/usercenter/task");

    }

    private void serData(String mineJiFenStail) {

        // tag(this) labels the request with this activity so OkGo can look it up by that tag. The
        // response body is delivered to the callback as a String.
        OkGo.<String>get(mineJiFenStail).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Every view update below sits inside this check, so after onDestroy the response
                // is dropped.
                if (!mIsCancel) {
                    JiFenBean jiFenBean = JSON.parseObject(response.body().toString(), JiFenBean.class);
                    LogUtil.e(TAG, response.body().toString());
                    // Status 0 shows a centred "no data" toast and 1 fills the page. Any other
                    // status changes nothing.
                    int state = jiFenBean.getStatus();
                    switch (state) {
                        case 0://没有数据
                            ToastUtil.makeText(QiPaxiuApp.getIntance(), "没有数据", Toast.LENGTH_SHORT).showInCenter();
                            break;
                        case 1://有数据

                            // Stored in fields as well as displayed, because the click handler
                            // reads them later.
                            mScore = jiFenBean.getUser().getStat().getScore();
                            tvMeWoJiFen.setText("" + mScore);
                            mExp = jiFenBean.getUser().getStat().getExp();
                            tvMeWoJiYan.setText("" + mExp);


                            // A level-1 user has a publish cap of 4, and any other level has a cap
                            // of 5. Each publish is worth 3 points, so a count of 3 shows "+9".
                            // When the count equals the cap, the row also gets the done mark and
                            // grey styling.
                            int level = jiFenBean.getUser().getStat().getLevel();
                            if (level == 1) {
                                // At level 1, a count of 4 shows "发布内容（4/4)" and "+12" in grey
                                // with the done mark.
                                if (jiFenBean.getPublish().getNum() == 4) {
                                    ivFaBuWanCheng1.setVisibility(View.VISIBLE);
                                    tvMyFatieCount1.setTextColor(getResources().getColor(R.color.reptor_layout_edit_hint));
                                    imageViewPiceo1.setImageResource(R.mipmap.jifenhuise);
                                }
                                tvFabuCount.setText("发布内容（" + jiFenBean.getPublish().getNum() + "/" + "4)");
                                // Above the cap, the point text is replaced by the fixed string
                                // "+12/32" instead of count times 3.
                                if (jiFenBean.getPublish().getNum() <= 4) {
                                    tvMyFatieCount1.setText("+" + jiFenBean.getPublish().getNum() * 3);
                                } else {
                                    tvMyFatieCount1.setText("+12" + "/" + "32");
                                }

                            } else {
                                // At other levels, a count of 5 gives "+15" with the done mark.
                                // Above 5, the fixed text "+15/40" is shown.
                                if (jiFenBean.getPublish().getNum() == 5) {
                                    ivFaBuWanCheng1.setVisibility(View.VISIBLE);
                                    tvMyFatieCount1.setTextColor(getResources().getColor(R.color.reptor_layout_edit_hint));
                                    imageViewPiceo1.setImageResource(R.mipmap.jifenhuise);
                                }
                                tvFabuCount.setText("发布内容（" + jiFenBean.getPublish().getNum() + "/" + "5)");

                                if (jiFenBean.getPublish().getNum() <= 5) {
                                    tvMyFatieCount1.setText("+" + jiFenBean.getPublish().getNum() * 3);
                                } else {
                                    tvMyFatieCount1.setText("+15" + "/" + "40");
                                }

                            }


                            // An audit is worth 1 point each, with a cap of 5 in the label. There
                            // is no over-cap branch here, so a count of 7 shows "+7".
                            tvShengTie.setText("审核新帖（" + jiFenBean.getAudit().getNum() + "/" + "5)");
                            String sheng_tie = "+" + jiFenBean.getAudit().getNum() * 1;
                            tvShenfCount1.setText(sheng_tie);
                            // The done styling is applied only when the count is exactly 5. A
                            // count above 5 keeps the normal look.
                            if (jiFenBean.getAudit().getNum() == 5) {
                                ivFaBuWanCheng2.setVisibility(View.VISIBLE);
                                tvShenfCount1.setTextColor(getResources().getColor(R.color.reptor_layout_edit_hint));
                                imageViewPiceo2.setImageResource(R.mipmap.jifenhuise);
                            }

                            tvHuaShave.setText("分享帖子/话题/app（" + jiFenBean.getShare().getNum() + "/" + "5)");
                            // Read only for the log line that follows.
                            int mineshare = jiFenBean.getShare().getNum();
                            LogUtil.e(TAG, "我在分享" + mineshare);
                            // A share count of 0 to 5 shows "+count", for example 3 gives "+3".
                            // Anything higher shows the fixed "+5/10".
                            if (jiFenBean.getShare().getNum() <= 5) {
                                tvSaveShare.setText("+" + jiFenBean.getShare().getNum() * 1);
                            } else {
                                tvSaveShare.setText("+5" + "/" + "10");
                            }

                            // As with the other rows, the completion styling is triggered only by
                            // a count of exactly 5.
                            if (jiFenBean.getShare().getNum() == 5) {
                                ivFaBuWanCheng3.setVisibility(View.VISIBLE);
                                tvSaveShare.setTextColor(getResources().getColor(R.color.reptor_layout_edit_hint));
                                imageViewPiceo3.setImageResource(R.mipmap.jifenhuise);
                            }


                            // Comments follow the share pattern: 1 point each, "+5/10" above 5,
                            // and the done mark only at exactly 5.
                            tvPingLong.setText("评论帖子（" + jiFenBean.getReview().getNum() + "/" + "5)");
                            if (jiFenBean.getReview().getNum() <= 5) {
                                tvPingLong1.setText("+" + jiFenBean.getReview().getNum() * 1);
                            } else {
                                tvPingLong1.setText("+5" + "/" + "10");
                            }

                            if (jiFenBean.getReview().getNum() == 5) {
                                ivFaBuWanCheng4.setVisibility(View.VISIBLE);
                                tvPingLong1.setTextColor(getResources().getColor(R.color.reptor_layout_edit_hint));
                                imageViewPiceo4.setImageResource(R.mipmap.jifenhuise);
                            }


                            // Likes use the same cap, point and styling rules as comments.
                            tvDianZhan.setText("给帖子点赞（" + jiFenBean.getGood().getNum() + "/" + "5)");
                            if (jiFenBean.getGood().getNum() <= 5) {
                                tvDianZhan1.setText("+" + jiFenBean.getGood().getNum() * 1);
                            } else {
                                tvDianZhan1.setText("+5" + "/" + "10");
                            }

                            if (jiFenBean.getGood().getNum() == 5) {
                                ivFaBuWanCheng5.setVisibility(View.VISIBLE);
                                tvDianZhan1.setTextColor(getResources().getColor(R.color.reptor_layout_edit_hint));
                                imageViewPiceo5.setImageResource(R.mipmap.jifenhuise);
                            }

                            // A profile edit is worth 100 points, with a cap of 2. A count of 1
                            // shows "+100" and a count of 2 shows "+200".
                            tvFaEdit.setText("编辑资料（" + jiFenBean.getMaterial().getNum() + "/" + "2)");
                            LogUtil.e(TAG, jiFenBean.getMaterial().getNum() + "");
                            // Both branches set the same point text. Only a count of exactly 2
                            // adds the ivUpPhoto mark, the grey text and the grey icon.
                            if (jiFenBean.getMaterial().getNum() == 2) {
                                ivUpPhoto.setVisibility(View.VISIBLE);
                                tvFaEdit1.setText("+" + jiFenBean.getMaterial().getNum() * 100);
                                tvFaEdit1.setTextColor(getResources().getColor(R.color.reptor_layout_edit_hint));
                                imageViewPiceo6.setImageResource(R.mipmap.jifenhuise);
                            } else {
                                tvFaEdit1.setText("+" + jiFenBean.getMaterial().getNum() * 100);
                            }


                            break;
                    }


                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only the default handling runs. The user sees no message, and the fields and
                // views keep the values from the last successful response.
                super.onError(response);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is read by the pending OkGo callback, which can still fire after this point
        // because the request is not cancelled here.
        mIsCancel = true;
    }

}
