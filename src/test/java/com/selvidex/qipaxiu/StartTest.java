/*
 * Robolectric test of the launch path. It opens the guide screen, jumps to its last page and taps
 * enter. It then checks that the main screen was started and the guide is finishing. It builds the
 * main screen from that same intent and checks its four tabs, and TestServer.screen records an
 * image and the visible texts at each step.
 */
package com.selvidex.qipaxiu;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.selvidex.qipaxiu.main.activities.MainActivity;
import com.selvidex.qipaxiu.main.activities.YinDaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as the launcher opens it: the guide, then the main screen with its tabs.
 * Also the README's start command: it leaves a PNG of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherShowsGuideThenMainTabs() {
        // Starts the shared backend and sets its address property before any activity is built.
        TestServer.get();
        YinDaoActivity guide = Robolectric.buildActivity(YinDaoActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.vp_yin_dao)).setCurrentItem(2, false);
        // The enter button may not be in the tree right after the page change, so the main looper
        // runs until it is found.
        TestServer.waitFor(() -> guide.findViewById(R.id.yin_dao_enter) != null);
        TestServer.screen(guide, "01_guide");
        guide.findViewById(R.id.yin_dao_enter).performClick();

        // Robolectric records started activities instead of launching them; the recorded intent
        // names the next screen.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // The main screen is built from the guide's own intent, so any extras it carries reach it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.main_viewPager);
        // The main pager's adapter must end up with four pages; waitFor runs the looper until then
        // or fails after ten seconds.
        TestServer.waitFor(() -> pager.getAdapter().getCount() == 4);
        String texts = TestServer.screen(main, "02_main");
        // The collected texts are passed as the message, so a failure shows what the screen did
        // show.
        assertTrue(texts, texts.contains("首页") && texts.contains("视频") && texts.contains("关注") && texts.contains("我的"));
        main.findViewById(R.id.mine_page).performClick();
        // Tapping mine_page must select the last of the four pages, index 3.
        assertEquals(3, pager.getCurrentItem());
        TestServer.screen(main, "03_mine_tab");
    }
}
