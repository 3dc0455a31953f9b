package com.selvidex.qipaxiu.mine2;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.minePage.activities.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.selvidex.qipaxiu.mine2.Steps.fromMineTab;
import static com.selvidex.qipaxiu.mine2.Steps.open;
import static com.selvidex.qipaxiu.mine2.Steps.tap;
import static com.selvidex.qipaxiu.mine2.Steps.text;
import static com.selvidex.qipaxiu.mine2.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: the messages screen, notifications and (when the chat service has connected) private chats. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageTest {

    @Test
    public void notificationsAndTheChatTab() {
        Steps.login("13800000001");
        MessageActivity messages = open(MessageActivity.class, fromMineTab());
        ViewPager pages = messages.findViewById(R.id.vp_message);
        // The chat stand-in never connects, so only the notification page is there.
        assertEquals(1, pages.getAdapter().getCount());
        EasyRecyclerView list = messages.findViewById(R.id.message_list_content);
        RecyclerArrayAdapter<?> rows = (RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter();
        waitFor(() -> rows.getCount() >= 10 && list.getRecyclerView().findViewHolderForAdapterPosition(0) != null);
        TestServer.screen(messages, "mine2_05_messages");
        // The newest notification: user 2 liked a post of user 1.
        RecyclerView.ViewHolder row = list.getRecyclerView().findViewHolderForAdapterPosition(0);
        String action = ((TextView) row.itemView.findViewById(R.id.tv_message_count)).getText().toString();
        assertTrue(action, action.length() > 0);
        // More pages come when the list reaches its end.
        waitFor(() -> {
            list.getRecyclerView().scrollToPosition(list.getRecyclerView().getAdapter().getItemCount() - 1);
            return rows.getCount() >= 24;
        });

        // Once the chat service has given the user an id, the private-chat page is added.
        SharePreferenceUtils.setRongUserid("1");
        MessageActivity withChat = open(MessageActivity.class, fromMineTab());
        ViewPager chatPages = withChat.findViewById(R.id.vp_message);
        assertEquals(2, chatPages.getAdapter().getCount());
        tap(withChat, R.id.rb_private_layout);
        assertEquals(1, chatPages.getCurrentItem());
        assertEquals(withChat.getResources().getColor(R.color.share_dialog_cancel_text),
                ((RadioButton) withChat.findViewById(R.id.rb_private_layout)).getCurrentTextColor());
        tap(withChat, R.id.rb_remind_layout);
        assertEquals(0, chatPages.getCurrentItem());
    }
}
