/*
 * Shared helpers for the Robolectric tests. get starts one BackendServer for the whole JVM on
 * first call and puts its base URL in the qipaxiu.server system property; tests call it before
 * building any activity. waitFor drives the main looper until a condition holds or ten seconds
 * pass. screen collects an activity's visible texts, prints them, and draws its window to a PNG
 * when the window has a size.
 */
package com.selvidex.qipaxiu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * One backend stand-in for the whole test run, with the app pointed at it; waits for the app's
 * network callbacks and records what a screen shows.
 */
public final class TestServer {

    /**
     * Created on the first get and reused by every later test in the same JVM; get is synchronized
     * so two callers cannot start two servers.
     */
    private static BackendServer sServer;

    private TestServer() {
    }

    public static synchronized BackendServer get() {
        if (sServer == null) {
            sServer = BackendServer.start(0);
            // Set right after start, so anything that reads the property afterwards gets this
            // server's address.
            System.setProperty("qipaxiu.server", sServer.baseUrl());
        }
        return sServer;
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second wall-clock deadline, checked only after the condition, so a condition that
        // holds on the last pass still succeeds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every task already queued on the main looper, where answers from the network
            // threads arrive, before the condition is tested.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Short pause so the network threads can post their results before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Writes target/screens/NAME.png of the activity's window and prints the texts it shows on screen. */
    public static String screen(Activity activity, String name) {
        View decor = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("[" + name + "] " + texts);
        // A window that was never laid out has zero width or height, and a bitmap cannot have zero
        // size; then only the texts are returned.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            // The folder may already exist; if the file still cannot be opened, the exception
            // becomes an AssertionError.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Skips views hidden themselves or through an ancestor, and views with no part inside the
        // window, so only what is on screen is collected.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out; each text is followed by a separator.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
