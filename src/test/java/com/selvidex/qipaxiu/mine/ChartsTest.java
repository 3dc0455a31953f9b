package com.selvidex.qipaxiu.mine;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.main.view.fragments.NewTabFragment;
import com.selvidex.qipaxiu.main.view.widget.TipsRecyclerView;
import com.selvidex.qipaxiu.minePage.activities.MineChartsActivity;
import com.selvidex.qipaxiu.minePage.model.bean.PaiHangUserBean;
import com.selvidex.qipaxiu.minePage.view.fragment.UserChartsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.selvidex.qipaxiu.mine.MineSteps.get;
import static com.selvidex.qipaxiu.mine.MineSteps.row;
import static com.selvidex.qipaxiu.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: rankings of posts and users; following from the user ranking, never oneself. */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

    @Test
    public void rankingsShowPostsAndUsersAndFollowFromTheList() {
        int me = MineSteps.login("13800000001");
        MineChartsActivity charts = MineSteps.open(MineChartsActivity.class, new Intent());
        assertEquals("排行", ((TextView) charts.findViewById(R.id.qipaxiu_topic_title)).getText().toString());
        TipsRecyclerView posts = MineSteps.find(charts, NewTabFragment.class).getView().findViewById(R.id.new_tab_content);
        TestServer.waitFor(() -> ((RecyclerArrayAdapter) posts.getRecyclerView().getAdapter()).getCount() == 10);

        ((ViewPager) charts.findViewById(R.id.mine_charts_content)).setCurrentItem(2);
        MineSteps.settle();
        EasyRecyclerView users = MineSteps.find(charts, UserChartsFragment.class).getView().findViewById(R.id.charts_uesr_content);
        RecyclerArrayAdapter rows = (RecyclerArrayAdapter) users.getRecyclerView().getAdapter();
        TestServer.waitFor(() -> rows.getCount() == 10);
        JSONArray ranked = get("/rank/user?p=1").getJSONArray("list");
        View top = row(users.getRecyclerView(), 0);
        assertEquals("1", ((TextView) top.findViewById(R.id.charts_uesr_num)).getText().toString());
        assertEquals(ranked.getJSONObject(0).getString("nickname"), ((TextView) top.findViewById(R.id.charts_uesr_name)).getText().toString());

        // oneself: refused by the code, nothing sent
        int self = -1;
        int other = -1;
        for (int i = 0; i < rows.getCount(); i++) {
            int id = ((PaiHangUserBean.ListBean) rows.getItem(i)).getUser_id();
            if (id == me) {
                self = i;
            } else if (other < 0) {
                other = i;
            }
        }
        assertTrue(self >= 0);
        tap(row(users.getRecyclerView(), self).findViewById(R.id.charts_uesr_concern_pareen));
        assertEquals("不能关注自己", ShadowToast.getTextOfLatestToast());

        // another user: follow, or unfollow after the confirm dialog, and back
        int otherId = ((PaiHangUserBean.ListBean) rows.getItem(other)).getUser_id();
        for (int step = 0; step < 2; step++) {
            boolean following = get("/user/index?user_id=" + otherId + "&p=1").getJSONObject("user").getIntValue("is_follow") == 1;
            tap(row(users.getRecyclerView(), other).findViewById(R.id.charts_uesr_concern_pareen));
            if (following) {
                tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_et));
            }
            int want = following ? 0 : 1;
            TestServer.waitFor(() -> get("/user/index?user_id=" + otherId + "&p=1").getJSONObject("user").getIntValue("is_follow") == want);
        }
    }
}
