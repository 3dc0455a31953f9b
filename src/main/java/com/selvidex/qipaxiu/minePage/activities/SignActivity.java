/*
 * Explains one way of earning points, chosen by the int extra "jifen". Values 1 to 7 each set the
 * title and two description lines, and the one button closes the screen.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.qipaxiu.R;

public class SignActivity extends AppCompatActivity {

    @BindView(R.id.tv_wo_know)
    TextView tvWoKnow;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_open_app)
    TextView tvOpenApp;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_jingyan)
    TextView tvJingyan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        // A missing extra defaults to 0, which, like any value outside 1 to 7, matches no branch
        // and leaves the layout's own texts shown. For example, jifen 4 shows the sharing rule.
        int jifen = getIntent().getIntExtra("jifen", 0);
       if (jifen == 1) {
           tvSign.setText("签到");
           tvOpenApp.setText("打开app及是签到...每天可获得一积分,");
           tvJingyan.setText("2经验！");
       }else if (jifen == 2) {
           tvSign.setText("发帖");
           tvOpenApp.setText("每发布一条内容 (视频、趣图、段子)");
           tvJingyan.setText("可获得3积分,每天最多获得15积分");
       }else if (jifen == 3) {
           tvSign.setText("审核新帖");
           tvOpenApp.setText("每发布一条内容 (视频、趣图、段子)");
           tvJingyan.setText("可获得1积分,每天最多获得5积分");
       }else if (jifen == 4) {
           tvSign.setText("分享");
           tvOpenApp.setText("每天分享一次帖子/话题/APP/可获得1积分,");
           tvJingyan.setText("每天最多获得5积分");
       }else if (jifen == 5) {
           tvSign.setText("评论帖子");
           tvOpenApp.setText("每评论一次帖子可获得1积分,每天最多获");
           tvJingyan.setText("得5积分");
       }else if (jifen == 6) {
           tvSign.setText("点赞");
           tvOpenApp.setText("每点赞一次帖子可获得1积分,每天最多获");
           tvJingyan.setText("得5积分");
       }else if (jifen == 7) {
           tvSign.setText("编辑资料");
           tvOpenApp.setText("编辑性别、生日各100积分,100经验");
           tvJingyan.setText("最多可获得200积分");
       }
    }

    /**
     * Only finishes the activity; nothing is returned to the caller.
     */
    @OnClick(R.id.tv_wo_know)
    public void onViewClicked() {
        this.finish();
    }
}
