/*
 * Robolectric tests of AppAlert's constructor variants. Each test creates a Recording, which shows
 * a dialog, then clicks on the latest dialog and checks which callback ran and with what argument.
 * The variants are a plain message, a typed input, a yes/no question with or without a code, and a
 * titled item list.
 */
package com.meltaro.birthdaycakegallery.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.text.InputType;

import com.meltaro.birthdaycakegallery.MainActivity;
import com.meltaro.birthdaycakegallery.config.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppAlertTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity to host its
     * dialogs and an empty calls list.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<String> calls = new ArrayList<String>();

    /** Records every callback, so a test sees which one a button reached. */
    private class Recording extends AppAlert {
        Recording(Context context, String msg) { super(context, msg); }
        Recording(Context context, String msg, String sType) { super(context, msg, sType); }
        Recording(Context context, String code, String msg, boolean yesNo) { super(context, code, msg, yesNo); }
        Recording(Context context, String msg, boolean yesNo) { super(context, msg, yesNo); }
        Recording(Context context, String title, String[] items) { super(context, title, items); }
        /**
         * Each overload records distinct text, so the expected list shows both which callback ran
         * and its argument, such as ok '12345'.
         */
        public void okClickListener(int pos) { calls.add("ok " + pos); }
        public void okClickListener() { calls.add("ok"); }
        public void okClickListener(String value) { calls.add("ok '" + value + "'"); }
        public void cancelClickListener() { calls.add("cancel"); }
    }

    private static AlertDialog shown() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(int button) {
        shown().getButton(button).performClick();
        // A click can post its listener, and idling the main looper runs it before calls is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageIsTitledWithTheAppNameAndOkCallsBack() {
        new Recording(activity, "Saved");
        assertEquals(Constants.APP_NAME, shadowOf(shown()).getTitle());
        assertEquals("Saved", shadowOf(shown()).getMessage());
        assertFalse(shadowOf(shown()).isCancelable());
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("ok"), calls);
    }

    @Test
    public void numberInputTakesFiveDigitsAndHandsOnTheText() {
        Recording alert = new Recording(activity, "Age?", AppAlert.TYPE_INPUT_NUMBER);
        assertEquals(InputType.TYPE_CLASS_NUMBER, alert.input.getInputType());
        // OK with the field untouched hands on an empty string, recorded as ok ''.
        click(AlertDialog.BUTTON_POSITIVE);
        alert = new Recording(activity, "Age?", AppAlert.TYPE_INPUT_NUMBER);
        // Seven digits are typed but the callback gets 12345, so the field keeps at most five
        // characters.
        alert.input.setText("1234567");
        click(AlertDialog.BUTTON_POSITIVE);
        // A type other than the number type gives a dialog whose OK calls the no-argument
        // okClickListener.
        new Recording(activity, "Plain", "Other");
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("ok ''", "ok '12345'", "ok"), calls);
    }

    @Test
    public void yesNoQuestionsCallOkOrCancel() {
        new Recording(activity, "E1", "Delete?", true);
        // A code is joined to the app name as "name : code"; without one the title is just the app
        // name.
        assertEquals(Constants.APP_NAME + " : E1", shadowOf(shown()).getTitle());
        click(AlertDialog.BUTTON_POSITIVE);
        new Recording(activity, "Delete?", true);
        assertEquals(Constants.APP_NAME, shadowOf(shown()).getTitle());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of("ok", "cancel"), calls);
    }

    @Test
    public void choiceListHandsOnTheTappedIndexOrTheCancel() {
        new Recording(activity, "Pick", new String[]{"a", "b", "c"});
        assertEquals("Pick", shadowOf(shown()).getTitle());
        // The tapped position, 2 here, goes to okClickListener(int).
        shadowOf(shown()).clickOnItem(2);
        new Recording(activity, "Pick", new String[]{"a", "b", "c"});
        // Cancelling the list dialog reaches cancelClickListener and no OK callback.
        shown().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok 2", "cancel"), calls);
    }
}
