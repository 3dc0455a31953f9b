package com.selvidex.qipaxiu.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.view.widget.TipsRecyclerView;
import com.selvidex.qipaxiu.minePage.activities.MineConcernActivity;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;
import com.selvidex.qipaxiu.minePage.view.fragment.MineNoteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.selvidex.qipaxiu.mine.MineSteps.find;
import static com.selvidex.qipaxiu.mine.MineSteps.get;
import static com.selvidex.qipaxiu.mine.MineSteps.login;
import static com.selvidex.qipaxiu.mine.MineSteps.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: the follows / fans lists and one's own posts. */
@RunWith(RobolectricTestRunner.class)
public class FollowsAndPostsTest {

    private static int count(EasyRecyclerView list) {
        return ((RecyclerArrayAdapter) list.getRecyclerView().getAdapter()).getCount();
    }

    @Test
    public void fansListPagesFollowsAndOpensAProfile() {
        int me = login("13800000014");
        MineSteps.post("/usercenterajax/cancelfollow", "follow_user_id", 1);
        int first = get("/user/fans?user_id=1&p=1").getJSONArray("list").getJSONObject(0).getIntValue("user_id");
        MineSteps.post("/usercenterajax/cancelfollow", "follow_user_id", first);
        Bundle info = new Bundle();
        info.putString("CHANNEL_TAG", "粉丝");
        info.putInt("USER_ID", 1);
        MineConcernActivity fans = open(MineConcernActivity.class, new Intent().putExtra("FOLLOW_INFO", info));
        assertEquals("粉丝", ((TextView) fans.findViewById(R.id.qipaxiu_topic_title)).getText().toString());
        EasyRecyclerView list = fans.findViewById(R.id.qipaxiu_list_content);
        TestServer.waitFor(() -> count(list) == 10);
        fans.onLoadMore();
        int all = get("/user/fans?user_id=1&p=2").getJSONArray("list").size() + 10;
        TestServer.waitFor(() -> count(list) == all);

        // follow the first fan from the list; the server then counts this user among that fan's fans
        MineSteps.tap(MineSteps.row(list.getRecyclerView(), 0).findViewById(R.id.fans_concerned_parent));
        TestServer.waitFor(() -> get("/user/fans?user_id=" + first + "&p=1").getJSONArray("list").stream()
                .anyMatch(u -> ((JSONObject) u).getIntValue("user_id") == me));

        MineSteps.tap(MineSteps.row(list.getRecyclerView(), 1));
        Intent profile = shadowOf(fans).getNextStartedActivity();
        assertEquals(MineDetailActivityNew.class.getName(), profile.getComponent().getClassName());
        assertEquals(get("/user/fans?user_id=1&p=1").getJSONArray("list").getJSONObject(1).getIntValue("user_id"),
                profile.getIntExtra("USER_ID", 0));
    }

    @Test
    public void myPostsListsOwnPostsPageByPage() {
        login("13800000001");
        MineNoteActivity notes = open(MineNoteActivity.class, new Intent());
        assertEquals("我发表的帖子", ((TextView) notes.findViewById(R.id.qipaxiu_topic_title)).getText().toString());
        MineNoteFragment fragment = find(notes, MineNoteFragment.class);
        TipsRecyclerView list = fragment.getView().findViewById(R.id.new_tab_content);
        TestServer.waitFor(() -> count(list) == 10);
        fragment.onLoadMore();
        int all = 10 + get("/usercenter/jokes?p=2").getJSONArray("list").size();
        TestServer.waitFor(() -> count(list) == all);
        assertEquals(get("/usercenter/jokes?p=1").getJSONArray("list").getJSONObject(0).getIntValue("joke_id"),
                ((HomeBean.ListBean) ((RecyclerArrayAdapter) list.getRecyclerView().getAdapter()).getItem(0)).getJoke_id());
    }
}
