/*
 * Keeps the sound switch, the highest unlocked level and the help flag in a GameSettign object
 * backed by the platform preferences file, and creates that object once on first request. Values
 * are read from preferences when the single instance is built. Each mutator writes all three
 * values back and flushes at once.
 */
package com.talmelix.leonardo.fragments;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {
    public static final String file = "save.save";
    private static Settings settings;
    GameSettign gameSettign;
    Preferences prefs;

    private Settings() {
        prefs = Gdx.app.getPreferences(file);
        load();

    }

    /**
     * Synchronized, so concurrent first calls cannot build two instances.
     */
    public synchronized static Settings getinstance() {
        if (settings == null) {
            settings = new Settings();
        }
        return settings;

    }

    public void load() {
        if (gameSettign == null) {
            gameSettign = new GameSettign();
        }
        // Stored values are read only when a sound entry exists; otherwise the GameSettign
        // defaults stay. A missing help entry reads as true.
        if (prefs.contains("sound")) {
            gameSettign.setSound(prefs.getBoolean("sound"));
            gameSettign.setMaxlevel(prefs.getInteger("maxlevel"));
            gameSettign.setShowHelp(prefs.getBoolean("help", true));
        }


    }

    public void save() {
        try {
            prefs.putBoolean("sound", gameSettign.isSound());
            prefs.putInteger("maxlevel", gameSettign.getMaxlevel());
            prefs.putBoolean("help", gameSettign.isShowHelp());
            // flush writes the values to storage. Errors are printed instead of thrown, so the
            // values in memory stay changed.
            prefs.flush();


        } catch (Exception e) {
            System.out.println(e);
        }
    }

    public void resetSound() {
        if (gameSettign.isSound()) {
            gameSettign.setSound(false);
        } else {
            gameSettign.setSound(true);
        }
        save();
    }

    public void setMaxLevel(int level) {

        gameSettign.setMaxlevel(level);
        save();

    }


    public boolean isSound() {
        return gameSettign.isSound();
    }

    public boolean isShowHelp() {
        return gameSettign.isShowHelp();
    }

    public void hideHelp() {
        gameSettign.setShowHelp(false);
        save();
    }

    public int getMaxLevel() {
        return gameSettign.getMaxlevel();
    }

}
