/*
 * Drives the app's home tab, random page and search screens under Robolectric. Each test builds
 * MainActivity, clicks a title button on its HomeFragment, and then builds the Activity that the
 * click asked to start from the recorded Intent. From there it works through views, pager pages
 * and their RecyclerArrayAdapters. Every wait goes through waitFor, which hands TestServer.waitFor
 * a condition that first idles the main looper for 20 ms, so work posted to the main thread by
 * network callbacks gets to run. Two tests empty the LitePal SearchHistoryBean table first,
 * because the history they assert on is kept there across searches.
 */
package com.selvidex.qipaxiu.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.attentionPage.activities.TopicDetailActivity;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewCircleBean;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.homePage.view.fragments.HomeFragment;
import com.selvidex.qipaxiu.main.activities.MainActivity;
import com.selvidex.qipaxiu.main.activities.RandomActivity;
import com.selvidex.qipaxiu.main.activities.SearchActivity;
import com.selvidex.qipaxiu.main.model.bean.SearchHistoryBean;
import com.selvidex.qipaxiu.main.view.fragments.RandomFragment;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The random page and search, each opened from the home tab's title buttons, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RandomSearchTest {

    @Before
    public void setUp() {
        // Called before each test only for its effect; the returned value is not kept.
        TestServer.get();
    }

    // ---- random page
    @Test
    public void randomPageShowsOneDayAndLoadsAnotherOnRandomAndRefresh() {
        RandomActivity random = open(R.id.title_one_left, RandomActivity.class);
        TextView date = random.findViewById(R.id.qipaxiu_random_title_date);
        // The list is looked up in the Activity's whole view tree, which contains it only once the
        // fragment's view is attached; reading the adapter any earlier would fail.
        waitFor(() -> random.findViewById(R.id.new_tab_content) != null);
        RecyclerArrayAdapter<HomeBean.ListBean> rows = adapter(random.findViewById(R.id.new_tab_content));
        // Waiting for the trailing 日 makes sure that assertOneDay gets a complete title its
        // pattern can parse, not whatever the title held before the first load.
        waitFor(() -> rows.getCount() > 0 && date.getText().toString().endsWith("日"));
        assertOneDay(date, rows);

        // Clearing the title means that a non-empty title after the click can only come from the
        // newly loaded day.
        date.setText("");
        random.findViewById(R.id.qipaxiu_random_title_random).performClick();
        waitFor(() -> date.length() > 0);
        assertOneDay(date, rows);

        date.setText("");
        ((RandomFragment) random.getSupportFragmentManager().findFragmentByTag("RandomFragment")).onRefresh();
        waitFor(() -> date.length() > 0);
        assertOneDay(date, rows);

        random.findViewById(R.id.qipaxiu_random_title_back).performClick();
        assertTrue(random.isFinishing());
    }

    // ---- search
    @Test
    public void searchShowsHistoryAndThreePagedResultTabs() {
        // Emptying the table makes the later history assertion see only this test's search.
        DataSupport.deleteAll(SearchHistoryBean.class);
        SearchActivity search = open(R.id.title_one_right, SearchActivity.class);
        assertEquals(View.VISIBLE, search.findViewById(R.id.qipaxiu_search_hint).getVisibility());
        // The spaces around the keyword test trimming: the history later holds "葩" with no spaces.
        search("  葩  ", search);
        ViewPager pager = search.findViewById(R.id.qipaxiu_search_content);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.qipaxiu_search_tab).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.qipaxiu_search_hint).getVisibility());
        // This order fixes the page indices used below: 0 posts, 1 topics, 2 users.
        assertEquals(Arrays.asList("帖子", "话题", "用户"), titles(pager));

        // posts: page 1 then load more
        RecyclerArrayAdapter<HomeBean.ListBean> posts = adapter(page(pager, 0));
        // Exactly ten rows on the first page means there is more to fetch, which the load-more
        // step then checks.
        waitFor(() -> posts.getCount() == 10);
        ((RecyclerArrayAdapter.OnLoadMoreListener) page(pager, 0)).onLoadMore();
        waitFor(() -> posts.getCount() > 10);

        // topics: row opens the topic
        pager.setCurrentItem(1);
        RecyclerArrayAdapter<NewTopicBean.TopicsBean> topics = adapter(page(pager, 1));
        waitFor(() -> topics.getCount() > 0);
        row(page(pager, 1), 0).performClick();
        // next() also checks that the Intent targets TopicDetailActivity. The extra must equal the
        // clicked row's topic id, and the default 0 is used when the extra is absent.
        assertEquals(topics.getItem(0).getTopic_id(), next(search, TopicDetailActivity.class).getIntExtra("TOPIC_ID", 0));

        // users: all 20 match "葩", in two pages; row opens the user
        pager.setCurrentItem(2);
        RecyclerArrayAdapter<NewCircleBean.UsersBean> users = adapter(page(pager, 2));
        waitFor(() -> users.getCount() == 10);
        ((RecyclerArrayAdapter.OnLoadMoreListener) page(pager, 2)).onLoadMore();
        // Twenty after the second page means both pages held ten users and none was lost or
        // repeated.
        waitFor(() -> users.getCount() == 20);
        row(page(pager, 2), 0).performClick();
        assertEquals(users.getItem(0).getUser_id(), next(search, MineDetailActivityNew.class).getIntExtra("USER_ID", 0));

        // the trimmed text was saved; its tag searches again
        TagFlowLayout tags = history(search);
        assertEquals(Arrays.asList("葩"), texts(tags));
        ((EditText) search.findViewById(R.id.et)).setText("");
        // The field was emptied just before this, so the text checked below can only have come
        // from the tag click.
        tags.getChildAt(0).performClick();
        // The history panel hiding is the sign that the tag's search has run.
        waitFor(() -> search.findViewById(R.id.qipaxiu_history_layout).getVisibility() == View.GONE);
        assertEquals("葩", ((EditText) search.findViewById(R.id.et)).getText().toString());
        // This checks the posts adapter obtained earlier, so it passes only if the new search
        // reloads that same list back to one page of ten.
        waitFor(() -> posts.getCount() == 10);

        search.findViewById(R.id.back).performClick();
        assertTrue(search.isFinishing());
    }

    // ---- rules: history is pruned by the presenter, keeps no duplicates; clearing empties it
    @Test
    public void historyIsPrunedWithoutDuplicatesAndClears() {
        DataSupport.deleteAll(SearchHistoryBean.class);
        SearchActivity search = open(R.id.title_one_right, SearchActivity.class);
        // a7 is searched twice, yet the expected list holds it only once, in its first place
        // between a6 and a8.
        for (String k : new String[]{"a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8", "a7", "a9"}) {
            search(k, search);
        }
        // the presenter deletes ids below lastId - 4 once six rows exist: six stay
        assertEquals(Arrays.asList("a4", "a5", "a6", "a7", "a8", "a9"), texts(history(search)));

        search.findViewById(R.id.qipaxiu_search_clear).performClick();
        assertEquals(0, history(search).getChildCount());
        // Clearing must empty both the shown tags and the stored rows.
        assertEquals(0, DataSupport.findAll(SearchHistoryBean.class).size());
    }

    // ---- rules: a page with nothing on it ends the list (no load-more footer left)
    @Test
    public void emptySearchPageEndsTheList() {
        SearchActivity search = open(R.id.title_one_right, SearchActivity.class);
        search("葩友", search);
        ViewPager pager = search.findViewById(R.id.qipaxiu_search_content);
        pager.setCurrentItem(2);
        RecyclerArrayAdapter<NewCircleBean.UsersBean> users = adapter(page(pager, 2));
        // The keyword matches four users, fewer than a page, so the first page is also the last.
        waitFor(() -> users.getCount() == 4);
        ((RecyclerArrayAdapter.OnLoadMoreListener) page(pager, 2)).onLoadMore();
        // getItemCount also counts the adapter's header and footer views, unlike getCount, so a
        // value of 4 here means no load-more footer is left.
        waitFor(() -> users.getItemCount() == 4);

        // fewer than a page of posts: the next page comes back empty and the footer goes
        search("计算器", search);
        pager.setCurrentItem(0);
        RecyclerArrayAdapter<HomeBean.ListBean> posts = adapter(page(pager, 0));
        waitFor(() -> posts.getCount() > 0);
        int found = posts.getCount();
        assertTrue(found < 10);
        RecyclerView list = ((EasyRecyclerView) page(pager, 0).getView().findViewById(R.id.new_tab_content)).getRecyclerView();
        // Each poll scrolls to the last item, footer included, which lets the list ask for the
        // next page. The wait ends once the item count equals the data count, that is, once the
        // footer is gone.
        waitFor(() -> {
            list.scrollToPosition(posts.getItemCount() - 1);
            return posts.getItemCount() == found;
        });
    }

    // ---------------------------------------------------------------- steps

    /** Opens the home tab and taps a title button; returns the screen that button started. */
    private static <T extends Activity> T open(int button, Class<T> cls) {
        // setup() takes MainActivity through create, start and resume and makes it visible, so the
        // home fragment gets attached.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // A final copy is needed because the lambda below cannot capture the reassigned loop
        // variable.
        HomeFragment h = home;
        waitFor(() -> h.getView() != null);
        h.getView().findViewById(button).performClick();
        // the window has input focus, as on a device, so keys from the keyboard reach the field
        return Robolectric.buildActivity(cls, next(main, cls)).setup().windowFocusChanged(true).get();
    }

    /** Taps the field, types text and presses the keyboard's search key. */
    private static void search(String text, SearchActivity search) {
        EditText et = search.findViewById(R.id.et);
        et.performClick();
        et.setText(text);
        // This sends the search action to the field's editor-action listener, as the keyboard's
        // search key would.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The condition is always true, so this only idles the looper for the search's posted
        // work; it does not wait for results.
        waitFor(() -> true);
    }

    /** Taps the field and returns the history tags then shown. */
    private static TagFlowLayout history(SearchActivity search) {
        search.findViewById(R.id.et).performClick();
        waitFor(() -> search.findViewById(R.id.qipaxiu_history_layout).getVisibility() == View.VISIBLE);
        return search.findViewById(R.id.qipaxiu_search_history);
    }

    private static List<String> texts(TagFlowLayout tags) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            // Each tag is assumed to be a TextView; any other child view would throw
            // ClassCastException.
            out.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /** The title "Y年M月D日" and every row's create_time name the same day. */
    private static void assertOneDay(TextView date, RecyclerArrayAdapter<HomeBean.ListBean> rows) {
        // matches() requires the whole title to fit the pattern, so extra text around the date
        // fails the assertion.
        Matcher m = Pattern.compile("(\\d+)年(\\d+)月(\\d+)日").matcher(date.getText());
        assertTrue(date.getText().toString(), m.matches());
        // Month and day are zero-padded to two digits (3 becomes 03), so the prefix matches
        // create_time values that start with year-MM-dd.
        String day = String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        // At most ten rows, because the day's list is a single page.
        assertTrue(rows.getCount() > 0 && rows.getCount() <= 10);
        for (HomeBean.ListBean row : rows.getAllData()) {
            assertTrue(row.getCreate_time(), row.getCreate_time().startsWith(day));
        }
    }

    private static void waitFor(BooleanSupplier c) {
        TestServer.waitFor(() -> {
            // The looper's clock is paused under Robolectric. Idling it by 20 ms runs the tasks
            // due within that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return c.getAsBoolean();
        });
    }

    private static Intent next(Activity activity, Class<?> cls) {
        // The next recorded Intent is taken off Robolectric's queue, so each started screen can be
        // claimed only once. When none is left, the next line throws NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static List<String> titles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    private static Fragment page(ViewPager pager, int i) {
        // The test relies on getItem returning the fragment that the pager shows, since it waits
        // for that instance's view and reads its list.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        waitFor(() -> page.getView() != null);
        return page;
    }

    private static View row(Fragment page, int position) {
        RecyclerView list = ((EasyRecyclerView) page.getView().findViewById(R.id.new_tab_content)).getRecyclerView();
        // findViewHolderForAdapterPosition gives null for positions that are not laid out, so the
        // row is scrolled into view first.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static <T> RecyclerArrayAdapter<T> adapter(Fragment page) {
        return adapter((EasyRecyclerView) page.getView().findViewById(R.id.new_tab_content));
    }

    @SuppressWarnings("unchecked")
    private static <T> RecyclerArrayAdapter<T> adapter(View list) {
        // The cast is unchecked: a wrong element type only shows up later, when an item is read as
        // T.
        return (RecyclerArrayAdapter<T>) ((EasyRecyclerView) list).getRecyclerView().getAdapter();
    }
}
