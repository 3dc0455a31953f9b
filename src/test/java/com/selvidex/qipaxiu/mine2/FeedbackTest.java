/*
 * Three independent tests of screens reached from the mine tab or opened directly. The feedback
 * test fills the form one field at a time and taps send after each step, checking that the
 * content, the contact and the type are refused in that order until the form is sent and the
 * screen closes. The second goes to the about page through settings and checks the HTML its
 * WebView was given. The third opens ZhangBiActivity directly and counts its rows.
 */
package com.selvidex.qipaxiu.mine2;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.minePage.activities.AbloveActivity;
import com.selvidex.qipaxiu.minePage.activities.MineReplyActivity;
import com.selvidex.qipaxiu.minePage.activities.SetActivity;
import com.selvidex.qipaxiu.minePage.activities.ZhangBiActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.selvidex.qipaxiu.mine2.Steps.follow;
import static com.selvidex.qipaxiu.mine2.Steps.fromMineTab;
import static com.selvidex.qipaxiu.mine2.Steps.open;
import static com.selvidex.qipaxiu.mine2.Steps.tap;
import static com.selvidex.qipaxiu.mine2.Steps.text;
import static com.selvidex.qipaxiu.mine2.Steps.type;
import static com.selvidex.qipaxiu.mine2.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback with its checks, the about page and the static list screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedbackTest {

    @Test
    public void checksRefuseMissingFieldsThenFeedbackIsSent() {
        Steps.login("13800000015");
        MineReplyActivity form = fromMineTab(R.id.rl_feed_book, MineReplyActivity.class);
        assertEquals("意见反馈", text(form, R.id.qipaxiu_vote_title_text));
        TagFlowLayout tags = form.findViewById(R.id.mine_reply_tab_layout);
        // The form shows one tag per entry of the replay_pop_tag string array.
        assertEquals(form.getResources().getStringArray(R.array.replay_pop_tag).length, tags.getChildCount());

        // The title bar's right button is the send button.
        tap(form, R.id.qipaxiu_vote_title_right_bt);
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.mine_reply_content, "视频有时加载不出来");
        // The counter shows the characters typed against a limit of 120: the sample text has 9
        // characters, hence 9/120.
        assertEquals("9/120", text(form, R.id.mine_reply_text_count));
        tap(form, R.id.qipaxiu_vote_title_right_bt);
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.mine_reply_text_num, "13800000015");
        tap(form, R.id.qipaxiu_vote_title_right_bt);
        assertEquals("请选择要反馈的类型", ShadowToast.getTextOfLatestToast());
        // A second tap on the chosen type clears it again.
        tap(tags.getChildAt(2));
        tap(tags.getChildAt(2));
        tap(form, R.id.qipaxiu_vote_title_right_bt);
        assertEquals("请选择要反馈的类型", ShadowToast.getTextOfLatestToast());
        TestServer.screen(form, "mine2_08_feedback");

        tap(tags.getChildAt(2));
        tap(form, R.id.qipaxiu_vote_title_right_bt);
        // Sending waits for the server's answer, and the screen closes once that answer arrives,
        // so the toast is checked only after isFinishing turns true.
        waitFor(form::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutPageFromSettings() {
        // Settings is reached without signing in first.
        SetActivity settings = fromMineTab(R.id.iv_message_set, SetActivity.class);
        tap(settings, R.id.rl_guan_me);
        AbloveActivity about = follow(settings, AbloveActivity.class);
        WebView page = about.findViewById(R.id.wv_ablove);
        // The page's HTML may arrive after a request, so the test waits until the WebView has been
        // given some data.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("关于我们"));
    }

    @Test
    public void staticListScreenShowsItsRows() {
        // The mine tab's grid has three cells, so its fourth case never opens it; opened as that case would.
        ZhangBiActivity list = open(ZhangBiActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZhangBiActivity.class));
        // Ten rows are in place right after setup, with no wait.
        assertEquals(10, ((RecyclerView) list.findViewById(R.id.zhuangbi)).getAdapter().getItemCount());
    }
}
