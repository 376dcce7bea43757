package com.meltaro.birthdaycakegallery.classes.gestureimageview;

/**
 * GestureImageView custom listener, fired when the GestureImageView position
 * or state changes.
 *
 */
public interface GestureImageViewListener {

    /**
     * The position changed.
     *
     * @param translationX The x translation value, relative to the current state
     * @param translationY The y translation value, relative to the current state
     */
    public void onPosition(float translationX, float translationY);


    /**
     * The scale changed.
     *
     * @param scale The current scale value
     */
    public void onScale(float scale);


    /**
     * The original movement touch events.
     *
     * @param x The touched point x coordinate, relative to the View
     * @param y The touched point y coordinate, relative to the View
     */
    public void onTouch(float x, float y);
}
