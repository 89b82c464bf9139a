/*
 * Draws a 200 by 120 toggle that shows one of two regions cut from the shared atlas texture; it
 * starts on the off image and setSound picks between them.
 */
package com.talmelix.leonardo.fragments.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

/*******************************************************************************
 * Actor кнопки включения и выключения звука
 * 
 ******************************************************************************/
public class SounButtonActor extends Actor {
	
	/**
	 * Both regions come from the same column of the atlas, on at y 1600 and off directly below it
	 * at y 1720, each matching the actor size set in the constructor.
	 */
	private TextureRegion regionon = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 440, 1600, 200, 120);
	private TextureRegion regionoff = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 440, 1720, 200, 120);
	private TextureRegion curent;
	
	public SounButtonActor() {
		setWidth(200);
		setHeight(120);
		curent = regionoff;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Draws whichever region curent holds, stretched to the actor bounds and turned about its
		// origin.
		batch.draw(curent, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		super.draw(batch, parentAlpha);
	}

	@Override
	public void act(float delta) {	
		super.act(delta);
	}

	/**
	 * Only swaps the drawn image; no sound flag is stored here.
	 */
	public void setSound(boolean sound) {
	if (sound) {
		curent = regionon;
	} else {
		curent = regionoff;
	}
		
	}
		
}
