/*
 * Draws the main-screen frame around the level preview, taken from the same atlas as the game
 * frame.
 */
package com.talmelix.leonardo.fragments.main.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class FrameActor extends Actor {

	/**
	 * The 700x1230 frame around the 548x852 level preview, beside the game frame.
	 */
	private TextureRegion region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0001.png", Texture.class), 1000, 0, 700, 1230);

	public FrameActor() {
		// Region-sized, so the frame and the preview can be placed relative to each other in
		// design units.
		setWidth(700);
		setHeight(1230);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		super.draw(batch, parentAlpha);
	}

}
