/*
 * Drives the image, GIF and video pickers through their previews, the editor, the topic picker and
 * publishing, then reads the signed-in user's newest post back from the test server to check its
 * type, topic and uploaded URLs. Before opening a picker, each test writes files and their rows
 * into MediaStoreRows, whose lists the base's setup clears, so every picker sees only what that
 * test added. The image tests share the picker and grid fields that openImagePicker fills. The
 * other tests cover refusals: nothing checked, a tenth image, an unreachable server and a deleted
 * video.
 */
package com.selvidex.qipaxiu.publish;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.activities.GifActivity;
import com.selvidex.qipaxiu.issuePage.activities.GifActivityPlayActivity;
import com.selvidex.qipaxiu.issuePage.activities.ImageActivity;
import com.selvidex.qipaxiu.issuePage.activities.ImagePlayerActivity;
import com.selvidex.qipaxiu.issuePage.activities.PhotoViewActivity1;
import com.selvidex.qipaxiu.issuePage.activities.ResetGifActivity;
import com.selvidex.qipaxiu.issuePage.activities.StailGifActivity;
import com.selvidex.qipaxiu.issuePage.activities.ResetImageActivity;
import com.selvidex.qipaxiu.issuePage.activities.ResetVideoActivity;
import com.selvidex.qipaxiu.issuePage.activities.StailPlayActivity;
import com.selvidex.qipaxiu.issuePage.activities.VideoActivity;
import com.selvidex.qipaxiu.issuePage.activities.VideoPlayActivity;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Image, GIF and video posts, from the picker the publish menu opens to the published post. */
@RunWith(RobolectricTestRunner.class)
public class MediaPostTest extends PublishTestBase {
    /**
     * Set by openImagePicker; the image tests read it and imageGrid only after that call.
     */
    private ImageActivity imagePicker;
    private RecyclerView imageGrid;

    /**
     * Opens the picker with an empty topic and topic_id 0, as the main screen's menu does, and
     * waits until the grid holds exactly the given number of cells: the camera cell plus the
     * matching files.
     */
    private void openImagePicker(int cells) {
        imagePicker = open(ImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("topic", "").putExtra("topic_id", 0));
        imageGrid = imagePicker.findViewById(R.id.rv_staile_icon);
        // An exact count is awaited, not just an adapter, so the positions the test then passes to
        // row already exist.
        waitFor(() -> imageGrid.getAdapter() != null && imageGrid.getAdapter().getItemCount() == cells);
    }

    /** Images checked in the grid and in the preview are uploaded and published. */
    @Test
    public void pickedImagesAreUploadedAndPublished() throws Exception {
        // newestPost lists the posts of the signed-in user, so the check at the end needs this
        // session.
        login();
        // The returned paths are kept because the editor must receive them in grid order.
        String a = MediaStoreRows.image("a.jpg", "image/jpeg");
        String b = MediaStoreRows.image("b.png", "image/png");
        String c = MediaStoreRows.image("c.jpg", "image/jpeg");
        // The GIF is written but does not appear in this grid, which is why four cells are
        // expected and not five.
        MediaStoreRows.image("d.gif", "image/gif");
        openImagePicker(4); // the camera, then the JPEG/PNG files newest first: c, b, a
        // Cell 0 is the camera, so cells 1 and 2 are c and b, the two newest files.
        click(row(imageGrid, 1).findViewById(R.id.id_item_select));
        click(row(imageGrid, 2).findViewById(R.id.id_item_select));
        // The confirm button shows the number checked over the limit of nine: two here.
        assertEquals("确定(2/9)", text(imagePicker, R.id.tv_comment));

        // the preview of the third also selects it, and its "done" goes on to the editor
        click(row(imageGrid, 3).findViewById(R.id.id_item_image));
        // The start intent is kept because returnResult needs it to route the preview's result
        // back to the picker.
        Intent request = started(imagePicker, PhotoViewActivity1.class);
        PhotoViewActivity1 preview = open(PhotoViewActivity1.class, request);
        // The preview counts from 1: cell 3 holds a, the third file, so it shows 3.
        assertEquals("3", text(preview, R.id.tv_current_count));
        // Checking here adds a as the third selected image.
        click(preview, R.id.photo_view_checked_bt);
        click(preview, R.id.photo_view_end);
        // Robolectric does not deliver activity results on its own; handing the preview's code and
        // intent to the picker is what makes it start the editor.
        returnResult(preview, request, imagePicker);
        ResetImageActivity editor = open(ResetImageActivity.class, started(imagePicker, ResetImageActivity.class));
        // The selection reaches the editor in a bundle under IMAGEINFO, listed as c, b, a.
        assertEquals(Arrays.asList(c, b, a), editor.getIntent().getBundleExtra("IMAGEINFO").getStringArrayList("CHECKED_LIST"));
        GridView thumbnails = editor.findViewById(R.id.qipaxiu_issue_gridView);
        // getView builds thumbnail 1 (image b) directly, without laying out the grid; tapping its
        // photo starts the image player.
        click(thumbnails.getAdapter().getView(1, null, thumbnails).findViewById(R.id.main_gridView_item_photo));
        // The player is told to begin at the tapped thumbnail's index.
        assertEquals(1, started(editor, ImagePlayerActivity.class).getBundleExtra("IMAGEINFO").getInt("CURRENT_POSITION"));

        type(editor, R.id.qipaxiu_issue_title, "三张图");
        // The topic is empty, so this first tap on publish opens the topic picker instead of
        // posting; row 0 there carries topic_id 1.
        click(editor, R.id.qipaxiu_issue_title_right_bt);
        pickTopic(editor, 0);
        publish(editor);
        JSONObject post = newestPost();
        // Image posts have type 2; the other tests show 1 for text, 3 for GIF and 4 for video.
        assertEquals(2, post.getIntValue("type"));
        assertEquals(1, post.getIntValue("topic_id"));
        assertEquals(3, post.getJSONArray("content").size());
        for (Object url : post.getJSONArray("content")) {
            // Each URL starts with the domain set in setUpDevice followed by pic/, so all three
            // images were uploaded and none is a local path.
            assertTrue((String) url, ((String) url).startsWith(server.baseUrl() + "/media/pic/"));
        }
    }

