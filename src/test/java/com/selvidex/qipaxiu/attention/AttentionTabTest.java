/*
 * Robolectric tests of the main screen's attention tab against the shared test backend. Each test
 * opens MainActivity and taps the attention tab. It waits until the topic list and the circle grid
 * are both in the view tree. It then clicks through the screen and checks which activity is
 * started and what the adapters hold. Each test starts and ends signed out because the session
 * lives in a cookie jar shared across tests; a test that needs a user signs in through the login
 * screen before building the activity.
 */
package com.selvidex.qipaxiu.attention;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.attentionPage.activities.TopicDetailActivity;
import com.selvidex.qipaxiu.attentionPage.activities.TopicListActivity;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewCircleBean;
import com.selvidex.qipaxiu.attentionPage.view.adapter.HotTopicAdapter;
import com.selvidex.qipaxiu.attentionPage.view.adapter.TopicAdapter;
import com.selvidex.qipaxiu.main.activities.MainActivity;
import com.selvidex.qipaxiu.main.activities.SearchActivity;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.view.widget.CheckedTextView;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The attention tab of the main screen, as the app opens it: topics, the circle, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AttentionTabTest {

    @Before
    public void setUp() {
        // The server must exist before logout can post to it.
        TestServer.get();
        Steps.logout();
    }

    /** Runs what the last click posted (ButterKnife re-enables clicks app-wide that way); signs out. */
    @After
    public void tearDown() {
        // An always-true condition is enough: Steps.waitFor still advances the looper clock by 20
        // ms before checking it.
        Steps.waitFor(() -> true);
        Steps.logout();
    }

    private static ActivityController<MainActivity> openAttentionTab() {
        // setup takes the activity through create, start and resume, so its views exist before the
        // tab is tapped.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.attention_page).performClick();
        // Both the topic list and the circle grid must be in the tree before a test goes on.
        Steps.waitFor(() -> main.findViewById(R.id.qipaxiu_topic_hot_topic) != null
                && main.findViewById(R.id.qipaxiu_circle_content) != null);
        return controller;
    }

    /** Hot topics, the user's topics page by page, and the screens they open. */
    @Test
    public void topicTabShowsHotAndSubscribedTopicsAndOpensTheirScreens() {
        // Signing in before the activity is built means the tab's first requests already run as
        // this user.
        Steps.login(new Intent(), "13800000001");
        MainActivity main = openAttentionTab().get();
        RecyclerView hot = main.findViewById(R.id.qipaxiu_topic_hot_topic);
        RecyclerView mine = main.findViewById(R.id.qipaxiu_topic_concerned_content);
        TopicAdapter mineAdapter = (TopicAdapter) mine.getAdapter();
        // The seed holds six hot topics, and this user has topics of their own.
        Steps.waitFor(() -> hot.getAdapter().getItemCount() == 6 && mineAdapter.getCount() > 0);
        // With topics of the user's own, the placeholder offering all topics stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.qipaxiu_topic_unconcerned).getVisibility());
        String row = Steps.texts(Steps.row(mine, 0));
        // A topic row shows the subscriber count label and the post count label.
        assertTrue(row, row.contains("人订阅 · ") && row.contains("篇帖子"));

        // the user's topics (18 in the seed) come in pages of 10; an empty page ends the list
        Steps.waitFor(() -> {
            // Each pass scrolls to the last adapter row to trigger the next page. The wait ends
            // when more than one page is in and getItemCount equals getCount, so no row is left
            // beyond the data.
            mine.scrollToPosition(mine.getAdapter().getItemCount() - 1);
            return mineAdapter.getCount() > 10 && mineAdapter.getItemCount() == mineAdapter.getCount();
        });

        Steps.row(hot, 0).performClick();
        // Hot row 0 must open the detail screen with that topic's id in TOPIC_ID.
        int hotId = ((HotTopicAdapter) hot.getAdapter()).getItem(0).getTopic_id();
        assertEquals(hotId, Steps.next(main, TopicDetailActivity.class).getIntExtra("TOPIC_ID", 0));
        // The last loaded row has index 10 or more, so it comes from a later page; it must open
        // its own topic. Default -1 means a missing extra cannot pass.
        int last = mineAdapter.getCount() - 1;
        Steps.row(mine, last).performClick();
        assertEquals(mineAdapter.getItem(last).getTopic_id(), Steps.next(main, TopicDetailActivity.class).getIntExtra("TOPIC_ID", -1));

        main.findViewById(R.id.qipaxiu_topic_all).performClick();
        Steps.next(main, TopicListActivity.class);
        // One looper pass between two taps, so whatever the first tap posted runs before the next
        // tap.
        Steps.waitFor(() -> true);
        main.findViewById(R.id.qipaxiu_attention_title_search).performClick();
        Steps.next(main, SearchActivity.class);
    }

    /** Recommended users, following behind the login gate, then the 葩友圈 feed. */
    @Test
    public void circleTabFollowsUsersThenOpensTheFeed() {
        ActivityController<MainActivity> controller = openAttentionTab();
        MainActivity main = controller.get();
        // signed out, the topic tab has no topics of the user: its placeholder offers all topics
        Steps.waitFor(() -> main.findViewById(R.id.qipaxiu_topic_unconcerned).getVisibility() == View.VISIBLE);
        // The placeholder's button opens the list of all topics.
        main.findViewById(R.id.qipaixiu_topic_go).performClick();
        Steps.next(main, TopicListActivity.class);

        ((ViewPager) main.findViewById(R.id.qipaxiu_attention_content)).setCurrentItem(1);
        // The second page of the attention pager, index 1, holds the circle grid.
        GridView grid = main.findViewById(R.id.qipaxiu_circle_content);
        TextView open = main.findViewById(R.id.qipaxiu_circle_open_circle);
        // Nine recommended users and at least one laid-out cell are needed before a button is
        // tapped. With no follow yet, the open button is not clickable.
        Steps.waitFor(() -> grid.getAdapter().getCount() == 9 && grid.getChildCount() > 0);
        assertFalse(open.isClickable());

        // not signed in: the follow button opens the login screen and sends nothing
        grid.getChildAt(0).findViewById(R.id.qipaxiu_circle_concern_bt).performClick();
        Intent login = Steps.next(main, LoginActivity1.class);
        // Kept so the wait below can tell the reloaded grid by a new object at item 0.
        Object before = grid.getAdapter().getItem(0);
        Steps.login(login, "13800000002");
        // Pause and resume, as when coming back from the login screen, make the tab load again now
        // that a user is signed in.
        controller.pause().resume();
        Steps.waitFor(() -> grid.getAdapter().getItem(0) != before && grid.getChildCount() > 0);
        // Skips users already followed; the seed must hold at least one of the nine with is_follow
        // other than 1.
        int i = 0;
        while (((NewCircleBean.UsersBean) grid.getAdapter().getItem(i)).getIs_follow() == 1) {
            i++;
        }
        NewCircleBean.UsersBean user = (NewCircleBean.UsersBean) grid.getAdapter().getItem(i);
        // The grid's children are only its visible cells, so the adapter position is turned into a
        // child index by subtracting the first visible position. Item 4 with first visible 2 is
        // child 2.
        CheckedTextView follow = grid.getChildAt(i - grid.getFirstVisiblePosition()).findViewById(R.id.qipaxiu_circle_concern_bt);
        assertFalse(follow.isChecked());
        follow.performClick();
        // The button turns checked when the follow request answers. The toast and the now
        // clickable open button must come from that same answer.
        Steps.waitFor(follow::isChecked);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(open.isClickable());

        // opening the circle shows the followed user's posts
        open.performClick();
        // The feed fragment is found through child fragment managers and fills in later, so the
        // wait needs its view and the followed user's nickname among that view's texts.
        Steps.waitFor(() -> {
            Fragment feed = concernFragment(main.getSupportFragmentManager());
            return feed != null && feed.getView() != null && Steps.texts(feed.getView()).contains(user.getNickname());
        });
        // The app-wide open flag is set, and the followed view replaces the unfollowed one.
        assertTrue(QiPaxiuApp.getIntance().isOpen());
        assertEquals(View.VISIBLE, main.findViewById(R.id.circle_fragment_concerned).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.circle_fragment_unconcerned).getVisibility());
    }

    /** The circle puts its feed in its own child fragment manager. */
    private static Fragment concernFragment(FragmentManager manager) {
        // Depth-first search of every fragment and its child fragments for the tag
        // concernFragment; returns null if no fragment has it.
        for (Fragment f : manager.getFragments()) {
            Fragment feed = "concernFragment".equals(f.getTag()) ? f : concernFragment(f.getChildFragmentManager());
            if (feed != null) return feed;
        }
        return null;
    }
}
