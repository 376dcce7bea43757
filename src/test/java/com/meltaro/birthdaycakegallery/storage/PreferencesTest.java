/*
 * Checks that a Preferences value outlives the instance that wrote it and is shared between an
 * activity and its application context.
 */
package com.meltaro.birthdaycakegallery.storage;

import static org.junit.Assert.assertEquals;

import com.meltaro.birthdaycakegallery.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void aValuePutThroughOneInstanceIsReadThroughAnother() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new Preferences(activity).putValue("contact", "Ann");
        assertEquals("Ann", new Preferences(activity).getValue("contact", "none"));
        // The application context reads the same value, so what was stored does not depend on
        // which context built the instance.
        assertEquals("Ann", new Preferences(activity.getApplicationContext()).getValue("contact", "none"));
        // A key that was never stored yields the default passed in.
        assertEquals("none", new Preferences(activity).getValue("never stored", "none"));
    }
}
