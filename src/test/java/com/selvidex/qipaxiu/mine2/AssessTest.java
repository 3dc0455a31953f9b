/*
 * A single Robolectric test walks the audit flow for a signed-in user. It starts on the rules
 * screen and moves to AssessActivity1, votes on two posts and checks that the pager advances after
 * each, jumps to the last post so that more are loaded, then reports through an RxBus event and
 * the popup that event opens. The mine2 Steps helpers drive the screens, the shared TestServer
 * answers their requests, and TestServer.screen saves screenshots along the way.
 */
package com.selvidex.qipaxiu.mine2;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.selvidex.library.util.RxBus;
import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.minePage.activities.AssessActivity;
import com.selvidex.qipaxiu.minePage.activities.AssessActivity1;
import com.selvidex.qipaxiu.minePage.view.widget.CanotSlidingViewpager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.selvidex.qipaxiu.mine2.Steps.follow;
import static com.selvidex.qipaxiu.mine2.Steps.fromMineTab;
import static com.selvidex.qipaxiu.mine2.Steps.tap;
import static com.selvidex.qipaxiu.mine2.Steps.text;
import static com.selvidex.qipaxiu.mine2.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Auditing new posts one page at a time, voting, moving on, loading more, and reporting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AssessTest {

    @Test
    public void voteMoveOnLoadMoreAndReport() {
        Steps.login("13800000014");
        AssessActivity rules = fromMineTab(R.id.rl_shentie, AssessActivity.class);
        // The rules grid is expected to hold exactly four items.
        assertEquals(4, ((RecyclerView) rules.findViewById(R.id.gv_assess_layout)).getAdapter().getItemCount());
        TestServer.screen(rules, "mine2_06_audit_rules");
        tap(rules, R.id.bt_start_shengtie);
        // The start button finishes the rules screen, and follow then picks up the intent that it
        // launched.
        assertTrue(rules.isFinishing());
        AssessActivity1 audit = follow(rules, AssessActivity1.class);
        CanotSlidingViewpager pages = audit.findViewById(R.id.vp_sheng_he);
        waitFor(() -> pages.getAdapter().getCount() > 0);
        // The size of the first batch is kept so that the load-more check can tell when posts have
        // been appended past it.
        int firstBatch = pages.getAdapter().getCount();
        TestServer.screen(audit, "mine2_07_audit");

        // "够奇葩": +1, and half a second later the next post shows, its buttons unchecked.
        tap(audit, R.id.ll_gou_qi_pa);
        waitFor(() -> text(audit, R.id.tv_gou_qi_pa_count).equals("1"));
        // 600 ms of idling covers the 500 ms delay before the pager moves on, with 100 ms to
        // spare.
        Steps.idle(600);
        assertEquals(1, pages.getCurrentItem());
        assertFalse(((CheckedImageView) audit.findViewById(R.id.iv_gou_qi_pa)).isChecked());
        tap(audit, R.id.ll_mei_yi_shi);
        waitFor(() -> text(audit, R.id.tv_mei_yi_shi_count).equals("1"));
        Steps.idle(600);
        assertEquals(2, pages.getCurrentItem());

        // Reaching the last post asks for more, appended after it.
        pages.setCurrentItem(firstBatch - 1);
        waitFor(() -> pages.getAdapter().getCount() > firstBatch);

        // Report from the post: the reason list pops up; a reason is sent for the post on screen.
        RxBus.get().post("REPORT_FLAG", "");
        Steps.idle(50);
        // Robolectric's application shadow records the most recently shown popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView reasons = ((EasyRecyclerView) pop.getContentView().findViewById(R.id.qipaxiu_report_list)).getRecyclerView();
        waitFor(() -> reasons.findViewHolderForAdapterPosition(0) != null);
        // The first reason in the list is the one sent.
        tap(reasons.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
