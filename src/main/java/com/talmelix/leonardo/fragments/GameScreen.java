/*
 * Runs one puzzle level. The constructor picks the texture atlas for the level, loads it
 * synchronously through the shared asset manager, and builds a Word that becomes the input
 * processor. render draws and advances that Word each frame, and show starts its first music track
 * and the ads. dispose stops both tracks and releases the atlas and the Word.
 */
package com.talmelix.leonardo.fragments;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;

public class GameScreen implements Screen {
    public int width;
    public int height;
    String atlasname;
    private Word word;


    public GameScreen(int level) {
        width = Gdx.graphics.getWidth();
        height = Gdx.graphics.getHeight();
        // Levels fall into bands of six, each with its own atlas file: 1-6, 7-12, 13-18 and 19-24.
        if (level <= 6) {
            atlasname = "images/l_atlas_0002.jpg";
        }
        if (level > 6 && level <= 12) {
            atlasname = "images/l_atlas_0003.jpg";
        }
        if (level > 12 && level <= 18) {
            atlasname = "images/l_atlas_0004.jpg";
        }
        if (level > 18 && level <= 24) {
            atlasname = "images/l_atlas_0005.jpg";
        }

        MyGame.getIstance().getManager().load(atlasname, Texture.class);
        // finishLoading blocks until the atlas is loaded, so it is ready before Word is built
        // below.
        MyGame.getIstance().getManager().finishLoading();
        long javaHeap = Gdx.app.getJavaHeap();
        long nativHeap = Gdx.app.getNativeHeap();
        System.out.println("4 javaHeap  - " + javaHeap + "  nativHeap - " + nativHeap);

        word = new Word(level);
        Gdx.input.setInputProcessor(word);
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Word is drawn before act, so each frame shows the state from before this delta is
        // applied.
        word.draw();
        word.act(delta);
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        if (Settings.getinstance().isSound()) word.music1.play();

        MyGame.getIstance().underAction.showAds();
    }


    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {

        if (word.music1.isPlaying()) {
            word.music1.stop();
        }
        if (word.music2.isPlaying()) {
            word.music2.stop();
        }

        // Uses the same atlasname the constructor loaded, so the manager releases exactly that
        // atlas.
        MyGame.getIstance().getManager().unload(atlasname);
        word.dispose();
        word = null;
    }
}
