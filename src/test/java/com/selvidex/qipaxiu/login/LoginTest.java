/*
 * Robolectric tests that drive the login screen and the password reset screen the way a user
 * would, using the `Steps` helpers to type into fields and tap views. Each test opens its screen
 * with an empty `Intent`. A server reply arrives later, so each test waits with
 * `TestServer.waitFor` until the screen is finishing or an expected toast shows. Results are
 * checked in the toast text, in `SharePreferenceUtils` and in the `QiPaxiuApp` singleton. The
 * reset test runs the whole flow: link, code request, new password, then a fresh login with that
 * password.
 */
package com.selvidex.qipaxiu.login;

import android.content.Intent;
import android.text.TextUtils;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.logon.ForgetActivity;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.selvidex.qipaxiu.login.Steps.follow;
import static com.selvidex.qipaxiu.login.Steps.open;
import static com.selvidex.qipaxiu.login.Steps.tap;
import static com.selvidex.qipaxiu.login.Steps.text;
import static com.selvidex.qipaxiu.login.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login screen (opened by the login gates with no extras) and the password reset. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {

    @Test
    public void phoneLoginLeavesTheUserBehindAndCloses() {
        // `open` calls `TestServer.get()` before building the activity, and `setup()` brings it to
        // resumed, so its fields can be typed into right away.
        LoginActivity1 login = open(LoginActivity1.class, new Intent());
        type(login, R.id.et_put_phone, "13800000003");
        type(login, R.id.et_put_password, "123456");
        TestServer.screen(login, "login_01_login");
        // `tap` idles the main looper after the click, so the click handler has run before the
        // wait starts.
        tap(login, R.id.login_btn_login);
        // A successful login closes the screen, so `isFinishing` is the signal that the reply was
        // handled.
        TestServer.waitFor(login::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // In this test data the user id is 3 for the phone ending in 03, as 18 is for the phone
        // ending in 18 in the reset test below.
        assertEquals("3", SharePreferenceUtils.getUserid());
        assertEquals("葩葩酱", SharePreferenceUtils.getuser_name());
        // Only the scheme of the photo URL is pinned, not the full address.
        assertTrue(SharePreferenceUtils.getuser_photo().startsWith("http://"));
        assertEquals("phone", SharePreferenceUtils.getlogin_style());
        assertEquals("13800000003", QiPaxiuApp.getIntance().getmUserPhone());
        // The Rong token is only required to be non-empty, because its value comes from the
        // server.
        assertFalse(TextUtils.isEmpty(SharePreferenceUtils.getrong_token()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysLoggedOut() {
        LoginActivity1 login = open(LoginActivity1.class, new Intent());
        type(login, R.id.et_put_phone, "13800000003");
        type(login, R.id.et_put_password, "wrong-password");
        tap(login, R.id.login_btn_login);
        // A failed login leaves the screen open, so the wait is on the exact toast text rather
        // than on `isFinishing`.
        TestServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        // An empty user id shows that nothing from the failed attempt was stored in preferences.
        assertTrue(TextUtils.isEmpty(SharePreferenceUtils.getUserid()));
    }

    @Test
    public void platformSignInLogsInThroughOpenid() {
        LoginActivity1 login = open(LoginActivity1.class, new Intent());
        // No phone or password is typed here; the platform row alone must lead to a finished
        // login.
        tap(login, R.id.ll_login_weixin);
        TestServer.waitFor(login::isFinishing);
        String userId = SharePreferenceUtils.getUserid();
        assertFalse(TextUtils.isEmpty(userId));
        assertEquals("weixin", SharePreferenceUtils.getlogin_style());
        // The Rong user id is expected to be the same value as the app's own user id.
        assertEquals(userId, SharePreferenceUtils.getRongUserid());
    }

    @Test
    public void forgotPasswordResetsWithACodeAndTheNewPasswordLogsIn() {
        LoginActivity1 login = open(LoginActivity1.class, new Intent());
        tap(login, R.id.tv_forget_password);
        // `follow` asserts that the next started intent targets `ForgetActivity`, then opens the
        // screen with that exact intent.
        ForgetActivity forget = follow(login, ForgetActivity.class);

        type(forget, R.id.et_put_phone, "13800000018");
        tap(forget, R.id.tv_get_code);
        // The countdown label is set at once on tap, before any server reply.
        assertTrue(text(forget, R.id.tv_get_code).endsWith("秒后重新发送"));
        // The code is read back from `TestServer` for this phone. The wait ends once a code exists
        // for it.
        TestServer.waitFor(() -> TestServer.get().codeFor("13800000018") != null);
        type(forget, R.id.et_regist_code, TestServer.get().codeFor("13800000018"));
        type(forget, R.id.et_reset_password, "654321");
        type(forget, R.id.et_reset_password2, "654321");
        TestServer.screen(forget, "login_02_forget");
        tap(forget, R.id.register_btn_confrim);
        TestServer.waitFor(forget::isFinishing);

        // A fresh login with the new password shows that the reset changed it on the server.
        Steps.login("13800000018", "654321");
        assertEquals("18", SharePreferenceUtils.getUserid());
    }

    @Test
    public void resetChecksRefuseBadInputBeforeSending() {
        // The reset screen is opened directly, with no login screen in front of it.
        ForgetActivity forget = open(ForgetActivity.class, new Intent());
        // With every field empty, the empty-field toast must show and nothing is sent.
        tap(forget, R.id.register_btn_confrim);
        assertEquals("手机号 验证码 重置密码不能为空", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.et_put_phone, "13800000017");
        type(forget, R.id.et_regist_code, "123456");
        type(forget, R.id.et_reset_password, "aaaaaa");
        // Phone and code look valid, but the two passwords differ, so only the mismatch check can
        // fail.
        type(forget, R.id.et_reset_password2, "bbbbbb");
        tap(forget, R.id.register_btn_confrim);
        assertEquals("两次密码不同", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.et_put_phone, "12345");
        // The second password now matches, and the phone has only five digits, so only the phone
        // check can fail.
        type(forget, R.id.et_reset_password2, "aaaaaa");
        tap(forget, R.id.register_btn_confrim);
        assertEquals("你输入的手机号不正确", ShadowToast.getTextOfLatestToast());
        tap(forget, R.id.tv_get_code);
        // Asking for a code with the bad phone leaves the button text unchanged, so no countdown
        // started.
        assertEquals("获取验证码", text(forget, R.id.tv_get_code));
        assertFalse(forget.isFinishing());
    }
}
