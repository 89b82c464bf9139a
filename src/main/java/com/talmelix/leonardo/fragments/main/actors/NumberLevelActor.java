/*
 * Displays a level number by drawing one of 24 pre-cut 200 by 200 regions of the shared atlas
 * texture at the actor's bounds. All regions are built once in the constructor, and setlevel only
 * changes which one is drawn, so it can be called any number of times without loading anything.
 * Until setlevel is called, the first region is shown.
 */
package com.talmelix.leonardo.fragments.main.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class NumberLevelActor extends Actor {

	
	/**
	 * Each index is the level minus one. The array is filled in level order even though the
	 * regions come from several atlas columns.
	 */
	private TextureRegion [] regions = new TextureRegion[24];
	private TextureRegion curent ;
	
	public NumberLevelActor() {
		
		// Indices 0 to 9 run down the column starting near x 1080, one cell per 200 pixels of y,
		// so index k starts at y 200 × k.
		regions[0] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1081, 0, 200, 200);
		regions[1] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1081, 200, 200, 200);
		regions[2] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1081, 400, 200, 200);
		regions[3] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1081, 600, 200, 200);
		regions[4] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1081, 800, 200, 200);
		regions[5] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1081, 1000, 200, 200);
		regions[6] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1081, 1200, 200, 200);
		regions[7] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1081, 1400, 200, 200);
		regions[8] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1080, 1600, 200, 200);
		regions[9] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1080, 1800, 200, 200);
		// Indices 10 to 19 repeat the same 200-pixel vertical step in the column at x 1280.
		regions[10] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1280, 0, 200, 200);
		regions[11] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1280, 200, 200, 200);
		regions[12] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1280, 400, 200, 200);
		regions[13] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1280, 600, 200, 200);
		regions[14] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1280, 800, 200, 200);
		regions[15] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1280, 1000, 200, 200);
		regions[16] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1280, 1200, 200, 200);
		regions[17] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1280, 1400, 200, 200);
		regions[18] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1280, 1600, 200, 200);
		regions[19] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1280, 1800, 200, 200);
		// Indices 20 and 21 take the two lowest cells of the column at x 880, and indices 22 and
		// 23 the two top cells of the column at x 1480.
		regions[20] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 880, 1600, 200, 200);
		regions[21] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 880, 1800, 200, 200);
		regions[22] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1480, 0, 200, 200);
		regions[23] = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0000.png", Texture.class), 1480, 200, 200, 200);

		curent = regions[0];
		
		// The fixed 200 by 200 size matches every region, so at scale 1 nothing is stretched.
		setWidth(200);
		setHeight(200);
		
		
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

	// уровни нумеруются с 1
	public void setlevel(int lv) {
		
		// lv must be 1 to 24; any other value indexes outside the array and throws. For example
		// setlevel(12) selects regions[11], the cell at x 1280, y 200.
		curent = regions[lv-1];
		
	}
	
	
	
}
