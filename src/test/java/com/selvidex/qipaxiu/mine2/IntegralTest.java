/*
 * Two tests on the score-and-level screen, IntegralActivity. The first opens it from the first
 * cell of the mine grid, follows the publish task to its rule screen, opens the score and
 * experience detail lists, pages each one to its end with lastRowShown, and loads the rules page.
 * The second signs in another account, likes, publishes and votes through Steps.post, then pauses
 * and resumes the screen it built itself and checks each task row's count, cap, done mark and
 * points.
 */
package com.selvidex.qipaxiu.mine2;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.minePage.activities.ExprerienceActivity;
import com.selvidex.qipaxiu.minePage.activities.GuiZuiActivity;
import com.selvidex.qipaxiu.minePage.activities.IntegralActivity;
import com.selvidex.qipaxiu.minePage.activities.IntegralStailActivity;
import com.selvidex.qipaxiu.minePage.activities.SignActivity;
import com.selvidex.qipaxiu.minePage.model.bean.JiFenStailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.selvidex.qipaxiu.mine2.Steps.follow;
import static com.selvidex.qipaxiu.mine2.Steps.open;
import static com.selvidex.qipaxiu.mine2.Steps.tap;
import static com.selvidex.qipaxiu.mine2.Steps.text;
import static com.selvidex.qipaxiu.mine2.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Score and level tasks, their rules, the score and experience details and the rules page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IntegralTest {

    @Test
    public void tasksDetailsAndRules() {
        Steps.login("13800000001");
        IntegralActivity tasks = Steps.fromMineGrid(0, IntegralActivity.class);
        waitFor(() -> text(tasks, R.id.tv_me_wo_ji_fen).length() > 1);
        TestServer.screen(tasks, "mine2_01_tasks");
        assertEquals("积分等级", text(tasks, R.id.iv_top_title));
        assertTrue(text(tasks, R.id.tv_dian_zhan).startsWith("给帖子点赞（"));

        tap(tasks, R.id.rl_ji_fen_fabu);
        // The publish task row opens SignActivity, whose title names that task.
        assertEquals("发帖", text(follow(tasks, SignActivity.class), R.id.tv_sign));

        // The score is read before the details open, so the detail header can be compared with the
        // same value.
        String score = text(tasks, R.id.tv_me_wo_ji_fen);
        tap(tasks, R.id.tv_jifen_recode);
        IntegralStailActivity scores = follow(tasks, IntegralStailActivity.class);
        assertEquals(score, text(scores, R.id.tv_current_fen));
        // The seed's 24 records (and any since) come in pages of 10; all show, under the header row.
        assertTrue(lastRowShown(scores) >= 24);
        TestServer.screen(scores, "mine2_02_scores");

        String exp = text(tasks, R.id.tv_me_wo_ji_yan);
        tap(tasks, R.id.tv_jingyan_recode);
        ExprerienceActivity exps = follow(tasks, ExprerienceActivity.class);
        assertEquals(exp, text(exps, R.id.tv_current_fen));
        assertTrue(lastRowShown(exps) >= 24);

        tap(tasks, R.id.tv_gui_zhe);
        GuiZuiActivity rules = follow(tasks, GuiZuiActivity.class);
        WebView page = rules.findViewById(R.id.wv_gui_zi);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.length() > 0);
    }

    /** Scrolls the detail list to its end until no more pages come; checks the last record is on screen. */
    @SuppressWarnings("unchecked")
    private static int lastRowShown(android.app.Activity detail) {
        EasyRecyclerView list = detail.findViewById(R.id.rv_current_jifen);
        RecyclerView recycler = list.getRecyclerView();
        RecyclerArrayAdapter<JiFenStailBean.ListBean> adapter = (RecyclerArrayAdapter<JiFenStailBean.ListBean>) recycler.getAdapter();
        waitFor(() -> {
            // Each poll scrolls to the last adapter row, which makes the list ask for its next
            // page, and repeats until no more pages come.
            recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
            // The loop ends when there are data rows and the item count is the data count plus
            // one. With 24 records that means 25 items, header included, and any extra row, such
            // as a load-more footer, keeps the poll going.
            return adapter.getCount() > 0 && recycler.getAdapter().getItemCount() == adapter.getCount() + 1;
        });
        int last = adapter.getCount();
        // The header sits at position 0, so record i is at adapter position i + 1 and the last
        // record, index last - 1, is at position last.
        recycler.scrollToPosition(last);
        Steps.idle(50);
        View row = recycler.findViewHolderForAdapterPosition(last).itemView;
        assertEquals(adapter.getItem(last - 1).getInfo(), ((TextView) row.findViewById(R.id.tv_ji_fen_name)).getText().toString());
        return last;
    }

    @Test
    public void taskCountsStopAtTheirCaps() {
        Steps.login("13800000016");
        // Posts 1 to 5 are liked, which reaches the like task's cap of 5.
        for (int joke = 1; joke <= 5; joke++) {
            Steps.post("/joke/good", "joke_id", String.valueOf(joke));
        }
        // The screen is built directly and its controller kept, so the test can drive pause and
        // resume itself.
        ActivityController<IntegralActivity> controller = Robolectric.buildActivity(IntegralActivity.class, new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup();
        IntegralActivity tasks = controller.get();
        waitFor(() -> text(tasks, R.id.tv_dian_zhan).equals("给帖子点赞（5/5)"));
        // At the cap, the row shows +5, its points text takes the hint color and the done mark
        // shows.
        assertEquals("+5", text(tasks, R.id.tv_dian_zhan1));
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.iv_fa_bu_wan_cheng5).getVisibility());
        assertEquals(tasks.getResources().getColor(R.color.reptor_layout_edit_hint),
                ((TextView) tasks.findViewById(R.id.tv_dian_zhan1)).getCurrentTextColor());
        // The publish task has not been touched yet: 0/5, with its done mark hidden.
        assertEquals("发布内容（0/5)", text(tasks, R.id.tv_fabu_count));
        assertEquals(View.GONE, tasks.findViewById(R.id.iv_fa_bu_wan_cheng1).getVisibility());

        Steps.post("/joke/good", "joke_id", "6");
        // The test relies on resume to reload the counts from the server.
        controller.pause().resume();
        waitFor(() -> text(tasks, R.id.tv_dian_zhan).equals("给帖子点赞（6/5)"));
        // A sixth like still counts, so the row reads 6/5, while the points read +5/10.
        assertEquals("+5/10", text(tasks, R.id.tv_dian_zhan1));

        // Publishing is worth 3 and an audit vote 1, as the task rows and their rule screens say.
        int score = Integer.parseInt(text(tasks, R.id.tv_me_wo_ji_fen));
        Steps.post("/jokeajax/publish", "type", "1", "info", "三分一条");
        Steps.post("/jokeajax/audit", "joke_id", "171", "type", "good");
        controller.pause().resume();
        // Worked sum: 3 for the post published here plus 1 for the audit vote gives score + 4.
        waitFor(() -> text(tasks, R.id.tv_me_wo_ji_fen).equals(String.valueOf(score + 4)));
        assertEquals("+3", text(tasks, R.id.tv_my_fatie_count1));
        assertEquals("+1", text(tasks, R.id.tv_shenf_count1));
    }
}
