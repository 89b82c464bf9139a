/*
 * Holds one layer of a fragment; only the rotation changes after construction.
 */
package com.talmelix.leonardo.fragments.game.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One layer of a fragment: its image, the angle it is drawn at, and whether it is the piece of
 * the level's own picture.
 */
public class FragmentObject {

	private TextureRegion region;
	/**
	 * Degrees, stored as given, with no wrap into 0 to 359.
	 */
	private int rotation;
	private boolean correct;

	public FragmentObject(TextureRegion region, int rotation, boolean correct) {
		this.region = region;
		this.rotation = rotation;
		this.correct = correct;
	}

	public TextureRegion getRegion() {
		return region;
	}

	public int getRotation() {
		return rotation;
	}

	public void setRotation(int rotation) {
		this.rotation = rotation;
	}

	/**
	 * Fixed at construction; the level test expects exactly one such layer per fragment.
	 */
	public boolean iscorrect() {
		return correct;
	}

}
