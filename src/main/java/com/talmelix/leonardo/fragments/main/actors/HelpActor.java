/*
 * Draws the help button image as an actor the size of its region. Its touchable state is left at
 * the default, so it takes taps like any actor.
 */
package com.talmelix.leonardo.fragments.main.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class HelpActor extends Actor {

	/**
	 * The help button, 200x200 below the start button.
	 */
	private TextureRegion region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 300, 200, 200, 200);

	public HelpActor() {
		setWidth(200);
		setHeight(200);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Scale and rotation come from the actor, so actions can pulse or turn the button.
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		super.draw(batch, parentAlpha);
	}

}
