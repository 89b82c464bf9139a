/*
 * Shows the full picture for one level. The picture is chosen once in the constructor from 24
 * fixed regions spread over four atlas textures and drawn scaled to a fixed 900 by 1350 box. The
 * chosen region is also returned by getCurentLevelRegion, so other code can work with the same
 * picture this actor draws.
 */
package com.talmelix.leonardo.fragments.main.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.MyGame;

public class StageActor extends Actor {
	
	private TextureRegion region;
	
	/**
	 * Stored exactly as passed in, including values outside 1 to 24.
	 */
	int level;
	
	public StageActor(int level) {
		
		this.level = level;
		
		// Each atlas holds six 682 by 1024 cells in two rows of three. Level n uses atlas file
		// number 2 + (n − 1) / 6, column (n − 1) % 3 and row ((n − 1) % 6) / 3. For level 8, (8 −
		// 1) / 6 = 1 picks the 0003 atlas, column 1 gives x 682 and row 0 gives y 0. A level
		// outside 1 to 24 matches no case and leaves region null.
		switch (level) {
		case 1:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0002.jpg", Texture.class), 0, 0, 682, 1024);
			break;
		case 2:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0002.jpg", Texture.class), 682, 0, 682, 1024);
			break;
		case 3:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0002.jpg", Texture.class), 1364, 0, 682, 1024);
			break;
		case 4:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0002.jpg", Texture.class), 0, 1024, 682, 1024);
			break;
		case 5:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0002.jpg", Texture.class), 682, 1024, 682, 1024);
			break;
		case 6:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0002.jpg", Texture.class), 1364, 1024, 682, 1024);
			break;
			
		// Levels 7 to 12 repeat the same six-cell layout in the next atlas, as do levels 13 to 18
		// and levels 19 to 24.
		case 7:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0003.jpg", Texture.class), 0, 0, 682, 1024);
			break;
		case 8:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0003.jpg", Texture.class), 682, 0, 682, 1024);
			break;
		case 9:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0003.jpg", Texture.class), 1364, 0, 682, 1024);
			break;
		case 10:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0003.jpg", Texture.class), 0, 1024, 682, 1024);
			break;
		case 11:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0003.jpg", Texture.class), 682, 1024, 682, 1024);
			break;
		case 12:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0003.jpg", Texture.class), 1364, 1024, 682, 1024);
			break;
			
		case 13:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0004.jpg", Texture.class), 0, 0, 682, 1024);
			break;
		case 14:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0004.jpg", Texture.class), 682, 0, 682, 1024);
			break;
		case 15:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0004.jpg", Texture.class), 1364, 0, 682, 1024);
			break;
		case 16:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0004.jpg", Texture.class), 0, 1024, 682, 1024);
			break;
		case 17:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0004.jpg", Texture.class), 682, 1024, 682, 1024);
			break;
		case 18:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0004.jpg", Texture.class), 1364, 1024, 682, 1024);
			break;
			
		case 19:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0005.jpg", Texture.class), 0, 0, 682, 1024);
			break;
		case 20:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0005.jpg", Texture.class), 682, 0, 682, 1024);
			break;
		case 21:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0005.jpg", Texture.class), 1364, 0, 682, 1024);
			break;
		case 22:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0005.jpg", Texture.class), 0, 1024, 682, 1024);
			break;
		case 23:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0005.jpg", Texture.class), 682, 1024, 682, 1024);
			break;
		case 24:
			region = new TextureRegion(MyGame.getIstance().getManager().get("images/l_atlas_0005.jpg", Texture.class), 1364, 1024, 682, 1024);
			break;
			
		}
		
		// 900 / 682 and 1350 / 1024 both come to about 1.32, so every picture is enlarged by the
		// same amount with its proportions nearly kept.
		setWidth(900);
		setHeight(1350);
		
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());

		super.draw(batch, parentAlpha);
	}

	@Override
	public void act(float delta) {

		super.act(delta);
	}

	/**
	 * Returns the same region object that draw uses rather than a copy, so a caller that changes
	 * it also changes what this actor shows.
	 */
	public TextureRegion getCurentLevelRegion() {
		return region;
	}
	
	
	

}
