/*
 * Level-selection screen that is also its own input processor. The constructor builds a Stage of
 * actors, scaling each by the smaller of the game's dx and dy factors while keeping its aspect
 * ratio, and placing it at fixed heights scaled by dy. Touches on the arrows step the level and
 * slide the preview picture out and back in. When the level is above the saved maximum, they show
 * a lock and hide the start button instead. A release over the start button opens a GameScreen for
 * the chosen level. The looping menu music follows the sound setting when the screen is shown,
 * hidden or the sound button is toggled.
 */
package com.talmelix.leonardo.fragments;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.talmelix.leonardo.fragments.actors.SounButtonActor;
import com.talmelix.leonardo.fragments.actors.WLevelActor;
import com.talmelix.leonardo.fragments.main.actors.ArrowLeftActor;
import com.talmelix.leonardo.fragments.main.actors.ArrowRightActor;
import com.talmelix.leonardo.fragments.main.actors.BackgroundActor;
import com.talmelix.leonardo.fragments.main.actors.FrameActor;
import com.talmelix.leonardo.fragments.main.actors.LockActor;
import com.talmelix.leonardo.fragments.main.actors.NumberLevelActor;
import com.talmelix.leonardo.fragments.main.actors.PrewStageActor;
import com.talmelix.leonardo.fragments.main.actors.StartActor;

public class MainScreen implements Screen, InputProcessor {


    /**
     * Static, so the Music loaded from the manager is shared by every MainScreen instance.
     */
    static Music musick;
    /**
     * Currently selected level. Arrow taps keep it within 1 to 24 by hiding the arrow at each end.
     */
    int level;
    Stage stage;
    BackgroundActor backgroundActor;
    PrewStageActor prewStageActor;
    FrameActor frameActor;
    LockActor lockActor;
    ArrowLeftActor arrowLeftActor;
    ArrowRightActor arrowRightActor;
    NumberLevelActor numberLevelActor;
    WLevelActor wLevelActor;
    StartActor startActor;
    SounButtonActor sounButtonActor;


