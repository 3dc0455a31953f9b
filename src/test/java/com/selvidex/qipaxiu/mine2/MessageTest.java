/*
 * Two tests on messaging for a signed-in user. The first opens the messages screen with the stored
 * chat user id cleared and finds only the notification page, which loads further pages when
 * scrolled to its end. After a fresh login, a newly opened screen has a second, private-chat page
 * that radio buttons switch to and from. The second opens user 2's profile, taps the
 * private-message button until a chat screen is started, opens ConversationActivity from that
 * intent, and fires the chat library's portrait-click listener, read by reflection, to check that
 * it opens the same profile.
 */
package com.selvidex.qipaxiu.mine2;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.minePage.activities.ConversationActivity;
import com.selvidex.qipaxiu.minePage.activities.MessageActivity;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.selvidex.qipaxiu.mine2.Steps.fromMineTab;
import static com.selvidex.qipaxiu.mine2.Steps.open;
import static com.selvidex.qipaxiu.mine2.Steps.tap;
import static com.selvidex.qipaxiu.mine2.Steps.text;
import static com.selvidex.qipaxiu.mine2.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages screen (notifications; private chats once the chat service connected) and a private chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageTest {

    @Test
    public void notificationsAndTheChatTab() {
        Steps.login("13800000001");
        // Without a chat connection only the notification page is there.
        SharePreferenceUtils.setRongUserid(null);
        MessageActivity messages = fromMineTab(R.id.rl_message_return, MessageActivity.class);
        assertEquals(1, ((ViewPager) messages.findViewById(R.id.vp_message)).getAdapter().getCount());
        EasyRecyclerView list = messages.findViewById(R.id.message_list_content);
        RecyclerArrayAdapter<?> rows = (RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter();
        // The wait needs at least 10 rows and the first row laid out before its text can be read.
        waitFor(() -> rows.getCount() >= 10 && list.getRecyclerView().findViewHolderForAdapterPosition(0) != null);
        TestServer.screen(messages, "mine2_05_messages");
        RecyclerView.ViewHolder row = list.getRecyclerView().findViewHolderForAdapterPosition(0);
        String action = ((TextView) row.itemView.findViewById(R.id.tv_message_count)).getText().toString();
        // The text itself is passed as the assertion message, so a failure shows what was there.
        assertTrue(action, action.length() > 0);
        // More pages come when the list reaches its end.
        waitFor(() -> {
            list.getRecyclerView().scrollToPosition(list.getRecyclerView().getAdapter().getItemCount() - 1);
            return rows.getCount() >= 24;
        });

        // Once the chat service has given the user an id (at login), the private-chat page is added.
        Steps.login("13800000001");
        MessageActivity withChat = fromMineTab(R.id.rl_message_return, MessageActivity.class);
        ViewPager chatPages = withChat.findViewById(R.id.vp_message);
        assertEquals(2, chatPages.getAdapter().getCount());
        tap(withChat, R.id.rb_private_layout);
        assertEquals(1, chatPages.getCurrentItem());
        // The selected tab's text takes the share_dialog_cancel_text color.
        assertEquals(withChat.getResources().getColor(R.color.share_dialog_cancel_text),
                ((RadioButton) withChat.findViewById(R.id.rb_private_layout)).getCurrentTextColor());
        tap(withChat, R.id.rb_remind_layout);
        assertEquals(0, chatPages.getCurrentItem());
    }

    @Test
    public void privateChatFromAProfile() throws Exception {
        Steps.login("13800000001");
        // A profile page (as a list row opens it) offers a private chat once the profile has loaded.
        Intent toProfile = new Intent(RuntimeEnvironment.getApplication(), MineDetailActivityNew.class).putExtra("USER_ID", 2);
        MineDetailActivityNew profile = open(MineDetailActivityNew.class, toProfile);
        // The button does nothing until the profile has loaded, so each poll taps it again.
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity below.
        Steps.waitFor(() -> {
            tap(profile, R.id.ll_privata_message);
            return shadowOf(profile).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(profile).getNextStartedActivity();
        // The intent is resolved through the package manager instead of being read from its
        // component, which checks which screen it actually reaches.
        ResolveInfo target = profile.getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationActivity.class.getName(), target.activityInfo.name);

        ConversationActivity chat = open(ConversationActivity.class, intent);
        // The chat title comes from the title query parameter of the intent's URI.
        assertEquals(intent.getData().getQueryParameter("title"), text(chat, R.id.iv_top_title));
        assertTrue(text(chat, R.id.iv_top_title).length() > 0);
        // The chat stand-in reports a tap on the other user's picture to the listener the screen set.
        Field field = RongIM.class.getDeclaredField("sBehaviorListener");
        field.setAccessible(true);
        RongIM.ConversationBehaviorListener listener = (RongIM.ConversationBehaviorListener) field.get(null);
        // The user id travels as the string "2", and the opened profile receives it as the int
        // extra USER_ID = 2.
        listener.onUserPortraitClick(chat, Conversation.ConversationType.PRIVATE, new UserInfo("2", "", null));
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(MineDetailActivityNew.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("USER_ID", 0));
    }
}
