/*
 * Draws the next-level arrow on the main screen. Its tap moves to the next level whether or not it
 * is locked, and slides the preview only when that level is unlocked, as MainScreenTest checks.
 */
package com.talmelix.leonardo.fragments.main.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class ArrowRightActor extends Actor {

	/**
	 * The next-level arrow, 180x360 beside the left one.
	 */
	private TextureRegion region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 180, 400, 180, 360);

	public ArrowRightActor() {
		// The region's own size, so hit testing matches the picture at scale 1.
		setWidth(180);
		setHeight(360);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		super.draw(batch, parentAlpha);
	}

}
