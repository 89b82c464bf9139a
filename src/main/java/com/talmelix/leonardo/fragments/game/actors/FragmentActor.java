package com.talmelix.leonardo.fragments.game.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.talmelix.leonardo.fragments.Word;

import java.util.Random;

/*******************************************************************************
 * Actor отвечающий за состояния отдельного кусочка изображения
 * возможны состояния:
 * SHOWN = отображается - не анимируется
 * OPEN - отображается с анимацией увеличения по ширине
 * CLOSE - отображается с анимацией уменьшения по ширине
 * CLOSEROTATE - уменьшается по ширине, затем поворачивается на 90 градусов
 * и открывается в состоянии OPEN
 * Анимация кусочка (уменьшение и увеличение по ширине)
 * происходит в методе public void act(float delta)
 * 
 ******************************************************************************/
public class FragmentActor extends Actor {

	public FragmentObject getCurent() {
		return curent;
	}

	public enum State{SHOWN, OPEN, CLOSE, OPENROTATE, CLOSEROTATE}

	Word word;
	
	State state;
	private FragmentObject[] layers;
	int layernum;
	private FragmentObject curent;
	
	float basex;
	
	float timerotate;
	float tmptimerotate;
	float basewidth;

	/**
	 * The first visible layer is picked at random, so layers must not be empty or nextInt throws.
	 */
	public FragmentActor(Word word, FragmentObject[] layers, float width, float height) {
		
		super();
		this.word = word;
		
		Random random = new Random();
		
		state = State.SHOWN;
		
		this.layers = layers;
		layernum = random.nextInt(layers.length);
		curent = this.layers[layernum];
		
		setWidth(width);
		setHeight(height);
		
		basewidth=width;

		
	}
		
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Turns about the actor's centre by the current layer's own angle, not the actor's
		// rotation.
		batch.draw(curent.getRegion(),
				   getX(), getY(),
				   getWidth()/2, getHeight()/2,
				   getWidth(), getHeight(), getScaleX(), getScaleY(),
				   curent.getRotation());
		super.draw(batch, parentAlpha);
	}

	@Override
	public void act(float delta) {
		
		//переключится на следующий слой изображения
		if(state == State.CLOSE) {
			
			timerotate -= delta;
			
			// Shrinks toward the centre: with basewidth 100 and 0.25 of the 0.5 s left, width is
			// 50 and x is basex + 25.
			if(timerotate>=0) {
				setWidth(basewidth*(timerotate/tmptimerotate));
				setX(basex + (basewidth - getWidth())/2);
			} else {
				setWidth(0);
				state = State.OPEN;
				// The new layer is swapped in at zero width, and the OPEN block below runs in the
				// same frame.
				curent= layers[layernum];
				
			}
			
		}
		
		//отобразить следующий слой изображения
		if(state == State.OPEN) {
			
			timerotate += delta;
			
			if(timerotate<=tmptimerotate) {
				setWidth(basewidth*(timerotate/tmptimerotate));
				setX(basex + (basewidth - getWidth())/2);
			} else {
				// timerotate overshoots the end, so x and width are set exactly.
				setX(basex);
				setWidth(basewidth);
				state = State.SHOWN;
				// Word is told only once the fragment is fully open again.
				word.cheackFragments();	

			}
			
		}
		
		if(state == State.CLOSEROTATE) {
			
			//переключится на следующий угол изображения
			timerotate -= delta;
			
			if(timerotate>=0) {
				setWidth(basewidth*(timerotate/tmptimerotate));
				setX(basex + (basewidth - getWidth())/2);
			} else {
				setWidth(0);
				state = State.OPEN;
				
				// вычисление нового угла текущего слоя изображения
				// Each turn takes 90 degrees off, cycling 0, 270, 180, 90, 0.
				if(curent.getRotation() == 0) {curent.setRotation(270); } else { curent.setRotation(curent.getRotation()-90);  }	
				
				// A nextlayer cut short by the turn has already moved layernum on while curent stays
				// the same, so layernum steps back one, wrapping to the last layer.
				if (layers[layernum] != curent) {
					layernum--;
					if (layernum<0) {layernum = layers.length-1; }
				}
				
			}
			
		}
		
		
		super.act(delta);
	}
	
	/**
	 * Ignored unless SHOWN. Advances to the next layer, wrapping to 0, and starts a 0.5 s close.
	 */
	public void nextlayer() {
		
		if(state == State.SHOWN) {
			layernum++;
			
			basex = getX();

			
			if (layernum>layers.length-1) {
				layernum=0;
			}
			
			
			state = State.CLOSE;
			timerotate = 0.5f;
			tmptimerotate = 0.5f;
		}
		
	}
	
	/**
	 * Switches to CLOSEROTATE from any state. Outside SHOWN, the running timer and basex are kept,
	 * so the shrink goes on from the current width.
	 */
	public void roatelayer() {
		
		if(state == State.SHOWN) {
			basex = getX();
			timerotate = 0.5f;
			tmptimerotate = 0.5f;
		}
		
		state = State.CLOSEROTATE;	
		
		
	}

	
}
