/*
 * Checks that creating the game loads the listed images and music, shows the main screen and gives
 * it the input.
 */
package com.talmelix.leonardo.fragments;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MyGameTest extends HeadlessGame {

    @Test
    void createLoadsEveryAssetAndShowsTheLevelSelection() {
        for (String asset : new String[]{"images/l_atlas_0000.png", "images/l_atlas_0001.png", "images/l_atlas_0006.jpg",
                "images/l_atlas_0010.jpg", "musik/leo1.mp3", "musik/leo2.mp3", "musik/leo3.mp3"}) {
            assertTrue(game.getManager().isLoaded(asset), asset);
        }
        assertTrue(game.getScreen() instanceof MainScreen);
        // getScreen by name returns the instance in use, not a new one.
        assertSame(main, game.getScreen("MainScreen"));
        assertSame(main, inputProcessor());
    }
}