    public MainScreen() {
        // AssetManager.get throws if the asset is not loaded, so the music must already be in the
        // manager when this screen is built.
        musick = MyGame.getIstance().getManager().get("musik/leo1.mp3", Music.class);
        musick.setLooping(true);
        level = 1;
        float dwh;
        stage = new Stage();
        float dx = MyGame.getIstance().getDx();
        float dy = MyGame.getIstance().getDy();
        float dd;
        // dd is the smaller of the two scale factors, so actors scaled by it fit both screen
        // dimensions.
        if (dy > dx) {
            dd = dx;
        } else {
            dd = dy;
        }
        final int width = Gdx.app.getGraphics().getWidth();
        final int hight = Gdx.app.getGraphics().getHeight();

        backgroundActor = new BackgroundActor();
        backgroundActor.setHeight(backgroundActor.getHeight() * dy);
        // The background is scaled by dy on both axes and then centred on the screen.
        backgroundActor.setWidth(backgroundActor.getWidth() * dy);
        backgroundActor.setPosition(width / 2 - backgroundActor.getWidth() / 2, hight / 2 - backgroundActor.getHeight() / 2);
        stage.addActor(backgroundActor);

        prewStageActor = new PrewStageActor();
        // The preview is given a fixed 548x852 size first so its aspect ratio, about 0.643, can be
        // taken. With dd = 0.5 it becomes 274 wide and 274 / 0.643 ≈ 426 high.
        prewStageActor.setWidth(548);
        prewStageActor.setHeight(852);
        dwh = prewStageActor.getWidth() / prewStageActor.getHeight();
        prewStageActor.setWidth(prewStageActor.getWidth() * dd);
        prewStageActor.setHeight(prewStageActor.getWidth() / dwh);
        prewStageActor.setPosition(width / 2 - prewStageActor.getWidth() / 2, 714 * dy);
        stage.addActor(prewStageActor);

        frameActor = new FrameActor();
        // Each remaining actor follows the same pattern: take its width/height ratio, scale the
        // width by dd, and derive the height from the ratio so the shape is kept.
        dwh = frameActor.getWidth() / frameActor.getHeight();
        frameActor.setWidth(frameActor.getWidth() * dd);
        frameActor.setHeight(frameActor.getWidth() / dwh);
        frameActor.setPosition(width / 2 - frameActor.getWidth() / 2, 390 * dy);
        stage.addActor(frameActor);

        lockActor = new LockActor();
        dwh = lockActor.getWidth() / lockActor.getHeight();
        lockActor.setWidth(lockActor.getWidth() * dd);
        lockActor.setHeight(lockActor.getWidth() / dwh);
        lockActor.setPosition(width / 2 - lockActor.getWidth() / 2, 861 * dy);
        // The lock starts hidden because level 1 is shown first and is within the saved maximum's
        // default of 1.
        lockActor.setVisible(false);
        stage.addActor(lockActor);

        arrowLeftActor = new ArrowLeftActor();
        dwh = arrowLeftActor.getWidth() / arrowLeftActor.getHeight();
        arrowLeftActor.setWidth(arrowLeftActor.getWidth() * dd);
        arrowLeftActor.setHeight(arrowLeftActor.getWidth() / dwh);
        arrowLeftActor.setPosition(0, 960 * dy);
        // The left arrow starts hidden since level 1 has no lower level.
        arrowLeftActor.setVisible(false);
        stage.addActor(arrowLeftActor);

        arrowRightActor = new ArrowRightActor();
        dwh = arrowRightActor.getWidth() / arrowRightActor.getHeight();
        arrowRightActor.setWidth(arrowRightActor.getWidth() * dd);
        arrowRightActor.setHeight(arrowRightActor.getWidth() / dwh);
        arrowRightActor.setPosition(width - arrowRightActor.getWidth(), 960 * dy);
        stage.addActor(arrowRightActor);

        numberLevelActor = new NumberLevelActor();
        dwh = numberLevelActor.getWidth() / numberLevelActor.getHeight();
        numberLevelActor.setWidth(numberLevelActor.getWidth() * dd);
        numberLevelActor.setHeight(numberLevelActor.getWidth() / dwh);
        numberLevelActor.setPosition(width / 2 - numberLevelActor.getWidth() / 2, 190 * dy);
        // The initial level display matches level = 1.
        numberLevelActor.setlevel(1);
        stage.addActor(numberLevelActor);

        wLevelActor = new WLevelActor();
        dwh = wLevelActor.getWidth() / wLevelActor.getHeight();
        wLevelActor.setWidth(wLevelActor.getWidth() * dd);
        wLevelActor.setHeight(wLevelActor.getWidth() / dwh);
        wLevelActor.setPosition(width / 4 - wLevelActor.getWidth() / 2, 190 * dy);
        stage.addActor(wLevelActor);

        startActor = new StartActor();
        dwh = startActor.getWidth() / startActor.getHeight();
        startActor.setWidth(startActor.getWidth() * dd);
        startActor.setHeight(startActor.getWidth() / dwh);
        startActor.setPosition(width / 2 + width / 4 - startActor.getWidth() / 2, 190 * dy);
        stage.addActor(startActor);

        sounButtonActor = new SounButtonActor();
        dwh = sounButtonActor.getWidth() / sounButtonActor.getHeight();
        sounButtonActor.setWidth(sounButtonActor.getWidth() * dd);
        sounButtonActor.setHeight(sounButtonActor.getWidth() / dwh);
        sounButtonActor.setPosition(width / 2 - sounButtonActor.getWidth() / 2, 1760 * dy);
        stage.addActor(sounButtonActor);
    }


    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act runs before draw, so slide animations are advanced before this frame is drawn.
        stage.act(delta);
        stage.draw();

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        // Syncs the sound button with the saved setting each time this screen becomes current.
        sounButtonActor.setSound(Settings.getinstance().isSound());
        if (Settings.getinstance().isSound()) {
            musick.play();
        }
        MyGame.getIstance().underAction.hideAds();
        // Reclaims input, which GameScreen hands to its Word.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
    }


    @Override
    public void hide() {
        // Stopped only when sound is on. With sound off, this screen never started the music, or
        // the sound toggle already stopped it.
        if (Settings.getinstance().isSound()) {
            musick.stop();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back or Escape asks for an interstitial ad. Returning true for every key consumes all
        // key presses.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            MyGame.getIstance().underAction.showOrLoadInterstital();
        }
        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Screen coordinates have y pointing down, so unprojecting through the stage camera
        // converts them to stage coordinates before the hit test.
        Vector3 screenCoords = new Vector3(screenX, screenY, 0);
        stage.getCamera().unproject(screenCoords);
        final int width = Gdx.app.getGraphics().getWidth();

        Actor touchedActor = stage.hit(screenCoords.x, screenCoords.y, true);
        if (touchedActor != null) {
            if (touchedActor instanceof SounButtonActor) {
                // After resetSound, the music and the button icon are brought in line with
                // whatever the setting now is.
                Settings.getinstance().resetSound();
                if (Settings.getinstance().isSound()) {
                    musick.play();
                } else {
                    musick.stop();
                }
                sounButtonActor.setSound(Settings.getinstance().isSound());
            }

            if (touchedActor instanceof ArrowLeftActor) {
                // Taps are ignored while the preview is sliding. The slide-in queued by end()
                // keeps the action list non-empty until both halves finish.
                if (prewStageActor.getActions().size == 0) {
                    // The level changes before the lock check, so stepping onto a level above the
                    // saved maximum shows the lock instead of the preview.
                    level = level - 1;
                    if (Settings.getinstance().getMaxLevel() >= level) {
                        if (prewStageActor.isVisible()) {

                            final float tmpx = prewStageActor.getX();

                            // The preview slides out to the right edge (x = width). end() then
                            // jumps it just off the left edge, swaps in the new level's picture,
                            // and slides it back to its original x over another 0.3 s.
                            MoveToAction moveToAction = new MoveToAction() {
                                @Override
                                protected void end() {
                                    prewStageActor.setX(-prewStageActor.getWidth());
                                    prewStageActor.setlevel(level);
                                    prewStageActor.addAction(Actions.parallel(Actions.moveTo(tmpx, prewStageActor.getY(), 0.3f, Interpolation.linear)));
                                    super.end();
                                }
                            };
                            moveToAction.setPosition(width, prewStageActor.getY());
                            moveToAction.setDuration(0.3f);

                            moveToAction.setInterpolation(Interpolation.linear);

                            prewStageActor.addAction(moveToAction);
                        } else {
                            // Coming from a locked level, the preview is simply shown again,
                            // without the slide.
                            prewStageActor.setVisible(true);
                        }
                        lockActor.setVisible(false);
                        startActor.setVisible(true);

                    } else {
                        // On a locked level the preview and start button are hidden and the lock
                        // is shown.
                        prewStageActor.setVisible(false);
                        lockActor.setVisible(true);
                        startActor.setVisible(false);
                    }
                    numberLevelActor.setlevel(level);
                }
            }

            if (touchedActor instanceof ArrowRightActor) {
                if (prewStageActor.getActions().size == 0) {
                    level = level + 1;
                    if (Settings.getinstance().getMaxLevel() >= level) {
                        if (prewStageActor.isVisible()) {

                            final float tmpx = prewStageActor.getX();

                            // Mirror of the left arrow: the preview slides out to the left (x =
                            // minus the preview's width) and re-enters from the right edge.
                            MoveToAction moveToAction = new MoveToAction() {
                                @Override
                                protected void end() {
                                    prewStageActor.setX(width);
                                    prewStageActor.setlevel(level);
                                    prewStageActor.addAction(Actions.parallel(Actions.moveTo(tmpx, prewStageActor.getY(), 0.3f, Interpolation.linear)));
                                    super.end();
                                }
                            };
                            moveToAction.setPosition(-prewStageActor.getWidth(), prewStageActor.getY());
                            moveToAction.setDuration(0.3f);
                            moveToAction.setInterpolation(Interpolation.linear);
                            prewStageActor.addAction(moveToAction);
                        } else {
                            prewStageActor.setVisible(true);
                        }
                        lockActor.setVisible(false);
                        startActor.setVisible(true);

                    } else {
                        prewStageActor.setVisible(false);
                        lockActor.setVisible(true);
                        startActor.setVisible(false);
                    }
                    numberLevelActor.setlevel(level);
                }
            }
            // Arrow visibility is refreshed after any hit on an actor. The left arrow shows only
            // above level 1, and the right only below 24.
            if (level > 1) {
                arrowLeftActor.setVisible(true);
            } else {
                arrowLeftActor.setVisible(false);
            }
            if (level >= 24) {
                arrowRightActor.setVisible(false);
            } else {
                arrowRightActor.setVisible(true);
            }

        }
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        // Start is handled on release, not on press. The hit test with touchable = true skips
        // invisible actors, so the start button hidden for a locked level cannot launch it.
        Vector3 screenCoords = new Vector3(screenX, screenY, 0);
        stage.getCamera().unproject(screenCoords);
        Actor touchedActor = stage.hit(screenCoords.x, screenCoords.y, true);
        if (touchedActor != null) {
            if (touchedActor instanceof StartActor) {
                // A new GameScreen is built on each start, and it loads its atlas synchronously in
                // its constructor.
                MyGame.getIstance().setScreen(new GameScreen(level));
            }
        }


        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }


    public int getLevel() {
        return level;
    }

    /**
     * Sets the level directly, updating the preview picture and number without animation and
     * without the lock check. It then applies the same arrow visibility rules as touchDown.
     */
    public void setLevel(int level) {
        this.level = level;
        prewStageActor.setlevel(level);
        numberLevelActor.setlevel(level);
        if (level > 1) {
            arrowLeftActor.setVisible(true);
        } else {
            arrowLeftActor.setVisible(false);
        }
        if (level >= 24) {
            arrowRightActor.setVisible(false);
        } else {
            arrowRightActor.setVisible(true);
        }
    }
}
