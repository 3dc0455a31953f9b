package com.selvidex.qipaxiu.mine;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.view.widget.TipsRecyclerView;
import com.selvidex.qipaxiu.minePage.activities.MineHistoryActivity;
import com.selvidex.qipaxiu.minePage.view.fragment.MineHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.selvidex.qipaxiu.mine.MineSteps.get;
import static com.selvidex.qipaxiu.mine.MineSteps.login;
import static com.selvidex.qipaxiu.mine.MineSteps.post;
import static com.selvidex.qipaxiu.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;

/** Job 5: browse history, delete one, clear all, and the empty-history rule. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void historyListsViewedPostsDeletesOneAndClearsAll() {
        login("13800000015");
        post("/usercenterajax/delHistoryAll");
        JSONArray feed = get("/index/index?type=0&p=1").getJSONArray("list");
        for (int i = 0; i < 3; i++) {
            get("/joke/index?joke_id=" + feed.getJSONObject(i).getIntValue("joke_id"));
        }

        MineHistoryActivity history = MineSteps.open(MineHistoryActivity.class, new Intent());
        TipsRecyclerView list = MineSteps.find(history, MineHistoryFragment.class).getView().findViewById(R.id.new_tab_content);
        RecyclerArrayAdapter rows = (RecyclerArrayAdapter) list.getRecyclerView().getAdapter();
        TestServer.waitFor(() -> rows.getCount() == 3);
        int first = ((HomeBean.ListBean) rows.getItem(0)).getJoke_id();

        MineSteps.tapShown(MineSteps.row(list.getRecyclerView(), 0), R.id.ll_select_bg, R.id.tab_fragment_qiwen_detele_bg);
        TestServer.waitFor(() -> rows.getCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        JSONArray left = get("/usercenter/historys?p=1").getJSONArray("list");
        assertEquals(2, left.size());
        assertEquals(0, left.stream().filter(x -> ((com.alibaba.fastjson.JSONObject) x).getIntValue("joke_id") == first).count());

        tap(history.findViewById(R.id.history_right_bt));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_et));
        TestServer.waitFor(() -> rows.getCount() == 0);
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, get("/usercenter/historys?p=1").getJSONArray("list").size());

        // nothing left to clear: a toast instead of the dialog
        tap(history.findViewById(R.id.history_right_bt));
        assertEquals("暂无历史记录", ShadowToast.getTextOfLatestToast());
    }
}
