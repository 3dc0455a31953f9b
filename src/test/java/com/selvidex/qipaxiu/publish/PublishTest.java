/*
 * Checks the publish menu on the main screen and on a topic page, the text editor's checks and its
 * post, the topic picker's paging, search and result, and the vote screen's options showing up in
 * the editor. Screens are opened from the intents the app starts, results are passed back by hand,
 * and posts are read back from the test server through newestPost. The menu is a popup window, not
 * an activity, so its entries are reached through the application's latest popup.
 */
package com.selvidex.qipaxiu.publish;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.activities.TopicDetailActivity;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;
import com.selvidex.qipaxiu.issuePage.activities.ImageActivity;
import com.selvidex.qipaxiu.issuePage.activities.IssueTopicActivity;
import com.selvidex.qipaxiu.issuePage.activities.TalkIssueActivity;
import com.selvidex.qipaxiu.issuePage.activities.VideoActivity;
import com.selvidex.qipaxiu.issuePage.activities.VoteActivity;
import com.selvidex.qipaxiu.issuePage.util.PopMenuUtil;
import com.selvidex.qipaxiu.main.activities.MainActivity;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The publish menu, the text post, the topic picker and vote options, as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest extends PublishTestBase {
    /**
     * The popup is not part of any activity's views, so the entry is found in the content view of
     * the application's latest popup window.
     */
    private static void tapEntry(int id) {
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.findViewById(id));
    }

    /** Logged out an entry opens the login screen; logged in, the editor with the topic given. */
    @Test
    public void entriesOpenLoginUntilSignedInThenTheEditors() {
        // Built with no sign-in, so the first entry tapped goes to the login screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.issue_bt);
        assertTrue(PopMenuUtil.getInstance().popIsShowing());
        tapEntry(R.id.pop_talk);
        started(main, LoginActivity1.class);

        // The publish button is not tapped again; the second entry is tapped in the same latest
        // popup.
        login();
        tapEntry(R.id.pop_image);
        Intent image = started(main, ImageActivity.class);
        // From the main screen the image picker gets an empty topic and topic_id 0.
        assertEquals("", image.getStringExtra("topic"));
        assertEquals(0, image.getIntExtra("topic_id", -1));
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(500)); // the entries slide out, then it closes
        assertFalse(PopMenuUtil.getInstance().popIsShowing());

        // a topic page's publish button passes its topic
        TopicDetailActivity topicPage = open(TopicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("TOPIC_ID", 4));
        // The test waits until the topic page has set its title, ending in 篇帖子, before opening its
        // menu.
        waitFor(() -> text(topicPage, R.id.qipaxiu_topic_title).endsWith("篇帖子"));
        click(topicPage, R.id.qipaxiu_topic_detail_fabu);
        tapEntry(R.id.pop_talk);
        Intent talk = started(topicPage, TalkIssueActivity.class);
        assertEquals("萌宠", talk.getStringExtra("topic"));
        assertEquals(4, talk.getIntExtra("topic_id", 0));
        // The menu's closing animation is let finish before the button opens it again.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(500));
        click(topicPage, R.id.qipaxiu_topic_detail_fabu);
        tapEntry(R.id.pop_video);
        Intent video = started(topicPage, VideoActivity.class);
        // The video picker receives the topic under its own keys, topic_video and topic_id_video.
        assertEquals("萌宠", video.getStringExtra("topic_video"));
        assertEquals(4, video.getIntExtra("topic_id_video", 0));
    }

    /**
     * Builds the editor's intent with the extras the publish menu adds.
     */
    private static TalkIssueActivity openFromMenu(String topic, int topicId) {
        return open(TalkIssueActivity.class, new Intent(RuntimeEnvironment.getApplication(), TalkIssueActivity.class)
                .putExtra("topic", topic).putExtra("topic_id", topicId));
    }

    /** A text post started on a topic page is published with that topic. */
    @Test
    public void textPostFromTopicPageIsPublishedWithThatTopic() {
        login();
        TalkIssueActivity editor = openFromMenu("萌宠", 4);
        type(editor, R.id.qipaxiu_issue_title, "猫会开门了");
        type(editor, R.id.qipaxiu_issue_content, "昨晚它自己把卧室门打开了");
        // The counters show length over limit: a five-character title out of 30, a
        // twelve-character body out of 255.
        assertEquals("5/30", text(editor, R.id.qipaxiu_issue_title_count));
        assertEquals("12/255", text(editor, R.id.qipaxiu_issue_content_count));

        publish(editor);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Publishing also leaves the app-wide isOpen flag set.
        assertTrue(QiPaxiuApp.getIntance().isOpen());
        JSONObject post = newestPost();
        assertEquals("猫会开门了", post.getString("title"));
        assertEquals(1, post.getIntValue("type"));
        assertEquals(4, post.getIntValue("topic_id"));
        // A text post's content array holds the body as its first element.
        assertEquals("昨晚它自己把卧室门打开了", post.getJSONArray("content").getString(0));
    }

    /**
     * Each step types one field, taps publish and expects a toast; the order matters, since each
     * step keeps the text typed before it.
     */
    @Test
    public void titleBodyAndTopicAreRequired() {
        login();
        TalkIssueActivity editor = openFromMenu("", 0);
        Object[][] steps = {{R.id.qipaxiu_issue_title, "", "标题不能为空"}, {R.id.qipaxiu_issue_title, "标题", "内容不能为空"},
                {R.id.qipaxiu_issue_content, "短句", "内容的长度不能小于2"}};
        for (Object[] step : steps) {
            type(editor, (Integer) step[0], (String) step[1]);
            click(editor, R.id.qipaxiu_issue_title_right_bt);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused taps started a screen, not even the topic picker.
        assertNull(shadowOf(editor).getNextStartedActivity());

        // without a topic, publishing opens the topic picker; with the picked topic it posts
        type(editor, R.id.qipaxiu_issue_content, "够长的内容");
        // The fields now pass, but topic_id is 0, so the tap opens the topic picker.
        click(editor, R.id.qipaxiu_issue_title_right_bt);
        pickTopic(editor, 1);
        // The picked topic's name is shown in the editor's tag.
        assertEquals("奇葩同事", text(editor, R.id.qipaxiu_issue_content_tag));
        publish(editor);
        // Row 1 of the picker carries topic_id 2.
        assertEquals(2, newestPost().getIntValue("topic_id"));
    }

    /** Topics paged, searched by keyword, and the picked one handed back. */
    @Test
    public void topicsArePagedSearchedAndPicked() {
        IssueTopicActivity picker = open(IssueTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IssueTopicActivity.class).putExtra("is_isspage", true));
        RecyclerView list = ((EasyRecyclerView) picker.findViewById(R.id.issue_topic_content)).getRecyclerView();
        RecyclerArrayAdapter<NewTopicBean.TopicsBean> topics = (RecyclerArrayAdapter<NewTopicBean.TopicsBean>) list.getAdapter();
        // The first page holds ten topics.
        waitFor(() -> topics.getCount() == 10);
        row(list, 10); // the load-more footer comes into view: page 2
        waitFor(() -> topics.getCount() == 20);
        // Position 19 is the last topic of page 2.
        assertEquals("健身房", topics.getItem(19).getName());

        EditText keyword = picker.findViewById(R.id.et);
        keyword.setText("神");
        // Pressing enter in the keyword field starts the search.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> topics.getCount() == 3); // 神吐槽, 神回复, 剧情神转折
        // the footer shows and loads page 2 of the search; it is empty, and the results stay
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("神回复", topics.getItem(1).getName());

        NewTopicBean.TopicsBean first = topics.getItem(0);
        click(row(list, 0));
        // The picker answers with code 2002, the code pickTopic expects as well.
        assertEquals(2002, shadowOf(picker).getResultCode());
        assertEquals(first.getName(), shadowOf(picker).getResultIntent().getStringExtra("name"));
        assertEquals(first.getTopic_id(), shadowOf(picker).getResultIntent().getIntExtra("topic_id", 0));
        // Picking a row also finishes the picker.
        assertTrue(picker.isFinishing());
    }

    /** The editor footer's right button opens the vote screen. */
    @Test
    public void optionsEnteredInVoteScreenShowInTheEditor() {
        // No sign-in and no extras: the vote screen does not need them.
        TalkIssueActivity editor = open(TalkIssueActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkIssueActivity.class));
        click(editor, R.id.qipaxiu_issue_right_bt);
        VoteActivity vote = open(VoteActivity.class, started(editor, VoteActivity.class));
        LinearLayout rows = vote.findViewById(R.id.qipaxiu_vote_content);
        // The vote screen starts with two option rows.
        assertEquals(2, rows.getChildCount());
        click(vote, R.id.qipaxiu_vote_add_bt);
        click(vote, R.id.qipaxiu_vote_add_bt);
        // Two taps of the add button bring the rows to four, and the button is then hidden.
        assertEquals(View.INVISIBLE, vote.findViewById(R.id.qipaxiu_vote_add_bt).getVisibility());
        EditText last = rows.getChildAt(3).findViewById(R.id.vote_layout_item_tab);
        assertEquals("选项四（十四个汉字以内）", last.getHint().toString());

        click(vote, R.id.qipaxiu_vote_title_right_bt);
        // Confirming with empty options is refused with a toast and the screen stays.
        assertEquals("投票数据不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(vote.isFinishing());
        String[] options = {"猫", "狗", "都喜欢", "都不喜欢"};
        for (int i = 0; i < 4; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.vote_layout_item_tab)).setText(options[i]);
        }
        click(vote, R.id.qipaxiu_vote_title_right_bt);
        // With all four options filled, confirming closes the vote screen.
        assertTrue(vote.isFinishing());

        LinearLayout shown = editor.findViewById(R.id.qipaxiu_vote_content);
        // No result is handed back here; the test only waits for the editor's own vote list to
        // show four rows.
        waitFor(() -> shown.getChildCount() == 4);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.qipaxiu_issue_vote_layout).getVisibility());
        assertEquals("都喜欢", ((TextView) shown.getChildAt(2).findViewById(R.id.vote_item_content)).getText().toString());
    }
}
