/*
 * Keeps one preview region per level and draws whichever one setlevel last chose, stretched to the
 * actor's size.
 */
package com.talmelix.leonardo.fragments.main.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class PrewStageActor extends Actor {

	/**
	 * One 341x512 preview per level from 1 to 24, half of the level's 682x1024 picture, held at
	 * index level minus 1. They fill l_atlas_0006 six across and four down, so level 8 is at
	 * (341, 512).
	 */
	private TextureRegion [] regions = new TextureRegion[24];
	private TextureRegion curent ;

	public PrewStageActor() {

		for (int i = 0; i < regions.length; i++) {
			// i % 6 gives the column and i / 6 the row, so i = 23 (level 24) sits at (1705, 1536).
			regions[i] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0006.jpg", Texture.class), 341 * (i % 6), 512 * (i / 6), 341, 512);
		}

		// Shows level 1 until setlevel is called.
		curent = regions[0];

		// The size of StageActor, so that a grid placed from this width matches the picture.
		setWidth(900);
		// Both axes stretch by about 2.64, so the preview keeps its shape.
		setHeight(1350);

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		batch.draw(curent, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());

		super.draw(batch, parentAlpha);
	}

	// Levels are numbered from 1.
	public void setlevel(int level) {

		// Any level outside 1 to 24 throws ArrayIndexOutOfBoundsException; no clamp is done here.
		curent = regions[level - 1];

	}

	public TextureRegion getLevelRegion(int level) {
		// Returns the same object that draw uses for that level, so callers can compare by
		// identity.
		return regions[level - 1];
	}

}
