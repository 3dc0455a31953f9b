package com.selvidex.qipaxiu.publish;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.activities.ResetVideoActivity;
import com.selvidex.qipaxiu.issuePage.activities.StailPlayActivity;
import com.selvidex.qipaxiu.issuePage.activities.VideoActivity;
import com.selvidex.qipaxiu.issuePage.activities.VideoPlayActivity;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: the video post, from the picker the publish menu opens (no topic) to the published post. */
@RunWith(RobolectricTestRunner.class)
public class VideoPostTest extends PublishTestBase {

    private ResetVideoActivity pickVideo() throws Exception {
        MediaStoreRows.video("a.mp4", 65000);
        String b = MediaStoreRows.video("b.mp4", 3000);
        VideoActivity picker = open(VideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class));
        RecyclerView grid = picker.findViewById(R.id.rv_staile_icon);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals("01:05", ((TextView) row(grid, 0).findViewById(R.id.tv_video_time)).getText().toString());

        row(grid, 1).findViewById(R.id.id_item_image).performClick();
        Intent previewRequest = started(picker, VideoPlayActivity.class);
        VideoPlayActivity preview = open(VideoPlayActivity.class, previewRequest);
        assertEquals("2", ((TextView) preview.findViewById(R.id.tv_current_count)).getText().toString());
        preview.findViewById(R.id.photo_view_end).performClick();
        ShadowActivity result = shadowOf(preview);
        shadowOf(picker).receiveResult(previewRequest, result.getResultCode(), result.getResultIntent());

        ResetVideoActivity editor = open(ResetVideoActivity.class, started(picker, ResetVideoActivity.class));
        editor.findViewById(R.id.iv_show_video).performClick();
        assertEquals(b, started(editor, StailPlayActivity.class).getStringExtra("videoUrl"));
        type(editor, R.id.qipaxiu_issue_title, "三秒视频");
        return editor;
    }

    @Test
    public void pickedVideoIsUploadedAndPublished() throws Exception {
        login();
        ResetVideoActivity editor = pickVideo();
        editor.findViewById(R.id.qipaxiu_issue_title_right_bt).performClick();
        pickTopic(editor, 2);
        publish(editor);
        started(editor, MineNoteActivity.class);
        JSONObject post = newestPost();
        assertEquals(4, post.getIntValue("type"));
        assertEquals(3, post.getIntValue("topic_id"));
        String url = post.getJSONArray("content").getString(0);
        assertTrue(url, url.startsWith(server.baseUrl() + "/media/video/") && url.endsWith(".mp4"));
    }

    @Test
    public void tokenFailureIsReported() throws Exception {
        login();
        ResetVideoActivity editor = pickVideo();
        editor.findViewById(R.id.qipaxiu_issue_title_right_bt).performClick();
        pickTopic(editor, 0);
        System.setProperty("qipaxiu.server", "http://127.0.0.1:1"); // the server can't be reached
        try {
            editor.findViewById(R.id.qipaxiu_issue_title_right_bt).performClick();
            waitFor(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("qipaxiu.server", server.baseUrl());
        }
        assertTrue(!editor.isFinishing());
    }
}
