/*
 * Fills a Word with the tile grid of one level. The current level's picture is cut into square
 * slices, and each slice is stacked with decoy slices cut from other levels' pictures, with each
 * layer given a random quarter-turn rotation. Level 1 uses a 2x3 grid with one decoy per tile.
 * Later levels use a 4x6 grid with several decoys and a shuffled stack. Each tile is a
 * FragmentActor laid over the preview's area and registered in word.actors. Its click listener
 * cycles or rotates layers until word.endgame is set.
 */
package com.talmelix.leonardo.fragments;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.talmelix.leonardo.fragments.game.actors.FragmentActor;
import com.talmelix.leonardo.fragments.game.actors.FragmentObject;
import com.talmelix.leonardo.fragments.main.actors.PrewStageActor;
import com.talmelix.leonardo.fragments.main.actors.StageActor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class LevelCreator {


    public static void createLevel(final Word word, StageActor stageActor, PrewStageActor prewStageActor, int level) {
        float width = Gdx.graphics.getWidth();
        float dy = MyGame.getIstance().getDy();
        // Level 1 uses a 2-column by 3-row grid, each tile half the stage width and a third of its
        // height, cut as 340-pixel squares.
        if (level == 1) {
            int fragmentwidth = (int) stageActor.getWidth() / 2;
            int fragmentheight = (int) stageActor.getHeight() / 3;
            final TextureRegion levelriRegion = stageActor.getCurentLevelRegion();
            TextureRegion level2 = prewStageActor.getLevelRegion(2);
            Random rnd = new Random();
            for (int i = 0; i < 2; i++) {
                for (int j = 0; j < 3; j++) {

                    // TextureRegion y counts down from the top of the source, so j = 0 takes the
                    // top slice.
                    TextureRegion region = new TextureRegion(levelriRegion, i * 340, j * 340, 340, 340);
                    TextureRegion region2 = new TextureRegion(level2, rnd.nextInt(1) * 136, rnd.nextInt(2) * 136, 136, 136);
                    FragmentObject[] layers = new FragmentObject[2];
                    layers[0] = new FragmentObject(region, 0, true);
                    // nextInt(3) gives 0, 1 or 2, so rotations are 0, 90 or 180 degrees.
                    layers[0].setRotation(90 * rnd.nextInt(3));
                    layers[1] = new FragmentObject(region2, 0, false);
                    layers[1].setRotation(90 * rnd.nextInt(3));
                    FragmentActor fragmentActor = new FragmentActor(word, layers, fragmentwidth, fragmentheight);
                    // Stage y grows upward, so row j sits (2 - j) tile heights above the 480*dy
                    // baseline and j = 0, the top slice, lands in the top row. Columns start at
                    // the preview's left edge.
                    fragmentActor.setPosition(width / 2 - prewStageActor.getWidth() / 2 + fragmentwidth * i, 480 * dy + (2 - j) * fragmentheight);
                    fragmentActor.addListener(new ClickListener() {

                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            if (!word.endgame) {
                                // ClickListener calls clicked on each tap with a rising tap count,
                                // so a double tap first advances the layer on tap one and then
                                // rotates on tap two.
                                if (getTapCount() == 2) {
                                    ((FragmentActor) event.getListenerActor()).roatelayer();
                                } else {
                                    ((FragmentActor) event.getListenerActor()).nextlayer();
                                }
                            }
                        }

                    });
                    // The tile is recorded in word.actors and also added to the Word for drawing
                    // and input.
                    word.actors.add(fragmentActor);
                    word.addActor(fragmentActor);

                }
            }
        }
        if (level > 1) {
            // Later levels use a 4x6 grid of 170-pixel slices.
            int fragmentwidth = (int) stageActor.getWidth() / 4;
            int fragmentheight = (int) stageActor.getHeight() / 6;
            final TextureRegion levelriRegion = stageActor.getCurentLevelRegion();

            // The decoy sources differ by level. Below level 12 they are every earlier level plus
            // level + 1, so level 5 uses 1, 2, 3, 4 and 6, five decoys. From level 12 on, they are
            // only levels 1 to level - 1, so level 12 uses 1 to 11.
            TextureRegion[] laerslevel;
            if (level < 12) {
                laerslevel = new TextureRegion[level];
            } else {
                laerslevel = new TextureRegion[level - 1];
            }
            for (int i = 0; i < level - 1; i++) {
                laerslevel[i] = prewStageActor.getLevelRegion(i + 1);
            }

            if (level < 12) {
                // The last slot gets the next level's picture. It is skipped from level 12 on,
                // where the array has no spare slot.
                laerslevel[level - 1] = prewStageActor.getLevelRegion(level + 1);
            }


            Random rnd = new Random();
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {

                    TextureRegion region = new TextureRegion(levelriRegion, i * 170, j * 170, 170, 170);
                    ArrayList<FragmentObject> layers = new ArrayList<FragmentObject>();
                    layers.add(new FragmentObject(region, 90 * rnd.nextInt(3), true));

                    for (int l = 0; l < laerslevel.length; l++) {
                        // Decoy slices are 68-pixel squares picked at random from a 2x5 grid of
                        // the source region.
                        TextureRegion rregion = new TextureRegion(laerslevel[l], rnd.nextInt(2) * 68, rnd.nextInt(5) * 68, 68, 68);
                        layers.add(new FragmentObject(rregion, 90 * rnd.nextInt(3), false));
                    }

                    // Shuffling moves the true slice to a random depth in the stack, whereas on
                    // level 1 it always sits at index 0.
                    Collections.shuffle(layers);
                    FragmentActor fragmentActor = new FragmentActor(word, layers.toArray(new FragmentObject[layers.size()]), fragmentwidth, fragmentheight);
                    // This is the same layout as level 1 with six rows: row j sits (5 - j) tile
                    // heights above the baseline.
                    fragmentActor.setPosition(width / 2 - prewStageActor.getWidth() / 2 + fragmentwidth * i, 480 * dy + (5 - j) * fragmentheight);
                    fragmentActor.addListener(new ClickListener() {

                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            if (!word.endgame) {
                                if (getTapCount() == 2) {
                                    ((FragmentActor) event.getListenerActor()).roatelayer();
                                } else {
                                    ((FragmentActor) event.getListenerActor()).nextlayer();
                                }
                            }
                        }

                    });
                    word.actors.add(fragmentActor);
                    word.addActor(fragmentActor);

                }
            }
        }


    }
}
