/*
 * Starts the game in a desktop window through the LWJGL3 backend and hands MyGame the desktop
 * version of its platform services.
 */
package com.talmelix.leonardo.fragments.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.talmelix.leonardo.fragments.MyGame;

/**
 * Desktop start: a portrait window at half the 1080x1920 design size.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Fragments");
        config.setWindowedMode(540, 960);
        // The tests build MyGame the same way, but with a mocked UnderAction.
        new Lwjgl3Application(new MyGame(new DesktopUnderAction()), config);
    }
}
