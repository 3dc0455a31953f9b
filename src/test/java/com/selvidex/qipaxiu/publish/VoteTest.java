package com.selvidex.qipaxiu.publish;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.activities.TalkIssueActivity;
import com.selvidex.qipaxiu.issuePage.activities.VoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J7: vote options, opened from the editor footer's right button and shown in the editor. */
@RunWith(RobolectricTestRunner.class)
public class VoteTest extends PublishTestBase {

    @Test
    public void optionsEnteredInVoteScreenShowInTheEditor() throws Exception {
        login();
        TalkIssueActivity editor = open(TalkIssueActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkIssueActivity.class));
        editor.findViewById(R.id.qipaxiu_issue_right_bt).performClick();
        VoteActivity vote = open(VoteActivity.class, started(editor, VoteActivity.class));
        LinearLayout rows = vote.findViewById(R.id.qipaxiu_vote_content);
        assertEquals(2, rows.getChildCount());
        vote.findViewById(R.id.qipaxiu_vote_add_bt).performClick();
        vote.findViewById(R.id.qipaxiu_vote_add_bt).performClick();
        assertEquals(View.INVISIBLE, vote.findViewById(R.id.qipaxiu_vote_add_bt).getVisibility());
        assertEquals("选项四（十四个汉字以内）", ((EditText) rows.getChildAt(3).findViewById(R.id.vote_layout_item_tab)).getHint().toString());

        vote.findViewById(R.id.qipaxiu_vote_title_right_bt).performClick();
        assertEquals("投票数据不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(vote.isFinishing());
        String[] options = {"猫", "狗", "都喜欢", "都不喜欢"};
        for (int i = 0; i < 4; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.vote_layout_item_tab)).setText(options[i]);
        }
        vote.findViewById(R.id.qipaxiu_vote_title_right_bt).performClick();
        assertTrue(vote.isFinishing());

        LinearLayout shown = editor.findViewById(R.id.qipaxiu_vote_content);
        waitFor(() -> shown.getChildCount() == 4);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.qipaxiu_issue_vote_layout).getVisibility());
        assertEquals("都喜欢", ((TextView) shown.getChildAt(2).findViewById(R.id.vote_item_content)).getText().toString());
    }
}
