/*
 * Draws the game-screen frame from the second atlas as an actor sized to its region, so that it
 * can be laid over the fragment grid.
 */
package com.talmelix.leonardo.fragments.game.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.talmelix.leonardo.fragments.MyGame;

public class GameFrameActor extends Actor {

	/**
	 * The 1000x1500 frame around the 900x1350 fragment grid.
	 */
	private TextureRegion region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0001.png", Texture.class), 0, 0, 1000, 1500);

	public GameFrameActor() {
		// The size matches the region, so the actor's scale alone decides how big the frame
		// appears on screen.
		setWidth(1000);
		setHeight(1500);
		// Drawn over the fragments, so taps have to pass through to them.
		setTouchable(Touchable.disabled);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Actions that scale or turn the actor take effect here.
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		super.draw(batch, parentAlpha);
	}

}
