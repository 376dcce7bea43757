package com.meltaro.birthdaycakegallery.classes.gestureimageview;

/**
 * A simple animation interface.
 *
 */
public interface Animation {

    /**
     * Updates the animation state.
     *
     * @param view The view that owns the animation
     * @param diff The diff time between the previous and the current update
     * @return <code>true</code> if the animation must continue, <code>false</code> otherwise
     */
    public boolean update(GestureImageView view, long diff);
}
