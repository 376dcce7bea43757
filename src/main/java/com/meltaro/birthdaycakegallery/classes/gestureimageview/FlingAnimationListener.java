package com.meltaro.birthdaycakegallery.classes.gestureimageview;

/**
 * Fling animation listener.
 *
 */
public interface FlingAnimationListener {

    /**
     * The animation moved to a new position.
     *
     * @param diffX The x diff, relative to the initial position
     * @param diffY The y diff, relative to the initial position
     */
    public void onMove(float diffX, float diffY);

    /**
     * The animation terminated.
     */
    public void onComplete();
}
