/*
 * Tests the game clock by calling threadz.run() once per simulated second on a Recorder, a
 * MainActivity subclass that only logs which callbacks fire, and by calling Outsider.checkLevelUp
 * on a sleeper whose time is set directly. The clock's time is written and read as {seconds,
 * minutes, hours, days}. The tick callbacks are stripped out in runFrom so that the level and ad
 * callbacks can be compared as exact lists.
 */
package org.me.norcow;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The clock's rules: threadz's ticks, carries and thresholds, and Outsider's level bands. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {
    /** Records what the clock asks of the activity. */
    static class Recorder extends MainActivity {
        /**
         * Callbacks in the order they fired; runFrom and the Outsider test clear it before each
         * step.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Last text handed to updateTime, laid out as days:hours:minutes:seconds.
         */
        String time;

        @Override public void updateTime(String timeText) { time = timeText; }
        @Override public void tick1() { calls.add("tick1"); }
        @Override public void tick3() { calls.add("tick3"); }
        @Override public void tick9() { calls.add("tick9"); }
        @Override public void tick20() { calls.add("tick20"); }
        @Override public void preLevel1() { calls.add("preLevel1"); }
        @Override public void levelup1(int newGame) { calls.add("levelup1"); }
        @Override public void levelup2(int newGame) { calls.add("levelup2"); }
        @Override public void levelup3(int newGame) { calls.add("levelup3"); }
        @Override public void levelup4(int newGame) { calls.add("levelup4"); }
        @Override public void refreshAd() { calls.add("refreshAd"); }

        int count(String call) {
            return Collections.frequency(calls, call);
        }
    }

    /**
     * Built with plain constructors, so no activity lifecycle method such as onCreate runs; JUnit
     * makes a new instance, and so a new clock at zero, for every test.
     */
    private final Recorder main = new Recorder();
    private final threadz clock = new threadz(main);

    /**
     * Same order as the arrays given to setTime and addTime.
     */
    private int[] time() {
        return new int[] {clock.getSeconds(), clock.getMinutes(), clock.getHours(), clock.getDays()};
    }

    /**
     * One run from the given time; removeAll drops every tick entry, leaving only level and ad
     * calls.
     */
    private List<String> runFrom(int... time) {
        clock.setTime(time);
        main.calls.clear();
        clock.run();
        main.calls.removeAll(Arrays.asList("tick1", "tick3", "tick9", "tick20"));
        return main.calls;
    }

    @Test
    public void ticksFireEveryFourthTenthAndTwentyFirstCall() {
        // tick1 fires on all 21 runs, tick3 on every fourth (5), tick9 on every tenth (2) and
        // tick20 once.
        for (int i = 0; i < 21; i++) clock.run();
        assertEquals(21, main.count("tick1"));
        assertEquals(5, main.count("tick3"));
        assertEquals(2, main.count("tick9"));
        assertEquals(1, main.count("tick20"));
        assertEquals("0:0:0:21", main.time);
    }

    @Test
    public void runCountsSixtySecondsSixtyMinutesAndTwentyFourHours() {
        assertEquals(Arrays.asList(), runFrom(58, 59, 23, 0));
        assertArrayEquals(new int[] {59, 59, 23, 0}, time());
        // From 59 seconds the run wraps the seconds, and the carry ripples through minutes and
        // hours into the day; refreshAd fires only on this wrap, not on the run from 58.
        assertEquals(Arrays.asList("refreshAd"), runFrom(59, 59, 23, 0));
        // The text is built before the carry, so it still shows 60 seconds on day 0, while the
        // fields below already read day 1.
        assertEquals("0:23:59:60", main.time);
        assertArrayEquals(new int[] {0, 0, 0, 1}, time());
    }

    @Test
    public void addTimeCarriesOneUnitAtATimeAtSixtySecondsSixtyMinutesAndTwentyFourHours() {
        clock.addTime(new int[] {59, 0, 0, 0});
        assertArrayEquals(new int[] {59, 0, 0, 0}, time());
        // 59+1 seconds reaches 60 and carries one minute; 0+59+1 minutes reaches 60 and carries
        // one hour.
        clock.addTime(new int[] {1, 59, 0, 0});
        assertArrayEquals(new int[] {0, 0, 1, 0}, time());
        // 1+23 hours reaches 24, so the day becomes 0+2+1 = 3.
        clock.addTime(new int[] {0, 0, 23, 2});
        assertArrayEquals(new int[] {0, 0, 0, 3}, time());
        // Negative amounts leave a clock that is already at zero seconds and minutes unchanged.
        clock.addTime(new int[] {-5, -1, 0, 0});
        assertArrayEquals(new int[] {0, 0, 0, 3}, time());
    }

    @Test
    public void levelsFireOnlyOnTheTickThatLandsOnTheirThreshold() {
        // Running from second 39 lands on 40, which gives preLevel1; from 44 it lands on 45, which
        // gives levelup1; from 45 it lands on 46 and nothing fires, and second 40 on day 1 is no
        // threshold either.
        assertEquals(Arrays.asList("preLevel1"), runFrom(39, 0, 0, 0));
        assertEquals(Arrays.asList("levelup1"), runFrom(44, 0, 0, 0));
        assertEquals(Arrays.asList(), runFrom(45, 0, 0, 0));
        assertEquals(Arrays.asList(), runFrom(39, 0, 0, 1));
        assertEquals(Arrays.asList("levelup4"), runFrom(29, 3, 0, 6));
    }

    @Test
    public void checkLevelUpRaisesOnlyTheLevelWhoseBandHoldsTheClock() {
        // The sleeper gets null as its first argument; only its time is used here.
        sleeper sleeper = new sleeper(null, main);
        Outsider outsider = new Outsider(main, sleeper);
        // Case by case: 44 s is below the first band; 45 s raises level 0 to 1; day 2 minute 2
        // takes level 0 straight to levelup2, and the same clock at level 2 does nothing; day 4 at
        // 1:59 is still short of the next band, and 2:00 gives levelup3; day 6 at 3:30 gives
        // levelup4 from level 0; day 9 at level 4 does nothing.
        int[][] clocks = {{44, 0, 0, 0}, {45, 0, 0, 0}, {0, 2, 0, 2}, {0, 2, 0, 2}, {59, 1, 0, 4}, {0, 2, 0, 4}, {30, 3, 0, 6}, {0, 0, 0, 9}};
        int[] levels = {0, 0, 0, 2, 2, 2, 0, 4};
        String[] expected = {"", "levelup1", "levelup2", "", "", "levelup3", "levelup4", ""};
        for (int i = 0; i < clocks.length; i++) {
            sleeper.setTime(clocks[i]);
            main.calls.clear();
            outsider.checkLevelUp(0, levels[i]);
            // The case index in the message names the failing row.
            assertEquals("case " + i, expected[i], String.join(",", main.calls));
        }
    }
}
