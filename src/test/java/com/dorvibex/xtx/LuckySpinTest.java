/*
 * Drives main under Robolectric and checks its luckyspin wheel through the wheel's fields and the
 * views it adds. Each test starts a fresh activity. It finds the wheel panel as the first child of
 * the activity's panel and the START button as that panel's first child. It then advances the main
 * looper so that queued timer ticks and delayed sub calls run. Results are read from ShadowToast,
 * because the wheel's stop reaches the test only as the toast that main shows.
 */
package com.dorvibex.xtx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class LuckySpinTest {
    private main activity;
    private luckyspin wheel;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(main.class).setup().get();
        wheel = activity._wheel;
    }

    private static void runLooper() {
        // Ten seconds of looper time is assumed to be enough for a spin to stop and its delayed
        // finish call to run; a spin still turning after that would leave the toast count short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private ViewGroup wheelPanel() {
        return (ViewGroup) activity._activity.getObject().getChildAt(0);
    }

    private Button startButton() {
        return (Button) wheelPanel().getChildAt(0);
    }

    private static int backgroundPixel(android.view.View view) {
        // Reads an inner pixel of the bitmap behind a view's background, which both the panel's
        // background image and each canvas draw leave as a BitmapDrawable.
        return ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void startBuildsTheWheelWithARoundGreenStartButton() throws Exception {
        AbsoluteLayout.LayoutParams panel = (AbsoluteLayout.LayoutParams) wheelPanel().getLayoutParams();
        assertEquals(10, panel.x);
        assertEquals(50, panel.y);
        assertEquals(300, panel.width);
        assertEquals(300, panel.height);
        Bitmap base = BitmapFactory.decodeStream(activity.getAssets().open("default.png"));
        // The wheel's bitmap must equal default.png from the assets, and the panel's first
        // background is compared with a corner pixel of that image.
        assertTrue(base.sameAs(wheel._bmp.getObject()));
        assertEquals(base.getPixel(0, 0), backgroundPixel(wheelPanel()));
        AbsoluteLayout.LayoutParams button = (AbsoluteLayout.LayoutParams) startButton().getLayoutParams();
        // 96 + 108 / 2 = 150, the middle of the 300 px panel, so the button is centred on the
        // wheel.
        assertEquals(96, button.x);
        assertEquals(96, button.y);
        assertEquals(108, button.width);
        assertEquals(108, button.height);
        GradientDrawable background = (GradientDrawable) startButton().getBackground();
        assertEquals(Color.GREEN, background.getColor().getDefaultColor());
        // A corner radius of at least half the 108 px side turns the square button into a circle.
        assertTrue(background.getCornerRadius() >= 54);
        assertEquals("START", startButton().getText().toString());
        assertEquals(Color.BLACK, startButton().getCurrentTextColor());
        assertEquals(Typeface.BOLD, startButton().getTypeface().getStyle());
    }

    @Test
    public void eachTapSpinsTheWheelToOneSector() {
        for (int spins = 1; spins <= 2; spins++) {
            startButton().performClick();
            // A second tap while the wheel is still turning (a second in, in T2 or T3) is ignored.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            startButton().performClick();
            runLooper();
            // One toast per finished spin, so the second tap during the turn must add none.
            assertEquals(spins, ShadowToast.shownToastCount());
            // When the wheel stops on a multiple of 30, the sector is angle / 30 + 1 (90 gives 4);
            // otherwise it is the target sector that the snap chose.
            int sector = wheel._angle % 30 == 0 ? wheel._angle / 30 + 1 : wheel._targetsector;
            assertEquals("Sector " + sector, ShadowToast.getTextOfLatestToast());
        }
    }

    private void assertSnap(int angle, String toast) throws Exception {
        wheel._angle = angle;
        // The angle is forced first so that the snap starts from a known value; the toast it leads
        // to comes only after the looper runs.
        wheel._snaptosector();
        runLooper();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void snapReportsTheNextSectorBoundary() throws Exception {
        assertSnap(90, "Sector 4");
        // An angle already on a boundary is kept: 90 / 30 + 1 = 4.
        assertEquals(90, wheel._angle);
        // 47 is not a boundary, so the snap aims for the next one up, 60, and 60 / 30 + 1 gives
        // sector 3.
        assertSnap(47, "Sector 3");
        assertEquals(60, wheel._targetangle);
        assertEquals(62, wheel._angle);
        // 345 rounds up to 360, one full turn, which counts as 0 and so gives sector 1.
        assertSnap(345, "Sector 1");
        // Angles past a full turn are reduced: 450 becomes 90, sector 4, and the stored angle ends
        // at 90.
        assertSnap(450, "Sector 4");
        assertEquals(90, wheel._angle);
    }

    @Test
    public void spinWaitsForInitializeAndFinishNeedsItsSub() throws Exception {
        // Starting a spin on a wheel that was never initialized must return without throwing.
        new luckyspin()._startspin();
        luckyspin other = new luckyspin();
        // main has no Other_Finish sub, so even with the angle on a boundary the snap finds
        // nothing to call and no toast appears.
        other._initialize(activity.activityBA, activity, "Other");
        other._angle = 90;
        other._snaptosector();
        runLooper();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void setBackgroundIsTheBaseOfEveryLaterFrame() throws Exception {
        Bitmap red = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.setObject(red);
        // The sampled pixel is red after a full spin, so later frames are drawn over the bitmap
        // set here and not over default.png.
        wheel._setbackground(bitmap);
        startButton().performClick();
        runLooper();
        assertEquals(Color.RED, backgroundPixel(wheelPanel()));
    }

    @Test
    public void startButtonCanBeRestyled() throws Exception {
        // Each setter restyles the button already on the panel, with no rebuild of the wheel.
        wheel._startbutton_text("GO");
        wheel._startbutton_textcolor(Color.WHITE);
        wheel._setstartbuttoncolor(Color.RED);
        assertEquals("GO", startButton().getText().toString());
        assertEquals(Color.WHITE, startButton().getCurrentTextColor());
        assertEquals(Color.RED, ((GradientDrawable) startButton().getBackground()).getColor().getDefaultColor());
    }
}
