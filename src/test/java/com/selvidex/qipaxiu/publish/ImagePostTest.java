package com.selvidex.qipaxiu.publish;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.activities.ImageActivity;
import com.selvidex.qipaxiu.issuePage.activities.ImagePlayerActivity;
import com.selvidex.qipaxiu.issuePage.activities.PhotoViewActivity1;
import com.selvidex.qipaxiu.issuePage.activities.ResetImageActivity;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: the image post, from the picker the publish menu opens to the published post. */
@RunWith(RobolectricTestRunner.class)
public class ImagePostTest extends PublishTestBase {

    private ImageActivity openPicker(int cells) {
        ImageActivity picker = open(ImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("topic", "").putExtra("topic_id", 0));
        RecyclerView grid = picker.findViewById(R.id.rv_staile_icon);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == cells);
        return picker;
    }

    private static void check(Activity picker, int cell) {
        row((RecyclerView) picker.findViewById(R.id.rv_staile_icon), cell).findViewById(R.id.id_item_select).performClick();
    }

    @Test
    public void pickedImagesAreUploadedAndPublished() throws Exception {
        login();
        String a = MediaStoreRows.image("a.jpg", "image/jpeg");
        String b = MediaStoreRows.image("b.png", "image/png");
        String c = MediaStoreRows.image("c.jpg", "image/jpeg");
        MediaStoreRows.image("d.gif", "image/gif");
        ImageActivity picker = openPicker(4); // camera + the three JPEG/PNG, newest first: c, b, a
        check(picker, 1);
        check(picker, 2);
        assertEquals("确定(2/9)", ((TextView) picker.findViewById(R.id.tv_comment)).getText().toString());

        // preview the third, select it there too, and finish the preview
        row((RecyclerView) picker.findViewById(R.id.rv_staile_icon), 3).findViewById(R.id.id_item_image).performClick();
        Intent previewRequest = started(picker, PhotoViewActivity1.class);
        PhotoViewActivity1 preview = open(PhotoViewActivity1.class, previewRequest);
        assertEquals("3", ((TextView) preview.findViewById(R.id.tv_current_count)).getText().toString());
        preview.findViewById(R.id.photo_view_checked_bt).performClick();
        preview.findViewById(R.id.photo_view_end).performClick();
        ShadowActivity previewResult = shadowOf(preview);
        shadowOf(picker).receiveResult(previewRequest, previewResult.getResultCode(), previewResult.getResultIntent());

        ResetImageActivity editor = open(ResetImageActivity.class, started(picker, ResetImageActivity.class));
        assertEquals(Arrays.asList(c, b, a), editor.getIntent().getBundleExtra("IMAGEINFO").getStringArrayList("CHECKED_LIST"));
        // a thumbnail opens the viewer on it
        ((android.widget.GridView) editor.findViewById(R.id.qipaxiu_issue_gridView)).getAdapter().getView(1, null, null)
                .findViewById(R.id.main_gridView_item_photo).performClick();
        assertEquals(1, started(editor, ImagePlayerActivity.class).getBundleExtra("IMAGEINFO").getInt("CURRENT_POSITION"));

        type(editor, R.id.qipaxiu_issue_title, "三张图");
        editor.findViewById(R.id.qipaxiu_issue_title_right_bt).performClick();
        pickTopic(editor, 0);
        publish(editor);
        started(editor, MineNoteActivity.class);
        JSONObject post = newestPost();
        assertEquals(2, post.getIntValue("type"));
        assertEquals(1, post.getIntValue("topic_id"));
        JSONArray urls = post.getJSONArray("content");
        assertEquals(3, urls.size());
        for (Object url : urls) {
            assertTrue((String) url, ((String) url).startsWith(server.baseUrl() + "/media/pic/"));
        }
    }

    @Test
    public void atMostNineImagesCanBeChecked() throws Exception {
        for (int i = 0; i < 10; i++) {
            MediaStoreRows.image(i + ".jpg", "image/jpeg");
        }
        ImageActivity picker = openPicker(11);
        for (int cell = 1; cell <= 10; cell++) {
            check(picker, cell);
        }
        assertEquals("最多只能选择9张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("确定(9/9)", ((TextView) picker.findViewById(R.id.tv_comment)).getText().toString());
    }

    @Test
    public void nothingCheckedIsRefusedAndACameraPhotoGoesToTheEditor() throws Exception {
        MediaStoreRows.image("a.jpg", "image/jpeg");
        ImageActivity picker = openPicker(2);
        picker.findViewById(R.id.tv_comment).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        row((RecyclerView) picker.findViewById(R.id.rv_staile_icon), 0).findViewById(R.id.iv_camera).performClick();
        Intent camera = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.selvidex.qipaxiu.FileProvider", output.getAuthority());
        String photo = SharePreferenceUtils.getcamameUrl();
        try (FileOutputStream out = new FileOutputStream(photo)) { // what the camera app writes
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
        Intent editor = started(picker, ResetImageActivity.class);
        assertEquals(Arrays.asList(photo), editor.getBundleExtra("IMAGEINFO").getStringArrayList("CHECKED_LIST"));
    }
}
