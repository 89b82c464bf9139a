/*
 * Draws the first-time hint image as an actor the size of its region. The game screen handles its
 * tap, and WordTest expects that tap to hide the hint and save that choice.
 */
package com.talmelix.leonardo.fragments.game.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class HelpGameActor extends Actor {

	/**
	 * The first-time hint, 900x500 below the game frame, as wide as the fragment grid.
	 */
	private TextureRegion region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0001.png", Texture.class), 0, 1500, 900, 500);

	public HelpGameActor() {
		// The size equals the region, so at scale 1 the hint lines up with the grid's width.
		setWidth(900);
		setHeight(500);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		super.draw(batch, parentAlpha);
	}

}
