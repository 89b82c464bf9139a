/*
 * Builds and runs the stage for one puzzle level. The constructor scales and places the
 * background, frame, help, level-number and menu actors against a 1080x1920 layout, asks
 * LevelCreator to fill the level and hooks up two preloaded music tracks. cheackFragments decides
 * when the puzzle is solved; it then unlocks the next level, switches the music and replaces the
 * bottom bar with the menu button. The touch handlers hit-test the pressed actor to dismiss the
 * help overlay, to show stageActor while the help button is held, and to return to the main
 * screen, which the back or escape key also does.
 */
package com.talmelix.leonardo.fragments;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.talmelix.leonardo.fragments.actors.WLevelActor;
import com.talmelix.leonardo.fragments.game.actors.FragmentActor;
import com.talmelix.leonardo.fragments.game.actors.GameFrameActor;
import com.talmelix.leonardo.fragments.game.actors.HelpCountActor;
import com.talmelix.leonardo.fragments.game.actors.HelpGameActor;
import com.talmelix.leonardo.fragments.main.actors.BackgroundActor;
import com.talmelix.leonardo.fragments.main.actors.HelpActor;
import com.talmelix.leonardo.fragments.main.actors.MenuActor;
import com.talmelix.leonardo.fragments.main.actors.NumberLevelActor;
import com.talmelix.leonardo.fragments.main.actors.PrewStageActor;
import com.talmelix.leonardo.fragments.main.actors.StageActor;

import java.util.ArrayList;

public class Word extends Stage {
    int level;
    ArrayList<FragmentActor> actors;
    BackgroundActor backgroundActor;
    GameFrameActor gameFrameActor;
    StageActor stageActor;
    PrewStageActor prewStageActor;
    WLevelActor wLevelActor;
    NumberLevelActor levelActor;
    HelpActor helpActor;
    HelpCountActor helpCountActor;
    MenuActor menuActor;
    HelpGameActor helpGameActor;
    boolean endgame = false;
    Music music1;
    Music music2;

