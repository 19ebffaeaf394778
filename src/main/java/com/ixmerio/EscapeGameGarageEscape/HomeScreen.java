/*
 * Runs the home menu on a stage and, on a first play, an intro comic before the first room. show()
 * builds a fresh stage from AssetsHelper textures, makes the buttons transparent, then fades in
 * Play while render() counts frames to fade in Settings, Help and Play Again. Only when that chain
 * ends does playCompleteHndlr attach the Play, Settings and Help listeners. Those listeners fade
 * the menu out and change screen, or call PlayImageClickHndlr, which builds the comic and arms a
 * second frame counter in render() that reveals panels, zooms and moves on. Shared flags and
 * sounds live on the game object.
 */
package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Textures come from AssetsHelper and are never disposed here; the stage is the only resource this
 * screen frees.
 */
public class HomeScreen implements Screen {
    /**
     * Public and replaced on every show(), so a reference kept from outside refers to a disposed
     * stage after the next visit to the menu.
     */
    public Stage ui;
    EscapeGameGarageEscape game;
    private Texture ExitTexture, HelpTexture, MenuTexture, PlayTexture,ContinueTexture, SettingsTexture, IntructionsTextTexture, RateUsStripTexture, StoneRopeTexture, PlayAgainTexture, IntroBgTexture, Scene1Texture, Scene2Texture, Scene3Texture, Scene4Texture, IntroTextTexture;
    
    private Image bgImage, ExitImage, HelpImage, MenuImage, StoneRopeImage, IntroBgImage,  IntroTextImage,Play1Image;
    private Image Scene1Image, Scene2Image, Scene3Image, Scene4Image;
    public  Image CaveWayImage;
    private Image PlayAgainImage,PlayImage, SettingsImage,RateUsStripImage ;
    /**
     * fadeInSet/fadeInindx drive the staggered menu fade-in in render(); introSet/introindx drive
     * the intro comic. Both count rendered frames, not seconds.
     */
    private Boolean fadeInSet = false;
    private int fadeInindx = 0;
    private Boolean introSet = false;
    private int introindx = 0;
    private Texture bgTexture;
    
    /**
     * Holds the intro background and the four comic panels, so the zoom at frame 610 scales and
     * moves them as one unit; a new group is made each time the intro starts.
     */
    private Group introGroup;

    public HomeScreen(EscapeGameGarageEscape game) {
        this.game = game;
    }

    @Override
    public void show() {
        game.curRoom = "HomeScreen";
        // Textures are only referenced here, not loaded, so AssetsHelper must have them ready
        // before this screen is shown.
        bgTexture = AssetsHelper.HospitahomepageTexture;
        ExitTexture = AssetsHelper.ExitTexture;
        HelpTexture = AssetsHelper.HelpTexture;
        MenuTexture = AssetsHelper.MenuTexture;
        PlayTexture = AssetsHelper.PlayTexture;        
        ContinueTexture=AssetsHelper.ContinueTexture;
        SettingsTexture = AssetsHelper.SettingsTexture;
        IntructionsTextTexture = AssetsHelper.IntructionsTextTexture;
        RateUsStripTexture = AssetsHelper.RateUsStripTexture;
        StoneRopeTexture = AssetsHelper.StoneRopeTexture;
        PlayAgainTexture = AssetsHelper.PlayAgainTexture;
        IntroBgTexture = AssetsHelper.IntroBgTexture;
        Scene1Texture = AssetsHelper.Scene1Texture;
        Scene2Texture = AssetsHelper.Scene2Texture;
        Scene3Texture = AssetsHelper.Scene3Texture;
        Scene4Texture = AssetsHelper.Scene4Texture;
        IntroTextTexture = AssetsHelper.IntroTextTexture;

        // Built anew on every show(), so the actors and listeners below start fresh each time the
        // menu is entered; the last visit's stage is freed first. The third argument false
        // stretches to the assumed size instead of keeping the aspect ratio.
        if (ui != null) {
            ui.dispose();
        }
        ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false) {
            @Override
            public boolean keyDown(int keyCode) {
                // The back key opens the game's menu options, and the key is still passed to the
                // stage's own handling, whose result is returned.
                if (keyCode == Input.Keys.BACK) {
                    game.showMenuOptions();
                }
                return super.keyDown(keyCode);
            }
        };

