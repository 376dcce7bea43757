package com.meltaro.birthdaycakegallery.classes.gestureimageview;

/**
 * Animation listener interface for the move animation.
 *
 */
public interface MoveAnimationListener {

    /**
     * Fired when the animator performs a step
     *
     * @param valueX The current x value
     * @param valueY The current y value
     */
    public void onMove(float valueX, float valueY);

}
