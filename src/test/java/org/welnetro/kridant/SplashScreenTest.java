/*
 * Drives the splash_screen activity under Robolectric. One test checks that an early tap starts
 * nothing, that loading fills the static alphabets, alphaPosition and words arrays from the seeded
 * rows, and that a tap at full progress opens Home and finishes the splash. The other checks that
 * read() stops at an out-of-range id.
 */
package org.welnetro.kridant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import mbanje.kurt.fabbutton.FabButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void loadsDataThenTapOpensHome() throws Exception {
        // The static arrays can keep values from an earlier test, so they are cleared first.
        Arrays.fill(splash_screen.words, null);
        splash_screen splash = Robolectric.buildActivity(splash_screen.class).create().get();
        FabButton fab = splash.findViewById(R.id.determinate);
        fab.performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // This polls for up to 500 × 20 ms, about 10 s, idling the main looper so that posted
        // progress updates run.
        for (int i = 0; i < 500 && fab.getProgress() < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(100, fab.getProgress());
        assertArrayEquals(new String[] {"अ", "क", "ग", "प"}, Arrays.copyOf(splash_screen.alphabets, 4));
        // Sorted words अद्, अस्, कृ, गम्, पठ् start with अ at 0, क at 2, ग at 3 and प at 4.
        assertArrayEquals(new int[] {0, 2, 3, 4}, Arrays.copyOf(splash_screen.alphaPosition, 4));
        assertEquals("कृ", splash_screen.words[2].word);
        assertEquals(2, splash_screen.words[2].id);

        fab.performClick();
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void idOutOfRangeEndsLoadingWithRestLeftNull() {
        // The activity is built without create(), so the only load is the direct read() call.
        splash_screen splash = Robolectric.buildActivity(splash_screen.class).get();
        // Id 0 sorts ahead of the seeded ids 1 to 5, so read() meets this row first.
        new DBHelper(splash).getWritableDatabase().execSQL("INSERT INTO words VALUES (?, ?)", new Object[] {0, "x"});
        Arrays.fill(splash_screen.words, null);
        splash.read();
        assertNull(splash_screen.words[0]);
        assertNull(splash_screen.words[4]);
    }
}
