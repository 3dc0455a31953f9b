/*
 * Robolectric tests for `SetActivity`, which is opened with a plain `Intent`. The first test seeds
 * state before opening the screen: a login, two `SearchHistoryBean` rows saved through LitePal,
 * and a 4096-byte file in the app cache directory, so the counters have something to show and
 * clear. It then works the image switch, history clearing, cache clearing, the font-size page and
 * the about page. The other tests cover logout through its confirm dialog, and the bind-phone row,
 * which sends a logged-out user to login and, after a pause and resume, shows itself and opens
 * binding.
 */
package com.selvidex.qipaxiu.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.model.bean.SearchHistoryBean;
import com.selvidex.qipaxiu.minePage.activities.AbloveActivity;
import com.selvidex.qipaxiu.minePage.activities.BindActivity;
import com.selvidex.qipaxiu.minePage.activities.CodeSetActivity;
import com.selvidex.qipaxiu.minePage.activities.SetActivity;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.selvidex.qipaxiu.login.Steps.follow;
import static com.selvidex.qipaxiu.login.Steps.open;
import static com.selvidex.qipaxiu.login.Steps.tap;
import static com.selvidex.qipaxiu.login.Steps.tapInDialog;
import static com.selvidex.qipaxiu.login.Steps.text;
import static com.selvidex.qipaxiu.login.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, opened from the mine tab with a plain intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {

    @Test
    public void settingsSwitchCacheHistoryFontSizeAndAbout() throws Exception {
        Steps.login("13800000005", "123456");
        // Two saved rows make the history label read "2条记录".
        new SearchHistoryBean().save();
        new SearchHistoryBean().save();
        // 4096 zero bytes in the cache dir make the shown cache size differ from "0K";
        // try-with-resources closes the stream before the screen measures it.
        try (FileOutputStream out = new FileOutputStream(new File(QiPaxiuApp.getIntance().getCacheDir(), "cached.bin"))) {
            out.write(new byte[4096]);
        }

        SetActivity set = open(SetActivity.class, new Intent());
        TestServer.screen(set, "login_03_settings");
        assertEquals("2条记录", text(set, R.id.search_history_num));
        // Only "not zero" is checked, so the exact size format is not pinned.
        assertNotEquals("0K", text(set, R.id.tv_get_data));

        tap(set, R.id.sc_switch_compat);
        // After one tap on the switch, the preference for loading images off Wi-Fi must read
        // false.
        assertFalse(SharePreferenceUtils.getLoadImgUnWifi());
        tap(set, R.id.set_clear_history);
        // Clearing history must empty the whole LitePal table, not just the shown count.
        assertTrue(DataSupport.findAll(SearchHistoryBean.class).isEmpty());
        tap(set, R.id.rv_clear_data);
        assertEquals("缓存已清空", ShadowToast.getTextOfLatestToast());
        // The seeded file must be gone from the cache directory after the clear.
        assertFalse(new File(QiPaxiuApp.getIntance().getCacheDir(), "cached.bin").exists());

        tap(set, R.id.rv_set_code);
        // `follow` opens the font-size screen from the intent `SetActivity` just started, then its
        // title is read.
        assertEquals("字号设置", text(follow(set, CodeSetActivity.class), R.id.iv_top_title));
        tap(set, R.id.rl_guan_me);
        AbloveActivity about = follow(set, AbloveActivity.class);
        WebView page = about.findViewById(R.id.wv_ablove);
        // The about page fills its `WebView` through `loadDataWithBaseURL`, and the shadow keeps
        // the last call. The test waits for that call and then searches its data.
        TestServer.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("关于我们"));
    }

    @Test
    public void logoutEndsTheSessionAndClearsWhatLoginLeft() {
        Steps.login("13800000005", "123456");
        SetActivity set = open(SetActivity.class, new Intent());
        tap(set, R.id.tv_exit_login);
        // The exit row opens a confirm dialog, and `tapInDialog` taps its button in the latest
        // dialog shown.
        tapInDialog(R.id.tv_et_finish);
        TestServer.waitFor(set::isFinishing);

        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TextUtils.isEmpty(SharePreferenceUtils.getUserid()));
        assertTrue(TextUtils.isEmpty(SharePreferenceUtils.getuser_name()));
        assertTrue(TextUtils.isEmpty(SharePreferenceUtils.getrong_token()));
        // The phone held by the app singleton is cleared to null, not to an empty string.
        assertNull(QiPaxiuApp.getIntance().getmUserPhone());
        SetActivity again = open(SetActivity.class, new Intent());
        // A new settings screen opened while logged out hides the exit row.
        assertEquals(View.GONE, again.findViewById(R.id.tv_exit_login).getVisibility());
    }

    @Test
    public void loginGateLeadsToLoginAndBack() {
        // The test keeps the controller, unlike `Steps.open`, so it can pause and resume the same
        // activity later.
        ActivityController<SetActivity> controller = Robolectric.buildActivity(SetActivity.class, new Intent()).setup();
        SetActivity set = controller.get();
        // Logged out, the bind row is GONE. `performClick` still runs its listener, which sends
        // the user to login.
        assertEquals(View.GONE, set.findViewById(R.id.rl_bind_phone_code).getVisibility());
        tap(set, R.id.rl_bind_phone_code);
        LoginActivity1 login = follow(set, LoginActivity1.class);
        type(login, R.id.et_put_phone, "13800000005");
        type(login, R.id.et_put_password, "123456");
        tap(login, R.id.login_btn_login);
        TestServer.waitFor(login::isFinishing);

        // Pausing and resuming lets the screen refresh in `onResume` after the login, which makes
        // the row visible.
        controller.pause().resume();
        assertEquals(View.VISIBLE, set.findViewById(R.id.rl_bind_phone_code).getVisibility());
        tap(set, R.id.rl_bind_phone_code);
        // Once logged in, the same tap starts `BindActivity` instead of login.
        follow(set, BindActivity.class);
    }
}
