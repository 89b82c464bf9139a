/*
 * Draws the full background picture from the JPEG atlas as one actor.
 */
package com.talmelix.leonardo.fragments.main.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class BackgroundActor extends Actor {

	/**
	 * The whole 1080x1920 design screen; the screens scale it by dy on both axes.
	 */
	private TextureRegion region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0010.jpg", Texture.class), 0, 0, 1080, 1920);

	public BackgroundActor() {
		// Width and height equal the region, so the only stretch comes from the actor's scale.
		setWidth(1080);
		setHeight(1920);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Scale is applied about the actor's origin, which defaults to the lower left corner.
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		super.draw(batch, parentAlpha);
	}

}
