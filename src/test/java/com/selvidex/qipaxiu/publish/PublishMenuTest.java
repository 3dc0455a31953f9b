package com.selvidex.qipaxiu.publish;

import android.content.Intent;
import android.view.View;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.activities.ImageActivity;
import com.selvidex.qipaxiu.issuePage.activities.TalkIssueActivity;
import com.selvidex.qipaxiu.issuePage.activities.VideoActivity;
import com.selvidex.qipaxiu.issuePage.util.PopMenuUtil;
import com.selvidex.qipaxiu.main.activities.MainActivity;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the publish menu from the main screen's publish button and from a topic page. */
@RunWith(RobolectricTestRunner.class)
public class PublishMenuTest extends PublishTestBase {

    private static View menu() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void entriesOpenLoginUntilSignedInThenTheEditors() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.issue_bt).performClick();
        assertTrue(PopMenuUtil.getInstance().popIsShowing());

        menu().findViewById(R.id.pop_talk).performClick();
        started(main, LoginActivity1.class);
        assertTrue(PopMenuUtil.getInstance().popIsShowing());

        login();
        menu().findViewById(R.id.pop_image).performClick();
        Intent image = started(main, ImageActivity.class);
        assertEquals("", image.getStringExtra("topic"));
        assertEquals(0, image.getIntExtra("topic_id", -1));
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(PopMenuUtil.getInstance().popIsShowing());

        // a topic page passes its topic (TopicDetailActivity's publish button)
        PopMenuUtil.getInstance().showPop(main, main.findViewById(R.id.issue_bt), "萌宠", 4);
        menu().findViewById(R.id.pop_talk).performClick();
        Intent talk = started(main, TalkIssueActivity.class);
        assertEquals("萌宠", talk.getStringExtra("topic"));
        assertEquals(4, talk.getIntExtra("topic_id", 0));
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(500));
        PopMenuUtil.getInstance().showPop(main, main.findViewById(R.id.issue_bt), "萌宠", 4);
        menu().findViewById(R.id.pop_video).performClick();
        Intent video = started(main, VideoActivity.class);
        assertEquals("萌宠", video.getStringExtra("topic_video"));
        assertEquals(4, video.getIntExtra("topic_id_video", 0));
    }
}