    public Word(int level) {

        // Both tracks must already be in the asset manager, and MyGame.create loads them there.
        // Looping is set here, so it holds whenever either track plays.
        music1 = MyGame.getIstance().getManager().get("musik/leo2.mp3", Music.class);
        music1.setLooping(true);
        music2 = MyGame.getIstance().getManager().get("musik/leo3.mp3", Music.class);
        music2.setLooping(true);

        endgame = false;
        //create actors
        this.level = level;
        actors = new ArrayList<>();
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();
        float dx = MyGame.getIstance().getDx();
        float dy = MyGame.getIstance().getDy();
        // dd is the smaller of the two scales, so actors sized by it fit on both axes; on a
        // 1080x2400 screen dx is 1 and dy is 1.25, which gives dd 1.
        float dd = (dy > dx) ? dx : dy;
        //draw background
        backgroundActor = new BackgroundActor();
        // The background is scaled by dy on both axes, which keeps its proportions, and it is
        // centred on the screen.
        backgroundActor.setHeight(backgroundActor.getHeight() * dy);
        backgroundActor.setWidth(backgroundActor.getWidth() * dy);

        backgroundActor.setPosition(width / 2f - backgroundActor.getWidth() / 2f, height / 2f - backgroundActor.getHeight() / 2f);
        addActor(backgroundActor);
        //draw game frame
        gameFrameActor = new GameFrameActor();
        // dwh keeps the actor's width-to-height ratio: the width is scaled by dd and the height is
        // recomputed from it, so a 400x200 actor at dd 0.5 becomes 200x100.
        float dwh = gameFrameActor.getWidth() / gameFrameActor.getHeight();
        gameFrameActor.setWidth(gameFrameActor.getWidth() * dd);
        gameFrameActor.setHeight(gameFrameActor.getWidth() / dwh);

        // Y offsets such as 390, 480 and 190 are in 1920-high layout units and scale with dy.
        gameFrameActor.setPosition(width / 2f - gameFrameActor.getWidth() / 2f, 390f * dy);
        //draw help actor
        stageActor = new StageActor(level);
        dwh = stageActor.getWidth() / stageActor.getHeight();
        stageActor.setWidth(stageActor.getWidth() * dd);
        stageActor.setHeight(stageActor.getWidth() / dwh);

        stageActor.setPosition(width / 2f - stageActor.getWidth() / 2f, 480f * dy);
        // Hidden until the help button is pressed.
        stageActor.setVisible(false);
        addActor(stageActor);
        prewStageActor = new PrewStageActor();
        prewStageActor.setlevel(level);
        dwh = prewStageActor.getWidth() / prewStageActor.getHeight();
        prewStageActor.setWidth(prewStageActor.getWidth() * dd);
        prewStageActor.setHeight(prewStageActor.getWidth() / dwh);
        prewStageActor.setPosition(width / 2f - prewStageActor.getWidth() / 2f, 480f * dy);
        prewStageActor.setVisible(false);
        //draw level
        wLevelActor = new WLevelActor();
        dwh = wLevelActor.getWidth() / wLevelActor.getHeight();
        wLevelActor.setWidth(wLevelActor.getWidth() * dd);
        wLevelActor.setHeight(wLevelActor.getWidth() / dwh);

        // In the bottom row the level label sits at a quarter of the width, the number in the
        // centre and the help button at three quarters. The menu button takes the centre once the
        // level is solved.
        wLevelActor.setPosition(width / 4f - wLevelActor.getWidth() / 2f, 190f * dy);
        addActor(wLevelActor);
        //draw numberLevel
        levelActor = new NumberLevelActor();
        levelActor.setlevel(level);
        dwh = levelActor.getWidth() / levelActor.getHeight();
        levelActor.setWidth(levelActor.getWidth() * dd);
        levelActor.setHeight(levelActor.getWidth() / dwh);

        levelActor.setPosition(width / 2f - levelActor.getWidth() / 2f, 190f * dy);
        addActor(levelActor);
        //draw helpActor
        helpActor = new HelpActor();
        dwh = helpActor.getWidth() / helpActor.getHeight();
        helpActor.setWidth(helpActor.getWidth() * dd);
        helpActor.setHeight(helpActor.getWidth() / dwh);

        helpActor.setPosition(3f * width / 4f - helpActor.getWidth() / 2f, 190f * dy);
        addActor(helpActor);
        helpCountActor = new HelpCountActor();
        dwh = helpCountActor.getWidth() / helpCountActor.getHeight();
        helpCountActor.setWidth(helpCountActor.getWidth() * dd);
        helpCountActor.setHeight(helpCountActor.getWidth() / dwh);
        // Pinned to the help button's right edge, and raised above the button's bottom by its own
        // height.
        helpCountActor.setPosition(helpActor.getX() + helpActor.getWidth() - helpCountActor.getWidth(), helpActor.getY() + helpCountActor.getHeight());
        addActor(helpCountActor);
        //draw menuActor
        menuActor = new MenuActor();
        dwh = menuActor.getWidth() / menuActor.getHeight();
        menuActor.setWidth(menuActor.getWidth() * dd);
        menuActor.setHeight(menuActor.getWidth() / dwh);

        menuActor.setPosition(width / 2f - menuActor.getWidth() / 2f, 190f * dy);
        menuActor.setVisible(false);
        addActor(menuActor);

        //create level
        createlevel();
        // Added after createlevel, so the frame draws over anything added to the stage before it,
        // because the stage draws its actors in the order they were added.
        addActor(gameFrameActor);
        // The help overlay is added last, so it draws above everything, and only while the saved
        // help flag is set.
        if (Settings.getinstance().isShowHelp()) {
            helpGameActor = new HelpGameActor();
            dwh = helpGameActor.getWidth() / helpGameActor.getHeight();
            helpGameActor.setWidth(helpGameActor.getWidth() * dd);
            helpGameActor.setHeight(helpGameActor.getWidth() / dwh);
            helpGameActor.setPosition(width / 2f - helpGameActor.getWidth() / 2f, 480f * dy);
            addActor(helpGameActor);
        }
    }

    void createlevel() {
        // LevelCreator builds the level from this stage, both stage actors and the level number.
        LevelCreator.createLevel(this, stageActor, prewStageActor, level);
    }

