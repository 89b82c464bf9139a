/*
 * Drives a started level through its Word. The tests cover the fragment counts, single taps that
 * flip layers, quick double taps that turn a layer, winning and the unlock it saves, the ten
 * hints, the first-time hint and leaving. flip and solve change the fragments directly instead of
 * tapping.
 */
package com.talmelix.leonardo.fragments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.math.Vector2;
import com.talmelix.leonardo.fragments.game.actors.FragmentActor;
import com.talmelix.leonardo.fragments.game.actors.FragmentObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class WordTest extends HeadlessGame {

    /** Shows the fragment's next layer, running its closing and opening. */
    static void flip(FragmentActor fragment) {
        fragment.nextlayer();
        fragment.act(0.6f);
        fragment.act(0.6f);
    }

    /** Every layer of the fragment in the order that taps show them, turned back to the first. */
    static List<FragmentObject> layers(FragmentActor fragment) {
        List<FragmentObject> layers = new ArrayList<>();
        // Stops at the first repeat, so for three layers A, B and C it records all three and
        // leaves the fragment back on A.
        while (!layers.contains(fragment.getCurent())) {
            layers.add(fragment.getCurent());
            flip(fragment);
        }
        return layers;
    }

    @Test
    void levelsAreCutIntoFragmentsWithOneCorrectLayerEach() {
        // Each row holds the level, its fragment count and the layers per fragment: level 1 has 6
        // fragments of 2 layers each.
        int[][] levels = {{1, 6, 2}, {2, 24, 3}, {12, 24, 12}};
        for (int[] level : levels) {
            Word word = startLevel(level[0]);
            assertEquals(level[1], word.actors.size());
            for (FragmentActor fragment : word.actors) {
                List<FragmentObject> layers = layers(fragment);
                assertEquals(level[2], layers.size());
                assertEquals(1, layers.stream().filter(FragmentObject::iscorrect).count());
            }
        }
    }

    @Test
    void tapShowsTheNextLayerAndDoubleTapTurnsTheShownOne() throws InterruptedException {
        Word word = startLevel(1);
        FragmentActor fragment = word.actors.get(0);
        FragmentObject first = fragment.getCurent();
        tap(word, fragment);
        // At 0.4 s the flip is still under way, so the old layer is still the current one.
        run(word, 0.4f);
        assertSame(first, fragment.getCurent());
        run(word, 0.7f);
        FragmentObject shown = fragment.getCurent();
        assertNotSame(first, shown);

        // A known start angle: each double tap then takes 90 off, giving 270 and then 180.
        shown.setRotation(0);
        for (int rotation : new int[]{270, 180}) {
            // A tap within 0.4 s of the last one would count as its second or third.
            Thread.sleep(450);
            // Two taps in a row count as a double tap, which turns the layer instead of flipping
            // it.
            tap(word, fragment);
            tap(word, fragment);
            run(word, 1.1f);
            assertSame(shown, fragment.getCurent());
            assertEquals(rotation, shown.getRotation());
        }

        // A second tap that comes once the first one's flip is over turns the new layer; the next
        // tap still moves on.
        Thread.sleep(450);
        // Level 1 has two layers, so this flip goes back to first.
        tap(word, fragment);
        run(word, 1.1f);
        // Reset so that the turn can be checked as 0 to 270.
        first.setRotation(0);
        // run only advances act time, so little real time has passed since the last tap; this tap
        // counts as its second and turns the layer.
        tap(word, fragment);
        run(word, 1.1f);
        assertSame(first, fragment.getCurent());
        assertEquals(270, first.getRotation());
        Thread.sleep(450);
        // After a real pause the tap counts as a single one again and flips back to shown.
        tap(word, fragment);
        run(word, 1.1f);
        assertSame(shown, fragment.getCurent());
    }

    /** Shows every fragment's correct layer, at 0 degrees but the first, then turns that one. */
    static void solve(Word word) {
        for (FragmentActor fragment : word.actors) {
            while (!fragment.getCurent().iscorrect()) {
                flip(fragment);
            }
            fragment.getCurent().setRotation(90);
        }
        // Correct layers sit at 0 everywhere except the first, which is left at 90, so one double
        // tap on it (90 to 0) is the winning move.
        for (FragmentActor fragment : word.actors.subList(1, word.actors.size())) {
            fragment.getCurent().setRotation(0);
        }
        // Setting rotations directly does not end the level; the check runs on a turn.
        assertFalse(word.endgame);
        tap(word, word.actors.get(0));
        tap(word, word.actors.get(0));
        run(word, 1.1f);
    }

    @Test
    void solvingALevelUnlocksTheNextUpToTheLast() {
        Word word = startLevel(1);
        solve(word);
        assertTrue(word.endgame);
        // Read back from the file: winning level 1 saves 2 as the highest unlocked level.
        assertEquals(2, new HeadlessPreferences(Settings.file, ".prefs/").getInteger("maxlevel"));
        // The main screen has moved on to the newly unlocked level.
        assertEquals(2, main.getLevel());
        assertTrue(word.menuActor.isVisible());
        assertFalse(word.helpActor.isVisible());
        assertFalse(word.helpCountActor.isVisible());
        assertFalse(word.levelActor.isVisible());
        assertFalse(word.wLevelActor.isVisible());

        FragmentActor fragment = word.actors.get(0);
        FragmentObject shown = fragment.getCurent();
        tap(word, fragment);
        run(word, 1.1f);
        assertSame(shown, fragment.getCurent());

        // Level 24 is the last one: winning it leaves both the saved maximum and the chosen level
        // at 24.
        solve(startLevel(24));
        assertEquals(24, Settings.getinstance().getMaxLevel());
        assertEquals(24, main.getLevel());
    }

    @Test
    void helpShowsThePictureWhileHeldAndUsesUpTenHints() {
        Word word = startLevel(1);
        Vector2 help = centre(word.helpActor);
        // Each press spends one hint, so the count reads 9 down to 0 over ten presses.
        for (int left = 9; left >= 0; left--) {
            assertTrue(word.helpActor.isVisible());
            // touchDown and touchUp are sent separately to check that the picture shows only while
            // the button is held.
            word.touchDown((int) help.x, (int) help.y, 0, Input.Buttons.LEFT);
            assertTrue(word.stageActor.isVisible());
            word.touchUp((int) help.x, (int) help.y, 0, Input.Buttons.LEFT);
            assertFalse(word.stageActor.isVisible());
            assertEquals(left, word.helpCountActor.getHelpcount());
        }
        assertFalse(word.helpActor.isVisible());
        assertFalse(word.helpCountActor.isVisible());
    }

    @Test
    void tapOnTheFirstTimeHintHidesItForGood() {
        Word word = startLevel(1);
        tap(word, word.helpGameActor);
        assertFalse(word.helpGameActor.isVisible());
        // A default of true is given, so false here means that false was written.
        assertFalse(new HeadlessPreferences(Settings.file, ".prefs/").getBoolean("help", true));
        // With the hint turned off, the next level's Word never creates the hint actor.
        assertNull(startLevel(2).helpGameActor);
    }

    @Test
    void menuBackAndEscapeReturnToTheLevelSelection() {
        for (int way = 0; way < 3; way++) {
            Word word = startLevel(1);
            if (way == 0) {
                // The menu is hidden until the level is won, so it is shown by hand before the
                // tap.
                word.menuActor.setVisible(true);
                tap(word, word.menuActor);
            } else {
                word.keyDown(way == 1 ? Input.Keys.BACK : Input.Keys.ESCAPE);
            }
            assertSame(main, game.getScreen());
            // Leaving drops the game screen by name and unloads that atlas.
            assertNull(game.getScreen("GameScreen"));
            assertFalse(game.getManager().isLoaded("images/l_atlas_0002.jpg"));
            assertSame(main, inputProcessor());
        }

        // A second press that reaches the game before the next frame leaves the level selection.
        Word word = startLevel(1);
        word.keyDown(Input.Keys.ESCAPE);
        word.keyDown(Input.Keys.ESCAPE);
        assertSame(main, game.getScreen());
        // The main screen stays registered and in use after the second press.
        assertSame(main, game.getScreen("MainScreen"));
    }
}
