/*
 * Drives the app's feed screens under Robolectric against the local backend from TestServer.get().
 * Each test builds real activities and fragments, then polls with TestServer.waitFor until network
 * results reach adapters, views or toasts. Tests that need a signed-in user call login first,
 * which posts credentials through OkGo and stores the returned id in SharePreferenceUtils. Shared
 * helpers find fragments, pagers, pages, adapters and bound card views; holder and clickShareItem
 * run settle first, so queued layout and dialog work has run on the main looper before views are
 * looked up.
 */
package com.selvidex.qipaxiu.feed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.homePage.view.fragments.HomeFragment;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.activities.CommendDetailActivity;
import com.selvidex.qipaxiu.main.activities.MainActivity;
import com.selvidex.qipaxiu.main.activities.OtherReptorActivity;
import com.selvidex.qipaxiu.main.activities.PhotoViewActivity;
import com.selvidex.qipaxiu.main.activities.QiPaDetailActivity;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;
import com.selvidex.qipaxiu.main.view.fragments.NewTabFragment;
import com.selvidex.qipaxiu.videoPage.view.fragment.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home and video feeds, the post cards, post and comment detail, the photo viewer and
 * the free-text report, each opened as the app opens it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * Backend handle whose baseUrl builds the login and media URLs and restores the server
     * property after the failure case.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    // ---- home tab
    @Test
    public void homeTabListsEachChannelLoadsMoreAndRefreshes() {
        // setup() drives create, start and resume, so the tab fragments are attached before find
        // searches the fragment manager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = pager(find(main, HomeFragment.class));
        // The order matters: below, index 3 is read as the GIF channel and index 0 as the newest
        // channel.
        assertEquals(Arrays.asList("最新", "段子", "趣图", "GIF", "视频", "奇文"), titles(pager));
        NewTabFragment gif = (NewTabFragment) page(pager, 3);
        RecyclerArrayAdapter<HomeBean.ListBean> gifs = adapter(gif);
        // Waits for exactly one first page of ten rows; every row in this channel must carry type
        // 3.
        TestServer.waitFor(() -> gifs.getCount() == 10);
        for (HomeBean.ListBean row : gifs.getAllData()) {
            assertEquals(3, row.getType());
        }

        NewTabFragment newest = (NewTabFragment) page(pager, 0);
        RecyclerArrayAdapter<HomeBean.ListBean> rows = adapter(newest);
        TestServer.waitFor(() -> rows.getCount() == 10);
        // onLoadMore appends the next page; the exact total is captured in loaded because later
        // pages may be shorter than ten.
        newest.onLoadMore();
        TestServer.waitFor(() -> rows.getCount() >= 20);
        int loaded = rows.getCount();
        // A refresh must add five rows while keeping the loaded ones and report the number in the
        // prompt, e.g. 20 loaded rows become 25.
        newest.onRefresh();
        TextView prompt = newest.getView().findViewById(R.id.qipaxiu_prompt_text);
        TestServer.waitFor(() -> prompt.getText().length() > 0);
        assertEquals("更新了5条数据", prompt.getText().toString());
        assertEquals(loaded + 5, rows.getCount());
    }

    // ---- video tab
    @Test
    public void videoTabTakesChannelsFromServerAndShowsFailures() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoFragment video = find(main, VideoFragment.class);
        ViewPager pager = pager(video);
        TestServer.waitFor(() -> pager.getAdapter() != null);
        // These channel titles come from the server's channel list rather than fixed tabs, so they
        // are read only after the adapter appears.
        assertEquals(Arrays.asList("搞笑", "萌宠", "影视"), titles(pager));
        NewTabFragment channel = (NewTabFragment) page(pager, 1);
        RecyclerArrayAdapter<HomeBean.ListBean> videos = adapter(channel);
        TestServer.waitFor(() -> videos.getCount() > 0);
        for (HomeBean.ListBean row : videos.getAllData()) {
            // Every row in a video channel must carry type 4.
            assertEquals(4, row.getType());
        }

        // Port 1 on loopback is expected to refuse connections, so the channel request in
        // doChildInit fails and raises the failure toast; the finally block restores the real base
        // URL so later tests still reach the server.
        System.setProperty("qipaxiu.server", "http://127.0.0.1:1");
        try {
            video.doChildInit();
            TestServer.waitFor(() -> "获取视频频道失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("qipaxiu.server", server.baseUrl());
        }
    }

    // ---- card actions (logged in)
    @Test
    public void cardLikesSharesCollectsAndReports() {
        // Signed in, so footer actions go to the server instead of opening the login screen.
        login("13800000010");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewTabFragment newest = (NewTabFragment) page(pager(find(main, HomeFragment.class)), 0);
        RecyclerArrayAdapter<HomeBean.ListBean> rows = adapter(newest);
        TestServer.waitFor(() -> rows.getCount() > 0);
        HomeBean.ListBean post = rows.getItem(0);
        View card = holder(newest, 0);
        // Baseline like count from the bound item; after one like the card must show exactly one
        // more, e.g. 7 becomes "8".
        int good = post.getJokeinfo().getGood_num();

        card.findViewById(R.id.tab_fragment_footer_agger).performClick();
        TextView goodCount = card.findViewById(R.id.tab_fragment_footer_agger_count);
        TestServer.waitFor(() -> goodCount.getText().toString().equals(String.valueOf(good + 1)));
        assertTrue(((Checkable) card.findViewById(R.id.tab_fragment_footer_agger_img)).isChecked());
        // the card keeps the new count when it is bound again
        rows.notifyDataSetChanged();
        // holder() settles and looks the view holder up again, so this reads the rebound row
        // rather than the old card reference.
        assertEquals(String.valueOf(good + 1), ((TextView) holder(newest, 0).findViewById(R.id.tab_fragment_footer_agger_count)).getText().toString());
        // like state: a second like or a dislike is refused on the card
        card.findViewById(R.id.tab_fragment_footer_disagger).performClick();
        // Checked without waitFor: the refusal toast is expected at once, before any request could
        // answer.
        assertEquals("您已经赞过了", ShadowToast.getTextOfLatestToast());

        // Collecting sets the post's favorite flag to 1, after which the same share dialog offers
        // the cancel title instead.
        clickShareItem(card, "收藏");
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, post.getRecord().getIs_favorite());
        clickShareItem(card, "取消收藏");
        TestServer.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));

        // the share stand-in has no platform app here: the share fails and says so
        clickShareItem(card, "QQ");
        TestServer.waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        // Reporting opens a popup window, not an activity. Measuring and laying it out at 720 px
        // wide makes the reason list create its holders so position 8 can be clicked.
        clickShareItem(card, "举报");
        View pop = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        pop.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        pop.layout(0, 0, 720, pop.getMeasuredHeight());
        RecyclerView reasons = ((EasyRecyclerView) pop.findViewById(R.id.qipaxiu_report_list)).getRecyclerView();
        // Reason position 8 must open the free-text report screen, carrying the post's joke id as
        // TIPS_ID.
        reasons.findViewHolderForAdapterPosition(8).itemView.performClick();
        Intent other = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherReptorActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(post.getJoke_id(), other.getIntExtra("TIPS_ID", 0));

        // The comment button opens the post detail for the same joke id.
        card.findViewById(R.id.tab_fragment_footer_comment).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(QiPaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(post.getJoke_id(), detail.getIntExtra("TIPS_ID", 0));
    }

    // ---- rule: login gate; a picture opens the viewer at the tapped picture
    @Test
    public void cardActionsNeedLoginButPicturesOpenTheViewer() {
        // No login call in this test, so each footer action is expected to route to the login
        // activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = pager(find(main, HomeFragment.class));
        NewTabFragment pictures = (NewTabFragment) page(pager, 2);
        pager.setCurrentItem(2, false);
        RecyclerArrayAdapter<HomeBean.ListBean> rows = adapter(pictures);
        TestServer.waitFor(() -> rows.getCount() > 0);
        View card = holder(pictures, 0);
        // getNextStartedActivity removes the intent it returns, so each pass reads the start
        // caused by its own click; settle lets a start posted to the looper happen first.
        for (int id : new int[]{R.id.tab_fragment_footer_agger, R.id.tab_fragment_footer_comment, R.id.tab_fragment_footer_share}) {
            card.findViewById(id).performClick();
            settle();
            assertEquals("com.selvidex.qipaxiu.minePage.logon.LoginActivity1", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Tapping the card body opens the detail even without a login.
        card.performClick();
        assertEquals(rows.getItem(0).getJoke_id(), shadowOf(main).getNextStartedActivity().getIntExtra("TIPS_ID", 0));
        android.widget.GridView grid = card.findViewById(R.id.qipaxiu_nine_pic);
        // Tapping the first grid cell must start the viewer at position 0, with the post's whole
        // content list as the picture URLs.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Bundle info = shadowOf(main).getNextStartedActivity().getBundleExtra("IMAGEINFO");
        assertEquals(0, info.getInt("CURRENT_POSITION"));
        assertEquals(rows.getItem(0).getContent(), info.getStringArrayList("CURRENTIMGURL"));
    }

    // ---- post detail
    @Test
    public void detailShowsPostAndCommentsPagesAndSendsAComment() {
        login("13800000011");
        QiPaDetailActivity detail = Robolectric.buildActivity(QiPaDetailActivity.class,
                new Intent().putExtra("TIPS_ID", 1)).setup().get();
        RecyclerArrayAdapter<TipsDetailCommendBean.CommendBean> comments = detailAdapter(detail);
        // The first comment page must hold more than ten rows, so one further load adding exactly
        // ten shows that paging works.
        TestServer.waitFor(() -> comments.getCount() > 10);
        // The post sits in one header, so data row n is at adapter position n + 1; the row + 1
        // lookups below rely on this.
        assertEquals(1, comments.getHeaderCount());
        int first = comments.getCount();
        detail.onLoadMore();
        TestServer.waitFor(() -> comments.getCount() == first + 10);

        ((EditText) detail.findViewById(R.id.detail_content_add_commend)).setText("楼主说得对");
        detail.findViewById(R.id.detail_content_add_commend_bt).performClick();
        TestServer.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.waitFor(() -> comments.getAllData().stream().anyMatch(c -> "楼主说得对".equals(c.getInfo())));
        // a liked comment keeps its like and count when its row is bound again
        int row = 0;
        // Skips the user's own comments and comments already liked, so the click below is a fresh
        // like that must add one.
        while (String.valueOf(comments.getItem(row).getUser().getUser_id()).equals(SharePreferenceUtils.getUserid())
                || comments.getItem(row).getIs_good() == 1) {
            row++;
        }
        int good = comments.getItem(row).getGood_num();
        RecyclerView list = ((EasyRecyclerView) detail.findViewById(R.id.detail_content_commend)).getRecyclerView();
        // Scrolling and settling make the holder at row + 1 exist; the header shifts data rows by
        // one position.
        list.scrollToPosition(row + 1);
        settle();
        list.findViewHolderForAdapterPosition(row + 1).itemView.findViewById(R.id.detail_comment_like).performClick();
        TestServer.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // Rebinding every row must keep the like mark and the raised count, so both come from the
        // data and not only from the clicked view.
        comments.notifyDataSetChanged();
        settle();
        View liked = list.findViewHolderForAdapterPosition(row + 1).itemView;
        assertTrue(((Checkable) liked.findViewById(R.id.detail_comment_like_img)).isChecked());
        assertEquals(String.valueOf(good + 1), ((TextView) liked.findViewById(R.id.detail_comment_like_count)).getText().toString());

        // a video post plays on top, with the video title bar instead of the normal one
        QiPaDetailActivity video = Robolectric.buildActivity(QiPaDetailActivity.class,
                new Intent().putExtra("TIPS_ID", 67)).setup().get();
        // Post 67 loads asynchronously, so the wait is on the video view turning visible before
        // the title bars are checked.
        TestServer.waitFor(() -> video.findViewById(R.id.detail_content_video).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, video.findViewById(R.id.qipaxiu_detail_video_title).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.qipaxiu_detail_title).getVisibility());
    }

    // ---- comment detail
    @Test
    public void commentDetailListsRepliesPagesAndReplies() {
        login("13800000012");
        QiPaDetailActivity detail = Robolectric.buildActivity(QiPaDetailActivity.class,
                new Intent().putExtra("TIPS_ID", 1)).setup().get();
        RecyclerArrayAdapter<TipsDetailCommendBean.CommendBean> comments = detailAdapter(detail);
        TestServer.waitFor(() -> comments.getCount() > 0);
        int row = 0;
        // Picks the first comment with at least 12 replies, so replies span more than one page of
        // ten. The second page brings the total to min(20, replies), e.g. 15 replies give 15 and
        // 30 give 20.
        while (comments.getItem(row).getAtreviews_count() < 12) {
            row++;
        }
        int replies = comments.getItem(row).getAtreviews_count();
        RecyclerView list = ((EasyRecyclerView) detail.findViewById(R.id.detail_content_commend)).getRecyclerView();
        list.scrollToPosition(row + 1);
        settle();
        // The row click's intent is captured and reused below to build the reply screen with the
        // same extras.
        list.findViewHolderForAdapterPosition(row + 1).itemView.performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommendDetailActivity.class.getName(), open.getComponent().getClassName());

        CommendDetailActivity commend = Robolectric.buildActivity(CommendDetailActivity.class, open).setup().get();
        RecyclerArrayAdapter<TipsDetailCommendBean.CommendBean> answers = adapter(commend, R.id.commend_detail_content);
        TestServer.waitFor(() -> answers.getCount() == 10);
        commend.onLoadMore();
        TestServer.waitFor(() -> answers.getCount() == Math.min(20, replies));
        ((EditText) commend.findViewById(R.id.commend_detail_add_commend)).setText("同意楼上");
        // The new reply must be appended at index before, i.e. as the last row, and the success
        // toast must already be showing.
        int before = answers.getCount();
        commend.findViewById(R.id.commend_detail_add_commend_bt).performClick();
        TestServer.waitFor(() -> answers.getCount() == before + 1);
        assertEquals("同意楼上", answers.getItem(before).getInfo());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- photo viewer saves the picture shown
    @Test
    public void photoViewerSwipesAndSavesThePictureShown() throws Exception {
        // Three picture URLs on the backend; the viewer starts at position 0.
        String media = server.baseUrl() + "/media/";
        Bundle info = new Bundle();
        info.putInt("CURRENT_POSITION", 0);
        info.putStringArrayList("CURRENTIMGURL", new ArrayList<>(Arrays.asList(media + "pic_red", media + "pic_blue", media + "pic_green")));
        PhotoViewActivity photos = Robolectric.buildActivity(PhotoViewActivity.class,
                new Intent().putExtra("IMAGEINFO", info)).setup().get();
        TextView index = photos.findViewById(R.id.qipaxiu_detail_image_index);
        // The index is shown 1-based against the total, so position 0 of 3 reads "1" and "3".
        assertEquals("1", index.getText().toString());
        assertEquals("3", ((TextView) photos.findViewById(R.id.qipaxiu_detail_image_size)).getText().toString());
        // the pager has built pages 1 and 2; the picture shown (1) is the one saved
        photos.findViewById(R.id.qipaxiu_detail_image_down).performClick();
        TestServer.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // The newest file in the download folder must match the bundled pic_red.png byte for byte,
        // i.e. the picture shown and not a preloaded neighbour.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "MyDownLoad").listFiles();
        assertNotNull(saved);
        try (InputStream red = getClass().getResourceAsStream("/backend/media/pic_red.png")) {
            assertArrayEquals(red.readAllBytes(), Files.readAllBytes(saved[saved.length - 1].toPath()));
        }
        ViewPager pager = photos.findViewById(R.id.qipaxiu_detail_image_content);
        // Moving to position 2 must update the index to "3" at once, since the change is made
        // without animation.
        pager.setCurrentItem(2, false);
        assertEquals("3", index.getText().toString());
    }

    // ---- free-text report
    @Test
    public void otherReasonReportRefusesBlankTextAndSendsReason() {
        login("13800000013");
        OtherReptorActivity report = Robolectric.buildActivity(OtherReptorActivity.class,
                new Intent().putExtra("TIPS_ID", 5)).setup().get();
        EditText reason = report.findViewById(R.id.qipaxiu_other_report_content);
        View submit = report.findViewById(R.id.qipaxiu_other_report_bt);
        // Whitespace-only text counts as empty and is refused on the spot; settle lets that toast
        // pass before the real reason is typed.
        reason.setText("   ");
        submit.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        reason.setText("标题党");
        submit.performClick();
        TestServer.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful report closes the screen.
        assertTrue(report.isFinishing());
    }

    // ---- rule: paging stops at the end without repeating rows
    @Test
    public void loadMoreStopsAtTheLastPageWithoutRepeats() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 1 is the text channel.
        NewTabFragment texts = (NewTabFragment) page(pager(find(main, HomeFragment.class)), 1);
        RecyclerArrayAdapter<HomeBean.ListBean> rows = adapter(texts);
        TestServer.waitFor(() -> rows.getCount() == 10);
        // the "more" footer stays until a page comes back empty
        while (rows.getItemCount() > rows.getCount()) {
            int count = rows.getCount();
            texts.onLoadMore();
            TestServer.waitFor(() -> rows.getCount() > count || rows.getItemCount() == rows.getCount());
        }
        int count = rows.getCount();
        // The total must fall strictly between 20 and 30, i.e. a partial third page; HashSet.add
        // returns false on a repeated joke id.
        assertTrue(count > 20 && count < 30);
        HashSet<Integer> ids = new HashSet<>();
        for (HomeBean.ListBean row : rows.getAllData()) {
            assertTrue(ids.add(row.getJoke_id()));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in (session cookie and stored user id); the feed tests use users 10-13, which no other area's tests use. */
    private void login(String phone) {
        // A one-element array lets the callback hand the id back; waitFor polls until it is
        // positive.
        final int[] id = {0};
        OkGo.<String>post(server.baseUrl() + "/account/login").params("phone", phone).params("password", "123456")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // fastjson's getIntValue yields 0 when user_id is absent, which keeps the
                        // wait below polling.
                        id[0] = JSON.parseObject(response.body()).getIntValue("user_id");
                    }
                });
        TestServer.waitFor(() -> id[0] > 0);
        // The app reads the signed-in user id from this preference, e.g. to skip one's own
        // comments.
        SharePreferenceUtils.setUserid(String.valueOf(id[0]));
    }

    private static void settle() {
        // Runs tasks posted to the paused main looper within the next 100 ms of looper time,
        // including short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the first attached fragment of the class and fails the test if none is shown.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls + " not shown");
    }

    private static ViewPager pager(Fragment tabs) {
        // The home and video fragments both hold their pager under home_page_pager; its adapter
        // may be set later, hence the wait.
        ViewPager pager = tabs.getView().findViewById(R.id.home_page_pager);
        TestServer.waitFor(() -> pager.getAdapter() != null);
        return pager;
    }

    private static List<String> titles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    private static Fragment page(ViewPager pager, int i) {
        // The test waits for this page's view below, so getItem must return the page the pager
        // attached.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        TestServer.waitFor(() -> page.getView() != null);
        return page;
    }

    @SuppressWarnings("unchecked")
    private static <T> RecyclerArrayAdapter<T> adapter(Fragment page) {
        // Unchecked cast: the caller's element type must match what the list holds.
        return (RecyclerArrayAdapter<T>) ((EasyRecyclerView) page.getView().findViewById(R.id.new_tab_content)).getRecyclerView().getAdapter();
    }

    @SuppressWarnings("unchecked")
    private static <T> RecyclerArrayAdapter<T> adapter(FragmentActivity activity, int listId) {
        return (RecyclerArrayAdapter<T>) ((EasyRecyclerView) activity.findViewById(listId)).getRecyclerView().getAdapter();
    }

    private static RecyclerArrayAdapter<TipsDetailCommendBean.CommendBean> detailAdapter(QiPaDetailActivity detail) {
        return adapter(detail, R.id.detail_content_commend);
    }

    /**
     * Settling first lets the list lay out its rows before the holder at position is looked up.
     */
    private static View holder(Fragment page, int position) {
        RecyclerView list = ((EasyRecyclerView) page.getView().findViewById(R.id.new_tab_content)).getRecyclerView();
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the card's share dialog and taps the item with this title. */
    private static void clickShareItem(View card, String title) {
        settle();
        card.findViewById(R.id.tab_fragment_footer_share).performClick();
        // The search runs over the latest dialog's whole window; the click goes to the text's
        // parent, the clickable item.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View item = findText(dialog, title);
        assertNotNull(title, item);
        ((View) item.getParent()).performClick();
        settle();
    }

    /**
     * Depth-first in child order; the first TextView with exactly this text wins, and null means
     * no match.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
