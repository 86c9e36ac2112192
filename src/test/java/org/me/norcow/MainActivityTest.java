/*
 * Runs MainActivity the way Robolectric starts it from the launcher, then plays each part of the
 * game by clicking its buttons and calling its tick methods directly. The checks cover the mode,
 * the level, the stats, the first animation frame, dialogs, sounds and saved preferences. setUp
 * arranges the media player shadows so that only the raw cheery track resolves. launchStill stops
 * the activity's own real-time clock thread, so that every tick in a test is called explicitly.
 * get and set reach the activity's private fields by reflection. The "MyPrefs" file persists
 * within a test, which lets pause/resume and relaunch tests read back what was saved.
 */
package org.me.norcow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.admob.android.ads.AdView;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Each job of the app, run through MainActivity as Robolectric starts it from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so that tearDown can end the activity; a test that destroys it itself sets this to
     * null.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Kept so that a test can swap in another provider and then restore this one.
     */
    private ShadowMediaPlayer.MediaInfoProvider hostMedia;

    @Before
    public void setUp() throws Exception {
        // Static, so it outlives an activity; cleared so that no player from an earlier launch is
        // seen.
        MainActivity.mediaPlayer = null;
        // The host's media, as on a device: only the music track, read at its place in the
        // package, plays (for a second), and a player that is not ready does not start.
        long track;
        // The track's offset inside the package is what identifies it; try-with-resources closes
        // the descriptor.
        try (AssetFileDescriptor cheery = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(R.raw.cheery)) {
            track = cheery.getStartOffset();
        }
        // A source set from a file descriptor is named by its offset alone, so it can match the
        // key built on the next line.
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
        // A 1000 ms track with no preparation delay; every other source returns null and so has no
        // media.
        hostMedia = source -> source.equals(DataSource.toDataSource("offset " + track))
                ? new ShadowMediaPlayer.MediaInfo(1000, 0) : null;
        ShadowMediaPlayer.setMediaInfoProvider(hostMedia);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
    }

    @After
    public void tearDown() {
        // Pause, stop, destroy is the lifecycle order; destroy also ends the clock thread, as
        // destroyStopsTheClock checks.
        if (controller != null) controller.pause().stop().destroy();
    }

    // ---- helpers ----

    private SharedPreferences prefs() {
        // Same file and private mode that the app uses, so values written here are the ones it
        // reads, and the reverse.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0);
    }

    /** A returning player: the welcome has been seen and the pet is named. */
    private void returningPlayer() {
        // commit writes synchronously before launch; "first" = 1 skips the welcome, and a
        // non-empty name skips the naming dialog (an empty one brings it back).
        prefs().edit().putInt("first", 1).putString("name", "Bella").commit();
    }

    private void launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("org.me.norcow");
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
    }

    /** Launches, then stops the real-time clock so that only the test drives the ticks. */
    private void launchStill() throws Exception {
        launch();
        // Marks the thread done, interrupts it out of any wait and waits up to five seconds for it
        // to end; idle then runs anything it had already posted, so no late tick lands during the
        // test.
        sleeper clock = get("sleeper");
        clock.setDone(true);
        clock.interrupt();
        clock.join(5000);
        idle();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as dialog handlers and posted view
        // updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String name) throws Exception {
        Field f = MainActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(activity);
    }

    private void set(String name, Object value) throws Exception {
        Field f = MainActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        // An int passed in is boxed, and Field.set unboxes it into an int field.
        f.set(activity, value);
    }

    private Button button(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        button(id).performClick();
    }

    private void click(int id, int times) {
        for (int i = 0; i < times; i++) click(id);
    }

    private AnimationDrawable petAnimation() {
        // Throws ClassCastException if the pet's background is not an animation.
        return (AnimationDrawable) button(R.id.pet_button).getBackground();
    }

    /** The resource that the drawable's first frame came from. */
    private static int firstFrame(AnimationDrawable animation) {
        // The resource id the frame was loaded from, which is how the tests tell the animations
        // apart.
        return shadowOf(animation.getFrame(0)).getCreatedFromResId();
    }

    private void assertPet(String mode, int firstFrameDrawable) throws Exception {
        assertEquals(mode, get("mode"));
        assertEquals(firstFrameDrawable, firstFrame(petAnimation()));
        assertTrue(petAnimation().isRunning());
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(int which) {
        // The idle lets whatever the button's handler posted run before the next check.
        dialog().getButton(which).performClick();
        idle();
    }

    private boolean played(int raw) throws Exception {
        // Reads the activity's own SoundPool, so it sees sounds the app played.
        return shadowOf((SoundPool) get("soundPool")).wasResourcePlayed(raw);
    }

    /**
     * Works both with threadz objects, which are Runnables, and with method references to the tick
     * callbacks.
     */
    private void ticks(int n, Runnable tick) {
        for (int i = 0; i < n; i++) tick.run();
    }

    // ---- the jobs ----

    @Test
    public void startsFromTheLauncher() throws Exception {
        launch();
        assertNotNull(activity.findViewById(R.id.frame_layout));
        assertTrue(activity.findViewById(R.id.ad) instanceof AdView);
        // The ad stub fails the first request, and the activity logs that under "foo-app".
        assertTrue(ShadowLog.getLogsForTag("foo-app").stream()
                .anyMatch(log -> log.msg.equals("failed to receive ad")));
        assertEquals(R.drawable.eggchill1, firstFrame(petAnimation()));
        assertEquals(View.INVISIBLE, button(R.id.poop_button).getVisibility());
        // Real time passes so that the running clock thread ticks at least once; idle then applies
        // the text it posted.
        Thread.sleep(1500);
        idle();
        assertTrue(button(R.id.time_button).getText().toString().matches("0:0:0:[1-9]\\d*"));
    }

    @Test
    public void destroyStopsTheClock() throws Exception {
        launch();
        sleeper clock = get("sleeper");
        controller.pause().stop().destroy();
        controller = null;
        // The thread must end by itself within three seconds of destroy.
        clock.join(3000);
        assertFalse(clock.isAlive());
    }

    @Test
    public void firstStartWelcomesThenAsksTheName() throws Exception {
        launch();
        // info holds the game's texts; info[0] is the welcome shown on first start.
        String[] info = get("info");
        assertEquals(info[0], shadowOf(dialog()).getMessage().toString());
        AlertDialog welcome = dialog();
        press(AlertDialog.BUTTON_POSITIVE);
        assertNotSame(welcome, dialog());
        assertTrue(shadowOf(dialog()).getView() instanceof EditText);
        // Saved once the welcome is accepted, so the welcome does not show again on later starts.
        assertEquals(1, prefs().getInt("first", 0));
    }

    @Test
    public void namingKeepsTheTrimmedTextAndCancelNamesItMoo() throws Exception {
        returningPlayer();
        launchStill();
        activity.inputName();
        ((EditText) shadowOf(dialog()).getView()).setText("  Daisy ");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Daisy", get("name"));
        assertEquals("Your pet's name is now Daisy!", ShadowToast.getTextOfLatestToast());

        activity.inputName();
        // Cancel does not keep the old name; it sets the name to "Moo".
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Moo", get("name"));
        assertEquals("Your pet's name is now Moo!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpShowsTheStageTextUnderTheName() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup1(0);
        click(R.id.help_button);
        String[] info = get("info");
        assertEquals(info[1], shadowOf(dialog()).getMessage().toString());
        assertEquals("Bella", shadowOf(dialog()).getTitle().toString());
        // The stage text already contains the pet's name.
        assertTrue(info[1].contains("Bella"));
    }

    @Test
    public void tappingTheEggPlaysTheEggAnimation() throws Exception {
        returningPlayer();
        launchStill();
        assertFalse(petAnimation().isRunning());
        click(R.id.pet_button);
        assertPet("idle", R.drawable.eggchill1);
    }

    @Test
    public void theClockHatchesTheEgg() throws Exception {
        returningPlayer();
        launchStill();
        // A separate clock on the activity, starting at zero; 40 runs reach the egg-crack point
        // (preLevel1), and 5 more reach the 45-second hatch (levelup1).
        threadz clock = new threadz(activity);
        ticks(40, clock);
        assertPet("idle", R.drawable.eggcrack1);
        ticks(5, clock);
        assertEquals(1, (int) get("level"));
        assertPet("idle", R.drawable.baby1);
        assertEquals(View.VISIBLE, button(R.id.menu_button).getVisibility());
        assertEquals("0:0:0:45", button(R.id.time_button).getText().toString());
    }

    @Test
    public void resumeRaisesTheLevelThatTheSavedClockHasPassed() throws Exception {
        returningPlayer();
        // A saved clock of day 2, minute 3 is past the child band, which starts at day 2 minute 2,
        // so resume raises level 1 to 2.
        prefs().edit().putInt("level", 1).putInt("days", 2).putInt("minutes", 3).commit();
        launchStill();
        assertEquals(2, (int) get("level"));
        assertPet("idle", R.drawable.childidle1);
    }

    @Test
    public void menuOpensAndClosesTheCareButtonsWithAKnock() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup1(0);
        // Height of the closed menu; open it is five times this.
        int height = button(R.id.menu_button).getHeight();
        click(R.id.menu_button);
        assertTrue(played(R.raw.knock));
        // Lets the posted resize run before the height is read.
        idle();
        assertEquals(height * 5, button(R.id.menu_button).getHeight());
        for (int id : new int[] {R.id.feed_button, R.id.diaper_button, R.id.sleep_button})
            assertEquals(View.VISIBLE, button(id).getVisibility());
        // Play is not offered at the baby stage.
        assertEquals(View.INVISIBLE, button(R.id.play_button).getVisibility());

        click(R.id.menu_button);
        idle();
        assertEquals(height, button(R.id.menu_button).getHeight());
        for (int id : new int[] {R.id.feed_button, R.id.diaper_button, R.id.sleep_button})
            assertEquals(View.INVISIBLE, button(id).getVisibility());
    }

    @Test
    public void babyCare() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup1(0);
        set("hunger", 100);
        click(R.id.feed_button);
        assertPet("feed", R.drawable.babydrink1);
        // Feeding takes hunger from 100 to 300.
        assertEquals(300, (int) get("hunger"));
        // Four tick1 calls end the feeding animation.
        ticks(4, activity::tick1);
        assertPet("idle", R.drawable.baby1);

        click(R.id.diaper_button);
        assertPet("diaper", R.drawable.babydiaper1);
        ticks(4, activity::tick1);
        assertPet("idle", R.drawable.baby1);

        set("sleep", 300);
        click(R.id.sleep_button);
        assertPet("sleep", R.drawable.babysleep1);
        // Sleep mode is saved as soon as it starts.
        assertEquals("sleep", prefs().getString("mode", null));
        activity.tick3();
        // While asleep, one tick3 adds 100 to sleep (300 to 400).
        assertEquals(400, (int) get("sleep"));
        // A second sleep click wakes the pet.
        click(R.id.sleep_button);
        assertPet("idle", R.drawable.baby1);

        click(R.id.pet_button);
        assertEquals("tapped", get("mode"));
        assertTrue(played(R.raw.nudgebaby));
        // One tick1 ends the tapped mode.
        activity.tick1();
        assertPet("idle", R.drawable.baby1);
    }

    @Test
    public void childCare() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup2(0);
        set("hunger", 100);
        click(R.id.feed_button);
        assertPet("feed", R.drawable.childeat1);
        assertEquals(300, (int) get("hunger"));
        // At the child stage, feeding ends after four tick3 calls rather than tick1 calls.
        ticks(4, activity::tick3);
        assertEquals("idle", get("mode"));

        click(R.id.study_button);
        assertPet("study", R.drawable.childstudy1);
        click(R.id.sleep_button);
        assertPet("sleep", R.drawable.childsleep1);

        // The first play click comes while no source resolves; the second, with the track back,
        // must still bring play mode with the music playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        click(R.id.play_button);
        ShadowMediaPlayer.setMediaInfoProvider(hostMedia);
        click(R.id.play_button);
        assertPet("play", R.drawable.childplay1);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        // Tapping stops the music.
        click(R.id.pet_button);
        assertTrue(played(R.raw.nudgechild));
        assertFalse(MainActivity.mediaPlayer.isPlaying());

        set("toilet", 150);
        // Toilet at 150 brings a poop on this tick and sets toilet to 450 (+300).
        activity.tick1();
        assertEquals(View.VISIBLE, button(R.id.poop_button).getVisibility());
        assertEquals(450, (int) get("toilet"));
        click(R.id.menu_button);
        // At the child stage, the diaper button shows a bucket once the menu opens.
        assertEquals(R.drawable.buttonbucket,
                shadowOf(button(R.id.diaper_button).getBackground()).getCreatedFromResId());
        click(R.id.diaper_button);
        assertEquals(R.drawable.bajsclean1,
                firstFrame((AnimationDrawable) button(R.id.poop_button).getBackground()));
        // Five tick1 calls finish cleaning and hide the poop.
        ticks(5, activity::tick1);
        assertEquals(View.INVISIBLE, button(R.id.poop_button).getVisibility());
    }

    @Test
    public void adultCare() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup3(0);
        click(R.id.play_button);
        assertPet("play", R.drawable.adultplay1);
        SoundPool pool = get("soundPool");
        // loop -1 repeats the talking sound until it is stopped.
        assertEquals(-1, shadowOf(pool).getResourcePlaybacks(R.raw.talking).get(0).loop);
        click(R.id.pet_button);
        assertEquals("tapped", get("mode"));
        assertTrue(played(R.raw.nudgeadult));
        activity.tick1();

        set("hunger", 100);
        click(R.id.feed_button);
        assertPet("feed", R.drawable.adulteat1);
        activity.tick3();
        // Hunger goes from 100 to 500 after the feed click and one tick3.
        assertEquals(500, (int) get("hunger"));
        ticks(4, activity::tick1);
        click(R.id.study_button);
        assertPet("study", R.drawable.adultwork1);
        ticks(6, activity::tick1);
        click(R.id.sleep_button);
        assertPet("sleep", R.drawable.adultsleep1);
    }

    @Test
    public void oldCareAndTwentySleepsStartANewEgg() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup4(0);
        click(R.id.feed_button);
        assertPet("feed", R.drawable.oldeat1);
        ticks(4, activity::tick1);
        click(R.id.play_button);
        assertPet("play", R.drawable.oldplay1);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        click(R.id.sleep_button);
        assertPet("sleep", R.drawable.oldsleep1);
        // Sleeping stops the music that play had started.
        assertFalse(MainActivity.mediaPlayer.isPlaying());

        // With the sleep at 497, this makes twenty sleep clicks in the old stage, which starts a
        // new egg and asks for a name again.
        click(R.id.sleep_button, 19);
        assertEquals(0, (int) get("level"));
        assertPet("idle", R.drawable.eggchill1);
        assertTrue(shadowOf(dialog()).getView() instanceof EditText);
    }

    @Test
    public void twentySleepsInARowSkipAStage() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup1(0);
        // Twenty sleep clicks at one stage raise the level by one, and the count starts over for
        // the next stage.
        click(R.id.sleep_button, 20);
        assertEquals(2, (int) get("level"));
        click(R.id.sleep_button, 20);
        assertEquals(3, (int) get("level"));
    }

    @Test
    public void lowStatsMakeThePetCryAndCareBringsItBack() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup1(0);
        set("hunger", 0);
        set("sadness", 0);
        // With hunger at 0, each tick9 adds one sadness (0 to 5).
        ticks(5, activity::tick9);
        assertEquals(5, (int) get("sadness"));
        activity.tick3();
        assertPet("sad", R.drawable.babycry1);

        set("hunger", 300);
        // Hunger back at 300 clears sadness on the next tick3 and ends the crying.
        activity.tick3();
        assertEquals(0, (int) get("sadness"));
        assertPet("idle", R.drawable.baby1);
    }

    @Test
    public void aDeadPetStartsOverAfterTwoTaps() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup2(0);
        set("sadness", 16500);
        activity.tick9();
        assertPet("dead", R.drawable.dead);
        assertEquals(View.INVISIBLE, button(R.id.menu_button).getVisibility());
        assertEquals(View.INVISIBLE, button(R.id.feed_button).getVisibility());

        AlertDialog before = dialog();
        click(R.id.pet_button);
        // The first tap on a dead pet shows no new dialog; only the second shows info[6].
        assertSame(before, dialog());
        click(R.id.pet_button);
        String[] info = get("info");
        assertEquals(info[6], shadowOf(dialog()).getMessage().toString());
        // Declining keeps the pet dead.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("dead", get("mode"));

        click(R.id.pet_button, 2);
        // Accepting starts over with an egg at level 0, sadness at 0, and the naming dialog.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, (int) get("level"));
        assertEquals(0, (int) get("sadness"));
        assertPet("idle", R.drawable.eggchill1);
        assertTrue(shadowOf(dialog()).getView() instanceof EditText);
    }

    @Test
    public void pauseSavesAndResumeRestores() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup2(0);
        set("hunger", 321);
        controller.pause();
        SharedPreferences saved = prefs();
        assertEquals(2, saved.getInt("level", 0));
        assertEquals(321, saved.getInt("hunger", 0));
        // The pause time is saved so that the next resume can work out how long the app was away.
        assertTrue(saved.getLong("pauseTime", 0) > 0);
        controller.stop().destroy();

        launchStill();
        assertEquals(2, (int) get("level"));
        assertEquals(321, (int) get("hunger"));
        assertEquals("Bella", get("name"));
        assertPet("idle", R.drawable.childidle1);

        // A pet left asleep sleeps on while away: 50 sleep per 3 s, up to max.
        set("sleep", 100);
        click(R.id.sleep_button);
        controller.pause();
        // Moves the saved pause 900 s into the past: 300 steps of 3 s at 50 each would be 15000,
        // so sleep stops at its maximum, 500.
        prefs().edit().putLong("pauseTime", prefs().getLong("pauseTime", 0) - 900 * 1000L).commit();
        controller.resume();
        assertEquals("sleep", get("mode"));
        assertEquals(500, (int) get("sleep"));
    }

    @Test
    public void aDeadPetComesBackDead() throws Exception {
        returningPlayer();
        prefs().edit().putInt("level", 3).putInt("sadness", 16500).putString("mode", "dead").commit();
        launchStill();
        assertPet("dead", R.drawable.dead);
        assertEquals(View.INVISIBLE, button(R.id.menu_button).getVisibility());
    }

    @Test
    public void soundButtonTurnsSoundOffAndOnAndIsSaved() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup2(0);
        click(R.id.play_button);
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        click(R.id.sound_button);
        assertFalse(MainActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.buttonsoundenable,
                shadowOf(button(R.id.sound_button).getBackground()).getCreatedFromResId());
        click(R.id.menu_button);
        // With sound off, opening the menu plays no knock.
        assertFalse(played(R.raw.knock));
        controller.pause();
        // The sound setting is written on pause.
        assertFalse(prefs().getBoolean("soundOn", true));
        controller.resume();
        assertEquals(R.drawable.buttonsoundenable,
                shadowOf(button(R.id.sound_button).getBackground()).getCreatedFromResId());
        click(R.id.sound_button);
        assertTrue((boolean) get("soundOn"));
    }

    @Test
    public void getProOffersTheMarketPage() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup1(0);
        click(R.id.getpro_button);
        assertEquals("Get full version", shadowOf(dialog()).getTitle().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(R.id.getpro_button);
        press(AlertDialog.BUTTON_POSITIVE);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=org.me.petcow", market.getDataString());
    }

    @Test
    public void checkLiteUnlocksTheChildWhenTheSaveFileExists() throws Exception {
        returningPlayer();
        launchStill();
        assertFalse(activity.checkLite());
        assertEquals(0, (int) get("level"));

        File dir = new File(Environment.getExternalStorageDirectory(), "petcow");
        dir.mkdirs();
        assertTrue(new File(dir, "save.txt").createNewFile());
        assertTrue(activity.checkLite());
        assertEquals(2, (int) get("level"));
        // The time reads as {seconds, minutes, hours, days}, so this is 1 hour on day 1.
        assertArrayEquals(new int[] {0, 0, 1, 1}, activity.getTime());
        // The dialog's only positive button reads "Close".
        assertEquals("Close", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void adsAreRefreshedOnceAMinuteWhenOn() throws Exception {
        returningPlayer();
        launchStill();
        threadz clock = new threadz(activity);
        // With ads off, a full minute of ticks requests no refreshed ad.
        ticks(60, clock);
        assertFalse(ShadowLog.getLogsForTag("foo-app").stream()
                .anyMatch(log -> log.msg.equals("failed to receive refreshed ad")));
        activity.setAd();
        ShadowLog.clear();
        // After setAd, a minute of ticks makes exactly one request; the stub already answered the
        // launch request, so this one fails as a refreshed ad.
        ticks(60, clock);
        assertEquals(1, ShadowLog.getLogsForTag("foo-app").stream()
                .filter(log -> log.msg.equals("failed to receive refreshed ad")).count());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void everyRFieldNamesItsResourceAndEveryPetAnimationStarts() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            // styleable holds attribute arrays and indexes, not resource ids, so it is skipped.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields())
                assertEquals("org.me.norcow:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(field.getInt(null)));
        }
        returningPlayer();
        launchStill();
        for (Field field : R.anim.class.getFields()) {
            // These names are left out of the check that each animation starts.
            if (field.getName().startsWith("pet_animation") || field.getName().equals("hyperspace_jump")) continue;
            activity.setAnimation(field.getInt(null), "idle");
            assertTrue(field.getName(), petAnimation().isRunning());
        }
    }


    @Test
    public void anEmptyNameIsAskedAgainOnResume() throws Exception {
        prefs().edit().putInt("first", 1).putString("name", "").commit();
        launchStill();
        assertTrue(shadowOf(dialog()).getView() instanceof EditText);
    }

    @Test
    public void catchUpTakesAStatPointPerNineSecondsAndAddsSadnessBelowMin() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup2(0);
        set("sadness", 0);
        // 900 s at one point per 9 s is 100 points, taking hunger and curiosity from 500 to 400;
        // sadness stays 0 while the stats are above their minimum.
        activity.updateStats(900);
        assertEquals(400, (int) get("hunger"));
        assertEquals(400, (int) get("curiosity"));
        assertEquals(0, (int) get("sadness"));

        // 500 points empty the 400 hunger, which stops at 0, and the time below the minimum adds
        // 150 sadness.
        activity.updateStats(9 * 500);
        assertEquals(0, (int) get("hunger"));
        assertEquals(150, (int) get("sadness"));

        activity.levelup1(0);
        activity.updateStats(900);
        // At the baby stage, curiosity does not drop while hunger does.
        assertEquals(500, (int) get("curiosity"));
        assertEquals(400, (int) get("hunger"));

        set("mode", "sleep");
        activity.updateStats(900);
        // In sleep mode, catch-up raises sleep, here to 500.
        assertEquals(500, (int) get("sleep"));
    }

    @Test
    public void resumeAddsTheTimeAwayToTheClock() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup2(0);
        controller.pause();
        long pauseTime = prefs().getLong("pauseTime", 0);
        int[] before = activity.getTime();
        // 3725 s is 1 h 2 min 5 s, and 3725 / 9 = 413 points, so hunger ends at 87; the fresh
        // clock is near zero, so no carry disturbs the per-unit sums.
        prefs().edit().putLong("pauseTime", pauseTime - 3725 * 1000L).commit();
        controller.resume();
        int[] after = activity.getTime();
        assertEquals(before[2] + 1, after[2]);
        assertEquals(before[1] + 2, after[1]);
        assertEquals(before[0] + 5, after[0]);
        assertEquals(500 - 3725 / 9, (int) get("hunger"));
    }

    @Test
    public void aVeryOldPauseTimeCountsAsNoTimeAway() throws Exception {
        returningPlayer();
        // A pause time of 1 ms after the epoch adds no days and takes at most 10 hunger.
        prefs().edit().putInt("level", 2).putInt("hunger", 500).putLong("pauseTime", 1).commit();
        launchStill();
        assertEquals(0, activity.getTime()[3]);
        assertTrue((int) get("hunger") >= 490);
    }

    @Test
    public void deathIsCheckedBeforeTheTickAddsSadness() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup2(0);
        set("hunger", 0);
        set("sadness", 16499);
        activity.tick9();
        // This tick raises sadness to the limit but does not kill the pet; death is checked before
        // sadness is added.
        assertEquals(16500, (int) get("sadness"));
        assertNotEquals("dead", get("mode"));
        activity.tick9();
        // On the next tick the pet dies at 16500, and no sadness is added after that.
        assertEquals("dead", get("mode"));
        assertEquals(16500, (int) get("sadness"));
    }

    @Test
    public void anyOtherCareBreaksTheRunOfSleeps() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup2(0);
        click(R.id.sleep_button, 19);
        click(R.id.feed_button);
        // The feed resets the run of sleeps, so this sleep counts as the first of a new run.
        click(R.id.sleep_button);
        assertEquals(2, (int) get("level"));
        click(R.id.sleep_button, 19);
        assertEquals(3, (int) get("level"));
    }

    @Test
    public void onlyOnePoopAtATimeAndNoneWhileCleaning() throws Exception {
        returningPlayer();
        launchStill();
        activity.levelup2(0);
        set("toilet", 100);
        // Toilet at 100 makes a poop, raises toilet to 400, and costs one happiness.
        activity.tick1();
        assertEquals(400, (int) get("toilet"));
        assertEquals(499, (int) get("happiness"));
        set("toilet", 100);
        // With a poop already shown, no second one comes: toilet stays at 100, yet one more
        // happiness is lost.
        activity.tick1();
        assertEquals(100, (int) get("toilet"));
        assertEquals(498, (int) get("happiness"));

        click(R.id.diaper_button);
        // During the four cleaning ticks, neither toilet nor happiness changes.
        ticks(4, activity::tick1);
        assertEquals(100, (int) get("toilet"));
        assertEquals(498, (int) get("happiness"));
        // Once cleaning is over, the low toilet brings a new poop.
        activity.tick1();
        assertEquals(400, (int) get("toilet"));
        assertEquals(View.VISIBLE, button(R.id.poop_button).getVisibility());
    }
}
