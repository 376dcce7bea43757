/*
 * Reuses MainActivityTest.start and shownImage to print the activity's title, its class name and
 * the entry name of the shown drawable, which is img_1 at the default index.
 */
package com.meltaro.birthdaycakegallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on its host here: Robolectric builds and shows the launcher activity, MainActivity,
 * and this prints what it shows. Not one of the tests: run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = MainActivityTest.start(false, null);
        System.out.println(activity.getTitle() + ": " + activity.getLocalClassName() + " shows "
                + activity.getResources().getResourceEntryName(MainActivityTest.shownImage(activity)));
    }
}
