/*
 * Robolectric tests of MainActivity, driven through intents. start builds and sets up the activity
 * with chosen extras, imageView takes the GestureImageView out of the content frame, and
 * shownImage reads which drawable resource filled it. The tests cover the index choice, the
 * favourites source and its empty case, the exit question on back, and a synthetic fling that
 * moves the view and then stops scheduling frames.
 */
package com.meltaro.birthdaycakegallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.meltaro.birthdaycakegallery.classes.gestureimageview.GestureImageView;
import com.meltaro.birthdaycakegallery.config.Constants;
import com.meltaro.birthdaycakegallery.config.StringUtils;
import com.meltaro.birthdaycakegallery.dialogs.ExitAlert;
import com.meltaro.birthdaycakegallery.utility.DBUtilTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A null index leaves the extra out, so the activity's default of 0 applies; setup runs the
     * lifecycle through to resume.
     */
    static MainActivity start(boolean favorites, Integer index) {
        Intent intent = new Intent().putExtra(StringUtils.EXTRA_IS_SHOWING_FAVORITES, favorites);
        if (index != null)
            intent.putExtra(StringUtils.EXTRA_IMAGE_INDEX, index);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static GestureImageView imageView(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Returns null when the activity stopped before setContentView, as it does with no
        // favourites.
        return content.getChildCount() == 0 ? null : (GestureImageView) content.getChildAt(0);
    }

    static int shownImage(MainActivity activity) {
        // The drawable's shadow records the resource id it was created from, so tests can compare
        // against R.drawable values.
        return shadowOf(imageView(activity).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheImageAtTheGivenIndex() {
        assertEquals(R.drawable.img_1, shownImage(start(false, null)));
        // Index 2 is the third entry, img_3, because the gallery lists images in numeric order.
        assertEquals(R.drawable.img_3, shownImage(start(false, 2)));
    }

    @Test
    public void backAsksBeforeClosingAndNoStays() {
        MainActivity activity = start(false, null);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Constants.APP_NAME, shadowOf(dialog).getTitle());
        assertEquals("Confirm to close application?", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());

        boolean[] cancelled = {false};
        // Creating this subclass shows a second dialog, which becomes the latest one, so its No
        // button reaches the overridden cancelClickListener.
        new ExitAlert(activity) {
            public void cancelClickListener() {
                cancelled[0] = true;
            }
        };
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work the click posted before the assertions read the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void favoritesShowTheFavoriteAtTheIndexOrAMessageWhenNone() {
        MainActivity empty = start(true, null);
        assertNull(imageView(empty));
        assertEquals("There are no images to show.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // Later starts read the same database. img_9 has no drawable and is left out, so index 1
        // is img_3.
        DBUtilTest.addFavorites(empty, "img_2", "img_9", "img_3");
        assertEquals(R.drawable.img_2, shownImage(start(true, 0)));
        assertEquals(R.drawable.img_3, shownImage(start(true, 1)));
    }

    @Test
    public void flingMovesTheImageUntilItEnds() {
        GestureImageView view = imageView(start(false, null));
        long t = SystemClock.uptimeMillis();
        // Events 10 ms apart, each moving 40 by 30 pixels, make a fling toward the lower right, so
        // both velocities are positive.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int i = 1; i <= 3; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 50 + 40 * i, 50 + 30 * i, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 210, 170, 0));

        // Ten seconds of looper time lets the posted steps run until update returns false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        float x = view.getTranslationX(), y = view.getTranslationY();
        assertTrue(x > 100 && y > 75);
        // No task left scheduled shows the step chain ended instead of reposting.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // A second idle must leave the translation unchanged, which shows that no step is still
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(x, view.getTranslationX(), 0f);
        assertEquals(y, view.getTranslationY(), 0f);
    }
}
