package com.selvidex.qipaxiu.publish;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.activities.GifActivity;
import com.selvidex.qipaxiu.issuePage.activities.GifActivityPlayActivity;
import com.selvidex.qipaxiu.issuePage.activities.ResetGifActivity;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J4: the GIF post, from the picker the publish menu opens to the published post. */
@RunWith(RobolectricTestRunner.class)
public class GifPostTest extends PublishTestBase {

    @Test
    public void pickedGifIsShownUploadedAndPublished() throws Exception {
        login();
        MediaStoreRows.image("a.gif", "image/gif");
        MediaStoreRows.image("b.jpg", "image/jpeg");
        String newest = MediaStoreRows.image("c.gif", "image/gif");
        GifActivity picker = open(GifActivity.class, new Intent(RuntimeEnvironment.getApplication(), GifActivity.class)
                .putExtra("topic", "萌宠").putExtra("topic_id", 4));
        RecyclerView grid = picker.findViewById(R.id.rv_staile_icon);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        picker.findViewById(R.id.tv_comment).performClick();
        assertEquals("请选择GIF图片", ShadowToast.getTextOfLatestToast());
        row(grid, 0).findViewById(R.id.id_item_select).performClick();
        picker.findViewById(R.id.tv_comment).performClick();

        ResetGifActivity editor = open(ResetGifActivity.class, started(picker, ResetGifActivity.class));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.qipaxiu_issue_gif_tag).getVisibility());
        editor.findViewById(R.id.iv_show_video).performClick();
        Intent play = started(editor, GifActivityPlayActivity.class);
        assertEquals(newest, play.getStringExtra("GIF_CHECKED_LIST"));
        GifActivityPlayActivity player = open(GifActivityPlayActivity.class, play);
        player.findViewById(R.id.gif_palyer_content).performClick();
        assertTrue(player.isFinishing());

        type(editor, R.id.qipaxiu_issue_title, "会动的猫");
        publish(editor);
        started(editor, MineNoteActivity.class);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JSONObject post = newestPost();
        assertEquals(3, post.getIntValue("type"));
        assertEquals(4, post.getIntValue("topic_id"));
        assertEquals(1, post.getJSONArray("content").size());
        assertTrue(post.getJSONArray("content").getString(0).startsWith(server.baseUrl() + "/media/gif/"));
    }
}
