/*
 * Moves content after a quick drag: each update turns the current velocities into this step's
 * displacement for the listener, then shrinks both velocities by factor, ending once either falls
 * to threshold.
 */
package com.meltaro.birthdaycakegallery.classes.gestureimageview;

/**
 * The fling animation, called when the users quickly drags the finger.
 *
 */
public class FlingAnimation implements Animation {

    private float factor = 0.95f;
    private float threshold = 10f;
    private float velocityX;
    private float velocityY;

    private FlingAnimationListener listener;

    public boolean update(GestureImageView view, long diff) {
        // diff is in milliseconds; at velocityX 1000 and diff 16, time is 0.016 and diffX is 16.
        float time = diff / 1000f;
        float diffX = velocityX * time;
        float diffY = velocityY * time;

        velocityX *= factor;
        velocityY *= factor;

        // Both axes must exceed threshold, so a purely horizontal fling stops after one step.
        boolean mustContinue = Math.abs(velocityX) > threshold &&
                Math.abs(velocityY) > threshold;
        if (listener != null) {
            listener.onMove(diffX, diffY);

            if (!mustContinue)
                listener.onComplete();
        }

        return mustContinue;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setListener(FlingAnimationListener listener) {
        this.listener = listener;
    }
}
