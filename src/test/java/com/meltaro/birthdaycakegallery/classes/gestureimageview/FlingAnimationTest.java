/*
 * A plain JVM test of FlingAnimation stepping, with a listener that records each call as text and
 * no view passed in.
 */
package com.meltaro.birthdaycakegallery.classes.gestureimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FlingAnimationTest {

    @Test
    public void eachStepMovesThenDecaysAndTheStepBelowTheThresholdCompletes() {
        List<String> calls = new ArrayList<String>();
        FlingAnimation fling = new FlingAnimation();
        fling.setVelocityX(1000f);
        fling.setVelocityY(-11f);
        fling.setListener(new FlingAnimationListener() {
            public void onMove(float diffX, float diffY) {
                calls.add(String.format("move %.3f %.3f", diffX, diffY));
            }

            public void onComplete() {
                calls.add("complete");
            }
        });

        // At 1000 and -11 px/s, 100 ms moves 100 and -1.1, and update returns true to continue.
        assertTrue(fling.update(null, 100));
        assertEquals(List.of("move 100.000 -1.100"), calls);
        // Velocities have decayed to 950 and -10.45, so this step moves 95 and -1.045; it falls
        // below the stop threshold, so update calls onComplete and returns false.
        assertFalse(fling.update(null, 100));
        assertEquals(List.of("move 100.000 -1.100", "move 95.000 -1.045", "complete"), calls);
    }
}
