package com.selvidex.qipaxiu.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;

import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a person does on the login area's screens: open, type, tap, sign in. */
final class Steps {

    private Steps() {
    }

    /** Opens the screen with the intent the app sends (the app's openers pass no extras unless given). */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        TestServer.get();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the activity the screen just started, with the intent it started it with. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets the main thread run (ButterKnife re-enables clicks on the next frame). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps the view with this id in the dialog shown last. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(id));
    }

    /** The first view under root (depth first) that matches. */
    static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Signs in on the login screen with phone and password and waits until it closes. */
    static void login(String phone, String password) {
        LoginActivity1 login = open(LoginActivity1.class, new Intent());
        type(login, R.id.et_put_phone, phone);
        type(login, R.id.et_put_password, password);
        tap(login, R.id.login_btn_login);
        TestServer.waitFor(login::isFinishing);
    }
}
