/*
 * Robolectric tests for the list screens under the mine area: a user's fans, one's own posts,
 * browse history and the rankings. Through `MineSteps`, each test logs in and sets the server
 * state with direct API `get`/`post` calls. It then opens the activity, waits for the
 * `RecyclerArrayAdapter` row count, and compares rows with what the same API returns. Actions
 * taken on rows are confirmed on both sides: in the adapter count or toast, and on the server
 * through a fresh API read. Paging is driven by calling `onLoadMore` directly and expecting 10
 * rows plus the size of page 2 from the server.
 */
package com.selvidex.qipaxiu.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.view.fragments.NewTabFragment;
import com.selvidex.qipaxiu.minePage.activities.MineChartsActivity;
import com.selvidex.qipaxiu.minePage.activities.MineConcernActivity;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.activities.MineHistoryActivity;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;
import com.selvidex.qipaxiu.minePage.model.bean.PaiHangUserBean;
import com.selvidex.qipaxiu.minePage.view.fragment.MineHistoryFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.MineNoteFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.UserChartsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.selvidex.qipaxiu.mine.MineSteps.find;
import static com.selvidex.qipaxiu.mine.MineSteps.get;
import static com.selvidex.qipaxiu.mine.MineSteps.login;
import static com.selvidex.qipaxiu.mine.MineSteps.open;
import static com.selvidex.qipaxiu.mine.MineSteps.post;
import static com.selvidex.qipaxiu.mine.MineSteps.row;
import static com.selvidex.qipaxiu.mine.MineSteps.rows;
import static com.selvidex.qipaxiu.mine.MineSteps.started;
import static com.selvidex.qipaxiu.mine.MineSteps.tap;
import static com.selvidex.qipaxiu.mine.MineSteps.text;
import static com.selvidex.qipaxiu.mine.MineSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Follows and fans, one's posts, browse history, rankings. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    /**
     * Tells whether any entry in a user list from the API has this `user_id`. Used to confirm that
     * a follow reached the server.
     */
    private static boolean hasUser(JSONArray users, int id) {
        return users.stream().anyMatch(u -> ((JSONObject) u).getIntValue("user_id") == id);
    }

    @Test
    public void fansListPagesFollowsAFanAndOpensAProfile() {
        // `login` returns the logged-in user's id, which is matched against `user_id` values
        // later.
        int me = login("13800000008");
        // Cancels any follow of user 1 by the logged-in user before that user's fan list is read.
        post("/usercenterajax/cancelfollow", "follow_user_id", 1);
        JSONArray page1 = get("/user/fans?user_id=1&p=1").getJSONArray("list");
        int first = page1.getJSONObject(0).getIntValue("user_id");
        // Starts unfollowed from the first fan, so the tap on its follow control later makes a
        // follow, which the server check then sees.
        post("/usercenterajax/cancelfollow", "follow_user_id", first);
        Bundle info = new Bundle();
        info.putString("CHANNEL_TAG", "粉丝");
        info.putInt("USER_ID", 1);
        // The fans screen takes a `FOLLOW_INFO` bundle. Its `CHANNEL_TAG` sets the title and list
        // kind, and `USER_ID` picks whose fans are shown.
        MineConcernActivity fans = open(MineConcernActivity.class, new Intent().putExtra("FOLLOW_INFO", info));
        View root = fans.getWindow().getDecorView();
        assertEquals("粉丝", text(root, R.id.qipaxiu_topic_title));
        // The first page shows 10 rows; the server's page size is assumed to be 10.
        TestServer.waitFor(() -> rows(root, R.id.qipaxiu_list_content).getCount() == 10);
        fans.onLoadMore();
        // The expected total is 10 plus however many the server returns for page 2. For example, 7
        // more gives 17.
        int all = 10 + get("/user/fans?user_id=1&p=2").getJSONArray("list").size();
        TestServer.waitFor(() -> rows(root, R.id.qipaxiu_list_content).getCount() == all);

        tap(row(root, R.id.qipaxiu_list_content, 0).findViewById(R.id.fans_concerned_parent));
        // The follow is confirmed by polling the fan's own fan list until it holds the logged-in
        // user.
        TestServer.waitFor(() -> hasUser(get("/user/fans?user_id=" + first + "&p=1").getJSONArray("list"), me));
        tap(row(root, R.id.qipaxiu_list_content, 1));
        // Tapping row 1 starts a profile whose `USER_ID` is the second user on page 1. A default
        // of 0 makes a missing extra fail the assert.
        assertEquals(page1.getJSONObject(1).getIntValue("user_id"), started(fans, MineDetailActivityNew.class).getIntExtra("USER_ID", 0));
    }

    @Test
    public void myPostsListsOwnPostsPageByPage() {
        login("13800000001");
        MineNoteActivity notes = open(MineNoteActivity.class, new Intent());
        assertEquals("我发表的帖子", text(notes.getWindow().getDecorView(), R.id.qipaxiu_topic_title));
        // The posts list lives in a fragment, so the adapter is looked up under that fragment's
        // view.
        MineNoteFragment fragment = find(notes, MineNoteFragment.class);
        RecyclerArrayAdapter<?> list = rows(fragment.getView(), R.id.new_tab_content);
        TestServer.waitFor(() -> list.getCount() == 10);
        fragment.onLoadMore();
        int all = 10 + get("/usercenter/jokes?p=2").getJSONArray("list").size();
        TestServer.waitFor(() -> list.getCount() == all);
        // The first row must be the first post the server returns on page 1, so order is kept.
        assertEquals(get("/usercenter/jokes?p=1").getJSONArray("list").getJSONObject(0).getIntValue("joke_id"),
                ((HomeBean.ListBean) list.getItem(0)).getJoke_id());
    }

    @Test
    public void historyListsViewedPostsDeletesOneClearsAllAndRefusesClearingNothing() {
        login("13800000009");
        // History is cleared first so that exactly the three posts viewed below are counted.
        post("/usercenterajax/delHistoryAll");
        JSONArray feed = get("/index/index?type=0&p=1").getJSONArray("list");
        // Each post detail fetch is expected to add one history entry, which the count of 3 relies
        // on.
        for (int i = 0; i < 3; i++) {
            get("/joke/index?joke_id=" + feed.getJSONObject(i).getIntValue("joke_id"));
        }
        MineHistoryActivity history = open(MineHistoryActivity.class, new Intent());
        View list = find(history, MineHistoryFragment.class).getView();
        TestServer.waitFor(() -> rows(list, R.id.new_tab_content).getCount() == 3);
        // The first post's id is kept to check on the server that this post was the one deleted.
        int first = ((HomeBean.ListBean) rows(list, R.id.new_tab_content).getItem(0)).getJoke_id();

        // Works the first row's controls with these two ids; the row count, toast and server check
        // below show that it is deleted.
        MineSteps.tapShown(row(list, R.id.new_tab_content, 0), R.id.ll_select_bg, R.id.tab_fragment_qiwen_detele_bg);
        TestServer.waitFor(() -> rows(list, R.id.new_tab_content).getCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        JSONArray left = get("/usercenter/historys?p=1").getJSONArray("list");
        assertEquals(2, left.size());
        // Two entries are left on the server, and the deleted id is not among them.
        assertTrue(left.stream().noneMatch(x -> ((JSONObject) x).getIntValue("joke_id") == first));

        tap(history.findViewById(R.id.history_right_bt));
        // Clear-all asks for confirmation first, and `tv_et` in the latest dialog confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_et));
        TestServer.waitFor(() -> rows(list, R.id.new_tab_content).getCount() == 0);
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, get("/usercenter/historys?p=1").getJSONArray("list").size());
        tap(history.findViewById(R.id.history_right_bt));
        // With history already empty, the same button shows the no-history toast instead of a
        // dialog.
        assertEquals("暂无历史记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rankingsShowPostsAndUsersAndFollowFromTheListButNeverOneself() {
        int me = login("13800000001");
        MineChartsActivity charts = open(MineChartsActivity.class, new Intent());
        assertEquals("排行", text(charts.getWindow().getDecorView(), R.id.qipaxiu_topic_title));
        View posts = find(charts, NewTabFragment.class).getView();
        TestServer.waitFor(() -> rows(posts, R.id.new_tab_content).getCount() == 10);

        ((ViewPager) charts.findViewById(R.id.mine_charts_content)).setCurrentItem(2);
        // Called after the pager is moved to index 2, before the user ranking fragment is looked
        // up.
        MineSteps.settle();
        View users = find(charts, UserChartsFragment.class).getView();
        RecyclerArrayAdapter<?> ranked = rows(users, R.id.charts_uesr_content);
        TestServer.waitFor(() -> ranked.getCount() == 10);
        // The rank label of the first row shows "1", and its name is the first nickname the server
        // gives for page 1.
        assertEquals("1", text(row(users, R.id.charts_uesr_content, 0), R.id.charts_uesr_num));
        assertEquals(get("/rank/user?p=1").getJSONArray("list").getJSONObject(0).getString("nickname"),
                text(row(users, R.id.charts_uesr_content, 0), R.id.charts_uesr_name));

        // Scans the 10 ranked rows for the logged-in user's index and for the first other user's
        // index. Both stay -1 if not found, so the logged-in user must rank on the first page.
        int self = -1;
        int other = -1;
        for (int i = 0; i < ranked.getCount(); i++) {
            if (((PaiHangUserBean.ListBean) ranked.getItem(i)).getUser_id() == me) {
                self = i;
            } else if (other < 0) {
                other = i;
            }
        }
        tap(row(users, R.id.charts_uesr_content, self).findViewById(R.id.charts_uesr_concern_pareen));
        // Tapping follow on one's own row gives the refusal toast and sends nothing.
        assertEquals("不能关注自己", ShadowToast.getTextOfLatestToast());

        // another user: unfollow after the confirm dialog, or follow, and back again
        int otherId = ((PaiHangUserBean.ListBean) ranked.getItem(other)).getUser_id();
        // Two passes toggle the follow and then undo it, leaving the state as it was. For example,
        // 0 then 1, then back to 0.
        for (int step = 0; step < 2; step++) {
            // `user` reads the profile fresh from the server, so `was` is the state before this
            // pass's tap.
            int was = user(otherId).getIntValue("is_follow");
            tap(row(users, R.id.charts_uesr_content, other).findViewById(R.id.charts_uesr_concern_pareen));
            // Only an unfollow asks for confirmation, so the dialog button is tapped only when
            // `was` is 1.
            if (was == 1) {
                tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_et));
            }
            TestServer.waitFor(() -> user(otherId).getIntValue("is_follow") == 1 - was);
        }
    }
}
