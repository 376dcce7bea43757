/*
 * Shared key names, so code that stores a value and code that reads it spell the key identically.
 */
package com.meltaro.birthdaycakegallery.config;

/**
 * Utility class to store string constants
 */
public class StringUtils {
    public static final String EXTRA_IMAGE_INDEX = "IMAGE_INDEX";
    public static final String EXTRA_IS_SHOWING_FAVORITES = "IS_SHOWING_FAVORITES";
    public static final String EXTRA_SELECTED_CONTACT = "SELECTED_CONTACT";

}
