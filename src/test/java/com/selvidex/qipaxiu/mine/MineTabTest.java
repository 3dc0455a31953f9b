package com.selvidex.qipaxiu.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.main.activities.MainActivity;
import com.selvidex.qipaxiu.main.view.widget.QiPaXiuShareDialog;
import com.selvidex.qipaxiu.minePage.activities.MineChartsActivity;
import com.selvidex.qipaxiu.minePage.activities.MineConcernActivity;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.activities.MineHistoryActivity;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.selvidex.qipaxiu.minePage.view.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.selvidex.qipaxiu.mine.MineSteps.find;
import static com.selvidex.qipaxiu.mine.MineSteps.open;
import static com.selvidex.qipaxiu.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the mine tab of the main screen, logged out and logged in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineTabTest {

    private MainActivity openMineTab() {
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.mine_page));
        return main;
    }

    private static void opens(MainActivity main, View view, Class<?> screen) {
        tap(view);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedOutShowsTheLoginPanelAndGatesTheEntries() {
        MainActivity main = openMineTab();
        View mine = find(main, MineFragment.class).getView();
        TestServer.waitFor(() -> mine.findViewById(R.id.rl_loading).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.rl_no_show_login).getVisibility());
        opens(main, mine.findViewById(R.id.rl_loading), LoginActivity1.class);
        opens(main, mine.findViewById(R.id.rl_history), LoginActivity1.class);
        opens(main, mine.findViewById(R.id.rl_message_return), LoginActivity1.class);
    }

    @Test
    public void loggedInShowsTheHeaderFromTheServerAndOpensTheEntries() {
        int me = MineSteps.login("13800000001");
        JSONObject user = MineSteps.get("/user/index?user_id=" + me + "&p=1").getJSONObject("user");
        MainActivity main = openMineTab();
        View mine = find(main, MineFragment.class).getView();
        TextView name = mine.findViewById(R.id.tv_my_name);
        TestServer.waitFor(() -> user.getString("nickname").equals(name.getText().toString()));
        TestServer.screen(main, "mine_01_tab");
        JSONObject stat = user.getJSONObject("stat");
        assertEquals(stat.getString("follows"), ((TextView) mine.findViewById(R.id.tv_my_guanzhu_count)).getText().toString());
        assertEquals(stat.getString("fans"), ((TextView) mine.findViewById(R.id.tv_my_fensi_count)).getText().toString());
        assertEquals("Lv." + stat.getString("level"), ((TextView) mine.findViewById(R.id.tv_deng_ji)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.rl_loading).getVisibility());

        opens(main, mine.findViewById(R.id.iv_name_image), MineDetailActivityNew.class);
        tap(mine.findViewById(R.id.tv_my_fensi));
        Intent fans = shadowOf(main).getNextStartedActivity();
        assertEquals(MineConcernActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals("粉丝", fans.getBundleExtra("FOLLOW_INFO").getString("CHANNEL_TAG"));
        opens(main, mine.findViewById(R.id.tv_my_fatie), MineNoteActivity.class);
        opens(main, mine.findViewById(R.id.rl_history), MineHistoryActivity.class);
        opens(main, MineSteps.row((RecyclerView) mine.findViewById(R.id.gv_me_two), 1), MineChartsActivity.class);

        tap(mine.findViewById(R.id.rl_recomment_layout));
        assertTrue(ShadowDialog.getLatestDialog() instanceof QiPaXiuShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
    }
}
