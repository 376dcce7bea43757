/*
 * App-wide settings; DEBUG turns every logging call in L on or off.
 */
package com.meltaro.birthdaycakegallery.config;

public class Constants {
    public static final String APP_NAME = "Birthday Cake Gallery";
    public static final boolean DEBUG = true;
    public static final String CRASH_REPORT_EMAIL_ID = "crashreports@mail.example";
}
