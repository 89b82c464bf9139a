/*
 * Draws the lock shown in place of the preview for levels not yet won. MainScreenTest expects the
 * lock visible while the start button and the preview are hidden.
 */
package com.talmelix.leonardo.fragments.main.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class LockActor extends Actor {

	/**
	 * The lock, 400x560 beside the arrows: at 861 it is centred where the 548x852 preview at 714 is.
	 */
	private TextureRegion region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 360, 400, 400, 560);

	public LockActor() {
		// Half of 400x560 is 200x280, the offsets that centre the lock on a point.
		setWidth(400);
		setHeight(560);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		super.draw(batch, parentAlpha);
	}

}
