/*
 * Starts SplashScreen, then builds MainActivity from the intent it started, so the menu opens as
 * it would after the splash; checks the run counter and the logged screen view, then prints the
 * menu's buttons.
 */
package com.pelreza.geoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its launcher does: SplashScreen opens the main menu, whose buttons are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashScreenOpensTheMainMenu() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Takes the intent SplashScreen started; it is passed to MainActivity below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity menu = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs work still queued on the main looper before the preferences and logs are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, menu.getSharedPreferences("stats125", 0).getInt("run", 0));
        assertTrue(ShadowLog.getLogsForTag("FA").stream()
                .anyMatch(log -> log.msg.contains("screen_view") && log.msg.contains("MainActivity")));
        // Only direct Button children of the start button's parent are printed.
        ViewGroup root = (ViewGroup) menu.findViewById(R.id.bt_start).getParent();
        System.out.println("Main menu (" + menu.getClass().getSimpleName() + "):");
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof Button) {
                System.out.println("  [" + ((Button) child).getText() + "]");
            }
        }
    }
}
