/*
 * Runs the app as a Robolectric test: each START tap is followed by ten seconds of looper time,
 * and a line is printed only when that tap added a toast, so a spin that has not finished prints
 * nothing.
 */
package com.dorvibex.xtx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts the app: opens main, taps START -Dspins=N times (1 by default) and prints each toast. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        for (int i = 0; i < Integer.getInteger("spins", 1); i++) {
            activity._wheel._startbutton.getObject().performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            if (ShadowToast.shownToastCount() == i + 1)
                System.out.println(ShadowToast.getTextOfLatestToast());
        }
    }
}
