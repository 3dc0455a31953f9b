package com.selvidex.qipaxiu.publish;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.activities.TalkIssueActivity;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the text post, as the publish menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class TalkPostTest extends PublishTestBase {

    private TalkIssueActivity openFromMenu(String topic, int topicId) {
        return open(TalkIssueActivity.class, new Intent(RuntimeEnvironment.getApplication(), TalkIssueActivity.class)
                .putExtra("topic", topic).putExtra("topic_id", topicId));
    }

    @Test
    public void textPostFromTopicPageIsPublishedWithThatTopic() throws Exception {
        login();
        TalkIssueActivity editor = openFromMenu("萌宠", 4);
        type(editor, R.id.qipaxiu_issue_title, "猫会开门了");
        type(editor, R.id.qipaxiu_issue_content, "昨晚它自己把卧室门打开了");
        assertEquals("5/30", ((TextView) editor.findViewById(R.id.qipaxiu_issue_title_count)).getText().toString());
        assertEquals("12/255", ((TextView) editor.findViewById(R.id.qipaxiu_issue_content_count)).getText().toString());

        publish(editor);
        started(editor, MineNoteActivity.class);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(QiPaxiuApp.getIntance().isOpen());
        JSONObject post = newestPost();
        assertEquals("猫会开门了", post.getString("title"));
        assertEquals(1, post.getIntValue("type"));
        assertEquals(4, post.getIntValue("topic_id"));
        assertEquals("昨晚它自己把卧室门打开了", post.getJSONArray("content").getString(0));
    }

    @Test
    public void titleBodyAndTopicAreRequired() throws Exception {
        login();
        TalkIssueActivity editor = openFromMenu("", 0);
        editor.findViewById(R.id.qipaxiu_issue_title_right_bt).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.qipaxiu_issue_title, "标题");
        editor.findViewById(R.id.qipaxiu_issue_title_right_bt).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.qipaxiu_issue_content, "短");
        editor.findViewById(R.id.qipaxiu_issue_title_right_bt).performClick();
        assertEquals("内容的长度不能小于2", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // no topic yet: publishing opens the topic picker; with the picked topic it posts
        type(editor, R.id.qipaxiu_issue_content, "够长的内容");
        editor.findViewById(R.id.qipaxiu_issue_title_right_bt).performClick();
        pickTopic(editor, 1);
        assertEquals("奇葩同事", ((TextView) editor.findViewById(R.id.qipaxiu_issue_content_tag)).getText().toString());
        publish(editor);
        assertEquals(2, newestPost().getIntValue("topic_id"));
    }
}
