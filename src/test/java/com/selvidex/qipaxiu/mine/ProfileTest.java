package com.selvidex.qipaxiu.mine;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.main.view.widget.TipsRecyclerView;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.activities.MineSetterActivity;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCollectFragment;
import com.selvidex.qipaxiu.minePage.view.fragment.MineCommendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.selvidex.qipaxiu.mine.MineSteps.find;
import static com.selvidex.qipaxiu.mine.MineSteps.follow;
import static com.selvidex.qipaxiu.mine.MineSteps.get;
import static com.selvidex.qipaxiu.mine.MineSteps.login;
import static com.selvidex.qipaxiu.mine.MineSteps.open;
import static com.selvidex.qipaxiu.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: a user's profile, one's own (as the mine tab opens it) or another's (with USER_ID). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {

    private static MineDetailActivityNew openProfile(Intent intent, int userId) {
        JSONObject user = get("/user/index?user_id=" + userId + "&p=1").getJSONObject("user");
        MineDetailActivityNew page = open(MineDetailActivityNew.class, intent);
        TextView title = page.findViewById(R.id.mine_page_medium_text);
        TestServer.waitFor(() -> user.getString("nickname").equals(title.getText().toString()));
        return page;
    }

    private static Intent userId(int id) {
        return new Intent().putExtra("USER_ID", id);
    }

    private static String tabCount(MineDetailActivityNew page, int tab) {
        TabLayout tabs = page.findViewById(R.id.mine_detail_tabs);
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.tab_text_count)).getText().toString();
    }

    @Test
    public void ownPageHasEditAndFavouritesAndDeletingOneDropsTheCount() {
        int me = login("13800000011");
        JSONObject post = get("/index/index?type=0&p=1").getJSONArray("list").getJSONObject(0);
        MineSteps.post("/jokeajax/favorite", "joke_id", post.getIntValue("joke_id"));
        MineDetailActivityNew page = openProfile(new Intent(), me);
        TestServer.screen(page, "mine_02_own_profile");
        assertEquals(View.VISIBLE, page.findViewById(R.id.mine_page_right_bt).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_ke_tai).getVisibility());
        assertEquals("1", tabCount(page, 1));

        TipsRecyclerView favourites = find(page, MineCollectFragment.class).getView().findViewById(R.id.new_tab_content);
        MineSteps.tapShown(MineSteps.row(favourites.getRecyclerView(), 0), R.id.tab_fragment_collect_detele_bt, R.id.tab_fragment_qiwen_collect_detele_bt);
        TestServer.waitFor(() -> "0".equals(tabCount(page, 1)));
        assertEquals(0, ((RecyclerArrayAdapter) favourites.getRecyclerView().getAdapter()).getCount());
        assertEquals(0, get("/user/favorites?user_id=" + me + "&p=1").getJSONArray("list").size());

        tap(page.findViewById(R.id.mine_page_right_bt));
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(MineSetterActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(((TextView) page.findViewById(R.id.mine_page_medium_text)).getText().toString(),
                edit.getBundleExtra("USER_INFO").getString("USER_NAME"));
    }

    @Test
    public void othersPageFollowsWithConfirmAndShowsComments() {
        login("13800000012");
        MineSteps.post("/usercenterajax/cancelfollow", "follow_user_id", 3);
        MineDetailActivityNew page = openProfile(userId(3), 3);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_ke_tai).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.mine_page_right_bt).getVisibility());
        for (Fragment tab : page.getSupportFragmentManager().getFragments()) {
            assertFalse(tab instanceof MineCollectFragment);
        }
        TextView label = page.findViewById(R.id.tv_is_guan_zhu);
        assertEquals("加关注", label.getText().toString());

        tap(page.findViewById(R.id.ll_me_add_guan_zhu));
        TestServer.waitFor(() -> "已关注".equals(label.getText().toString()));
        assertEquals(1, get("/user/index?user_id=3&p=1").getJSONObject("user").getIntValue("is_follow"));
        tap(page.findViewById(R.id.ll_me_add_guan_zhu));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_et_finish));
        TestServer.waitFor(() -> "加关注".equals(label.getText().toString()));
        assertEquals(0, get("/user/index?user_id=3&p=1").getJSONObject("user").getIntValue("is_follow"));

        ((ViewPager) page.findViewById(R.id.mine_detail_viewpager)).setCurrentItem(2);
        MineSteps.settle();
        int comments = get("/user/reviews?user_id=3&p=1").getJSONArray("list").size();
        EasyRecyclerView list = find(page, MineCommendFragment.class).getView().findViewById(R.id.qipaxiu_mine_commend_content);
        TestServer.waitFor(() -> comments > 0 && ((RecyclerArrayAdapter) list.getRecyclerView().getAdapter()).getCount() == comments);
        TestServer.screen(page, "mine_03_other_profile_comments");
    }

    @Test
    public void followNeedsLogin() {
        MineDetailActivityNew page = openProfile(userId(3), 3);
        tap(page.findViewById(R.id.ll_me_add_guan_zhu));
        follow(page, LoginActivity1.class);
    }
}
