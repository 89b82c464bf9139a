/*
 * Holds the player's saved preferences as a Serializable bean, with sound on, highest unlocked
 * level 1 and help shown as defaults.
 */
package com.talmelix.leonardo.fragments;

import java.io.Serializable;

public class GameSettign implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized settings readable after the class is
     * recompiled.
     */
    private static final long serialVersionUID = -2291214835527958004L;
    private boolean sound = true;
    private int maxlevel = 1;
    private boolean showHelp = true;

    public boolean isShowHelp() {
        return showHelp;
    }

    public void setShowHelp(boolean showHelp) {
        this.showHelp = showHelp;
    }

    public int getMaxlevel() {
        return maxlevel;
    }

    public void setMaxlevel(int maxlevel) {
        this.maxlevel = maxlevel;
    }

    public boolean isSound() {

        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

}