        System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight);
        // Input must be routed to the new stage after it is built, or its listeners would receive
        // no touches.
        Gdx.input.setInputProcessor(ui);
        bgImage = new Image(bgTexture);
        bgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        ui.addActor(bgImage);

        PlayAgainImage = new Image(PlayAgainTexture);
        PlayAgainImage.setPosition(AssetsHelper.convertWidth(182), AssetsHelper.convertHeight(60));
        ui.addActor(PlayAgainImage);
        
        // For example, on a first launch the button shows the Play texture and Play Again is
        // hidden; once firsTimePlay is false it shows Continue and Play Again appears below it.
        if (game.firsTimePlay) {           
            PlayImage = new Image(PlayTexture);            
            PlayImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(130));
            PlayAgainImage.setVisible(false);
        }
        else {
            PlayImage = new Image(ContinueTexture);            
            PlayImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(130));
            PlayAgainImage.setVisible(true);
        }
        ui.addActor(PlayImage);
        SettingsImage = new Image(SettingsTexture);        
        SettingsImage.setPosition(AssetsHelper.convertWidth(60), AssetsHelper.convertHeight(90));
        ui.addActor(SettingsImage);
        HelpImage = new Image(HelpTexture);        
        HelpImage.setPosition(AssetsHelper.convertWidth(300), AssetsHelper.convertHeight(90));
        ui.addActor(HelpImage);
        
        // Takes Play Again's slot, hidden and at alpha 0; it is only shown at the intro zoom, as
        // the way to continue.
        Play1Image = new Image(PlayTexture);
        Play1Image.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(60));         
        ui.addActor(Play1Image);
        Play1Image.setVisible(false);

        // The same actor is passed to changeScreen on every path into the first room; here it is
        // kept hidden and fully transparent.
        ui.addActor(game.CaveWayArray[0]);
        game.CaveWayArray[0].setVisible(false);
        game.CaveWayArray[0].addAction(Actions.parallel(Actions.fadeOut(0)));
        // Play Again resets progress and goes straight into the intro with no fade, so it also
        // sets firsTimePlay false again. The reset builds a new home screen, but this one stays on
        // show and stays the game's home screen.
        PlayAgainImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // resetGame runs first, so the flag writes in PlayImageClickHndlr (playClicked
                // true, firsTimePlay false) are applied after the reset.
                game.resetGame();
                game.homeScreen = HomeScreen.this;
                PlayImageClickHndlr();
                return false;
            }
        });
        // Tapping fades the button out over 2 s, and only the completion action plays the click
        // and enters the first room.
        Play1Image.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        game.playSound(game.buttonClickSound);
                        ui.getRoot().removeActor(Play1Image);
                        game.changeScreen(game.screen1, game.CaveWayArray[0]);
                        game.playMusic(game.bgSound);
                       
                        return true;
                    }
                };
                Play1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2)), completeAction));

                return false;
            }
        });

        // Runs once the instant fade-out on Play Again has finished: Play fades in over 1 s and
        // the frame counter in render() is armed from zero to stagger the other buttons.
        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {
                PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1))));
                fadeInindx = 0;
                fadeInSet = true;
                return true;
            }
        };
        

        // fadeOut(0) makes each button transparent on its first act; the actors stay on the stage,
        // but Play, Settings and Help have no listener until playCompleteHndlr runs.
        PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0))));
        Play1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0))));

        SettingsImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0))));
        HelpImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0))));
        // The chain hangs on Play Again because its fade runs even while it is hidden, since
        // actions act regardless of visibility.
        PlayAgainImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0)), completeAction));

        game.addresetScreen(game.homeScreen);
    }

    /**
     * Called once per show(), from the action queued at fade frame 60; each show() makes new
     * images, so every button gets exactly one listener.
     */
    private void playCompleteHndlr() {
        PlayImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        System.out.println("playClicked " + game.playClicked + " firsTimePlay " + game.firsTimePlay);
                        // On a first play (playClicked false, firsTimePlay true) the intro starts;
                        // every other combination goes straight to the first room with the click
                        // sound and background music.
                        if (!game.playClicked) {
                            if (game.firsTimePlay) {                                
                                PlayImageClickHndlr();
                            }
                            else {
                                System.out.println("Change scrn");
                                game.playSound(game.buttonClickSound);
                                game.changeScreen(game.screen1, game.CaveWayArray[0]);
                                game.playMusic(game.bgSound);
                            }
                        }
                        else {
                            System.out.println("Change scrn");
                            game.playSound(game.buttonClickSound);
                            game.changeScreen(game.screen1, game.CaveWayArray[0]);
                            game.playMusic(game.bgSound);
                        }
                      
                        return true;
                    }
                };
                // All four buttons fade together over 2 s, and the completion is queued on Play
                // Again's fade, which runs on a first play too while it is hidden.
                PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2))));
                SettingsImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2))));
                HelpImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2))));
                PlayAgainImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2)), completeAction));

                return false;
            }
        });
        SettingsImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        // The buttons are removed before leaving; returning to the menu calls
                        // show(), which builds them again.
                        ui.getRoot().removeActor(PlayImage);
                        ui.getRoot().removeActor(SettingsImage);
                        ui.getRoot().removeActor(HelpImage);                        
                        ui.getRoot().removeActor(PlayAgainImage);
                        game.playSound(game.buttonClickSound);
                        game.setScreen(game.settingsScreen);
                        return true;
                    }
                };
                PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2))));
                SettingsImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2))));
                HelpImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2))));                
                PlayAgainImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2)), completeAction));

                return false;
            }
        });
        HelpImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Same fade-and-remove sequence as Settings, ending on the help screen.
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        ui.getRoot().removeActor(PlayImage);
                        ui.getRoot().removeActor(SettingsImage);
                        ui.getRoot().removeActor(HelpImage);                       
                        ui.getRoot().removeActor(PlayAgainImage);
                        game.playSound(game.buttonClickSound);
                        game.setScreen(game.helpScreen);
                        return true;
                    }
                };
                PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2))));
                SettingsImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2))));
                HelpImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2))));             
                PlayAgainImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2)), completeAction));
                return false;
            }
        });
    }
  /**
   * Starts the intro comic; reached from Play on a first play and from Play Again after a reset.
   */
  private void PlayImageClickHndlr() {
    game.playSound(game.buttonClickSound);
    // With these flags set, a later Play tap takes the direct branch in playCompleteHndlr instead
    // of replaying the intro.
    game.playClicked = true;
    game.firsTimePlay = false;
    // Removing the menu buttons keeps them from taking taps while the comic plays.
    ui.getRoot().removeActor(SettingsImage);                            
    ui.getRoot().removeActor(HelpImage);
    ui.getRoot().removeActor(PlayImage);
    ui.getRoot().removeActor(PlayAgainImage);
    // Called before introGroup is added. The group and the close button, appended later, draw
    // above Play1Image until render() brings it to the front at the zoom.
    Play1Image.setZIndex(20);
    introGroup = new Group();
    ui.addActor(introGroup);
    IntroBgImage = new Image(IntroBgTexture);
    IntroBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
    introGroup.addActor(IntroBgImage);
    // The panels form a 2x2 grid: left column at x 18, right at 246, top row at y 170, bottom at
    // 16; Scene4 alone gets an explicit size of 200 by 138.
    Scene1Image = new Image(Scene1Texture);
    Scene1Image.setPosition(AssetsHelper.convertWidth(18), AssetsHelper.convertHeight(170));
    introGroup.addActor(Scene1Image);
    Scene1Image.setVisible(false);
    Scene2Image = new Image(Scene2Texture);
    Scene2Image.setPosition(AssetsHelper.convertWidth(246), AssetsHelper.convertHeight(170));
    introGroup.addActor(Scene2Image);
    Scene2Image.setVisible(false);
    Scene3Image = new Image(Scene3Texture);
    Scene3Image.setPosition(AssetsHelper.convertWidth(18), AssetsHelper.convertHeight(16));
    introGroup.addActor(Scene3Image);
    Scene3Image.setVisible(false);
    Scene4Image = new Image(Scene4Texture);
    Scene4Image.setBounds(AssetsHelper.convertWidth(246), AssetsHelper.convertHeight(16), AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(138));
    introGroup.addActor(Scene4Image);
    Scene4Image.setVisible(false);
    // Built now but added to the stage, outside the group, only after the zoom, so it is not
    // scaled with the comic.
    IntroTextImage = new Image(IntroTextTexture);
    IntroTextImage.setPosition(AssetsHelper.convertWidth(30), AssetsHelper.convertHeight(80));
    // Panels start both hidden and at alpha 0, so render() can make one visible and fade it in
    // over 1 s instead of showing it at once.
    Scene1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0))));
    Scene2Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0))));
    Scene3Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0))));
    Scene4Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0))));
    // Arms the intro counter in render(); the first panel appears 10 frames later.
    introindx = 0;
    introSet = true;
    game.playSound(game.BangSound);
    // A new close image replaces whatever game.PopupCloseImage held, and it is added after
    // introGroup so it draws above the comic.
    game.PopupCloseImage = new Image(game.PopupCloseTexture);
    game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(444), AssetsHelper.convertHeight(266));    
    ui.addActor(game.PopupCloseImage);
   
    // Skipping stops the bang sound, clears the intro's extra actors and enters the first room,
    // the same exit render() takes at frame 760.
    game.PopupCloseImage.addListener(new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            game.stopSound(game.BangSound);
            ui.getRoot().removeActor(Play1Image);           
            ui.getRoot().removeActor(game.PopupCloseImage);
            game.changeScreen(game.screen1, game.CaveWayArray[0]);
            game.playMusic(game.bgSound);
            return false;
        }
    });       
}
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(.2f, .2f, .2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Clamping the step to 1/30 s keeps a stalled frame from jumping actions ahead; for
        // example, after a 0.2 s pause a 1 s fade advances by only 0.033 s.
        ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        ui.draw();
        // At 60 fps, Settings starts at about 0.33 s, Help at 0.67 s and Play Again at 1 s after
        // arming; each fade lasts 1 s.
        if (fadeInSet) {
            if (++fadeInindx == 20) {
                SettingsImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1))));
            }
            if (fadeInindx == 40) {
                HelpImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1))));
            }
            if (fadeInindx == 60) {
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        
                        playCompleteHndlr();
                        return true;
                    }
                };
                // The listeners are attached only after Play Again's fade completes, about 2 s
                // after arming at 60 fps, so earlier taps on Play, Settings and Help do nothing.
                PlayAgainImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1)), completeAction));
                fadeInSet = false;
            }
        }

        if(introSet){
            // At 60 fps the panels appear at about 0.17 s, then every 150 frames (2.5 s) each; the
            // zoom starts near 10.2 s.
            if(++introindx == 10){
                Scene1Image.setVisible(true);
                Scene1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1))));
            }
            if(introindx == 160){
                Scene2Image.setVisible(true);
                Scene2Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1))));
            }
            if(introindx == 310){
                Scene3Image.setVisible(true);
                Scene3Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1))));
            }
            if(introindx == 460){
                Scene4Image.setVisible(true);
                Scene4Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1))));
            }
            // Frame 610 zooms the comic to 2x and shifts it to (-460, -20) over 1 s, then adds the
            // intro text. Play1Image is shown above the comic and becomes opaque instantly.
            if(introindx == 610){
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        ui.addActor(IntroTextImage);                        
                        return true;
                    }
                };
               
                // The group scales about its default origin, so a child at convertWidth(246) ends
                // at 2 x convertWidth(246) + convertWidth(-460) on the stage.
                introGroup.addAction(Actions.sequence( Actions.parallel(Actions.scaleTo(2, 2, 1),Actions.moveTo(AssetsHelper.convertWidth(-460), AssetsHelper.convertHeight(-20), 1)),completeAction));
                Play1Image.setVisible(true);
                Play1Image.toFront();
                Play1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0))));
                
            }
            // After 150 more frames with no tap, the intro leaves for the first room on its own,
            // the same way the close button does.
            if(introindx == 760 ){
                ui.getRoot().removeActor(Play1Image);
                ui.getRoot().removeActor(game.PopupCloseImage);
                game.changeScreen(game.screen1, game.CaveWayArray[0]);
                game.playMusic(game.bgSound);
            }
        }
    }

    @Override
    public void hide() {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Frees the stage built by the latest show(); the shared textures are left to
        // AssetsHelper.
        ui.dispose();
    }
}
