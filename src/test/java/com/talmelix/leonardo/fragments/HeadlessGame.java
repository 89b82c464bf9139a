/*
 * Base class for the game tests. It starts one headless libGDX app per JVM with mocked graphics
 * and GL. Before each test it resets the saved settings and builds a fresh MyGame with a mocked
 * UnderAction. Its helpers tap actors by screen point, step stage time and fetch the last input
 * processor the game set.
 */
package com.talmelix.leonardo.fragments;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.nio.IntBuffer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.mockito.ArgumentCaptor;

/**
 * Runs the game on the headless backend at the 1080x1920 design size, with GL mocked and the
 * preferences in target/home (see pom.xml). Each test gets a new MyGame, created as the desktop
 * start does, with progress reset to level 1, sound on and the hint shown.
 */
abstract class HeadlessGame {
    MyGame game;
    MainScreen main;
    UnderAction underAction;

    @BeforeAll
    static void startHeadless() {
        // Gdx.app is static, so later test classes in the same JVM reuse the first application and
        // its mocks.
        if (Gdx.app != null) {
            return;
        }
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative render interval keeps the backend loop from rendering, so stages advance only
        // when a test calls act.
        config.renderInterval = -1;
        new HeadlessApplication(new ApplicationAdapter() {
        }, config) {
            @Override
            public Graphics getGraphics() {
                return Gdx.graphics;
            }
        };
        Graphics graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(1080);
        when(graphics.getHeight()).thenReturn(1920);
        // Set after the application is built, because its constructor installs its own graphics;
        // the getGraphics override above then hands out this mock too.
        Gdx.graphics = graphics;
        GL20 gl = mock(GL20.class);
        // SpriteBatch refuses its shader unless GL names it and compiling and linking report success.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
    }

    @BeforeEach
    void createGame() {
        // A fresh Input mock for each test, so inputProcessor only sees calls made by this test's
        // game.
        Gdx.input = mock(Input.class);
        Preferences prefs = Gdx.app.getPreferences(Settings.file);
        // Cleared, rewritten and flushed before load, so that a saved max level, a hidden hint or
        // a sound setting from an earlier test never leaks in.
        prefs.clear();
        prefs.putBoolean("sound", true).putInteger("maxlevel", 1).putBoolean("help", true).flush();
        Settings.getinstance().load();
        underAction = mock(UnderAction.class);
        game = new MyGame(underAction);
        // Called by hand, because the application runs an empty adapter and never this game.
        game.create();
        main = (MainScreen) game.getScreen();
    }

    /** The input processor that the game set last. */
    static InputProcessor inputProcessor() {
        ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
        // With atLeastOnce every call is captured, and getValue gives the last one.
        verify(Gdx.input, atLeastOnce()).setInputProcessor(processor.capture());
        return processor.getValue();
    }

    /** The centre of the actor in screen coordinates. */
    static Vector2 centre(Actor actor) {
        // The local centre goes to stage and then to screen coordinates, where y grows downward as
        // touch input expects.
        return actor.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
    }

    /** Presses and releases at the centre of the actor. */
    static void tap(InputProcessor target, Actor actor) {
        Vector2 point = centre(actor);
        target.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
        target.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
    }

    /** Moves time on by the given seconds in 60 frames a second. */
    static void run(Stage stage, float seconds) {
        // The steps add up in float, so the count can be one over: 0.65 s runs 39 or 40 frames.
        for (float time = 0; time < seconds; time += 1 / 60f) {
            stage.act(1 / 60f);
        }
    }

    /** Unlocks the level, chooses it on the main screen and presses start; returns its Word. */
    Word startLevel(int level) {
        // Unlocked first, because on a level past the saved maximum the start button is hidden and
        // the tap would not open the level.
        Settings.getinstance().setMaxLevel(level);
        main.setLevel(level);
        tap(main, main.startActor);
        // After start the game sets a Word as the input processor, so this cast fails if the tap
        // did not open a level.
        return (Word) inputProcessor();
    }
}
