/*
 * Runs the game's top level. On create it loads four atlas textures and three music tracks through
 * one shared AssetManager, then shows the main screen. Every screen passed to setScreen is cached
 * under its simple class name, so later code can look a screen up or switch back to it by that
 * name. Switching by name disposes the screen being left. A static reference to the last
 * constructed instance gives other classes the asset manager, the scale factors and the platform
 * callbacks. Shutdown disposes the current screen, the other cached screens, the texture map and
 * the asset manager.
 */
package com.talmelix.leonardo.fragments;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;

public class MyGame extends Game {
	/**
	 * Set by the constructor. It stays null until a MyGame has been built, and each later
	 * construction overwrites it.
	 */
	private static MyGame istance;
	private  AssetManager manager;
	public UnderAction underAction;
	public float dx;
	public float dy;
	HashMap<String,Texture> textures;
	HashMap<String,Screen> scrins;

	/**
	 * Horizontal scale against a layout 1080 pixels wide, read from the window on every call; a
	 * 720-pixel width gives 0.667.
	 */
	public float getDx() {
		return Gdx.graphics.getWidth()/1080f;
	}
	/**
	 * Vertical scale against a layout 1920 pixels high; a 2400-pixel height gives 1.25.
	 */
	public float getDy() {
		return Gdx.graphics.getHeight()/1920f;
	}

	public MyGame(UnderAction underAction) {
		this.underAction = underAction;
		istance = this;
		this.manager = new AssetManager();
		textures = new HashMap<>();
		scrins = new HashMap<>();
	}
	
	
	public static MyGame getIstance()
	{
		return istance;
	}
	public AssetManager getManager() {
		
		return manager;
	}
	
	@Override
	public void create() {		
		
		// The four textures share these settings: linear minification and no mipmaps.
		TextureLoader.TextureParameter param=new TextureLoader.TextureParameter();
		param.minFilter= Texture.TextureFilter.Linear;
		param.genMipMaps=false;
		long javaHeap=Gdx.app.getJavaHeap();
		long nativHeap=Gdx.app.getNativeHeap();
		System.out.println("1 javaHeap  - "+javaHeap +"  nativHeap - "+nativHeap);

		// finishLoading blocks until the queued asset is ready, so each file is loaded before the
		// next one is queued, and each heap figure printed in between follows one more file.
		manager.load("images/l_atlas_0000.png", Texture.class,param);
		manager.finishLoading();
		javaHeap=Gdx.app.getJavaHeap();
		nativHeap=Gdx.app.getNativeHeap();
		System.out.println("2 javaHeap  - "+javaHeap +"  nativHeap - "+nativHeap);
		manager.load("images/l_atlas_0001.png", Texture.class,param);
		manager.finishLoading();
		javaHeap=Gdx.app.getJavaHeap();
		nativHeap=Gdx.app.getNativeHeap();
		System.out.println("3 javaHeap  - "+javaHeap +"  nativHeap - "+nativHeap);
		manager.load("images/l_atlas_0006.jpg", Texture.class,param);
		manager.finishLoading();
		javaHeap=Gdx.app.getJavaHeap();
		nativHeap=Gdx.app.getNativeHeap();
		System.out.println("4 javaHeap  - "+javaHeap +"  nativHeap - "+nativHeap);
		manager.load("images/l_atlas_0010.jpg", Texture.class,param);
		manager.finishLoading();
		javaHeap=Gdx.app.getJavaHeap();
		nativHeap=Gdx.app.getNativeHeap();
		System.out.println("4 javaHeap  - "+javaHeap +"  nativHeap - "+nativHeap);
		// Stages fetch these tracks with get, which fails for assets that are not yet loaded, so
		// they must be loaded here before the first screen is set.
		manager.load("musik/leo1.mp3", Music.class);
		manager.finishLoading();
		manager.load("musik/leo2.mp3", Music.class);
		manager.finishLoading();
		manager.load("musik/leo3.mp3", Music.class);
		manager.finishLoading();
		setScreen( new MainScreen());

	}
	
	@Override
    public void setScreen(Screen ascreen){
        super.setScreen(ascreen);
        // Keyed by simple class name, so a new screen of the same class replaces the one already
        // cached.
        scrins.put(ascreen.getClass().getSimpleName(),ascreen);
    }
    /**
     * Removes the current screen from the cache and disposes it. Only screens that are still
     * cached, other than the current one, can be switched to by name; any other name does nothing.
     */
    public void setScreen(String asName){
        if(!scrins.containsKey(asName) || scrins.get(asName) == this.getScreen()) {
            return;
        }
        if(scrins.containsKey(this.getScreen().getClass().getSimpleName())) {
            scrins.remove(this.getScreen().getClass().getSimpleName());
        }
        this.getScreen().dispose();
        if(scrins.containsKey(asName)){
            super.setScreen(scrins.get(asName));
        }

    }
    /**
     * Returns null when no screen of that name has been cached.
     */
    public Screen getScreen(String asName){
	    if(scrins.containsKey(asName))
	    return scrins.get(asName);
	    else
	    return null;
    }
	@Override
	public void render() {		
		super.render();
	}
	
	@Override
	public void dispose() {
		super.dispose();
        // The current screen is disposed first, and the loop skips it so it is not disposed a
        // second time.
        getScreen().dispose();
        for(Screen scrin:scrins.values()) {
            if(scrin != getScreen()) scrin.dispose();
        }
		for(Texture texture:textures.values())
		{
			texture.dispose();
		}
		manager.dispose();
	}

}
