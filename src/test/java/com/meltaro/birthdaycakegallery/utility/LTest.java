/*
 * Checks every overload of L against the log Robolectric captures. Overloads taking a class log
 * under that class's full name, and the others log under the app name. levelsAndMessages reduces
 * each entry to its priority and first message line, so a stack trace added to a message does not
 * change the comparison.
 */
package com.meltaro.birthdaycakegallery.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.meltaro.birthdaycakegallery.config.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LTest {

    private static List<String> levelsAndMessages(List<LogItem> items) {
        List<String> out = new ArrayList<String>();
        for (LogItem item : items)
            out.add(item.type + " " + item.msg.split("\n")[0]);
        return out;
    }

    @Test
    public void eachMethodLogsAtItsLevelUnderTagOrClassName() {
        Exception ex = new Exception("boom");
        L.debug(LTest.class, "d");
        L.info(LTest.class, "i");
        L.warn(LTest.class, "w");
        L.warn(LTest.class, "wt", ex);
        L.error(LTest.class, "e");
        L.error(LTest.class, "et", (Throwable) ex);
        L.error(LTest.class, "ee", ex);
        L.log("l");
        L.debug("d");
        L.info("i");
        L.warn("w");
        L.warn("wt", ex);
        L.error("e");
        L.error("et", (Throwable) ex);
        L.error("ee", ex);
        L.error(ex);

        List<LogItem> byClass = ShadowLog.getLogsForTag(LTest.class.getName());
        List<LogItem> byTag = ShadowLog.getLogsForTag(Constants.APP_NAME);
        assertEquals(List.of("3 d", "4 i", "5 w", "5 wt", "6 e", "6 et", "6 ee"),
                levelsAndMessages(byClass));
        // L.log writes at info level, and L.error(ex) writes a message that starts with the
        // exception's own text.
        assertEquals(List.of("4 l", "3 d", "4 i", "5 w", "5 wt", "6 e", "6 et",
                "6 ee", "6 java.lang.Exception: boom"), levelsAndMessages(byTag));
        // The warn overload with an exception stores it as the entry's throwable.
        assertSame(ex, byClass.get(3).throwable);
        assertSame(ex, byTag.get(4).throwable);
        // The ee call, which passes an Exception rather than a Throwable, gets the stack trace
        // written into the message text.
        assertTrue(byClass.get(6).msg.contains("java.lang.Exception: boom\n\tat " + LTest.class.getName()));
        assertTrue(byTag.get(7).msg.contains("java.lang.Exception: boom\n\tat " + LTest.class.getName()));
    }
}
