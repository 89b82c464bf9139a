/*
 * Draws the start button of the level selection. MainScreenTest expects it hidden on locked
 * levels, and a tap on it to open the chosen level.
 */
package com.talmelix.leonardo.fragments.main.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class StartActor extends Actor {

	/**
	 * The start button, 300x200 beside the "level" label.
	 */
	private TextureRegion region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 300, 0, 300, 200);

	public StartActor() {
		// Region-sized, so the tests' tap at half width and half height lands inside it.
		setWidth(300);
		setHeight(200);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		super.draw(batch, parentAlpha);
	}

}
