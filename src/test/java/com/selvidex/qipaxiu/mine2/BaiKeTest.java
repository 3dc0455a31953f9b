/*
 * Two tests on the encyclopedia picker, CityPickerActivity. The first opens it from the third cell
 * of the mine grid, then checks the grouping by initial, the letter bar's overlay, the search with
 * its empty page and clear button, and an entry's page with its WebView body, share row and
 * related entries. The second points the app's server property at an unreachable address so the
 * list never loads, checks that the letter bar and the search still respond, and restores the
 * property afterwards.
 */
package com.selvidex.qipaxiu.mine2;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.minePage.activities.CityPickerActivity;
import com.selvidex.qipaxiu.minePage.activities.StailBaiKeActivity;
import com.selvidex.qipaxiu.minePage.adapter.CityListAdapter;
import com.selvidex.qipaxiu.minePage.view.widget.SideLetterBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.selvidex.qipaxiu.mine2.Steps.follow;
import static com.selvidex.qipaxiu.mine2.Steps.open;
import static com.selvidex.qipaxiu.mine2.Steps.tap;
import static com.selvidex.qipaxiu.mine2.Steps.text;
import static com.selvidex.qipaxiu.mine2.Steps.type;
import static com.selvidex.qipaxiu.mine2.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The encyclopedia list by pinyin initial, the letter bar, the search, and an entry's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BaiKeTest {

    @Test
    public void lettersSearchAndEntry() {
        CityPickerActivity list = Steps.fromMineGrid(2, CityPickerActivity.class);
        ListView all = list.findViewById(R.id.listview_all_city);
        waitFor(() -> all.getAdapter() != null);
        TestServer.screen(list, "mine2_03_baike");
        CityListAdapter entries = (CityListAdapter) all.getAdapter();
        // In the seeded data, this entry comes first in sort order.
        assertEquals("阿凡提", entries.getItem(0).getName());
        // One header per initial: 阿凡提 A, 八哥 B, ... 鹅 E at row 4; no entry starts with I.
        assertEquals(0, entries.getLetterPosition("A"));
        assertEquals(4, entries.getLetterPosition("E"));
        assertEquals(-1, entries.getLetterPosition("I"));
        // A null convertView makes the adapter build a fresh row, so the check does not depend on
        // layout.
        View first = entries.getView(0, null, all);
        assertEquals("A", ((TextView) first.findViewById(R.id.tv_item_city_listview_letter)).getText().toString());
        assertEquals("阿", ((TextView) first.findViewById(R.id.tv_item_image_name)).getText().toString());

        // A finger on the letter bar at "Q" shows it over the list and moves the list there.
        SideLetterBar bar = list.findViewById(R.id.side_letter_bar);
        // The bar is treated as 26 equal bands, one per letter A to Z. Q is index 16, so 16.5/26
        // of the height puts the touch in the middle of its band.
        float y = bar.getHeight() * (16.5f / 26);
        long now = SystemClock.uptimeMillis();
        // The arguments are down time, event time, action, x, y and meta state; x = 5 keeps the
        // touch inside the bar's left edge.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("Q", text(list, R.id.tv_letter_overlay));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_letter_overlay).getVisibility());
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        assertEquals(View.GONE, list.findViewById(R.id.tv_letter_overlay).getVisibility());

        // Search by the first pinyin initial, in letters or in Chinese.
        ListView results = list.findViewById(R.id.listview_search_result);
        type(list, R.id.et_search, "企");
        assertEquals(View.VISIBLE, results.getVisibility());
        // Exactly one seeded entry matches this character.
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("企鹅", ((TextView) results.getAdapter().getView(0, null, results)).getText().toString());
        Steps.idle(50);
        type(list, R.id.et_search, "ip");
        Steps.idle(50);
        // A query that matches nothing shows the empty view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
        // A tap on the "nothing found" page stays on it: the result list under it, measured for
        // the last match, gets none (it would throw, as its adapter's data was cleared in place).
        View empty = list.findViewById(R.id.empty_view);
        // getLocationInWindow fills in the view's top-left corner, and the offset of 20 px puts
        // the touch inside the empty view.
        int[] at = new int[2];
        empty.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The events are sent through the decor view, so they reach whatever view lies on top
            // at that point, as a real finger's touch would.
            list.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 20, at[1] + 20, 0));
        }
        Steps.idle(50);
        tap(list, R.id.iv_search_clear);
        assertEquals(View.GONE, results.getVisibility());

        type(list, R.id.et_search, "q");
        Steps.idle(50);
        // The list may not be laid out yet, so the row for position 0 is built through the adapter
        // and passed in with id 0.
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        StailBaiKeActivity entry = follow(list, StailBaiKeActivity.class);
        waitFor(() -> text(entry, R.id.tv_bai_staile_name).equals("企鹅"));
        TestServer.screen(entry, "mine2_04_baike_entry");
        assertTrue(text(entry, R.id.tv_bai_ke_read).endsWith("人看过"));
        WebView body = entry.findViewById(R.id.wv_bai_ke);
        // The entry's body reaches the WebView through loadDataWithBaseURL, which the WebView
        // shadow records.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("企鹅"));

        // The share row hands the entry's page to the chosen app (QQ is installed here).
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // A package registered with the shadow package manager counts as installed for the
        // screen's checks.
        shadowOf(entry.getPackageManager()).installPackage(qq);
        RecyclerView share = entry.findViewById(R.id.rv_baile_share);
        // The first share cell is the one tapped.
        tap(share.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_me_jifen));
        Intent sent = shadowOf(entry).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text carries the path of the entry's page on the server.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/baike/qie.html"));

        // A related entry opens in its turn, in place of this one.
        RecyclerView related = entry.findViewById(R.id.rv_bai_ke_commend);
        waitFor(() -> related.findViewHolderForAdapterPosition(0) != null);
        TextView name = related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bai_ke_comment);
        String relatedName = name.getText().toString();
        tap(name);
        StailBaiKeActivity next = follow(entry, StailBaiKeActivity.class);
        // Opening a related entry finishes the current screen.
        assertTrue(entry.isFinishing());
        waitFor(() -> text(next, R.id.tv_bai_staile_name).equals(relatedName));
    }

    @Test
    public void letterBarAndSearchWithoutTheList() {
        // The server is started before its address is overridden, so the finally block can read
        // its base URL.
        TestServer.get();
        System.setProperty("qipaxiu.server", "http://127.0.0.1:1"); // the list's request fails
        try {
            CityPickerActivity list = open(CityPickerActivity.class, new Intent());
            SideLetterBar bar = list.findViewById(R.id.side_letter_bar);
            long now = SystemClock.uptimeMillis();
            // Half the bar's height lands on some letter; only the overlay's visibility is
            // checked, not which letter.
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, bar.getHeight() / 2f, 0));
            assertEquals(View.VISIBLE, list.findViewById(R.id.tv_letter_overlay).getVisibility());
            type(list, R.id.et_search, "q");
            assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
        } finally {
            // The property is restored in finally, so later tests in the same JVM reach the test
            // server even if an assertion above fails.
            System.setProperty("qipaxiu.server", TestServer.get().baseUrl());
        }
    }
}
