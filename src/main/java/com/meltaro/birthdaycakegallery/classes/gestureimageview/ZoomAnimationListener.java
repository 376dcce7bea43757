package com.meltaro.birthdaycakegallery.classes.gestureimageview;

/**
 * Animation listener interface for the zoom animation.
 *
 */
public interface ZoomAnimationListener {

    /**
     * Fired when the animator performs a step
     *
     * @param value The current zoom value
     * @param x     The x coordinate of the focus point
     * @param y     The y coordinate of the focus point
     */
    public void onZoom(float value, float x, float y);

    /**
     * Fired when the animation completed.
     */
    public void onComplete();
}
