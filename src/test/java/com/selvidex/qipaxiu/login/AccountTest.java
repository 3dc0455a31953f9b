/*
 * Exercises account screens with Robolectric, using the Steps helpers to sign in, open screens,
 * type, tap and read text, and TestServer to poll and take named captures. Native graphics and one
 * fixed 360x640dp xhdpi configuration hold the captures to a single size. All but the last test
 * sign in with their own phone number first; the last opens the profile editor with an empty
 * bundle.
 */
package com.selvidex.qipaxiu.login;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.activities.BindActivity;
import com.selvidex.qipaxiu.minePage.activities.BindCodeActivity;
import com.selvidex.qipaxiu.minePage.activities.MineSetterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.selvidex.qipaxiu.login.Steps.open;
import static com.selvidex.qipaxiu.login.Steps.tap;
import static com.selvidex.qipaxiu.login.Steps.tapInDialog;
import static com.selvidex.qipaxiu.login.Steps.text;
import static com.selvidex.qipaxiu.login.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account binding (from settings), bind phone (from binding), edit profile (from the own profile). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {

    @Test
    public void bindingShowsBoundAccountsBindsAndUnbindsOne() {
        Steps.login("13800000001", "123456");
        BindActivity bind = open(BindActivity.class, new Intent());
        // Waits until the server's binding list has filled the WeChat row before the other rows
        // are read.
        TestServer.waitFor(() -> "微信葩友".equals(text(bind, R.id.tv_bind_weixin)));
        TestServer.screen(bind, "login_04_binding");
        assertEquals("手机号已绑定", text(bind, R.id.tv_phone_bind));
        assertEquals("未绑定", text(bind, R.id.tv_bing_qq));

        // Tapping an unbound QQ row binds it, after which the row shows a name starting with
        // "qq_".
        tap(bind, R.id.rl_bind_qq);
        TestServer.waitFor(() -> text(bind, R.id.tv_bing_qq).startsWith("qq_"));
        // Tapping a bound row asks for confirmation in a dialog; tv_et confirms, and the row then
        // reads as unbound.
        tap(bind, R.id.rl_bind_weixin);
        assertEquals("确定解除绑定？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_app_edit)).getText());
        tapInDialog(R.id.tv_et);
        TestServer.waitFor(() -> "未绑定".equals(text(bind, R.id.tv_bind_weixin)));
    }

    @Test
    public void bindPhoneWithACodeThenShownAsBound() {
        Steps.login("13800000019", "123456");
        BindCodeActivity code = open(BindCodeActivity.class, new Intent());
        type(code, R.id.et_put_phone, "13900000019");
        tap(code, R.id.tv_get_code);
        // The countdown suffix shows the code request succeeded; the code itself is read from the
        // server for the new phone.
        TestServer.waitFor(() -> text(code, R.id.tv_get_code).endsWith("秒后重新发送"));
        type(code, R.id.et_regist_code, TestServer.get().codeFor("13900000019"));
        type(code, R.id.et_put_password, "abcdef");
        TestServer.screen(code, "login_05_bind_phone");
        tap(code, R.id.login_btn_login);
        // Binding closes the screen, updates the app's stored phone, and lets the new phone with
        // its new password sign in as the same user, id 19.
        TestServer.waitFor(code::isFinishing);

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000019", QiPaxiuApp.getIntance().getmUserPhone());
        assertEquals("手机号已绑定", text(open(BindActivity.class, new Intent()), R.id.tv_phone_bind));
        Steps.login("13900000019", "abcdef");
        assertEquals("19", SharePreferenceUtils.getUserid());
    }

    @Test
    public void editProfileSavesFieldsAndUploadsAnAvatar() throws Exception {
        Steps.login("13800000004", "123456");
        Bundle info = new Bundle();
        info.putString("USER_ICON", SharePreferenceUtils.getuser_photo());
        info.putString("USER_NAME", "笑葩了");
        info.putString("USER_SEX", "女");
        // The birth field is empty, so the editor must open with no birth date.
        info.putString("USER_BIRTH", "");
        info.putString("USER_SLOGIN", "今天也很奇葩");
        MineSetterActivity setter = open(MineSetterActivity.class, new Intent().putExtra("USER_INFO", info));
        assertEquals("笑葩了", text(setter, R.id.qipaxiu_mine_setter_name));

        tap(setter, R.id.qipaxiu_mine_setter_sex);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) Steps.find(picker, v -> v instanceof NumberPicker)).setValue(0);
        tap(Steps.find(picker, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));
        assertEquals("男", text(setter, R.id.qipaxiu_mine_setter_sex));
        type(setter, R.id.qipaxiu_mine_setter_name, "笑葩了吗");
        TestServer.screen(setter, "login_06_edit_profile");

        // The read-storage permission is granted before the photo option, so the gallery pick
        // intent is started.
        shadowOf((Application) QiPaxiuApp.getIntance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(setter, R.id.ll_up_photo);
        tapInDialog(R.id.tv_app_edit_photo_image);
        ShadowActivity.IntentForResult pick = shadowOf(setter).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File image = new File(setter.getCacheDir(), "avatar.png");
        // A few bytes starting with the PNG signature stand in as the picked image file.
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        // Delivers the gallery result with the file URI; the upload must then store a photo URL
        // containing /avatar/4/.
        shadowOf(setter).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        TestServer.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SharePreferenceUtils.getuser_photo().contains("/avatar/4/"));

        // Saving sends the edited fields, closes the screen, and stores the new name and sex
        // locally.
        tap(setter, R.id.mine_setter_title_right_bt);
        TestServer.waitFor(setter::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("笑葩了吗", SharePreferenceUtils.getuser_name());
        assertEquals("男", SharePreferenceUtils.getsex());
    }

    @Test
    public void editProfileRequiresNameAndSignatureAndOpensWithoutAProfile() {
        // With no profile values, saving is refused first for the empty name and then for the
        // empty signature, and the screen stays open.
        MineSetterActivity setter = open(MineSetterActivity.class, new Intent().putExtra("USER_INFO", new Bundle()));
        tap(setter, R.id.mine_setter_title_right_bt);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(setter, R.id.qipaxiu_mine_setter_name, "有名字");
        tap(setter, R.id.mine_setter_title_right_bt);
        assertEquals("个性签名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(setter.isFinishing());
    }
}
