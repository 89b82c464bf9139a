/*
 * Checks the level selection screen through real taps: the sound toggle and its saved value, the
 * arrows on locked and unlocked levels, starting a level, and the back key.
 */
package com.talmelix.leonardo.fragments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.g2d.Batch;
import org.junit.jupiter.api.Test;

class MainScreenTest extends HeadlessGame {

    @Test
    void soundButtonTurnsSoundOffAndOnAndSavesIt() {
        tap(main, main.sounButtonActor);
        assertFalse(Settings.getinstance().isSound());
        // A new HeadlessPreferences reads the file again, so this proves the change was flushed
        // and not only held in memory.
        assertFalse(new HeadlessPreferences(Settings.file, ".prefs/").getBoolean("sound"));

        tap(main, main.sounButtonActor);
        assertTrue(new HeadlessPreferences(Settings.file, ".prefs/").getBoolean("sound"));
    }

    @Test
    void arrowsShowTheLockOnLevelsNotWonAndSlideToWonOnes() {
        // With max level 1, level 2 is locked, so the lock takes the place of the preview and the
        // start button.
        tap(main, main.arrowRightActor);
        assertEquals(2, main.getLevel());
        assertTrue(main.lockActor.isVisible());
        assertFalse(main.prewStageActor.isVisible());
        assertFalse(main.startActor.isVisible());
        assertTrue(main.arrowLeftActor.isVisible());

        tap(main, main.arrowLeftActor);
        assertEquals(1, main.getLevel());
        assertFalse(main.lockActor.isVisible());
        assertTrue(main.prewStageActor.isVisible());
        assertTrue(main.startActor.isVisible());
        assertFalse(main.arrowLeftActor.isVisible());

        Settings.getinstance().setMaxLevel(2);
        float x = main.prewStageActor.getX();
        // Level 2 is now unlocked, so the same tap starts one slide action on the preview.
        tap(main, main.arrowRightActor);
        assertEquals(1, main.prewStageActor.getActions().size);
        // 0.65 s of frames is enough for that action to finish and be removed.
        run(main.stage, 0.65f);
        assertEquals(0, main.prewStageActor.getActions().size);
        assertEquals(x, main.prewStageActor.getX(), 0.01f);
        Batch batch = mock(Batch.class);
        main.prewStageActor.draw(batch, 1);
        // same() checks identity, so after the slide the preview must draw level 2's own region.
        verify(batch).draw(same(main.prewStageActor.getLevelRegion(2)), anyFloat(), anyFloat(), anyFloat(), anyFloat(),
                anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat());
    }

    @Test
    void startOpensTheChosenLevel() {
        Word word = startLevel(8);
        assertTrue(game.getScreen() instanceof GameScreen);
        assertEquals(8, word.level);
        assertEquals("images/l_atlas_0003.jpg", ((GameScreen) game.getScreen()).atlasname);
    }

    @Test
    void backKeyAsksForTheInterstitial() {
        main.keyDown(Input.Keys.BACK);
        // On this screen, back asks for an interstitial and neither closes nor switches the
        // screen.
        verify(underAction).showOrLoadInterstital();
        assertSame(main, game.getScreen());
    }
}
