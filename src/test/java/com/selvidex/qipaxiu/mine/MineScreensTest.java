/*
 * Robolectric tests for the mine tab of `MainActivity` and for `MineDetailActivityNew`, the user
 * profile screen. When logged out, the tab shows one panel and sends each gated entry to login.
 * When logged in, it fills its header from the server's user data, and each entry starts its own
 * activity. Profile tests cover the own profile and another user's: the own one has editing and
 * deletable favourites, and the other has follow with a confirm step, private chat and a comments
 * tab. Helpers wrap the shared steps: opening the tab, opening a profile and waiting until it has
 * loaded, and reading a tab's count label.
 */
package com.selvidex.qipaxiu.mine;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.activities.MainActivity;
import com.selvidex.qipaxiu.main.view.widget.QiPaXiuShareDialog;
import com.selvidex.qipaxiu.minePage.activities.MineChartsActivity;
import com.selvidex.qipaxiu.minePage.activities.MineConcernActivity;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.activities.MineHistoryActivity;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;
import com.selvidex.qipaxiu.minePage.activities.MineSetterActivity;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCollectFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCommendFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.selvidex.qipaxiu.mine.MineSteps.find;
import static com.selvidex.qipaxiu.mine.MineSteps.get;
import static com.selvidex.qipaxiu.mine.MineSteps.login;
import static com.selvidex.qipaxiu.mine.MineSteps.open;
import static com.selvidex.qipaxiu.mine.MineSteps.rows;
import static com.selvidex.qipaxiu.mine.MineSteps.started;
import static com.selvidex.qipaxiu.mine.MineSteps.tap;
import static com.selvidex.qipaxiu.mine.MineSteps.text;
import static com.selvidex.qipaxiu.mine.MineSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab of the main screen, and a user's profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineScreensTest {

    /**
     * Taps the bottom bar's mine entry, then returns the view of the `MineFragment` now attached
     * to the activity.
     */
    private static View mineTab(MainActivity main) {
        tap(main.findViewById(R.id.mine_page));
        return find(main, MineFragment.class).getView();
    }

    /**
     * Reads the user's nickname from the server first, then waits until the profile screen shows
     * that same name, so the page has finished loading.
     */
    private static MineDetailActivityNew profile(Intent intent, int userId) {
        String name = user(userId).getString("nickname");
        MineDetailActivityNew page = open(MineDetailActivityNew.class, intent);
        TestServer.waitFor(() -> name.equals(text(page.getWindow().getDecorView(), R.id.mine_page_medium_text)));
        return page;
    }

    /**
     * Count labels sit in each tab's custom view, so the text is read from that view, not from the
     * tab title.
     */
    private static String tabCount(MineDetailActivityNew page, int tab) {
        return text(((TabLayout) page.findViewById(R.id.mine_detail_tabs)).getTabAt(tab).getCustomView(), R.id.tab_text_count);
    }

    @Test
    public void mineTabLoggedOutShowsTheLoginPanelAndGatesEntries() {
        MainActivity main = open(MainActivity.class, new Intent());
        View mine = mineTab(main);
        // Logged out, the `rl_loading` panel shows and `rl_no_show_login` is hidden.
        TestServer.waitFor(() -> mine.findViewById(R.id.rl_loading).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.rl_no_show_login).getVisibility());
        // Each of these three entries must start the login screen while logged out.
        for (int id : new int[]{R.id.rl_loading, R.id.rl_history, R.id.rl_message_return}) {
            tap(mine.findViewById(id));
            started(main, LoginActivity1.class);
        }
    }

    @Test
    public void mineTabLoggedInShowsTheHeaderAndOpensEntries() {
        // `user` gives the server's profile JSON for the id `login` returns, and the header is
        // compared with it.
        JSONObject me = user(login("13800000001"));
        MainActivity main = open(MainActivity.class, new Intent());
        View mine = mineTab(main);
        TestServer.waitFor(() -> me.getString("nickname").equals(text(mine, R.id.tv_my_name)));
        TestServer.screen(main, "mine_01_tab");
        assertEquals(me.getJSONObject("stat").getString("fans"), text(mine, R.id.tv_my_fensi_count));
        // The level is shown with a "Lv." prefix before the server's number.
        assertEquals("Lv." + me.getJSONObject("stat").getString("level"), text(mine, R.id.tv_deng_ji));

        tap(mine.findViewById(R.id.tv_my_guanzhu));
        // The follows list is opened with the same `FOLLOW_INFO` bundle as the fans list, but with
        // a different `CHANNEL_TAG`.
        assertEquals("关注", started(main, MineConcernActivity.class).getBundleExtra("FOLLOW_INFO").getString("CHANNEL_TAG"));
        tap(mine.findViewById(R.id.iv_name_image));
        // The avatar opens one's own profile, shown by the missing `USER_ID` extra.
        assertFalse(started(main, MineDetailActivityNew.class).hasExtra("USER_ID"));
        tap(mine.findViewById(R.id.tv_my_fatie));
        started(main, MineNoteActivity.class);
        tap(mine.findViewById(R.id.rl_history));
        started(main, MineHistoryActivity.class);
        RecyclerView grid = mine.findViewById(R.id.gv_me_two);
        // Grid items are bound after layout, so the test waits until position 1 has a view holder
        // before tapping it.
        TestServer.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        started(main, MineChartsActivity.class);
        tap(mine.findViewById(R.id.rl_recomment_layout));
        // The recommend row must show a share dialog at once, not start an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof QiPaXiuShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ownProfileEditsAndDeletingAFavouriteDropsItsCount() {
        int me = login("13800000006");
        int joke = get("/index/index?type=0&p=1").getJSONArray("list").getJSONObject(0).getIntValue("joke_id");
        // A favourite is added first, so the favourites tab count starts at 1.
        MineSteps.post("/jokeajax/favorite", "joke_id", joke);
        MineDetailActivityNew page = profile(new Intent(), me);
        TestServer.screen(page, "mine_02_own_profile");
        assertEquals(View.VISIBLE, page.findViewById(R.id.mine_page_right_bt).getVisibility());
        // The own profile shows the right-hand edit button and hides `ll_ke_tai`; another user's
        // profile does the opposite below.
        assertEquals(View.GONE, page.findViewById(R.id.ll_ke_tai).getVisibility());
        assertEquals("1", tabCount(page, 1));

        View favourites = find(page, MineCollectFragment.class).getView();
        // Deleting through the first favourite row's controls must bring the tab count, the
        // adapter and the server list all to 0.
        MineSteps.tapShown(MineSteps.row(favourites, R.id.new_tab_content, 0),
                R.id.tab_fragment_collect_detele_bt, R.id.tab_fragment_qiwen_collect_detele_bt);
        TestServer.waitFor(() -> "0".equals(tabCount(page, 1)));
        assertEquals(0, rows(favourites, R.id.new_tab_content).getCount());
        assertEquals(0, get("/user/favorites?user_id=" + me + "&p=1").getJSONArray("list").size());

        tap(page.findViewById(R.id.mine_page_right_bt));
        assertEquals(user(me).getString("nickname"),
                started(page, MineSetterActivity.class).getBundleExtra("USER_INFO").getString("USER_NAME"));
    }

    @Test
    public void othersProfileFollowsWithConfirmChatsAndShowsComments() {
        login("13800000007");
        // Cancels any follow of user 3 first, so the label starts at "加关注".
        MineSteps.post("/usercenterajax/cancelfollow", "follow_user_id", 3);
        MineDetailActivityNew page = profile(new Intent().putExtra("USER_ID", 3), 3);
        View root = page.getWindow().getDecorView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_ke_tai).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.mine_page_right_bt).getVisibility());
        // Another user's profile must not hold a favourites fragment.
        for (Fragment tab : page.getSupportFragmentManager().getFragments()) {
            assertFalse(tab instanceof MineCollectFragment);
        }
        assertEquals("加关注", text(root, R.id.tv_is_guan_zhu));
        tap(page.findViewById(R.id.ll_me_add_guan_zhu));
        TestServer.waitFor(() -> "已关注".equals(text(root, R.id.tv_is_guan_zhu)));
        assertEquals(1, user(3).getIntValue("is_follow"));
        tap(page.findViewById(R.id.ll_me_add_guan_zhu));
        // Unfollowing asks for confirmation, and `tv_et_finish` in the latest dialog confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_et_finish));
        TestServer.waitFor(() -> "加关注".equals(text(root, R.id.tv_is_guan_zhu)));
        assertEquals(0, user(3).getIntValue("is_follow"));

        // A Rong user id is stored before the chat tap, and the started intent's data URI must
        // carry the profile's id as `targetId`.
        SharePreferenceUtils.setRongUserid("7");
        tap(page.findViewById(R.id.ll_privata_message));
        assertEquals("3", shadowOf(page).getNextStartedActivity().getData().getQueryParameter("targetId"));

        ((ViewPager) page.findViewById(R.id.mine_detail_viewpager)).setCurrentItem(2);
        int comments = get("/user/reviews?user_id=3&p=1").getJSONArray("list").size();
        View tab = find(page, MineCommendFragment.class).getView();
        // `comments > 0` keeps the wait from passing on an empty list. The tab must show as many
        // rows as the server returns.
        TestServer.waitFor(() -> comments > 0 && rows(tab, R.id.qipaxiu_mine_commend_content).getCount() == comments);
        TestServer.screen(page, "mine_03_other_profile_comments");
    }

    @Test
    public void followOnAProfileNeedsLogin() {
        // No login is done here, so the follow tap must start the login screen.
        MineDetailActivityNew page = profile(new Intent().putExtra("USER_ID", 3), 3);
        tap(page.findViewById(R.id.ll_me_add_guan_zhu));
        started(page, LoginActivity1.class);
    }
}
