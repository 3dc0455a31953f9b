package com.selvidex.qipaxiu.publish;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;
import com.selvidex.qipaxiu.issuePage.activities.IssueTopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: the topic picker the editors open: pages of topics, search, and the pick handed back. */
@RunWith(RobolectricTestRunner.class)
public class TopicPickerTest extends PublishTestBase {

    @Test
    public void topicsArePagedSearchedAndPicked() {
        IssueTopicActivity picker = open(IssueTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IssueTopicActivity.class).putExtra("is_isspage", true));
        RecyclerView list = ((EasyRecyclerView) picker.findViewById(R.id.issue_topic_content)).getRecyclerView();
        RecyclerArrayAdapter<NewTopicBean.TopicsBean> topics = (RecyclerArrayAdapter<NewTopicBean.TopicsBean>) list.getAdapter();
        waitFor(() -> topics.getCount() == 10);
        row(list, 10); // the load-more footer comes into view: page 2
        waitFor(() -> topics.getCount() == 20);
        assertEquals("健身房", topics.getItem(19).getName());

        EditText keyword = picker.findViewById(R.id.et);
        keyword.setText("神");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> topics.getCount() == 3); // 神吐槽, 神回复, 剧情神转折
        // the footer shows and loads page 2 of the search; it is empty, and the results stay
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("神回复", topics.getItem(1).getName());

        NewTopicBean.TopicsBean first = topics.getItem(0);
        row(list, 0).performClick();
        assertEquals(2002, shadowOf(picker).getResultCode());
        assertEquals(first.getName(), shadowOf(picker).getResultIntent().getStringExtra("name"));
        assertEquals(first.getTopic_id(), shadowOf(picker).getResultIntent().getIntExtra("topic_id", 0));
        assertTrue(picker.isFinishing());
    }
}