    public void cheackFragments() {
        // The level is solved only when every fragment's current piece reports correct and has
        // rotation 0. An empty list counts as solved.
        boolean end = true;
        for (FragmentActor fragmentActor : actors) {
            if (!fragmentActor.getCurent().iscorrect() || fragmentActor.getCurent().getRotation() != 0) {
                end = false;
                break;
            }
        }
        if (end) {
            // The finishing track plays only when sound is on, and the looping level track is
            // stopped first.
            if (Settings.getinstance().isSound()) {
                if (music1.isPlaying()) music1.stop();
                music2.play();
            }
            endgame = true;

            // The main screen is looked up in MyGame's cache by class name. Levels stop advancing
            // at 24: finishing level 23 unlocks 24, and finishing 24 changes nothing.
            MainScreen mainScreen = ((MainScreen) MyGame.getIstance().getScreen("MainScreen"));
            if (mainScreen.getLevel() < 24) {
                Settings.getinstance().setMaxLevel(mainScreen.getLevel() + 1);
                mainScreen.setLevel(mainScreen.getLevel() + 1);
            }
            menuActor.setVisible(true);
            helpActor.setVisible(false);
            helpCountActor.setVisible(false);
            levelActor.setVisible(false);
            wLevelActor.setVisible(false);
        }
    }

    @Override
    public Actor hit(final float stageX, final float stageY, final boolean touchable) {
        return super.hit(stageX, stageY, touchable);
    }

    @Override
    public void act(final float delta) {
        super.act(delta);
    }

    @Override
    public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
        // unproject turns window coordinates, whose y grows downward, into stage coordinates
        // before the hit test.
        final Vector3 screenCoords = new Vector3(screenX, screenY, 0);
        getCamera().unproject(screenCoords);
        Actor actor = this.hit(screenCoords.x, screenCoords.y, true);
        if (actor != null) {
            System.out.println(actor.getClass().getName());
        }
        // Dismissing the overlay also clears the saved help flag, so the overlay is not added on
        // later levels.
        if (actor instanceof HelpGameActor) {
            actor.setVisible(false);
            Settings.getinstance().hideHelp();
        }
        if (actor instanceof HelpActor) {
            // A z-index past the child count moves stageActor to the end of its parent's children,
            // so it draws on top while it is visible.
            stageActor.setZIndex(stageActor.getParent().getChildren().size + 1);
            stageActor.setVisible(true);
        }
        if (actor instanceof MenuActor) {
            long javaHeap = Gdx.app.getJavaHeap();
            long nativHeap = Gdx.app.getNativeHeap();
            System.out.println("w javaHeap  - " + javaHeap + "  nativHeap - " + nativHeap);
            // Switching by name disposes this stage's screen. If the main screen is not cached,
            // the call does nothing.
            MyGame.getIstance().setScreen("MainScreen");
        }


        // The event still goes through the stage's normal handling, so the actors' own listeners
        // receive it as well.
        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
        final Vector3 screenCoords = new Vector3(screenX, screenY, 0);
        getCamera().unproject(screenCoords);

        Actor actor = this.hit(screenCoords.x, screenCoords.y, true);
        if (actor != null) {
            System.out.println(actor.getClass().getName());
        }
        // Releasing over the help button hides stageActor again and uses up one hint. When the
        // count reaches exactly zero, the help button is hidden.
        if (actor instanceof HelpActor) {
            helpCountActor.setHelpcount(helpCountActor.getHelpcount() - 1);
            stageActor.setVisible(false);
            if (helpCountActor.getHelpcount() == 0) {
                actor.setVisible(false);
            }
        }

        return super.touchUp(screenX, screenY, pointer, button);
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Back on Android and escape on desktop both return to the main screen, as the menu button
        // does.
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE) {
            long javaHeap = Gdx.app.getJavaHeap();
            long nativHeap = Gdx.app.getNativeHeap();
            System.out.println("w javaHeap  - " + javaHeap + "  nativHeap - " + nativHeap);
            MyGame.getIstance().setScreen("MainScreen");
        }
        return super.keyDown(keyCode);
    }
}
