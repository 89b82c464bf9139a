/*
 * Shows how many hints are left as one of eleven 90 by 90 images stacked down one atlas column,
 * indexed directly by the count. The count starts at 10, and setHelpcount both stores a new value
 * and picks the matching image, so the caller changes the count and reads it back through
 * getHelpcount.
 */
package com.talmelix.leonardo.fragments.game.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class HelpCountActor extends Actor {

	private int helpcount = 10;
	/**
	 * Index i is the region at y = 90 × i in the column at x 1920, so regions[10] starts at y 900.
	 */
	private TextureRegion [] regions = new TextureRegion[11];
	private TextureRegion curent ;

	public HelpCountActor() {
		
		regions[0] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1920, 0, 90, 90);
		regions[1] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1920, 90, 90, 90);
		regions[2] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1920, 180, 90, 90);
		regions[3] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1920, 270, 90, 90);
		regions[4] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1920, 360, 90, 90);
		regions[5] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1920, 450, 90, 90);
		regions[6] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1920, 540, 90, 90);
		regions[7] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1920, 630, 90, 90);
		regions[8] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1920, 720, 90, 90);
		regions[9] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1920, 810, 90, 90);
		regions[10] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1920, 900, 90, 90);	
		
		// The starting count of 10 selects regions[10], and the actor takes that region's 90 by 90
		// size.
		curent = regions[helpcount];
		
		setWidth(curent.getRegionWidth());
		setHeight(curent.getRegionHeight());
		
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {

		batch.draw(curent, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());

		super.draw(batch, parentAlpha);
	}

	@Override
	public void act(float delta) {

		super.act(delta);
	}

	public int getHelpcount() {
		return helpcount;
	}

	public void setHelpcount(int helpcount) {
		this.helpcount = helpcount;
		
		// Counts above 10 or below 1 are still stored but keep the previous image. For example
		// setHelpcount(3) shows regions[3] at y 270, while setHelpcount(12) leaves the image
		// unchanged. After a count of 0 has hidden the actor, this method never calls
		// setVisible(true) for later positive counts.
		if(helpcount<=10&&helpcount>0) curent = regions[helpcount];
		
		// подсказки закончились - счётчик скрывается
		if(helpcount==0)setVisible(false);
	}
	
	
	
	
}
