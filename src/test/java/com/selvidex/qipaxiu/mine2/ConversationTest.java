package com.selvidex.qipaxiu.mine2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.activities.ConversationActivity;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import static com.selvidex.qipaxiu.mine2.Steps.open;
import static com.selvidex.qipaxiu.mine2.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the private chat screen, opened through the chat stand-in and the manifest's intent filter. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    @Test
    public void privateChatFromAProfile() throws Exception {
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        RongIM.getInstance().startConversation(profile, Conversation.ConversationType.PRIVATE, "2", "葩友二号");
        Intent intent = shadowOf(profile).getNextStartedActivity();
        ResolveInfo target = profile.getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationActivity.class.getName(), target.activityInfo.name);

        ConversationActivity chat = open(ConversationActivity.class, intent);
        assertEquals("葩友二号", text(chat, R.id.iv_top_title));
        // The chat stand-in reports a tap on the other user's picture to the listener the screen set.
        Field field = RongIM.class.getDeclaredField("sBehaviorListener");
        field.setAccessible(true);
        RongIM.ConversationBehaviorListener listener = (RongIM.ConversationBehaviorListener) field.get(null);
        listener.onUserPortraitClick(chat, Conversation.ConversationType.PRIVATE, new UserInfo("2", "葩友二号", null));
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(MineDetailActivityNew.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("USER_ID", 0));
    }
}