    /**
     * Ten JPEGs plus the camera give eleven cells; all ten files are tapped in turn.
     */
    @Test
    public void atMostNineImagesCanBeChecked() throws Exception {
        for (int i = 0; i < 10; i++) {
            MediaStoreRows.image(i + ".jpg", "image/jpeg");
        }
        openImagePicker(11);
        for (int cell = 1; cell <= 10; cell++) {
            click(row(imageGrid, cell).findViewById(R.id.id_item_select));
        }
        // Only the tenth tap is refused, with a toast, and the count stays at nine.
        assertEquals("最多只能选择9张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("确定(9/9)", text(imagePicker, R.id.tv_comment));
    }

    /**
     * No sign-in is needed here, since nothing is published.
     */
    @Test
    public void nothingCheckedIsRefusedAndACameraPhotoGoesToTheEditor() throws Exception {
        MediaStoreRows.image("a.jpg", "image/jpeg");
        openImagePicker(2);
        // Confirming with nothing checked only shows a toast.
        click(imagePicker, R.id.tv_comment);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // The camera button sits in cell 0.
        click(row(imageGrid, 0).findViewById(R.id.iv_camera));
        Intent camera = shadowOf(imagePicker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo's output URI goes through the app's FileProvider authority.
        assertEquals("com.selvidex.qipaxiu.FileProvider", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        // Robolectric starts no camera app, so the test writes bytes to the path the picker stored
        // before starting the camera.
        String photo = SharePreferenceUtils.getcamameUrl();
        try (FileOutputStream out = new FileOutputStream(photo)) { // what the camera app writes
            out.write(new byte[]{1, 2, 3});
        }
        // The result carries no data; the picker starts the editor with the stored path as the
        // only checked image.
        shadowOf(imagePicker).receiveResult(camera, Activity.RESULT_OK, null);
        Intent editor = started(imagePicker, ResetImageActivity.class);
        assertEquals(Collections.singletonList(photo), editor.getBundleExtra("IMAGEINFO").getStringArrayList("CHECKED_LIST"));
    }

    /** The GIF post, opened from a topic page's menu. */
    @Test
    public void pickedGifIsShownUploadedAndPublished() throws Exception {
        login();
        MediaStoreRows.image("a.gif", "image/gif");
        MediaStoreRows.image("b.jpg", "image/jpeg");
        // c.gif is added last, so it has the highest date_modified and comes first in the grid.
        String newest = MediaStoreRows.image("c.gif", "image/gif");
        GifActivity picker = open(GifActivity.class, new Intent(RuntimeEnvironment.getApplication(), GifActivity.class)
                .putExtra("topic", "萌宠").putExtra("topic_id", 4));
        RecyclerView grid = picker.findViewById(R.id.rv_staile_icon);
        // Two cells: the two GIFs, with the JPEG left out and no camera cell, which is why row 0
        // is the newest GIF.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        // Confirming before anything is checked gives the GIF picker's own toast.
        click(picker, R.id.tv_comment);
        assertEquals("请选择GIF图片", ShadowToast.getTextOfLatestToast());
        click(row(grid, 0).findViewById(R.id.id_item_select));
        // Tapping the image of the checked cell opens a GIF preview; the test only checks that its
        // pager has an adapter.
        click(row(grid, 0).findViewById(R.id.id_item_image));
        StailGifActivity preview = open(StailGifActivity.class, started(picker, StailGifActivity.class));
        assertNotNull(((ViewPager) preview.findViewById(R.id.qipaxiu_detail_image_content)).getAdapter());
        // The preview is closed without handing back a result, so the check made at 277 stays in
        // force.
        preview.finish();
        click(picker, R.id.tv_comment);

        ResetGifActivity editor = open(ResetGifActivity.class, started(picker, ResetGifActivity.class));
        // The editor shows its GIF tag for this kind of post.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.qipaxiu_issue_gif_tag).getVisibility());
        click(editor, R.id.iv_show_video);
        Intent play = started(editor, GifActivityPlayActivity.class);
        // The player receives the one GIF path as a single string extra.
        assertEquals(newest, play.getStringExtra("GIF_CHECKED_LIST"));
        GifActivityPlayActivity player = open(GifActivityPlayActivity.class, play);
        // Tapping the player's content closes it.
        click(player, R.id.gif_palyer_content);
        assertTrue(player.isFinishing());

        type(editor, R.id.qipaxiu_issue_title, "会动的猫");
        // No topic picker opens, because topic_id 4 came with the picker's intent and was passed
        // on.
        publish(editor);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JSONObject post = newestPost();
        assertEquals(3, post.getIntValue("type"));
        assertEquals(4, post.getIntValue("topic_id"));
        assertEquals(1, post.getJSONArray("content").size());
        assertTrue(post.getJSONArray("content").getString(0).startsWith(server.baseUrl() + "/media/gif/"));
    }

    /** Picks the second video through its preview and titles the post. */
    private ResetVideoActivity pickVideo() throws Exception {
        MediaStoreRows.video("a.mp4", 65000);
        // b is kept to check the path the editor's player receives.
        String b = MediaStoreRows.video("b.mp4", 3000);
        VideoActivity picker = open(VideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class));
        RecyclerView grid = picker.findViewById(R.id.rv_staile_icon);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals("01:05", ((TextView) row(grid, 0).findViewById(R.id.tv_video_time)).getText().toString());

        // Tapping the image opens the preview rather than checking the video.
        click(row(grid, 1).findViewById(R.id.id_item_image));
        Intent request = started(picker, VideoPlayActivity.class);
        VideoPlayActivity preview = open(VideoPlayActivity.class, request);
        // The preview counts from 1, so the second video shows 2.
        assertEquals("2", text(preview, R.id.tv_current_count));
        // The preview's done button sets the result that, once handed back, makes the picker start
        // the editor.
        click(preview, R.id.photo_view_end);
        returnResult(preview, request, picker);

        ResetVideoActivity editor = open(ResetVideoActivity.class, started(picker, ResetVideoActivity.class));
        click(editor, R.id.iv_show_video);
        // The play button passes the chosen path as videoUrl.
        assertEquals(b, started(editor, StailPlayActivity.class).getStringExtra("videoUrl"));
        type(editor, R.id.qipaxiu_issue_title, "三秒视频");
        // This intent carries no topic, so the tap opens the topic picker, which callers then
        // answer with pickTopic.
        click(editor, R.id.qipaxiu_issue_title_right_bt);
        return editor;
    }

    /** The video post, opened from the main screen's menu (no topic). */
    @Test
    public void pickedVideoIsUploadedAndPublished() throws Exception {
        login();
        ResetVideoActivity editor = pickVideo();
        // Row 2 of the topic picker carries topic_id 3.
        pickTopic(editor, 2);
        publish(editor);
        JSONObject post = newestPost();
        assertEquals(4, post.getIntValue("type"));
        assertEquals(3, post.getIntValue("topic_id"));
        String url = post.getJSONArray("content").getString(0);
        // The uploaded key sits under video/ on the domain and keeps the .mp4 ending.
        assertTrue(url, url.startsWith(server.baseUrl() + "/media/video/") && url.endsWith(".mp4"));
    }

    /**
     * The topic is already chosen, so the tap at 348 is the publish attempt itself, made while the
     * property points at an address that refuses connections.
     */
    @Test
    public void tokenFailureIsReported() throws Exception {
        login();
        ResetVideoActivity editor = pickVideo();
        pickTopic(editor, 0);
        System.setProperty("qipaxiu.server", "http://127.0.0.1:1"); // the server can't be reached
        // The finally block puts the property back, so later tests reach the test server even if
        // the wait fails.
        try {
            click(editor, R.id.qipaxiu_issue_title_right_bt);
            waitFor(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("qipaxiu.server", server.baseUrl());
        }
        // After the failure the editor stays open and the dialog it showed while publishing is
        // closed.
        assertFalse(editor.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deletedVideoIsNotPublished() throws Exception {
        login();
        ResetVideoActivity editor = pickVideo();
        pickTopic(editor, 2);
        // The newest post is recorded first so that, at the end, the test can show nothing new was
        // posted.
        String before = newestPost().toJSONString();
        // Deleting removes the chosen video; publishing is then refused with a toast and the
        // editor stays open.
        click(editor, R.id.qipaxiu_issue_delete);
        click(editor, R.id.qipaxiu_issue_title_right_bt);
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(before, newestPost().toJSONString());
    }
}
