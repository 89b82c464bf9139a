/*
 * Draws the fixed "level" image as a scene2d actor. The region is taken when the actor is built,
 * so the game's manager must already hold that atlas by then. The actor's size equals the
 * region's, so at scale 1 nothing is stretched.
 */
package com.talmelix.leonardo.fragments.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class WLevelActor extends Actor {

	/**
	 * The "level" label, 300x200 at the top left of the atlas.
	 */
	private TextureRegion region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 0, 0, 300, 200);

	public WLevelActor() {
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
