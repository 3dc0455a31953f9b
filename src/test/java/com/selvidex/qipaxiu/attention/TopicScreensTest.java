/*
 * Robolectric tests that open the three topic screens directly, with the extras the app passes,
 * against the shared test backend: the list of all topics, one topic's detail page and its
 * subscriber list. They check paging against the seed's sizes, and subscribing and unsubscribing
 * from a row or the header through the confirmation dialog. They also cover the login gate, a like
 * echoed over RxBus refreshing one row, and a topic the server does not know. Each test starts and
 * ends signed out, as in the attention tab tests.
 */
package com.selvidex.qipaxiu.attention;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.selvidex.library.util.RxBus;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.attentionPage.activities.TopicDetailActivity;
import com.selvidex.qipaxiu.attentionPage.activities.TopicFansListActivity;
import com.selvidex.qipaxiu.attentionPage.activities.TopicListActivity;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicListBean;
import com.selvidex.qipaxiu.attentionPage.view.adapter.TopicAdapter;
import com.selvidex.qipaxiu.attentionPage.view.adapter.TopicFansListAdapter;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.issuePage.util.PopMenuUtil;
import com.selvidex.qipaxiu.main.activities.QiPaDetailActivity;
import com.selvidex.qipaxiu.main.model.bean.EchoBean;
import com.selvidex.qipaxiu.main.view.adapter.ChannelTabAdapter;
import com.selvidex.qipaxiu.main.view.widget.CheckedTextView;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The topic screens, opened with the extras the app passes: all topics, a topic, its subscribers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicScreensTest {

    @Before
    public void setUp() {
        // The server must exist before logout can post to it.
        TestServer.get();
        Steps.logout();
    }

    /** Runs what the last click posted (ButterKnife re-enables clicks app-wide that way); signs out. */
    @After
    public void tearDown() {
        // Steps.waitFor still advances the looper clock once before checking, so pending posted
        // work runs.
        Steps.waitFor(() -> true);
        Steps.logout();
    }

    private static RecyclerView list(android.app.Activity activity, int id) {
        // EasyRecyclerView wraps a RecyclerView; Steps.row scrolls and finds rows on the inner
        // one, whose adapter is the screen's adapter class.
        return ((EasyRecyclerView) activity.findViewById(id)).getRecyclerView();
    }

    private static Intent topic(int id) {
        // TOPIC_ID is the key the topic rows put into the intents they start.
        return new Intent().putExtra("TOPIC_ID", id);
    }

    /** Every topic, subscribe, then unsubscribe after the confirmation. */
    @Test
    public void topicListSubscribesAndUnsubscribes() {
        Steps.login(new Intent(), "13800000003");
        ActivityController<TopicListActivity> controller = Robolectric.buildActivity(TopicListActivity.class).setup();
        TopicListActivity screen = controller.get();
        RecyclerView rv = list(screen, R.id.qipaxiu_topic_list_content);
        TopicAdapter adapter = (TopicAdapter) rv.getAdapter();
        // The first page holds ten topics.
        Steps.waitFor(() -> adapter.getCount() == 10);
        assertEquals("全部话题", ((TextView) screen.findViewById(R.id.qipaxiu_topic_title)).getText().toString());
        // Item 1 is topic 2, which this user has not subscribed to in the seed.
        TopicListBean.ListBean topic2 = (TopicListBean.ListBean) adapter.getItem(1);
        assertEquals(2, topic2.getTopic_id());
        assertEquals(0, topic2.getIs_sub());

        CheckedTextView sub = Steps.row(rv, 1).findViewById(R.id.topic_concerned_item_concern);
        assertEquals("订阅", sub.getText().toString());
        sub.performClick();
        // The button turns checked when the subscribe request answers. The button text and the
        // bean's is_sub change with it, so the item is updated in place.
        Steps.waitFor(sub::isChecked);
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已订阅", sub.getText().toString());
        assertEquals(1, topic2.getIs_sub());

        // back on the screen the list reloads: the server kept the subscription
        controller.pause().resume();
        // A reload replaces the items with new objects, so an item 1 that differs from topic2
        // marks the new data.
        Steps.waitFor(() -> adapter.getCount() == 10 && adapter.getItem(1) != topic2);
        assertEquals(1, ((TopicListBean.ListBean) adapter.getItem(1)).getIs_sub());

        // Looked up again because the reload may have rebound or replaced the row's views.
        CheckedTextView again = Steps.row(rv, 1).findViewById(R.id.topic_concerned_item_concern);
        assertTrue(again.isChecked());
        again.performClick();
        // Unsubscribing first asks for confirmation; tapping tv_et in the latest dialog confirms,
        // and the button unchecks once the request answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_et).performClick();
        Steps.waitFor(() -> !again.isChecked());
        assertEquals("已取消订阅", ShadowToast.getTextOfLatestToast());

        // A tap on the row body, not the button, opens that topic's detail.
        Steps.row(rv, 1).performClick();
        assertEquals(2, Steps.next(screen, TopicDetailActivity.class).getIntExtra("TOPIC_ID", 0));
    }

    /** Rules: subscribing needs a login; the 20 topics end after two pages. */
    @Test
    public void subscribingNeedsLoginAndTheListEndsAfterTheLastPage() {
        // No one is signed in: setUp logged out and this test does not sign in.
        TopicListActivity screen = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        RecyclerView rv = list(screen, R.id.qipaxiu_topic_list_content);
        TopicAdapter adapter = (TopicAdapter) rv.getAdapter();
        Steps.waitFor(() -> adapter.getCount() == 10);
        CheckedTextView sub = Steps.row(rv, 1).findViewById(R.id.topic_concerned_item_concern);
        // Signed out, the tap only starts the login screen and leaves the button unchecked.
        sub.performClick();
        Steps.next(screen, LoginActivity1.class);
        assertFalse(sub.isChecked());

        // Scrolling to the end loads the second page; twenty items with getItemCount equal to
        // getCount means nothing remains beyond the data.
        Steps.waitFor(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return adapter.getCount() == 20 && adapter.getItemCount() == 20;
        });
    }

    /** Header, posts page by page, a post opens, publishing into the topic. */
    @Test
    public void topicDetailShowsTheTopicAndItsPostsAndPublishesIntoIt() {
        TopicDetailActivity screen = Robolectric.buildActivity(TopicDetailActivity.class, topic(1)).setup().get();
        TextView title = screen.findViewById(R.id.qipaxiu_topic_title);
        RecyclerView rv = list(screen, R.id.qipaxiu_topic_detail_content);
        ChannelTabAdapter adapter = (ChannelTabAdapter) rv.getAdapter();
        Steps.waitFor(() -> adapter.getCount() == 10);
        // The title is the post count followed by 篇帖子, so stripping the suffix gives the total:
        // 23篇帖子 gives 23.
        int total = Integer.parseInt(title.getText().toString().replace("篇帖子", ""));
        // Adapter row 0 is the header, not a post: topic name, subscriber count and the subscribe
        // button.
        String header = Steps.texts(Steps.row(rv, 0));
        assertTrue(header, header.contains("神吐槽") && header.contains("人订阅") && header.contains("订阅"));

        // Paging ends when every post is in: getCount equals the total and getItemCount is one
        // more, for the header row.
        Steps.waitFor(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return adapter.getCount() == total && adapter.getItemCount() == total + 1;
        });

        // Rows are shifted by the header, so row 1 shows post 0 and must open its joke_id in
        // TIPS_ID.
        Steps.row(rv, 1).performClick();
        assertEquals(adapter.getItem(0).getJoke_id(), Steps.next(screen, QiPaDetailActivity.class).getIntExtra("TIPS_ID", 0));
        // The publish button shows the shared popup menu. It is closed here because the singleton
        // keeps its state, and the unknown-topic test expects it closed.
        screen.findViewById(R.id.qipaxiu_topic_detail_fabu).performClick();
        assertTrue(PopMenuUtil.getInstance().popIsShowing());
        PopMenuUtil.getInstance().closePopWindow();
        Steps.waitFor(() -> !PopMenuUtil.getInstance().popIsShowing());
    }

    /** Rule (mended slip): an echoed like refreshes the post's own row, below the header row. */
    @Test
    public void anEchoedLikeRefreshesThatPostsRow() {
        TopicDetailActivity screen = Robolectric.buildActivity(TopicDetailActivity.class, topic(3)).setup().get();
        RecyclerView rv = list(screen, R.id.qipaxiu_topic_detail_content);
        ChannelTabAdapter adapter = (ChannelTabAdapter) rv.getAdapter();
        Steps.waitFor(() -> adapter.getCount() > 2);
        // Data index 2 sits at adapter position 3 because of the header row.
        HomeBean.ListBean post = adapter.getItem(2);
        int likes = post.getJokeinfo().getGood_num();
        List<Integer> changed = new ArrayList<>();
        // Records the start position of each item-changed notification the adapter sends.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed.add(positionStart);
            }
        });
        // Type 0 with isClick true for this post's joke id, posted on TIPS_ECHO, counts as a like:
        // good_num rises by one and is_good becomes 1.
        EchoBean echo = new EchoBean();
        echo.setJokeId(post.getJoke_id());
        echo.setType(0);
        echo.setIsClick(true);
        RxBus.get().post("TIPS_ECHO", echo);
        Steps.waitFor(() -> !changed.isEmpty());
        // Exactly one change, at position 3, which is data index 2 plus the header. A change at 2
        // would redraw the previous post's row instead.
        assertEquals(Collections.singletonList(3), changed);
        assertEquals(likes + 1, post.getJokeinfo().getGood_num());
        assertEquals(1, post.getRecord().getIs_good());
    }

    /** Rule: an unknown topic (status 0) shows nothing, and the publish button does nothing. */
    @Test
    public void anUnknownTopicShowsNothing() {
        // No topic with id 999 exists in the seed.
        TopicDetailActivity screen = Robolectric.buildActivity(TopicDetailActivity.class, topic(999)).setup().get();
        // Nothing visible waits for the answers, so settle gives them half a second. Afterwards
        // the title must be empty and the list must have no rows, not even the header.
        Steps.settle();
        assertEquals("", ((TextView) screen.findViewById(R.id.qipaxiu_topic_title)).getText().toString());
        assertEquals(0, list(screen, R.id.qipaxiu_topic_detail_content).getAdapter().getItemCount());
        // With no topic loaded, the publish tap must leave the popup closed.
        screen.findViewById(R.id.qipaxiu_topic_detail_fabu).performClick();
        assertFalse(PopMenuUtil.getInstance().popIsShowing());
    }

    /** Header: subscribing adds the user to the subscribers grid; the count opens them. */
    @Test
    public void headerSubscribeUpdatesTheSubscribersAndTheCountOpensThem() {
        Steps.login(new Intent(), "13800000003");
        TopicDetailActivity screen = Robolectric.buildActivity(TopicDetailActivity.class, topic(3)).setup().get();
        RecyclerView rv = list(screen, R.id.qipaxiu_topic_detail_content);
        Steps.waitFor(() -> ((ChannelTabAdapter) rv.getAdapter()).getCount() > 0);
        View header = Steps.row(rv, 0);
        GridView fans = header.findViewById(R.id.qipaxiu_topic_detail_fans);
        // Number of subscribers in the header grid before subscribing.
        int before = fans.getAdapter().getCount();
        CheckedTextView sub = header.findViewById(R.id.topic_concerned_item_concern);
        assertFalse(sub.isChecked());

        // The button's parent also subscribes. On success the signed-in user, id 3 in the seed,
        // goes to the front of the grid and the count grows by one.
        header.findViewById(R.id.topic_concerned_item_concern_parent).performClick();
        Steps.waitFor(sub::isChecked);
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, fans.getAdapter().getCount());
        assertEquals(3, ((HomeBean.ListBean.UserBean) fans.getAdapter().getItem(0)).getUser_id());

        // Tapping the checked button asks for confirmation; after confirming, the grid goes back
        // to its earlier size.
        sub.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_et).performClick();
        Steps.waitFor(() -> !sub.isChecked());
        assertEquals(before, fans.getAdapter().getCount());

        // The count view opens this topic's subscriber list with the same TOPIC_ID.
        header.findViewById(R.id.qipaxiu_topic_detail_count).performClick();
        assertEquals(3, Steps.next(screen, TopicFansListActivity.class).getIntExtra("TOPIC_ID", 0));
    }

    /** A topic's subscribers page by page; a user opens their profile. */
    @Test
    public void topicFansListPagesTheSubscribersAndOpensAProfile() {
        // Topic 1's subscribers, opened with no login.
        TopicFansListActivity screen = Robolectric.buildActivity(TopicFansListActivity.class, topic(1)).setup().get();
        assertEquals("话题粉丝", ((TextView) screen.findViewById(R.id.qipaxiu_topic_title)).getText().toString());
        RecyclerView rv = list(screen, R.id.qipaxiu_topic_fans_list_content);
        TopicFansListAdapter adapter = (TopicFansListAdapter) rv.getAdapter();
        Steps.waitFor(() -> adapter.getCount() == 10);
        String row = Steps.texts(Steps.row(rv, 0));
        // Each row shows the user's nickname and a level label starting with Lv.
        assertTrue(row, row.contains(adapter.getItem(0).getNickname()) && row.contains("Lv."));
        // More than ten items means a second page arrived; the wait ends when no row remains
        // beyond the data.
        Steps.waitFor(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return adapter.getCount() > 10 && adapter.getItemCount() == adapter.getCount();
        });
        // Row 0 opens that user's profile with their id in USER_ID.
        Steps.row(rv, 0).performClick();
        assertEquals(adapter.getItem(0).getUser_id(), Steps.next(screen, MineDetailActivityNew.class).getIntExtra("USER_ID", 0));
    }
}
