/*
 * Lets the image be flung across the screen. A GestureDetector turns touches into onFling, which
 * builds a FlingAnimation with the fling's velocities and this view as its listener, then
 * schedules flingStep. flingStep runs on the UI thread about every FRAME_MILLIS and passes the
 * real elapsed time to update. update reports each move back through onMove, and the chain stops
 * when update returns false.
 */
package com.meltaro.birthdaycakegallery.classes.gestureimageview;

import android.content.Context;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The image view of the gallery. A fling moves the image through a FlingAnimation, stepped on the
 * UI thread until it ends.
 */
public class GestureImageView extends ImageView implements FlingAnimationListener {

    private static final long FRAME_MILLIS = 16;

    private final GestureDetector gestureDetector;
    private FlingAnimation flingAnimation;
    private long lastStepTime;

    private final Runnable flingStep = new Runnable() {
        public void run() {
            long now = SystemClock.uptimeMillis();
            // update gets the milliseconds since the previous step, and distance scales with them:
            // at 1000 px/s, 100 ms moves 100 pixels, so a late frame moves further rather than
            // slowing the fling.
            boolean mustContinue = flingAnimation.update(GestureImageView.this, now - lastStepTime);
            lastStepTime = now;
            if (mustContinue)
                postDelayed(this, FRAME_MILLIS);
        }
    };

    public GestureImageView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Removing any pending step first keeps a new fling from running alongside the old
                // fling's step chain.
                removeCallbacks(flingStep);
                flingAnimation = new FlingAnimation();
                flingAnimation.setVelocityX(velocityX);
                flingAnimation.setVelocityY(velocityY);
                flingAnimation.setListener(GestureImageView.this);
                // lastStepTime is set before the first step is posted, so that step measures from
                // this fling and not from an earlier one.
                lastStepTime = SystemClock.uptimeMillis();
                postDelayed(flingStep, FRAME_MILLIS);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Claiming every touch lets the detector see the whole down, move and up sequence it needs
        // to recognise a fling.
        return true;
    }

    /**
     * Moves add to the current translation, so successive flings keep shifting the image and
     * nothing here resets it.
     */
    public void onMove(float diffX, float diffY) {
        setTranslationX(getTranslationX() + diffX);
        setTranslationY(getTranslationY() + diffY);
    }

    public void onComplete() {
    }
}
